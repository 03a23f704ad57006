/*
 * Holds a record with name, gender, age, avatar, status and timestamp fields plus a list of parent
 * records, and converts to and from JSON through the AbsJson helpers. Each class passes itself or
 * its own Class object to those helpers. isSelected and flag carry no @Expose, so they sit outside
 * the JSON mapping when the mapper honors that annotation. ParentsListBean is an inner class with
 * the same three overrides.
 */
package com.lormeno.classoverstudents.bean;

import cn.com.galtania.json.AbsJson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class DataListBean extends AbsJson<DataListBean> implements Serializable {
    public boolean isSelected = false;
    public  boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public boolean flag ;
    @Expose
    public String user_sn;
    @Expose
    public String name;
    @Expose
    public String motto;
    /**
     * Boxed Integer fields such as gender, status, age and id stay null when unset. Unboxing one
     * into an int throws NullPointerException, so check for null first.
     */
    @Expose
    public Integer gender;
    @Expose
    public String nickname;
    @Expose
    public String first_name;
    @Expose
    public String last_name;
    @Expose
    public String avatar;
    @Expose
    public String birth_date;
    @Expose
    public String student_sn;
    /**
     * Declared as Object, as are last_login_time, wechatId, deletedAt and stopped_at, so callers
     * must check the runtime type before casting.
     */
    @Expose
    public Object timeZone;
    @Expose
    public Integer status;
    @Expose
    public Integer age;
    @Expose
    public Object last_login_time;
    @Expose
    public Object wechatId;
    @Expose
    public String created_at;
    @Expose
    public String updated_at;
    @Expose
    public Object deletedAt;
    @Expose
    public Integer id;
    @Expose
    public Object stopped_at;
    @Expose
    public List<ParentsListBean> parents;

    @Override
    public String toJson() {
        return toJsonWithAllFields(this);
    }

    @Override
    public DataListBean fromJson(String json) {
        return fromJsonWithAllFields(json, DataListBean.class);
    }

    @Override
    public boolean isBelongToMe(JSONObject jsonObject) {
        return false;
    }
    /**
     * Non-static inner class: an instance made with new needs an enclosing DataListBean, and Java
     * serialization of one also writes that enclosing object. Its field names are camelCase
     * (userSn, createdAt), while the outer class uses snake_case (user_sn, created_at).
     */
    public class ParentsListBean extends AbsJson<ParentsListBean> implements Serializable {
        @Expose
        public Integer id;
        @Expose
        public String userSn;
        @Expose
        public String inviterSn;
        @Expose
        public String name;
        @Expose
        public String nickname;
        @Expose
        public Integer gender;
        @Expose
        public String firstName;
        @Expose
        public String lastName;
        @Expose
        public String avatar;
        @Expose
        public String motto;
        @Expose
        public String lastStudentSn;
        @Expose
        public String mobile;
        @Expose
        public String email;
        @Expose
        public Integer status;
        @Expose
        public Integer registerType;
        @Expose
        public String weixin;
        /**
         * birthDate is typed Object here, while the outer class keeps birth_date as a String.
         */
        @Expose
        public Object birthDate;
        @Expose
        public String city;
        @Expose
        public String province;
        @Expose
        public String model;
        @Expose
        public String countryCode;
        @Expose
        public String district;
        @Expose
        public Object timeZone;
        @Expose
        public Integer source;
        @Expose
        public Object uniqueId;
        @Expose
        public Object referer;
        @Expose
        public Object lastLoginTime;
        @Expose
        public Object stoppedAt;
        @Expose
        public String createdAt;
        @Expose
        public String updatedAt;
        @Expose
        public Object deletedAt;
        @Expose
        public Object openId;
        @Expose
        public Object userTags;

        @Override
        public String toJson() {
            return toJsonWithAllFields(this);
        }

        @Override
        public ParentsListBean fromJson(String json) {
            return fromJsonWithAllFields(json, ParentsListBean.class);
        }

        @Override
        public boolean isBelongToMe(JSONObject jsonObject) {
            return false;
        }
    }
}
