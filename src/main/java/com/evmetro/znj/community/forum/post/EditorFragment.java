/*
 * Lets the user write a goods post in a WebView page and send it through the host's presenter.
 * onCreateView loads editor.html with JavaScript on and a bridge object whose onInput callback
 * keeps the page's latest HTML in mContent. The picture, goods and emoji actions all pass markup
 * through insert, which calls the page's insertHtml. Chosen pictures are also kept in mPictures.
 * publish reads mContent, mPictures and the two toggles at the moment it is called, so it sends
 * whatever the page last reported.
 */
package com.evmetro.znj.community.forum.post;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.EmojiLayout;
import com.evmetro.znj.community.forum.ForumContract;
import com.evmetro.znj.util.NavigationUtil;

import org.json.JSONObject;
import org.wordpress.android.editor.EditorWebViewAbstract;
import org.wordpress.android.editor.JsCallbackReceiver;
import org.wordpress.android.editor.SimpleJsEditorStateChangedListener;

import java.util.ArrayList;

/**
 * A post about a goods ("intent_key_goods_id", "intent_key_name", "intent_key_image") written in
 * the page editor.html, which reports its HTML on each input; pictures and the goods' card are put
 * into the page, the pictures going with the post.
 */
public class EditorFragment extends BaseFragment<Object> {

    /**
     * The request code the gallery is started with in onMediaClick.
     */
    private static final int REQUEST_CODE_GALLERY = 3;

    EditorWebViewAbstract mWebView;
    LinearLayout mFormatButotnContainer;
    FrameLayout mEmojiContainer;
    TextView mForumName;
    TextImageView mAnonymousCheckBox;
    TextImageView mPlacedTopCheckBox;

    /**
     * Local paths of the chosen pictures, in the order chosen. They are sent with the post and
     * also cap further picks.
     */
    private final ArrayList<String> mPictures = new ArrayList<>();
    /**
     * Starts empty, so publishing before the first input callback sends an empty body.
     */
    private String mContent = "";

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mForumName.setText(getArguments().getString("intent_key_name"));
        JsCallbackReceiver receiver = new JsCallbackReceiver();
        receiver.setOnJsEditorStateChangeListener(new SimpleJsEditorStateChangedListener() {
            @Override
            public void onInput(String html) {
                // Each input replaces the whole value with the page's full HTML rather than
                // appending to it.
                mContent = html;
            }
        });
        // JavaScript must be on before the page loads, or the page's script could neither run nor
        // reach the bridge.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The page's JavaScript reaches the receiver under this name, so onInput only fires
        // through it.
        mWebView.addJavascriptInterface(receiver, "nativeCallbackHandler");
        mWebView.loadUrl("file:///android_asset/editor.html");
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor;
    }

    void onAnonymousClick() {
        mAnonymousCheckBox.setSelected(!mAnonymousCheckBox.isSelected());
    }

    void onPlacedTopClick() {
        mPlacedTopCheckBox.setSelected(!mPlacedTopCheckBox.isSelected());
    }

    void onMediaClick() {
        // Asks the gallery for the pictures still allowed out of six. For example, with 2 already
        // picked it allows 4 more.
        NavigationUtil.toGallery(this, 6 - mPictures.size(), REQUEST_CODE_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            for (String picture : data.getStringArrayListExtra("intent_key_choose_image_list")) {
                mPictures.add(picture);
                insert("<img src=\"file://" + picture + "\" width=\"100%\">");
            }
        }
    }

    void onGoodsClick() {
        // The goods card is built from the image URL and name in the arguments. It goes into the
        // page only and is not added to mPictures, so it is not uploaded as a picture.
        insert("<p><img src=\"" + getArguments().getString("intent_key_image") + "\" width=\"60\">"
                + getArguments().getString("intent_key_name") + "</p>");
    }

    private void insert(String html) {
        // JSONObject.quote turns the markup into a quoted, escaped JavaScript string literal, so
        // quotes inside it such as src="…" don't end the argument early.
        mWebView.execJavaScriptFromString("insertHtml(" + JSONObject.quote(html) + ")");
    }

    void onEmojiClick() {
        // The keyboard is hidden before the panel shows, so the two don't take the screen at once.
        inputMethodManager().hideSoftInputFromWindow(mWebView.getWindowToken(), 0);
        // The emoji panel is built on the first click and reused afterwards. Each tapped item's
        // string value is inserted into the page.
        if (mEmojiContainer.getChildCount() == 0) {
            EmojiLayout emojiLayout = new EmojiLayout(getContext(), null);
            emojiLayout.setOnItemClickListener((parent, view, position, id) -> insert(String.valueOf(parent.getItemAtPosition(position))));
            mEmojiContainer.addView(emojiLayout);
        }
        mEmojiContainer.setVisibility(View.VISIBLE);
    }

    void onKeyBoardClick() {
        mEmojiContainer.setVisibility(View.GONE);
        // The WebView gets focus first because the input method only opens for a focused view.
        mWebView.requestFocus();
        inputMethodManager().showSoftInput(mWebView, 0);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Publishes the post, titled by the goods' name, through the host's presenter. */
    public void publish(ForumContract.Presenter presenter) {
        // Passes null as the first and fifth arguments, the goods id, the goods name as the title,
        // the latest HTML, both toggles and the picture paths.
        presenter.publish(null, getArguments().getString("intent_key_goods_id"), getArguments().getString("intent_key_name"),
                mContent, null, mAnonymousCheckBox.isSelected(), mPlacedTopCheckBox.isSelected(), mPictures);
    }
}
