package com.evmetro.znj.advert.model;

/**
 * An ad: its image and where it leads.
 */
public class AdInfo extends BaseAdBean {

    private String image;

    public String getImage() {
        return image;
    }
}
