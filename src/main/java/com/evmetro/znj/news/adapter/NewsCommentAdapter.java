/*
 * Drives the news detail list with a fixed header view at position 0 and one row per comment after
 * it, so each comment's adapter position is its index plus one. setData replaces the comments and
 * addFirst inserts one at the front. getCommentCount counts comments only, without the header.
 */
package com.evmetro.znj.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.news.model.NewsComment;

import java.util.ArrayList;
import java.util.List;

/**
 * The news detail's list: the header first, then the comments.
 */
public class NewsCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COMMENT = 1;
    /**
     * The one header view, built by the caller and handed out for position 0.
     */
    private final View mHeader;
    private final List<NewsComment> mData = new ArrayList<>();

    public NewsCommentAdapter(View header) {
        mHeader = header;
    }

    public void setData(List<NewsComment> list) {
        mData.clear();
        // The list must not be null, because addAll throws on null.
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /** Puts a new comment at the head of the comments. */
    public void addFirst(NewsComment comment) {
        mData.add(0, comment);
        // A full redraw after the insert, which also rebinds the header position.
        notifyDataSetChanged();
    }

    public int getCommentCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a comment.
        return position == 0 ? TYPE_HEADER : TYPE_COMMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Wraps the same header view each time; there is nothing to bind in it.
            return new RecyclerView.ViewHolder(mHeader) {
            };
        }
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder is skipped; only comment rows are bound here.
        if (holder instanceof CommentHolder) {
            // Subtracting one skips the header. For example, position 1 is the first comment and
            // position 3 the third.
            NewsComment comment = mData.get(position - 1);
            ((CommentHolder) holder).name.setText(comment.getNickname());
            ((CommentHolder) holder).content.setText(comment.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 comments make 5 items; with no comments only the header is shown.
        return mData.size() + 1;
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;

        CommentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.news_comment_name);
            content = itemView.findViewById(R.id.news_comment_content);
        }
    }
}
