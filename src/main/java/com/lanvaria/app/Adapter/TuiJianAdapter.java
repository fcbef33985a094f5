/*
 * Shows recommended service entries as two-line rows in a RecyclerView. The owner sets a click
 * listener once in the constructor, then hands over the list with setDatas, which rebinds every
 * row. A click passes the row's current position back, so the owner can look up the same entry,
 * for example its serviceId, in the list it supplied.
 */
package com.lanvaria.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.app.NetWork.respond.TuiJianData;
import com.lanvaria.app.R;

import java.util.ArrayList;

/**
 * Recommended service rows (item_tui_jian): name and description. The list passed to setDatas is
 * kept as is, not copied, so row positions index the caller's list.
 */
public class TuiJianAdapter extends RecyclerView.Adapter<TuiJianAdapter.ViewHolder> {

    private final Context context;
    private final OnItemClickListener listener;
    /**
     * Null until setDatas is called. A null list counts as 0 rows.
     */
    private ArrayList<TuiJianData.ResponseDTO.ServiceAlliancesDTO> datas;

    public TuiJianAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDatas(ArrayList<TuiJianData.ResponseDTO.ServiceAlliancesDTO> datas) {
        this.datas = datas;
        // Every row is rebound, since the adapter has no diff of the old and new contents.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tui_jian, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at click time, so it indexes the list as it is now. It is
                // NO_POSITION (-1) if the row is leaving the adapter.
                listener.onClick(holder.getAdapterPosition(), v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TuiJianData.ResponseDTO.ServiceAlliancesDTO item = datas.get(position);
        holder.tv_title.setText(item.getName());
        // Both texts are set on every bind, so a recycled row never keeps the previous entry's
        // description.
        holder.tv_desc.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
