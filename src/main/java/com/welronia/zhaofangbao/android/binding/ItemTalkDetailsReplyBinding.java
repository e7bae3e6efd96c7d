/*
 * Holds typed references to the child views of one inflated reply-item layout, so callers can
 * reach them without repeated lookups. The inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind looks up each child by ID, casts it to its expected type
 * and builds the object through the private constructor. bind either returns a fully filled object
 * or throws, so no public view field is null after construction.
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

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

/**
 * Implements ViewBinding so that getRoot returns the top view of the reply layout, typed as
 * LinearLayout.
 */
public final class ItemTalkDetailsReplyBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView adviser;

    @NonNull
    public final TextView cai;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView fabulousImg;

    @NonNull
    public final ImageView fabulousImgCai;

    /**
     * head is looked up and cast as XCRoundRectImageView, so the element at item_head must be of
     * that type or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final XCRoundRectImageView head;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView quality;

    @NonNull
    public final ImageView replyImg;

    @NonNull
    public final ImageView report;

    @NonNull
    public final TextView zan;

    /**
     * line is kept as a plain View, so any view type at that ID is accepted.
     */
    @NonNull
    public final View line;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private ItemTalkDetailsReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView adviser,
                                        @NonNull TextView cai, @NonNull TextView content,
                                        @NonNull TextView date, @NonNull ImageView fabulousImg,
                                        @NonNull ImageView fabulousImgCai, @NonNull XCRoundRectImageView head,
                                        @NonNull TextView name, @NonNull ImageView quality,
                                        @NonNull ImageView replyImg, @NonNull ImageView report,
                                        @NonNull TextView zan, @NonNull View line) {
        this.rootView = rootView;
        this.adviser = adviser;
        this.cai = cai;
        this.content = content;
        this.date = date;
        this.fabulousImg = fabulousImg;
        this.fabulousImgCai = fabulousImgCai;
        this.head = head;
        this.name = name;
        this.quality = quality;
        this.replyImg = replyImg;
        this.report = report;
        this.zan = zan;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTalkDetailsReplyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and attaches nothing, so the root's layout parameters are not
        // resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTalkDetailsReplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the root by hand afterwards, so the returned
        // view is the item's own root rather than the parent, which is what bind needs.
        View root = layoutInflater.inflate(R.layout.item_talk_details_reply, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalkDetailsReplyBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a failed lookup can report it
        String missingId;
        // Any failed lookup breaks out of this labeled block to the throw below and skips
        // construction; reaching the return means all thirteen children were found.
        missingView:
        {
            // missingId is set before each lookup, so at a break it names the view that failed; if
            // item_date is absent, for example, it holds "itemDate".
            missingId = "itemAdviser";
            ImageView adviser = (ImageView) rootView.findViewById(R.id.item_adviser);
            if (adviser == null) {
                break missingView;
            }

            missingId = "itemCai";
            TextView cai = (TextView) rootView.findViewById(R.id.item_cai);
            if (cai == null) {
                break missingView;
            }

            missingId = "itemContent";
            TextView content = (TextView) rootView.findViewById(R.id.item_content);
            if (content == null) {
                break missingView;
            }

            missingId = "itemDate";
            TextView date = (TextView) rootView.findViewById(R.id.item_date);
            if (date == null) {
                break missingView;
            }

            missingId = "itemFabulousImg";
            ImageView fabulousImg = (ImageView) rootView.findViewById(R.id.item_fabulous_img);
            if (fabulousImg == null) {
                break missingView;
            }

            missingId = "itemFabulousImgCai";
            ImageView fabulousImgCai = (ImageView) rootView.findViewById(R.id.item_fabulous_img_cai);
            if (fabulousImgCai == null) {
                break missingView;
            }

            missingId = "itemHead";
            XCRoundRectImageView head = (XCRoundRectImageView) rootView.findViewById(R.id.item_head);
            if (head == null) {
                break missingView;
            }

            missingId = "itemName";
            TextView name = (TextView) rootView.findViewById(R.id.item_name);
            if (name == null) {
                break missingView;
            }

            missingId = "itemQuality";
            ImageView quality = (ImageView) rootView.findViewById(R.id.item_quality);
            if (quality == null) {
                break missingView;
            }

            missingId = "itemReplyImg";
            ImageView replyImg = (ImageView) rootView.findViewById(R.id.item_reply_img);
            if (replyImg == null) {
                break missingView;
            }

            missingId = "itemReport";
            ImageView report = (ImageView) rootView.findViewById(R.id.item_report);
            if (report == null) {
                break missingView;
            }

            missingId = "itemZan";
            TextView zan = (TextView) rootView.findViewById(R.id.item_zan);
            if (zan == null) {
                break missingView;
            }

            missingId = "line";
            // No cast is needed here because the field is a plain View.
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingView;
            }

            // Casting rootView to LinearLayout throws ClassCastException if the layout's root
            // element is of another type.
            return new ItemTalkDetailsReplyBinding((LinearLayout) rootView, adviser, cai, content,
                    date, fabulousImg, fabulousImgCai, head, name, quality, replyImg, report, zan,
                    line);
        }
        // Reached only through a break, so the message carries the recorded name, for example
        // "Missing required view with ID: itemZan".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
