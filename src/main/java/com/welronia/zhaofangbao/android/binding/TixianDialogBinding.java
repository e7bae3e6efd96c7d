/*
 * Binds the tixian_dialog layout, a ConstraintLayout root with five required TextViews. inflate
 * creates the tree and calls bind. bind finds each TextView by id in the order tv_jiaqun,
 * tv_tixian, tv_weixin, tv_yaoqingbang, tv_zidingyi and returns a binding only when all five
 * exist; otherwise it throws NullPointerException naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * @see R.layout#tixian_dialog
 * R.layout.tixian_dialog
 */
public final class TixianDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView jiaqun;

    @NonNull
    public final TextView tixian;

    @NonNull
    public final TextView weixin;

    @NonNull
    public final TextView yaoqingbang;

    @NonNull
    public final TextView zidingyi;

    private TixianDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jiaqun,
            @NonNull TextView tixian, @NonNull TextView weixin, @NonNull TextView yaoqingbang,
            @NonNull TextView zidingyi) {
        this.rootView = rootView;
        this.jiaqun = jiaqun;
        this.tixian = tixian;
        this.weixin = weixin;
        this.yaoqingbang = yaoqingbang;
        this.zidingyi = zidingyi;
    }

    @NonNull
    public static TixianDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TixianDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent is used only for layout params. addView performs
        // the attachment and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tixian_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TixianDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup below first stores its view's name in missingId and breaks out of this block
        // on null. For instance, if only tv_weixin is absent, the first two lookups succeed and
        // the exception names tvWeixin.
        missingId: {
            missingId = "tvJiaqun";
            TextView jiaqun = rootView.findViewById(R.id.tv_jiaqun);
            if (jiaqun == null) {
                break missingId;
            }

            missingId = "tvTixian";
            TextView tixian = rootView.findViewById(R.id.tv_tixian);
            if (tixian == null) {
                break missingId;
            }

            missingId = "tvWeixin";
            TextView weixin = rootView.findViewById(R.id.tv_weixin);
            if (weixin == null) {
                break missingId;
            }

            missingId = "tvYaoqingbang";
            TextView yaoqingbang = rootView.findViewById(R.id.tv_yaoqingbang);
            if (yaoqingbang == null) {
                break missingId;
            }

            missingId = "tvZidingyi";
            TextView zidingyi = rootView.findViewById(R.id.tv_zidingyi);
            if (zidingyi == null) {
                break missingId;
            }

            // All five lookups have succeeded here. Binding a view whose root is, for example, a
            // LinearLayout still fails at this cast with ClassCastException.
            return new TixianDialogBinding((ConstraintLayout) rootView, jiaqun, tixian, weixin, yaoqingbang, zidingyi);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
