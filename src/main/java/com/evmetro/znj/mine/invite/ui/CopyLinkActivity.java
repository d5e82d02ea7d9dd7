/*
 * Shows the user's invite card and shares an invite link that carries the signed-in user's uid.
 * The toolbar title is set after super.onCreate, and the share happens in shareEvent.
 */
package com.evmetro.znj.mine.invite.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The user's invite link, shared with friends.
 */
public class CopyLinkActivity extends BaseActivity<Object> {

    ToolbarActionbar toolBar;
    LinearLayout qrLayout;
    SimpleDraweeView userHeadImg;
    TextView userName;
    AwesomeTextView userLevelTv;
    ImageView qrCodeIv;
    AwesomeTextView shareBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.invite_link_title);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_copy_link);
    }

    /**
     * Shares the invite link, which carries the user's uid.
     */
    void shareEvent() {
        // The link is placed into the invite_share_text string. For a uid of 42 it reads
        // Constants.Url.INVITE followed by "?uid=42".
        NavigationUtil.toShare(this, getString(R.string.invite_share_text, Constants.Url.INVITE + "?uid=" + LoginManager.getUid()));
    }
}
