/*
 * Lists team sport entries in a RecyclerView, one row per entry with six text fields copied
 * straight from the entry. The caller provides the list through setDatas and a click listener at
 * construction. A click reports the row's position, which indexes that same caller-owned list, so
 * the owner can read fields such as the begin and end times or realnum that the row itself does
 * not show. Nothing is formatted here; distance and status appear as the server sent them.
 */
package com.lanvaria.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.app.NetWork.request.YunDongData;
import com.lanvaria.app.R;

import java.util.ArrayList;

/**
 * Team sport rows (item_yun_dong): title, sport, time, address, distance and signup status. The
 * list passed to setDatas is kept as is, not copied, so row positions index the caller's list.
 */
public class YunDongAdapter extends RecyclerView.Adapter<YunDongAdapter.ViewHolder> {

    private final Context context;
    private final OnItemClickListener listener;
    /**
     * Null until setDatas is called. getItemCount treats that as an empty list.
     */
    private ArrayList<YunDongData.ResBean> datas;

    public YunDongAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDatas(ArrayList<YunDongData.ResBean> datas) {
        this.datas = datas;
        // A full rebind, with no change animations, is done on each new list.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yun_dong, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at click time, not bind time, so inserts or moves
                // since binding are accounted for. It is NO_POSITION (-1) while the row is being
                // removed.
                listener.onClick(holder.getAdapterPosition(), v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reached only when getItemCount is above 0, so datas is non-null here.
        YunDongData.ResBean item = datas.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_sportname.setText(item.getSportname());
        holder.tv_time.setText(item.getSporttime());
        holder.tv_address.setText(item.getAddress());
        holder.tv_distance.setText(item.getDistance());
        // Each field is set on every bind, so a recycled holder shows nothing from its previous
        // entry. A null value clears the text.
        holder.tv_status.setText(item.getReportstatus());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_sportname, tv_time, tv_address, tv_distance, tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sportname = itemView.findViewById(R.id.tv_sportname);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}
