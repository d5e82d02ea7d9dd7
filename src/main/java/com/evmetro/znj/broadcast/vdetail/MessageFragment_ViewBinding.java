/*
 * Binds the comment-input panel of a fragment: it finds each view by id under the supplied root,
 * assigns it to the fragment's fields, and attaches debounced click listeners that call the
 * fragment's handlers with no arguments. There is no single-argument constructor, so the caller
 * passes the fragment's own inflated root view. A subclass binding extends this one; it runs this
 * constructor first and calls unbind here last. Each clickable view is also stored in a private
 * field, so unbind can detach its listener after the fragment fields are nulled.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    private View etReplyView;
    private View imgBtnView;
    private View anonyBtnView;
    private View addView;
    private View sendMsgView;
    private View emojiView;

    /**
     * Every lookup is required: if any id is missing from source, the library throws, and the
     * fragment keeps whatever fields were assigned before that point.
     */
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'etReply' and method 'keybroadOnClick'");
        target.etReply = Utils.castView(view, R.id.topic_et_reply, "field 'etReply'", EditText.class);
        // The edit text both fills a field and receives a click handler, so one lookup serves
        // both, and the cast is checked against EditText.
        etReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.keybroadOnClick();
            }
        });
        target.addContainer = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'addContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_img, "field 'imgBtn' and method 'imgOnClick'");
        target.imgBtn = Utils.castView(view, R.id.btn_img, "field 'imgBtn'", LinearLayout.class);
        imgBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_anonymous, "field 'anonyBtn' and method 'anonyOnClick'");
        target.anonyBtn = Utils.castView(view, R.id.btn_anonymous, "field 'anonyBtn'", LinearLayout.class);
        anonyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.anonyOnClick();
            }
        });
        target.anonyIcon = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'anonyIcon'", ImageView.class);
        target.anonyTv = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'anonyTv'", TextView.class);
        target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
        target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
        target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
        // mAddView stays an untyped View, so no cast is needed; it still gets its own listener
        // field for unbind.
        view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "field 'mAddView' and method 'addOnClick'");
        target.mAddView = view;
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOnClick();
            }
        });
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        // send_msg and the emoji icon have handlers but no fragment field, so the binding's
        // private fields are the only references used to detach their listeners.
        view = Utils.findRequiredView(source, R.id.send_msg, "method 'sendMsg'");
        sendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMsg();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
        emojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emojiOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // Guards against a double unbind; target is nulled before any clearing, so a repeated call
        // throws even if the first one stopped partway.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relKeybroad = null;
        target.etReply = null;
        target.addContainer = null;
        target.imgBtn = null;
        target.anonyBtn = null;
        target.anonyIcon = null;
        target.anonyTv = null;
        target.emojiContainer = null;
        target.populateImgLayout = null;
        target.imgContainer = null;
        target.mAddView = null;
        target.mEmptyView = null;

        // Listeners are removed after the fields are cleared; each anonymous listener captures the
        // fragment, so leaving them set would keep the fragment reachable from its views.
        etReplyView.setOnClickListener(null);
        etReplyView = null;
        imgBtnView.setOnClickListener(null);
        imgBtnView = null;
        anonyBtnView.setOnClickListener(null);
        anonyBtnView = null;
        addView.setOnClickListener(null);
        addView = null;
        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        emojiView.setOnClickListener(null);
        emojiView = null;
    }
}
