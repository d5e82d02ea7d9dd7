/*
 * Defines the calls between the news detail screen and its presenter. The presenter loads the
 * article and comments and posts a comment. The view receives the article, the comment list and a
 * newly added comment.
 */
package com.evmetro.znj.news;

import com.evmetro.znj.common.BaseView;
import com.evmetro.znj.news.model.NewsComment;
import com.evmetro.znj.news.model.NewsContentItem;

import java.util.List;

public interface NewsDetailContract {

    interface View extends BaseView<Presenter> {

        void showContent(NewsContentItem item);

        void showComments(List<NewsComment> list);

        /**
         * Receives only the one new comment, not a reloaded list.
         */
        void addCommentSuccess(NewsComment comment);
    }

    interface Presenter {

        void getContent(String id, int type);

        void getComments(String id);

        /** Comments as the signed-in user. */
        void addComment(String id, String content);
    }
}
