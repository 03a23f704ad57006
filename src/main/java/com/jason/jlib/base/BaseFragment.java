/*
 * Base fragment that supplies the layout, a lazily created loading dialog, error toasts and
 * guarded navigation to other activities. Subclasses return their layout from setLayoutId, which
 * bindLayout hands to BaseMvpFragment. Paging state (page, limit, mList) is kept here for
 * subclasses to fill. goToActivity calls share the lastTime field, so a tap within 500 ms of the
 * last started navigation is dropped. onDestroy dismisses the dialog that showLoading may have
 * opened.
 */
package com.jason.jlib.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.LayoutRes;

import com.jason.jlib.base.model.BaseView;
import com.jason.jlib.base.utils.ToastUtils;
import com.jason.jlib.base.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends BaseMvpFragment implements BaseView {

    /**
     * Paging starts at page 1 with 20 items per request.
     */
    protected int page = 1;
    protected int limit = 20;
    protected List mList = new ArrayList();

    //判断是否懒加载----(当前页面是否是初始化是就直接加载，还是需要等到下一节显示的时候就加载)
    protected boolean isLazyLoad = false;

    /**
     * Reports the isLazyLoad flag, which setLazyLoad changes.
     */
    @Override
    public boolean isLazyLoad() {
        return isLazyLoad;
    }

    public void setLazyLoad(boolean isLazyLoad) {
        this.isLazyLoad = isLazyLoad;
    }

    @LayoutRes
    protected abstract int setLayoutId(); //子类布局名字可能都不一样，只能在子类定义抽象方法并返回

    private LoadingDialog loadingDialog;

    /**
     * Delegates to setLayoutId so each subclass only names its layout.
     */
    @Override
    protected int bindLayout() {
        return setLayoutId();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    //双击时间
    public long lastTime = 0;

    /**
     * lastTime moves only when a navigation starts: start at t=1000, tap at t=1300 is ignored (300
     * ≤ 500), tap at t=1600 goes through (600 > 500).
     */
    public void goToActivity(Class targetActivity) {
        boolean isFastClick = (System.currentTimeMillis() - lastTime <= 500);
        if (!isFastClick) {
            lastTime = System.currentTimeMillis();
            startActivity(new Intent(getActivity(), targetActivity));
        }

    }

    /**
     * Same 500 ms guard as the one-argument form, and it shares lastTime with it; the bundle's
     * extras are copied into the intent.
     */
    public void goToActivity(Class targetActivity, Bundle b) {
        boolean isFastClick = (System.currentTimeMillis() - lastTime <= 500);
        if (!isFastClick) {
            // 进行点击事件后的逻辑操作
            lastTime = System.currentTimeMillis();
            Intent intent = new Intent(getActivity(), targetActivity);
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open loading dialog as the fragment is torn down; does nothing if none was
        // created.
        hideLoading();
    }

    /**
     * Request code that ties the camera permission request to its result callback.
     */
    private static final int REQUEST_CODE_QR = 998;

    String[] permission = {Manifest.permission.CAMERA};

    public void gotoQR() {
        requestPermissions(permission, REQUEST_CODE_QR);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for REQUEST_CODE_QR are examined; grantResults is read at the same index as
        // permissions.
        if (requestCode == REQUEST_CODE_QR) {
            List list = new ArrayList();
            for (int i = 0; i < permissions.length; i++) {
                String permissionName = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    list.add(permissionName);
                }
            }
        }
    }

    /*******************************
     * 开启关闭等待的菊花
     ************************************/
    @Override
    public void showLoading() {
        // The dialog is built on first use against the host activity and reused afterwards;
        // isShowing prevents a second show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String message) {
        // Toasts only while attached to an activity that is not finishing, so no toast is raised
        // against a missing or closing activity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ToastUtils.normalToast(getActivity(), message);
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess() {
    }

}
