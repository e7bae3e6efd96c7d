/*
 * Gives typed access to the money_bottom_dialog layout: a ConstraintLayout root holding an
 * ImageView, a LinearLayout, an XRecyclerView from the jcodecraeer library and a TextView. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up the four children
 * in a fixed order and either returns a holder whose fields never change or throws, naming the
 * first child it could not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

/**
 * View binding for the {@code money_bottom_dialog} layout.
 */
public final class MoneyBottomDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivOutInviteBtn;

    @NonNull
    public final LinearLayout llInviteDialogTitle;

    /**
     * Declared as XRecyclerView, so the layout's rv_bottom_money element must be that class or a
     * subclass, or bind throws a ClassCastException.
     */
    @NonNull
    public final XRecyclerView rvBottomMoney;

    @NonNull
    public final TextView tvNoMoneyImg;

    private MoneyBottomDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivOutInviteBtn,
            @NonNull LinearLayout llInviteDialogTitle,
            @NonNull XRecyclerView rvBottomMoney,
            @NonNull TextView tvNoMoneyImg
    ) {
        this.rootView = rootView;
        this.ivOutInviteBtn = ivOutInviteBtn;
        this.llInviteDialogTitle = llInviteDialogTitle;
        this.rvBottomMoney = rvBottomMoney;
        this.tvNoMoneyImg = tvNoMoneyImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyBottomDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false makes inflate return the ConstraintLayout root, which bind needs, instead
        // of the parent; attaching follows only on request and requires parent to be non-null.
        View root = inflater.inflate(R.layout.money_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyBottomDialogBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String missingId;
        missingId:
        {
            missingId = "ivOutInviteBtn";
            ImageView ivOutInviteBtn = rootView.findViewById(R.id.iv_out_invite_btn);
            if (ivOutInviteBtn == null) {
                break missingId;
            }

            missingId = "llInviteDialogTitle";
            LinearLayout llInviteDialogTitle = rootView.findViewById(R.id.ll_invite_dialog_title);
            if (llInviteDialogTitle == null) {
                break missingId;
            }

            // Reached only when iv_out_invite_btn and ll_invite_dialog_title were both found; any
            // earlier miss skips this search.
            missingId = "rvBottomMoney";
            XRecyclerView rvBottomMoney = rootView.findViewById(R.id.rv_bottom_money);
            if (rvBottomMoney == null) {
                break missingId;
            }

            missingId = "tvNoMoneyImg";
            TextView tvNoMoneyImg = rootView.findViewById(R.id.tv_no_money_img);
            if (tvNoMoneyImg == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new MoneyBottomDialogBinding((ConstraintLayout) rootView, ivOutInviteBtn,
                    llInviteDialogTitle, rvBottomMoney, tvNoMoneyImg);
        }
        // Only a break reaches this line, so the message names the last assigned field, for
        // example tvNoMoneyImg when the first three children were found but tv_no_money_img was
        // not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
