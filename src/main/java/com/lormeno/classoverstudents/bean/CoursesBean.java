/*
 * Holds a course with its serial, titles, image, lesson counts, start and end strings and a list
 * of weekday and start-time entries. The outer class and its inner Date class each convert to and
 * from JSON through the inherited AbsJson helpers, and each returns false from isBelongToMe.
 */
package com.lormeno.classoverstudents.bean;

import cn.com.galtania.json.AbsJson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class CoursesBean extends AbsJson<CoursesBean> implements Serializable {

    @Expose
    public String course_sn;
    @Expose
    public String course_title;
    @Expose
    public String img;
    @Expose
    public String level_title;
    @Expose
    public int lessons;
    @Expose
    public int lessons_total;
    @Expose
    public String start_at;
    @Expose
    public String end_at;
    /**
     * Date here is the inner class declared below, not java.util.Date, since nothing imports the
     * latter.
     */
    @Expose
    public ArrayList<Date> settingFormatArr;

    @Override
    public String toJson() {
        return toJsonWithAllFields(this);
    }

    @Override
    public CoursesBean fromJson(String json) {
        return fromJsonWithAllFields(json, CoursesBean.class);
    }

    @Override
    public boolean isBelongToMe(JSONObject jsonObject) {
        return false;
    }

    /**
     * Non-static inner class, so creating one with new requires an enclosing CoursesBean instance.
     */
    public class Date extends AbsJson<Date>  implements Serializable{
        @Expose
        public String weekday;
        @Expose
        public String start_at;

        @Override
        public String toJson() {
            return toJsonWithAllFields(this);
        }

        @Override
        public Date fromJson(String json) {
            return fromJsonWithAllFields(json, Date.class);
        }

        @Override
        public boolean isBelongToMe(JSONObject jsonObject) {
            return false;
        }
    }
}
