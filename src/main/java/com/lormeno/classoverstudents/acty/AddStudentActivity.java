/*
 * Screen for choosing which student to use. loadStudents fills students from the server, and
 * showStudents marks each student whose nickname equals name and passes the list to the adapter.
 * Tapping an avatar changes name and marks again; Start hands the first marked student to
 * MainActivity. The activity registers with the ObservableManger singleton in onCreate and removes
 * itself in onDestroy.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.galtania.framework.AbsActivity;

import com.lormeno.classoverstudents.Observer.ObservableManger;
import com.lormeno.classoverstudents.adapter.AddStudentAdapter;
import com.lormeno.classoverstudents.bean.DataListBean;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.databinding.ActivityAddStudentBinding;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.Constants;
import com.lormeno.classoverstudents.util.ToastUnil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Choose the student: lists the account's students, marks the current one (extra "nickname"),
 * and Start opens the home screen for the chosen one. The footer opens AddActivity; its "add"
 * reloads the list.
 */
public class AddStudentActivity extends AbsActivity implements Observer {
    private ActivityAddStudentBinding binding;
    private AddStudentAdapter adapter;
    /**
     * Starts empty, so the first showStudents call in onCreate works before the server has
     * answered.
     */
    private List<DataListBean> students = new ArrayList<>();
    /** The chosen student's nickname: the current one at first, then the tapped one. */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddStudentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Type 0 keeps the footer (add a student, the way to AddActivity) shown.
        adapter = new AddStudentAdapter(this, 0);
        // Tapping never clears a choice: it only moves the mark to the tapped student's nickname.
        adapter.setOnImageClicke(new AddStudentAdapter.OnImageClicke() {
            @Override
            public void onImageClicke(DataListBean student, int position) {
                name = student.nickname;
                showStudents();
            }
        });
        adapter.setOnFootClicke(new AddStudentAdapter.OnFootImageClicke() {
            @Override
            public void onFootImageClicke() {
                startActivity(new Intent(AddStudentActivity.this, AddActivity.class));
            }
        });
        // The adapter needs a list before it is laid out.
        name = getIntent().getStringExtra("nickname");
        showStudents();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.back.setOnClickListener(v -> finish());
        binding.start.setOnClickListener(this::start);
        // The singleton holds a reference to this activity until onDestroy removes it.
        ObservableManger.getInstance().addObserver(this);
        loadStudents();
    }

    private void loadStudents() {
        HttpUtil.get(HttpIp.FIND_STUDENT, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // When the code is not 200, the message is shown and the list already on screen
                // stays.
                if (response.optInt("code") != 200) {
                    ToastUnil.show(response.optString("msg"));
                    return;
                }
                JSONArray array = response.optJSONObject("data").optJSONArray("data");
                // A new list replaces the old one instead of being added to it, so a reload after
                // "add" shows no duplicates.
                students = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    students.add(new DataListBean().fromJson(array.optJSONObject(i).toString()));
                }
                // Marking again with the same name keeps the current choice across reloads.
                showStudents();
            }
        });
    }

    private void showStudents() {
        for (DataListBean s : students) {
            // TextUtils.equals treats two nulls as equal, so with no "nickname" extra only a
            // student whose nickname is null gets marked.
            s.setSelected(TextUtils.equals(name, s.nickname));
        }
        // The adapter gets name as well as the marked list.
        adapter.setmStudent(students, name);
    }

    /**
     * Opens MainActivity with the first marked student; if two students share a nickname, the one
     * earlier in the list wins.
     */
    private void start(View view) {
        for (DataListBean s : students) {
            if (s.isSelected()) {
                // The chosen student's number is also kept in the static Constants.student_sn,
                // besides the intent extra.
                Constants.student_sn = s.student_sn;
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("nickname", s.nickname);
                intent.putExtra("avatar", s.avatar);
                intent.putExtra("student_sn", s.student_sn);
                startActivity(intent);
                finish();
                return;
            }
        }
        // Reached only when no student is marked, for example while name matches nobody.
        ToastUnil.show("Please choose a student");
    }

    /** ObservableManger: "add" from AddActivity reloads the list. */
    @Override
    public void update(Observable o, Object what) {
        if ("add".equals(what)) {
            loadStudents();
        }
    }

    @Override
    protected void onDestroy() {
        // The observer is removed before super.onDestroy, so a later "add" can't reach a destroyed
        // activity.
        ObservableManger.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
