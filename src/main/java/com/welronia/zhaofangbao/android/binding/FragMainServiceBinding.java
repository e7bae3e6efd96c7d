/*
 * Binds frag_main_service, giving typed access to a MgrViewPagerIndicator, a CustomViewPage and a
 * plain View on a LinearLayout root. inflate creates the tree and passes it to bind; bind finds
 * the three children by id in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomViewPage;
import com.welronia.zhaofangbao.android.widget.MgrViewPagerIndicator;

public final class FragMainServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MgrViewPagerIndicator titleTab;

    @NonNull
    public final CustomViewPage viewPager;

    /**
     * Typed only as View; callers needing more than View methods must cast it.
     */
    @NonNull
    public final View statusBarFix;

    private FragMainServiceBinding(@NonNull LinearLayout rootView,
            @NonNull MgrViewPagerIndicator titleTab, @NonNull CustomViewPage viewPager,
            @NonNull View statusBarFix) {
        this.rootView = rootView;
        this.titleTab = titleTab;
        this.viewPager = viewPager;
        this.statusBarFix = statusBarFix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMainServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; attaching happens through addView below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_main_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMainServiceBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A null lookup breaks to the throw with missingId naming that view; if the tab is found
        // but R.id.frag_service_viewpager is not, the message ends in "fragServiceViewpager".
        missingId: {
            id = R.id.frag_service_title_tab;
            missingId = "fragServiceTitleTab";
            MgrViewPagerIndicator titleTab = rootView.findViewById(id);
            if (titleTab == null) {
                break missingId;
            }

            id = R.id.frag_service_viewpager;
            missingId = "fragServiceViewpager";
            CustomViewPage viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.status_bar_fix;
            missingId = "statusBarFix";
            View statusBarFix = rootView.findViewById(id);
            if (statusBarFix == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast requires a LinearLayout root.
            return new FragMainServiceBinding((LinearLayout) rootView, titleTab, viewPager,
                    statusBarFix);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
