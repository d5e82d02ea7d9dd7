/*
 * Connects an IMessageDetailActivity to its layout. The constructor looks up each required view in
 * the source view, assigns it to the matching activity field, and attaches click listeners that
 * call the activity's handler methods. Each view that gets a listener is also kept in a field here
 * so that unbind can detach it later. unbind nulls the activity's fields, removes those listeners
 * and clears target, so it can succeed only once per binding.
 */
package com.evmetro.znj.locallife.message;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IMessageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind treats a null value as proof that the
     * bindings were already cleared.
     */
    private IMessageDetailActivity target;

    /**
     * These five fields hold only the views that were given click listeners, so that unbind can
     * remove those listeners again.
     */
    private View view2131299128;
    private View view2131298748;
    private View view2131298630;
    private View view2131297234;
    private View view2131297236;

    public IMessageDetailActivity_ViewBinding(IMessageDetailActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public IMessageDetailActivity_ViewBinding(final IMessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent or the view has the wrong type; the
        // quoted text only names the field or method in that error message.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_message_im, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
        // The reply box is both a field and a click target, so it is found once as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'replyEditText' and method 'keybroadOnClick'");
        target.replyEditText = Utils.castView(view, R.id.topic_et_reply, "field 'replyEditText'", EditText.class);
        view2131299128 = view;
        // Taps go through DebouncingOnClickListener, whose doClick forwards to the activity's
        // handler method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.keybroadOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendButton' and method 'sendMessage'");
        target.sendButton = Utils.castView(view, R.id.send_msg, "field 'sendButton'", AwesomeTextView.class);
        view2131298748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMessage();
            }
        });
        target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
        target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
        // The root layout is bound only for its click handler; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.root_layout, "method 'hideKetboard'");
        view2131298630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideKetboard();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
        view2131297234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
        view2131297236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emojiOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        IMessageDetailActivity target = this.target;
        // A second call throws instead of passing silently, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.toolBar = null;
        target.mPullToRefreshRecyclerView = null;
        target.replyEditText = null;
        target.sendButton = null;
        target.emojiContainer = null;
        target.relKeybroad = null;

        // Each listener is removed before its reference is dropped, so the view can no longer call
        // back into the activity.
        view2131299128.setOnClickListener(null);
        view2131299128 = null;
        view2131298748.setOnClickListener(null);
        view2131298748 = null;
        view2131298630.setOnClickListener(null);
        view2131298630 = null;
        view2131297234.setOnClickListener(null);
        view2131297234 = null;
        view2131297236.setOnClickListener(null);
        view2131297236 = null;
    }
}
