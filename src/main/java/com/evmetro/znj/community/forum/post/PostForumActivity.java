/*
 * Hosts one writing fragment in R.id.forum_content and publishes from the toolbar. The fragment is
 * chosen once, by whether the intent carries a goods id, and gets all the intent's extras as
 * arguments. The toolbar button finds the current fragment and hands it the presenter. The
 * presenter calls showPublished back on this activity, which then closes.
 */
package com.evmetro.znj.community.forum.post;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.ForumContract;
import com.evmetro.znj.community.forum.ForumPresenter;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.util.ToastUtil;

/**
 * Writes a post: on a board ("intent_key_forum_id") in PostNewForumFragment, or about a goods
 * ("intent_key_goods_id") in EditorFragment; 发布 publishes it.
 */
public class PostForumActivity extends BaseActivity<ForumContract.Presenter> implements ForumContract.View {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forum_fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is the presenter's view, so showPublished here receives the publish
        // result.
        mPresenter = new ForumPresenter(this, this);
        ToolbarActionbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.forum_post_new);
        toolbar.setRightText(getString(R.string.forum_publish), R.color.font_color_333333_gray, R.color.color_333333_gray,
                1, R.dimen.dp_2, true, v -> {
                    // Any fragment that is not an EditorFragment is cast to PostNewForumFragment.
                    // This matches the only two fragments added below.
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.forum_content);
                    if (fragment instanceof EditorFragment) {
                        ((EditorFragment) fragment).publish(mPresenter);
                    } else {
                        ((PostNewForumFragment) fragment).publish(mPresenter);
                    }
                });
        // After recreation the fragment manager restores the fragment with its arguments, so it is
        // only added when there is no saved state.
        if (savedInstanceState == null) {
            // For example, extras with intent_key_goods_id give an EditorFragment, while the
            // extras from a board screen (forum id and name) give a PostNewForumFragment.
            Fragment fragment = getIntent().hasExtra("intent_key_goods_id") ? new EditorFragment() : new PostNewForumFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.forum_content, fragment).commit();
        }
    }

    @Override
    public void showPublished(ForumPost post) {
        // The returned post is not used. Success only shows a toast and closes the screen.
        ToastUtil.showShortToast(getString(R.string.forum_publish_success));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's work before the activity is torn down.
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
