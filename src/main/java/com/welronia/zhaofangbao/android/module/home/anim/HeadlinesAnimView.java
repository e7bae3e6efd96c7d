/*
 * Shows a vertical ticker of news titles inside a frame. Each title becomes a one-line TextView
 * placed just below the visible area, slides up into place, stays for about 1750 ms, then slides
 * out of the top while the next title slides in. Tapping a title logs an event and opens its
 * detail page. The loop is one chain of animator callbacks that shares the fields below: the list,
 * the wrapping index, the height, the two views, the animating flag and the exit animator kept in
 * step. setTexts and attaching to a window start the chain, and detaching stops it.
 */
package com.welronia.zhaofangbao.android.module.home.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.feed.NewsItem;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadlinesAnimView extends FrameLayout {
    private List<NewsItem> texts;

    /**
     * Index of the next title to show. getTextView wraps it: with 3 titles, showing index 2 leaves
     * it at 3, and the next call resets it to 0.
     */
    private int textIndex = 0;
    /**
     * Updated on every global layout. Views created before the first layout get a height of 0 and
     * start at y 0.
     */
    private int height = 0;

    private TextView currentView;
    private TextView nextView;
    private boolean animating = false;
    // The animator whose end starts the next step.
    private Animator step;
    private Context context;

    public HeadlinesAnimView(@NonNull Context context) {
        this(context, null);
    }

    public HeadlinesAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadlinesAnimView(@NonNull  Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getViewTreeObserver().addOnGlobalLayoutListener(() -> height = HeadlinesAnimView.this.getHeight());
    }

    @NonNull
    private TextView getTextView() {
        // The wrap also covers a list swapped for a shorter one. An index of 4 with a new list of
        // 2 goes back to 0. Callers check that the list is not empty before calling, because
        // get(0) on an empty list throws.
        textIndex = textIndex > texts.size() -1 ? 0 : textIndex;
        TextView textView = new TextView(context);

        NewsItem item = texts.get(textIndex);
        // The listener captures this item, so the view keeps opening the same news even if the
        // list is replaced later.
        textView.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("Information_name",item.getTitle());
            StayTimeTracker.sendEventWithApp("HeadInformation_count",params);
            CommonWebViewActivity.startWebView(context, "/news/detail/"+item.getNewsId());
        });
        textView.setText(item.getTitle());
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        textIndex++;

        textView.setTextColor(Color.BLACK);
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // In this frame the child's top is 0, so this sets translationY to height. The entry
        // animations then run from there to 0.
        textView.setY(height);
        this.addView(textView);
        return textView;
    }

    public void setTexts(List<NewsItem> texts) {
        this.texts = texts;
        // Only the first call while in a window starts the loop; a call made outside one is started
        // on attach. Later calls just swap the list, which the running loop reads on its next step.
        if (animating || !isAttachedToWindow()) {
            return;
        }
        // Setting the flag before starting stops a second setTexts from starting a second chain.
        animating = true;
        startAnimation();
    }

    private void startAnimation() {
        if (texts.size() == 0) {
            animating = false;
            return;
        }
        TextView v = getTextView();
        nextView = v;
        // The first title slides in over 250 ms and, once it ends, advance takes over.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(), 0);
        firstAnimator.setDuration(250);
        firstAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                advance();
            }

            // Each round the view just shown becomes current and a new view is made below. After a
            // 1750 ms delay, both move for 250 ms, so each round lasts 2000 ms. When the exit
            // ends, it removes the old view and calls advance again.
            private void advance() {
                // Returns when detaching has cleared the flag or when the list has become empty,
                // which ends the chain.
                if (!animating || texts.size() == 0) {
                    animating = false;
                    return;
                }
                currentView = nextView;
                nextView = getTextView();
                ObjectAnimator animator = ObjectAnimator.ofFloat(currentView, "translationY", currentView.getTranslationY(), -height);
                animator.setDuration(250);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(currentView);
                        advance();
                    }
                });
                animator.setStartDelay(1750);
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(nextView, "translationY", nextView.getTranslationY(), 0);
                animator1.setDuration(250);
                animator1.setStartDelay(1750);

                // Kept so that detaching can cancel the exit. Cancelling still calls
                // onAnimationEnd, which removes the view and reaches the flag check above.
                step = animator;
                animator.start();
                animator1.start();
            }
        });

        step = firstAnimator;
        firstAnimator.start();

    }

    /**
     * Leaving the window stops the loop and drops its views (cancelling an exit removes its view);
     * coming back starts it again with the list last set.
     */
    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the cancel, so the end callback that the cancel triggers stops instead of
        // scheduling another round.
        animating = false;
        if (step != null) step.cancel();
        // nextView is the title waiting or sliding in, which no exit callback will remove.
        removeView(nextView);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // By now the view is attached and the flag is false, so setTexts restarts the loop with
        // the list last set.
        if (texts != null) setTexts(texts);
    }
}
