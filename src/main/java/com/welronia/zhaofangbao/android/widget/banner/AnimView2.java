/*
 * Runs an endless vertical marquee over a list of RedPacketWinner entries. Each entry becomes a
 * one-line chip whose wording depends on its type, and whose nickname is colored by whether it
 * matches the name from GlobalSPUtils.getUserInfo(). setTexts stores the list and starts the loop.
 * startMarquee slides the first chip up into the box, and the end of each slide-in or exit calls
 * advance, which pairs the current chip's exit with the next chip's entry. getTextView walks
 * currentIndex through the list and wraps to 0 past its end, so the loop repeats until running is
 * cleared or the list is found empty.
 */
package com.welronia.zhaofangbao.android.widget.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.RedPacketWinner;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import app.prefs.GlobalSPUtils;

import java.util.List;

/**
 * aminated textView
 */
public class AnimView2 extends FrameLayout {

    private Context context;

    /**
     * Index of the entry the next getTextView call will show.
     */
    private int currentIndex = 0;
    private List<RedPacketWinner> texts;

    /**
     * Box height from the latest layout; new chips start this far down and leaving chips rise this
     * far up.
     */
    private int height = 0;

    private boolean running = false;

    public AnimView2(@NonNull Context context) {
        this(context, null);
    }

    public AnimView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @NonNull
    private TextView getTextView() {
        // Wraps past the end. Example with 3 entries: index 3 becomes 0, so the list loops. It
        // also catches an index left too large by a shorter list from setTexts. Callers check for
        // an empty list first, since get(0) would fail on one.
        currentIndex = currentIndex > texts.size() - 1 ? 0 : currentIndex;
        TextView textView = new TextView(context);
        RedPacketWinner target = texts.get(currentIndex);
        SpannableString prefix;
        // Type chooses the wording: prize won, red packet amount grabbed, or prize claimed for any
        // other type.
        switch (target.getType()) {
            case "lotteryMarquee":
                prefix = new SpannableString(target.getNickName() + " 中了" + target.getPrizeName());
                break;
            case "redPacketMarquee":
                prefix = new SpannableString(target.getNickName() + " 抢到了" + target.getGrapAmount
                        () + "元红包");
                break;
            default:
                prefix =
                        new SpannableString(target.getNickName() + " 领取了" + target.getPrizeName
                                ());
                break;
        }
        String color;
        // The user's own entries get an orange nickname, everyone else's blue.
        if (GlobalSPUtils.getUserInfo().getName().equals(target.getNickName())) {
            color = "#FEAD20";
        } else {
            color = "#63A6F8";
        }

        // The span covers only the nickname characters, because every wording begins with the
        // nickname.
        prefix.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0,
                target.getNickName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(prefix);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        // Advanced after reading, so the following call takes the next entry.
        currentIndex++;
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(12f);
        textView.setPadding(AppUtils.dpToPx(15), 0, AppUtils.dpToPx(15), 0);
        textView.setBackground(getResources().getDrawable(R.drawable.bg_cornor_black99));
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                height));
        // Starts one box height down; the slide-in animates translationY from there to 0.
        textView.setY(height);
        addView(textView);
        return textView;
    }

    public void setTexts(List<RedPacketWinner> texts) {
        this.texts = texts;
        // Only the first call while in a window starts the loop; a call made outside one is started
        // on attach. running turns false again when the list is found empty or the view leaves the
        // window.
        if (running || !isAttachedToWindow()) {
            return;
        }
        running = true;
        startMarquee();
    }


    public AnimView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getViewTreeObserver().addOnGlobalLayoutListener(new
		ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Read on every layout, so chips made later use the current height.
                height = getHeight();
            }
        });
    }

    private void startMarquee() {
        // An empty list stops the loop at once; a later setTexts call can start it again.
        if (texts.size() == 0) {
            running = false;
            return;
        }

        nextView = getTextView();
        // The first chip rises into view in 250ms with no delay; its end starts the exchange loop.
        ObjectAnimator slideInBottom = ObjectAnimator.ofFloat(nextView, "translationY", nextView
                .getTranslationY(), 0);
        slideInBottom.setDuration(250);

        slideInBottom.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                advance();
            }

            private void advance() {
                // Checked first because cancelling on detach still delivers onAnimationEnd. With
                // running false, no new chip is built.
                if (!running || texts.size() == 0) {
                    running = false;
                    return;
                }
                currentView = nextView;
                nextView = getTextView();

                // The current chip waits 1750ms, then rises out over 250ms while the next rises
                // in. Each entry is therefore in place about 2000ms per cycle.
                ObjectAnimator slideOutBottom = ObjectAnimator.ofFloat(currentView, "translationY",
                        currentView
                                .getTranslationY(), -height);
                slideOutBottom.setDuration(250);
                slideOutBottom.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(currentView);
                        advance();
                    }
                });
                slideOutBottom.setStartDelay(1750);

                ObjectAnimator slideInBottom = ObjectAnimator.ofFloat(nextView, "translationY",
                        nextView.getTranslationY(), 0);
                slideInBottom.setDuration(250);
                slideInBottom.setStartDelay(1750);
                // Only the exit is kept for cancelling; the paired slide-in is left to finish on
                // its own.
                step = slideOutBottom;
                slideOutBottom.start();
                slideInBottom.start();
            }
        });

        step = slideInBottom;
        slideInBottom.start();
    }

    /**
     * Leaving the window stops the loop and drops its views (cancelling an exit removes its view);
     * coming back starts it again with the list last set.
     */
    @Override
    protected void onDetachedFromWindow() {
        running = false;
        if (step != null) step.cancel();
        removeView(nextView);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts with the last list; the running check in setTexts keeps it from starting twice.
        if (texts != null) setTexts(texts);
    }

    private TextView currentView;
    private TextView nextView;
    // The animator whose end starts the next step.
    private Animator step;

}
