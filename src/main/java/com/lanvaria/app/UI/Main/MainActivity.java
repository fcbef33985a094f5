/*
 * Builds the launcher screen: a ViewPager holding seven fragments, with a TabLayout linked to it
 * so each page gets a tab titled from mTitles. A tab listener replaces the selected tab's content
 * with a custom colored label and removes it again when the tab loses selection, so only one tab
 * at a time is styled. Setup order matters: the pager needs its adapter before setupWithViewPager
 * creates the tabs, and the starting tab is styled by hand before the listener is attached.
 */
package com.lanvaria.app.UI.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicActivity;
import com.lanvaria.app.UI.Main.Home.Home2Fragment;
import com.lanvaria.app.UI.Main.Publication.Publication2Fragment;
import com.lanvaria.app.UI.Main.Publication.PublicationFragment;
import com.lanvaria.app.UI.Main.Publication.put2Fragment;
import com.lanvaria.app.UI.Main.RegProgramme.RegProgrammeFragment;
import com.lanvaria.app.UI.Main.Shopping.Shopping2Fragment;
import com.lanvaria.app.UI.Main.Shopping.ShoppingFragment;

/**
 * The launcher: the app's pages under a TabLayout, the selected tab styled with item_tab as in
 * FabuActivity.
 */
public class MainActivity extends BasicActivity {

    /**
     * Created together with the activity. FragmentPagerAdapter calls getItem only for positions it
     * has no attached fragment for yet, and otherwise reuses the one the FragmentManager already
     * holds.
     */
    private final Fragment[] mFragments = {new Home2Fragment(), new PublicationFragment(),
            new Publication2Fragment(), new put2Fragment(), new RegProgrammeFragment(),
            new ShoppingFragment(), new Shopping2Fragment()};
    /**
     * Read by the same position as mFragments, so both arrays must keep the same length and order;
     * getCount reads only mFragments.
     */
    private final String[] mTitles = {"首页", "活动", "签到", "发布", "资讯", "消息", "推荐"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout mTabLayout = findViewById(R.id.tl_main);
        ViewPager mVpContent = findViewById(R.id.vp_main);
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Rebuilds the tabs from the adapter's page titles and selects the pager's current page,
        // position 0 at this point.
        mTabLayout.setupWithViewPager(mVpContent);
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view replaces the default tab label, so the text is copied over from
                // tab.getText().
                tab.setCustomView(R.layout.item_tab);
                TextView text = tab.getCustomView().findViewById(R.id.tv_tab);
                text.setText(tab.getText());
                text.setTextColor(getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view brings back the default label and its colors.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // The first tab was selected by setupWithViewPager before this listener existed, so it is
        // styled here by hand; getSelectedTabPosition returns 0.
        listener.onTabSelected(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()));
        mTabLayout.addOnTabSelectedListener(listener);
    }
}
