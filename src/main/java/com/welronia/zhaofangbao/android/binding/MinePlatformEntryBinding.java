/*
 * Wraps the mine_platform_entry_normal layout, exposing its FrameLayout root and four
 * RelativeLayout entries. inflate creates the tree detached, adds it to a parent only on request,
 * and passes it to bind. bind resolves the entries in the fixed order adviser, butler, finance,
 * traders, and either builds the binding with all four or throws a NullPointerException naming the
 * first one it could not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class MinePlatformEntryBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to it; a root of another class fails there
     * with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout rlAdviserEntry;

    @NonNull
    public final RelativeLayout rlButlerEntry;

    @NonNull
    public final RelativeLayout rlFinanceEntry;

    @NonNull
    public final RelativeLayout rlTradersEntry;

    private MinePlatformEntryBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout rlAdviserEntry, @NonNull RelativeLayout rlButlerEntry,
            @NonNull RelativeLayout rlFinanceEntry, @NonNull RelativeLayout rlTradersEntry) {
        this.rootView = rootView;
        this.rlAdviserEntry = rlAdviserEntry;
        this.rlButlerEntry = rlButlerEntry;
        this.rlFinanceEntry = rlFinanceEntry;
        this.rlTradersEntry = rlTradersEntry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinePlatformEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-generated layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinePlatformEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_platform_entry_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinePlatformEntryBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String id;
        missingId: {
            // If rl_butler_entry and rl_traders_entry are both missing, the butler check breaks
            // first, so the message names rlButlerEntry and the traders lookup never runs.
            id = "rlAdviserEntry";
            RelativeLayout rlAdviserEntry = (RelativeLayout) rootView.findViewById(R.id.rl_adviser_entry);
            if (rlAdviserEntry == null) {
                break missingId;
            }

            id = "rlButlerEntry";
            RelativeLayout rlButlerEntry = (RelativeLayout) rootView.findViewById(R.id.rl_butler_entry);
            if (rlButlerEntry == null) {
                break missingId;
            }

            id = "rlFinanceEntry";
            RelativeLayout rlFinanceEntry = (RelativeLayout) rootView.findViewById(R.id.rl_finance_entry);
            if (rlFinanceEntry == null) {
                break missingId;
            }

            id = "rlTradersEntry";
            RelativeLayout rlTradersEntry = (RelativeLayout) rootView.findViewById(R.id.rl_traders_entry);
            if (rlTradersEntry == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null, so no field of the binding is
            // ever null.
            return new MinePlatformEntryBinding((FrameLayout) rootView, rlAdviserEntry,
                    rlButlerEntry, rlFinanceEntry, rlTradersEntry);
        }
        // id holds the field name assigned just before the failing lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
