package com.velvono.crickettvbpc.model.newclasss;

import com.google.gson.annotations.SerializedName;

/**
 * One LiveLine_Match row: both values are JSON text, read again as PojoMainData and
 * PojoJsonMainRuns.
 */
public class PojoLiveGet {

    /**
     * Each value must be parsed again from its text; either is null when absent from the answer.
     */
    @SerializedName("jsondata")
    private String jsondata;
    @SerializedName("jsonruns")
    private String jsonruns;

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
