/*
 * Shows the signed-in user's avatar and nickname. A tap on the avatar starts a two-step flow of
 * results: first the gallery, then CropImageActivity. The two request codes tell those results
 * apart in onActivityResult. When the crop step reports RESULT_OK, the screen reads the cached
 * user again, so the new avatar is shown.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The user's main page: the avatar and nickname; a tap on the avatar picks an image in the
 * gallery and crops it into the new avatar.
 */
public class UserMainPageActivity extends BaseActivity<Object> {

    private static final int REQUEST_CODE_GALLERY = 1;
    private static final int REQUEST_CODE_CROP = 2;

    private SimpleDraweeView mAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.user_main_page_title);
        mAvatar = findViewById(R.id.user_main_page_avatar);
        // The same gallery call is made again in onRequestPermissionsResult once the permission is
        // granted.
        mAvatar.setOnClickListener(v -> NavigationUtil.toGallery(this, 1, REQUEST_CODE_GALLERY));
        showUser();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_user_main_page);
    }

    private void showUser() {
        UserInfo userInfo = LoginManager.getUserInfo();
        mAvatar.setImageURI(userInfo.getAvatar());
        ((TextView) findViewById(R.id.user_main_page_nickname)).setText(userInfo.getNickname());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the permission request is cancelled, so the length check
        // comes before grantResults[0] is read.
        if (requestCode == REQUEST_CODE_GALLERY && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            NavigationUtil.toGallery(this, 1, REQUEST_CODE_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not RESULT_OK is ignored, for example when the user backs out of the
        // gallery or the crop screen.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_GALLERY) {
            Intent crop = new Intent(this, CropImageActivity.class);
            // Only the first chosen path is used. It is passed under "intent_key_image_path", the
            // key that CropImageActivity reads in parserIntent.
            crop.putExtra("intent_key_image_path", data.getStringArrayListExtra("intent_key_choose_image_list").get(0));
            startActivityForResult(crop, REQUEST_CODE_CROP);
        } else if (requestCode == REQUEST_CODE_CROP) {
            // Reads the cached user again, which CropImageActivity refreshed from the server
            // before it returned RESULT_OK.
            showUser();
        }
    }
}
