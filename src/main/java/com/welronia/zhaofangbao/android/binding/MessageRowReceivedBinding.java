/*
 * Binds the message_row_received layout and keeps references to its six children, one of them an
 * XCRoundRectImageView. inflate builds the tree with attachToRoot false, optionally adds it to the
 * parent, and passes it to bind. bind resolves bubble, iv_userhead, timestamp, tv_chatcontent,
 * tv_msg_name and tv_userid in that order and constructs the binding with the root cast to
 * LinearLayout. A missing child stops the lookups with a NullPointerException that names it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

/**
 * Construction is private and reached only from bind, so callers get either a binding with all six
 * views present or an exception.
 */
public final class MessageRowReceivedBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the interface's View return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout bubble;

    @NonNull
    public final XCRoundRectImageView userHead;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView chatContent;

    @NonNull
    public final TextView msgName;

    @NonNull
    public final TextView userId;

    private MessageRowReceivedBinding(@NonNull LinearLayout root, @NonNull RelativeLayout bubble,
            @NonNull XCRoundRectImageView userHead, @NonNull TextView timestamp,
            @NonNull TextView chatContent, @NonNull TextView msgName, @NonNull TextView userId) {
        this.root = root;
        this.bubble = bubble;
        this.userHead = userHead;
        this.timestamp = timestamp;
        this.chatContent = chatContent;
        this.msgName = msgName;
        this.userId = userId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the row's own root and the parent only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.message_row_received, parent, false);
        // Needs a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageRowReceivedBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the name of the first one missing goes into the exception.
        int id;
        String missingId;
        missingId: {
            id = R.id.bubble;
            missingId = "bubble";
            RelativeLayout bubble = rootView.findViewById(id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            // The name is reported as ivUserhead, after the id iv_userhead, while the field is
            // userHead, so match messages against the id.
            missingId = "ivUserhead";
            // The generic findViewById result is cast to XCRoundRectImageView, so a view under
            // iv_userhead of an unrelated class throws ClassCastException rather than breaking
            // out.
            XCRoundRectImageView userHead = rootView.findViewById(id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.timestamp;
            missingId = "timestamp";
            TextView timestamp = rootView.findViewById(id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_chatcontent;
            missingId = "tvChatcontent";
            TextView chatContent = rootView.findViewById(id);
            if (chatContent == null) {
                break missingId;
            }

            id = R.id.tv_msg_name;
            missingId = "tvMsgName";
            TextView msgName = rootView.findViewById(id);
            if (msgName == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            missingId = "tvUserid";
            TextView userId = rootView.findViewById(id);
            if (userId == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast fails if the root is not a
            // LinearLayout.
            return new MessageRowReceivedBinding((LinearLayout) rootView, bubble, userHead,
                    timestamp, chatContent, msgName, userId);
        }
        // Only a break gets here, so missingId names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
