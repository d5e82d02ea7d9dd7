/*
 * Connects a NewsSearchActivity to its layout. Four views are stored into the activity's fields,
 * and the clear-history icon gets a click listener that calls the activity's clearSearchHistory.
 * unbind undoes this by nulling those fields and removing the listener, and it may run only once.
 */
package com.evmetro.znj.news.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;

public class NewsSearchActivity_ViewBinding implements Unbinder {
    private NewsSearchActivity target;

    /**
     * Holds the clear-history icon so that unbind can remove its listener. It is null again after
     * unbind.
     */
    private View view2131298705;

    public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
        // An activity binds against its window's decor view, so every id is looked up across the
        // whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
        this.target = target;

        View view;
        target.searchContentLayout = Utils.findRequiredViewAsType(source, R.id.search_home_ll, "field 'searchContentLayout'", LinearLayout.class);
        target.mSearchHistoryHeader = Utils.findRequiredViewAsType(source, R.id.search_history_ll, "field 'mSearchHistoryHeader'", ViewGroup.class);
        target.mSearchHistoryTagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mSearchHistoryTagGroup'", TagGroup.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_title_layout, "field 'titleLayout'", ResultHomeTitleLayout.class);
        // A required lookup fails at once when the layout lacks the id, instead of leaving a null
        // that crashes later on click.
        view = Utils.findRequiredView(source, R.id.search_history_clear_iv, "method 'clearSearchHistory'");
        view2131298705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSearchHistory();
            }
        });
    }

    @Override
    public void unbind() {
        NewsSearchActivity target = this.target;
        // target also serves as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchContentLayout = null;
        target.mSearchHistoryHeader = null;
        target.mSearchHistoryTagGroup = null;
        target.titleLayout = null;

        view2131298705.setOnClickListener(null);
        view2131298705 = null;
    }
}
