/*
 * Gson target for the upcoming-matches answer: a success flag and the match list under "AllMatch".
 * Each match has a title, team names, a start time and a venue, all as text.
 */
package com.velvono.crickettvbpc.model.newclasss;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of upcomingMatches: the matches under "AllMatch" and a success flag.
 */
public class PojoUpcomingGet {
    /**
     * Null when "AllMatch" is absent, so check it before iterating.
     */
    @SerializedName("AllMatch")
    private List<AllMatch> allMatch;
    /**
     * Boolean, not boolean: a missing key leaves null instead of false.
     */
    @SerializedName("success")
    private Boolean success;

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    public Boolean getSuccess() {
        return success;
    }

    public static class AllMatch {
        @SerializedName("Title")
        private String title;
        @SerializedName("TeamA")
        private String teamA;
        @SerializedName("TeamB")
        private String teamB;
        /**
         * The JSON key "Matchtime" maps to matchTime. The time stays the answer's text and is not
         * parsed here.
         */
        @SerializedName("Matchtime")
        private String matchTime;
        @SerializedName("Venue")
        private String venue;

        public String getTitle() {
            return title;
        }

        public String getTeamA() {
            return teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getVenue() {
            return venue;
        }
    }
}
