/*
 * Stores one chat draft per friend in the "draft" table of znj.db. Each static method opens its
 * own helper and closes it with try-with-resources. saveDraft relies on uid being the primary key,
 * so saving replaces a friend's earlier draft.
 */
package com.evmetro.znj.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evmetro.znj.App;
import com.evmetro.znj.locallife.message.DraftBean;

/**
 * The app's local store: the chat drafts, one per friend, in an SQLite table.
 */
public class RealmHelper extends SQLiteOpenHelper {

    private static final String TABLE_DRAFT = "draft";

    private RealmHelper(Context context) {
        // Database znj.db at version 1. onUpgrade is empty, so there is no migration path.
        super(context, "znj.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uid as primary key allows at most one draft per friend, which the replace in saveDraft
        // depends on.
        db.execSQL("CREATE TABLE " + TABLE_DRAFT + " (uid INTEGER PRIMARY KEY, draft TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The draft left for a friend, or null.
     */
    public static DraftBean queryDraftByUid(int uid) {
        // The cursor and the helper are both closed when the block ends, the cursor first.
        try (RealmHelper helper = new RealmHelper(App.getInstance());
             Cursor cursor = helper.getReadableDatabase().query(TABLE_DRAFT, new String[]{"draft"}, "uid = ?",
                new String[]{String.valueOf(uid)}, null, null, null)) {
            // Only the first row is read. No row for the uid gives null.
            return cursor.moveToFirst() ? new DraftBean(cursor.getString(0)) : null;
        }
    }

    public static void saveDraft(int uid, String draft) {
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("draft", draft);
        try (RealmHelper helper = new RealmHelper(App.getInstance())) {
            // For example, saveDraft(7, "hi") then saveDraft(7, "hey") leaves one row for 7
            // holding "hey".
            helper.getWritableDatabase().insertWithOnConflict(TABLE_DRAFT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public static void deleteDraft(int uid) {
        try (RealmHelper helper = new RealmHelper(App.getInstance())) {
            // Deleting a uid that has no row changes nothing.
            helper.getWritableDatabase().delete(TABLE_DRAFT, "uid = ?", new String[]{String.valueOf(uid)});
        }
    }
}
