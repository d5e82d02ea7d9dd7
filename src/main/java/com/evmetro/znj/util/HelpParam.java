package com.evmetro.znj.util;

/**
 * The module and code under which the API keeps a list of help entries or settings.
 */
public enum HelpParam {

    /** The entries of the help center. */
    HELP("help", "center"),
    /** The fee rate of a refund. */
    REFUND("refund", "poundage"),
    /** The tips shown on a refund. */
    REFUND_TIPS("refund", "tips");

    private final String module;
    private final String code;

    HelpParam(String module, String code) {
        this.module = module;
        this.code = code;
    }

    public String getModule() {
        return module;
    }

    public String getCode() {
        return code;
    }
}
