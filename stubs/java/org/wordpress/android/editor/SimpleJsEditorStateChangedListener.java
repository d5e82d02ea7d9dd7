package org.wordpress.android.editor;

/**
 * Stand-in for the WordPress editor's listener of page events: each does nothing unless overridden.
 */
public class SimpleJsEditorStateChangedListener {

    /** A picture was tapped: its URL and the URLs of all pictures of the page. */
    public void onImagePreview(String url, String[] urls) {
    }

    public void onShoppingClick(String url) {
    }

    /** The editor's content changed: its HTML now. */
    public void onInput(String html) {
    }
}
