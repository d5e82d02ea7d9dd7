/*
 * Shows the screen for inviting friends, with a link to the screen that holds the invite link.
 * jumpLink only starts CopyLinkActivity, and passes it no extras.
 */
package com.evmetro.znj.mine.invite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * Inviting friends: the link to the invite link screen.
 */
public class InviteDetailActivity extends BaseActivity<Object> {

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView ptrfreshRecyclerView;
    TextView mTotalNums;
    TextView emptyText;
    View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which calls setContentView, so the toolbar can take its title
        // here.
        toolBar.setTitle(R.string.user_info_invite);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_invite_detail);
    }

    void jumpLink() {
        startActivity(new Intent(this, CopyLinkActivity.class));
    }
}
