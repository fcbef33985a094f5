/*
 * Binds news list entries to image cards in a RecyclerView. The owner sets a click listener once
 * in the constructor and supplies entries with setDatas, which rebinds every card. Text fields are
 * copied as the server sends them, and the picture URL is handed to Glide, which loads the image
 * in the background and places it into the card's ImageView. A click reports the card's current
 * position in the caller's list.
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
import com.lanvaria.app.NetWork.respond.ZiXunTopData;
import com.lanvaria.app.R;

import java.util.ArrayList;

/**
 * News cards for the two-column staggered grid (item_zi_xun): picture, title, source and time. The
 * list passed to setDatas is kept as is, not copied, so row positions index the caller's list.
 */
public class ZiXunAdapter extends RecyclerView.Adapter<ZiXunAdapter.ViewHolder> {

    private final Context context;
    private final OnItemClickListener listener;
    /**
     * Null until setDatas is called. A null list means 0 cards.
     */
    private ArrayList<ZiXunTopData.ResultDTO.Data.ListDTO> datas;

    public ZiXunAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDatas(ArrayList<ZiXunTopData.ResultDTO.Data.ListDTO> datas) {
        this.datas = datas;
        // Rebinds all cards, since the adapter cannot tell which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zi_xun, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is computed at click time, so it stays correct after earlier
                // inserts. It is NO_POSITION (-1) during removal.
                listener.onClick(holder.getAdapterPosition(), v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZiXunTopData.ResultDTO.Data.ListDTO item = datas.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_src.setText(item.getSrc());
        holder.tv_time.setText(item.getTime());
        // Glide.with(context) ties the request to that context's lifecycle. Loading into a
        // recycled ImageView first cancels the request for the card's previous picture.
        Glide.with(context).load(item.getPic()).into(holder.iv_pic);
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
        TextView tv_title, tv_src, tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_src = itemView.findViewById(R.id.tv_src);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
