/*
 * Builds a dialog from an inflated content layout. The Builder collects a title, a message, button
 * labels with their listeners and an optional custom view, and nothing is read until create()
 * applies them, hiding each part that was not set. Each create() inflates a fresh layout into a
 * new dialog, so one Builder can make several dialogs. A custom view can sit in only one of them
 * at a time, because create() moves it out of its previous parent.
 */
package com.welronia.zhaofangbao.android.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;

/**
 * Both constructors only pass through to Dialog; the content is set up by Builder.create().
 */
public class CommonDialog extends Dialog {
    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonDialog(Context context) {
        super(context);
    }

    /**
     * Every setter stores its value and returns this so calls can be chained; resource ids are
     * turned into text at set time through the Context given here.
     */
    public static class Builder {

        private Context context;
        private String title;
        private String message;
        /**
         * A null label hides that button in create(). A label with a null listener still shows the
         * button but attaches no click handler, so a tap does nothing.
         */
        private String positiveText;
        private String negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        /**
         * Used only when message is null; a message always takes precedence over it.
         */
        private View customView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveText, OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveText);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeText, OnClickListener listener) {
            this.negativeText = (String) context.getText(negativeText);
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveText, OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        /**
         * The title is hidden for both null and empty, but the buttons and the message test only
         * null. For example, setPositiveButton("", l) still shows an empty, clickable positive
         * button.
         */
        public CommonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CommonDialog dialog = new CommonDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.common_dialog_content, null);
            // The later setContentView(layout) installs this same layout as the dialog's whole
            // content.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the title
            if (StringUtils.isNullOrEmpty(title)) {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            }
            // set the positive button
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.positiveTextView)).setText(positiveText);
                // Buttons never dismiss the dialog themselves; the listener receives the dialog
                // and BUTTON_POSITIVE and must call dismiss() if it wants the dialog closed.
                if (positiveListener != null) {
                    ((TextView) layout.findViewById(R.id.positiveTextView))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveTextView).setVisibility(View.GONE);
            }
            // set the negative button
            if (negativeText != null) {
                ((TextView) layout.findViewById(R.id.negativeTextView)).setText(negativeText);
                // Same contract as the positive button, reporting BUTTON_NEGATIVE.
                if (negativeListener != null) {
                    ((TextView) layout.findViewById(R.id.negativeTextView))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeTextView).setVisibility(View.GONE);
            }

            // if all is gone, remove bottom
            if (negativeText == null && positiveText == null) {
                // With neither label set, the whole button bar is removed, not just the two
                // buttons.
                layout.findViewById(R.id.bottom_button_layout).setVisibility(View.GONE);
            }

            // With message and customView both null, the message view is left as inflated.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (customView != null) {
                ((TextView) layout.findViewById(R.id.message)).setVisibility(View.GONE);
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                // addView throws IllegalStateException for a view that already has a parent, such
                // as a view placed in a dialog this Builder made earlier, so the view is detached
                // first.
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                ((LinearLayout) layout.findViewById(R.id.content)).addView(customView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            return dialog;
        }

    }
}
