/*
 * One page of FabuActivity's pager. The key given to newInstance is kept in the fragment's
 * arguments, read back in initView to pick the empty-list message, and the send button opens a
 * confirmation dialog whose positive button opens ShenFenActivity.
 */
package com.lanvaria.app.UI.Main.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicFragment;
import com.lanvaria.app.UI.Main.Home.ShenFenActivity;
import com.lanvaria.app.UI.View.MyCancelDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ItemFragment extends BasicFragment {

    private static final String EXTRA_KEY = "key";
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private int index = 1;

    /**
     * The key goes into the arguments Bundle instead of a field because the framework restores
     * arguments when it recreates a fragment, while plain fields start over.
     */
    public static ItemFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY, key);
        ItemFragment fragment = new ItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String key;

    @Override

    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_4, container, false);
        // Precondition: the fragment was made through newInstance, otherwise getArguments has no
        // Bundle and this line throws.
        key = getArguments().getString(EXTRA_KEY);
        view.findViewById(R.id.tv_send).setOnClickListener(this);

        TextView tv_text = view.findViewById(R.id.tv_text);
        // Any other key leaves the layout's default text in place.
        if (key.equals(FabuActivity.ALL)) {
            tv_text.setText("暂无帖子记录");
        } else if (key.equals(FabuActivity.ALL_2)) {
            tv_text.setText("暂无资讯记录");
        } else if (key.equals(FabuActivity.ALL_3)) {
            tv_text.setText("暂无评论记录");
        } else if (key.equals(FabuActivity.ALL_4)) {
            tv_text.setText("暂无方案记录");
        }
        return view;
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {
        // Only the send button is wired to this listener in initView; other ids fall through.
        switch (v.getId()) {
            case R.id.tv_send:
                // Only the positive button gets an action of its own, starting ShenFenActivity;
                // the negative button is passed no listener.
                new MyCancelDialog(getActivity()).builder()
                        .setTitle(getString(R.string.hint))
                        .setMsg("请先添加应用验证")
                        .setCancelable(false)
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), ShenFenActivity.class));
                            }
                        }).show();
                break;
        }
    }
}
