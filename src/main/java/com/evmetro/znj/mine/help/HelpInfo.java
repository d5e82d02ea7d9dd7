package com.evmetro.znj.mine.help;

/**
 * A help entry or setting of the API: its title, the page that tells it and its value.
 */
public class HelpInfo {

    private String title;
    private String url;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }
}
