package com.evmetro.znj.community.forum;

import com.evmetro.znj.common.BaseView;
import com.evmetro.znj.community.forum.model.ForumInfo;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.community.forum.model.ForumReply;
import com.evmetro.znj.locallife.productdetail.GoodsDetail;

import java.util.List;

public interface ForumContract {

    /** Each screen shows what it asks for; the rest is left alone. */
    interface View extends BaseView<Presenter> {

        default void showForums(List<ForumInfo> forums) {
        }

        default void showPosts(List<ForumPost> posts) {
        }

        default void showForum(ForumInfo forum) {
        }

        default void showPost(ForumPost post) {
        }

        default void showReply(ForumReply reply) {
        }

        default void showPublished(ForumPost post) {
        }

        default void showGoods(GoodsDetail goods) {
        }
    }

    interface Presenter {

        void getForums();

        void getMyPosts();

        void getForum(String forumId);

        void follow(String forumId, boolean follow);

        void getPost(String postId);

        void getGoods(String goodsId);

        /** Replies as the signed-in user; the pictures are uploaded first. */
        void reply(String postId, String content, boolean anonymous, List<String> pictures);

        /** Publishes on a board (forumId) or in a goods discussion (goodsId); the pictures are uploaded first. */
        void publish(String forumId, String goodsId, String title, String content, String color, boolean anonymous,
                     boolean top, List<String> pictures);

        void unSubscribe();
    }
}
