/*
 * Connects a MessageForumAdapter.ItemViewHolder to the views of a forum message row. The
 * constructor looks up nine views by id under the row's root, and unbind nulls them all. This row
 * uses its own ids, msg_content_tv and msg_name_tv rather than msg_content and msg_name, so its
 * layout is not interchangeable with the fan or conversation rows.
 */
package com.evmetro.znj.locallife.message.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a row's view fields to the views under source, the row's root.
 */
public class MessageForumAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MessageForumAdapter.ItemViewHolder target;

    public MessageForumAdapter$ItemViewHolder_ViewBinding(MessageForumAdapter.ItemViewHolder target, View source) {
        // The holder is stored so that unbind can reach the same fields later.
        this.target = target;

        // A missing id, or a view of another type, throws here with the quoted field name. This
        // includes the user icon, which must be a MyImageView, and msg_item_rela, which must be a
        // RelativeLayout.
        target.msg_content_tv = Utils.findRequiredViewAsType(source, R.id.msg_content_tv, "field 'msg_content_tv'", TextView.class);
        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", ViewGroup.class);
        target.msg_name_tv = Utils.findRequiredViewAsType(source, R.id.msg_name_tv, "field 'msg_name_tv'", TextView.class);
        target.msg_icon_iv = Utils.findRequiredViewAsType(source, R.id.msg_icon_iv, "field 'msg_icon_iv'", MyImageView.class);
        target.msg_time_tv = Utils.findRequiredViewAsType(source, R.id.msg_time_tv, "field 'msg_time_tv'", TextView.class);
        // The row also carries a picture and a text view of its own, under msg_comment_iv and
        // msg_comment_tv, next to the sender's icon and message.
        target.msgCommentIv = Utils.findRequiredViewAsType(source, R.id.msg_comment_iv, "field 'msgCommentIv'", SimpleDraweeView.class);
        target.msgCommentTv = Utils.findRequiredViewAsType(source, R.id.msg_comment_tv, "field 'msgCommentTv'", TextView.class);
        target.msg_item_rela = Utils.findRequiredViewAsType(source, R.id.msg_item_rela, "field 'msg_item_rela'", RelativeLayout.class);
        target.btn_Delete = Utils.findRequiredViewAsType(source, R.id.btn_Delete, "field 'btn_Delete'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageForumAdapter.ItemViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine fields are cleared, so the holder keeps none of the row's views after unbind.
        target.msg_content_tv = null;
        target.layout_content = null;
        target.msg_name_tv = null;
        target.msg_icon_iv = null;
        target.msg_time_tv = null;
        target.msgCommentIv = null;
        target.msgCommentTv = null;
        target.msg_item_rela = null;
        target.btn_Delete = null;
    }
}
