/*
 * Holds a country record with an id, a code, a title and three timestamp strings. It converts to
 * and from JSON by passing itself, or ContriesBean.class, to helpers inherited from AbsJson.
 */
package com.lormeno.classoverstudents.bean;

import cn.com.galtania.json.AbsJson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONObject;

public class ContriesBean extends AbsJson<ContriesBean> implements Serializable {

    @Expose
    public int id;
    @Expose
    public String country_code;
    @Expose
    public String title;
    @Expose
    public String created_at;
    @Expose
    public String updated_at;
    @Expose
    public String deleted_at;

    @Override
    public String toJson() {
        return toJsonWithAllFields(this);
    }

    @Override
    public ContriesBean fromJson(String json) {
        return fromJsonWithAllFields(json, ContriesBean.class);
    }

    /**
     * Returns false whatever the JSONObject holds.
     */
    @Override
    public boolean isBelongToMe(JSONObject jsonObject) {
        return false;
    }

}
