/*
 * Holds one lesson entry and converts it to and from JSON through the inherited AbsJson helpers.
 * The entry has counts, course and lesson serials, titles, an image, day and time strings and a
 * message. Three extra fields hold display state outside the annotated set.
 */
package com.lormeno.classoverstudents.bean;

import cn.com.galtania.json.AbsJson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONObject;

public class LessonsBean extends AbsJson<LessonsBean> implements Serializable {

    @Expose
    public int total_lessons;
    @Expose
    public int lesson_no;
    @Expose
    public String course_sn;
    @Expose
    public int is_class;
    @Expose
    public String course_title;
    @Expose
    public String time;
    @Expose
    public String end_at;
    @Expose
    public String day;
    @Expose
    public String course_img;
    @Expose
    public String lesson_sn;
    @Expose
    public String level_title;
    @Expose
    public String start_at;
    @Expose
    public String message;
    public boolean showItem;//默认进入界面时，判断是否显示缺勤项目
    public boolean showNoLesson;//默认进入界面时，判断是否显示暂时没课
    public int complete_num = 0;


    @Override
    public String toJson() {
        return toJsonWithAllFields(this);
    }

    @Override
    public LessonsBean fromJson(String json) {
        return fromJsonWithAllFields(json, LessonsBean.class);
    }

    @Override
    public boolean isBelongToMe(JSONObject jsonObject) {
        return false;
    }
}
