/*
 * Binds the activity_talkdetails_head view tree, whose top view is cast to LinearLayout, and
 * exposes ten child views as final fields. Both inflate overloads build the tree and hand it to
 * bind. bind looks up pinlun first and talk_zhiding last, constructing the binding only when all
 * ten are found. The first absent ID raises a NullPointerException naming that field, so a
 * returned binding never holds a null view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding class for the layout res/layout/activity_talkdetails_head.xml.
 */
public final class TalkDetailsHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView pinlun;

    /**
     * Typed RelativeLayout. Both this and pinlun are looked up from the top view, so bind does not
     * check that pinlun sits inside it.
     */
    @NonNull
    public final RelativeLayout pinlunlayout;

    @NonNull
    public final TextView talkContent;

    @NonNull
    public final TextView talkDate;

    /**
     * talkHead, talkHot, talkJinghua and talkZhiding are ImageViews, while talkRed is a TextView.
     * findViewById's result is cast on assignment, so a layout that declares another class under
     * one of these IDs fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final ImageView talkHead;

    @NonNull
    public final ImageView talkHot;

    @NonNull
    public final ImageView talkJinghua;

    @NonNull
    public final TextView talkRed;

    @NonNull
    public final TextView talkTitle;

    @NonNull
    public final ImageView talkZhiding;

    /**
     * Called only from bind, after all ten lookups returned non-null. The fields are final, so the
     * binding keeps the same view objects for its lifetime.
     */
    private TalkDetailsHeadBinding(@NonNull LinearLayout root, @NonNull TextView pinlun,
            @NonNull RelativeLayout pinlunlayout, @NonNull TextView talkContent,
            @NonNull TextView talkDate, @NonNull ImageView talkHead, @NonNull ImageView talkHot,
            @NonNull ImageView talkJinghua, @NonNull TextView talkRed, @NonNull TextView talkTitle,
            @NonNull ImageView talkZhiding) {
        this.root = root;
        this.pinlun = pinlun;
        this.pinlunlayout = pinlunlayout;
        this.talkContent = talkContent;
        this.talkDate = talkDate;
        this.talkHead = talkHead;
        this.talkHot = talkHot;
        this.talkJinghua = talkJinghua;
        this.talkRed = talkRed;
        this.talkTitle = talkTitle;
        this.talkZhiding = talkZhiding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TalkDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, so parent only shapes the top view's layout
     * parameters, and addView attaches the view when asked. attachToParent true needs a non-null
     * parent. Because bind runs after addView, a missing ID throws while the tree is already
     * attached.
     */
    @NonNull
    public static TalkDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_talkdetails_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalkDetailsHeadBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups go in the field order, pinlun through talk_zhiding, each nested in the success
        // branch of the previous one. Example: if talk_date is absent, the lookups of talk_head
        // onward never run and missingId becomes talkDate.
        final TextView pinlun = rootView.findViewById(R.id.pinlun);
        if (pinlun != null) {
            final RelativeLayout pinlunlayout = rootView.findViewById(R.id.pinlunlayout);
            if (pinlunlayout != null) {
                final TextView talkContent = rootView.findViewById(R.id.talk_content);
                if (talkContent != null) {
                    final TextView talkDate = rootView.findViewById(R.id.talk_date);
                    if (talkDate != null) {
                        final ImageView talkHead = rootView.findViewById(R.id.talk_head);
                        if (talkHead != null) {
                            final ImageView talkHot = rootView.findViewById(R.id.talk_hot);
                            if (talkHot != null) {
                                final ImageView talkJinghua = rootView.findViewById(R.id.talk_jinghua);
                                if (talkJinghua != null) {
                                    final TextView talkRed = rootView.findViewById(R.id.talk_red);
                                    if (talkRed != null) {
                                        final TextView talkTitle = rootView.findViewById(R.id.talk_title);
                                        if (talkTitle != null) {
                                            final ImageView talkZhiding = rootView.findViewById(R.id.talk_zhiding);
                                            if (talkZhiding != null) {
                                                // The only successful exit. The LinearLayout cast on
                                                // the top view happens here, after all lookups, so a
                                                // different top-level type surfaces as
                                                // ClassCastException.
                                                return new TalkDetailsHeadBinding((LinearLayout) rootView, pinlun, pinlunlayout, talkContent, talkDate, talkHead, talkHot, talkJinghua, talkRed, talkTitle, talkZhiding);
                                            }
                                            missingId = "talkZhiding";
                                        } else {
                                            missingId = "talkTitle";
                                        }
                                    } else {
                                        missingId = "talkRed";
                                    }
                                } else {
                                    missingId = "talkJinghua";
                                }
                            } else {
                                missingId = "talkHot";
                            }
                        } else {
                            missingId = "talkHead";
                        }
                    } else {
                        missingId = "talkDate";
                    }
                } else {
                    missingId = "talkContent";
                }
            } else {
                missingId = "pinlunlayout";
            }
        } else {
            // Outermost else: pinlun is checked first, so a tree that lacks it reports pinlun even
            // if other IDs are also absent.
            missingId = "pinlun";
        }
        // Every branch that reaches this line has set missingId to a camelCase field name, so the
        // message is, for example, "Missing required view with ID: talkDate".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
