/*
 * Shows a list of trend posts for the building whose id is stored under "BUILDING_ID". Each resume
 * and each pull-to-refresh requests page 1 with 20 items from getBuildingTrends. The reply
 * replaces the adapter's data, and the tv_empty text is shown when that first page is empty. Each
 * row shows the author's avatar and text, plus a body collapsed to three lines with show-all and
 * hide toggles. Attached images go into a square grid, and a share button opens a poster dialog.
 * Load-more ends at once, so the list never grows beyond that one page.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.CommentList;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.dialog.TrendsPosterDialog;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;
import app.screen.util.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * 楼盘动态
 */

public class MaterialLibraryFgmBuildingTrends extends Fragment implements BaseQuickAdapter.OnItemClickListener {

    private final boolean initialized = false;
    /**
     * Pull-to-refresh container; its listener is wired in initViews.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Kept from onCreateView so the network callback in loadData can find tv_empty after the view
     * exists.
     */
    private View rootView;
    private BaseQuickAdapter<CommentList.Comment, BaseViewHolder> adapter;
    /**
     * Page sent with each request; the shown code only ever sets it to 1.
     */
    private int page = 1;

    private void loadData() {
        // Reads the building id fresh on every call, so a changed stored id takes effect on the
        // next refresh or resume.
        ApiClient.getInstance().getBuildingTrends(page, 20, GlobalSPUtils.getString("BUILDING_ID")).subscribe(new ApiCallback<CommentList>() {
            @Override
            public void onSuccess(CommentList commentList) {
                // Emptiness is only judged on page 1. INVISIBLE hides the text but keeps its
                // layout space.
                if (page == 1 && commentList.getVal().size() == 0) {
                    rootView.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.tv_empty).setVisibility(View.INVISIBLE);
                }
                // Replaces the whole list rather than appending, which fits the single-page use of
                // page.
                adapter.setNewData(commentList.getVal());
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                // Failures fall through to ApiCallback's default handling; the rows on screen stay
                // as they were.
                super.onError(e);
            }
        });

    }

    public MaterialLibraryFgmBuildingTrends() {
        // Required empty public constructor
    }


    /**
     * Arguments are an empty Bundle; nothing is read back from them.
     */
    public static MaterialLibraryFgmBuildingTrends newInstance() {
        MaterialLibraryFgmBuildingTrends fragment = new MaterialLibraryFgmBuildingTrends();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fgm_building_trends, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the page and reloading here refreshes the list every time the fragment comes
        // back to the foreground.
        page = 1;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    private void initViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.srl_building_trends);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_building_trends);


        // Starts with an empty list so the RecyclerView can be bound before the first reply
        // arrives.
        adapter = new BaseQuickAdapter<CommentList.Comment, BaseViewHolder>(R.layout.item_fgm_building_trends, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, CommentList.Comment comment) {
                // Avatar is cropped to a circle and loaded through App.getInstance() rather than
                // through the fragment.
                Glide.with(App.getInstance()).load(comment.getHeadPicUrl()).apply(new RequestOptions().circleCrop())
                        .into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_name, comment.getAgentName());
                holder.setText(R.id.tv_time, comment.getAddTime());
                holder.setText(R.id.tv_title, comment.getTitle());
                holder.setText(R.id.tv_content, comment.getContent());

                // Holders are recycled, so the ellipsis, line limit and hide button are reset
                // first. Otherwise a row could inherit the collapsed or expanded state of the post
                // it last showed. Allowing up to 10 lines lets the pre-draw pass below measure the
                // real length.
                TextView contentView = holder.getView(R.id.tv_content);
                contentView.setEllipsize(null);
                contentView.setMaxLines(10);
                holder.getView(R.id.tv_hide_all).setVisibility(View.GONE);
                // Collapse long content to three lines once it has been laid out
                contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed on first call so the check runs once per bind; left in place,
                        // every redraw would collapse the text again, even after the user expanded
                        // it.
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int lineCount = contentView.getLineCount();

                        // A 5-line body goes down this branch: it is cut to 3 lines with an
                        // ellipsis and the show-all link appears. A 2-line body takes the else
                        // branch.
                        if (lineCount > 3) {
                            contentView.setEllipsize(TextUtils.TruncateAt.END);
                            contentView.setMaxLines(3);

                            holder.getView(R.id.tv_show_all).setVisibility(View.VISIBLE);
                            // Expanding allows up to 20 lines and swaps the show-all link for
                            // hide-all; requestLayout makes the row re-measure at the new height.
                            holder.getView(R.id.tv_show_all).setOnClickListener(t -> {
                                contentView.setEllipsize(null);
                                contentView.setMaxLines(20);
                                contentView.requestLayout();
                                holder.setVisible(R.id.tv_show_all,false);
                                holder.setVisible(R.id.tv_hide_all,true);

                                // The hide handler is attached only after an expansion. It
                                // restores the 3-line ellipsized state and the show-all link.
                                holder.getView(R.id.tv_hide_all).setOnClickListener(v -> {
                                    holder.getView(R.id.tv_hide_all).setVisibility(View.GONE);
                                    holder.getView(R.id.tv_show_all).setVisibility(View.VISIBLE);

                                    contentView.setMaxLines(3);
                                    contentView.setEllipsize(TextUtils.TruncateAt.END);
                                    contentView.requestLayout();
                                });
                            });
                        } else {
                            // Short bodies still get the 3-line limit, so the row state matches
                            // the collapsed case, and the show-all link stays hidden.
                            contentView.setEllipsize(TextUtils.TruncateAt.END);
                            contentView.setMaxLines(3);
                            holder.getView(R.id.tv_show_all).setVisibility(View.GONE);
                        }

                        // Returning true lets this frame draw, using the limits set above.
                        return true;
                    }
                });

                // The user-type marker is visible for every user type value other than "0",
                // including null.
                holder.setVisible(R.id.v_user_type, !"0".equals(comment.getUserType()));

                GridLayout gridLayout = holder.getView(R.id.gl_pic_group);
                // Cleared first because a recycled holder still holds the previous post's image
                // cards.
                gridLayout.removeAllViews();

                // One CardView wrapping one ImageView is built per image, in list order.
                for (CommentList.CommentImage image : comment.getImgList()) {
                    CardView cardView = new CardView(MaterialLibraryFgmBuildingTrends.this.getContext());
                    ImageView imageView = new ImageView(MaterialLibraryFgmBuildingTrends.this.getContext());

                    // Tapping an image opens a pager over all of this post's image URLs. It starts
                    // at the tapped image's position, found with indexOf; mContext is the
                    // adapter's context.
                    imageView.setOnClickListener(v -> {
                        ArrayList<String> imageUrls = new ArrayList<>();
                        for (CommentList.CommentImage image1 : comment.getImgList()) {
                            imageUrls.add(image1.getImgUrl());
                        }
                        ImagePagerLauncher.showImagePager(mContext, imageUrls, comment.getImgList().indexOf(image));

                    });

                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    cardView.addView(imageView);

                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Three square cells share the width left after 50 dp. If screenWidth is 1080
                    // and dpToPx(50) gives 150, each cell is (1080 - 150) / 3 = 310 px, with a 5
                    // dp margin on every side.
                    int tempWidth = (ScreenUtil.screenWidth - AppUtils.dpToPx(50)) / 3;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(tempWidth,
                            tempWidth);
                    layoutParams.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), AppUtils.dpToPx(5), AppUtils.dpToPx(5));
                    cardView.setLayoutParams(layoutParams);
                    // Flat card with lightly rounded corners, used as a clipping frame for the
                    // image.
                    cardView.setCardElevation(0);
                    cardView.setRadius(AppUtils.dpToPx(2));

                    Glide.with(App.getInstance()).load(image.getImgUrl()).into(imageView);
                    gridLayout.addView(cardView);

                }

                // The share button hands the row's own comment to the poster dialog.
                holder.getView(R.id.v_share).setOnClickListener(v -> {
                    showShareDialog(comment);
                });
            }
        };

        // Vertical single-column list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());

        getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // Retry re-runs loadData with the current page.
        View errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView tvRetry = errorView.findViewById(R.id.tv_retry);
        tvRetry.setOnClickListener(v -> loadData());


        refreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden straight away, not when the reply arrives.
            refreshLayout.setRefreshing(false);
            page = 1;
            loadData();
        });

        adapter.setOnLoadMoreListener(() -> {
            // Every load-more request is answered with "no more data", so scrolling to the end
            // never fetches page 2.
            adapter.loadMoreEnd();
        }, recyclerView);

        // Row clicks go to onItemClick, which has an empty body.
        adapter.setOnItemClickListener(this);
    }

    private void showShareDialog(CommentList.Comment comment) {

        // Built from the hosting activity and the tapped comment, then shown at once.
        TrendsPosterDialog dialog = new TrendsPosterDialog(getActivity(), comment);
        dialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
