/*
 * Queries MediaStore on a new thread for the file paths of external images, newest by date added
 * first. It posts the list to a main-looper handler, which passes it to the view's showContent.
 * removeMessage drops a posted list the handler hasn't delivered yet; a query still running will
 * post its list afterwards.
 */
package com.evmetro.znj.photo.gallery;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the paths of the device's pictures, newest first, on a worker thread and hands them to the
 * view by a message to the main thread.
 */
public class GalleryPresenter implements GalleryContract.Presenter {

    private static final int MSG_CONTENT = 1;
    private final Context mContext;
    private final GalleryContract.View mView;
    /**
     * Bound to the main looper, so showContent runs on the UI thread even though the list is sent
     * from the worker thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            mView.showContent((List<String>) msg.obj);
        }
    };

    public GalleryPresenter(Context context, GalleryContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getData() {
        new Thread(() -> {
            List<String> list = new ArrayList<>();
            // try-with-resources closes the cursor. A null cursor skips both the loop and the
            // close, leaving the list empty.
            try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    // Column 0 is DATA, the only column in the projection, which holds the file
                    // path.
                    list.add(cursor.getString(0));
                }
            }
            // The list is sent even when no rows were found, so the view gets an empty list rather
            // than nothing.
            mHandler.obtainMessage(MSG_CONTENT, list).sendToTarget();
        }).start();
    }

    @Override
    public void removeMessage() {
        mHandler.removeMessages(MSG_CONTENT);
    }
}
