/*
 * Gson target for a list response holding a success flag, a message and an AllMatch array, each
 * element read into a ResultMatchItem. The flag is a Boolean and the match id an Integer, so both
 * stay null when their keys are missing.
 */
package com.velvono.crickettvbpc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResultMatch {

    @SerializedName("AllMatch")
    private List<ResultMatchItem> allMatch;
    @SerializedName("msg")
    private String msg;
    /**
     * Unboxing a null success in an if test throws NullPointerException, so check it for null or
     * compare with Boolean.TRUE.
     */
    @SerializedName("success")
    private Boolean success;

    public List<ResultMatchItem> getAllMatch() {
        return allMatch;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setAllMatch(List<ResultMatchItem> allMatch) {
        this.allMatch = allMatch;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Static, so Gson can build items without an outer PojoResultMatch. It has no setters, so Gson
     * writes the fields by reflection and callers can only read them.
     */
    public static class ResultMatchItem {

        @SerializedName("ImageUrl")
        private String imageUrl;
        /**
         * Being an Integer, it fills from a whole JSON number, but a value such as 3.5 makes Gson
         * throw during parsing.
         */
        @SerializedName("MatchId")
        private Integer matchId;
        @SerializedName("Matchtime")
        private String matchTime;
        @SerializedName("Matchtype")
        private String matchType;
        @SerializedName("Result")
        private String result;
        @SerializedName("TeamA")
        private String teamA;
        @SerializedName("TeamAImage")
        private String teamAImage;
        @SerializedName("TeamB")
        private String teamB;
        @SerializedName("TeamBImage")
        private String teamBImage;
        @SerializedName("Title")
        private String title;
        @SerializedName("Venue")
        private String venue;

        public String getImageUrl() {
            return imageUrl;
        }

        public Integer getMatchId() {
            return matchId;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getMatchType() {
            return matchType;
        }

        public String getResult() {
            return result;
        }

        public String getTeamA() {
            return teamA;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public String getTeamB() {
            return teamB;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public String getTitle() {
            return title;
        }

        public String getVenue() {
            return venue;
        }
    }
}
