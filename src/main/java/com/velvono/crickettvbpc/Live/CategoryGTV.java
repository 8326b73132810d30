package com.velvono.crickettvbpc.Live;

/**
 * One live-TV category, read from a child of the "category" node.
 */
public class CategoryGTV {
    /**
     * Public fields with the implicit no-argument constructor, one object per child.
     */
    public String catId;
    public String name;
    public String details;
    public String image;

    public String getCatId() {
        return catId;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }
}
