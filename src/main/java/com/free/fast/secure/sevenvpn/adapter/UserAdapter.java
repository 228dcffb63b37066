/*
 * RecyclerView adapter that lists per-day usage rows. It writes each DurationDetailBean's date,
 * use amount and unit into three text views, with no click handling.
 */
package com.free.fast.secure.sevenvpn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.data.entity.UserEntity;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.MyViewHolder> {

    /**
     * Held by reference and never copied. A null list shows no rows.
     */
    private List<UserEntity.DurationDetailBean> list;

    public UserAdapter(List<UserEntity.DurationDetailBean> lists) {
        this.list = lists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false leaves adding the row view to RecyclerView, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_data, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Each bind rewrites all three views, so recycled rows never show stale values.
        holder.tvDay.setText(list.get(position).getDate());
        holder.tvFlow.setText(list.get(position).getUse());
        holder.tvUnit.setText(list.get(position).getUnit());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up the three text views once per inflated row, so binds avoid repeated findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        TextView tvFlow;
        TextView tvUnit;

        public MyViewHolder(View view) {
            super(view);
            tvDay = view.findViewById(R.id.tv_day);
            tvFlow = view.findViewById(R.id.tv_flow);
            tvUnit = view.findViewById(R.id.tv_unit);
        }
    }
}
