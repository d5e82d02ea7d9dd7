/*
 * Builds the centred privacy dialogs with DialogPlus on one layout. showPrivacyStatementDialog
 * takes the statement as JSON and showPrivacyWarmTipsDialog takes string resources. Both go
 * through showPrivacyDialog, which creates, fills and shows the dialog, then returns it so the
 * caller can dismiss it.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * The app's dialogs.
 */
public class DialogUtil {

    /**
     * Shows the privacy statement, given as JSON with its title and content, with its agree and
     * decline buttons.
     */
    public static DialogPlus showPrivacyStatementDialog(Context context, String json, OnClickListener clickListener,
                                                        OnDismissListener dismissListener) {
        // The JSON must be an object with string "title" and "content"; a missing key makes get
        // return null, and the getAsString after it fails.
        JsonObject statement = new JsonParser().parse(json).getAsJsonObject();
        return showPrivacyDialog(context, statement.get("title").getAsString(),
                statement.get("content").getAsString(), clickListener, dismissListener);
    }

    /**
     * Asks a second time after the statement was closed without agreeing.
     */
    public static DialogPlus showPrivacyWarmTipsDialog(Activity activity, OnClickListener clickListener) {
        // A null dismiss listener is passed, so closing this second dialog reports nothing beyond
        // clickListener.
        return showPrivacyDialog(activity, Util.getString(R.string.privacy_warm_tips_title),
                Util.getString(R.string.privacy_warm_tips_content), clickListener, null);
    }

    private static DialogPlus showPrivacyDialog(Context context, String title, String content,
                                                OnClickListener clickListener, OnDismissListener dismissListener) {
        // setCancelable(false) keeps back presses and outside taps from closing it, so the user
        // must answer with a button.
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_privacy))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnClickListener(clickListener)
                .setOnDismissListener(dismissListener)
                .create();
        // The texts go into the holder view that create() built, after creation and before show().
        View holder = dialog.getHolderView();
        ((TextView) holder.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) holder.findViewById(R.id.tv_dialog_content)).setText(content);
        dialog.show();
        return dialog;
    }
}
