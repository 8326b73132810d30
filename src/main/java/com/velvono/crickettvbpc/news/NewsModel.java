/*
 * Immutable holder for one news list entry: it is filled through the constructor and read through
 * getters. guid is the value the details request sends.
 */
package com.velvono.crickettvbpc.news;

/**
 * One item of the news list ("espn_news"); guid is the item's key for its details request.
 */
public class NewsModel {
    public final String title;
    public final String description;
    public final String image;
    public final String guid;
    /**
     * Kept as the answer's text, with no date parsing here.
     */
    public final String pubdate;

    /**
     * The arguments follow the field order, and all five are Strings, so swapping two still
     * compiles.
     */
    public NewsModel(String title, String description, String image, String guid, String pubdate) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.guid = guid;
        this.pubdate = pubdate;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getGuid() {
        return guid;
    }

    public String getPubdate() {
        return pubdate;
    }
}
