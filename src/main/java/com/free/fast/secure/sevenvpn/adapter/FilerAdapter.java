/*
 * RecyclerView adapter that lists apps with an icon, a name and a checkbox mirroring each entity's
 * check flag. A checkbox click only reports the row position to FilerCheckListener. The adapter
 * never changes the entity itself, so the flag changes only if the listener updates the data and
 * refreshes, for example through setData.
 */
package com.free.fast.secure.sevenvpn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.data.api.FilerCheckListener;
import com.free.fast.secure.sevenvpn.data.entity.InstantAppEntity;

import java.util.List;

public class FilerAdapter extends RecyclerView.Adapter<FilerAdapter.MyViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<InstantAppEntity> list;
    private FilerCheckListener listener;

    public FilerAdapter(List<InstantAppEntity> lists,FilerCheckListener listener) {
        this.list = lists;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.icon.setImageDrawable(list.get(position).getIcon());
        holder.name.setText(list.get(position).getName());
        // A click listener, unlike a change listener, does not fire on setChecked, so binding a
        // row never reports to FilerCheckListener.
        holder.cb_all.setChecked(list.get(position).isCheck());
        holder.cb_all.setOnClickListener(view -> {
            // Passes the bind-time position, which stays correct as long as rows are redrawn after
            // the list changes, as setData does.
            listener.clickedItem(position);
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
    /**
     * Swaps the list reference and redraws every row. Passing null empties the view.
     */
    public void setData(@Nullable List<InstantAppEntity> data) {
        list = data;
        notifyDataSetChanged();
    }
    /**
     * Caches the icon, name and checkbox views of one inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        CheckBox cb_all;

        public MyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            cb_all = view.findViewById(R.id.cb_all);
        }
    }
}
