/*
 * Fills one list from ForumPresenter with either boards or the user's own posts, chosen once from
 * the intent in parserIntent. The adapter holds plain Objects: binding and clicks both test for
 * ForumInfo and treat anything else as a ForumPost, so only these two types may be added.
 * showForums and showPosts append without clearing, each answering the single request made in
 * onCreate.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.utils.recyclerview.ItemClickSupport;
import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.model.ForumInfo;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.util.NavigationUtil;

import java.util.List;

/**
 * The boards of the forum, or with "intent_key_boolean" the user's own posts, one plain row each: a
 * board's row opens the board, a post's row the post.
 */
public class ForumListActivity extends BaseActivity<ForumContract.Presenter> implements ForumContract.View {

    private boolean mMine;
    private final RecyclerArrayAdapter<RecyclerView.ViewHolder, Object, Void, Void> mAdapter =
            new RecyclerArrayAdapter<RecyclerView.ViewHolder, Object, Void, Void>() {
                @Override
                protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                    // The row layout's root must be a TextView, since binding casts itemView to
                    // one.
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_main_home_row, parent, false)) {
                    };
                }

                @Override
                protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                    Object item = getItem(position);
                    ((TextView) holder.itemView).setText(item instanceof ForumInfo ? ((ForumInfo) item).getName()
                            : ((ForumPost) item).getTitle());
                }

                @Override
                protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
                    // No header is ever set on this adapter, so no header holder is needed.
                    return null;
                }
            };

    @Override
    protected void parserIntent() {
        // Defaults to false, the boards list, when the extra is missing.
        mMine = getIntent().getBooleanExtra("intent_key_boolean", false);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forum_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(mMine ? R.string.forum_my_posts : R.string.forum_community);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        ItemClickSupport.addTo(list).setOnItemClickListener((recyclerView, position, v) -> {
            Object item = mAdapter.getItem(position);
            if (item instanceof ForumInfo) {
                NavigationUtil.toForumModule(this, ((ForumInfo) item).getForumId());
            } else {
                NavigationUtil.toForumDetail(this, ((ForumPost) item).getPostId());
            }
        });
        // The presenter is created after the list is ready, since its answers add straight to
        // mAdapter.
        mPresenter = new ForumPresenter(this, this);
        // When mMine is set and the user is signed out, getMyPosts opens the login screen and the
        // list stays empty.
        if (mMine) {
            mPresenter.getMyPosts();
        } else {
            mPresenter.getForums();
        }
    }

    @Override
    public void showForums(List<ForumInfo> forums) {
        mAdapter.addAll(forums);
    }

    @Override
    public void showPosts(List<ForumPost> posts) {
        mAdapter.addAll(posts);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
