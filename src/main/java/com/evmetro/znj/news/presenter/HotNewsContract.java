package com.evmetro.znj.news.presenter;

import com.evmetro.znj.common.BaseView;
import com.evmetro.znj.main.model.NewsArticle;

import java.util.List;

public interface HotNewsContract {

    interface View extends BaseView<Presenter> {

        void hotNewsData(List<NewsArticle> list);
    }

    interface Presenter {

        void hotNews();

        /** The news whose title holds the keyword, handed to hotNewsData. */
        void searchNews(String keyword);
    }
}
