/*
 * Connects a MessageMainAdapter.ItemViewHolder to the views of its row. The constructor looks up
 * each view by id under the row's root and stores it in the matching holder field; unbind later
 * sets every one of those fields back to null. The target field records whether the binding is
 * still live, so unbind can run only once. The holder must not use these fields after unbind,
 * since each is null by then.
 */
package com.evmetro.znj.locallife.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a row's view fields to the views under source, the row's root.
 */
public class MessageMainAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MessageMainAdapter.ItemViewHolder target;

    public MessageMainAdapter$ItemViewHolder_ViewBinding(MessageMainAdapter.ItemViewHolder target, View source) {
        // The holder is kept so that unbind can later clear the same fields.
        this.target = target;

        // findRequiredViewAsType looks up the id under source and checks the view's type. If the
        // view is missing or has another type, it throws with the quoted field name in the
        // message, so a layout without one of these ids fails when the row is bound, not later
        // when the field is used.
        target.msg_icon_iv = Utils.findRequiredViewAsType(source, R.id.msg_icon, "field 'msg_icon_iv'", SimpleDraweeView.class);
        target.msg_name_tv = Utils.findRequiredViewAsType(source, R.id.msg_name, "field 'msg_name_tv'", TextView.class);
        target.msg_content_tv = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msg_content_tv'", TextView.class);
        target.msg_time_tv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msg_time_tv'", TextView.class);
        target.btn_Delete = Utils.findRequiredViewAsType(source, R.id.btn_Delete, "field 'btn_Delete'", TextView.class);
        target.imMessagePoint = Utils.findRequiredViewAsType(source, R.id.im_message_point, "field 'imMessagePoint'", BadgeView.class);
        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MessageMainAdapter.ItemViewHolder target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is cleared here, so the holder no longer keeps the row's
        // views.
        target.msg_icon_iv = null;
        target.msg_name_tv = null;
        target.msg_content_tv = null;
        target.msg_time_tv = null;
        target.btn_Delete = null;
        target.imMessagePoint = null;
        target.layout_content = null;
    }
}
