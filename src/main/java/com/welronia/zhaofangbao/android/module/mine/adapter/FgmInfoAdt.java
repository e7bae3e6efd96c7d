/*
 * Binds news articles to cards sized to half the usable screen width, each showing the article
 * title and its first summary image.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.NewsArticle;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FgmInfoAdt extends BaseQuickAdapter<NewsArticle, BaseViewHolder> {

    public FgmInfoAdt(int layoutResId, @Nullable List<NewsArticle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsArticle data) {
        //设置宽度
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // If dpToPx(20) returns 60 on a 1080 px wide screen, 1080 − 60 = 1020 and each card is set
        // to 510 px wide.
        int widthPixels = DisplayUtil.getScreenWidth(mContext) - AppUtils.dpToPx(20);
        params.width = widthPixels / 2;
        helper.itemView.setLayoutParams(params);

        helper.setText(R.id.tv_title, data.getTitle());

        // A null or empty image list leaves the address empty; otherwise only the first summary
        // image is loaded, and a default picture is shown when loading fails.
        String imgUrl = "";
        if (data.getSummaryImageUrlList() != null && data.getSummaryImageUrlList().size() > 0) {
            imgUrl = data.getSummaryImageUrlList().get(0);
        }

        Glide.with(App.getInstance()).load(imgUrl).apply(new RequestOptions().error(R.mipmap.img_pingxi_pic_default)).into(((ImageView) helper.getView(R.id.iv_pic)));
    }
}
