/*
 * Carries an API status other than success as an unchecked exception, keeping the status code and
 * the message to show, which is also the exception's own message.
 */
package com.evmetro.lib.http.exception;

/**
 * An API answer whose status is not success.
 */
public class ApiException extends RuntimeException {

    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
