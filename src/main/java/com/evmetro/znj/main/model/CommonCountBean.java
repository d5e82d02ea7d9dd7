package com.evmetro.znj.main.model;

/**
 * The user's real-name state: hasAuthentication is 1 once authenticated.
 */
public class CommonCountBean {

    private int hasAuthentication;

    public int getHasAuthentication() {
        return hasAuthentication;
    }
}
