package org.wordpress.android.editor;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the WordPress editor's JavaScript receiver, which no registry serves: a page calls
 * executeCallback(id, params) on it; "callback-image-preview", with params
 * {"url": tapped picture, "urls": [all pictures]}, goes to the listener's onImagePreview;
 * "callback-input", with the editor's HTML as params, to its onInput.
 */
public class JsCallbackReceiver {

    private SimpleJsEditorStateChangedListener mListener;

    public void setOnJsEditorStateChangeListener(SimpleJsEditorStateChangedListener listener) {
        mListener = listener;
    }

    @JavascriptInterface
    public void executeCallback(String callbackId, String params) throws JSONException {
        if (mListener != null && "callback-input".equals(callbackId)) {
            mListener.onInput(params);
        }
        if (mListener == null || !"callback-image-preview".equals(callbackId)) {
            return;
        }
        JSONObject json = new JSONObject(params);
        JSONArray array = json.getJSONArray("urls");
        String[] urls = new String[array.length()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = array.getString(i);
        }
        mListener.onImagePreview(json.getString("url"), urls);
    }
}
