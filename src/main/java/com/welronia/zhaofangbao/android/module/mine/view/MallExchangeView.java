/*
 * An image banner that sizes itself from the screen width and opens the exchange mall on tap. If
 * CityManager is not initialized, the tap sends the user to UserLoginActivity instead. All of the
 * setup happens in initView during construction.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.mine.activity.ExchangeMallActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import app.prefs.CityManager;

public class MallExchangeView extends AppCompatImageView {
    public MallExchangeView(Context context) {
        this(context, null);
    }

    public MallExchangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallExchangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The width is the screen minus 30dp. For example, a 1080px screen at density 3 loses 90px
        // and gives 990px.
        int yuanLineWidth = DisplayUtil.getScreenWidth(getContext()) - AppUtils.dpToPx(30);
        // The height keeps a 345:64 ratio: 990 / 345 * 64 is 183.65, which truncates to 183px.
        int yuanLineHeight = (int) (yuanLineWidth / 345f * 64);
        // LinearLayout.LayoutParams only takes effect when the parent is a LinearLayout. The 15dp
        // left margin, together with the 30dp taken off the width, leaves 15dp free on the right.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(yuanLineWidth, yuanLineHeight);
        layoutParams.topMargin = AppUtils.dpToPx(15);
        layoutParams.leftMargin = AppUtils.dpToPx(15);
        // FIT_XY stretches the image to fill the box exactly, so the computed ratio decides how it
        // looks.
        setScaleType(ImageView.ScaleType.FIT_XY);
        setImageResource(R.mipmap.img_ming_fangbishangcheng);
        setLayoutParams(layoutParams);
        // The login check runs on every tap, so a user who signs in later reaches the mall without
        // the view being rebuilt.
        setOnClickListener(v -> {
            if (!CityManager.getInstance().initialized) {
                getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
                return;
            }
            ExchangeMallActivity.launch(getContext());
        });
    }
}
