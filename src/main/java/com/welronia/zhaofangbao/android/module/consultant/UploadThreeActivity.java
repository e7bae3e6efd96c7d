/*
 * Runs one step of a consultant upload flow, showing five lists of image-and-voice items: a single
 * sandbox slot and four GridImageAdapter2 lists. Picking an image opens PictureSelector with
 * request code 0–4, which names the list. onActivityResult then compresses and uploads the image
 * and opens UploadVoiceActivity with request 101 and that code as "type". The voice result comes
 * back as a MediaItem, which is added to or replaces an item in the matching list. uploadBean
 * mirrors all five lists and is stored as Gson JSON under "UPLOADBEAN" after each change and
 * before leaving. One voicePlayer is shared by every list and stopped on pause and destroy.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MediaItem;
import com.welronia.zhaofangbao.android.entry.ProjectVoiceConfig;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.utils.BitmapUtils;
import com.welronia.zhaofangbao.android.widget.AudioRecorder;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;
import app.notice.AppMsgUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadThreeActivity extends BaseTitleBarActivity2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows shapanList. The result and delete handlers reset that list to exactly one item before
     * handing it over.
     */
    private BaseQuickAdapter<MediaItem, BaseViewHolder> voiceAdapter;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    private GridImageAdapter2 loudongzuoluoAdapter;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private GridImageAdapter2 xiaoguotuAdapter;

    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    private GridImageAdapter2 yangbanjianAdapter;

    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    private GridImageAdapter2 xiaoqujingguanAdapter;

    /**
     * These four fields hold the index of the item last tapped for editing in each grid.
     * startActivityForResult returns at once, so the index must be saved here for replaceVoice
     * when the edit result arrives later.
     */
    private int loudongzuoluoPosition;
    private int xiaoguotuPosition;
    private int yangbanjianPosition;
    private int xiaoqujingguanPosition;
    /**
     * imageWidth and imageHeight are set, as strings, only when a request-0 upload succeeds. They
     * are copied onto the sandbox item when its voice result comes back. Until such an upload
     * happens in this instance they stay null.
     */
    private String imageWidth;
    private String imageHeight;
    /**
     * The sandbox row and all four grid adapters use this one player, so stopping it in onPause or
     * onDestroy stops playback from any list.
     */
    private AudioRecorder voicePlayer = new AudioRecorder();
    private List<MediaItem> shapanList = new ArrayList<>();
    /**
     * These are one-element lists used to pass a single new item to addVoices or replaceVoice. The
     * full lists are read back from the adapters with getVoiceList.
     */
    private List<MediaItem> loudongzuoluoList = new ArrayList<>();
    private List<MediaItem> xiaoguotuList = new ArrayList<>();
    private List<MediaItem> yangbanjianList = new ArrayList<>();
    private List<MediaItem> xiaoqujingguanList = new ArrayList<>();
    // 顾问端楼盘信息
    private ProjectVoiceConfig uploadBean = new ProjectVoiceConfig();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 together with result code 101 marks a return from UploadVoiceActivity.
        // The picker results, requested with codes 0–4, fall through to the RESULT_OK branch
        // below.
        if (resultCode == 101 && requestCode == 101) {
            // If the "type" extra is missing, type is -1. No case matches, so only the save after
            // the switch runs. For example, a finished edit of an effect-image item returns type 2
            // and lands in case 2.
            int type = data.getIntExtra("type", -1);
            MediaItem mediaItem = new MediaItem();
            mediaItem.setCoverUrl(data.getStringExtra("value"));
            mediaItem.setTitle(data.getStringExtra("content"));
            mediaItem.setVoiceTime(data.getStringExtra("time"));
            mediaItem.setVoiceUrl(data.getStringExtra("voice"));
            mediaItem.setModify(true);

            switch (type) {
                case 0:
                    //数据回潮
                    shapanList.clear();

                    // These dimensions come from the most recent request-0 upload. If the slot is
                    // edited with the edit button before any upload, they are still null.
                    mediaItem.setImageWidth(imageWidth);
                    mediaItem.setImageHeight(imageHeight);

                    shapanList.add(mediaItem);
                    voiceAdapter.replaceData(shapanList);
                    // The sandbox item is stored in uploadBean directly. The grids are stored by
                    // copying each adapter's whole list.
                    uploadBean.setShapanTop(mediaItem);
                    break;
                case 1:
                    loudongzuoluoList.clear();

                    loudongzuoluoList.add(mediaItem);
                    //点击修改
                    if (data.getStringExtra("update").isEmpty()){
                        //数据回潮
                        loudongzuoluoAdapter.addVoices(loudongzuoluoList);
                    }else {
                        loudongzuoluoAdapter.replaceVoice(loudongzuoluoList,loudongzuoluoPosition);
                    }

                    // The list is read back from the adapter, so uploadBean holds exactly what the
                    // grid shows after the add or replace.
                    uploadBean.setLoudongzuoluoImageVoiceArray(loudongzuoluoAdapter.getVoiceList());
                    break;
                case 2:
                    xiaoguotuList.clear();
                    xiaoguotuList.add(mediaItem);
                    //点击修改
                    if (data.getStringExtra("update").isEmpty()){
                        //数据回潮
                        xiaoguotuAdapter.addVoices(xiaoguotuList);
                    }else {
                        xiaoguotuAdapter.replaceVoice(xiaoguotuList,xiaoguotuPosition);
                    }

                    uploadBean.setXiaoguotuImageVoiceArray(xiaoguotuAdapter.getVoiceList());
                    break;
                case 3:
                    yangbanjianList.clear();
                    yangbanjianList.add(mediaItem);
                    //点击修改
                    if (data.getStringExtra("update").isEmpty()){
                        //数据回潮
                        yangbanjianAdapter.addVoices(yangbanjianList);
                    }else {
                        yangbanjianAdapter.replaceVoice(yangbanjianList,yangbanjianPosition);
                    }

                    uploadBean.setYangbanjianImageVoiceArray(yangbanjianAdapter.getVoiceList());
                    break;
                case 4:
                    xiaoqujingguanList.clear();
                    xiaoqujingguanList.add(mediaItem);
                    //点击修改
                    if (data.getStringExtra("update").isEmpty()){
                        //数据回潮
                        xiaoqujingguanAdapter.addVoices(xiaoqujingguanList);
                    }else {
                        xiaoqujingguanAdapter.replaceVoice(xiaoqujingguanList,xiaoqujingguanPosition);
                    }
                    uploadBean.setXiaoqujingguanImageVoiceArray(xiaoqujingguanAdapter.getVoiceList());
                    break;
            }
            // 全局变量 添加楼盘信息
            GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
        } else if (resultCode == RESULT_OK) {
            hideLoading();
            /**
             * 图片选择结果回调
             */
            Bitmap bitmap;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half the width and half the height. A 4000×3000 photo, for
            // example, becomes 2000×1500, a quarter of the pixels.
            options.inSampleSize = 2;

            // Only the first entry of the selection is used.
            bitmap = BitmapFactory.decodeFile(PictureSelector.obtainMultipleResult(data).get(0).getPath(), options);

            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // The file supplies only the part's file name. The bytes sent are the compressed
            // bitmap, not the file's contents.
            File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getPath());
            // The form carries a "file" part with the compressed image and a "formType" field set
            // to "CONSULTANT".
            builder.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), BitmapUtils.compressBitmap(bitmap)))
                    .addFormDataPart("formType","CONSULTANT").build();
            MultipartBody body = builder.build();
            // The string returned on success is sent as the "value" extra. It comes back from
            // UploadVoiceActivity in the same extra and becomes the item's cover URL.
            ApiClient.getInstance().uploadFile(body).subscribe(new ApiCallback<String>() {
                @Override
                public void onSuccess(String value) {
                    dismissLoading();

                    Intent intent = new Intent(activity,UploadVoiceActivity.class);
                    intent.putExtra("value",value);
                    // An empty "update" tells the result handler to append the returned item
                    // rather than replace one.
                    intent.putExtra("update","");
                    // requestCode is the picker's code from the enclosing call. Codes 0–4 map
                    // directly to types 0–4. Only request 0 records the picked image's width and
                    // height for the sandbox slot.
                    switch (requestCode){
                        case 0:
                            imageHeight = "" + PictureSelector.obtainMultipleResult(data).get(0).getHeight();
                            imageWidth = "" + PictureSelector.obtainMultipleResult(data).get(0).getWidth();
                            intent.putExtra("type", 0);
                            break;
                        case 1:
                            intent.putExtra("type", 1);
                            break;
                        case 2:
                            intent.putExtra("type", 2);
                            break;
                        case 3:
                            intent.putExtra("type", 3);
                            break;
                        case 4:
                            intent.putExtra("type", 4);
                            break;
                    }
                    // Request 101 sends this screen's result to the first branch of
                    // onActivityResult.
                    startActivityForResult(intent, 101);
                }

                @Override
                public void onError(ErrorHandler.ApiException e) {
                    dismissLoading();
                    // On failure, no voice screen opens and the picked image is not added to any
                    // list.
                    AppMsgUtils.showAlert(activity, e.message);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                // The title-bar back button saves the same way as the up button before closing.
                saveUploadBean();//保存填写信息
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 活动销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        voicePlayer.stopPlaying();
    }

    /**
     * 活动暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        voicePlayer.stopPlaying();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UploadThreeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 数据回潮
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This reloads any copy saved while the screen was in the background. The lists already
        // shown are not rebuilt from it.
        uploadBean = GlobalSPUtils.getUploadBean();
    }

    @OnClick({R.id.up, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.up:
                saveUploadBean();//保存填写信息
                finish();
                break;
            case R.id.next:
                // Proceeding is blocked only when the first sandbox item has a null cover URL. An
                // empty list or an empty-string URL passes this check.
                if (shapanList.size() > 0){
                    if (shapanList.get(0).getCoverUrl() == null){
                        AppMsgUtils.showAlert(activity,"请填写语音沙盘");
                        return;
                    }
                }
                // The data is saved before the next step starts. This activity is not finished, so
                // going back returns to it.
                saveUploadBean();//保存填写信息
                UploadFourActivity.start(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_upload, -1, R.drawable.nav_back, -1);
        // uploadBean must be loaded before initRecyclerViews, because that method ends in
        // restoreData, which reads it.
        uploadBean = GlobalSPUtils.getUploadBean();// 获取全局变量楼盘信息
        initRecyclerViews();
    }

    //恢复数据
    private void restoreData() {

        MediaItem shapanTop = uploadBean.getShapanTop();
        // A blank item is used when nothing is saved, so the sandbox row always has one entry and
        // shows its add-picture state.
        if (shapanTop == null){
            shapanTop = new MediaItem();
        }
        shapanList.add(shapanTop);
        voiceAdapter.replaceData(shapanList);

        // The grids are filled from the lists saved in uploadBean. The sandbox uses replaceData
        // instead, because it holds a single item.
        loudongzuoluoAdapter.addVoices(uploadBean.getLoudongzuoluoImageVoiceArray());
        xiaoguotuAdapter.addVoices(uploadBean.getXiaoguotuImageVoiceArray());
        yangbanjianAdapter.addVoices(uploadBean.getYangbanjianImageVoiceArray());
        xiaoqujingguanAdapter.addVoices(uploadBean.getXiaoqujingguanImageVoiceArray());

    }


    private void initRecyclerViews() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setNestedScrollingEnabled(false);
        voiceAdapter = new BaseQuickAdapter<MediaItem, BaseViewHolder>(R.layout.item_upload_twovoice) {
            @Override
            protected void convert(BaseViewHolder helper, MediaItem item) {
                // The voice time is shown with a ″ suffix; a slot with no voice yet shows none.
                helper.setText(R.id.time, item.getVoiceTime() == null ? "" : item.getVoiceTime()+"″");
                helper.setText(R.id.content, item.getTitle());
                // The picture is center-cropped, then drawn with 8-radius rounded corners through
                // RoundedCornersTransformation.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new RoundedCornersTransformation(activity, 8));
                ImageView pictureBackground = helper.getView(R.id.pictureBackground);
                ImageView picture = helper.getView(R.id.picture);
                ImageView pictureAddVoice = helper.getView(R.id.pictureAddVoice);
                LinearLayout layout = helper.getView(R.id.layout);
                // A null or empty cover shows the grey placeholder and the add-picture icon, and
                // hides the background and the voice/title layout. A set cover loads the image and
                // switches to the record button.
                if (item.getCoverUrl() == null || item.getCoverUrl().isEmpty()) {
                    Glide.with(activity).load(R.drawable.bg_cornor_f5f5f5_8).apply(options).into(picture);
                    pictureBackground.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    pictureAddVoice.setImageResource(R.drawable.icon_fblp_addpic);
                } else {
                    Glide.with(activity).load(item.getCoverUrl()).apply(options).into(picture);
                    pictureBackground.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.VISIBLE);
                    pictureAddVoice.setImageResource(R.drawable.btn_fblp_luru);
                }
                ImageView voice = helper.getView(R.id.voice);
                voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap restarts playback of this item's voice URL on the shared
                        // player.
                        voicePlayer.playAudio(activity, item.getVoiceUrl(), "-1");
                        voice.setImageResource(R.drawable.black_voice);
                        // This cast needs black_voice to be an animation-list drawable; any other
                        // drawable type throws ClassCastException here.
                        AnimationDrawable drawable = (AnimationDrawable) voice.getDrawable();
                        voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
                            @Override
                            public void onPlayStart() {
                                // When playback starts, any live player held in
                                // App.liveDetailActivity is paused. The reference is then cleared,
                                // so this happens only once.
                                if (App.liveDetailActivity != null){
                                    App.liveDetailActivity.playerView.appBacked();
                                    App.liveDetailActivity.playerView.onPause();
                                    App.liveDetailActivity = null;
                                }
                                drawable.start();// 播放语音动效
                            }
                            @Override
                            public void onPlayEnd() {
                                // Stopping alone would leave the icon on whatever frame was
                                // showing. Selecting frame 0 returns it to its resting image.
                                drawable.stop();
                                drawable.selectDrawable(0);
                            }
                        });
                    }
                });
                helper.getView(R.id.edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Editing always uses type 0, so the result goes to the sandbox case in
                        // onActivityResult.
                        Intent intent = new Intent(activity, UploadVoiceActivity.class);
                        intent.putExtra("type", 0);
                        // "update" makes the result replace the sandbox item. The voice URL is
                        // passed, so a note left as it is comes back unchanged.
                        intent.putExtra("update","update");
                        intent.putExtra("value",item.getCoverUrl());
                        intent.putExtra("time",item.getVoiceTime());
                        intent.putExtra("voice",item.getVoiceUrl());
                        intent.putExtra("content",item.getTitle());
                        startActivityForResult(intent, 101);
                    }
                });
                helper.getView(R.id.del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除---只保留添加暨放
                        shapanList.clear();
                        shapanList.add(new MediaItem());
                        voiceAdapter.replaceData(shapanList);
                        voiceAdapter.notifyDataSetChanged();
                        // The sandbox is cleared and saved at once, because saveUploadBean writes
                        // only the four grid lists.
                        uploadBean.setShapanTop(null);
                        GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
                    }
                });
                pictureAddVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (item.getCoverUrl() == null || item.getCoverUrl().isEmpty()) {//无图 手机相册
                            // Request code 0 routes the picked image to the sandbox branch after
                            // upload.
                            PictureSelector.create(activity)
                                    .openGallery(1)
                                    .forResult(0);
                        } else {//有图 添加录音
                            // With a cover already present, this opens UploadVoiceAddActivity
                            // instead of the picker. No result is awaited from it.
                            UploadVoiceAddActivity.start(activity,item.getCoverUrl(),"1","添加语音沙盘");
                        }
                    }
                });
                // Tapping the picture does the same as tapping the add button.
                picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getCoverUrl() == null || item.getCoverUrl().isEmpty()) {//无图 手机相册
                            PictureSelector.create(activity)
                                    .openGallery(1)
                                    .forResult(0);
                        } else {//有图 添加录音
                            UploadVoiceAddActivity.start(activity,item.getCoverUrl(),"1","添加语音沙盘");
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(voiceAdapter);

        // Each RecyclerView needs its own LinearLayoutManager, since a layout manager can serve
        // only one RecyclerView. Nested scrolling is turned off so the lists scroll with their
        // parent.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        recyclerView1.setLayoutManager(layoutManager2);
        recyclerView1.setNestedScrollingEnabled(false);
        // Request codes 1–4 link each grid's add button to its own branch in onActivityResult.
        // This grid uses 1.
        loudongzuoluoAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(1);
            }
        });
        loudongzuoluoAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                // The position is saved so that replaceVoice can find this item when the edit
                // result returns.
                loudongzuoluoPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("update","update");
                intent.putExtra("value",list.get(position).getCoverUrl());
                intent.putExtra("time",list.get(position).getVoiceTime());
                intent.putExtra("voice",list.get(position).getVoiceUrl());
                intent.putExtra("content",list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        // All four grids share the activity's player, so one stop call covers them all.
        loudongzuoluoAdapter.setVoicePlayer(voicePlayer);
        recyclerView1.setAdapter(loudongzuoluoAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(activity);
        recyclerView2.setLayoutManager(layoutManager3);
        recyclerView2.setNestedScrollingEnabled(false);
        // Request code 2 routes a picked image to this grid.
        xiaoguotuAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(2);
            }
        });
        xiaoguotuAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                xiaoguotuPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("update","update");
                intent.putExtra("value",list.get(position).getCoverUrl());
                intent.putExtra("time",list.get(position).getVoiceTime());
                intent.putExtra("voice",list.get(position).getVoiceUrl());
                intent.putExtra("content",list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        xiaoguotuAdapter.setVoicePlayer(voicePlayer);
        recyclerView2.setAdapter(xiaoguotuAdapter);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(activity);
        recyclerView3.setLayoutManager(layoutManager4);
        recyclerView3.setNestedScrollingEnabled(false);
        // Request code 3 routes a picked image to this grid.
        yangbanjianAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(3);
            }
        });
        yangbanjianAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                yangbanjianPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("update","update");
                intent.putExtra("value",list.get(position).getCoverUrl());
                intent.putExtra("time",list.get(position).getVoiceTime());
                intent.putExtra("voice",list.get(position).getVoiceUrl());
                intent.putExtra("content",list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        yangbanjianAdapter.setVoicePlayer(voicePlayer);
        recyclerView3.setAdapter(yangbanjianAdapter);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(activity);
        recyclerView4.setLayoutManager(layoutManager5);
        recyclerView4.setNestedScrollingEnabled(false);
        // Request code 4 routes a picked image to this grid.
        xiaoqujingguanAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(4);
            }
        });
        xiaoqujingguanAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                xiaoqujingguanPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("update","update");
                intent.putExtra("value",list.get(position).getCoverUrl());
                intent.putExtra("time",list.get(position).getVoiceTime());
                intent.putExtra("voice",list.get(position).getVoiceUrl());
                intent.putExtra("content",list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        xiaoqujingguanAdapter.setVoicePlayer(voicePlayer);
        recyclerView4.setAdapter(xiaoqujingguanAdapter);

        //恢复数据
        restoreData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_three;
    }

    /**
     * 保存楼盘录入信息
     */
    private void saveUploadBean() {
        // The sandbox is not written here. It is stored whenever it changes, in the result handler
        // and in the delete handler.
        uploadBean.setLoudongzuoluoImageVoiceArray(loudongzuoluoAdapter.getVoiceList());
        uploadBean.setXiaoguotuImageVoiceArray(xiaoguotuAdapter.getVoiceList());
        uploadBean.setYangbanjianImageVoiceArray(yangbanjianAdapter.getVoiceList());
        uploadBean.setXiaoqujingguanImageVoiceArray(xiaoqujingguanAdapter.getVoiceList());
        // 全局变量 添加楼盘信息
        GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
    }

}
