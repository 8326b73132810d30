/*
 * Gson wrapper whose only content is the object under the "jsonruns" key, parsed as a
 * PojoRunsJson.
 */
package com.velvono.crickettvbpc.model;

import com.google.gson.annotations.SerializedName;

public class PojoJsonMainRuns {

    @SerializedName("jsonruns")
    private PojoRunsJson jsonruns;

    public PojoRunsJson getJsonruns() {
        return jsonruns;
    }

    public void setJsonruns(PojoRunsJson jsonruns) {
        this.jsonruns = jsonruns;
    }

}
