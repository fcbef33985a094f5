/*
 * Shared plumbing for tab pages: a Context captured when the view is created, a toast helper that
 * can be called from worker threads, and one reusable progress dialog. Subclasses supply their
 * layout through initView, which runs inside onCreateView after context is set. They are told to
 * refresh through reShow whenever a hidden fragment is shown again. showLoading and dismissLoading
 * form a pair around one lazily built dialog.
 */
package com.lanvaria.app.UI.Basic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of every tab page. Subclasses build their view in initView and refresh in reShow.
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    /**
     * Set only in onCreateView, so it is null before the view is first created; showToast relies
     * on it.
     */
    protected Context context;
    private Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // context is assigned before this call, so initView can already use it.
        return initView(inflater, container, savedInstanceState);
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Runs each time the fragment is shown again after being hidden.
     */
    public abstract void reShow();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires only on hide/show transactions, not on first display, so reShow does not run the
        // first time the page appears.
        if (!hidden) {
            reShow();
        }
    }

    /**
     * Callable from any thread, such as OkHttp's callbacks.
     */
    public void showToast(final String msg) {
        // The application context is captured so the toast does not keep the activity alive after
        // it closes.
        final Context app = context.getApplicationContext();
        // The Toast is built on the main thread, because creating one on a thread without a Looper
        // fails.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showLoading() {
        // Built on first use
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity());
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(getActivity()));
            // Touches outside do not close the dialog, but the back key still cancels it, since
            // cancelable is left at its default.
            loadingDialog.setCanceledOnTouchOutside(false);
            // A transparent window background leaves only the spinner visible.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Requires an earlier showLoading call, because the dialog is created only there.
        loadingDialog.dismiss();
    }
}
