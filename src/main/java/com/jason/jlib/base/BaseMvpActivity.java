/*
 * Activity base for the library's MVP screens. It does the loading part of BaseView with one
 * dialog per activity and leaves the rest of BaseView, plus the status bar methods, to each
 * subclass.
 */
package com.jason.jlib.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jason.jlib.base.model.BaseView;
import com.jason.jlib.base.widget.LoadingDialog;

/**
 * Base of the library's activities: sets bindLayout() as the content, then calls initCreate().
 */
public abstract class BaseMvpActivity extends AppCompatActivity implements BaseView {
    /**
     * Created on the first showLoading and then reused.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        initCreate();
    }

    protected abstract int bindLayout();

    protected abstract void initCreate();

    public abstract void setImmerseStatusBar();

    public abstract void setStatusBarColor(int statusColor);

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The isShowing check makes repeated showLoading calls safe while the dialog is already
        // up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // hideLoading before any showLoading finds no dialog and does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
