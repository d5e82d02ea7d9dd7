/*
 * Binds a list of NewsArticle to rows of the normal news item layout. setData replaces the whole
 * list and redraws. getItem gives callers a lookup that checks bounds. Each bound row shows the
 * picture, title and date, plus the source and read count only when the article's flags allow.
 */
package com.evmetro.znj.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.main.model.NewsArticle;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a news list: picture, title, date, source and read count.
 */
public class HotNewsAdapter extends RecyclerView.Adapter<HotNewsAdapter.ViewHolder> {

    /**
     * setData copies the caller's list into this one, so later changes to the caller's list do not
     * show until setData is called again.
     */
    private final List<NewsArticle> mData = new ArrayList<>();

    public void setData(List<NewsArticle> list) {
        mData.clear();
        // A null list clears the rows instead of failing.
        if (list != null) {
            mData.addAll(list);
        }
        // A full redraw, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    /** The article at the position, null out of range. */
    public NewsArticle getItem(int position) {
        // For example, with 5 articles, positions 0 to 4 return an article and -1 or 5 return
        // null.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_news_child_fragment_normal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsArticle article = mData.get(position);
        holder.image.setImageURI(article.getPreviewImage());
        holder.title.setText(article.getTitle());
        // An empty or null time leaves the date blank. Otherwise the time is formatted as
        // year-month-day.
        holder.date.setText(TextUtils.isEmpty(article.getCreateTime()) ? ""
                : TimeUtils.formatTime(article.getCreateTime(), "yyyy-MM-dd"));
        holder.source.setText(article.getSource());
        // Only a flag of exactly 1 shows the source; any other value hides it, though the text is
        // set either way.
        holder.source.setVisibility(article.getIsSource() == 1 ? View.VISIBLE : View.GONE);
        holder.count.setText(article.getViewed());
        // The read count follows the same rule, using getIsClickNum.
        holder.count.setVisibility(article.getIsClickNum() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the five views found once per inflated row, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView title;
        final TextView date;
        final TextView source;
        final TextView count;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.news_child_item_image);
            title = itemView.findViewById(R.id.news_child_item_title);
            date = itemView.findViewById(R.id.news_child_item_date);
            source = itemView.findViewById(R.id.news_child_item_source_text);
            count = itemView.findViewById(R.id.news_child_item_count);
        }
    }
}
