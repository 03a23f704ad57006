/*
 * Holds an image record with an id, name, URL and two timestamps, and converts it to and from JSON
 * through the inherited AbsJson helpers.
 */
package com.lormeno.classoverstudents.bean;

import cn.com.galtania.json.AbsJson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONObject;

public class PictureBean extends AbsJson<PictureBean> implements Serializable {

    public boolean flag ;
    @Expose
    public Integer id;
    @Expose
    public String name;
    @Expose
    public String url;
    @Expose
    public String createdAt;
    @Expose
    public Object updatedAt;

    @Override
    public String toJson() {
        return toJsonWithAllFields(this);
    }

    @Override
    public PictureBean fromJson(String json) {
        return fromJsonWithAllFields(json, PictureBean.class);
    }

    @Override
    public boolean isBelongToMe(JSONObject jsonObject) {
        return false;
    }
}
