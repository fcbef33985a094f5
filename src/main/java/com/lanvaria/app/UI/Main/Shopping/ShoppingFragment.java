/*
 * A menu screen with two rows that each open NotificationActivity, passing a different "type"
 * string extra so that one activity serves both lists. initView wires both rows to this fragment's
 * onClick.
 */
package com.lanvaria.app.UI.Main.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicFragment;
import com.lanvaria.app.UI.Main.Member.NotificationActivity;

public class ShoppingFragment extends BasicFragment {

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shopping, null);
        view.findViewById(R.id.ll_baoxiu).setOnClickListener(this);
        view.findViewById(R.id.ll_wuye).setOnClickListener(this);

        return view;
    }

    @Override
    public void reShow() {
    }

    @Override
    public void onClick(View v) {
        // The two cases differ only in the "type" value passed; a click on any other view does
        // nothing.
        switch (v.getId()) {
            case R.id.ll_baoxiu:
                startActivity(new Intent(getActivity(), NotificationActivity.class).putExtra("type","系统通知"));

                break;
            case R.id.ll_wuye:
                startActivity(new Intent(getActivity(), NotificationActivity.class).putExtra("type","用户交流"));
                break;
        }
    }
}
