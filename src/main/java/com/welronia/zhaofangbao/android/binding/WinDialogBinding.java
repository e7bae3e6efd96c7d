/*
 * Holds the win_dialog view tree, a ConstraintLayout root with a background view, an XRecyclerView
 * list, a count TextView and a cancel view. inflate builds the tree and passes it to bind, which
 * resolves the four children by id and builds the binding only if all are found, so every field
 * can be used without null checks.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

/**
 * @see R.layout#win_dialog
 * R.layout.win_dialog
 */
public final class WinDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View liveWinBackground;

    @NonNull
    public final XRecyclerView winList;

    @NonNull
    public final TextView winNum;

    @NonNull
    public final View cancelView;

    private WinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View liveWinBackground,
            @NonNull XRecyclerView winList, @NonNull TextView winNum, @NonNull View cancelView) {
        this.rootView = rootView;
        this.liveWinBackground = liveWinBackground;
        this.winList = winList;
        this.winNum = winNum;
        this.cancelView = cancelView;
    }

    @NonNull
    public static WinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only generates layout params because attachToRoot is false. The explicit
        // addView attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.win_dialog, parent, false);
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
    public static WinDialogBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "liveWinBg";
            // live_win_bg and v_cancel are typed as plain View, so a view of any class with those
            // ids is accepted and only the null check applies.
            View liveWinBackground = rootView.findViewById(R.id.live_win_bg);
            if (liveWinBackground == null) {
                break missingId;
            }

            missingId = "rvWin";
            // The view with id rv_win must be an XRecyclerView, or the assignment's cast throws
            // ClassCastException.
            XRecyclerView winList = rootView.findViewById(R.id.rv_win);
            if (winList == null) {
                break missingId;
            }

            missingId = "tvWinNum";
            TextView winNum = rootView.findViewById(R.id.tv_win_num);
            if (winNum == null) {
                break missingId;
            }

            missingId = "vCancel";
            View cancelView = rootView.findViewById(R.id.v_cancel);
            if (cancelView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // after all four lookups have passed.
            return new WinDialogBinding((ConstraintLayout) rootView, liveWinBackground, winList, winNum, cancelView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
