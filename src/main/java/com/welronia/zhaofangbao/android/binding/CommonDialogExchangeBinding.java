/*
 * Gives typed access to the cancel, edit text, query and type views of the common_dialog_exchange
 * layout. Instances come from inflate, which inflates the layout and delegates to bind, or from
 * bind alone on an existing tree. bind finds each of the four children by id and fails with a
 * NullPointerException naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CommonDialogExchangeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView query;

    @NonNull
    public final TextView type;

    /**
     * Private, so instances only come from bind, after every view reference has been checked for
     * null.
     */
    private CommonDialogExchangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
            @NonNull EditText editText, @NonNull TextView query, @NonNull TextView type) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.editText = editText;
        this.query = query;
        this.type = type;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; attaching happens through addView
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_dialog_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogExchangeBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // missingId is set before each lookup, so a break always reports the view just searched
        // for; if R.id.dialog_edittext is missing the message ends in "dialogEdittext".
        missingId: {
            id = R.id.dialog_cancel;
            missingId = "dialogCancel";
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.dialog_edittext;
            missingId = "dialogEdittext";
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.dialog_query;
            missingId = "dialogQuery";
            TextView query = rootView.findViewById(id);
            if (query == null) {
                break missingId;
            }

            id = R.id.dialog_type;
            missingId = "dialogType";
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new CommonDialogExchangeBinding((RelativeLayout) rootView, cancel, editText,
                    query, type);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
