/*
 * Turns the pop_item layout into a holder for its RelativeLayout root, three ImageViews and one
 * TextView. Every creation path ends in bind, which finds each child once in a fixed order. It
 * then returns the holder or throws a NullPointerException naming the first child it could not
 * find; no method changes the views.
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

/**
 * View binding for the {@code pop_item} layout.
 */
public final class PopItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final ImageView ivPopClose;

    @NonNull
    public final ImageView ivPopImg;

    @NonNull
    public final TextView tvPopText;

    /**
     * Three parameters share the ImageView type, so their order must match the constructor call in
     * bind, or a field would hold the wrong image view without any compile error.
     */
    private PopItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivGif,
            @NonNull ImageView ivPopClose,
            @NonNull ImageView ivPopImg,
            @NonNull TextView tvPopText
    ) {
        this.rootView = rootView;
        this.ivGif = ivGif;
        this.ivPopClose = ivPopClose;
        this.ivPopImg = ivPopImg;
        this.tvPopText = tvPopText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false so the returned view is pop_item's RelativeLayout root,
        // not the parent; the optional addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopItemBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String missingId;
        missingId:
        {
            // Checks run ivGif, ivPopClose, ivPopImg, then tvPopText; if iv_gif and iv_pop_img are
            // both absent, the message names ivGif.
            missingId = "ivGif";
            ImageView ivGif = rootView.findViewById(R.id.iv_gif);
            if (ivGif == null) {
                break missingId;
            }

            missingId = "ivPopClose";
            ImageView ivPopClose = rootView.findViewById(R.id.iv_pop_close);
            if (ivPopClose == null) {
                break missingId;
            }

            missingId = "ivPopImg";
            ImageView ivPopImg = rootView.findViewById(R.id.iv_pop_img);
            if (ivPopImg == null) {
                break missingId;
            }

            missingId = "tvPopText";
            TextView tvPopText = rootView.findViewById(R.id.tv_pop_text);
            if (tvPopText == null) {
                break missingId;
            }

            // Reached only when all four children were found; the cast requires the root element
            // to be a RelativeLayout.
            return new PopItemBinding((RelativeLayout) rootView, ivGif, ivPopClose, ivPopImg,
                    tvPopText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
