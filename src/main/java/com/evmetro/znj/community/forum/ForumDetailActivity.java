/*
 * Shows a titled toolbar and puts a ForumDetailFragment into forum_content, handing it the
 * intent's extras as its arguments.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * Hosts ForumDetailFragment for the post under "intent_key_post_id".
 */
public class ForumDetailActivity extends BaseActivity<Object> {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forum_fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.forum_detail);
        // Only on first creation: after recreation the fragment manager restores the fragment it
        // already holds, and replacing it would start a second one.
        if (savedInstanceState == null) {
            ForumDetailFragment fragment = new ForumDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.forum_content, fragment).commit();
        }
    }
}
