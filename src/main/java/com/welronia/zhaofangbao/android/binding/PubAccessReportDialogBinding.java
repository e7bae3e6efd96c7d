/*
 * Holds the pub_access_report_dialog view tree, a LinearLayout root with a content TextView and a
 * confirm TextView. Both inflate overloads finish in bind, which finds the two children and throws
 * NullPointerException naming the first absent one; otherwise it returns a binding whose getRoot
 * gives the LinearLayout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * @see R.layout#pub_access_report_dialog
 * R.layout.pub_access_report_dialog
 */
public final class PubAccessReportDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView confirm;

    private PubAccessReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView confirm) {
        this.rootView = rootView;
        this.content = content;
        this.confirm = confirm;
    }

    @NonNull
    public static PubAccessReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root receives no parent layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PubAccessReportDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params. Attaching is done by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pub_access_report_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PubAccessReportDialogBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "accessReportDialogContent";
            TextView content = rootView.findViewById(R.id.access_report_dialog_content);
            if (content == null) {
                break missingId;
            }

            // The name string pubAssessDialogConfirm must stay in step with the id
            // pub_assess_dialog_confirm, because only the string appears in the exception message.
            missingId = "pubAssessDialogConfirm";
            TextView confirm = rootView.findViewById(R.id.pub_assess_dialog_confirm);
            if (confirm == null) {
                break missingId;
            }

            return new PubAccessReportDialogBinding((LinearLayout) rootView, content, confirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
