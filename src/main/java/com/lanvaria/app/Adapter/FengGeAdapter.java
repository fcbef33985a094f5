/*
 * Binds activity records to cards in a RecyclerView. The owner passes a click listener at
 * construction and a list later through setDatas, which rebinds every row. Until then,
 * getItemCount returns 0, so no row is created or bound while the list is null. Each holder looks
 * its views up once, and onBindViewHolder refills them each time a holder is reused for another
 * position.
 */
package com.lanvaria.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvaria.app.NetWork.respond.ZuiXinData;
import com.lanvaria.app.R;

import java.util.ArrayList;

/**
 * Activity cards (item_feng_ge): poster, subject, location and signup end time. The list passed to
 * setDatas is kept as is, not copied, so row positions index the caller's list.
 */
public class FengGeAdapter extends RecyclerView.Adapter<FengGeAdapter.ViewHolder> {

    private final Context context;
    private final OnItemClickListener listener;
    /**
     * Null until the first setDatas call; every read outside getItemCount assumes at least one row
     * exists.
     */
    private ArrayList<ZuiXinData.ResponseDTO.ActivitiesDTO> datas;

    public FengGeAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDatas(ArrayList<ZuiXinData.ResponseDTO.ActivitiesDTO> datas) {
        this.datas = datas;
        // Rebinds all visible rows without item animations, because the adapter keeps no record of
        // what changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feng_ge, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // follows inserts and moves. It is RecyclerView.NO_POSITION (-1) while the row is
                // being removed or right after a full data reset.
                listener.onClick(holder.getAdapterPosition(), v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZuiXinData.ResponseDTO.ActivitiesDTO item = datas.get(position);
        holder.tv_title.setText(item.getSubject());
        holder.tv_address.setText(item.getLocation());
        holder.tv_date.setText(item.getSignupEndTime());
        // Glide cancels any earlier request aimed at the same ImageView, so a recycled card does
        // not end up showing the previous row's poster.
        Glide.with(context).load(item.getPosterUrl()).into(holder.iv_pic);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title, tv_address, tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
