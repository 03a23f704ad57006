/*
 * Holds a user's contact fields, token and status, plus the last student's serial, nickname and
 * avatar. It converts to and from JSON through the inherited AbsJson helpers.
 */
package com.lormeno.classoverstudents.bean;

import cn.com.galtania.json.AbsJson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo extends AbsJson<UserInfo> implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable by Java deserialization after
     * changes that serialization treats as compatible, such as adding a field.
     */
    private static final long serialVersionUID = 7184759155932142798L;

    @Expose
    public String mobile;
    @Expose
    public String email;
    @Expose
    public String nickname;
    @Expose
    public String token;
    @Expose
    public String user_sn;
    @Expose
    public int status;
    @Expose
    public String last_student_sn;
    @Expose
    public String last_student_nickname;
    @Expose
    public String last_student_avatar;
    @Override
    public String toJson() {
        return toJsonWithAllFields(this);
    }

    @Override
    public UserInfo fromJson(String json) {
        return fromJsonWithAllFields(json, UserInfo.class);
    }

    @Override
    public boolean isBelongToMe(JSONObject jsonObject) {
        return false;
    }
}
