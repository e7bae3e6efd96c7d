/*
 * Binds the activity_wechat_account view tree, whose top view is cast to LinearLayout, and exposes
 * eight children in top and bottom pairs. The inflate overloads build the tree and delegate to
 * bind. bind checks the IDs in a fixed order and constructs the binding only when all eight
 * resolve; otherwise it throws a NullPointerException naming the first absent one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding class for the layout res/layout/activity_wechat_account.xml.
 */
public final class WechatAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * The fields come in top and bottom pairs: the copy, img and save pairs are ImageViews, and
     * the number pair is TextViews. Each member has its own ID, and bind requires all eight.
     */
    @NonNull
    public final ImageView copybottom;

    @NonNull
    public final ImageView copytop;

    @NonNull
    public final ImageView imgbottom;

    @NonNull
    public final ImageView imgtop;

    @NonNull
    public final TextView numberbottom;

    @NonNull
    public final TextView numbertop;

    @NonNull
    public final ImageView savebottom;

    @NonNull
    public final ImageView savetop;

    /**
     * Called only from bind, after every lookup succeeded, so all arguments are non-null. The
     * final fields keep those exact view objects.
     */
    private WechatAccountBinding(@NonNull LinearLayout root, @NonNull ImageView copybottom,
            @NonNull ImageView copytop, @NonNull ImageView imgbottom, @NonNull ImageView imgtop,
            @NonNull TextView numberbottom, @NonNull TextView numbertop,
            @NonNull ImageView savebottom, @NonNull ImageView savetop) {
        this.root = root;
        this.copybottom = copybottom;
        this.copytop = copytop;
        this.imgbottom = imgbottom;
        this.imgtop = imgtop;
        this.numberbottom = numberbottom;
        this.numbertop = numbertop;
        this.savebottom = savebottom;
        this.savetop = savetop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WechatAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only guides the top view's layout parameters during inflation, and addView attaches
     * the view when attachToParent is true. A true flag with a null parent throws
     * NullPointerException before bind runs.
     */
    @NonNull
    public static WechatAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_wechat_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WechatAccountBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run copy, img, number, save, with bottom before top inside each pair. So if both
        // numbertop and numberbottom are absent, the message names numberbottom, and the save pair
        // is never looked up.
        final ImageView copybottom = rootView.findViewById(R.id.copybottom);
        if (copybottom != null) {
            final ImageView copytop = rootView.findViewById(R.id.copytop);
            if (copytop != null) {
                final ImageView imgbottom = rootView.findViewById(R.id.imgbottom);
                if (imgbottom != null) {
                    final ImageView imgtop = rootView.findViewById(R.id.imgtop);
                    if (imgtop != null) {
                        final TextView numberbottom = rootView.findViewById(R.id.numberbottom);
                        if (numberbottom != null) {
                            final TextView numbertop = rootView.findViewById(R.id.numbertop);
                            if (numbertop != null) {
                                final ImageView savebottom = rootView.findViewById(R.id.savebottom);
                                if (savebottom != null) {
                                    final ImageView savetop = rootView.findViewById(R.id.savetop);
                                    if (savetop != null) {
                                        // The only successful exit. The LinearLayout cast on the
                                        // top view runs after all eight lookups, so a different
                                        // top-level type fails with ClassCastException.
                                        return new WechatAccountBinding((LinearLayout) rootView, copybottom, copytop, imgbottom, imgtop, numberbottom, numbertop, savebottom, savetop);
                                    }
                                    missingId = "savetop";
                                } else {
                                    missingId = "savebottom";
                                }
                            } else {
                                missingId = "numbertop";
                            }
                        } else {
                            missingId = "numberbottom";
                        }
                    } else {
                        missingId = "imgtop";
                    }
                } else {
                    missingId = "imgbottom";
                }
            } else {
                missingId = "copytop";
            }
        } else {
            // Outermost else: copybottom is the first ID checked, so its absence is reported
            // before any other gap.
            missingId = "copybottom";
        }
        // The message uses the recorded field name, for example "Missing required view with ID:
        // savetop" when only savetop failed to resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
