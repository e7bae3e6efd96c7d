/*
 * Process-wide avatar loader: a page registers an AvatarProvider on the single instance, and the
 * chat adapter calls loadAvatar for each row to pick the address of the own user or of the other
 * user.
 */
package com.welronia.ui.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welronia.zhaofangbao.android.R;

/**
 * 聊天头像: 由页面提供自己和对方的头像地址
 */
public class AvatarHelper {
    private static final AvatarHelper instance = new AvatarHelper();
    /**
     * One slot for the whole app, so the last page to call setAvatarProvider decides the avatars
     * for every caller.
     */
    private AvatarProvider avatarProvider;

    public static AvatarHelper getInstance() {
        return instance;
    }

    public void setAvatarProvider(AvatarProvider avatarProvider) {
        this.avatarProvider = avatarProvider;
    }

    /**
     * 按消息方向加载头像, 没有提供者或地址时显示默认头像
     */
    public void loadAvatar(Context context, boolean self, ImageView imageView) {
        String url = avatarProvider == null ? null
                : self ? avatarProvider.getSelfAvatar() : avatarProvider.getOtherAvatar();
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo))
                .into(imageView);
    }

    public interface AvatarProvider {
        String getOtherAvatar();

        String getSelfAvatar();
    }
}
