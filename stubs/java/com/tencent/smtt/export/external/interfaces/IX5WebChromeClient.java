package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the X5 browser kernel's chrome client interface: only its full-screen view callback.
 */
public interface IX5WebChromeClient {

    /** Tells the page that its full-screen view was hidden. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
