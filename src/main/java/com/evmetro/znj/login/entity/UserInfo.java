package com.evmetro.znj.login.entity;

/**
 * A signed-in user as the API gives it; gesturePassword is the unlock pattern, empty when none is
 * set.
 */
public class UserInfo {

    private String uid;
    private String token;
    private String phone;
    private String nickname;
    private String avatar;
    private String gesturePassword;
    private int freeRefundDateline;
    private int freeRefundTimes;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGesturePassword() {
        return gesturePassword;
    }

    public int getFreeRefundDateline() {
        return freeRefundDateline;
    }

    public int getFreeRefundTimes() {
        return freeRefundTimes;
    }
}
