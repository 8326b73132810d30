/*
 * Gson target for a small JSON object of rates, runs, session values, a fav entry and a summary,
 * each held as a String with a getter and setter. A missing key leaves its field null, and numbers
 * arrive as their JSON text, so callers must parse and null-check before any arithmetic.
 */
package com.velvono.crickettvbpc.model;

import com.google.gson.annotations.SerializedName;

public class PojoRunsJson {

    @SerializedName("fav")
    private String fav;
    /**
     * The keys rateA, sessionA, sessionB and sessionOver also appear in PojoJsondata, but the two
     * classes share no state; each parse fills its own object.
     */
    @SerializedName("rateA")
    private String rateA;
    @SerializedName("rateB")
    private String rateB;
    @SerializedName("runxa")
    private String runxa;
    @SerializedName("runxb")
    private String runxb;
    @SerializedName("sessionA")
    private String sessionA;
    @SerializedName("sessionB")
    private String sessionB;
    @SerializedName("sessionOver")
    private String sessionOver;
    @SerializedName("summary")
    private String summary;

    public String getFav() {
        return fav;
    }

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getRunxa() {
        return runxa;
    }

    public String getRunxb() {
        return runxb;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Setters only assign; nothing checks format or null.
     */
    public void setFav(String fav) {
        this.fav = fav;
    }

    public void setRateA(String rateA) {
        this.rateA = rateA;
    }

    public void setRateB(String rateB) {
        this.rateB = rateB;
    }

    public void setRunxa(String runxa) {
        this.runxa = runxa;
    }

    public void setRunxb(String runxb) {
        this.runxb = runxb;
    }

    public void setSessionA(String sessionA) {
        this.sessionA = sessionA;
    }

    public void setSessionB(String sessionB) {
        this.sessionB = sessionB;
    }

    public void setSessionOver(String sessionOver) {
        this.sessionOver = sessionOver;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

}
