/*
 * One page of the full-screen image viewer. newInstance stores the image and video URLs as
 * arguments. onCreateView attaches a zoom handler to the image and loads the URL with Glide using
 * the shared placeholder ids. After every load result it re-syncs the zoom handler with the new
 * drawable. Any tap closes the hosting activity, and a non-empty video URL shows a marker that
 * starts video playback.
 */
package com.welronia.zhaofangbao.android.pictureviewer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welronia.zhaofangbao.android.binding.FragmentImageDetailBinding;
import com.welronia.zhaofangbao.android.module.home.activity.NewHouseVideoPlayActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 看大图的一页：图片可缩放，单击关闭看图页。图片带视频地址时显示播放标记，点标记播放视频。
 * 加载中和加载失败的占位图取静态的 loadingRes / errorRes（打开看图页前设置，0 为不用）。
 */
public class ImageDetailFragment extends Fragment {

    /**
     * Static, so every page uses the values set last, for example by ImagePagerActivity.start.
     */
    public static int loadingRes;
    public static int errorRes;

    /**
     * Created in onCreateView and released in onDestroyView, so it lives exactly as long as the
     * view.
     */
    private PhotoViewAttacher attacher;

    public static ImageDetailFragment newInstance(String imageUrl, String videoUrl) {
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putString("videoUrl", videoUrl);
        ImageDetailFragment fragment = new ImageDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentImageDetailBinding binding = FragmentImageDetailBinding.inflate(inflater, container, false);
        // Without arguments both URLs are null, and the video marker stays hidden.
        String imageUrl = getArguments() == null ? null : getArguments().getString("imageUrl");
        final String videoUrl = getArguments() == null ? null : getArguments().getString("videoUrl");

        attacher = new PhotoViewAttacher(binding.image);
        // Taps inside and outside the drawn image both close the page.
        attacher.setOnViewTapListener((view, x, y) -> closePage());
        attacher.setOnPhotoTapListener((view, x, y) -> closePage());

        RequestOptions options = new RequestOptions();
        // 0 means no resource, so no placeholder or error image is set for that state.
        if (loadingRes != 0) {
            options = options.placeholder(loadingRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        Glide.with(this).load(imageUrl).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Posted so that update runs after Glide has set the drawable; the zoom handler
                // then measures the new image instead of the placeholder.
                binding.image.post(() -> attacher.update());
                // Returning false lets Glide still show the error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.image.post(() -> attacher.update());
                // Returning false lets Glide set the loaded drawable on the target itself.
                return false;
            }
        }).into(binding.image);

        if (TextUtils.isEmpty(videoUrl)) {
            binding.vVideo.setVisibility(View.GONE);
        } else {
            binding.vVideo.setVisibility(View.VISIBLE);
            binding.vVideo.setOnClickListener(v -> NewHouseVideoPlayActivity.start(getActivity(), videoUrl));
        }
        return binding.getRoot();
    }

    private void closePage() {
        // Null once the fragment is detached, so a late tap does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the zoom handler's hold on the image view as that view goes away.
        attacher.cleanup();
    }
}
