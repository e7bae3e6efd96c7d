/*
 * Builds a bottom share dialog for WeChat friends and Moments on top of the Umeng share SDK, and
 * reports share results to the backend. Each public entry point first stores share state in static
 * fields: cover images, mini-program id, object ids, reward flags and callback type. It then
 * starts Glide loads that fill shareImage and shareThumb asynchronously, and finally inflates
 * layout_share_borad and wires a ShareClickListener to its buttons. On a tap the listener picks
 * image, mini-program or web media and shares it. Its result callback then claims house currency,
 * calls reportShare or reports consultant shares, depending on the stored state. Because all state
 * is static, only one share can be in flight at a time, and a tap reads whatever the image fields
 * hold at that moment.
 */
package com.welronia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.module.home.listener.ActionCallback;
import com.welronia.common.view.ShareDialog;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.lang.ref.WeakReference;

public class ShareUtils {
    /**
     * Thumbnail of the UMWeb page used for both WeChat targets. It is assigned directly by some
     * entry points and by Glide callbacks in others, so it can still hold an earlier share's image
     * until a load completes.
     */
    private static UMImage shareImage;
    //小程序缩略图
    private static UMImage shareThumb;

    /**
     * Passed to UMMin.setUserName for mini-program shares. Each entry point with a mini-program
     * path overwrites it, falling back to this default when the given id is empty.
     */
    private static String miniProgramId = "YOUR_MINI_PROGRAM_ID";
    /**
     * Read only by onResult to decide the consultant report. Only showImageShareBoardWithUrl sets
     * it and showImageShareBoardFlagged clears it; the other entry points' shareUrl parameters
     * shadow this field and never touch it.
     */
    private static String shareUrl = "";

    private static String shareDescription = "";

    private static String shareLinkText = "";

    /**
     * When non-empty, every tap in the dialog triggers loadShareInfo. Only sharePosterWebPage sets
     * it; the non-poster dialog builders reset it to "" so a poster share's id does not leak into
     * later shares.
     */
    private static String shareObjectId = "";
    /**
     * Sent with shareObjectId to reportShareObject when both are non-empty. Nothing resets it, so
     * it keeps its last value until one of the two poster entry points that take it runs again.
     */
    private static String extraObjectId = "";

    /**
     * Share type sent with the house-currency claim. shareWebPageTyped sets the caller's value and
     * sharePosterWebPageTyped forces "shareLive", so a typed share leaves its value behind for
     * later claims.
     */
    private static String shareType = "shareLive";

    /**
     * 1 marks a poster share (sharePosterWebPage); every other dialog builder sets 0. On success,
     * 1 means "refresh via loadShareInfo" instead of the title-based reportShare.
     */
    private static int shareCallbackType = 0; //回调类型

    /**
     * Set by the typed share entry points and cleared when the share succeeds, fails or is
     * cancelled. Only a successful share claims the house-currency reward.
     */
    private static boolean houseCurrencyPending = false; //等待分享成功的需要执行的房币参数
    /**
     * Set by showImageShareBoardFlagged and cleared together with houseCurrencyPending on the next
     * share result.
     */
    private static boolean directShareFlag = false; //直接分享回调

    /**
     * Source and channel ids sent with the house-currency claim; they keep their last values
     * between typed shares.
     */
    private static String shareChannelId;
    private static String shareSourceId;

    /**
     * 刷新分享
     */
    static void refreshShareInfo() {
        loadShareInfo();
    }

    /**
     * 加载分享图片
     */
    public static void loadShareImage(final Context context, final String imagePath) {
        // Only replaces shareImage once the bitmap has decoded; on failure, or before the load
        // finishes, shareImage keeps its previous value.
        Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareImage = new UMImage(context, resource);
                    }
                });
    }

    /**
     * Reports the share of shareObjectId with the arguments "android" and "2" (the title-specific
     * success report sends "1"). The result is ignored and errors are only printed.
     */
    private static void loadShareInfo() {
        ApiClient.getInstance().reportShare(shareObjectId, "android", "2").subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult result) {

            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
            }
        });

        // The object-link report needs both ids; an empty string for either skips it.
        if (!"".equals(extraObjectId) && !"".equals(shareObjectId))
            ApiClient.getInstance().reportShareObject(shareObjectId, extraObjectId).subscribe(new ApiCallback<Object>() {


                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

    }

    /**
     * 通用分享
     *
     * @param activity
     * @param title
     * @param description
     * @param urlPath
     */
    public static void showShareBoard(Activity activity, String title, String description, String urlPath, String imagePath) {
        showShareDialogFor(activity, title, description, urlPath, imagePath);
    }

    /**
     * Resolves an Activity from an Activity or a support Fragment's host and rejects anything else
     * with a RuntimeException. path becomes the listener's mini-program route, so a non-empty path
     * makes the WeChat-friend button share a mini program instead of the web page.
     */
    private static void buildShareBoard(Object object, String mShareTitle, String mShareDescription, String mShareUrl, String path) {

        if (!(object instanceof Activity) && !(object instanceof Fragment)) {
            throw new RuntimeException("object should be activity or fragment.");
        }
        Activity activity = null;
        Fragment fragment = null;
        if (object instanceof Activity) {
            activity = (Activity) object;
            fragment = null;
        } else {
            activity = null;
            fragment = (Fragment) object;
        }

        if (activity == null) {
            activity = fragment.getActivity();
        }

        // Resets the poster-only state so that an earlier poster share neither refreshes on tap
        // nor takes the type-1 branch in onResult.
        shareCallbackType = 0;
        shareObjectId = "";
        ShareDialog shareDialog = new ShareDialog(activity);
        View shareBordView = LayoutInflater.from(activity).inflate(R.layout.layout_share_borad, null);
        ShareClickListener listener = new ShareClickListener(shareDialog, mShareTitle, mShareDescription, mShareUrl, path);
        shareBordView.findViewById(R.id.share_wx).setOnClickListener(listener);
        shareBordView.findViewById(R.id.share_pyq).setOnClickListener(listener);
        shareBordView.findViewById(R.id.cancel).setOnClickListener(listener);
        shareDialog.setContentView(shareBordView);
        shareDialog.show();
    }

    /**
     * 直接分享
     *
     * @param activity
     * @param title
     * @param description
     * @param urlPath
     */
    public static void showShareBoardDirect(Activity activity, String title, String description, String urlPath, String path) {
        // Unlike showShareBoard, loads no image: the share uses whatever shareImage and shareThumb
        // currently hold, and path enables the mini-program share.
        buildShareBoard(activity, title, description, urlPath, path);
    }


    /**
     * 精简版分享图片
     */
    public static void showImageShareBoard(Activity activity, Bitmap bitmap) {
        showImageShareDialogFor(activity, bitmap);
    }

    /**
     * 携带网页链接的分享
     *
     * @param activity
     * @param bitmap
     * @param shareUrl
     */
    public static void showImageShareBoardWithUrl(Activity activity, Bitmap bitmap, String shareUrl) {
        // Sets only the static URL checked by the consultant report; the dialog itself still
        // shares the bitmap, because showImageShareDialogFor passes an empty URL to the listener.
        ShareUtils.shareUrl = shareUrl;
        showImageShareDialogFor(activity, bitmap);
    }

    /**
     * 精简版分享图片
     */
    public static void showImageShareBoardFlagged(Activity activity, Bitmap bitmap, boolean directShareFlag) {
        // Clearing the static URL suppresses the consultant report. The flag makes the next
        // successful share claim house currency even though houseCurrencyPending is not set.
        shareUrl = "";
        ShareUtils.directShareFlag = directShareFlag;
        showImageShareDialogFor(activity, bitmap);
    }

    /**
     * 增加分享的跳转链接
     *
     * @param activity
     * @param title           标题
     * @param description     描述
     * @param shareUrl        分享地址
     * @param imageUrl        分享图片地址
     * @param miniProgramPath 分享小程序URL地址
     */
    public static void shareWebLink(final Activity activity, String title, String description, String shareUrl, String imageUrl, String miniProgramPath, Bitmap thumb) {
        // This path takes no mini-program id, so any id left by a previous share is replaced with
        // the default.
        miniProgramId = "YOUR_MINI_PROGRAM_ID";
        if (null != shareThumb) shareThumb = null;
        /**
         * 分享出去的封面图 此处这个用于分享到微信好友
         */
        shareThumb = new UMImage(activity, thumb);

        // Appends the current city unless "cityCode" already appears anywhere in the URL, choosing
        // the separator from "?". For example, "a/b" becomes "a/b?cityCode=<code>" and "a/b?x=1"
        // becomes "a/b?x=1&cityCode=<code>".
        if (!shareUrl.contains("cityCode")) {
            shareUrl += (shareUrl.contains("?") ? "&" : "?") + "cityCode=" + CityManager.getInstance().getCityCode();
        }
        /**
         * 此处这个用于分享到朋友圈，分享到朋友圈显示的是这个
         */

        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The web thumbnail is built from the URL string, not from the decoded
                        // bitmap; the load only decides between that URL and the thumb bitmap
                        // fallback.
                        shareImage = new UMImage(activity, imageUrl);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        shareImage = new UMImage(activity, thumb);
                    }
                });

        // The board opens before the Glide load returns, so an early tap can carry the previous
        // shareImage.
        buildShareBoard(activity, title, description, shareUrl, miniProgramPath);
    }

    /**
     * 分享WEB 网页
     *
     * @param activity
     * @param shareTitle       标题
     * @param shareDescription 描述
     * @param shareUrl         分享的原地址
     * @param logoUrl          平台LOGO
     * @param weChatPath       微信路由
     */
    public static void shareWebWithLogo(final Activity activity, String shareTitle, String shareDescription, String shareUrl, String logoUrl, String weChatPath, String miniProgramId) {
        // Both images come from logoUrl immediately, so they are set before the dialog appears
        // regardless of the Glide load below.
        if (null != shareThumb) shareThumb = null;

        shareImage = new UMImage(activity, logoUrl);
        shareThumb = new UMImage(activity, logoUrl);
        // Unlike shareWebLink, cityCode is appended only when the URL already has a query, e.g.
        // "a?x=1" becomes "a?x=1&cityCode=<code>" while "a" is left as is.
        if (shareUrl.contains("?")) {
            if (!shareUrl.contains("cityCode")) {
                shareUrl += "&cityCode=" + CityManager.getInstance().getCityCode();
            }
        }

        if (!StringUtils.isBlank(logoUrl)) {
            // Either outcome of this load sets shareThumb to a new UMImage of logoUrl again.
            Glide.with(activity)
                    .asBitmap()
                    .load(logoUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (null != shareThumb) shareThumb = null;
                            shareThumb = new UMImage(activity, logoUrl);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (null != shareThumb) shareThumb = null;
                            shareThumb = new UMImage(activity, logoUrl);
                        }
                    });
        }
        // An empty id selects the default; a null id would throw on isEmpty.
        if (!miniProgramId.isEmpty())
            ShareUtils.miniProgramId = miniProgramId;
        else ShareUtils.miniProgramId = "YOUR_MINI_PROGRAM_ID";
        buildShareBoard(activity, shareTitle, shareDescription, shareUrl, weChatPath);
    }


    /**
     * 分享符合网页（h5）
     *
     * @param activity
     * @param shareTitle       分享标题 （微信分享，标题+描述）（朋友圈分享：标题）
     * @param shareDescription 分享描述（微信分享，标题+描述）
     * @param shareUrl         分享链接
     * @param url              本地或者存放在服务器的缩略图
     * @param path             微信小程序路由
     * @param coverImage       缩略图
     */
    public static void shareWebWithCover(final Activity activity, String shareTitle, String shareDescription, String shareUrl, String url, String path, String miniId, Bitmap coverImage) {
        // The cover bitmap serves at once as both the Moments image and the WeChat thumbnail. A
        // non-blank url later swaps the thumbnail to that url if it loads, or back to the cover if
        // it fails.
        if (null != shareThumb) shareThumb = null;
        //朋友圈分享时候作为封面
        shareImage = new UMImage(activity, coverImage);
        //微信分享时候作为封面
        shareThumb = new UMImage(activity, coverImage);
        // Same cityCode rule as shareWebWithLogo: only URLs that already contain "?" get
        // "&cityCode=…".
        if (shareUrl.contains("?")) {
            if (!shareUrl.contains("cityCode")) {
                shareUrl += "&cityCode=" + CityManager.getInstance().getCityCode();
            }
        }

        if (!StringUtils.isBlank(url)) {
            //是否异步加载图片
            Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (null != shareThumb) shareThumb = null;
                            shareThumb = new UMImage(activity, url);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (null != shareThumb) shareThumb = null;
                            shareThumb = new UMImage(activity, coverImage);
                        }

                    });
        }
        // Empty miniId falls back to the default id; it must not be null.
        if (!miniId.isEmpty())
            ShareUtils.miniProgramId = miniId;
        else ShareUtils.miniProgramId = "YOUR_MINI_PROGRAM_ID";
        buildShareBoard(activity, shareTitle, shareDescription, shareUrl, path);
    }

    /**
     * 自定义类型的分享 所谓的自定义客房币分享 ，更改shareTYpe
     *
     * @param activity
     * @param shareTitle
     * @param shareDescription
     * @param shareUrl
     * @param url
     * @param path
     * @param miniId
     * @param coverImage
     * @param shareChannelId
     * @param shareSourceId
     * @param shareType
     */
    public static void shareWebPageTyped(final Activity activity, String shareTitle, String shareDescription, String shareUrl,
                                         String url, String path, String miniId, Bitmap coverImage,
                                         String shareChannelId, String shareSourceId, String shareType) {
        // Arms the reward claim for the next share result. onResult, onError and onCancel all
        // clear it, and only onResult sends getHouseCurrencyByShare.
        houseCurrencyPending = true;
        ShareUtils.shareType = shareType;
        ShareUtils.shareChannelId = shareChannelId;
        ShareUtils.shareSourceId = shareSourceId;

        Logger.logError("-=-,url:" + shareUrl);
        Logger.logError("-=-,path:" + path);

        // Everything after the reward setup is the plain cover share, so this path behaves like
        // shareWebWithCover apart from the claim.
        shareWebWithCover(activity, shareTitle, shareDescription, shareUrl, url, path, miniId, coverImage);
    }


    /**
     * 分享本地资源图片
     *
     * @param activity         调用分享的活动场景
     * @param shareTitle       分享标题
     * @param shareDescription 分享描述信息
     * @param shareUrl         本地资源文件的原地址
     * @param resourceId       本地资源文件的Id
     * @param weChatPath       微信端通过路由跳转的小程序
     * @param coverImage       朋友圈和微信显示的封面图片
     */
    public static void shareResourceImage(final Activity activity, String shareTitle, String shareDescription, String shareUrl, @DrawableRes int resourceId, String weChatPath, String shareId, Bitmap coverImage) {
        // The thumbnail is the cover bitmap. The main image is the decoded drawable, or the cover
        // if decoding fails. shareUrl is used unchanged, without cityCode.
        if (null != shareThumb) shareThumb = null;
        shareThumb = new UMImage(activity, coverImage);
        //异步加载图片
        Glide.with(activity)
                .asBitmap()
                .load(resourceId)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        shareImage = new UMImage(activity, coverImage);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareImage = new UMImage(activity, resource);
                    }
                });
        // Empty shareId selects the default mini-program id.
        if (!shareId.isEmpty()) ShareUtils.miniProgramId = shareId;
        else ShareUtils.miniProgramId = "YOUR_MINI_PROGRAM_ID";
        buildShareBoard(activity, shareTitle, shareDescription, shareUrl, weChatPath);
    }

    /**
     * 带海报入口的房币分享，分享类型为 shareLive
     */
    public static void sharePosterWebPageTyped(Activity activity, String shareTitle, String shareDescription, String shareUrl,
                                               String url, String path, String miniId, Bitmap coverImage,
                                               String content, String imageUrl, String shareLinkText, String shareObjectId,
                                               ActionCallback callback, String shareChannelId, String shareSourceId, String extraObjectId) {
        // Arms the reward claim like shareWebPageTyped, but always with type "shareLive" and
        // through the poster dialog.
        houseCurrencyPending = true;
        ShareUtils.shareChannelId = shareChannelId;
        ShareUtils.shareSourceId = shareSourceId;
        shareType = "shareLive";
        ShareUtils.extraObjectId = extraObjectId;
        sharePosterWebPage(activity, shareTitle, shareDescription, shareUrl, url, path, miniId, coverImage,
                content, imageUrl, shareLinkText, shareObjectId, callback);
    }

    /**
     * 带海报入口的分享，附带关联对象
     */
    public static void sharePosterWebPage(Activity activity, String shareTitle, String shareDescription, String shareUrl,
                                          String url, String path, String miniId, Bitmap coverImage,
                                          String content, String imageUrl, String shareLinkText, String shareObjectId,
                                          String extraObjectId, ActionCallback callback) {
        // Stores the link object id that loadShareInfo reports together with shareObjectId, then
        // delegates to the base poster overload.
        ShareUtils.extraObjectId = extraObjectId;
        sharePosterWebPage(activity, shareTitle, shareDescription, shareUrl, url, path, miniId, coverImage,
                content, imageUrl, shareLinkText, shareObjectId, callback);
    }

    /**
     * 带海报入口的分享，分享成功后刷新分享信息
     */
    public static void sharePosterWebPage(final Activity activity, String shareTitle, String shareDescription, String shareUrl,
                                          String url, String path, String miniId, Bitmap coverImage,
                                          String content, String imageUrl, String shareLinkText, String shareObjectId,
                                          ActionCallback callback) {
        // Type 1 together with a non-empty shareObjectId means every tap and every non-reward
        // success calls loadShareInfo; showPosterShareDialog does not reset these values.
        shareCallbackType = 1;
        ShareUtils.shareDescription = imageUrl;
        ShareUtils.shareLinkText = shareLinkText;
        ShareUtils.shareObjectId = shareObjectId;
        if (null != shareThumb) shareThumb = null;
        shareThumb = new UMImage(activity, coverImage);
        // Same cityCode rule as shareWebLink: added with "?" or "&" unless "cityCode" already
        // appears.
        if (!shareUrl.contains("cityCode")) {
            shareUrl += (shareUrl.contains("?") ? "&" : "?") + "cityCode=" + CityManager.getInstance().getCityCode();
        }
        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // As in shareWebLink, the Moments image is the URL itself once it proves
                        // loadable, otherwise the cover bitmap.
                        shareImage = new UMImage(activity, imageUrl);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        shareImage = new UMImage(activity, coverImage);
                    }
                });
        if (!miniId.isEmpty())
            ShareUtils.miniProgramId = miniId;
        else ShareUtils.miniProgramId = "YOUR_MINI_PROGRAM_ID";
        // The callback is run by the poster button, which only this dialog shows.
        showPosterShareDialog(activity, shareTitle, shareDescription, shareUrl, path, callback);
    }


    /**
     * Uses the four-argument listener, so webDescription stays empty and the WeChat-friend button
     * always shares the web page, never a mini program.
     */
    private static void showShareDialogFor(Object object, String mShareTitle, String mShareDescription, String mShareUrl, String shareImagePath) {

        if (!(object instanceof Activity) && !(object instanceof Fragment)) {
            throw new RuntimeException("object should be activity or fragment.");
        }
        Activity activity = null;
        Fragment fragment = null;
        if (object instanceof Activity) {
            activity = (Activity) object;
            fragment = null;
        } else {
            activity = null;
            fragment = (Fragment) object;
        }
        if (activity == null) {
            activity = fragment.getActivity();
        }
        shareCallbackType = 0;
        shareObjectId = "";
        // Asynchronous: if the user taps before the image decodes, the web share carries the
        // previous shareImage.
        loadShareImage(activity, shareImagePath);
        ShareDialog shareDialog = new ShareDialog(activity);
        View shareBordView = LayoutInflater.from(activity).inflate(R.layout.layout_share_borad, null);
        ShareClickListener listener = new ShareClickListener(shareDialog, mShareTitle, mShareDescription, mShareUrl);
        shareBordView.findViewById(R.id.share_wx).setOnClickListener(listener);
        shareBordView.findViewById(R.id.share_pyq).setOnClickListener(listener);
        shareBordView.findViewById(R.id.cancel).setOnClickListener(listener);


        shareDialog.setContentView(shareBordView);
        shareDialog.show();
    }

    /**
     * Has no type check: anything that is not an Activity is cast to Fragment, so other objects
     * throw ClassCastException. It leaves the reward flags as they are, which is what lets
     * showImageShareBoardFlagged set directShareFlag beforehand.
     */
    private static void showImageShareDialogFor(Object object, Bitmap bitmap) {
        boolean isActivity = object instanceof Activity;
        Activity activity = null;
        Fragment fragment = null;
        if (isActivity) {
            activity = (Activity) object;
        } else {
            fragment = (Fragment) object;
        }
        if (activity == null) {
            activity = fragment.getActivity();
        }

        ShareDialog shareDialog = new ShareDialog(activity);
        View shareBordView = LayoutInflater.from(activity).inflate(R.layout.layout_share_borad, null);
        shareCallbackType = 0;
        shareObjectId = "";
        // The empty URL routes taps to the listener's bitmap branch, which shares the image
        // itself.
        ShareClickListener listener = new ShareClickListener(shareDialog, "", "", "", bitmap);
        shareBordView.findViewById(R.id.share_wx).setOnClickListener(listener);
        shareBordView.findViewById(R.id.share_pyq).setOnClickListener(listener);
        shareBordView.findViewById(R.id.cancel).setOnClickListener(listener);
        shareDialog.setContentView(shareBordView);
        shareDialog.show();
    }

    /**
     * Both drawables decode asynchronously, and a failed load leaves the matching field at its
     * previous value. The board opens immediately with weChatPath as the mini-program route.
     */
    public static void shareTwoImages(Activity activity, String mShareTitle, String mShareDescription, String mShareUrl, String weChatPath, @DrawableRes int resThum, @DrawableRes int resImage) {
        Glide.with(activity).asBitmap().load(resThum).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                shareThumb = new UMImage(activity, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }
        });
        Glide.with(activity).asBitmap().load(resImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                shareImage = new UMImage(activity, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }
        });

        buildShareBoard(activity, mShareTitle, mShareDescription, mShareUrl, weChatPath);
    }

    /**
     * Does not reset shareCallbackType or shareObjectId, so the poster values set by
     * sharePosterWebPage stay in effect for the taps and result handling.
     */
    private static void showPosterShareDialog(Object object, String mShareTitle, String mShareDescription, String mShareUrl, String path, ActionCallback callback) {

        if (!(object instanceof Activity) && !(object instanceof Fragment)) {
            throw new RuntimeException("object should be activity or fragment.");
        }
        Activity activity = null;
        Fragment fragment = null;
        if (object instanceof Activity) {
            activity = (Activity) object;
            fragment = null;
        } else {
            activity = null;
            fragment = (Fragment) object;
        }

        if (activity == null) {
            activity = fragment.getActivity();
        }
        final ShareDialog shareDialog = new ShareDialog(activity);
        View shareBordView = LayoutInflater.from(activity).inflate(R.layout.layout_share_borad, null);
        ShareClickListener listener = new ShareClickListener(shareDialog, mShareTitle, mShareDescription, mShareUrl, path);
        shareBordView.findViewById(R.id.share_wx).setOnClickListener(listener);
        shareBordView.findViewById(R.id.share_pyq).setOnClickListener(listener);
        shareBordView.findViewById(R.id.cancel).setOnClickListener(listener);

        // The poster entry is made visible, opaque and enabled only here; the other builders leave
        // it as the layout defines it.
        shareBordView.findViewById(R.id.poster).setAlpha(1.0f);
        shareBordView.findViewById(R.id.poster).setVisibility(View.VISIBLE);
        shareBordView.findViewById(R.id.poster).setEnabled(true);
        shareBordView.findViewById(R.id.poster).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's action runs before the dialog closes; callback must be non-null.
                callback.run();
                shareDialog.dismiss();
            }
        });

        shareDialog.setContentView(shareBordView);
        shareDialog.show();
    }

    //分享handler
    private static class ShareClickListener implements View.OnClickListener {
        /**
         * Holds the dialog weakly so the listener, which the share callback keeps alive, does not
         * retain it. It is cleared after the first dismissal.
         */
        WeakReference<ShareDialog> dialogRef;
        String shareTitle;

        String shareDescription;
        String shareUrl;
        Bitmap thumbnail;
        /**
         * Mini-program route; an empty value means WeChat friends receive the plain web page.
         */
        String webDescription = "";  //分享小程序路径

        ShareClickListener(ShareDialog dialog, String shareTitle, String shareDescription, String shareUrl) {
            this.dialogRef = new WeakReference<ShareDialog>(dialog);
            this.shareTitle = shareTitle;
            // A null description becomes "", while title and URL are stored unchanged.
            this.shareDescription = shareDescription == null ? "" : shareDescription;
            this.shareUrl = shareUrl;

        }

        ShareClickListener(ShareDialog dialog, String shareTitle, String shareDescription, String shareUrl, Bitmap bitmap) {
            this.dialogRef = new WeakReference<ShareDialog>(dialog);
            this.shareTitle = shareTitle;
            this.shareDescription = shareDescription == null ? "" : shareDescription;
            this.shareUrl = shareUrl;
            this.thumbnail = bitmap;

        }


        ShareClickListener(ShareDialog dialog, String shareTitle, String shareDescription, String shareUrl, String path) {
            this.dialogRef = new WeakReference<ShareDialog>(dialog);
            this.shareTitle = shareTitle;
            this.shareDescription = shareDescription == null ? "" : shareDescription;
            this.shareUrl = shareUrl;
            webDescription = path;
        }

        @Override
        public void onClick(final View v) {

            // Runs on every tap, cancel included, whenever a poster share has set shareObjectId.
            if (!StringUtils.isEmpty(shareObjectId)) refreshShareInfo();

            // Sharing needs the view's Context to be an Activity; with any other Context the tap
            // does nothing, and the dialog is not even dismissed.
            if (v.getContext() instanceof Activity) {
                ShareAction shareAction = new ShareAction((Activity) v.getContext());
                // An empty URL is the image-only mode set up by showImageShareDialogFor; a null
                // URL would throw here.
                if (shareUrl.isEmpty()) {
                    // The same bitmap serves as both the shared image and its preview.
                    UMImage image = new UMImage((Activity) v.getContext(), thumbnail);
                    image.setThumb(new UMImage((Activity) v.getContext(), thumbnail));
                    switch (v.getId()) {
                        case R.id.share_wx:
                            shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image);
                            break;

                        case R.id.share_pyq:
                            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image);
                            break;

                        case R.id.cancel:
                            dialogRef.get().dismiss();
                            break;
                        default:
                            break;
                    }
                    // Dismisses after every tap; a second call does nothing because the reference
                    // was cleared.
                    dismissDialog();
                } else {
                    // Web page mode: title, description and the static shareImage thumbnail are
                    // combined into one page card.
                    UMWeb shareWeb = new UMWeb(shareUrl);
                    shareWeb.setTitle(shareTitle);
                    shareWeb.setThumb(shareImage);
                    shareWeb.setDescription(shareDescription);

                    switch (v.getId()) {
                        case R.id.share_wx:
                            // A mini program is sent only to WeChat friends and only when a route
                            // exists; Moments always receives the web page.
                            if (!webDescription.isEmpty()) {
                                // The mini-program card uses a fixed page address, not shareUrl;
                                // its preview is shareThumb, not shareImage.
                                UMMin min = new UMMin("https://www.qq.com/");
                                min.setThumb(shareThumb);
                                min.setTitle(shareTitle);
                                min.setPath(webDescription);
                                min.setUserName(miniProgramId);
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min);
                            } else {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(shareWeb);
                            }
                            break;

                        case R.id.share_pyq:
                            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(shareWeb);
                            break;

                        case R.id.cancel:
                            dialogRef.get().dismiss();
                            break;
                        default:
                            break;
                    }
                    dismissDialog();
                }

                shareAction.setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                        // The dialog may already be gone from the tap; dismissDialog handles that
                        // case.
                        dismissDialog();

                        // Posted to the main looper so the toast is shown on the UI thread
                        // whichever thread delivers the result.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(App.getInstance(), "分享成功", Toast.LENGTH_SHORT).show();
                            }
                        });


                        //分享成功通知后台
                        if (houseCurrencyPending || directShareFlag) {
                            // Both flags are cleared before the request, so a later success does
                            // not claim a second time.
                            Logger.logError("-=-,分享挣房币回调");
                            houseCurrencyPending = false;

                            directShareFlag = false;

                            ApiClient.getInstance().getHouseCurrencyByShare(shareType, shareSourceId, shareChannelId).subscribe(new ApiCallback<Object>() {


                                @Override
                                public void onSuccess(Object o) {
                                    Logger.logError("-=-,getHouseCurrencyByShare,onSuccess:" + new Gson().toJson(o));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Logger.logError("-=-,getHouseCurrencyByShare,onError:" + e.getMessage());
                                    super.onError(e);
                                }
                            });


                            // Poster shares skip the refresh here, and the return also skips the
                            // title and consultant reports for every reward share.
                            if (shareCallbackType != 1) refreshShareInfo();
                            return;
                        }


                        // Without a reward, poster shares refresh via loadShareInfo, and other
                        // shares report only when the title contains the given phrase.
                        if (shareCallbackType == 1) {
                            refreshShareInfo();
                        } else {
                            if (shareTitle.contains("专家解读，专业分析。")) {
                                ApiClient.getInstance().reportShare(shareObjectId, "android", "1").subscribe(new ApiCallback<ApiResult>() {
                                    @Override
                                    public void onSuccess(ApiResult result) {

                                    }

                                    @Override
                                    public void onError(ErrorHandler.ApiException e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        }

                        // Only for users whose stored type is "consultant" and only when the
                        // static URL was set by showImageShareBoardWithUrl.
                        if (GlobalSPUtils.getString("USERTYPE").equals("consultant") && !ShareUtils.shareUrl.isEmpty()) {//置业顾问专属
                            ApiClient.getInstance().reportConsultantShare("10000").subscribe(new ApiCallback<ApiResult>() {
                                @Override
                                public void onSuccess(ApiResult result) {

                                }

                                @Override
                                public void onError(ErrorHandler.ApiException e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Failure disarms both reward flags and shows the SDK's message in a toast
                        // on the main thread.
                        dismissDialog();
                        houseCurrencyPending = false;
                        directShareFlag = false;

                        final String error = throwable.getMessage();
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            public void run() {
                                Toast.makeText(App.getInstance(), "分享失败：" + error, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        // Cancelling only disarms the reward; the dialog was already dismissed
                        // when the button was tapped.
                        houseCurrencyPending = false;
                        directShareFlag = false;
                    }
                }).share();
            }
        }

        /**
         * Dismisses at most once: clearing the reference turns later calls from the tap and result
         * paths into no-ops.
         */
        private void dismissDialog() {
            if (dialogRef.get() != null) {
                dialogRef.get().dismiss();
                dialogRef.clear();
            }
        }
    }
}
