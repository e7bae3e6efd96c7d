/*
 * Binds the dialog_fgm_call layout, a RelativeLayout holding a Chronometer, a hang-up image, a
 * head image of type XCRoundRectImageView, two plain Views, an inner RelativeLayout and two
 * TextViews. inflate builds the tree and then calls bind. bind can also be used alone on any tree
 * already inflated; it finds the eight children by id in a fixed order and returns a holder only
 * when none is missing, otherwise it throws a NullPointerException naming the first view that is
 * absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class DialogFgmCallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Chronometer timer;

    @NonNull
    public final ImageView hangUp;

    @NonNull
    public final XCRoundRectImageView head;

    /**
     * Held as a plain View, as is linkingAnim2; code that needs more than View methods must cast
     * them.
     */
    @NonNull
    public final View linkingAnim1;

    @NonNull
    public final View linkingAnim2;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tip;

    /**
     * Private: only bind calls it, after every argument has passed its null check.
     */
    private DialogFgmCallBinding(@NonNull RelativeLayout rootView, @NonNull Chronometer timer,
            @NonNull ImageView hangUp, @NonNull XCRoundRectImageView head,
            @NonNull View linkingAnim1, @NonNull View linkingAnim2,
            @NonNull RelativeLayout bottomLayout, @NonNull TextView name, @NonNull TextView tip) {
        this.rootView = rootView;
        this.timer = timer;
        this.hangUp = hangUp;
        this.head = head;
        this.linkingAnim1 = linkingAnim1;
        this.linkingAnim2 = linkingAnim2;
        this.bottomLayout = bottomLayout;
        this.name = name;
        this.tip = tip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFgmCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFgmCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; attaching is done by addView below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fgm_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFgmCallBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup that returns null breaks to the throw below with missingId naming that view;
        // if the Chronometer is found but R.id.iv_hang_up is not, the message ends in "ivHangUp".
        missingId: {
            id = R.id.chr_time;
            missingId = "chrTime";
            Chronometer timer = rootView.findViewById(id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.iv_hang_up;
            missingId = "ivHangUp";
            ImageView hangUp = rootView.findViewById(id);
            if (hangUp == null) {
                break missingId;
            }

            id = R.id.iv_head;
            missingId = "ivHead";
            XCRoundRectImageView head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.linking_anim_1;
            missingId = "linkingAnim1";
            View linkingAnim1 = rootView.findViewById(id);
            if (linkingAnim1 == null) {
                break missingId;
            }

            id = R.id.linking_anim_2;
            missingId = "linkingAnim2";
            View linkingAnim2 = rootView.findViewById(id);
            if (linkingAnim2 == null) {
                break missingId;
            }

            // A missing R.id.rl_b is reported under the name "rlB", not under the field name
            // bottomLayout.
            id = R.id.rl_b;
            missingId = "rlB";
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            missingId = "tvTip";
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new DialogFgmCallBinding((RelativeLayout) rootView, timer, hangUp, head, linkingAnim1,
                    linkingAnim2, bottomLayout, name, tip);
        }
        // Reached only through a break, so missingId is always set by then.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
