package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.ScreenUtils;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.NewsArticle;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import d.c.a.c_2;
import d.c.a.s.g_2;

import java.util.List;

/**
 * Two-column cards; each item's width is set from the screen width on every bind.
 */
public class FgmInfoAdt extends BaseQuickAdapter<NewsArticle, BaseViewHolder> {

    public FgmInfoAdt(int layoutResId, @Nullable List<NewsArticle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsArticle data) {
        //设置宽度
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // For example, a 1080px screen and a 20dp margin of 60px give 1020, so each card is 510px
        // wide; odd widths lose a pixel to integer division.
        int widthPixels = ScreenUtils.getScreenWidth(mContext) - AppUtils.dpToPx(20);
        params.width = widthPixels / 2;
        helper.itemView.setLayoutParams(params);

        helper.a(R.id.tv_title, data.getTitle());

        String imgUrl = "";
        // Only the first summary image is shown; a null or empty list leaves imgUrl as "".
        if (data.getSummaryImageUrlList() != null && data.getSummaryImageUrlList().size() > 0) {
            imgUrl = data.getSummaryImageUrlList().get(0);
        }

        c_2.f(App.getInstance()).b(imgUrl).a(new g_2().b(R.mipmap.img_pingxi_pic_default)).a(((ImageView) helper.getView(R.id.iv_pic)));
    }
}
