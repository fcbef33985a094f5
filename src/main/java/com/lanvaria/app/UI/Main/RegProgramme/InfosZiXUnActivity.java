/*
 * Shows one match's details and two switchable odds lists. Team logos, names, date, state and
 * score come from the launching Intent. The intent's "id" and a mode key (ALL or ALL_2) are handed
 * to one InfoItemFragment per tab. A ViewPager and TabLayout are built from the parallel
 * mFragments/mTitles lists, and only the selected tab gets the custom item_tab look. Each fragment
 * fills its RecyclerView from locally generated random rows, and tapping a row opens a confirm
 * dialog leading to ShenFenActivity.
 */
package com.lanvaria.app.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.app.Adapter.InfoDatsAdapter;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicActivity;
import com.lanvaria.app.UI.Basic.BasicFragment;
import com.lanvaria.app.UI.Main.Home.ShenFenActivity;
import com.lanvaria.app.UI.View.MyCancelDialog;
import com.lanvaria.app.UI.View.SinaSportLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class InfosZiXUnActivity extends BasicActivity {
    private ViewPager mVpContent;
    private TabLayout mTabLayout;
    /**
     * Tab titles, index-aligned with mFragments: entry i labels the page returned for position i.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Built once in initData and handed out as-is by ArticleAdapter.getItem, so both lists must
     * keep the same size and order.
     */
    private ArrayList<InfoItemFragment> mFragments = new ArrayList<>();



    private ImageView iv_left_pic;
    private TextView tv_left_name;
    private ImageView iv_right_pic;
    private TextView tv_right_name;
    private TextView tv_date;
    private TextView tv_state;
    private SinaSportLayout ss_layout;
    private TextView tv_bifen;
    /**
     * Intent extra "id", or -1 when the extra is absent, passed unchanged into both fragments.
     */
    private int id;

    //让球
    public static final String ALL="1";
    //总进球
    public static final String ALL_2="2";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infos_zi_x_un);
        findViewById(R.id.iv_back).setOnClickListener(this);
        setSystemBarHeight();
        setBlackTextStatusBar(false);
        // Read before initData, which passes it into the fragments' arguments.
        id=getIntent().getIntExtra("id",-1);
        // initViews must run first because initData dereferences mTabLayout and mVpContent, which
        // are only assigned there.
        initViews();
        initData();
    }

    private void initData() {

        // Clearing first means a second call rebuilds exactly two pages instead of appending two
        // more.
        mFragments.clear();
        mTitles.clear();

        mFragments.add(InfoItemFragment.newInstance(ALL,id));
        mFragments.add(InfoItemFragment.newInstance(ALL_2,id));

        mTitles.add("让球");
        mTitles.add("总进球");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        mVpContent.setOffscreenPageLimit(2);
        mVpContent.setAdapter(new ArticleAdapter(getSupportFragmentManager()));
        //将TabLayout与ViewPager绑定在一起
        mTabLayout.setupWithViewPager(mVpContent);
        //初始化item
        TabLayout.Tab tabOne = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        tabOne.setCustomView(R.layout.item_tab);
        TextView name = tabOne.getCustomView().findViewById(R.id.tv_tab);
        name.setText(tabOne.getText());
        name.setTextColor(getResources().getColor(R.color.black));
        name.setBackground(getDrawable(R.drawable.coloa_1dp_16dp));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh item_tab view is inflated on every selection, because onTabUnselected
                // discards the custom view.
                tab.setCustomView(R.layout.item_tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText(tab.getText().toString());
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setBackground(getDrawable(R.drawable.coloa_1dp_16dp));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view returns the tab to the TabLayout's default text
                // rendering, so only the selected tab looks highlighted.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Serves the prebuilt fragments by position rather than creating new ones, and reads page
     * titles from mTitles at the same index.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {

        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

    }

    private void initViews() {
        mTabLayout = findViewById(R.id.tl_my_article_titles);
        mVpContent = findViewById(R.id.vp_contents);

        // Each extra is read by key, and any key the caller did not put gives null.
        String iv_left=getIntent().getStringExtra("left_logo");
        String left=getIntent().getStringExtra("left_name");
        String iv_right=getIntent().getStringExtra("right_logo");
        String right=getIntent().getStringExtra("right_name");
        String date=getIntent().getStringExtra("date");
        String state=getIntent().getStringExtra("state");
        String bifen=getIntent().getStringExtra("bifen");

        tv_date=findViewById(R.id.tv_date);
        ss_layout=findViewById(R.id.ss_layout);
        iv_left_pic=findViewById(R.id.iv_left_pic);
        tv_left_name=findViewById(R.id.tv_left_name);
        iv_right_pic=findViewById(R.id.iv_right_pic);
        tv_right_name=findViewById(R.id.tv_right_name);
        tv_bifen=findViewById(R.id.tv_bifen);
        tv_state=findViewById(R.id.tv_state);
        // Images are loaded asynchronously into the two logo views from the logo values in the
        // intent.
        com.bumptech.glide.Glide.with(InfosZiXUnActivity.this).load(iv_left).into(iv_left_pic);
        com.bumptech.glide.Glide.with(InfosZiXUnActivity.this).load(iv_right).into(iv_right_pic);
        tv_left_name.setText(left);
        tv_right_name.setText(right);
        tv_state.setText(state);
        tv_date.setText(date);
        tv_bifen.setText(bifen);

        ss_layout.setOnSinaSportListener(new SinaSportLayout.OnSinaSportListener() {
            @Override
            public void onLeftClick(TextView temp) {
                // Each tap adds 1 to that side's value, and the TextView passed back then shows
                // the new total, e.g. 3 becomes "4".
                ss_layout.incrementLeftProgressValue(1);
                // The int is concatenated into a String because TextView.setText(int) would treat
                // a bare int as a string resource id.
                temp.setText(""+ss_layout.getLeftProgressValue());
            }

            @Override
            public void onRightClick(TextView temp) {
                ss_layout.incrementRightProgressValue(1);
                temp.setText(""+ss_layout.getRightProgressValue());
            }

        });

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered in onCreate, and it closes the activity.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
        }
    }

    /**
     * Static so the framework can recreate it without an outer activity instance; it relies on the
     * empty public constructor below together with the arguments Bundle.
     */
    public static class InfoItemFragment extends BasicFragment {
        private RecyclerView rv_content;
        private InfoDatsAdapter adapter1;
        private SmartRefreshLayout srf_content;
        private String key;
        private String id;

        /**
         * Rows handed to InfoDatsAdapter, each a map with "name" plus six random values under
         * chu_1..chu_3 and ji_1..ji_3.
         */
        private ArrayList<HashMap<String,String>> Data = new ArrayList<>();
        /**
         * One generated row per entry, so the list always has as many rows as this array has
         * names.
         */
        private String[] name=new String[]{"中电光伏","皇冠","10BET","明升","澳门","易胜博","伟德","壹控博","利记","盈木","18BET","金宝博"};
        /**
         * Stores the inputs in the arguments Bundle instead of fields, so they survive fragment
         * recreation; the int id becomes a String, e.g. -1 gives "-1".
         */
        public static InfoItemFragment newInstance(String key,int id) {
            Bundle args = new Bundle();
            args.putString("key", key);
            args.putString("id",id+"");
            InfoItemFragment fragment = new InfoItemFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_list, container, false);
            // Arguments are read back here, so every instance must be created through newInstance.
            key = getArguments().getString("key");
            id=getArguments().getString("id");
            rv_content = view.findViewById(R.id.rv_content);
            rv_content.setNestedScrollingEnabled(false);
            // The adapter must exist before getRq, which ends by calling adapter1.setDatas.
            initAdapter();
            getRq();
            return view;
        }

        private void getRq() {
            // Cleared first so that calling it again replaces the rows instead of appending a
            // second set.
            Data.clear();
            for(int i=0;i<name.length;i++){
                HashMap<String,String> map=new HashMap<>();
                map.put("name",name[i]);
                // Takes the first four characters of a value in [0,1) written without an exponent,
                // e.g. 0.83417... gives "0.83" and 0.00098... gives "0.00".
                map.put("chu_1",new BigDecimal(Math.random()).toPlainString().substring(0,4));
                // The remaining five values are built in the same way as chu_1, each from its own
                // random draw.
                map.put("chu_2",new BigDecimal(Math.random()).toPlainString().substring(0,4));
                map.put("chu_3",new BigDecimal(Math.random()).toPlainString().substring(0,4));
                map.put("ji_1",new BigDecimal(Math.random()).toPlainString().substring(0,4));
                map.put("ji_2",new BigDecimal(Math.random()).toPlainString().substring(0,4));
                map.put("ji_3",new BigDecimal(Math.random()).toPlainString().substring(0,4));
                Data.add(map);
            }
            adapter1.setDatas(Data);
        }

        @Override
        public void onClick(View v) {

        }

        private void initAdapter() {
            //线性布局
            rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Every row click, whatever its position, shows the same non-cancelable prompt
                // dialog.
                adapter1 = new InfoDatsAdapter(getActivity(), new InfoDatsAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position, View view) {
                        new MyCancelDialog(getActivity()).builder()
                                .setTitle(getString(R.string.hint))
                                .setMsg("请先添加应用验证")
                                .setCancelable(false)
                                .setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only the positive button opens ShenFenActivity; the
                                        // negative button has no listener.
                                        startActivity(new Intent(getActivity(), ShenFenActivity.class));
                                    }
                                }).show();
                    }
                });
            rv_content.setAdapter(adapter1);
        }

        public InfoItemFragment() {
            // Required empty public constructor
        }

        @Override
        public void reShow() {

        }
    }

}
