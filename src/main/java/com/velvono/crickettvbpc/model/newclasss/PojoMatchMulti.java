/*
 * Gson target for one match of the live list. It holds the id, title, type, both team names and
 * images, and a nested JSON text in jsondata that must be parsed a second time. Each field stays
 * null when its key is missing.
 */
package com.velvono.crickettvbpc.model.newclasss;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the LiveLine list. "jsondata" is itself a JSON text (a PojoMainData) or empty.
 */
public class PojoMatchMulti {
    @SerializedName("Matchid")
    private String matchid;
    @SerializedName("Title")
    private String title;
    @SerializedName("Matchtype")
    private String matchtype;
    @SerializedName("TeamA")
    private String teamA;
    @SerializedName("TeamB")
    private String teamB;
    @SerializedName("TeamAImage")
    private String teamAImage;
    @SerializedName("TeamBImage")
    private String teamBImage;
    /**
     * Kept as a String because Gson does not parse JSON held as text. Callers parse it again and
     * must handle an empty or null value.
     */
    @SerializedName("jsondata")
    private String jsondata;

    public String getMatchid() {
        return matchid;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamAImage() {
        return teamAImage;
    }

    public String getTeamBImage() {
        return teamBImage;
    }

    public String getJsondata() {
        return jsondata;
    }
}
