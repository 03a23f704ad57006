/*
 * Shows a small wrap-content popup with logout, change and close buttons. Close dismisses the
 * popup, while logout and change each open a dialog that asks a random single-digit sum. On the
 * logout path, a correct answer saves an empty UserInfo under the "userinfo" key and opens
 * LoginActivity. On the change path, a correct answer opens AddStudentActivity with the extra
 * "type" set to 1. A wrong or empty answer only shows a toast and leaves the dialog open for
 * another try.
 */
package com.lormeno.classoverstudents.widget.popupwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.com.galtania.util.SPref;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.acty.AddStudentActivity;
import com.lormeno.classoverstudents.acty.LoginActivity;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.util.ToastUnil;
import com.lormeno.classoverstudents.widget.FontView;
import com.lormeno.classoverstudents.widget.RxDialogEditSureCancel;

public class MyPopupWindow extends PopupWindow {

    private Context mContext;

    public MyPopupWindow(Context context) {
        super(context);
        mContext = context;
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击外部可消失
        setOutsideTouchable(true);
        //设置可获得焦点
        setFocusable(true);
        //设置透明背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        //填充视图
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_view, null, false);
        setContentView(contentView);
        FontView logout = contentView.findViewById(R.id.logout);
        FontView change = contentView.findViewById(R.id.change);
        ImageView close = contentView.findViewById(R.id.delete);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog(0);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog(1);
            }
        });


    }
    /**
     * Builds a new question dialog on every call; a type of 0 takes the logout branch and any
     * other value takes the change branch.
     */
    private void ShowDialog(final int type){
        // Math.random() is below 1, so each operand is 0 to 9: for example, 0.73 times 10
        // truncates to 7. The sum in right therefore ranges from 0 to 18.
        final int num1= (int) (Math.random()*10);
        final int num2= (int) (Math.random()*10);
        final int right=num1+num2;
        final RxDialogEditSureCancel rxDialogEditSureCancel=new RxDialogEditSureCancel(mContext);
        rxDialogEditSureCancel.getQuestion().setText(num1+"+"+num2+"=?");
        rxDialogEditSureCancel.getEnter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ans = rxDialogEditSureCancel.getAnswer().getText().toString();
                // An empty field gets a prompt instead of being parsed.
                if (!ans.equals("")) {
                    if (Integer.parseInt(ans) == right) {
                        if (type == 0) {
                            // Overwrites the stored user record with a default UserInfo before
                            // LoginActivity opens.
                            UserInfo userInfo = new UserInfo();
                            SPref.setObject(mContext, UserInfo.class, "userinfo", userInfo);
                            Intent intent = new Intent();
                            intent.setClass(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, AddStudentActivity.class);
                            intent.putExtra("type", 1);
                            mContext.startActivity(intent);
                        }
                    } else {
                        // A wrong answer keeps the same question, because num1 and num2 are fixed
                        // for the life of this dialog.
                        ToastUnil.show("Wrong answer");
                    }
                }else{
                    ToastUnil.show("Please input the answer");
                }
            }
        });
        // Cancels only the question dialog; the popup behind it stays open.
        rxDialogEditSureCancel.getCloseView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogEditSureCancel.cancel();
            }
        });

        rxDialogEditSureCancel.show();
    }
}
