/*
 * Runs the screen for adding a student: the user picks an avatar (a URL returned by
 * PictureActivity), types a name and chooses a birth date, and all three must be non-empty before
 * anything is sent. Submitting first checks connectivity. When offline it shows a non-cancelable
 * tips dialog whose buttons, like onResume, rerun the check; when online it posts the three values
 * and, on a response code of 200, notifies observers with "add" and closes. The normal, loading
 * and error views are swapped through currentState so that only one of them is visible at a time.
 * initLoading must run after setContentView, because every show method uses the views it finds.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.galtania.framework.AbsActivity;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.lormeno.classoverstudents.Observer.ObservableManger;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.ToastUnil;
import com.lormeno.classoverstudents.util.Utils;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONObject;

public class AddActivity extends AbsActivity {
    private String TAG = "AddActivity";
    /**
     * Stays empty until the picker returns a URL, and the add click refuses to submit while it is
     * empty; its value is sent as "avatar".
     */
    private String picture = "";
    @BindView(R.id.add_picture)
    ImageView add_picture;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.student_name)
    EditText student_name;
    @BindView(R.id.student_birthday)
    TextView student_birthday;
    @BindView(R.id.add)
    TextView add;
    private TimeSelector timeSelector;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        ButterKnife.bind(this);
        init();
        // Must follow setContentView, since it looks up normal_view in the inflated layout.
        initLoading();
    }
    /**
     * Opens a date picker limited to the range from 1991-01-01 up to the current time, formatted
     * with the same pattern as the lower bound, and shows only year, month and day.
     */
    private void setBirthDate(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first ten characters, so a result such as "2005-03-09 00:00" is shown
                // as "2005-03-09".
                String birthDate = time.substring(0, 10);
                student_birthday.setText(birthDate);
            }
        }, "1991-01-01 00:00", format.format(new Date()));
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture picker returns the chosen avatar URL with result code 2
        if (requestCode == 1 && resultCode == 2){
            picture = data.getStringExtra("url");
            Glide.with(this).load(picture).into(add_picture);
        }
    }
    private void init(){
        // A placeholder set as the background; Glide later loads the chosen picture as the image
        // content on top of it.
        add_picture.setBackgroundResource(R.drawable.ic_pick_an_avatar_button);
    }

    /**
     * Sends the current form values, so the validation in onClick has to pass first; the callbacks
     * move between the loading and normal views.
     */
    private void AddStudent(){
        RequestParams params = new RequestParams();
        params.put("avatar",picture);
        params.put("nickname",student_name.getText().toString());
        params.put("birth_date",student_birthday.getText().toString());
        HttpUtil.post(HttpIp.FIND_STUDENT,params,
                new HttpUtil.JsonHttpResponseUtil() {
                    @Override
                    public void onStart() {
                        // showLoading returns at once if the loading view is already showing, so
                        // this call after the one in isNetworkConnected changes nothing.
                        showLoading();
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        showNormal();
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // onFinish calls showNormal again afterwards, which is then a no-op
                        // because currentState is already normal.
                        showNormal();
                        if (response.optInt("code")==200){
                            ObservableManger.getInstance().notifyChanged("add");
                            finish();
                        }else{
                            // The screen stays open with the form intact, so the user can submit
                            // again.
                            ToastUnil.show(response.optString("msg"));
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable, errorResponse);
                        // Only the normal view is restored here; the error view is not shown after
                        // a failed request.
                        showNormal();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A showing tips dialog means the submit is still waiting for the network, for example
        // after opening system settings, so the check and, when online, the submit run again.
        if (alertDialog!=null && alertDialog.isShowing()){
            isNetworkConnected();
        }
    }

    /**
     * Returns nothing despite its name. Any earlier tips dialog is dismissed first, so repeated
     * calls from the dialog buttons or onResume leave at most the newest dialog showing.
     */
    public void isNetworkConnected(){
        if (alertDialog!=null){
            alertDialog.dismiss();
        }
        if (!Utils.isNetworkConnected()){
            showTips(this);
        }else {
            showLoading();
            AddStudent();
        }
    }

    @OnClick({R.id.add, R.id.add_picture, R.id.back,R.id.student_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_picture:
                startActivityForResult(new Intent(this,PictureActivity.class),1);
                break;
            case R.id.student_birthday:
                setBirthDate();
                break;
            case R.id.add:
                // Checks run in order: picture, then name, then birthday, and the first empty one
                // shows a toast and stops. The text is not trimmed, so a name of only spaces
                // passes.
                if (picture.equals("")){
                    ToastUnil.show("Please choose a picture");
                }else if(student_name.getText().toString().equals("")){
                    ToastUnil.show("Name cannot be empty");
                }else if(student_birthday.getText().toString().equals("")){
                    ToastUnil.show("Birthday cannot be empty");
                }else {
                    isNetworkConnected();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * currentState always holds exactly one of these values, and it starts as normal to match the
     * visibility that initLoading sets.
     */
    private static final int NORMAL_STATE = 0x00;
    private static final int LOADING_STATE = 0x01;
    public static final int ERROR_STATE = 0x02;
    private View mLoadingView;
    private View mErrorView;
    private ViewGroup mNormalView;
    private int currentState = NORMAL_STATE;
    /**
     * The most recent tips dialog, read by onResume and isNetworkConnected to decide whether a
     * retry is pending.
     */
    private AlertDialog alertDialog;

    protected void initLoading() {
        mNormalView = findViewById(R.id.normal_view);
        // Fails fast if the layout lacks normal_view, since the show methods would otherwise throw
        // later.
        if (mNormalView == null) {
            throw new IllegalStateException
                    ("The subclass of BaseActivity must contain a View named 'mNormalView'.");
        }
        if(!(mNormalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }

        ViewGroup parent = (ViewGroup)mNormalView.getParent();
        // With a parent given, inflate attaches the layout and returns the parent, which is why
        // the inner groups are then looked up by id.
        View loadingView = View.inflate(this, R.layout.loading_view, parent);
        View errorView = View.inflate(this, R.layout.error_view, parent);
        mLoadingView = loadingView.findViewById(R.id.loading_group);
        mErrorView = errorView.findViewById(R.id.error_group);
        TextView error_reload_tv = mErrorView.findViewById(R.id.error_reload_tv);
        // Retry reruns the full check-and-submit path, not just the request.
        error_reload_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNetworkConnected();
            }
        });
        // Hides the added views so the screen starts in the normal state recorded in currentState.
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mNormalView.setVisibility(View.VISIBLE);
    }

    public void showTips(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the view is handed to the dialog.
        View view = inflater.inflate(R.layout.show_error, null);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView setting_network = view.findViewById(R.id.setting_network);
        // Not cancelable, so only the two buttons can leave this dialog, and both go through
        // isNetworkConnected.
        alertDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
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
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                isNetworkConnected();
            }
        });
    }

    public void showLoading() {
        // The early return keeps repeated calls from doing anything. hideCurrentView must run
        // before currentState changes, because it hides the view for the old state.
        if(currentState == LOADING_STATE) {return;}
        hideCurrentView();
        currentState = LOADING_STATE;
        mLoadingView.setVisibility(View.VISIBLE);
    }

    public void showError() {
        if(currentState == ERROR_STATE) {return;}
        hideCurrentView();
        currentState = ERROR_STATE;
        mErrorView.setVisibility(View.VISIBLE);
    }

    public void showNormal() {
        if(currentState == NORMAL_STATE) {return;}
        hideCurrentView();
        currentState = NORMAL_STATE;
        mNormalView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the view named by currentState, which holds because the show methods are the only
     * code in this class that changes these visibilities after initLoading.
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
