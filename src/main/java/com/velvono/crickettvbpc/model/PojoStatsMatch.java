/*
 * Gson target for a response holding a success flag, a message and a Matchst array. Each array
 * element is read into a StatsMatchItem holding a match name and three name/description pairs.
 */
package com.velvono.crickettvbpc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PojoStatsMatch {

    /**
     * Declared as ArrayList, so Gson creates an ArrayList for it. The capitalized key is matched
     * exactly, and a missing key leaves the field null.
     */
    @SerializedName("Matchst")
    private ArrayList<StatsMatchItem> Matchst;
    @SerializedName("msg")
    private String msg;
    /**
     * A null success throws NullPointerException when unboxed in a boolean test.
     */
    @SerializedName("success")
    private Boolean success;

    public ArrayList<StatsMatchItem> getMatchst() {
        return Matchst;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMatchst(ArrayList<StatsMatchItem> matchst) {
        // Assigns without this because the lower-case parameter does not shadow the capitalized
        // field.
        Matchst = matchst;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Implements Serializable, so single items can pass through Java serialization, while the
     * outer class does not implement it. There are no setters; Gson fills the fields by
     * reflection.
     */
    public static class StatsMatchItem implements Serializable {

        @SerializedName("matchname")
        private String matchName;
        @SerializedName("stat1descr")
        private String stat1Descr;
        @SerializedName("stat1name")
        private String stat1Name;
        @SerializedName("stat2descr")
        private String stat2Descr;
        @SerializedName("stat2name")
        private String stat2Name;
        @SerializedName("stat3descr")
        private String stat3Descr;
        @SerializedName("stat3name")
        private String stat3Name;

        public String getMatchName() {
            return matchName;
        }

        public String getStat1Descr() {
            return stat1Descr;
        }

        public String getStat1Name() {
            return stat1Name;
        }

        public String getStat2Descr() {
            return stat2Descr;
        }

        public String getStat2Name() {
            return stat2Name;
        }

        public String getStat3Descr() {
            return stat3Descr;
        }

        public String getStat3Name() {
            return stat3Name;
        }
    }
}
