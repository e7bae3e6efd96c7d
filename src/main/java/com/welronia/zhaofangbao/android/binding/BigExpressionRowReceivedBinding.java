/*
 * Wraps the bigexpression_row_received layout so callers reach its bubble, image, head image,
 * timestamp and user id views through typed fields instead of repeated lookups. Callers either
 * call inflate, which builds the view tree and passes it to bind, or call bind directly on a tree
 * they already hold. bind looks up each child by resource id in a fixed order and builds the
 * holder only when all five are found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class BigExpressionRowReceivedBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bubble;

    @NonNull
    public final ImageView image;

    @NonNull
    public final XCRoundRectImageView userHead;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView userId;

    private BigExpressionRowReceivedBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bubble, @NonNull ImageView image,
            @NonNull XCRoundRectImageView userHead, @NonNull TextView timestamp,
            @NonNull TextView userId) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.image = image;
        this.userHead = userHead;
        this.timestamp = timestamp;
        this.userId = userId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BigExpressionRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigExpressionRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params; the
        // addView below does the attaching, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bigexpression_row_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigExpressionRowReceivedBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each failed lookup breaks out of this labeled block to the throw below, with missingId
        // still naming that view; for example, if R.id.image is absent the message ends in
        // "image".
        missingId: {
            id = R.id.bubble;
            missingId = "bubble";
            RelativeLayout bubble = rootView.findViewById(id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.image;
            missingId = "image";
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            missingId = "ivUserhead";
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

            id = R.id.tv_userid;
            missingId = "tvUserid";
            TextView userId = rootView.findViewById(id);
            if (userId == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new BigExpressionRowReceivedBinding((LinearLayout) rootView, bubble, image,
                    userHead, timestamp, userId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
