/*
 * Holds typed references to the photo, body, name and time views of the chat_group_item_me_text
 * layout, whose root is a RelativeLayout. inflate builds the tree and hands it to bind; bind can
 * also be called on a tree that already exists, and it returns a holder only when all four
 * children are found by id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupItemMeTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    private ChatGroupItemMeTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView photo,
            @NonNull TextView body, @NonNull TextView name, @NonNull TextView time) {
        this.rootView = rootView;
        this.photo = photo;
        this.body = body;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatGroupItemMeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGroupItemMeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; when attachToParent is true the addView
        // below attaches the root, so parent must then be non-null.
        View root = inflater.inflate(R.layout.chat_group_item_me_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupItemMeTextBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run in the order photo, body, name, time; the first one that returns null breaks
        // to the throw, whose message carries that view's name, such as "tvName" when R.id.tv_name
        // is absent.
        missingId: {
            id = R.id.iv_photo;
            missingId = "ivPhoto";
            ImageView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.tv_body;
            missingId = "tvBody";
            TextView body = rootView.findViewById(id);
            if (body == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_time;
            missingId = "tvTime";
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new ChatGroupItemMeTextBinding((RelativeLayout) rootView, photo, body, name, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
