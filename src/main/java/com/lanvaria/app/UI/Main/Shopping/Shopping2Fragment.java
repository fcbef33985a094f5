/*
 * Lists items fetched over HTTP in a RecyclerView and opens DetailsActivity for a tapped item.
 * initView finds the list, initAdapter attaches a TuiJianAdapter, then getData sends an
 * asynchronous OkHttp GET. The reply is parsed with Gson on OkHttp's background thread and copied
 * into datas on the UI thread. The adapter and the item click listener both read datas, so a
 * position reported by the adapter indexes straight into it.
 */
package com.lanvaria.app.UI.Main.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.app.Adapter.TuiJianAdapter;
import com.lanvaria.app.NetWork.respond.TuiJianData;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicFragment;
import com.lanvaria.app.UI.Main.Home.DetailsActivity;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class Shopping2Fragment extends BasicFragment {


    private RecyclerView rv_item;
    private TuiJianAdapter adapter;
    private ArrayList<TuiJianData.ResponseDTO.ServiceAlliancesDTO> datas = new ArrayList<>();

    private void getData() {
        // A fresh client is made for each call; the builder makes a plain GET to a fixed address.
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url("http://mock-api.com/GzqjPOgW.mock/tuijian2");

        // enqueue runs the request on OkHttp's worker threads, so both callbacks run off the main
        // thread and the list update below has to be posted with runOnUiThread.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached on transport errors such as no connection or a timeout, where no HTTP
                // response arrived at all.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory, and an OkHttp body can be read only
                // once, so result is the single copy used for parsing.
                String result = response.body().string();
                // The anonymous TypeToken subclass captures TuiJianData as a Type for Gson to map
                // the JSON onto.
                Type type = new com.google.gson.reflect.TypeToken<TuiJianData>() {
                }.getType();
                // An error status is not parsed. It, and a body without the list, is shown as a
                // toast like a failure.
                TuiJianData bean = response.isSuccessful() ? new Gson().fromJson(result, type) : null;
                if (bean == null || bean.getResponse() == null || bean.getResponse().getServiceAlliances() == null) {
                    showToast(response.toString());
                    return;
                }
                // The fragment may have been detached while the request was running
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Results replace what datas held, so a view built again lists each once.
                        // This same list is handed to the adapter and read by the click handler.
                        datas.clear();
                        datas.addAll(bean.getResponse().getServiceAlliances());
                        adapter.setDatas(datas);
                    }
                });
            }
        });
    }

    private void initAdapter() {
        rv_item.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TuiJianAdapter(getActivity(), new TuiJianAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The title extra is the item's name, and the url extra is a fixed page address
                // with the item's service id inserted as detailId; both are read from datas at the
                // tapped position.
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", datas.get(position).getName()).putExtra("url", "https://core.zuolin.com/service-alliance-web/build/index.html?shareType=App#/detail?detailId=" + datas.get(position).getServiceId() + "&ns=999920&communityId=240111044332063716&type=218939&userId=null&sceneName=null&isExternalLink=null&supportZoom=1"));

            }
        });
        rv_item.setAdapter(adapter);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shopping2, null);
        rv_item = view.findViewById(R.id.rv_item);
        // initAdapter runs before getData, so adapter is already set by the time the response
        // handler calls setDatas on it.
        initAdapter();
        getData();
        return view;
    }

    @Override
    public void reShow() {
    }

    @Override
    public void onClick(View v) {
    }
}
