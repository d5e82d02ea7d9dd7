/*
 * Robolectric tests of the picture picker: a content provider registered under the MediaStore
 * authority supplies three picture paths. open() walks the permission request, the
 * start-for-result and the list load before a test picks items. The tests check the selection
 * limit, the done-button label and the result handed back for a full pick and for an empty one.
 */
package com.evmetro.znj.photo.gallery;

import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.App;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Listed newest first, so adapter position 0 is 3.jpg and position 2 is 1.jpg.
     */
    private static final String[] PICTURES = {"/sdcard/DCIM/3.jpg", "/sdcard/DCIM/2.jpg", "/sdcard/DCIM/1.jpg"};

    /** The device's pictures as MediaStore gives them, newest first. */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // MatrixCursor.addRow throws unless the row length equals the column count, so the
            // gallery must query with exactly one column; each row puts a path there whatever that
            // column is called.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : PICTURES) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are accepted and ignored: nothing is inserted, deleted or updated.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Activity mCaller;

    @Before
    public void setUp() {
        // Registering under MediaStore.AUTHORITY routes every MediaStore query made in the test to
        // Pictures.
        Robolectric.buildContentProvider(Pictures.class).create(MediaStore.AUTHORITY);
        mCaller = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private GalleryActivity open(int max) throws Exception {
        // The first call finds the permission not yet granted, so the caller only requests
        // READ_MEDIA_IMAGES; the second call, after granting, starts the gallery for a result with
        // request code 7.
        NavigationUtil.toGallery(mCaller, max, 7);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(mCaller).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        NavigationUtil.toGallery(mCaller, max, 7);
        ShadowActivity.IntentForResult request = shadowOf(mCaller).getNextStartedActivityForResult();
        assertEquals(7, request.requestCode);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, request.intent).setup().get();
        RecyclerView list = gallery.findViewById(R.id.recycler_view);
        // Waiting until all three rows are laid out keeps findViewHolderForAdapterPosition in pick
        // from returning null.
        waitFor(() -> list.getChildCount() == PICTURES.length);
        return gallery;
    }

    private static void pick(GalleryActivity gallery, int position) {
        RecyclerView list = gallery.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.gallery_item_check).performClick();
    }

    @Test
    public void pickTwoPicturesReturnsThemInTheOrderChosen() throws Exception {
        GalleryActivity gallery = open(2);
        pick(gallery, 2);
        pick(gallery, 0);
        TextView complete = gallery.findViewById(R.id.toolbar_right);
        // The label reads chosen/limit; with limit 2 and two picks it shows (2/2).
        assertEquals("完成(2/2)", complete.getText().toString());
        pick(gallery, 1);
        // A third pick past the limit is refused with a toast, and the result below still holds
        // only two paths.
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());

        complete.performClick();
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        // Paths come back in pick order, not list order: positions 2 then 0 give 1.jpg then 3.jpg.
        assertEquals(Arrays.asList(PICTURES[2], PICTURES[0]),
                shadowOf(gallery).getResultIntent().getStringArrayListExtra("intent_key_choose_image_list"));
    }

    @Test
    public void anEmptyPickReturnsCancelled() throws Exception {
        GalleryActivity gallery = open(6);
        TextView complete = gallery.findViewById(R.id.toolbar_right);
        // With nothing chosen the label carries no count.
        assertEquals("完成", complete.getText().toString());
        complete.performClick();
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gallery).getResultCode());
    }
}
