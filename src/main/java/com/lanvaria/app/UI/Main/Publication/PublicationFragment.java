/*
 * Lists activities fetched over HTTP and opens a detail screen for the one tapped. initView
 * inflates the layout, initAdapter attaches a FengGeAdapter with a click handler, then getData
 * sends an asynchronous GET. On a successful, complete reply the JSON is parsed with Gson into
 * ZuiXinData and its activities are copied into hdData on the UI thread and handed to the adapter.
 * hdData is shared state: the network callback writes it and the click handler reads from it by
 * position.
 */
package com.lanvaria.app.UI.Main.Publication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.app.Adapter.FengGeAdapter;
import com.lanvaria.app.NetWork.respond.ZuiXinData;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicFragment;
import com.lanvaria.app.UI.Main.Home.HuoDongInfoActivity;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class PublicationFragment extends BasicFragment {
    private RecyclerView rv_huodong;
    /**
     * Backing list for the adapter and the click handler; tapped positions index straight into it,
     * so it must hold the same items the adapter shows.
     */
    private ArrayList<ZuiXinData.ResponseDTO.ActivitiesDTO> hdData = new ArrayList<>();
    private FengGeAdapter adapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup contain, Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_publication, null);
        rv_huodong = inflate.findViewById(R.id.rv_huodong);
        initAdapter();
        getData();
        return inflate;
    }

    /**
     * Builds a new OkHttpClient on each call and enqueues the request, so initView returns before
     * any data arrives and the list stays empty until then.
     */
    private void getData() {
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url("http://mock-api.com/MOCK_PROJECT_ID.mock/huodong");
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection-level failures show the exception's text; an HTTP error status
                // arrives in onResponse instead.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully into a string, which consumes it, so it is not read again
                // below.
                String json = response.body().string();
                Type type = new com.google.gson.reflect.TypeToken<ZuiXinData>() {
                }.getType();
                // An error status is not parsed. It, and a body without a response or activities
                // object, is shown as a toast like a failure.
                ZuiXinData data = response.isSuccessful() ? new Gson().fromJson(json, type) : null;
                if (data == null || data.getResponse() == null || data.getResponse().getActivities() == null) {
                    // Shows the Response object's own text (status and request details), not the
                    // body.
                    showToast(response.toString());
                    return;
                }
                // The fragment may have been detached while the request was running
                if (getActivity() == null) {
                    return;
                }
                // hdData and the adapter are updated through runOnUiThread because this callback
                // does not run on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Items replace what hdData held, so a view built again lists each once.
                        hdData.clear();
                        hdData.addAll(data.getResponse().getActivities());
                        // Passes the same hdData instance the click handler reads, so positions in
                        // both agree.
                        adapter.setDatas(hdData);
                    }
                });
            }
        });
    }

    private void initAdapter() {
        rv_huodong.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FengGeAdapter(getActivity(), new FengGeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // Copies five fields of the tapped activity into extras under the keys "name",
                // "pic", "address", "date" and "context", which the receiving activity reads by
                // those names.
                startActivity(new Intent(getActivity(), HuoDongInfoActivity.class).putExtra("name", hdData.get(position).getSubject())
                        .putExtra("pic", hdData.get(position).getPosterUrl())
                        .putExtra("address", hdData.get(position).getLocation())
                        .putExtra("date", hdData.get(position).getSignupEndTime())
                        .putExtra("context", hdData.get(position).getDescription())
                );
            }
        });
        rv_huodong.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void reShow() {

    }
}
