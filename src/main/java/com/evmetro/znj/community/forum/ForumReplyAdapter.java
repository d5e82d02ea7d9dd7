/*
 * Uses one row layout for both the header and the items, a text view over a picture strip; the
 * post header is built as HTML, while each reply is plain text with the name and content joined by
 * a full-width colon.
 */
package com.evmetro.znj.community.forum;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.community.forum.model.ForumReply;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

/**
 * A post as the header, its title over its text or HTML, then its replies, each its author's name
 * over its text, with their pictures.
 */
public class ForumReplyAdapter extends RecyclerArrayAdapter<RecyclerView.ViewHolder, ForumReply, ForumPost, Void> {

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_forum_reply, parent, false)) {
        };
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // The header reuses the reply row, so both binders find the same two views.
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title and content are put into markup and parsed, so tags inside the content render and
        // the title shows in bold on its own line.
        ForumPost post = getHeader();
        ((TextView) holder.itemView.findViewById(R.id.forum_reply_text))
                .setText(Html.fromHtml("<b>" + post.getTitle() + "</b><br>" + post.getContent()));
        ((PopulateImgLayout) holder.itemView.findViewById(R.id.forum_reply_images)).setData(post.getImages());
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Plain text, not parsed: any markup in a reply shows as typed.
        ForumReply reply = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.forum_reply_text)).setText(reply.getNickname() + "：" + reply.getContent());
        ((PopulateImgLayout) holder.itemView.findViewById(R.id.forum_reply_images)).setData(reply.getImages());
    }
}
