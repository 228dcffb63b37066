/*
 * RecyclerView adapter for the server picker. The context passed in serves both as the Activity
 * for Glide and as the NavItemClickListener that receives tapped positions. setCheckStr stores a
 * country name. The next setRegions copies the list and records the index of the first row with
 * that country, and that row then shows the dot. Each row maps its semaphore string 1 to 5 to a
 * signal image. Row 0 always gets the earth icon and larger text, while other rows load their flag
 * URL.
 */
package com.free.fast.secure.sevenvpn.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.data.api.NavItemClickListener;
import com.free.fast.secure.sevenvpn.data.entity.Server;

import java.util.ArrayList;
import java.util.List;

public class ServerListRVAdapter extends RecyclerView.Adapter<ServerListRVAdapter.MyViewHolder> {
    private Context mContext;
    private List<Server> regions;
    private NavItemClickListener listener;
    /**
     * A value of -1 means no row is marked. setRegions changes it only when a country matches, so
     * without a match the previous index stays.
     */
    private int checkPosition = -1;
    /**
     * While empty, setRegions skips the search for a marked row.
     */
    private String selectCountry = "";

    public ServerListRVAdapter(Context context) {
        this.mContext = context;
        // The cast throws ClassCastException unless the context implements NavItemClickListener.
        // onBindViewHolder also casts it to Activity for Glide.
        this.listener = (NavItemClickListener) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_list_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
// 圆点
        if (checkPosition != -1 && checkPosition == position) {
            // Only the row at checkPosition shows the dot. The else hides it again on recycled
            // views.
            holder.iv_circle.setVisibility(View.VISIBLE);
        } else {
            holder.iv_circle.setVisibility(View.GONE);
        }

        // 信号
        if (TextUtils.equals(regions.get(position).getSemaphore(), "1")) {
            // TextUtils.equals is null-safe, so a null or out-of-range semaphore matches no branch
            // and leaves the signal image as it was.
            holder.iv_signal.setImageResource(R.mipmap.ic_signal1);
        } else if (TextUtils.equals(regions.get(position).getSemaphore(), "2")) {
            holder.iv_signal.setImageResource(R.mipmap.ic_signal2);
        } else if (TextUtils.equals(regions.get(position).getSemaphore(), "3")) {
            holder.iv_signal.setImageResource(R.mipmap.ic_signal3);
        } else if (TextUtils.equals(regions.get(position).getSemaphore(), "4")) {
            holder.iv_signal.setImageResource(R.mipmap.ic_signal4);
        } else if (TextUtils.equals(regions.get(position).getSemaphore(), "5")) {
            holder.iv_signal.setImageResource(R.mipmap.ic_signal5);
        }

        // 国家图标数据
        holder.serverCountry.setText(regions.get(position).getCountry());
        // Row 0 is styled by position, not by its data: the earth icon and 18sp text.
        if (position == 0) {
            // Clearing cancels any pending flag load on this recycled view, which could otherwise
            // land later and replace the earth icon.
            Glide.with((Activity) mContext).clear(holder.serverIcon);
            holder.serverIcon.setImageResource(R.mipmap.ic_earth);
            holder.serverCountry.setTextSize(18);
        } else {
            // The placeholder shows the earth icon until the flag bitmap arrives. noAnimation
            // stops a fade each time a row is rebound.
            Glide.with((Activity) mContext)
                    .asBitmap()
                    .load(regions.get(position).getFlagUrl())
                    .apply(RequestOptions.noAnimation().placeholder(R.mipmap.ic_earth))
                    .into(holder.serverIcon);
            // Resetting to 15 undoes the 18sp left on a view recycled from row 0.
            holder.serverCountry.setTextSize(15);
        }
        holder.serverItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position; the host looks up the Server itself.
                listener.clickedItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return regions != null ? regions.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout serverItemLayout;
        ImageView serverIcon;
        TextView serverCountry;
        ImageView iv_circle;
        ImageView iv_signal;

        public MyViewHolder(View view) {
            super(view);
            serverItemLayout = view.findViewById(R.id.serverItemLayout);
            serverIcon = view.findViewById(R.id.iconImg);
            serverCountry = view.findViewById(R.id.countryTv);
            iv_circle = view.findViewById(R.id.iv_circle);
            iv_signal = view.findViewById(R.id.iv_signal);
        }
    }

    /**
     * Copies the input, so later edits to the caller's list do not alter rows until the next call.
     * A null argument makes addAll throw. For example, with selectCountry Japan and rows [All, US,
     * Japan], checkPosition becomes 2.
     */
    public void setRegions(List<Server> lists) {
        regions = new ArrayList<>();
        regions.addAll(lists);
        if (!selectCountry.isEmpty()) {
            for (int i = 0; i < regions.size(); i++) {
                if (selectCountry.equals(regions.get(i).getCountry())) {
                    checkPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Takes effect only at the next setRegions, since nothing is redrawn here.
     */
    public void setCheckStr(String str) {
        selectCountry = str;
    }
}
