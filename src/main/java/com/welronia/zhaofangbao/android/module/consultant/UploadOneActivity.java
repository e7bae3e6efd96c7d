/*
 * Runs the first step of a consultant upload form: an overview-image slot and four three-column
 * grids of short videos. All of it is backed by a ProjectVoiceConfig draft that is written with
 * Gson to GlobalSPUtils under UPLOADBEAN at several points. initData loads the stored draft,
 * builds the lists, requests an upload signature and fills the lists from the local or server
 * draft, depending on the "type" extra. Picks return through onActivityResult: request code 0
 * uploads a compressed image as a multipart form, and codes 1 to 4 publish a video through
 * TXUGCPublish into the matching grid. Back opens a dialog that either saves and closes or
 * discards the draft, and Next validates, saves and opens UploadTwoActivity.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;
import com.tencent.ugc.TXUGCPublishTypeDef;
import com.tencent.ugc.TXUGCPublish;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.welronia.common.base.BaseDialogFragment2;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MediaItem;
import com.welronia.zhaofangbao.android.entry.ProjectVoiceConfig;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.utils.BitmapUtils;
import com.welronia.zhaofangbao.android.utils.ImageSizeUtils;
import com.welronia.zhaofangbao.android.utils.VideoUtils;
import com.welronia.zhaofangbao.android.widget.QuitAppDialog2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadOneActivity extends BaseTitleBarActivity2
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;

    /**
     * Grid adapters for the area, sand-table, show-room and floor-plan sections. Their getItems
     * lists are copied into uploadBean on Next, on save-and-quit, and after a video upload for
     * that section.
     */
    private GridImageAdapter areaMediaAdapter;
    private GridImageAdapter sandTableMediaAdapter;
    private GridImageAdapter showRoomMediaAdapter;//样板间
    private GridImageAdapter floorPlanMediaAdapter;
    /**
     * Holds strings in which an empty string is a placeholder cell: it shows the add icon and
     * opens the gallery when tapped.
     */
    private BaseQuickAdapter<String, BaseViewHolder> overviewAdapter;


    /**
     * Signature handed to TXUGCPublish, filled by loadUploadKey. It stays empty if that request
     * fails or has not returned when a video is picked.
     */
    private String uploadKey = "";

    /**
     * Scratch lists, one per section. Each is cleared and given the newest uploaded MediaItem
     * before being passed to the matching adapter's addItems.
     */
    private List<MediaItem> areaVideos = new ArrayList<>();//区位
    private List<MediaItem> sandTableVideos = new ArrayList<>();//沙盘视频
    private List<MediaItem> showRoomVideos = new ArrayList<>();//样板间
    private List<MediaItem> floorPlanVideos = new ArrayList<>();

    /**
     * Working draft. initData and onResume replace it with the stored copy when one exists, and
     * the fetch path of loadDraft replaces it with the server draft.
     */
    private ProjectVoiceConfig uploadBean = new ProjectVoiceConfig();


    /**
     * Backing list for overviewAdapter; the Next check reads only its first entry.
     */
    private List<String> overviewImages = new ArrayList<>();

    /**
     * The type extra is read by loadDraft and onCancel. The value "edit" selects the branch that
     * may fetch the server draft and the one that reports video ids on discard.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, UploadOneActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_upload, -1, R.drawable.nav_back, -1);
        // The bean must be loaded before initRecyclerViews, because loadDraft at the end of that
        // method fills the lists from uploadBean.
        if (GlobalSPUtils.getUploadBean() != null) {
            uploadBean = GlobalSPUtils.getUploadBean();
        }
        uploadBean.setAccountId(GlobalSPUtils.getUserInfo().getId() + "");
        // The flag is reset on each entry and set again only when a new overview image uploads in
        // onActivityResult. The stored draft therefore records whether this visit changed the
        // image.
        uploadBean.setZonglanImageModify(false);
        GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
        initRecyclerViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left: {
                showQuitDialog();
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the quit dialog. The default back handling reached through super ends in the
        // empty onBackPressed below, so the screen stays open until a dialog choice calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the stored bean on return, so values saved elsewhere replace the in-memory
        // draft. The adapters are not refilled here, so the grids keep showing what they already
        // held.
        if (GlobalSPUtils.getUploadBean() != null) {
            uploadBean = GlobalSPUtils.getUploadBean();
        }
    }

    /**
     * Left empty so that back presses close the screen only through showQuitDialog.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    private void initRecyclerViews() {

        // The overview list is a vertical linear list; nested scrolling is turned off on all five
        // lists.
        LinearLayoutManager overviewLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(overviewLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        overviewAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_oneimg) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

                Logger.logInfo("item--图片---" + item);
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new RoundedCornersTransformation(activity, 8));

                ImageView pictureBackground = (ImageView) helper.getView(R.id.pictureBackground);
                ImageView picture = (ImageView) helper.getView(R.id.picture);
                ImageView pictureImg = (ImageView) helper.getView(R.id.pictureImg);
                LinearLayout pictureDel = (LinearLayout) helper.getView(R.id.pictureDel);

                // Sizes the image and its background from a 345 by 130 design size through
                // ImageSizeUtils.
                ImageSizeUtils.setViewSize(UploadOneActivity.this.activity, 345, 130, picture);
                ImageSizeUtils.setViewSize(UploadOneActivity.this.activity, 345, 130, pictureBackground);

                // An empty item shows a grey rounded placeholder with the add icon and hides the
                // background and delete button. Otherwise the item is loaded as an image source
                // with both shown.
                if (item.isEmpty()) {
                    Glide.with(activity).load(R.drawable.bg_cornor_f5f5f5_8)
                            .apply(options).into(picture);
                    pictureBackground.setVisibility(View.GONE);
                    pictureDel.setVisibility(View.GONE);
                    pictureImg.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(activity).load(item)
                            .apply(options).into(picture);
                    pictureBackground.setVisibility(View.VISIBLE);
                    pictureDel.setVisibility(View.VISIBLE);
                    pictureImg.setVisibility(View.GONE);
                }
                // Delete resets the list to a single placeholder and clears the bean's overview
                // image. Nothing is written here, so the stored draft keeps the old image until
                // the bean is next saved.
                pictureDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        overviewImages.clear();
                        overviewImages.add("");
                        overviewAdapter.replaceData(overviewImages);
                        overviewAdapter.notifyDataSetChanged();
                        uploadBean.setZonglanImage("");
                    }
                });

                picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a placeholder opens the gallery, and its result returns with
                        // request code 0; taps on a filled image are ignored.
                        if (item.isEmpty()) {
                            PictureSelector.create(activity).openGallery(1).forResult(0);
                        }

                    }
                });
            }
        };
        recyclerView.setAdapter(overviewAdapter);

        // Each grid uses three columns and item offsets of 10 px left and right and 20 px at the
        // bottom.
        GridLayoutManager areaLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView1.setLayoutManager(areaLayoutManager);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        // The add cell opens the gallery with request code 1. The grids below use 2, 3 and 4 for
        // sand table, show room and floor plan, and onActivityResult uses the same codes to choose
        // the section.
        areaMediaAdapter = new GridImageAdapter(activity, new GridImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity).openGallery(2).forResult(1);
            }
        });
        recyclerView1.setAdapter(areaMediaAdapter);

        GridLayoutManager sandTableLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView2.setLayoutManager(sandTableLayoutManager);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        sandTableMediaAdapter = new GridImageAdapter(activity, new GridImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity).openGallery(2).forResult(2);
            }
        });
        recyclerView2.setAdapter(sandTableMediaAdapter);
        sandTableMediaAdapter.addItems(sandTableVideos);

        GridLayoutManager showRoomLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView3.setLayoutManager(showRoomLayoutManager);
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView3.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });

        showRoomMediaAdapter = new GridImageAdapter(activity, new GridImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity).openGallery(2).forResult(3);
            }
        });
        recyclerView3.setAdapter(showRoomMediaAdapter);

        GridLayoutManager floorPlanLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView4.setLayoutManager(floorPlanLayoutManager);
        recyclerView4.setNestedScrollingEnabled(false);
        recyclerView4.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        floorPlanMediaAdapter = new GridImageAdapter(activity, new GridImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity).openGallery(2).forResult(4);
            }
        });
        recyclerView4.setAdapter(floorPlanMediaAdapter);

        // The key fetch and the draft load both start here. A video picked before the key arrives
        // is published with the empty initial signature.
        loadUploadKey();
        loadDraft();
    }

    private void showQuitDialog() {
        QuitAppDialog2.newInstance()
                .setCallback(new BaseDialogFragment2.Callback() {
                    @Override
                    public void onConfirm() {
                        // Confirm copies all four grids into the bean, stores it and closes, so
                        // the draft is kept for the next visit.
                        uploadBean.setQuweiArray(areaMediaAdapter.getItems());//区位
                        uploadBean.setShapanArray(sandTableMediaAdapter.getItems());//沙盘视频
                        uploadBean.setYangbanjianArray(showRoomMediaAdapter.getItems());//样板间
                        uploadBean.setPaopanArray(floorPlanMediaAdapter.getItems());
                        GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
                        finish();
                    }

                    // Discard reads video ids from the bean's four arrays rather than from the
                    // adapters and builds a comma-terminated string: ids a and b give "a,b,". It
                    // submits that string only for the edit type, then overwrites the stored draft
                    // with an empty ProjectVoiceConfig.
                    @Override
                    public void onCancel() {

                        Map<String, String> params = new HashMap<>();
                        StringBuilder stringBuilder = new StringBuilder();
                        if (uploadBean.getQuweiArray() != null) {
                            for (int i = 0; i < uploadBean.getQuweiArray().size(); i++) {
                                stringBuilder.append(uploadBean.getQuweiArray().get(i).getVideoId() + ",");
                            }
                        }
                        if (uploadBean.getShapanArray() != null) {
                            for (int i = 0; i < uploadBean.getShapanArray().size(); i++) {
                                stringBuilder.append(uploadBean.getShapanArray().get(i).getVideoId() + ",");
                            }
                        }
                        if (uploadBean.getYangbanjianArray() != null) {
                            for (int i = 0; i < uploadBean.getYangbanjianArray().size(); i++) {
                                stringBuilder.append(uploadBean.getYangbanjianArray().get(i).getVideoId() + ",");
                            }
                        }
                        if (uploadBean.getPaopanArray() != null) {
                            for (int i = 0; i < uploadBean.getPaopanArray().size(); i++) {
                                stringBuilder.append(uploadBean.getPaopanArray().get(i).getVideoId() + ",");
                            }
                        }
                        if (!stringBuilder.toString().isEmpty()) {
                            if (UploadOneActivity.this.getIntent().getStringExtra("type").equals("edit")) {
                                params.put("videoIds", stringBuilder.toString());
                                // The outcome of this request does not affect what follows; errors
                                // are only printed, and the reset and finish run either way.
                                ApiClient.getInstance().submitVideoIds(params)
                                        .subscribe(new ApiCallback<String>() {
                                            @Override
                                            public void onSuccess(String result) {
                                            }

                                            @Override
                                            public void onError(ErrorHandler.ApiException e) {
                                                e.printStackTrace();
                                            }
                                        });
                            }
                        }

                        GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(new ProjectVoiceConfig()));
                        finish();
                    }
                })
                .show(getSupportFragmentManager(), "QUIT");
    }

    /**
     * The draft comes from one of three sources. The edit type with a stored overview image uses
     * the local bean, and the edit type without one fetches the server draft. Any other type uses
     * the local bean, with a null image turned into a placeholder.
     */
    private void loadDraft() {
        if (getIntent().getStringExtra("type").equals("edit")) {
            if (uploadBean != null && uploadBean.getZonglanImage() != null) {

                overviewImages.add(uploadBean.getZonglanImage() != null ? uploadBean.getZonglanImage() : "");
                overviewAdapter.replaceData(overviewImages);
                areaMediaAdapter.addItems(uploadBean.getQuweiArray());
                sandTableMediaAdapter.addItems(uploadBean.getShapanArray());
                showRoomMediaAdapter.addItems(uploadBean.getYangbanjianArray());
                floorPlanMediaAdapter.addItems(uploadBean.getPaopanArray());
            } else {
                ApiClient.getInstance().fetchDraft()
                        .subscribe(new ApiCallback<ProjectVoiceConfig>() {
                            @Override
                            public void onSuccess(ProjectVoiceConfig draftBean) {
                                // On success the server draft replaces uploadBean and is stored
                                // before the lists are filled. A null draft leaves every list
                                // empty, including the overview list, which then has no
                                // placeholder cell.
                                if (draftBean != null) {
                                    uploadBean = draftBean;
                                    GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
                                    overviewImages.add(uploadBean.getZonglanImage() != null ? uploadBean.getZonglanImage() : "");
                                    overviewAdapter.replaceData(overviewImages);

                                    areaMediaAdapter.addItems(uploadBean.getQuweiArray());
                                    sandTableMediaAdapter.addItems(uploadBean.getShapanArray());
                                    showRoomMediaAdapter.addItems(uploadBean.getYangbanjianArray());
                                    floorPlanMediaAdapter.addItems(uploadBean.getPaopanArray());
                                }
                            }

                            @Override
                            public void onError(ErrorHandler.ApiException e) {
                                e.printStackTrace();
                                AppMsgUtils.showInfo(activity, e.message);
                            }
                        });
            }
        } else {

            overviewImages.add(uploadBean.getZonglanImage() != null ? uploadBean.getZonglanImage() : "");
            overviewAdapter.replaceData(overviewImages);
            areaMediaAdapter.addItems(uploadBean.getQuweiArray());
            sandTableMediaAdapter.addItems(uploadBean.getShapanArray());
            showRoomMediaAdapter.addItems(uploadBean.getYangbanjianArray());
            floorPlanMediaAdapter.addItems(uploadBean.getPaopanArray());
        }
    }

    private void loadUploadKey() {
        ApiClient.getInstance().fetchUploadKey()
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String key) {
                        // Saved for the video publish in onActivityResult; on error the key stays
                        // as it was and a message is shown.
                        uploadKey = key;
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showInfo(activity, e.message);
                    }
                });
    }

    @OnClick(R.id.next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:

                // Blocks only when the first overview entry is an empty placeholder; an empty list
                // passes the check.
                if (overviewImages.size() > 0) {

                    if (overviewImages.get(0).isEmpty()) {
                        AppMsgUtils.showAlert(activity, "请填写总览图");
                        return;
                    }
                }

                // Copies all four grids into the bean and stores it before opening
                // UploadTwoActivity; this activity is not finished.
                uploadBean.setQuweiArray(areaMediaAdapter.getItems());//区位
                uploadBean.setShapanArray(sandTableMediaAdapter.getItems());//沙盘视频
                uploadBean.setYangbanjianArray(showRoomMediaAdapter.getItems());//样板间
                uploadBean.setPaopanArray(floorPlanMediaAdapter.getItems());

                GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
                UploadTwoActivity.start(activity);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nothing happens unless the result is RESULT_OK. Code 0 is the overview image, and any
        // other code is handled as a video for the section named by that code.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 0:
                    hideLoading();
                    File file;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inSampleSize 2, the file is decoded at half width and height, a quarter
                    // of the pixels, before BitmapUtils compresses it to bytes.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeFile(PictureSelector.obtainMultipleResult(data).get(0).getPath(), options);
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
                    RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                            BitmapUtils.compressToBytes(bitmap));
                    file = new File(PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    // The form carries the compressed bytes as the file part, named after the
                    // original file, plus formType CONSULTANT. The returned string becomes the
                    // single overview entry and marks the image as modified.
                    builder.addFormDataPart("file", file.getName(), imageBody)
                            .addFormDataPart("formType", "CONSULTANT");
                    MultipartBody multipartBody = builder.build();
                    ApiClient.getInstance().uploadFile(multipartBody)
                            .subscribe(new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String model) {
                                    dismissLoading();
                                    overviewImages.clear();
                                    overviewImages.add(model);
                                    overviewAdapter.replaceData(overviewImages);
                                    uploadBean.setZonglanImage(model);
                                    uploadBean.setZonglanImageModify(true);
                                    overviewAdapter.notifyDataSetChanged();
                                    GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
                                }

                                @Override
                                public void onError(ErrorHandler.ApiException e) {
                                    dismissLoading();
                                    AppMsgUtils.showInfo(activity, e.message);
                                }
                            });
                    break;
                default:
                    // The duration, divided by 1000 with integer division, must not exceed 60. For
                    // example, 60999 gives 60 and proceeds, while 61000 gives 61 and is rejected.
                    if (PictureSelector.obtainMultipleResult(data).get(0).getDuration() / 1000L > 60L) {
                        AppMsgUtils.showAlert(activity, "时间大于60s，请重新录制");
                    } else {
                        showLoading("视频压缩中");
                        // A new publisher is created for each pick and kept in videoCompressor.
                        // Its signature is uploadKey, and a frame saved by VideoUtils is sent as
                        // the cover.
                        videoCompressor = new TXUGCPublish(activity.getApplicationContext(), "independence_android");
                        TXUGCPublishTypeDef.TXPublishParam params = new TXUGCPublishTypeDef.TXPublishParam();
                        params.signature = uploadKey;
                        params.videoPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                        params.coverPath = VideoUtils.saveVideoFrame(activity,
                                PictureSelector.obtainMultipleResult(data).get(0).getPath());

                        videoCompressor.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                            @Override
                            public void onPublishProgress(long uploaded, long total) {

                            }

                            @Override
                            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                                dismissLoading();
                                // A non-zero retCode means the publish failed: an alert is shown
                                // and no item is added.
                                if (result.retCode != 0) {
                                    AppMsgUtils.showAlert(activity, "上传失败，请重试");
                                    return;
                                }

                                // The item holds the video and cover URLs and the video id
                                // returned by the publish, flagged as modified; onCancel later
                                // reports that id.
                                MediaItem mediaItem = new MediaItem();
                                mediaItem.setVideoUrl(result.videoURL);
                                mediaItem.setCoverUrl(result.coverURL);
                                mediaItem.setVideoId(result.videoId);
                                mediaItem.setModify(true);
                                mediaItem.setModify(true);

                                // the request code tells which section the video was picked for
                                switch (requestCode) {

                                    // Each case clears its scratch list down to the new item,
                                    // passes it to addItems and copies the adapter's full list
                                    // back into the bean.
                                    case 1:
                                        areaVideos.clear();
                                        areaVideos.add(mediaItem);
                                        areaMediaAdapter.addItems(areaVideos);
                                        areaMediaAdapter.notifyDataSetChanged();
                                        uploadBean.setQuweiArray(areaMediaAdapter.getItems());//区位
                                        break;
                                    case 2:
                                        sandTableVideos.clear();
                                        sandTableVideos.add(mediaItem);
                                        sandTableMediaAdapter.addItems(sandTableVideos);
                                        sandTableMediaAdapter.notifyDataSetChanged();
                                        uploadBean.setShapanArray(sandTableMediaAdapter.getItems());//沙盘视频
                                        break;
                                    case 3:
                                        showRoomVideos.clear();
                                        showRoomVideos.add(mediaItem);
                                        showRoomMediaAdapter.addItems(showRoomVideos);
                                        showRoomMediaAdapter.notifyDataSetChanged();
                                        uploadBean.setYangbanjianArray(showRoomMediaAdapter.getItems());//样板间
                                        break;
                                    case 4:
                                        floorPlanVideos.clear();
                                        floorPlanVideos.add(mediaItem);
                                        floorPlanMediaAdapter.addItems(floorPlanVideos);
                                        floorPlanMediaAdapter.notifyDataSetChanged();
                                        uploadBean.setPaopanArray(floorPlanMediaAdapter.getItems());
                                        break;
                                }
                                // The bean is stored after each successful publish, whatever the
                                // section.
                                GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));

                            }
                        });

                        // The listener is set before this call so the completion reaches it.
                        videoCompressor.publishVideo(params);
                    }
                    break;

            }
    }

    /**
     * Publisher for the latest video pick; onActivityResult replaces it on each pick.
     */
    private TXUGCPublish videoCompressor;
}
