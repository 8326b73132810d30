package com.velvono.crickettvbpc.Live;

/**
 * One channel of a category, read from a child of the category's node.
 */
public class SubCategoryGTV {
    /**
     * Public fields with the implicit no-argument constructor; a child key that is missing leaves
     * its field null.
     */
    public String channelName;
    public String channelDetails;
    public String channelImage;
    public String channelUrl;

    public String getChannelName() {
        return channelName;
    }

    public String getChannelDetails() {
        return channelDetails;
    }

    public String getChannelImage() {
        return channelImage;
    }

    public String getChannelUrl() {
        return channelUrl;
    }
}
