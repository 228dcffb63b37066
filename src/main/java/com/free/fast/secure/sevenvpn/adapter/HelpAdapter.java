/*
 * RecyclerView adapter that shows help entries as question and answer text pairs, one row per
 * HelpEntity.
 */
package com.free.fast.secure.sevenvpn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.data.api.FilerCheckListener;
import com.free.fast.secure.sevenvpn.data.entity.HelpEntity;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.MyViewHolder> {

    private List<HelpEntity> list;
    private FilerCheckListener listener;

    /**
     * Keeps the list by reference. The adapter never calls notify itself, so later changes appear
     * only when the caller notifies it.
     */
    public HelpAdapter(List<HelpEntity> lists,FilerCheckListener listener) {
        this.list = lists;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.question.setText(list.get(position).getTitle());
        holder.answer.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return list != null ? list.size() : 0;
    }

    /**
     * Caches the text views and the content layout of one inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView question;
        TextView answer;
        LinearLayout ll_content;

        public MyViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.tv_question);
            answer = view.findViewById(R.id.tv_answer);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }
}
