/*
 * Adapter base that can show one reusable loading dialog over a list.
 */
package com.jason.jlib.base;

import android.content.Context;

import com.jason.jlib.base.widget.LoadingDialog;

import java.util.List;

public class BaseAdapter extends BaseMVPAdapter {
    private LoadingDialog loadingDialog;
    public BaseAdapter(Context mContext, List mList) {
        super(mContext, mList);
    }

    public BaseAdapter(Context mContext) {
        super(mContext);
    }
    /**
     * 子类重写这两个方法做一些显示框的事情
     */
    protected void showLoading_inAdapter() {
        // The dialog is created on first use from the adapter's context, then reused for every
        // later call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        // Checking isShowing keeps repeated calls from stacking a second show on the same dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void hideLoading_inAdapter() {
        // Safe before any show: nothing is dismissed when the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
