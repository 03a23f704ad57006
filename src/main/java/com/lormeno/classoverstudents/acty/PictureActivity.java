/*
 * Picture picker. On open it checks connectivity, fetches up to 50 pictures from the server and
 * shows them in a six-column grid. Tapping one returns its url to the caller with result code 2
 * and closes the screen. The request is covered by the same normal/loading/error overlay state
 * machine as the login screen. initLoading must run before init, because init starts the request
 * and the request calls showLoading.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.galtania.framework.AbsActivity;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.adapter.PictureAdapter;
import com.lormeno.classoverstudents.bean.PictureBean;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.ToastUnil;
import com.lormeno.classoverstudents.util.Utils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as its own adapter click listener, registered in init.
 */
public class PictureActivity extends AbsActivity implements PictureAdapter.OnClickLisenter {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String TAG = "PictureActivity";
    /**
     * Sent as the pagesize query parameter; only one page is requested and no page number is sent.
     */
    private int pagesize = 50;
    /**
     * Created before init because the success callback appends to it; entries accumulate for the
     * life of the activity.
     */
    private ArrayList<PictureBean> pictureBeans;
    private PictureBean pictureBean;
    private PictureAdapter mAdapter;
    @BindView(R.id.back)
    LinearLayout back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ButterKnife.bind(this);
        // Must come before init, whose request calls showLoading and needs the overlay views that
        // this method finds.
        initLoading();
        pictureBeans = new ArrayList<>();
        init();
    }

    private void init() {
        // Six columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,6));
        mAdapter = new PictureAdapter(this);
        mAdapter.setOnClickLisenter(this);
        // Fetching starts as soon as the screen opens. The adapter is attached only after a
        // successful reply, so the grid stays empty until then.
        isNetworkConnected();
    }
    /**
     * When offline it shows the blocking dialog; when online it shows the loading overlay and
     * requests the pictures.
     */
    public void isNetworkConnected() {
        if (!Utils.isNetworkConnected()) {
            showTips(this);
        } else {
            showLoading();
            getPicture();
        }
    }
    public void showTips(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        //获得自定义布局视图
        View view = layoutInflater.inflate(R.layout.show_error, null);
        TextView token_msg = view.findViewById(R.id.token_msg);
        TextView confirm = view.findViewById(R.id.confirm);
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .create();
        alertDialog.show();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry runs before dismiss, so if the device is still offline a second dialog
                // appears before this one closes.
                isNetworkConnected();
                alertDialog.dismiss();
            }
        });
    }
    private void getPicture() {
        // The query string is appended by hand, giving a URL ending in "?pagesize=50".
        HttpUtil.get(HttpIp.GET_PICTURE + "?pagesize="+pagesize, new HttpUtil.JsonHttpResponseUtil() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                showNormal();
                // Only body code 200 counts as success; other codes show the server's msg as a
                // toast and leave the grid unchanged.
                if (response.optInt("code") == 200) {
                    JSONObject data = response.optJSONObject("data");
                    // The pictures are nested twice: the top-level data object holds a data array,
                    // and each element is parsed into a PictureBean from its JSON text.
                    JSONArray dataArray = data.optJSONArray("data");

                    for (int i=0;i<dataArray.length();i++){
                        JSONObject jsonObject = dataArray.optJSONObject(i);
                        pictureBean = new PictureBean().fromJson(jsonObject.toString());
                        pictureBeans.add(pictureBean);
                    }
                    // The whole accumulated list goes to the adapter, and the adapter is set on
                    // the RecyclerView after each successful fetch.
                    mAdapter.setData(pictureBeans);
                    recyclerView.setAdapter(mAdapter);
                } else {
                    ToastUnil.show(response.optString("msg"));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // On failure the overlay is cleared; no message or error view is shown here.
                showNormal();
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onClickLisenter(PictureBean pictureBean) {
        // The AddActivity component on a result intent is not launched. setResult only delivers
        // the url extra and result code 2 to the activity that started this one for a result.
        Intent intent = new Intent(this, AddActivity.class);
        intent.putExtra("url", pictureBean.url);
        setResult(2, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    public static final int ERROR_STATE = 2;//错误
    private static final int LOADING_STATE = 1;//加载中
    private static final int NORMAL_STATE = 0;//正常显示
    private ViewGroup mNormalView;//正常显示
    private View mErrorView;//错误
    private View mLoadingView;//加载中

    /**
     * 初始化
     */
    protected void initLoading() {

        // activity_picture must contain normal_view. Both overlays are inflated into its parent
        // and then found by id, because View.inflate with a parent returns the parent.
        mNormalView = findViewById(R.id.normal_view);
        if (mNormalView == null) {
            throw new IllegalStateException("The subclass of BaseActivity must contain a View named 'mNormalView'.");
        }

        if (mNormalView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) mNormalView.getParent();
            View loadingView = View.inflate(this, R.layout.loading_view, parent);
            View errorView = View.inflate(this, R.layout.error_view, parent);

            mLoadingView = loadingView.findViewById(R.id.loading_group);
            mErrorView = errorView.findViewById(R.id.error_group);

            TextView errorReloadTv = mErrorView.findViewById(R.id.error_reload_tv);
            errorReloadTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isNetworkConnected();
                }
            });

            mErrorView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
            mNormalView.setVisibility(View.VISIBLE);
        } else {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }


    }

    /**
     * 显示正在加载
     */
    public void showLoading() {
        // Does nothing if already loading; otherwise it hides the current state's view before
        // showing the loading group.
        if (currentState == LOADING_STATE) {
            return;
        }
        hideCurrentView();
        currentState = LOADING_STATE;
        mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示错误
     */
    public void showError() {
        if (currentState == ERROR_STATE) {
            return;
        }
        hideCurrentView();
        currentState = ERROR_STATE;
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示正常view
     */
    public void showNormal() {
        if (currentState == NORMAL_STATE) {
            return;
        }
        hideCurrentView();
        currentState = NORMAL_STATE;
        mNormalView.setVisibility(View.VISIBLE);
    }

    /**
     * Set when the instance is created, so it is NORMAL_STATE before initLoading sets the matching
     * visibility.
     */
    private int currentState = NORMAL_STATE;

    /**
     * Hides only the view for the current state; the calling show method then sets the new state
     * and shows its view.
     */
    private void hideCurrentView() {
        switch (currentState) {
            case NORMAL_STATE:
                mNormalView.setVisibility(View.GONE);
                break;
            case LOADING_STATE:
                mLoadingView.setVisibility(View.GONE);
                break;
            case ERROR_STATE:
                mErrorView.setVisibility(View.GONE);
                break;
        }
    }
}
