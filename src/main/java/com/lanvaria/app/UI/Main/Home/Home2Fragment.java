/*
 * Builds a home-screen fragment that links fixed buttons to web pages, shows one banner image, and
 * fills two lists: one from JSON held in the code and one from an HTTP call. initView inflates the
 * layout, routes eleven clickable views to onClick, loads eight fixed icons with Glide, then calls
 * initAdapter, getYunDongDatas and getData in that order, because the last two hand their lists to
 * adapters that initAdapter creates. The sports list is parsed synchronously, while the activities
 * list arrives on an OkHttp background thread and is copied into hdData only on the UI thread.
 * Item clicks in both lists read ydData or hdData by adapter position and pass fields on as Intent
 * extras.
 */
package com.lanvaria.app.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.app.Adapter.FengGeAdapter;
import com.lanvaria.app.Adapter.YunDongAdapter;
import com.lanvaria.app.NetWork.request.YunDongData;
import com.lanvaria.app.NetWork.respond.ZuiXinData;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicFragment;
import com.lanvaria.app.UI.View.GlideRoundTransform;
import com.lanvaria.app.UI.View.MyCancelDialog;
import com.stx.xhb.xbanner.XBanner;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class Home2Fragment extends BasicFragment {

    /**
     * The two header texts and their indicator views are kept as fields so that initTextColor and
     * the ll_1_home and ll_2_home branches of onClick can recolour them without looking them up
     * again.
     */
    private TextView tv_shenqi1;
    private TextView tv_shenqi2;
    private View v_shenqi1;
    private View v_shenqi2;
    /**
     * Set up in initAdapter and then started and stopped from onResume and onStop, so it must be
     * assigned in initView before either lifecycle call touches it.
     */
    private XBanner banner;
    private RecyclerView rv_down_item;
    private RecyclerView rv_huodong;
    private ArrayList<String> textData = new ArrayList<>();
    /**
     * Backs the horizontal activities list. It is written only inside the Runnable that getData
     * posts to the UI thread, and the FengGeAdapter click listener reads it by position, so it is
     * empty until the request succeeds.
     */
    private ArrayList<ZuiXinData.ResponseDTO.ActivitiesDTO> hdData=new ArrayList<>();
    private FengGeAdapter adapter;
    /**
     * Image URLs for the banner. The XBanner loader indexes this list with the page position it is
     * given, so its size must match the data passed to banner.setData.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private YunDongAdapter ydAdapter;
    /**
     * Backs the vertical sports list. The YunDongAdapter click listener indexes it with the
     * clicked position, so an entry i here must be the row shown at position i.
     */
    private ArrayList<YunDongData.ResBean> ydData = new ArrayList<>();
    private ImageView iv_pic_1, iv_pic_2, iv_pic_3, iv_pic_4, iv_pic_5, iv_pic_6, iv_pic_7, iv_pic_8;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and the caller's container is not used. The
        // finished view is returned to the caller to attach.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home2, null);

        // Each of these eleven views passes this fragment as its listener, so every tap lands in
        // onClick, which chooses its action by the view's id. An id that is wired here but missing
        // from the switch would do nothing.
        view.findViewById(R.id.ll_1).setOnClickListener(this);
        view.findViewById(R.id.ll_2).setOnClickListener(this);
        view.findViewById(R.id.ll_3).setOnClickListener(this);
        view.findViewById(R.id.ll_4).setOnClickListener(this);
        view.findViewById(R.id.ll_5).setOnClickListener(this);
        view.findViewById(R.id.ll_6).setOnClickListener(this);
        view.findViewById(R.id.ll_7).setOnClickListener(this);
        view.findViewById(R.id.ll_8).setOnClickListener(this);
        view.findViewById(R.id.ll_1_home).setOnClickListener(this);
        view.findViewById(R.id.ll_2_home).setOnClickListener(this);
        view.findViewById(R.id.iv_item).setOnClickListener(this);

        tv_shenqi1 = view.findViewById(R.id.tv_shenqi1);
        tv_shenqi2 = view.findViewById(R.id.tv_shenqi2);
        v_shenqi1 = view.findViewById(R.id.v_shenqi1);
        v_shenqi2 = view.findViewById(R.id.v_shenqi2);
        banner = view.findViewById(R.id.banner);
        rv_down_item = view.findViewById(R.id.rv_down_item);
        rv_huodong = view.findViewById(R.id.rv_huodong);
        iv_pic_1 = view.findViewById(R.id.iv_pic_1);
        iv_pic_2 = view.findViewById(R.id.iv_pic_2);
        iv_pic_3 = view.findViewById(R.id.iv_pic_3);
        iv_pic_4 = view.findViewById(R.id.iv_pic_4);
        iv_pic_5 = view.findViewById(R.id.iv_pic_5);
        iv_pic_6 = view.findViewById(R.id.iv_pic_6);
        iv_pic_7 = view.findViewById(R.id.iv_pic_7);
        iv_pic_8 = view.findViewById(R.id.iv_pic_8);

        // Glide.with(this) ties each of these eight loads to the fragment's lifecycle, so Glide
        // can pause or drop them when the fragment stops or is destroyed. Each URL is fixed and
        // loads into its own icon.
        com.bumptech.glide.Glide.with(this).load("https://content-1-cdn.zuolin.com/image/aW1hZ2UvTVRwak1tTTVZVGRrTlRjMk5ERTFNalU1TXpaa05XSTNNMlV4T1RSaE1UWmxaQQ?pxh=88&pxw=88&acl=1&sign=0hBBzo2Xpf").into(iv_pic_1);
        com.bumptech.glide.Glide.with(this).load("https://content-1-cdn.zuolin.com/image/aW1hZ2UvTVRwbVpUSXpaR0V4WXpNNU1XWTRPREV4WTJJeVlqZzVabUZsTmpKbU5qRXpNZw?pxh=88&pxw=88&acl=1&sign=Sp0vlTSroB").into(iv_pic_2);
        com.bumptech.glide.Glide.with(this).load("https://content-1-cdn.zuolin.com/image/aW1hZ2UvTVRwbE4yUmhaRFZtWkRBM05qY3dPREkwT1RZNU4ySmxOVEpoWkRSbE0yTmpaQQ?pxh=88&pxw=88&acl=1&sign=TvSI0_k9cd").into(iv_pic_3);
        com.bumptech.glide.Glide.with(this).load("https://content-1-cdn.zuolin.com/image/aW1hZ2UvTVRvMVltSXlNR0kzWlRoak1Ea3hOVEV3TW1VMk5HTmhOR0pqT0dKbU5EVm1OUQ?pxh=88&pxw=88&acl=1&sign=SbMqERJZDN").into(iv_pic_4);
        com.bumptech.glide.Glide.with(this).load("https://content-1-cdn.zuolin.com/image/aW1hZ2UvTVRwbFkyVmtaREEyTmpJeVpUbGxaR1JpTjJNMVl6SXlZV1l4TXpoaVptVXhOZw?pxh=88&pxw=88&acl=1&sign=sV9Aj6__ai").into(iv_pic_5);
        com.bumptech.glide.Glide.with(this).load("https://content-1-cdn.zuolin.com/image/aW1hZ2UvTVRvd01Ea3lNakprWmpZd01UVm1aREU0TWpFNFpHTTBOemsyWWpKbVpEZGpZUQ?pxh=88&pxw=88&acl=1&sign=BpFudZn_uX").into(iv_pic_6);
        com.bumptech.glide.Glide.with(this).load("https://content-1-cdn.zuolin.com/image/aW1hZ2UvTVRvMk16ZGhZbVk1TlRZM01ETmtPVEJsWVRBeE5EaGtOVEUxTTJNNE1HTm1Zdw?pxh=88&pxw=88&acl=1&sign=LVOnBrC1YZ").into(iv_pic_7);
        com.bumptech.glide.Glide.with(this).load("https://content-1-cdn.zuolin.com/image/aW1hZ2UvTVRvMk1EUXlObVJpTVRWaU1UVmpZVGt4TnpFMk9URTFOMlptTlRCa09XSTRaQQ?pxh=88&pxw=88&acl=1&sign=yk7cGzmq1n").into(iv_pic_8);

        // This must run first: it creates ydAdapter and adapter, and the next two calls end in
        // ydAdapter.setDatas and adapter.setDatas. Calling either of them earlier would
        // dereference a null field.
        initAdapter();
        // This runs synchronously, so the sports list already holds its entries when initView
        // returns the view.
        getYunDongDatas();
        // This returns at once. The activities list stays empty until the network callback posts
        // its data back to the UI thread.
        getData();

        return view;


    }



    /**
     * Requests the activities JSON with a GET call and hands the parsed activities to the
     * FengGeAdapter. enqueue makes the call asynchronous, so both callbacks below run on an OkHttp
     * worker thread, not the UI thread.
     */
    private void getData() {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url("http://mock-api.com/RKDN6Nga.mock/huodong");
        // OkHttp calls onFailure only when no response arrived at all (no connection, timeout,
        // cancellation). Any HTTP reply, including a 404 or 500, goes to onResponse instead.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The message shown is the exception's class name plus its message, for example a
                // java.net.UnknownHostException with the host name.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // ResponseBody.string() reads the whole body into memory and can be consumed only
                // once. That is why the text is kept in responData and the body is not read again.
                String responData = response.body().string();
                // The anonymous TypeToken subclass captures ZuiXinData as a reflective Type for
                // Gson. The same pattern appears in getYunDongDatas.
                Type type = new com.google.gson.reflect.TypeToken<ZuiXinData>() {
                }.getType();
                // An error status is not parsed. It, and a body without a response or activities
                // object, is shown as a toast like a failure, and the list stays as it was.
                ZuiXinData data = response.isSuccessful() ? new Gson().fromJson(responData, type) : null;
                if (data == null || data.getResponse() == null || data.getResponse().getActivities() == null) {
                    // In this branch the text passed to showToast is the Response object's own
                    // string form, not the body, so a server error message inside the JSON is not
                    // shown.
                    showToast(response.toString());
                    return;
                }
                // The fragment may have been detached while the request was running
                if (getActivity() == null) {
                    return;
                }
                // Adapter updates have to run on the UI thread, and so does the change to hdData,
                // which the adapter reads.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This replaces rather than appends, so a view built again by a later run
                        // of getData lists each activity once.
                        hdData.clear();
                        hdData.addAll(data.getResponse().getActivities());
                        // The click listener in initAdapter reads hdData.get(i), so the list
                        // handed over here must be hdData itself. If another list were passed, the
                        // rows and the extras sent on a click could refer to different entries.
                        adapter.setDatas(hdData);
                    }
                });
            }
        });

    }

    // Fills the sports list from built-in sample JSON
    private void getYunDongDatas() {
        // Gson uses this Type to map the JSON below onto YunDongData. Keys that have no matching
        // field are skipped by Gson rather than causing an error.
        Type type = new com.google.gson.reflect.TypeToken<YunDongData>() {
        }.getType();
        // The literal is one JSON object with msg, code, size and a res array of two sport
        // entries, each carrying its own nested reportuserlist array. Gson throws
        // JsonSyntaxException on malformed JSON, and here that would propagate out of initView, so
        // any edit to the text must keep it valid.
        YunDongData data = new Gson().fromJson(" {\n" +
                "     \"msg\" : \"操作成功\",\n" +
                "     \"res\" : [{\"teamleadername\":\"晨光\",\"headimgid\":\"\",\"realnum\":11,\"distance\":\"0.7km\",\"excuteres\":\"0\",\"compusernum\":\"20\",\"reporttimebegin\":\" 2019-11-18 12:00:00\",\"sportclassid\":\"2\",\"title\":\"晨光运动会馆\",\"sportname\":\"羽毛球\",\"uid\":\"C122FE17-31F3-897A-D09C-39ED0CB47F9F\",\"min\":1,\"nickname\":\"晨光\",\"id\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"lat\":\"39.009977\",\"sporttimeend\":\" 2019-12-10 02:00:00\",\"connectcode\":\"13000000000\",\"usernum\":\"20\",\"createtime\":\"2019-11-19 20:23:26 757\",\"address\":\"天津市滨海新区示例路100号院内\",\"sporttimebegin\":\" 2019-12-01 12:00:00\",\"lng\":\"117.714484\",\"reportuserlist\":[{\"uid\":\"4af829f7-5cbc-499c-acf7-abc8bd70abe6\",\"createtime\":\"2019-12-10 10:22:30 430\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"0fbf1b08-1d9a-4475-8958-be368bb7d86a\",\"isdelete\":\"0\",\"status\":\"1\"},{\"uid\":\"2fbb5a69-123c-4cd0-87d0-ec26bbd57742\",\"headimgid\":\"d71f3457-47d3-46ba-a32d-bb4c1f6e2e1a\",\"createtime\":\"2019-12-09 17:46:22 069\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"199aef26-7d33-43e5-9541-e22246d081c8\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20191219180326856191043739.album\",\"status\":\"1\"},{\"uid\":\"95a5722e-2282-4e43-9aac-2511d647b78c\",\"headimgid\":\"874b9efa-fffc-4760-ae96-b7809a305460\",\"createtime\":\"2019-12-10 16:23:59 839\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"1c57c500-83eb-46ff-bcec-3c1f4e1dccf4\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20191210161805479378160632.jpg\",\"status\":\"1\"},{\"uid\":\"d4084925-78c7-4033-afaa-5c48153e5340\",\"headimgid\":\"f986318e-a988-4d09-8688-b8b669d34bd3\",\"createtime\":\"2019-12-13 09:22:18 364\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"4b0f7ca0-61bb-44ad-a354-e634e27521cb\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/2019102510015061920191025100147.png\",\"status\":\"1\"},{\"uid\":\"70a6c004-920b-46c2-920d-f43a67a53f86\",\"headimgid\":\"207322f1-30b2-4b6b-acca-f3b8a0e38f23\",\"createtime\":\"2019-12-06 17:22:59 400\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"4fbfffdd-0aa0-49d6-b631-9a95f2dd62a3\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20191209172546207300137716.jpg\",\"status\":\"1\"},{\"uid\":\"de53d7ea-52ce-469d-9153-eaaf000515ad\",\"headimgid\":\"84a28615-5012-4ecb-a601-a4e3bd705bc1\",\"createtime\":\"2019-12-06 17:17:36 900\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"5f5b2897-7d51-4f5e-9289-51e212ec9a4a\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20191206135035083248942393.jpg\",\"status\":\"1\"},{\"uid\":\"6aa5c6b6-b5ac-453d-882b-de1a900ce545\",\"headimgid\":\"042524e2-2b65-48e1-a827-aa9f56df4d26\",\"createtime\":\"2019-12-06 17:18:04 410\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"60d36818-1204-4f88-86e6-6f7b9b3fb94d\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20191209172657797238226884.jpg\",\"status\":\"1\"},{\"uid\":\"4cfe9763-260f-4901-aca0-2b59e28f359e\",\"headimgid\":\"575a3251-f1a2-4e66-9dd6-024ee1896448\",\"createtime\":\"2019-12-10 16:41:07 568\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"94ea77b2-b899-414d-9593-23136d40a014\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20191210164038827340340358.jpg\",\"status\":\"1\"},{\"uid\":\"e0990977-8ed2-41de-b73f-bc86ecc108ac\",\"headimgid\":\"bfbeb213-28c4-4aad-b46c-21424c5bf78c\",\"createtime\":\"2019-12-13 10:42:32 925\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"b7c2ec74-6a67-4a07-8d5d-eb99ad09e348\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20200714155913477382389303.jpg\",\"status\":\"1\"},{\"uid\":\"af422e41-3442-4b57-aaf0-80775d115718\",\"headimgid\":\"70753724-1b50-471f-a3cf-dd2ad590728b\",\"createtime\":\"2019-12-12 08:40:59 695\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"c5d8bd9b-c69e-48e7-9d92-ff8235e74530\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20191125115444716248302833.jpg\",\"status\":\"1\"},{\"uid\":\"fd2eed69-0663-42ae-bb4e-c3316853c138\",\"createtime\":\"2019-12-06 17:16:53 077\",\"teamsportid\":\"33261554-5e6c-4841-b43a-13d57b830bac\",\"id\":\"da265245-9ff7-49eb-aa22-55fb7874494f\",\"isdelete\":\"0\",\"status\":\"1\"}],\"reportstatus\":\"已截止\",\"coast\":\"0\",\"descs\":\"会馆总建筑面积5000余平方米，地上三层、地下一层、局部两层，定位为多功能、高档次的综合运动场馆，其中包含羽毛球、乒乓球、游泳、健身、瑜伽、美体、跆拳道、动感单车等多项体育项目。\\r\\n本次活动由晨光乒羽会馆发起，名额有限，感兴趣的速来报名！\",\"sporttime\":\"2019年12月01日 12:00-02:00\",\"teamleaderid\":\"0dae5b9c-3424-48ec-b4d2-0f5302002b9c\",\"reportstatuscode\":3,\"isdelete\":\"0\",\"reporttimeend\":\" 2019-12-08 12:00:00\",\"status\":\"1\"},{\"teamleadername\":\"张明远\",\"realnum\":10,\"distance\":\"5.3km\",\"excuteres\":\"0\",\"compusernum\":\"10\",\"reporttimebegin\":\" 2020-05-28 9:00:00\",\"sportclassid\":\"6\",\"title\":\"国通运动课堂\",\"sportname\":\"瑜伽\",\"uid\":\"bb18c565-40d6-4480-aee4-7148ec7f74c5\",\"nickname\":\"138***000\",\"id\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"lat\":\"39.028926\",\"sporttimeend\":\" 2020-06-29 20:00:00\",\"connectcode\":\"13800000000\",\"usernum\":\"20\",\"createtime\":\"2020-05-28 09:20:29 640\",\"percost\":\"30\",\"address\":\"天津市滨海新区\",\"sporttimebegin\":\" 2020-05-29 19:00:00\",\"lng\":\"117.765688\",\"reportuserlist\":[{\"uid\":\"4d872f62-4509-4898-a34c-46b589cc45d5\",\"headimgid\":\"c37defc1-3f45-4fa4-8b5f-3cc855b3aad8\",\"createtime\":\"2020-05-28 10:21:06 446\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"0f170e0d-18df-465c-ac2f-ce0d57050792\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/2019102409255078020191024092548.png\",\"status\":\"1\"},{\"uid\":\"d0052ac0-b8cf-4ac4-8065-5f461f3ed00f\",\"createtime\":\"2020-05-28 10:19:34 572\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"10dbc188-224f-4733-8d83-2ded57527ed3\",\"isdelete\":\"0\",\"status\":\"1\"},{\"uid\":\"48ee97d7-5326-45f0-a024-55999fc70c4b\",\"createtime\":\"2020-05-28 10:19:37 652\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"1c2ca9c1-0c75-4f17-a3c4-4b81685bdff6\",\"isdelete\":\"0\",\"status\":\"1\"},{\"uid\":\"ec72c353-3ff1-46a2-983d-95061214b0e9\",\"createtime\":\"2020-05-28 10:17:06 546\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"3b3603ce-acfd-45bd-afa8-04377babd41d\",\"isdelete\":\"0\",\"status\":\"1\"},{\"uid\":\"bd1b86c4-efc1-40ec-8478-9a50ac74d530\",\"createtime\":\"2020-05-28 10:20:52 148\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"50124b54-e7e6-41fa-8b00-f6c624112525\",\"isdelete\":\"0\",\"status\":\"1\"},{\"uid\":\"e0990977-8ed2-41de-b73f-bc86ecc108ac\",\"headimgid\":\"bfbeb213-28c4-4aad-b46c-21424c5bf78c\",\"createtime\":\"2020-06-15 09:37:42 955\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"6c1284a4-3a87-4859-9ab5-5d8aeaa43d44\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20200714155913477382389303.jpg\",\"status\":\"1\"},{\"uid\":\"eab512d2-aeaa-4ca5-ba3b-8cd721a3eb27\",\"createtime\":\"2020-05-28 10:19:41 478\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"abe6513c-daa0-4206-b962-ff54aea70ed1\",\"isdelete\":\"0\",\"status\":\"1\"},{\"uid\":\"fbefc2d7-3280-4a9d-9a0e-5b70eb829dd9\",\"headimgid\":\"a9dd1f69-171b-40d8-9627-1c8723b81405\",\"createtime\":\"2020-05-28 10:13:10 530\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"bb592407-a4d8-40f7-b825-2f7748e0936b\",\"isdelete\":\"0\",\"headimgpath\":\"http://203.0.113.10:8007/XDfileserver/20201002134300193185742741.jpg\",\"status\":\"1\"},{\"uid\":\"cec709fe-b498-46f3-aaa5-20d34dd132ab\",\"createtime\":\"2020-05-28 10:51:30 728\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"d5ef091f-308b-4505-baa8-edae30d5df92\",\"isdelete\":\"0\",\"status\":\"1\"},{\"uid\":\"bb245bd4-a3a6-44e7-a7ce-fc9dc7c5c396\",\"createtime\":\"2020-05-28 10:13:30 799\",\"teamsportid\":\"068c3769-cb96-4957-8b5b-b5691e424611\",\"id\":\"fd198c89-6dbe-4bea-9ded-7d678486bce1\",\"isdelete\":\"0\",\"status\":\"1\"}],\"reportstatus\":\"已截止\",\"coast\":\"0\",\"descs\":\"瑜珈(英文:Yoga，印地语:योग)是一个汉语词汇，最早是从印度梵语\\\"yug\\\"或\\\"yuj\\\"而来，其含义为\\\"一致\\\"、\\\"结合\\\"或\\\"和谐\\\"。瑜珈源于古印度，是古印度六大哲学派别中的一系，探寻\\\"梵我合一\\\"的道理与方法。而现代人所称的瑜珈则主要是一系列的修身养心方法。\\n\\n瑜珈是一项有着5000年历史的关于身体、心理以及精神的练习，起源于印度，其目的是改善您的身体和心性。2014年12月11日，联大宣布6月21日为国际瑜珈日，2015年举办了首届6.21国际瑜珈日。\\n\\n瑜珈分为两大类:一个是古典瑜珈，一个是现代瑜珈，现在还包括了正位瑜珈。\\n\\n\",\"sporttime\":\"2020年05月29日 19:00-20:00\",\"teamleaderid\":\"cec709fe-b498-46f3-aaa5-20d34dd132ab\",\"reportstatuscode\":3,\"isdelete\":\"0\",\"reporttimeend\":\" 2020-05-28 17:00:00\",\"status\":\"1\"}],\n" +
                "     \"code\" : \"200\",\n" +
                "     \"size\" : \"1\"}\n", type);
        // Also replaces, so a view built again lists each entry once.
        ydData.clear();
        ydData.addAll(data.getRes());
        // ydAdapter already exists because initView calls initAdapter before this method. The
        // click listener later indexes ydData, the same list passed here.
        ydAdapter.setDatas(ydData);
    }

    /**
     * Left empty. Both lists are loaded only from initView, so showing the fragment again neither
     * refetches nor reparses them.
     */
    @Override
    public void reShow() {

    }

    /**
     * Sets up the banner loader and click target, then builds each RecyclerView with its layout
     * manager and adapter. The adapters are created empty and filled later by getYunDongDatas and
     * getData.
     */
    private void initAdapter() {
        // XBanner calls loadBanner for each page with that page's position, and the code takes the
        // URL from imgs at the same position. With the one entry added below, only position 0
        // occurs.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // A new RequestOptions with the GlideRoundTransform is built on every page load
                // and applied before the image goes into the page's ImageView.
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().transform(new GlideRoundTransform(getActivity(), 10));
                com.bumptech.glide.Glide.with(getActivity()).load(imgs.get(position)).apply(options).into((ImageView) view);
            }
        });
        // The position is ignored, so every banner page opens the same fixed page, passed to
        // DetailsActivity as the "url" and "title" extras.
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("url", "http://www.park-portal.example/touch/?organizationId=500049067&communityId=240111044332063716").putExtra("title", "关于星桥"));
            }
        });
        // imgs is filled after the loader is registered but before it is handed to the banner on
        // the next line. The loader reads imgs at draw time, so this order works. It is emptied
        // first, so a view built again shows the one image once.
        imgs.clear();
        imgs.add("https://core.zuolin.com/image/aW1hZ2UvTVRvelpHVXdZV000WVdFM1pqY3hPV014TldZNVlUa3daRFZsTnpBMlpETXdOQQ?pxh=520&pxw=1080&acl=1&sign=Ys_8QELqNW");
        banner.setData(imgs, null);


        // A LinearLayoutManager without an orientation lays items out vertically, so the sports
        // list scrolls up and down.
        rv_down_item.setLayoutManager(new LinearLayoutManager(getActivity()));
        // On a click, six fields of ydData entry i are copied into extras under fixed keys.
        // YunDongActivity has to read the same key names, so renaming a key here means changing it
        // there as well.
        ydAdapter = new YunDongAdapter(getActivity(), new YunDongAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i, View view) {
                startActivity(new Intent(context,YunDongActivity.class).putExtra("title","运动详情")
                .putExtra("name",ydData.get(i).getNickname())
                .putExtra("address",ydData.get(i).getAddress())
                .putExtra("begin",ydData.get(i).getSporttimebegin())
                .putExtra("end",ydData.get(i).getSporttimeend())
                .putExtra("number",ydData.get(i).getRealnum())
                .putExtra("descs",ydData.get(i).getDescs()));


            }
        });
        rv_down_item.setAdapter(ydAdapter);


        // This list is made horizontal explicitly, unlike rv_down_item above.
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_huodong.setLayoutManager(lm);
        // On a click, five fields of hdData entry i are copied into extras, with the activity's
        // description sent under "context" and its signup end time under "date". These key names
        // must match what HuoDongInfoActivity reads.
        adapter = new FengGeAdapter(getActivity(), new FengGeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i, View view) {
                startActivity(new Intent(getActivity(), HuoDongInfoActivity.class)
                        .putExtra("name",hdData.get(i).getSubject())
                        .putExtra("pic",hdData.get(i).getPosterUrl())
                        .putExtra("address",hdData.get(i).getLocation())
                        .putExtra("date",hdData.get(i).getSignupEndTime())
                        .putExtra("context",hdData.get(i).getDescription())
                );


            }
        });
        rv_huodong.setAdapter(adapter);
    }


    /**
     * banner.startAutoPlay() runs on every resume, and its counterpart banner.stopAutoPlay() runs
     * in onStop, not onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Dispatches on the id of the tapped view: iv_item opens a confirmation dialog, the two home
     * tabs switch the highlight, and ll_1 to ll_8 each open DetailsActivity with a fixed title and
     * URL.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.iv_item:
                // The dialog is built and shown in one chain. The negative button gets a null
                // listener, while the positive button opens the details page for the "认证信息" title.
                new MyCancelDialog(getActivity())
                        .builder()
                        .setTitle("仅限认证用户使用")
                        .setMsg("此功能仅限园区内认证用户使用")
                        .setNegativeButton(getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton("去认证", R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", "认证信息")
                                        .putExtra("url", "https://core.zuolin.com/user-identification/build/index.html#/myAddress?namespaceId=999920&id=1301521&signature=YOUR_SIGNATURE&appKey=YOUR_APP_KEY&timeStamp=1622180946690&randomNum=71"));

                            }
                        })
                        .show();
                break;
            // The two tab branches differ only in which header they highlight. initTextColor must
            // run before the blue is set; otherwise it would turn the header just highlighted grey
            // again.
            case R.id.ll_1_home:
                showSleepLoading();
                initTextColor();
                // After initTextColor, only the tapped tab's text and bar are blue, so the two
                // tabs never show as selected at the same time.
                tv_shenqi1.setTextColor(getResources().getColor(R.color.blue));
                v_shenqi1.setBackground(getResources().getDrawable(R.color.blue));
                break;
            case R.id.ll_2_home:
                showSleepLoading();
                initTextColor();
                tv_shenqi2.setTextColor(getResources().getColor(R.color.blue));
                v_shenqi2.setBackground(getResources().getDrawable(R.color.blue));
                break;
            // Each of the eight entry buttons follows the same pattern: a fixed "title" extra and
            // a fixed "url" extra for DetailsActivity. A new entry needs a case here and a
            // matching setOnClickListener call in initView.
            case R.id.ll_1:
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", "品牌商业").putExtra("url", "https://core.zuolin.com/nar/serviceAlliance/build/index.html?positionId=1207064&positionType=4&displayType=service&parentId=218943&enableComment=0&ns=999920&displayName=%E5%93%81%E7%89%8C%E5%95%86%E4%B8%9A&communityId=240111044332063716&appId=571248&moduleId=40500#/home/service"));
                break;
            case R.id.ll_2:
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", "AI客服").putExtra("url", "https://yiconnect.wezhuiyi.com/chat?communityId=240111044332063716&positionId=1207040&positionType=4&t=YOUR_CHAT_TOKEN"));
                break;
            case R.id.ll_3:
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", "产业孵化").putExtra("url", "https://core.zuolin.com/service-alliance-web/build/index.html?shareType=App#/home/service?ns=999920&appId=484175&parentId=218626&communityId=240111044332063716&displayType=list&displayName=%25E5%2588%259B%25E4%25B8%259A%25E5%25AD%25B5%25E5%258C%2596"));
                break;
            case R.id.ll_4:
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", "金融服务").putExtra("url", "https://core.zuolin.com/nar/serviceAlliance/build/index.html?positionId=1211844&positionType=4&displayType=service&parentId=218937&enableComment=0&ns=999920&displayName=%E9%87%91%E8%9E%8D%E6%9C%8D%E5%8A%A1&communityId=240111044332063716&appId=571236&moduleId=40500#/home/service"));
                break;
            case R.id.ll_5:
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", "市场推广").putExtra("url", "https://core.zuolin.com/service-alliance-web/build/index.html?shareType=App#/home/service?ns=999920&appId=571238&parentId=218938&communityId=240111044332063716&displayType=list&displayName=%25E5%25B8%2582%25E5%259C%25BA%25E6%258E%25A8%25E5%25B9%25BF"));
                break;
            case R.id.ll_6:
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", "服务外包").putExtra("url", "https://core.zuolin.com/service-alliance-web/build/index.html?shareType=App#/home/service?ns=999920&appId=571240&parentId=218939&communityId=240111044332063716&displayType=list&displayName=%25E6%259C%258D%25E5%258A%25A1%25E5%25A4%2596%25E5%258C%2585"));
                break;
            case R.id.ll_7:
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", "知识产权").putExtra("url", "https://core.zuolin.com/service-alliance-web/build/index.html?shareType=App#/home/service?ns=999920&appId=571242&parentId=218940&communityId=240111044332063716&displayType=list&displayName=%25E7%259F%25A5%25E8%25AF%2586%25E4%25BA%25A7%25E6%259D%2583"));
                break;
            case R.id.ll_8:
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", "行政大厅").putExtra("url", "https://core.zuolin.com/service-alliance-web/build/index.html?shareType=App#/home/service?ns=999920&appId=571246&parentId=218942&communityId=240111044332063716&displayType=list&displayName=%25E8%25A1%258C%25E6%2594%25BF%25E5%25A4%25A7%25E5%258E%2585"));
                break;
        }

    }

    /**
     * Both headers go grey and both indicator bars go transparent.
     */
    private void initTextColor() {
        // Resets both tabs to the unselected look so that the caller can then highlight just one
        // of them.
        tv_shenqi1.setTextColor(getResources().getColor(R.color.gray));
        tv_shenqi2.setTextColor(getResources().getColor(R.color.gray));
        v_shenqi1.setBackground(getResources().getDrawable(R.color.transparent));
        v_shenqi2.setBackground(getResources().getDrawable(R.color.transparent));
    }

    // Shows the loading indicator, then reports that there are no records
    private void showSleepLoading() {
        showLoading();
        // new Handler() binds to the Looper of the calling thread. onClick runs on the UI thread,
        // so the Runnable also runs there about 1500 ms later. For example, a tap at time t shows
        // loading at t and the toast and dismissal at t plus 1.5 s. Two taps 0.5 s apart post two
        // Runnables, giving two toasts and two dismissLoading calls.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast("暂无申请记录");
                dismissLoading();
            }
        }, 1500);
    }
}
