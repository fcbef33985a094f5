/*
 * Binds rows of string maps to a seven-column table layout in a RecyclerView. Each row shows one
 * name and six values, all looked up by fixed keys, so a caller must build its maps with exactly
 * those key spellings. The list arrives through setDatas, which rebinds every row, and clicks
 * report the row's current position to the listener given at construction. No parsing or
 * formatting is done here; each map value is shown exactly as stored.
 */
package com.lanvaria.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Odds rows (item_info_dats): one map per row with the keys name, chu_1..chu_3 and ji_1..ji_3. A
 * missing key shows as empty text. The list passed to setDatas is kept as is, not copied.
 */
public class InfoDatsAdapter extends RecyclerView.Adapter<InfoDatsAdapter.ViewHolder> {

    private final Context context;
    private final OnItemClickListener listener;
    /**
     * Null until setDatas is called; getItemCount then reports 0, so onBindViewHolder is never
     * reached with a null list.
     */
    private ArrayList<HashMap<String, String>> datas;

    public InfoDatsAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDatas(ArrayList<HashMap<String, String>> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_dats, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time. For example, after a row is inserted above,
                // the third row reports 3, not the 2 it was bound with. During removal it reports
                // NO_POSITION (-1).
                listener.onClick(holder.getAdapterPosition(), v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HashMap<String, String> item = datas.get(position);
        // HashMap.get returns null for an absent key, and TextView.setText(null) clears the view.
        // A recycled row therefore never keeps an old value in a column the new map lacks.
        holder.tv_name.setText(item.get("name"));
        holder.tv_chu_1.setText(item.get("chu_1"));
        holder.tv_chu_2.setText(item.get("chu_2"));
        holder.tv_chu_3.setText(item.get("chu_3"));
        holder.tv_ji_1.setText(item.get("ji_1"));
        holder.tv_ji_2.setText(item.get("ji_2"));
        holder.tv_ji_3.setText(item.get("ji_3"));
    }

    @Override
    public int getItemCount() {
        // The null check lets the RecyclerView lay out before any data has been set.
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_chu_1, tv_chu_2, tv_chu_3, tv_ji_1, tv_ji_2, tv_ji_3;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_chu_1 = itemView.findViewById(R.id.tv_chu_1);
            tv_chu_2 = itemView.findViewById(R.id.tv_chu_2);
            tv_chu_3 = itemView.findViewById(R.id.tv_chu_3);
            tv_ji_1 = itemView.findViewById(R.id.tv_ji_1);
            tv_ji_2 = itemView.findViewById(R.id.tv_ji_2);
            tv_ji_3 = itemView.findViewById(R.id.tv_ji_3);
        }
    }
}
