package com.velvono.crickettvbpc.news;

/**
 * One paragraph ("desc", HTML) of a news item's details.
 */
public class HomeDetailsNewsModel {
    /**
     * HTML text; it must be rendered as HTML, not shown raw.
     */
    public final String desc;

    public HomeDetailsNewsModel(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
