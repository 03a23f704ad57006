/*
 * Shows the signed-in student's courses as a horizontally scrolling row of cards, and opens a
 * popup anchored to a button bar. onCreate binds the views, reads the student from the launching
 * Intent and checks the network. If there is no network, it shows a blocking dialog whose buttons
 * re-run the check. Otherwise it posts to the courses endpoint and fills the grid. The nickname,
 * avatar and student_sn extras are read here and passed on when switching to MainActivity.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.PopupWindowCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.galtania.framework.AbsActivity;
import cn.com.galtania.util.SPref;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.loopj.android.http.RequestParams;
import com.lormeno.classoverstudents.App;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.adapter.CoursesAdapter;
import com.lormeno.classoverstudents.bean.CoursesBean;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.SPUtils;
import com.lormeno.classoverstudents.util.ToastUnil;
import com.lormeno.classoverstudents.util.Utils;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.NoScrollGridView;
import com.lormeno.classoverstudents.widget.popupwindow.MyPopupWindow;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyCourseActivity extends AbsActivity {

    @BindView(R.id.name)
    FontView name;
    @BindView(R.id.group_head)
    ImageView groupHead;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.nolessons_all)
    RelativeLayout nolessonsAll;
    @BindView(R.id.gridview2)
    NoScrollGridView gridview2;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.locklay)
    LinearLayout locklay;
    @BindView(R.id.classroom)
    ImageView classroom;
    @BindView(R.id.classroom_lay)
    LinearLayout classroomLay;
    @BindView(R.id.mycourse)
    ImageView mycourse;
    @BindView(R.id.mycourselay)
    LinearLayout mycourselay;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    /**
     * Attached to the grid in initData before any data arrives; the response handler later gives
     * it the parsed list.
     */
    private CoursesAdapter adapter;
    private CoursesBean coursesBean;
    private ArrayList<CoursesBean> courseData = new ArrayList<>();
    private AlertDialog alertDialog;
    private String time_diff;
    private String student_sn;
    private View mPopupContentView;
    private MyPopupWindow mWindow;

    /**
     * Drop-down placement used by showPopup; onClick recomputes all three before each show.
     */
    private int mGravity = Gravity.START;
    private int mOffsetX = 0;
    private int mOffsetY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycourse);
        ButterKnife.bind(this);

        // The popup is created once and reused; onClick measures its content view each time before
        // placing it.
        mWindow = new MyPopupWindow(this);
        mPopupContentView = this.getLayoutInflater().inflate(R.layout.popup_view, null);

        initData();

        isNetworkConnected();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (alertDialog != null) {
            isNetworkConnected();
        }
    }

    /**
     * A single entry point for every retry: it first closes any dialog already shown so that
     * retries do not stack dialogs, then either shows a fresh one or loads the courses.
     */
    public void isNetworkConnected() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (!Utils.isNetworkConnected()) {
            showTips(this);
        } else {
            getStudentCourse();
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is to get a working network and press
     * one of its two buttons.
     */
    public void showTips(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.show_error, null);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView setting_network = view.findViewById(R.id.setting_network);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        alertDialog = builder.setView(view).setCancelable(false).create();
        alertDialog.show();

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNetworkConnected();
            }
        });

        setting_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check right after startActivity usually still finds no network and shows a
                // new dialog; onResume checks again when the user returns from Settings.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                isNetworkConnected();
            }
        });
    }

    /**
     * WRAP_CONTENT is turned into UNSPECIFIED so the content can report its natural size; any
     * other width or height is measured as EXACTLY that size.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private void showPopup() {

        // The offsets are applied from the bottom-left of locklay, using START gravity.
        PopupWindowCompat.showAsDropDown(mWindow, locklay, mOffsetX, mOffsetY, mGravity);

        // Showing the popup also makes the status bar transparent with light icons and hides the
        // navigation bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .fitsSystemWindows(false)
                .init();
    }


    private void initData() {
        adapter = new CoursesAdapter(this);
        gridview2.setAdapter(adapter);
        student_sn = getIntent().getStringExtra("student_sn");
        // A missing nickname extra is concatenated as the text "null", giving "Hi,null!".
        name.setText("Hi," + getIntent().getStringExtra("nickname") + "!");
        Glide.with(this).load(getIntent().getStringExtra("avatar")).into(groupHead);
    }

    /**
     * 获取时区（与 UTC 相差的小时数）
     */
    public String getTimeZone() {
        int rawOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        return String.valueOf(rawOffset / 3600000);
    }

    private void getStudentCourse() {
        RequestParams params = new RequestParams();
        // student_sn comes from the Intent in initData, so initData must run before this request,
        // as onCreate ensures.
        params.put("student_sn", student_sn);
        params.put("time_diff", getTimeZone());
        HttpUtil.post(HttpIp.GET_STUDENTCOURSES, params, new HttpUtil.JsonHttpResponseUtil() {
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
                // 200 means success, 10001 means the login is no longer valid, and any other code
                // only shows the server's msg as a toast.
                int code = response.optInt("code");
                switch (code) {
                    case 200:
                        // Clearing the list keeps a repeat fetch, for example after onResume, from
                        // appending duplicate cards.
                        courseData.clear();
                        JSONArray array = response.optJSONObject("data").optJSONArray("data");
                        // An empty list shows the no-lessons panel instead of the scroll view;
                        // both views are set each time so the result of a previous fetch is
                        // overwritten.
                        if (array.length() == 0) {
                            nolessonsAll.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                        } else {
                            nolessonsAll.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            coursesBean = new CoursesBean().fromJson(object.toString());
                            courseData.add(coursesBean);
                        }
                        adapter.setDataSource(courseData);
                        DisplayMetrics dm = new DisplayMetrics();
                        MyCourseActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        float density = dm.density;
                        int itemCount = courseData.size();
                        // Each card is half the screen height wide. For example, a screen height
                        // of 1080 px gives cardWidth 540. With 3 courses, the grid is
                        // (int)(540*3*1.05) = 1701 px wide. The 5% extra leaves room for the 20 px
                        // spacing between cards.
                        int cardWidth = Resources.getSystem().getDisplayMetrics().heightPixels/2;
                        int allCardWidth = (int) (cardWidth*itemCount*1.05);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(allCardWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                        gridview2.setLayoutParams(lp);
                        // Taking 2 dp off the column width keeps the cards inside their share of
                        // the widened grid. At density 2.0, the column is 540-4 = 536 px.
                        gridview2.setColumnWidth((int) (cardWidth-density*2));
                        gridview2.setHorizontalSpacing(20);
                        gridview2.setStretchMode(GridView.NO_STRETCH);
                        // One column per course puts every card in a single row that the
                        // HorizontalScrollView scrolls.
                        gridview2.setNumColumns(itemCount);
                        // Setting the adapter again makes the grid rebuild with the new column
                        // settings.
                        gridview2.setAdapter(adapter);
                        break;
                    case 10001:
                        // Clears the stored user object and the access token before passing the
                        // server message and the login screen to show.
                        SPref.setObject(MyCourseActivity.this, UserInfo.class, "userinfo", null);
                        SPUtils.put(App.get(), "access_token", "");
                        show(response.optString("msg"), PasswordLoginActivity.class);
                        break;
                    default:
                        ToastUnil.show(response.optString("msg"));
                        break;
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }


    @OnClick({R.id.classroom_lay, R.id.locklay})
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the same three extras on to MainActivity and finishes this screen, so Back
            // does not return here.
            case R.id.classroom_lay:
                Intent intent = new Intent();
                intent.putExtra("nickname", getIntent().getStringExtra("nickname"));
                intent.putExtra("avatar", getIntent().getStringExtra("avatar"));
                intent.putExtra("student_sn", getIntent().getStringExtra("student_sn"));
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.locklay:
                // Measures the content first, because the offsets below need its size before the
                // popup has been laid out.
                mWindow.getContentView().measure(makeDropDownMeasureSpec(mWindow.getWidth()),
                        makeDropDownMeasureSpec(mWindow.getHeight()));
                mGravity = Gravity.START;
                // Worked example: with a content view of 300×200 and locklay of 100×80, mOffsetX =
                // (300+100)/5 = 80 and mOffsetY = -(200+80) = -280. The negative y moves the popup
                // from below the anchor to directly above it.
                mOffsetX = Math.abs(mWindow.getContentView().getMeasuredWidth() + locklay.getWidth()) / 5;
                mOffsetY = -(mWindow.getContentView().getMeasuredHeight() + locklay.getHeight());
                showPopup();
                break;
        }
    }
}
