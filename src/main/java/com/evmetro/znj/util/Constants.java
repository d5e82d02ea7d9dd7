package com.evmetro.znj.util;

/**
 * App-wide constants: the link scheme and the API host with its paths.
 */
public class Constants {

    /** The scheme of the links that open the app, for example znjapp://open?linkType=2&linkUrl=... */
    public static final String APP_SCHEME = "znjapp";

    /** The API host; the system property znj.host points it at another server. */
    public static final String HOST = System.getProperty("znj.host", "https://api.evmetro.example/");

    public static class Url {
        public static final String PRIVACY_STATEMENT = "api/privacy/statement";
        public static final String ADVERT = "api/advert";
        public static final String INIT_CONFIG = "api/config/init";
    }
}
