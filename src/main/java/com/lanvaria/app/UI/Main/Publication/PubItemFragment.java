package com.lanvaria.app.UI.Main.Publication;

import android.os.Bundle;

import com.lanvaria.app.UI.Main.Shopping.ItemFragment;

/**
 * One page of put2Fragment: ItemFragment's list page, whose key picks the empty text.
 */
public class PubItemFragment extends ItemFragment {

    public static PubItemFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        // Stored in the arguments, not a field, so the key survives recreation; ItemFragment reads
        // it from there.
        bundle.putString("key", key);
        PubItemFragment fragment = new PubItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
