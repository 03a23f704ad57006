/*
 * Shows a logged-in student's lessons for today and the lessons that follow, as two horizontal
 * lists loaded from the server, and lets the student enter a live classroom, rate a lesson
 * afterwards and update the app. onResume drives everything: getVersion compares the server
 * version with versionName, and initData wires the views and calls getStudentLessons, which
 * refills mList and mList2 behind the two adapters; a Timer repeats that load every 60 seconds.
 * Tapping a lesson stores it in lessonsBean and runs judeLessonStatus, then studentJoinRoom, then
 * RoomClient.joinRoom; the room callbacks joinRoomComplete and onLeftRoomComplete then report the
 * join and start the comment flow for that same lessonsBean. Every request treats response code
 * 10001 the same way: it clears the saved UserInfo and access token, then passes the message and
 * PasswordLoginActivity to show.
 */
package com.lormeno.classoverstudents.acty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.galtania.util.SPref;
import cn.com.galtania.widget.CustomProgressDialog;

import com.bumptech.glide.Glide;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;
import com.zalnotra.room.RoomClient;
import com.zalnotra.tools.CrashHandler;
import com.zalnotra.tools.FunctionSetManage;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jason.jlib.base.callback.OnItemClickListener;
import com.loopj.android.http.RequestParams;
import com.lormeno.classoverstudents.App;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.adapter.AppGridViewAdapter;
import com.lormeno.classoverstudents.adapter.ClassRoomAfterLessonsAdapter2;
import com.lormeno.classoverstudents.adapter.ClassRoomLessonsAdapter2;
import com.lormeno.classoverstudents.bean.LessonsBean;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.Constants;
import com.lormeno.classoverstudents.util.SPUtils;
import com.lormeno.classoverstudents.util.TimeUtil;
import com.lormeno.classoverstudents.util.ToastUnil;
import com.lormeno.classoverstudents.util.ToastUtils;
import com.lormeno.classoverstudents.util.Utils;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.NoScrollGridView;
import com.lormeno.classoverstudents.widget.RxDialogGoMian;
import com.lormeno.classoverstudents.widget.RxDialogSure2;
import com.lormeno.classoverstudents.widget.RxDialogSureCancel;
import com.lormeno.classoverstudents.widget.popupwindow.MyPopupWindow;
import com.velmeren.room.TKRoomManager;

import cz.msebera.android.httpclient.Header;

import io.intercom.android.sdk.Intercom;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the room callback interfaces so that RoomClient can call back here after initData
 * registers this activity. Of these callbacks, only joinRoomComplete and onLeftRoomComplete have
 * bodies.
 */
public class MainActivity extends BaseActivity implements JoinmeetingCallBack, MeetingNotify {
    /**
     * Rebuilt from scratch by each successful lesson response and then copied into mList and
     * mList2, which are the lists the adapters display.
     */
    private ArrayList<LessonsBean> today_list = new ArrayList<>();
    private ArrayList<LessonsBean> after_list = new ArrayList<>();
    /**
     * Subscription that ticks the clock label; startTime replaces it and onDestroy disposes it.
     */
    Disposable disposable;
    @BindView(R.id.after_lay)
    LinearLayout after_lay;
    @BindView(R.id.locklay)
    LinearLayout locklay;
    @BindView(R.id.name)
    FontView name;
    @BindView(R.id.group_head)
    ImageView groupHead;
    @BindView(R.id.classroom)
    ImageView classroom;
    @BindView(R.id.gridview2)
    NoScrollGridView gridview2;
    @BindView(R.id.mycourse)
    ImageView mycourse;
    @BindView(R.id.mycourselay)
    LinearLayout mycourselay;
    @BindView(R.id.gridview1)
    NoScrollGridView gridview1;
    @BindView(R.id.classroom_lay)
    LinearLayout classroomLay;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.linearLayout)
    ConstraintLayout linearLayout;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.nolessons_all)
    RelativeLayout nolessonsAll;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.today_lay)
    LinearLayout todayLay;
    @BindView(R.id.rl_loading)
    RelativeLayout rl_loading;
    /**
     * Found with findViewById in initData rather than bound by ButterKnife, so it is null until
     * initData has run.
     */
    TextView tvTime;//当前时间
    /**
     * Each holds only the last bean parsed in its loop; the full results live in today_list and
     * after_list.
     */
    private LessonsBean todayBean;
    private LessonsBean afterBean;
    private int mGravity = Gravity.START;
    private ClassRoomLessonsAdapter2 todayAdapter;
    private ClassRoomAfterLessonsAdapter2 afterAdapter;
    private AppGridViewAdapter adapter1;
    private AppGridViewAdapter adapter2;
    private CustomProgressDialog dialog;
    /**
     * Message code that mHandler answers by reloading the lessons.
     */
    private static final int Reflsh = 1000;
    private AlertDialog alertDialog;
    private String student_sn;
    /**
     * The lesson the student last tapped. JoinRoomSuccess, isComment and sendComment all read
     * lessonsBean.lesson_sn, so they depend on a tap having set this first; it is null until then.
     */
    private LessonsBean lessonsBean;
    private TimerTask timerTask_refrsh;
    private static Boolean isExit = false;
    private MyPopupWindow mWindow;
    private ArrayList<String> data1 = new ArrayList<>();
    private ArrayList<String> data2 = new ArrayList<>();

    /**
     * Binds views and prepares the handler, the popup and the version fields. onResume sets up the
     * handler, popup and version fields again.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Computed once per creation and sent only by judeLessonStatus; getStudentLessons sends
        // getTimeZone() instead.
        time_diff = TimeUtil.getTimeDifference();
        djsHandler = new Handler();
        mWindow = new MyPopupWindow(this);

        // versionName is the installed version that getVersion compares with the server's version;
        // applicationId is the package that showDialog opens in the market.
        versionName = "2.3.18";
        applicationId = "com.example.studentapp";

        // Stays hidden until getStudentLessons finds at least one upcoming lesson.
        after_lay.setVisibility(View.GONE);
        // onResume, which always follows, checks the version and loads the lists.

        if (Constants.flag == 0) {
            // Setting the static flag before the Intercom calls means later creations of this
            // activity skip the block, as long as nothing resets Constants.flag to 0.
            Constants.flag = 1;
            Intercom.client().registerUnidentifiedUser();
            Intercom.client().displayCarousel("20650487");

            Intercom.client().registerUnidentifiedUser();
        }

    }

    /**
     * Turns a popup width or height from its layout params into a measure spec. WRAP_CONTENT gets
     * UNSPECIFIED so the content picks its own size; any other value gets EXACTLY with that size,
     * so a width of 300 becomes EXACTLY 300.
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

    /**
     * Filled in by onClick for locklay just before showPopup uses them.
     */
    private int mOffsetX = 0;
    private int mOffsetY = 0;

    /**
     * Anchors the popup to locklay with the offsets and gravity computed in onClick. It then
     * applies the immersion bar settings again: a transparent status bar with light text and a
     * hidden navigation bar.
     */
    private void showPopup() {
        PopupWindowCompat.showAsDropDown(mWindow, locklay, mOffsetX, mOffsetY, mGravity);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Handed to the adapters in initData; getStudentLessons clears and refills these lists in
     * place and then notifies the adapters.
     */
    private List mList = new ArrayList<>();
    private List mList2 = new ArrayList<>();

    /**
     * Runs on every onResume and again after a comment is submitted, so everything here must be
     * safe to repeat. It recreates both adapters and layout managers, reads the student from the
     * launching intent, sets the click listeners again, restarts the clock and starts a lesson
     * load.
     */
    private void initData() {
        // Without this registration the room callbacks below, such as joinRoomComplete and
        // onLeftRoomComplete, would not reach this activity.
        RoomClient.getInstance().regiestInterface(this, this);

        todayAdapter = new ClassRoomLessonsAdapter2(this, mList);
        afterAdapter = new ClassRoomAfterLessonsAdapter2(this, mList2);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setAdapter(todayAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setAdapter(afterAdapter);

        // Every request here uses this value. It is also copied into the static
        // Constants.student_sn.
        student_sn = getIntent().getStringExtra("student_sn");
        Constants.student_sn = student_sn;
        name.setText(getIntent().getStringExtra("nickname"));
        Glide.with(this).load(getIntent().getStringExtra("avatar")).into(groupHead);

        // Opens AddStudentActivity with type 1 and the current nickname.
        findViewById(R.id.constrain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, AddStudentActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("nickname", getIntent().getStringExtra("nickname"));
                startActivity(intent);
            }
        });

        findViewById(R.id.img_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });

        //刷新
        findViewById(R.id.img_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay shown here is hidden again by getStudentLessons in onSuccess,
                // onFinish and onFailure, so it does not stay up after an error.
                rl_loading.setVisibility(View.VISIBLE);
                getStudentLessons();
            }
        });
        tvTime = findViewById(R.id.tv_time);
        tvTime.setText(getTime());
        startTime();

        // Both lists share one tap path. The tapped bean goes into lessonsBean before the status
        // check, so the later join, join report and comment calls all refer to this lesson.
        todayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                if (o instanceof LessonsBean) {
                    lessonsBean = (LessonsBean) o;
                    judeLessonStatus(lessonsBean.lesson_sn, student_sn, time_diff);
                }
            }
        });
        afterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                if (o instanceof LessonsBean) {
                    lessonsBean = (LessonsBean) o;
                    judeLessonStatus(lessonsBean.lesson_sn, student_sn, time_diff);
                }
            }
        });

        // Room options are set before any join can start from the lesson load that follows.
        setRoomSetting();
        getStudentLessons();
    }

    /**
     * Returns a new task each time, because a java.util.TimerTask can be scheduled only once.
     * run() executes on the Timer's background thread; it returns early once the activity is
     * finishing, and otherwise posts the load to the UI thread, because the load changes views.
     */
    public TimerTask getTimeTask() {
        return new TimerTask() {
            @Override
            public void run() {
                if (MainActivity.this.isFinishing()) {
                    return;
                }
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getStudentLessons();
                    }
                });
            }
        };
    }

    /**
     * Asks the server whether the chosen lesson can be entered now, and joins the room if so. The
     * timeDiff argument is sent as time_diff.
     */
    public void judeLessonStatus(String lesson_sn, String student_sn, String timeDiff) {
        RequestParams params = new RequestParams();
        params.put("lesson_sn", lesson_sn);
        params.put("student_sn", student_sn);
        params.put("time_diff", timeDiff);
        // Code 200 branches on data.is_class: true goes straight to studentJoinRoom, false shows
        // the server's message in a dialog that only its confirm button can close. Code 10001 logs
        // the student out. Any other code, and any failure, does nothing visible.
        HttpUtil.post(HttpIp.judeLessonStatus, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                int code = response.optInt("code");
                if (code == 200) {
                    final JSONObject data = response.optJSONObject("data");
                    Log.d("TAG", data.toString());
                    if (data.optBoolean("is_class")) {
                        studentJoinRoom(lesson_sn);
                    } else {
                        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.token, null);
                        TextView content = view.findViewById(R.id.token_msg);
                        TextView confirm = view.findViewById(R.id.confirm);
                        content.setText(data.optString("message"));
                        AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).setView(view).setCancelable(false).create();
                        alertDialog.show();
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                    }
                } else if (code == 10001) {
                    // Clearing the stored user and the token before show runs means the next
                    // launch has no saved session.
                    SPref.setObject(MainActivity.this, UserInfo.class, "userinfo", null);
                    SPUtils.put(App.get(), "access_token", "");
                    MainActivity.this.show(response.optString("msg"), PasswordLoginActivity.class);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
            }
        });
    }

    /**
     * Time offset from TimeUtil, taken in onCreate and sent as time_diff by judeLessonStatus.
     */
    private String time_diff;

    /**
     * Whole hours of the device's current UTC offset, daylight saving included, as a string.
     * Integer division drops the fraction toward zero: an offset of +5:30 (19,800,000 ms) gives
     * "5", and -3:30 gives "-3".
     */
    public String getTimeZone() {
        int tz = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60 * 60);
        return String.valueOf(tz);
    }

    /**
     * Sets the options of the FunctionSetManage singleton before any room is joined; initData
     * calls this every time it runs.
     */
    private void setRoomSetting() {
        //设置右上角APP名称
        FunctionSetManage.getInstance().setAppName(R.string.app_name);
        FunctionSetManage.getInstance().setAppLogo(R.mipmap.ic_launcher);
        FunctionSetManage.getInstance().setCarshEnterprise("talk");
        //是否跳过检测页
        FunctionSetManage.getInstance().setIsSkipDeviceTesting(this, false);
        FunctionSetManage.getInstance().setIsSkipCrashHandleDialog(true);
        FunctionSetManage.getInstance().setIsGuide(getApplicationContext(), true);
        FunctionSetManage.getInstance().setMaxVolume(0.5f);

        new CrashHandler(this);
    }

    /**
     * 判断是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Copies every installed package name into a list, then checks it for the target. A
            // null result from getInstalledPackages leaves the list empty, so the answer is false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);  //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 应用市场打开对应应用详情
     *
     * @param appPkg    目标应用
     * @param marketPkg 应用商店包名，为空时不指定应用商店
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);

            // NEW_TASK lets a Context that is not an Activity start the intent. Any exception,
            // such as no app handling the URI, is caught and only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
    }

    /**
     * Each return to this screen sets up the handler and popup again, checks the version, reruns
     * initData and restarts the refresh timer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        djsHandler = new Handler();
        mWindow = new MyPopupWindow(this);

        versionName = "2.3.18";
        applicationId = "com.example.studentapp";
        getVersion();
        initData();

        // Both branches schedule a fresh task whose first run comes 60,000 ms from now and then
        // repeats every 60,000 ms. The else branch cancels the old timer first, so repeated
        // resumes keep only one refresh timer.
        if (timer_refrsh == null) {
            timer_refrsh = new Timer();//定时刷新
            timerTask_refrsh = getTimeTask();
            timer_refrsh.schedule(timerTask_refrsh, 60000, 60000);
        } else {
            timer_refrsh.cancel();
            timer_refrsh = new Timer();//定时刷新
            timerTask_refrsh = getTimeTask();
            timer_refrsh.schedule(timerTask_refrsh, 60000, 60000);
        }
    }

    @Override
    public void callBack(int what) {
    }

    @Override
    public void onWarning(int what) {
    }

    @Override
    public void onCameraDidOpenError() {
    }

    @Override
    public void onKickOut(int reason, String userid) {
    }

    @Override
    public void onOpenEyeProtection(boolean isopen) {
    }

    @Override
    public void onEnterRoomFailed(int reason, String userid) {
    }

    /**
     * Called after the student leaves a room; it leads to the comment check for lessonsBean. If
     * there is no network, it shows a dialog that cannot be cancelled, and its confirm button only
     * continues (and dismisses) once the network is back, so a tap while still offline leaves the
     * dialog open.
     */
    @Override
    public void onLeftRoomComplete() {
        if (!Utils.isNetworkConnected()) {
            View view = LayoutInflater.from(this).inflate(R.layout.show_error, null);
            TextView settingNetwork = view.findViewById(R.id.setting_network);
            settingNetwork.setVisibility(View.GONE);
            TextView confirm = view.findViewById(R.id.confirm);
            alertDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
            alertDialog.show();
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkConnected()) {
                        isComment();
                        alertDialog.dismiss();
                    }
                }
            });
        } else {
            isComment();
        }
    }

    @Override
    public void onClassDismiss() {
    }

    @Override
    public void onClassBegin() {
    }

    /**
     * The room SDK reports a completed join here, and the join is then reported to the server.
     */
    @Override
    public void joinRoomComplete() {
        JoinRoomSuccess();
    }

    /**
     * 上次按返回键的时间
     */
    private long lastBackPressTime = 0;

    /**
     * Reports the join for lessonsBean.lesson_sn. Code 200 needs no further action, code 10001
     * logs the student out, and any other code toasts the server message.
     */
    private void JoinRoomSuccess() {
        RequestParams params = new RequestParams();
        params.put("student_sn", student_sn);
        params.put("lesson_sn", lessonsBean.lesson_sn);
        HttpUtil.post(HttpIp.JOINROOM_SUCCESS, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                int code = response.optInt("code");
                if (code == 200) {
                } else if (code == 10001) {
                    SPref.setObject(MainActivity.this, UserInfo.class, "userinfo", null);
                    SPUtils.put(App.get(), "access_token", "");
                    MainActivity.this.show(response.optString("msg"), PasswordLoginActivity.class);
                } else {
                    ToastUnil.show(response.optString("msg"));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
            }
        });
    }

    /**
     * Walks permissions and grantResults as parallel arrays. A granted camera sets the local
     * user's video flag and a granted microphone sets the audio flag; denied entries leave the
     * flags as they were. For example, with [CAMERA, RECORD_AUDIO] and [GRANTED, DENIED] only
     * video is set. The join continues afterwards whatever was granted and whatever the request
     * code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA)) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    TKRoomManager.getInstance().getMySelf().setHasVideo(true);
                }
            } else if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    TKRoomManager.getInstance().getMySelf().setHasAudio(true);
                }
            }
        }
        RoomClient.getInstance().checkPermissionsFinishJoinRoom(this);
    }

    /**
     * Sends the device clock as yyyy-MM-dd HH:mm:ss in the default zone, plus the whole-hour
     * offset from getTimeZone, so the server can work out which lessons count as today.
     */
    private void getStudentLessons() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String clientTime = df.format(Calendar.getInstance().getTime());
        RequestParams params = new RequestParams();
        params.put("student_sn", student_sn);
        params.put("client_time", clientTime);
        params.put("time_diff", getTimeZone());
        HttpUtil.post(HttpIp.GET_STUDENTLESSONS, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                // Hidden as soon as a response arrives, before the response code is checked.
                rl_loading.setVisibility(View.GONE);
                Log.e("TAG", "在请求吗onSuccess");
                int code = response.optInt("code");
                // Cleared before the code is checked. A non-200 response therefore empties these
                // lists, but mList and mList2, and so the screen, keep the previous rows, because
                // only the 200 path copies the lists into them.
                today_list.clear();
                after_list.clear();
                if (code == 200) {
                    Log.e("TAG", "data: " + response.toString());
                    JSONObject data = response.optJSONObject("data");
                    Log.d("ddddd", data.toString());
                    int complete_num = data.optInt("complete_num");
                    //今日排课
                    JSONArray today_array = data.optJSONArray("today_list");
                    //后续排课
                    JSONArray after_array = data.optJSONArray("after_list");

                    // If both arrays are empty, after_lay is hidden. If there is at least one
                    // upcoming lesson, after_lay is shown. If there are only today's lessons, the
                    // no-lessons view is hidden and the scroll view is shown. For example, 2
                    // lessons today and 0 after takes the third branch.
                    if (today_array.length() == 0 && after_array.length() == 0) {
                        after_lay.setVisibility(View.GONE);
                    } else if (after_array.length() != 0) {
                        after_lay.setVisibility(View.VISIBLE);
                    } else {
                        nolessonsAll.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                    }

                    // Real lessons for today get showItem set and complete_num forced to 0. With
                    // no lessons today, a single placeholder bean with showNoLesson and the
                    // server's complete_num is added instead, so today_list is never empty after a
                    // 200 response.
                    if (today_array.length() > 0) {
                        todayLay.setVisibility(View.VISIBLE);
                        for (int i = 0; i < today_array.length(); i++) {
                            JSONObject json_today = today_array.optJSONObject(i);
                            todayBean = new LessonsBean().fromJson(json_today.toString());
                            todayBean.complete_num = 0;
                            todayBean.showItem = true;
                            today_list.add(todayBean);
                        }

                        // Only the today adapter is told to show the 5-minute entry label.
                        todayAdapter.show5min_in_Label(true);
                        afterAdapter.show5min_in_Label(false);
                    } else {
                        todayBean = new LessonsBean();
                        todayBean.complete_num = complete_num;
                        todayBean.showNoLesson = true;
                        todayBean.showItem = false;
                        today_list.add(todayBean);
                        todayLay.setVisibility(View.VISIBLE);
                    }

                    if (today_list != null) {
                        mList.clear();
                        mList.addAll(today_list);
                    }
                    todayAdapter.notifyDataSetChanged();
                    // Clearing pending callbacks first means repeated loads do not queue several
                    // redraws on this handler. Since today_list always has at least one bean here,
                    // a redraw 10,000 ms later is always posted; it rebinds the same rows without
                    // loading new data.
                    djsHandler.removeCallbacksAndMessages(null);
                    if (today_list.size() > 0) {
                        //延时10秒刷新
                        djsHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                todayAdapter.notifyDataSetChanged();
                            }
                        }, 10000);
                    }

                    //后续排课
                    for (int i = 0; i < after_array.length(); i++) {
                        // Upcoming lessons are added exactly as parsed, without the flags set on
                        // today's lessons.
                        JSONObject json_after = after_array.optJSONObject(i);
                        afterBean = new LessonsBean().fromJson(json_after.toString());
                        after_list.add(afterBean);
                    }

                    if (after_list != null) {
                        mList2.clear();
                        mList2.addAll(after_list);
                    }
                    afterAdapter.notifyDataSetChanged();
                    init();
                } else if (code == 10001) {
                    SPref.setObject(MainActivity.this, UserInfo.class, "userinfo", null);
                    SPUtils.put(App.get(), "access_token", "");
                    MainActivity.this.show(response.optString("msg"), PasswordLoginActivity.class);
                } else {
                    ToastUnil.show(response.optString("msg"));
                }
            }

            @Override
            public void onFinish() {
                // Runs after either the success or the failure callback, so the overlay is hidden
                // whatever the outcome.
                rl_loading.setVisibility(View.GONE);
                super.onFinish();
                Log.e("TAG", "在请求吗onFinish");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
                rl_loading.setVisibility(View.GONE);
                Log.e("TAG", "在请求吗onFailure");
            }
        });
    }

    private String applicationId;
    private String versionName;

    /**
     * An update dialog that cannot be cancelled. Cancel dismisses it and finishes this activity;
     * update dismisses it and opens the market page for applicationId, limited to the given store
     * package.
     */
    public void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.updata, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView update = view.findViewById(R.id.update);
        AlertDialog alertDialogUpdate = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)
                .create();
        alertDialogUpdate.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogUpdate.dismiss();
                finish();
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogUpdate.dismiss();
                launchAppDetail(MainActivity.this, applicationId, "com.android.vending");
            }
        });
    }

    /**
     * Compares dot-separated versions number by number, returning 1, -1 or 0. For "2.3.18" against
     * "2.3.9", 18 - 9 > 0 gives 1, where a string comparison would put "2.3.18" first. Every
     * segment has to be an integer, because Integer.parseInt throws NumberFormatException
     * otherwise.
     */
    private int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        int i;
        for (i = 0; i < minLen; i++) {
            // The break leaves i at the first segment that differs, or at minLen when the shared
            // segments are all equal.
            diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
            if (diff != 0) {
                break;
            }
        }
        if (diff != 0) {
            return diff > 0 ? 1 : -1;
        }
        for (; i < version1Array.length; i++) {
            if (Integer.parseInt(version1Array[i]) > 0) {
                return 1;
            }
        }
        for (; i < version2Array.length; i++) {
            if (Integer.parseInt(version2Array[i]) > 0) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Fetches the latest version (type 1103) on every resume. A newer server version shows the
     * update dialog when the store app is installed, and a toast otherwise; a non-200 code toasts
     * the server message.
     */
    private void getVersion() {
        RequestParams params = new RequestParams();
        params.put("type", "1103");
        HttpUtil.get(HttpIp.getVersion, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                int code = response.optInt("code");
                if (code == 200) {
                    JSONObject data = response.optJSONObject("data");
                    if (compareVersion(data.optString("version"), versionName) > 0) {
                        if (isAvilible(MainActivity.this, "com.android.vending")) {
                            showDialog();
                        } else {
                            ToastUtils.showLong(MainActivity.this, "您还没有该应用商店");
                        }
                    }
                } else {
                    ToastUnil.show(response.optString("msg"));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
            }
        });
    }

    /**
     * Turns the server's room credentials into the parameter map for RoomClient.joinRoom, adding
     * clientType "2". The SDK then reports back through onRequestPermissionsResult and
     * joinRoomComplete. Codes other than 200 and 10001 are silently ignored.
     */
    private void studentJoinRoom(String lesson_sn) {
        RequestParams params = new RequestParams();
        params.put("student_sn", student_sn);
        params.put("lesson_sn", lesson_sn);
        HttpUtil.post(HttpIp.STUDENT_JOINROOM, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                int code = response.optInt("code");
                if (code == 200) {
                    JSONObject data = response.optJSONObject("data");
                    String serial = data.optString("serial");
                    String password = data.optString("password");
                    String nickname = data.optString("nickname");
                    String userid = data.optString("userid");
                    int userrole = data.optInt("userrole");
                    HashMap<String, Object> roomParams = new HashMap<>();
                    roomParams.put("serial", serial);
                    roomParams.put("password", password);
                    roomParams.put("nickname", nickname);
                    roomParams.put("userrole", userrole);
                    roomParams.put("userid", userid);
                    roomParams.put("clientType", "2");
                    RoomClient.getInstance().joinRoom(MainActivity.this, roomParams);
                } else if (code == 10001) {
                    SPref.setObject(MainActivity.this, UserInfo.class, "userinfo", null);
                    SPUtils.put(App.get(), "access_token", "");
                    MainActivity.this.show(response.optString("msg"), PasswordLoginActivity.class);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
            }
        });
    }

    @OnClick({R.id.mycourselay, R.id.group_head, R.id.locklay})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.locklay:
                // The content is measured with the popup's own layout sizes, so its size is known
                // before it is shown.
                mWindow.getContentView().measure(makeDropDownMeasureSpec(mWindow.getWidth()),
                        makeDropDownMeasureSpec(mWindow.getHeight()));
                mGravity = Gravity.START;
                // The horizontal offset is a fifth of the popup and anchor widths together. The
                // vertical offset raises the popup by its own height plus the anchor's, which puts
                // it above locklay. For example, a 400x200 popup over a 100x50 anchor gives x =
                // 100 and y = -250.
                mOffsetX = Math.abs(mWindow.getContentView().getMeasuredWidth() + locklay.getWidth()) / 5;
                mOffsetY = -(mWindow.getContentView().getMeasuredHeight() + locklay.getHeight());
                showPopup();
                break;
            // Passes on the same nickname, avatar and student_sn extras, then finishes this
            // activity, so returning needs a new launch.
            case R.id.mycourselay:
                intent = new Intent();
                intent.putExtra("nickname", getIntent().getStringExtra("nickname"));
                intent.putExtra("avatar", getIntent().getStringExtra("avatar"));
                intent.putExtra("student_sn", getIntent().getStringExtra("student_sn"));
                intent.setClass(this, MyCourseActivity.class);
                startActivity(intent);
                finish();
                break;

        }
    }

    /**
     * 手机返回键（即物理返回键）
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exitBy2Click. The method returns false for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截返回建
            exitBy2Click();
        }
        return false;
    }

    /**
     * 双击返回桌面
     */
    private void exitBy2Click() {
        // lastBackPressTime starts at 0, so the first press always shows the hint. A second press
        // within 2000 ms sends the home intent and leaves this activity running.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            ToastUnil.show("Press again to exit the program");
            lastBackPressTime = System.currentTimeMillis();//更新当前时间到lastBackPressTime
        } else { //第二次按后退（间隔不超过2秒）回到桌面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);//实现应用后台运行，而不是直接finish
        }
    }

    /**
     * Stops every repeating source this activity starts: the clock subscription, the delayed
     * redraws, the refresh timer and its task. The fields are nulled after release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (djsHandler != null) {
            djsHandler.removeCallbacksAndMessages(null);
        }
        if (timer_refrsh != null) {
            timer_refrsh.cancel();
            timer_refrsh = null;
        }
        if (timerTask_refrsh != null) {
            timerTask_refrsh.cancel();
            timerTask_refrsh = null;
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity. A Reflsh message reloads the lessons.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //刷新课程信息
                case Reflsh:
                    getStudentLessons();
                    break;

                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };
    /**
     * Clock tick period in milliseconds, used by startTime.
     */
    private static final long MILLIS = 1000;
    /**
     * Carries the delayed 10-second redraw. It is replaced in onCreate and onResume and cleared in
     * getStudentLessons and onDestroy.
     */
    private Handler djsHandler;

    /**
     * The refresh timer started in onResume; it is cancelled and replaced on every resume and
     * released in onDestroy.
     */
    Timer timer_refrsh = null;

    /**
     * Kept in the rxDialogSure2 field so that sendComment can close it once the comment is
     * accepted. The text, star rating and class rating from the dialog go straight to sendComment.
     */
    private void showCommentDialog() {
        rxDialogSure2 = new RxDialogSure2(MainActivity.this);
        rxDialogSure2.show(0.9f, 0.7f);
        rxDialogSure2.setOnSubmitListener(new RxDialogSure2.OnSubmitListener() {
            @Override
            public void onSubmit(String content, int star, int classRaking) {
                sendComment(content, star, classRaking);
            }
        });
    }

    RxDialogSure2 rxDialogSure2;

    /**
     * Posts the comment with both ratings for lessonsBean. On code 200 it closes the rating dialog
     * if it is still open, then shows a dialog whose confirm runs initData again, which reloads
     * the lists.
     */
    private void sendComment(String content, int star, int classRaking) {
        RequestParams params = new RequestParams();
        params.put("lesson_sn", lessonsBean.lesson_sn);
        params.put("student_sn", student_sn);
        params.put("comment", content);
        params.put("rating", star);
        params.put("class_rating", classRaking);
        HttpUtil.post(HttpIp.ADD_COMMENT, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                int code = response.optInt("code");
                if (code == 200) {
                    if (rxDialogSure2 != null && rxDialogSure2.isShowing()) {
                        rxDialogSure2.cancel();
                    }

                    final RxDialogGoMian goMainDialog = new RxDialogGoMian(MainActivity.this);
                    goMainDialog.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goMainDialog.cancel();
                            initData();
                        }
                    });

                    goMainDialog.show();
                } else if (code == 10001) {
                    SPref.setObject(MainActivity.this, UserInfo.class, "userinfo", null);
                    SPUtils.put(App.get(), "access_token", "");
                    MainActivity.this.show(response.optString("msg"), PasswordLoginActivity.class);
                } else {
                    ToastUnil.show(response.optString("msg"));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
            }
        });
    }

    /**
     * Asks whether lessonsBean has already been commented on. If not, it prompts the student: sure
     * opens the rating dialog and cancel only closes the prompt. If a comment already exists,
     * nothing is shown.
     */
    private void isComment() {
        RequestParams params = new RequestParams();
        params.put("lesson_sn", lessonsBean.lesson_sn);
        params.put("student_sn", student_sn);
        HttpUtil.post(HttpIp.isComment, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                int code = response.optInt("code");
                if (code == 200) {
                    JSONObject data = response.optJSONObject("data");
                    if (!data.optBoolean("is_comment")) {
                        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(MainActivity.this);
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSureCancel.cancel();
                                showCommentDialog();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                    }
                } else if (code == 10001) {
                    SPref.setObject(MainActivity.this, UserInfo.class, "userinfo", null);
                    SPUtils.put(App.get(), "access_token", "");
                    MainActivity.this.show(response.optString("msg"), PasswordLoginActivity.class);
                } else {
                    ToastUnil.show(response.optString("msg"));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(statusCode, headers, throwable, response);
            }
        });
    }


    public void startTime() {
        //每1秒轮询一次
        // Each initData (every resume) restarts the clock, so the previous interval is stopped.
        if (disposable != null) disposable.dispose();
        // Interval ticks arrive on the io scheduler and are moved to the main thread because
        // setText must run there. The first tick comes 1000 ms after subscribing, which is why
        // initData sets the text right before this call.
        disposable = Observable.interval(MILLIS, TimeUnit.MILLISECONDS).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(aLong -> {
                    tvTime.setText(getTime());
                });
    }

    //获取当前时间及判断是am还是pm
    public String getTime() {
        // The hour uses the 24-hour HH pattern, and AM or PM is added from a separate Calendar
        // read, so 14:05 shows as "14:05 PM". The two clock reads are separate, so at midnight or
        // noon the suffix can belong to the next minute.
        String time = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.CHINA).format(new Date());
        long timeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int ampm = calendar.get(Calendar.AM_PM);
        time += " " + ((ampm == Calendar.AM) ? "AM" : "PM");
        return time;
    }
}
