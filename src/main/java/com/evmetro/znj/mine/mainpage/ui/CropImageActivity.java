/*
 * Shows the image at a given file path, clips it, and uploads the clip as the user's avatar. On
 * success it refreshes the cached user and then finishes with RESULT_OK. parserIntent supplies the
 * path, onCreate decodes and displays it, and doChoose does the clip and upload.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.io.ByteArrayOutputStream;

/**
 * Clips the image at "intent_key_image_path" and uploads the clip as the user's avatar; RESULT_OK
 * once uploaded.
 */
public class CropImageActivity extends BaseActivity<Object> {

    ClipImageLayout mClipImageLayout;

    private String mImagePath;

    @Override
    protected void parserIntent() {
        mImagePath = getIntent().getStringExtra("intent_key_image_path");
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_crop_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BitmapFactory.decodeFile returns null when the file at the path cannot be decoded.
        mClipImageLayout.setImageBitmap(BitmapFactory.decodeFile(mImagePath));
    }

    void doCancel() {
        finish();
    }

    /**
     * Uploads the clip as the avatar, then fetches the user again to keep the new avatar.
     */
    void doChoose() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The clip is encoded as PNG, which is lossless, so the quality value of 100 has no effect
        // on the bytes.
        mClipImageLayout.clip().compress(Bitmap.CompressFormat.PNG, 100, png);
        // The upload is sent as single-line Base64 (NO_WRAP adds no line breaks). The Boolean
        // reply is ignored by flatMap, which then fetches the user again. The retry policy covers
        // both the upload and the fetch.
        mCompositeDisposable.add(RetrofitManager.getInstance().getUserService()
                .uploadAvatar(LoginManager.getUserInfo().getToken(), Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(uploaded -> LoginManager.getUserInfoFromServer())
                .compose(RxUtil.<UserInfo>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>(this) {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The result is set only after the user is fetched again. If the activity
                        // finishes any other way, the caller gets RESULT_CANCELED.
                        setResult(RESULT_OK);
                        finish();
                    }
                }));
    }
}
