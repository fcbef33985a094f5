/*
 * Fetches a list of articles from a fixed endpoint with OkHttp, parses the JSON with Gson into
 * ZiXunTopData and shows the nested list in a two-column staggered grid. Rows collect in
 * zxTopData, which is filled only on the UI thread and read by the click handler by position.
 * Pull-to-refresh clears the list and fetches again, while load-more fetches again and appends.
 * Tapping an item opens HtmlWebActivity with that item's title, source, time and content.
 */
package com.lanvaria.app.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvaria.app.Adapter.ZiXunAdapter;
import com.lanvaria.app.NetWork.respond.ZiXunTopData;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicFragment;
import com.lanvaria.app.UI.Splash.HtmlWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class RegProgrammeFragment extends BasicFragment {
    private RecyclerView rv_content;
    private ZiXunAdapter adapter1;
    private SmartRefreshLayout srf_content;

    /**
     * Starts at 10 and grows by 10 on each load-more, e.g. 10, 20, 30.
     */
    private int index=10;

    /**
     * Click positions index into this list, so it must stay in the same order as the rows last
     * given to the adapter.
     */
    private ArrayList<ZiXunTopData.ResultDTO.Data.ListDTO> zxTopData = new ArrayList<>();

    /**
     * Builds a new client and sends the request asynchronously, so the method returns before any
     * data arrives and both callbacks run off the UI thread.
     */
    private void getZiXunTop(int one,int two) {
        //实例化并发送请求
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url("http://mock-api.com/RKDN6Nga.mock/shouji")
                .build();
        // Rows are appended to zxTopData, never replaced here; adding them and the adapter update
        // are posted with runOnUiThread because the data arrives from the network callback.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception text is shown as a toast and the list is left unchanged.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body can be read only once, so it is kept in res before parsing.
                String res = response.body().string();
                Type type = new com.google.gson.reflect.TypeToken<ZiXunTopData>() {
                }.getType();
                // An error status is not parsed. It, and a body without the list, is shown as a
                // toast like a failure.
                ZiXunTopData zXData = response.isSuccessful() ? new Gson().fromJson(res, type) : null;
                if (zXData == null || zXData.getResult() == null || zXData.getResult().getResult() == null
                        || zXData.getResult().getResult().getList() == null) {
                    showToast(response.toString());
                    return;
                }
                // The fragment may have been detached while the request was running
                if (getActivity() == null) {
                    return;
                }
                // List and adapter changes are made on the UI thread because RecyclerView adapters
                // must only be updated there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (ZiXunTopData.ResultDTO.Data.ListDTO data : zXData.getResult().getResult().getList()) {
                                zxTopData.add(data);
                        }
                        adapter1.setDatas(zxTopData);
                    }
                });
            }
        };
        // enqueue returns at once, and the callback fires later on an OkHttp thread.
        client.newCall(request).enqueue(callback);
    }

    private void initAdapter() {
        // Shows an animated ball footer while a load-more is in progress.
        srf_content.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate));
        srf_content.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                index=index+10;
                getZiXunTop(10,index);
                // Ends the load-more animation after one second whether or not the response has
                // arrived yet.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                    // Cleared before fetching because the callback only appends, and otherwise the
                    // fresh rows would follow the old ones.
                    zxTopData.clear();
                    getZiXunTop(1,10);
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onHeaderMoving(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

        });
        // Two columns laid out vertically, with item heights allowed to differ per cell.
        rv_content.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter1 = new ZiXunAdapter(getActivity(), new ZiXunAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // Items are looked up in zxTopData by position and passed on under the extras
                // "name", "nike_name", "date" and "content".
                startActivity(new Intent(getActivity(), HtmlWebActivity.class)
                        .putExtra("name",zxTopData.get(position).getTitle())
                        .putExtra("nike_name",zxTopData.get(position).getSrc())
                        .putExtra("date",zxTopData.get(position).getTime())
                        .putExtra("content",zxTopData.get(position).getContent())
                );

            }
        });



        rv_content.setAdapter(adapter1);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_reg_programme, null);
        rv_content = view.findViewById(R.id.rv_content);
        srf_content = view.findViewById(R.id.srf_content);
        rv_content.setNestedScrollingEnabled(false);
        // The adapter is created before the first fetch, so the callback's adapter1.setDatas has a
        // target.
        initAdapter();
        // Cleared as on refresh, so a view built again does not list the rows twice.
        zxTopData.clear();
        getZiXunTop(10, index);
        return view;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void reShow() {

    }
}
