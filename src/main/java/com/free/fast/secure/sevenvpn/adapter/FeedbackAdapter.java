/*
 * RecyclerView adapter that shows feedback options as toggleable rows. Each bind sets the row text
 * and picks the checked or unchecked icon from the entity. Tapping a row flips that entity's check
 * flag, hands the whole list to FeedbackClickListener, then redraws every row. The list is held by
 * reference, so toggles change the caller's entities directly.
 */
package com.free.fast.secure.sevenvpn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.data.api.FeedbackClickListener;
import com.free.fast.secure.sevenvpn.data.entity.FeedbackEntity;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.MyViewHolder> {

    /**
     * Caller-owned list. A null list shows no rows, via getItemCount.
     */
    private List<FeedbackEntity> list;
    private FeedbackClickListener listener;

    public FeedbackAdapter(List<FeedbackEntity> lists,FeedbackClickListener listener) {
        this.list = lists;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feenback, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.content.setText(list.get(position).getRegulation());
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Negates the current flag, so repeated taps alternate between true and false.
                list.get(position).setCheck(!list.get(position).isCheck());
                // The listener receives the full list after the flip, so it can read every current
                // selection.
                listener.check(list);
                // A full refresh rebinds all rows, so the icon branch below reflects the new flag.
                FeedbackAdapter.this.notifyDataSetChanged();
            }
        });
        // Both branches set an image, so a recycled view never keeps the previous row's icon.
        if (list.get(position).isCheck()){
            holder.ivIcon.setImageResource(R.mipmap.ic_feedback_check);
        }else {
            holder.ivIcon.setImageResource(R.mipmap.ic_feedback_uncheck);
        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up the three views once per inflated row, so binds avoid repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView content;
        LinearLayout ll_content;
        ImageView ivIcon;

        public MyViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.tv_content);
            ll_content = view.findViewById(R.id.ll_content);
            ivIcon = view.findViewById(R.id.iv_icon);
        }
    }
}
