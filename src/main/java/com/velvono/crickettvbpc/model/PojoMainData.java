/*
 * Gson wrapper whose jsondata key holds the PojoJsondata; getJsondata returns null when that key
 * is missing.
 */
package com.velvono.crickettvbpc.model;

import com.google.gson.annotations.SerializedName;

public class PojoMainData {
    @SerializedName("jsondata")
    private PojoJsondata jsondata;

    public PojoJsondata getJsondata() {
        return jsondata;
    }

    public void setJsondata(PojoJsondata jsondata) {
        this.jsondata = jsondata;
    }
}
