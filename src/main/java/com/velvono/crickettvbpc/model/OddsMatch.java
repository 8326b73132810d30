/*
 * Gson model of an odds response: a message, a success flag and a list of Matchst rows. Each row
 * holds rates, session values, the batting team, an innings flag, a date, the score and overs, all
 * kept as strings, so callers parse any numbers themselves.
 */
package com.velvono.crickettvbpc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OddsMatch {

    @SerializedName("msg")
    private String msg;
    @SerializedName("Matchst")
    private List<Matchst> matchst = null;
    @SerializedName("success")
    private Boolean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Matchst> getMatchst() {
        return matchst;
    }

    public void setMatchst(List<Matchst> matchst) {
        this.matchst = matchst;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * One row of the list. Gson fills it by reflection, so the keys in the annotations, not the
     * Java field names, must match the JSON.
     */
    public static class Matchst {

        @SerializedName("id")
        private Integer id;
        @SerializedName("MrateA")
        private String mrateA;
        @SerializedName("MrateB")
        private String mrateB;
        @SerializedName("SessionA")
        private String sessionA;
        @SerializedName("SessionB")
        private String sessionB;
        @SerializedName("Battingteam")
        private String battingteam;
        /** "1" on rows of the first innings. */
        @SerializedName("isfirstinning")
        private String isfirstinning;
        @SerializedName("subdate")
        private String subdate;
        @SerializedName("Score")
        private String score;
        @SerializedName("overs")
        private String overs;
        @SerializedName("favourite")
        private String favourite;
        @SerializedName("wickets")
        private String wickets;

        public String getMrateA() {
            return mrateA;
        }

        public String getMrateB() {
            return mrateB;
        }

        public String getSessionA() {
            return sessionA;
        }

        public String getSessionB() {
            return sessionB;
        }

        public String getBattingteam() {
            return battingteam;
        }

        public String getIsfirstinning() {
            return isfirstinning;
        }

        public String getSubdate() {
            return subdate;
        }

        public String getScore() {
            return score;
        }

        public String getOvers() {
            return overs;
        }

    }
}
