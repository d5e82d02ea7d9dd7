/*
 * Collects a new post's topic, content, topic colour, pictures and two flags, and hands them to a
 * presenter only when the host calls publish. mColor holds the chosen colour and is sent as a
 * #RRGGBB string, and the picture paths live in populateImgLayout. The emoji panel in container
 * and the soft keyboard take turns: edit hides the panel, and showEmjo hides the keyboard.
 */
package com.evmetro.znj.community.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.EmojiLayout;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;

/**
 * A post on a board ("intent_key_forum_id", "intent_key_name"): topic in a colour of its own,
 * content with emoji, up to MAX_PICTURES pictures, anonymous or not, on top or not.
 */
public class PostNewForumFragment extends BaseFragment<Object> {

    /**
     * Also caps the gallery request in showImg at the number of pictures still allowed.
     */
    static final int MAX_PICTURES = 6;
    private static final int REQUEST_CODE_GALLERY = 2;
    /**
     * Indexed by the dialog's choice, so it must list as many colours, in the same order, as
     * R.array.forum_colors.
     */
    private static final int[] COLORS = {R.color.font_color_333333_gray, R.color.color_e52f17_red, R.color.color_2f7de5_blue};

    TextInputEditText editTextTopic;
    TextInputEditText editTextContent;
    TextView tvForumName;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    RelativeLayout relKeybroad;
    FrameLayout container;
    ImageView anonymous;
    BadgeView imgNum;
    TextImageView topicColorItem;
    LinearLayout topColorContainer;
    ImageView topSelect;

    /**
     * Stays 0 until a colour is picked, and 0 publishes as "#000000".
     */
    private int mColor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_new_forum;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvForumName.setText(getArguments().getString("intent_key_name"));
        return view;
    }

    void showTopicClick() {
        edit(editTextTopic);
    }

    void showContetClick() {
        edit(editTextContent);
    }

    /**
     * Hides the emoji panel, so only the keyboard shows for the field.
     */
    private void edit(EditText field) {
        field.requestFocus();
        container.setVisibility(View.GONE);
        inputMethodManager().showSoftInput(field, 0);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    void showAnonymous() {
        anonymous.setSelected(!anonymous.isSelected());
    }

    void showTopSelect() {
        topSelect.setSelected(!topSelect.isSelected());
    }

    void showColorDialog() {
        new AlertDialog.Builder(getContext()).setTitle(R.string.forum_color)
                .setItems(R.array.forum_colors, (dialog, which) -> {
                    // which is the index of the tapped row; the resolved colour goes to both the
                    // menu item and the topic text.
                    mColor = getResources().getColor(COLORS[which]);
                    topicColorItem.setTextColor(mColor);
                    editTextTopic.setTextColor(mColor);
                }).show();
    }

    /** Shows the emoji panel for the field in focus and lowers the keyboard, or the reverse. */
    void showEmjo() {
        // The content field is used unless the topic field has focus.
        EditText field = editTextTopic.hasFocus() ? editTextTopic : editTextContent;
        if (container.getVisibility() == View.VISIBLE) {
            edit(field);
            return;
        }
        inputMethodManager().hideSoftInputFromWindow(field.getWindowToken(), 0);
        // Each time, a fresh emoji layout bound to the chosen field replaces any earlier one.
        container.removeAllViews();
        EmojiLayout emojiLayout = new EmojiLayout(getContext(), null);
        emojiLayout.setEditText(field);
        container.addView(emojiLayout);
        container.setVisibility(View.VISIBLE);
    }

    void showImg() {
        // For example, with 4 pictures already chosen the gallery may add 2.
        NavigationUtil.toGallery(this, MAX_PICTURES - populateImgLayout.getData().size(), REQUEST_CODE_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> pictures = populateImgLayout.getData();
            // New paths are appended to those already chosen.
            pictures.addAll(data.getStringArrayListExtra("intent_key_choose_image_list"));
            populateImgLayout.setData(pictures);
            // Shown once any result comes back, with the badge counting every chosen picture.
            imgContainer.setVisibility(View.VISIBLE);
            imgNum.setBadgeCount(pictures.size());
        }
    }

    /** Publishes the post through the host's presenter. */
    public void publish(ForumContract.Presenter presenter) {
        // A null goods id makes this a board post; masking with 0xFFFFFF drops the alpha byte
        // before formatting, so 0xFF123456 becomes "#123456".
        presenter.publish(getArguments().getString("intent_key_forum_id"), null, editTextTopic.getText().toString(),
                editTextContent.getText().toString(), String.format("#%06X", mColor & 0xFFFFFF), anonymous.isSelected(),
                topSelect.isSelected(), populateImgLayout.getData());
    }
}
