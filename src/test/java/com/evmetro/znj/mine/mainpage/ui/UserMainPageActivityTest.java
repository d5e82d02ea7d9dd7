/*
 * Checks changing the avatar through the gallery and crop screens. Setup taps the avatar on the
 * user main page and checks that the gallery is started for a result. It then writes a 40×20 PNG
 * to a temporary file, hands its path back as the gallery's result, and builds the crop screen
 * from the next intent the page starts. Confirming the crop should upload a 20×20 image and set
 * the avatar to a URL ending in the stored key. Cancelling should upload nothing and leave the
 * avatar null.
 */
package com.evmetro.znj.mine.mainpage.ui;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmetro.znj.App;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.photo.gallery.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Native graphics make Bitmap compress and decode handle real pixels, so the sizes of the written
 * PNG and the uploaded clip are real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserMainPageActivityTest {

    private Backend mBackend;
    /**
     * Built from the intent the main page starts once it receives the gallery result.
     */
    private CropImageActivity mCrop;

    /** Picks a 40×20 picture for the avatar in the gallery, as the main page's avatar opens it. */
    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
        mBackend.addAccount("13900003579", "abc123");
        LoginManager.getUserInfo("13900003579", "abc123").blockingFirst();
        // Granted before the page exists, so the avatar tap in setup is expected to lead straight
        // to the gallery.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        UserMainPageActivity page = Robolectric.buildActivity(UserMainPageActivity.class).setup().get();
        page.findViewById(R.id.user_main_page_avatar).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());

        File picture = File.createTempFile("picture", ".png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The picture is 40 wide and 20 high, and the confirm test expects a 20×20 clip, the size
        // of the shorter side.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(picture.toPath(), png.toByteArray());
        // The result carries a one-element list under "intent_key_choose_image_list" holding the
        // temporary file's path.
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "intent_key_choose_image_list", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        mCrop = Robolectric.buildActivity(CropImageActivity.class, shadowOf(page).getNextStartedActivityForResult().intent)
                .setup().get();
    }

    @Test
    public void theClipChosenBecomesTheAvatar() throws Exception {
        mCrop.findViewById(R.id.chooseBtn).performClick();
        // The upload runs asynchronously, so the test waits until the crop screen finishes before
        // checking its result code.
        waitFor(mCrop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(mCrop).getResultCode());
        // Reads the first stored avatar, which is taken to be the only upload of this test.
        byte[] avatar = mBackend.avatars.values().iterator().next();
        Bitmap clip = BitmapFactory.decodeByteArray(avatar, 0, avatar.length);
        assertEquals(20, clip.getWidth());
        assertEquals(20, clip.getHeight());
        // The user's avatar URL must end with the key under which the backend stored the uploaded
        // bytes.
        assertTrue(LoginManager.getUserInfo().getAvatar().endsWith(mBackend.avatars.keySet().iterator().next()));
    }

    @Test
    public void cancelKeepsTheAvatar() {
        // Cancelling makes no request, so the finish and the empty avatar store are checked
        // without waiting.
        click(mCrop, R.id.cancelBtn);
        assertTrue(mCrop.isFinishing());
        assertTrue(mBackend.avatars.isEmpty());
        assertNull(LoginManager.getUserInfo().getAvatar());
    }
}
