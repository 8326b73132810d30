/*
 * Holds one flat JSON object that Gson fills by reflection. Each key named in a @SerializedName
 * annotation maps to a private String field, and every field has a getter and a setter; two fields
 * have two pairs each. Because every field is a String, values that look numeric or boolean reach
 * callers as text and must be parsed where they are used. Gson stores the text of a JSON number or
 * boolean put into a String field. A key absent from the JSON leaves its field null, so callers
 * must handle null from any getter. The object holds no other state and does no checking or
 * conversion.
 */
package com.velvono.crickettvbpc.model;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one leaves every field null until Gson or a
 * setter assigns it.
 */
public class PojoJsondata {

    /**
     * Gson compares key names case-sensitively, so this field fills only from a key spelled
     * Last6Balls with the capital L. The same holds for the capitalized TeamABanner, TeamBBanner,
     * Test and UpdateAdmob fields.
     */
    @SerializedName("Last6Balls")
    private String Last6Balls;
    @SerializedName("TeamABanner")
    private String TeamABanner;
    @SerializedName("TeamBBanner")
    private String TeamBBanner;
    /**
     * The Test fields come in groups of three for team A, team B and draw: a base field plus Rate1
     * and Rate2 fields. This class keeps them as independent Strings with no link between them.
     */
    @SerializedName("TestTeamA")
    private String TestTeamA;
    @SerializedName("TestTeamARate1")
    private String TestTeamARate1;
    @SerializedName("TestTeamARate2")
    private String TestTeamARate2;
    @SerializedName("TestTeamB")
    private String TestTeamB;
    @SerializedName("TestTeamBRate1")
    private String TestTeamBRate1;
    @SerializedName("TestTeamBRate2")
    private String TestTeamBRate2;
    @SerializedName("Testdraw")
    private String Testdraw;
    @SerializedName("TestdrawRate1")
    private String TestdrawRate1;
    @SerializedName("TestdrawRate2")
    private String TestdrawRate2;
    @SerializedName("UpdateAdmob")
    private String UpdateAdmob;
    /**
     * The ad1 key has no trailing space, but ad1timer, ad1url and every ad2 and ad3 key below
     * carry a trailing space inside the quotes.
     */
    @SerializedName("ad1")
    private String ad1;
    /**
     * Gson matches the name exactly, space included, so only a JSON key ending in a space fills
     * this field. A key without the space is ignored and the field stays null, and toJson writes
     * the spaced name back out.
     */
    @SerializedName("ad1timer ")
    private String ad1timer ;
    @SerializedName("ad1url ")
    private String ad1url ;
    @SerializedName("ad2 ")
    private String ad2 ;
    @SerializedName("ad2timer ")
    private String ad2timer ;
    @SerializedName("ad2url ")
    private String ad2url ;
    @SerializedName("ad3 ")
    private String ad3 ;
    @SerializedName("ad3timer ")
    private String ad3timer ;
    @SerializedName("ad3url ")
    private String ad3url ;
    @SerializedName("appversion")
    private String appversion;
    @SerializedName("batsman")
    private String batsman;
    @SerializedName("bowler")
    private String bowler;
    /**
     * Backs two getter/setter pairs, getCricBanner/setCricBanner and
     * getCric_banner/setCric_banner, so a write through either pair is seen by both.
     */
    @SerializedName("cric_banner")
    private String cric_banner;
    /**
     * Backs getCricFullPage/setCricFullPage and getCric_full_page/setCric_full_page in the same
     * shared way.
     */
    @SerializedName("cric_full_page")
    private String cric_full_page;
    @SerializedName("cricketExpert")
    private String cricketExpert;
    @SerializedName("cricketExpertfooter")
    private String cricketExpertfooter;
    @SerializedName("cricketExpertfooterredirect")
    private String cricketExpertfooterredirect;
    @SerializedName("cricketExpertfooterurl")
    private String cricketExpertfooterurl;
    @SerializedName("cricketExpertredirecturl")
    private String cricketExpertredirecturl;
    /**
     * Stays a String even when the JSON sends a number, because Gson keeps the number's literal
     * text: 30 becomes "30" and 30.0 becomes "30.0". Parse it before any numeric use.
     */
    @SerializedName("cricketExperttimer")
    private String cricketExperttimer;
    @SerializedName("cricketExperturl")
    private String cricketExperturl;
    @SerializedName("cricketexpertAdcontent")
    private String cricketexpertAdcontent;
    @SerializedName("matchtype")
    private String matchtype;
    @SerializedName("ns4")
    private String ns4;
    @SerializedName("ns6")
    private String ns6;
    @SerializedName("oversA")
    private String oversA;
    @SerializedName("oversB")
    private String oversB;
    /**
     * Only rateA is held here, with no rateB; PojoRunsJson carries both.
     */
    @SerializedName("rateA")
    private String rateA;
    @SerializedName("s4")
    private String s4;
    @SerializedName("s6")
    private String s6;
    @SerializedName("score")
    private String score;
    @SerializedName("sessionA")
    private String sessionA;
    @SerializedName("sessionB")
    private String sessionB;
    @SerializedName("sessionOver")
    private String sessionOver;
    /**
     * Gson stores a JSON boolean here as text, so true becomes "true". Callers must test it by
     * string comparison, not as a boolean.
     */
    @SerializedName("showbanner")
    private String showbanner;
    @SerializedName("showfullpageadd")
    private String showfullpageadd;
    /**
     * The trailing-space rule of the ad keys also applies to starAPP_ID and each star key through
     * starREWARD_ID.
     */
    @SerializedName("starAPP_ID ")
    private String starAPP_ID ;
    @SerializedName("starBANNER_ID ")
    private String starBANNER_ID ;
    @SerializedName("starINTER_1 ")
    private String starINTER_1 ;
    @SerializedName("starINTER_2 ")
    private String starINTER_2 ;
    @SerializedName("starINTER_3 ")
    private String starINTER_3 ;
    @SerializedName("starINTER_4 ")
    private String starINTER_4 ;
    @SerializedName("starREWARD_ID ")
    private String starREWARD_ID ;
    /**
     * teamA and the capitalized TeamABanner are separate keys and fields, told apart only by case
     * and suffix.
     */
    @SerializedName("teamA")
    private String teamA;
    @SerializedName("teamB")
    private String teamB;
    @SerializedName("title")
    private String title;
    /**
     * Kept as text like the other counts; for example, a JSON 120 arrives as "120" and must be
     * parsed.
     */
    @SerializedName("totalballs")
    private String totalballs;
    @SerializedName("wicketA")
    private String wicketA;
    @SerializedName("wicketB")
    private String wicketB;

    /**
     * Like every getter here, returns the stored reference as is, or null when the key was
     * missing.
     */
    public String getAd1() {
        return ad1;
    }

    /**
     * Returns raw text, so a caller needing a number has to handle both null and text that
     * Integer.parseInt would reject.
     */
    public String getAd1timer() {
        return ad1timer;
    }

    public String getAd1url() {
        return ad1url;
    }

    public String getAd2() {
        return ad2;
    }

    public String getAd2timer() {
        return ad2timer;
    }

    public String getAd2url() {
        return ad2url;
    }

    public String getAd3() {
        return ad3;
    }

    public String getAd3timer() {
        return ad3timer;
    }

    public String getAd3url() {
        return ad3url;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBowler() {
        return bowler;
    }

    /**
     * Returns the same cric_banner value as getCric_banner.
     */
    public String getCricBanner() {
        return cric_banner;
    }

    public String getCricFullPage() {
        return cric_full_page;
    }

    /**
     * Duplicate accessor of cric_banner; any change to that field must keep this and getCricBanner
     * in step.
     */
    public String getCric_banner() {
        return cric_banner;
    }

    public String getCric_full_page() {
        return cric_full_page;
    }

    public String getCricketExpert() {
        return cricketExpert;
    }

    public String getCricketExpertfooter() {
        return cricketExpertfooter;
    }

    public String getCricketExpertfooterredirect() {
        return cricketExpertfooterredirect;
    }

    public String getCricketExpertfooterurl() {
        return cricketExpertfooterurl;
    }

    public String getCricketExpertredirecturl() {
        return cricketExpertredirecturl;
    }

    public String getCricketExperttimer() {
        return cricketExperttimer;
    }

    public String getCricketExperturl() {
        return cricketExperturl;
    }

    public String getCricketexpertAdcontent() {
        return cricketexpertAdcontent;
    }

    /**
     * The getter uses bean casing while the field keeps the capital L that matches the JSON key.
     */
    public String getLast6Balls() {
        return Last6Balls;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getNs4() {
        return ns4;
    }

    public String getNs6() {
        return ns6;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getRateA() {
        return rateA;
    }

    public String getS4() {
        return s4;
    }

    public String getS6() {
        return s6;
    }

    public String getScore() {
        return score;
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

    /**
     * Returns the text form, for example "true", not a boolean.
     */
    public String getShowbanner() {
        return showbanner;
    }

    public String getShowfullpageadd() {
        return showfullpageadd;
    }

    /**
     * The value comes from a key with a trailing space, so this returns null if the JSON used the
     * unspaced name.
     */
    public String getStarAPP_ID() {
        return starAPP_ID;
    }

    public String getStarBANNER_ID() {
        return starBANNER_ID;
    }

    public String getStarINTER_1() {
        return starINTER_1;
    }

    public String getStarINTER_2() {
        return starINTER_2;
    }

    public String getStarINTER_3() {
        return starINTER_3;
    }

    public String getStarINTER_4() {
        return starINTER_4;
    }

    public String getStarREWARD_ID() {
        return starREWARD_ID;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamABanner() {
        return TeamABanner;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamBBanner() {
        return TeamBBanner;
    }

    public String getTestTeamA() {
        return TestTeamA;
    }

    public String getTestTeamARate1() {
        return TestTeamARate1;
    }

    public String getTestTeamARate2() {
        return TestTeamARate2;
    }

    public String getTestTeamB() {
        return TestTeamB;
    }

    public String getTestTeamBRate1() {
        return TestTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return TestTeamBRate2;
    }

    public String getTestdraw() {
        return Testdraw;
    }

    public String getTestdrawRate1() {
        return TestdrawRate1;
    }

    public String getTestdrawRate2() {
        return TestdrawRate2;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalballs() {
        return totalballs;
    }

    public String getUpdateAdmob() {
        return UpdateAdmob;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    /**
     * Setters assign without validation, so any String, null included, is accepted and later
     * returned unchanged.
     */
    public void setAd1(String ad1) {
        this.ad1 = ad1;
    }

    public void setAd1timer(String ad1timer) {
        this.ad1timer = ad1timer;
    }

    public void setAd1url(String ad1url) {
        this.ad1url = ad1url;
    }

    public void setAd2(String ad2) {
        this.ad2 = ad2;
    }

    public void setAd2timer(String ad2timer) {
        this.ad2timer = ad2timer;
    }

    public void setAd2url(String ad2url) {
        this.ad2url = ad2url;
    }

    public void setAd3(String ad3) {
        this.ad3 = ad3;
    }

    public void setAd3timer(String ad3timer) {
        this.ad3timer = ad3timer;
    }

    public void setAd3url(String ad3url) {
        this.ad3url = ad3url;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    /**
     * Writes cric_banner, the same field setCric_banner writes, so whichever of the two is called
     * last wins.
     */
    public void setCricBanner(String cricBanner) {
        this.cric_banner = cricBanner;
    }

    public void setCricFullPage(String cricFullPage) {
        this.cric_full_page = cricFullPage;
    }

    public void setCric_banner(String cric_banner) {
        this.cric_banner = cric_banner;
    }

    public void setCric_full_page(String cric_full_page) {
        this.cric_full_page = cric_full_page;
    }

    public void setCricketExpert(String cricketExpert) {
        this.cricketExpert = cricketExpert;
    }

    public void setCricketExpertfooter(String cricketExpertfooter) {
        this.cricketExpertfooter = cricketExpertfooter;
    }

    public void setCricketExpertfooterredirect(String cricketExpertfooterredirect) {
        this.cricketExpertfooterredirect = cricketExpertfooterredirect;
    }

    public void setCricketExpertfooterurl(String cricketExpertfooterurl) {
        this.cricketExpertfooterurl = cricketExpertfooterurl;
    }

    public void setCricketExpertredirecturl(String cricketExpertredirecturl) {
        this.cricketExpertredirecturl = cricketExpertredirecturl;
    }

    public void setCricketExperttimer(String cricketExperttimer) {
        this.cricketExperttimer = cricketExperttimer;
    }

    public void setCricketExperturl(String cricketExperturl) {
        this.cricketExperturl = cricketExperturl;
    }

    public void setCricketexpertAdcontent(String cricketexpertAdcontent) {
        this.cricketexpertAdcontent = cricketexpertAdcontent;
    }

    /**
     * Assigns without this because the lower-case parameter does not shadow the capitalized field.
     * The Test and UpdateAdmob setters follow the same pattern.
     */
    public void setLast6Balls(String last6Balls) {
        Last6Balls = last6Balls;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public void setNs4(String ns4) {
        this.ns4 = ns4;
    }

    public void setNs6(String ns6) {
        this.ns6 = ns6;
    }

    public void setOversA(String oversA) {
        this.oversA = oversA;
    }

    public void setOversB(String oversB) {
        this.oversB = oversB;
    }

    public void setRateA(String rateA) {
        this.rateA = rateA;
    }

    public void setS4(String s4) {
        this.s4 = s4;
    }

    public void setS6(String s6) {
        this.s6 = s6;
    }

    public void setScore(String score) {
        this.score = score;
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

    public void setShowbanner(String showbanner) {
        this.showbanner = showbanner;
    }

    public void setShowfullpageadd(String showfullpageadd) {
        this.showfullpageadd = showfullpageadd;
    }

    /**
     * A value set here is written back by Gson's toJson under the spaced starAPP_ID key.
     */
    public void setStarAPP_ID(String starAPP_ID) {
        this.starAPP_ID = starAPP_ID;
    }

    public void setStarBANNER_ID(String starBANNER_ID) {
        this.starBANNER_ID = starBANNER_ID;
    }

    public void setStarINTER_1(String starINTER_1) {
        this.starINTER_1 = starINTER_1;
    }

    public void setStarINTER_2(String starINTER_2) {
        this.starINTER_2 = starINTER_2;
    }

    public void setStarINTER_3(String starINTER_3) {
        this.starINTER_3 = starINTER_3;
    }

    public void setStarINTER_4(String starINTER_4) {
        this.starINTER_4 = starINTER_4;
    }

    public void setStarREWARD_ID(String starREWARD_ID) {
        this.starREWARD_ID = starREWARD_ID;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public void setTeamABanner(String teamABanner) {
        this.TeamABanner = teamABanner;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
    }

    public void setTeamBBanner(String teamBBanner) {
        this.TeamBBanner = teamBBanner;
    }

    public void setTestTeamA(String testTeamA) {
        TestTeamA = testTeamA;
    }

    public void setTestTeamARate1(String testTeamARate1) {
        TestTeamARate1 = testTeamARate1;
    }

    public void setTestTeamARate2(String testTeamARate2) {
        TestTeamARate2 = testTeamARate2;
    }

    public void setTestTeamB(String testTeamB) {
        TestTeamB = testTeamB;
    }

    public void setTestTeamBRate1(String testTeamBRate1) {
        TestTeamBRate1 = testTeamBRate1;
    }

    public void setTestTeamBRate2(String testTeamBRate2) {
        TestTeamBRate2 = testTeamBRate2;
    }

    public void setTestdraw(String testdraw) {
        Testdraw = testdraw;
    }

    public void setTestdrawRate1(String testdrawRate1) {
        TestdrawRate1 = testdrawRate1;
    }

    public void setTestdrawRate2(String testdrawRate2) {
        TestdrawRate2 = testdrawRate2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalballs(String totalballs) {
        this.totalballs = totalballs;
    }

    public void setUpdateAdmob(String updateAdmob) {
        UpdateAdmob = updateAdmob;
    }

    public void setWicketA(String wicketA) {
        this.wicketA = wicketA;
    }

    /**
     * The class defines no equals, hashCode or toString, so two instances holding equal text are
     * equal only by identity.
     */
    public void setWicketB(String wicketB) {
        this.wicketB = wicketB;
    }
}
