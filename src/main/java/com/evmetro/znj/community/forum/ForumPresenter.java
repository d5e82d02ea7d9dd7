/*
 * Every call goes through request: the JSON envelope is unwrapped to its data, errors pass through
 * transformError and the view-bound retry, and the result goes either to one of the view's show
 * methods or to showErrorCallback. Replying and publishing first run upload, which turns local
 * picture paths into a single comma-joined string of URLs, then chain the post call on that result
 * with flatMap.
 */
package com.evmetro.znj.community.forum;

import android.content.Context;
import android.text.TextUtils;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The forum's calls: boards, follow, posts with their replies, reply, publish and picture upload.
 * Following, replying and publishing go as LoginManager.getUid(); signed out, they open the login
 * screen instead.
 */
public class ForumPresenter extends RxPresenter implements ForumContract.Presenter {

    private final Context mContext;
    private final ForumContract.View mView;
    private final ApiService mApiService = RetrofitManager.getInstance().getApiService();

    public ForumPresenter(Context context, ForumContract.View view) {
        mContext = context;
        mView = view;
    }

    /**
     * The Consumer receives the unwrapped data; each caller passes the matching view method, so
     * getPost passes showPost.
     */
    private <T> void request(Observable<JsonCallback<T>> call, Consumer<T> show) {
        addSubscribe(call.map(RxUtil.<T>transformerJson()).onErrorResumeNext(RxUtil.<T>transformError())
                .compose(RxUtil.<T>transformerRetryWhen(mView)).subscribe(show, mView::showErrorCallback));
    }

    /** The signed-in user's uid; signed out, null, and the login screen opens. */
    private String uid() {
        String uid = LoginManager.getUid();
        // Callers need only stop on null, because the login screen is already opening.
        if (uid == null) {
            NavigationUtil.toLogin(mContext);
        }
        return uid;
    }

    @Override
    public void getForums() {
        request(mApiService.getForums(), mView::showForums);
    }

    @Override
    public void getMyPosts() {
        String uid = uid();
        if (uid != null) {
            request(mApiService.getMyPosts(uid), mView::showPosts);
        }
    }

    @Override
    public void getForum(String forumId) {
        // Unlike follow, a null uid is passed on as it is: a board is fetched while signed out
        // without opening the login screen.
        request(mApiService.getForum(LoginManager.getUid(), forumId), mView::showForum);
    }

    @Override
    public void follow(String forumId, boolean follow) {
        String uid = uid();
        if (uid != null) {
            // The follow flag goes as 1 or 0, and the answer is the board again, shown through
            // showForum.
            request(mApiService.followForum(uid, forumId, follow ? 1 : 0), mView::showForum);
        }
    }

    @Override
    public void getPost(String postId) {
        request(mApiService.getPost(postId), mView::showPost);
    }

    @Override
    public void getGoods(String goodsId) {
        request(mApiService.getGoodsDetail(LoginManager.getToken(), goodsId), mView::showGoods);
    }

    @Override
    public void reply(String postId, String content, boolean anonymous, List<String> pictures) {
        String uid = uid();
        if (uid != null) {
            // The reply is sent only after every picture is uploaded, and the resulting images
            // string goes with it.
            request(upload(uid, pictures).flatMap(images -> mApiService.replyPost(uid, postId, content,
                    anonymous ? 1 : 0, images)), mView::showReply);
        }
    }

    @Override
    public void publish(String forumId, String goodsId, String title, String content, String color, boolean anonymous,
                        boolean top, List<String> pictures) {
        String uid = uid();
        if (uid != null) {
            request(upload(uid, pictures).flatMap(images -> mApiService.publishPost(uid, forumId, goodsId, title,
                    content, color, anonymous ? 1 : 0, top ? 1 : 0, images)), mView::showPublished);
        }
    }

    /** Uploads the pictures one by one; hands on their URLs joined by commas. */
    private Observable<String> upload(String uid, List<String> pictures) {
        // concatMap uploads one picture at a time in list order, so the joined URLs keep the order
        // of the pictures; for example, two pictures give their two URLs separated by one comma.
        // toList emits once even when there are no pictures, so the reply or post is still sent.
        return Observable.fromIterable(pictures).concatMap(path -> {
            File picture = new File(path);
            // Each upload is a multipart request, with the uid as a text/plain part and the file
            // as part "image" under its own file name.
            return mApiService.uploadImage(RequestBody.create(MediaType.parse("text/plain"), uid),
                    MultipartBody.Part.createFormData("image", picture.getName(),
                            RequestBody.create(MediaType.parse("image/*"), picture)));
        }).map(RxUtil.<String>transformerJson()).toList().map(urls -> TextUtils.join(",", urls)).toObservable();
    }
}
