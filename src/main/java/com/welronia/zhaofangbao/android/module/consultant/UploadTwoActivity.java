/*
 * Collects a second page of a consultant's draft: one single "quwei" picture slot plus seven
 * lists, each row a picture with an optional voice clip and title. Adding a picture opens the
 * gallery with a request code of 0 to 7, uploads the decoded image, then opens UploadVoiceActivity
 * with that number as "type". Its result (request and result code 101) becomes a MediaItem, which
 * is appended or written over an edited row in the matching section. The shared ProjectVoiceConfig
 * draft is read from GlobalSPUtils and written back as Gson JSON under "UPLOADBEAN" after each
 * change and before leaving the page.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Activity;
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

import com.bumptech.glide.request.RequestOptions;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The section order is fixed: index 0 is quwei, and 1 to 7 are jiaotong, shangchang, xuexiao,
 * yiyuan, chanye, zhengfu and xiaoqu. Each index is used as a gallery request code, as the "type"
 * extra and as a case in onActivityResult.
 */
public class UploadTwoActivity extends BaseTitleBarActivity2 {

    /**
     * One player object serves the quwei play button and is passed to all seven GridImageAdapter2
     * instances. onPause and onDestroy stop it.
     */
    private AudioRecorder voicePlayer = new AudioRecorder();
    /**
     * Set only when a gallery pick with request code 0 uploads successfully. Copied onto the quwei
     * item when UploadVoiceActivity returns type 0, so the other sections never carry picture
     * dimensions.
     */
    private String imageHeight;
    private String imageWidth;
    /**
     * Hosts the single quwei slot. recyclerView1 to recyclerView7 host sections 1 to 7 in the
     * order listed on the class.
     */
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
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;

    @BindView(R.id.recyclerView6)
    RecyclerView recyclerView6;

    @BindView(R.id.recyclerView7)
    RecyclerView recyclerView7;

    /**
     * Always bound to quweiList, which restoreAdapters and the delete button keep at exactly one
     * item: the saved quweiTop or an empty placeholder.
     */
    private BaseQuickAdapter<MediaItem, BaseViewHolder> voiceAdapter;
    private GridImageAdapter2 jiaotongAdapter;
    private GridImageAdapter2 shangchangAdapter;
    private GridImageAdapter2 xuexiaoAdapter;
    private GridImageAdapter2 yiyuanAdapter;
    private GridImageAdapter2 chanyeAdapter;
    private GridImageAdapter2 zhengfuAdapter;
    private GridImageAdapter2 xiaoquAdapter;

    /**
     * quweiList is the quwei adapter's own data. The other seven lists are scratch lists: each is
     * cleared and given the single returned item before it goes to addVoices or replaceVoice.
     */
    private List<MediaItem> quweiList = new ArrayList<>();
    private List<MediaItem> jiaotongList = new ArrayList<>();
    private List<MediaItem> shangchangList = new ArrayList<>();
    private List<MediaItem> xuexiaoList = new ArrayList<>();
    private List<MediaItem> yiyuanList = new ArrayList<>();
    private List<MediaItem> chanyeList = new ArrayList<>();
    private List<MediaItem> zhengfuList = new ArrayList<>();
    private List<MediaItem> xiaoquList = new ArrayList<>();
    /**
     * Each field holds the row last tapped for editing in its section. A returned item with a
     * non-empty "update" extra replaces the row at this index, so only the most recent tap per
     * section counts.
     */
    private int jiaotongPosition;
    private int shangchangPosition;
    private int xuexiaoPosition;
    private int yiyuanPosition;
    private int chanyePosition;
    private int zhengfuPosition;
    private int xiaoquPosition;

    /**
     * The page's working copy of the draft. initData and onResume replace it with
     * GlobalSPUtils.getUploadBean(), and every change is serialized back under "UPLOADBEAN".
     */
    private ProjectVoiceConfig uploadInfo = new ProjectVoiceConfig();

    /**
     * Handles two kinds of result: code 101 from UploadVoiceActivity, and RESULT_OK from the
     * gallery picker started with request codes 0 to 7.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Builds the item from the editor's extras: "value" becomes the cover URL, "content" the
        // title, "time" the voice length and "voice" the clip URL.
        if (resultCode == 101 && requestCode == 101) {
            int type = data.getIntExtra("type", -1);
            MediaItem voiceBean = new MediaItem();
            voiceBean.setCoverUrl(data.getStringExtra("value"));
            voiceBean.setTitle(data.getStringExtra("content"));
            voiceBean.setVoiceTime(data.getStringExtra("time"));
            voiceBean.setVoiceUrl(data.getStringExtra("voice"));
            voiceBean.setModify(true);
            // A missing "type" gives -1, and like any value outside 0 to 7 it matches no case, so
            // only the persistence below runs.
            switch (type) {
                case 0:
                    // Clearing first keeps the quwei slot at one item. The picture dimensions
                    // saved at upload time are attached only here.
                    quweiList.clear();
                    voiceBean.setImageWidth(imageWidth);
                    voiceBean.setImageHeight(imageHeight);
                    quweiList.add(voiceBean);
                    voiceAdapter.replaceData(quweiList);
                    // quwei is stored as a single object rather than read back from an adapter as
                    // the list sections are.
                    uploadInfo.setQuweiTop(voiceBean);
                    break;
                case 1:
                    jiaotongList.clear();
                    jiaotongList.add(voiceBean);
                    // An empty "update" comes from the upload-success path, so the item is
                    // appended. "update" comes from an edit tap, so it replaces the row at
                    // jiaotongPosition. Example: tapping row 2 sets jiaotongPosition to 2, and the
                    // returned item then overwrites row 2.
                    if (data.getStringExtra("update").isEmpty()) {
                        jiaotongAdapter.addVoices(jiaotongList);
                    } else {
                        jiaotongAdapter.replaceVoice(jiaotongList, jiaotongPosition);
                    }
                    // The draft takes the adapter's whole list after the change, so the stored
                    // section matches what is shown.
                    uploadInfo.setJiaotongImageVoiceArray(jiaotongAdapter.getVoiceList());
                    break;
                case 2:
                    shangchangList.clear();
                    shangchangList.add(voiceBean);
                    if (data.getStringExtra("update").isEmpty()) {
                        shangchangAdapter.addVoices(shangchangList);
                    } else {
                        shangchangAdapter.replaceVoice(shangchangList, shangchangPosition);
                    }
                    uploadInfo.setShangchangImageVoiceArray(shangchangAdapter.getVoiceList());
                    break;
                // Sections 3 to 7 repeat the same append-or-replace steps and differ only in the
                // list, adapter, position field and draft setter.
                case 3:
                    xuexiaoList.clear();
                    xuexiaoList.add(voiceBean);
                    if (data.getStringExtra("update").isEmpty()) {
                        xuexiaoAdapter.addVoices(xuexiaoList);
                    } else {
                        xuexiaoAdapter.replaceVoice(xuexiaoList, xuexiaoPosition);
                    }
                    uploadInfo.setXuexiaoImageVoiceArray(xuexiaoAdapter.getVoiceList());
                    break;
                case 4:
                    yiyuanList.clear();
                    yiyuanList.add(voiceBean);
                    if (data.getStringExtra("update").isEmpty()) {
                        yiyuanAdapter.addVoices(yiyuanList);
                    } else {
                        yiyuanAdapter.replaceVoice(yiyuanList, yiyuanPosition);
                    }
                    uploadInfo.setYiyuanImageVoiceArray(yiyuanAdapter.getVoiceList());
                    break;
                case 5:
                    chanyeList.clear();
                    chanyeList.add(voiceBean);
                    if (data.getStringExtra("update").isEmpty()) {
                        chanyeAdapter.addVoices(chanyeList);
                    } else {
                        chanyeAdapter.replaceVoice(chanyeList, chanyePosition);
                    }
                    uploadInfo.setChanyeImageVoiceArray(chanyeAdapter.getVoiceList());
                    break;
                case 6:
                    zhengfuList.clear();
                    zhengfuList.add(voiceBean);
                    if (data.getStringExtra("update").isEmpty()) {
                        zhengfuAdapter.addVoices(zhengfuList);
                    } else {
                        zhengfuAdapter.replaceVoice(zhengfuList, zhengfuPosition);
                    }
                    uploadInfo.setZhengfugongjianImageVoiceArray(zhengfuAdapter.getVoiceList());
                    break;
                case 7:
                    xiaoquList.clear();
                    xiaoquList.add(voiceBean);
                    if (data.getStringExtra("update").isEmpty()) {
                        xiaoquAdapter.addVoices(xiaoquList);
                    } else {
                        xiaoquAdapter.replaceVoice(xiaoquList, xiaoquPosition);
                    }
                    uploadInfo.setXiaoqusheshiImageVoiceArray(xiaoquAdapter.getVoiceList());
                    break;
            }
            // Saving after every returned item keeps the draft current even if the page is left
            // without pressing a save button.
            GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadInfo));
            // Stops here so the 101 result never reaches the gallery-upload branch below.
            return;
        }
        // A gallery pick: only the first selected file is used, and the request code (0 to 7)
        // tells which section asked.
        if (resultCode == Activity.RESULT_OK) {
            showLoading();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 halves both dimensions, so a 4000×3000 photo decodes to 2000×1500, a
            // quarter of the pixels, before it is turned into upload bytes.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(PictureSelector.obtainMultipleResult(data).get(0).getPath(), options);

            // The "file" part holds the re-encoded bitmap bytes under the picked file's name, sent
            // as a generic binary stream. The "formType" part is fixed to CONSULTANT.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("file", new File(PictureSelector.obtainMultipleResult(data).get(0).getPath()).getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), BitmapUtils.bitmapToBytes(bitmap)))
                    .addFormDataPart("formType", "CONSULTANT").build();
            MultipartBody body = builder.build();
            // The loading indicator shown above is dismissed in both callbacks, so every outcome
            // clears it.
            ApiClient.getInstance()
                    .uploadFile(body)
                    .subscribe(new ApiCallback<String>() {
                        @Override
                        public void onError(ErrorHandler.ApiException exception) {
                            dismissLoading();
                            AppMsgUtils.showAlert(activity, exception.message);
                        }

                        @Override
                        public void onSuccess(String result) {
                            dismissLoading();
                            Intent intent = new Intent(activity, UploadVoiceActivity.class);
                            intent.putExtra("value", result);
                            // The empty "update" tells the code-101 branch to append instead of
                            // replacing a row.
                            intent.putExtra("update", "");
                            // Passes the gallery request code through as "type", so the picked
                            // section survives the round trip. For example, request code 3 comes
                            // back as type 3 and lands in xuexiaoAdapter.
                            switch (requestCode) {
                                case 0:
                                    intent.putExtra("type", 0);
                                    // Only the quwei pick records dimensions. They are read from
                                    // the gallery result captured by this callback, not from the
                                    // uploaded bitmap.
                                    imageHeight = "" + PictureSelector.obtainMultipleResult(data).get(0).getHeight();
                                    imageWidth = "" + PictureSelector.obtainMultipleResult(data).get(0).getWidth();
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
                                case 5:
                                    intent.putExtra("type", 5);
                                    break;
                                case 6:
                                    intent.putExtra("type", 6);
                                    break;
                                case 7:
                                    intent.putExtra("type", 7);
                                    break;
                            }
                            // Every editor launch uses request code 101; the "type" extra alone
                            // identifies the section.
                            startActivityForResult(intent, 101);
                        }
                    });
        }
    }

    /**
     * The title bar's left button saves the draft before closing, the same as the "up" button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                saveUploadInfo();
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here and in onPause keeps a clip from playing on after the page is gone or
        // hidden.
        voicePlayer.stopPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        voicePlayer.stopPlaying();
    }

    /**
     * Reloads the draft from preferences each time the page comes back. The adapters keep their
     * rows, and saveUploadInfo later copies them into this reloaded object. quweiTop is not copied
     * by saveUploadInfo, so it comes from whatever was stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        uploadInfo = GlobalSPUtils.getUploadBean();
    }

    @OnClick({R.id.next, R.id.up})
    public void onViewClicked(View viewId) {
        switch (viewId.getId()) {
            case R.id.next: // 下一页
                // Blocks only when the quwei slot holds an item with a null cover, which is the
                // placeholder. A cover that is an empty string passes this check.
                if (quweiList.size() > 0 && quweiList.get(0).getCoverUrl() == null) {
                    AppMsgUtils.showAlert(activity, "请填写区位介绍");
                } else {
                    // Saving before moving on means the next page reads the latest lists from
                    // preferences.
                    saveUploadInfo();
                    UploadThreeActivity.start(activity);
                }
                break;
            case R.id.up:
                saveUploadInfo();
                finish();
                break;
        }
    }

    /**
     * Must run after initRecyclerViews has built every adapter and after uploadInfo is loaded. A
     * placeholder MediaItem is used when no quweiTop is saved, so the quwei row always shows its
     * add-picture state.
     */
    private void restoreAdapters() {
        quweiList.add(uploadInfo.getQuweiTop() == null ? new MediaItem() : uploadInfo.getQuweiTop());
        voiceAdapter.replaceData(quweiList);
        // Each list section is filled straight from the draft's saved arrays.
        jiaotongAdapter.addVoices(uploadInfo.getJiaotongImageVoiceArray());
        shangchangAdapter.addVoices(uploadInfo.getShangchangImageVoiceArray());
        xuexiaoAdapter.addVoices(uploadInfo.getXuexiaoImageVoiceArray());
        yiyuanAdapter.addVoices(uploadInfo.getYiyuanImageVoiceArray());
        chanyeAdapter.addVoices(uploadInfo.getChanyeImageVoiceArray());
        zhengfuAdapter.addVoices(uploadInfo.getZhengfugongjianImageVoiceArray());
        xiaoquAdapter.addVoices(uploadInfo.getXiaoqusheshiImageVoiceArray());
    }

    /**
     * Builds the eight lists with vertical LinearLayoutManagers and wires each one's pick, edit
     * and playback actions. It ends by restoring saved data.
     */
    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Binds the single quwei row. The same item decides whether taps pick a picture or go on
        // to add content.
        voiceAdapter = new BaseQuickAdapter<MediaItem, BaseViewHolder>(R.layout.item_upload_twovoice

        ) {
            @Override
            protected void convert(BaseViewHolder helper, MediaItem item) {

                // Appends a double-prime mark after the stored voice time; a slot with no voice shows none.
                helper.setText(R.id.time, item.getVoiceTime() == null ? "" : item.getVoiceTime() + "″");
                helper.setText(R.id.content, item.getTitle());

                // Covers and the empty placeholder both use centerCrop with corners rounded by 8.
                RequestOptions coverOption = new RequestOptions()
                        .centerCrop()
                        .transform(new RoundedCornersTransformation(activity, 8));

                ImageView blackground = helper.getView(R.id.pictureBackground);
                ImageView blackground2 = helper.getView(R.id.picture);
                ImageView lulu = helper.getView(R.id.pictureAddVoice);
                LinearLayout layout = helper.getView(R.id.layout);
                // 设置图片
                if (item.getCoverUrl() != null && !item.getCoverUrl().isEmpty()) {
                    // With a cover: it loads the cover, shows the background and the text/voice
                    // layout, and switches the button to the record icon. Without one: it shows
                    // the grey placeholder, hides both views and shows the add-picture icon.
                    com.bumptech.glide.Glide.with(activity)
                            .load(item.getCoverUrl())
                            .apply(coverOption)
                            .into(blackground2);
                    blackground.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.VISIBLE);
                    lulu.setImageResource(R.drawable.btn_fblp_luru);

                } else {
                    com.bumptech.glide.Glide.with(activity)
                            .load(R.drawable.bg_cornor_f5f5f5_8)
                            .apply(coverOption)
                            .into(blackground2);
                    blackground.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    lulu.setImageResource(R.drawable.icon_fblp_addpic);

                }


                // The cast below needs R.drawable.black_voice to be an animation drawable. The
                // listener set on the shared player starts the animation when playback begins and
                // resets it when playback ends.
                ImageView voice = helper.getView(R.id.voice);
                voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        voicePlayer.playAudio(activity, item.getVoiceUrl(), "-1");
                        voice.setImageResource(R.drawable.black_voice);
                        AnimationDrawable drawable = (AnimationDrawable) voice.getDrawable();

                        voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
                            @Override
                            public void onPlayStart() {
                                // If a live detail page is registered in App, its player is paused
                                // and the reference cleared before the animation starts, so the
                                // two do not play at once.
                                if (App.liveDetailActivity!=null){
                                    App.liveDetailActivity.playerView.appBacked();
                                    App.liveDetailActivity.playerView.onPause();
                                    App.liveDetailActivity=null;
                                }
                                drawable.start();
                            }

                            @Override
                            public void onPlayEnd() {
                                drawable.stop();
                                // Returns the icon to its first frame so a stopped clip shows a
                                // still icon.
                                drawable.selectDrawable(0);
                            }
                        });
                    }
                });
                // Sends the current values with "update". For type 0 the return path clears and
                // replaces the slot anyway, so the flag only matters for the list sections.
                helper.getView(R.id.edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, UploadVoiceActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("update", "update");
                        intent.putExtra("value", item.getCoverUrl());
                        intent.putExtra("time", item.getVoiceTime());
                        intent.putExtra("voice", item.getVoiceUrl());
                        intent.putExtra("content", item.getTitle());
                        startActivityForResult(intent, 101);
                    }
                });
                // Resets the slot to one placeholder and clears both quwei fields in the draft. It
                // saves at once, because saveUploadInfo does not write quwei.
                helper.getView(R.id.del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        quweiList.clear();
                        quweiList.add(new MediaItem());
                        voiceAdapter.replaceData(quweiList);
                        voiceAdapter.notifyDataSetChanged();
                        uploadInfo.setQuweiVoiceMapArray(null);
                        uploadInfo.setQuweiTop(null);
                        GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadInfo));
                    }
                });

                // With a cover, it goes on to UploadVoiceAddActivity with the cover URL. Without
                // one, it opens the gallery with request code 0. The else-if condition is the
                // exact opposite of the first test, so one branch always runs.
                lulu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 选择录制语音或照片
                        if (item.getCoverUrl() != null && !item.getCoverUrl().isEmpty()) {
                            UploadVoiceAddActivity.start(activity, item.getCoverUrl(), "1", "添加区位介绍");
                        } else if (item.getCoverUrl() == null || item.getCoverUrl().isEmpty()) {
                            PictureSelector.create(activity)
                                    .openGallery(1)
                                    .forResult(0);
                        }
                    }
                });
                // Tapping the picture follows the same cover-or-gallery rule as the button above.
                blackground2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (item.getCoverUrl() != null && !item.getCoverUrl().isEmpty()) {
                            UploadVoiceAddActivity.start(activity, item.getCoverUrl(), "1", "添加区位介绍");
                        } else {
                            PictureSelector.create(activity)
                                    .openGallery(1)
                                    .forResult(0);
                        }
                    }
                });
            }

        };
        recyclerView.setAdapter(voiceAdapter);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView1.setNestedScrollingEnabled(false);
        // The add button opens the gallery with request code 1, which returns as type 1 after
        // upload. A row tap records its position and reopens the editor with "update" so the
        // result overwrites that row.
        jiaotongAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(1);

            }
        });
        jiaotongAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                jiaotongPosition = position;

                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("update", "update");
                intent.putExtra("value", list.get(position).getCoverUrl());
                intent.putExtra("time", list.get(position).getVoiceTime());
                intent.putExtra("voice", list.get(position).getVoiceUrl());
                intent.putExtra("content", list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        // Shares the page's player so the pause and destroy hooks stop this section's playback
        // too.
        jiaotongAdapter.setVoicePlayer(voicePlayer);
        recyclerView1.setAdapter(jiaotongAdapter);

        // Sections 2 to 7 repeat the section 1 wiring, each with its own recycler view, request
        // code and type (2 to 7) and position field.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView2.setNestedScrollingEnabled(false);
        shangchangAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(2);
            }
        });
        shangchangAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                shangchangPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("update", "update");
                intent.putExtra("value", list.get(position).getCoverUrl());
                intent.putExtra("time", list.get(position).getVoiceTime());
                intent.putExtra("voice", list.get(position).getVoiceUrl());
                intent.putExtra("content", list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        shangchangAdapter.setVoicePlayer(voicePlayer);
        recyclerView2.setAdapter(shangchangAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(activity);
        recyclerView3.setLayoutManager(layoutManager3);
        recyclerView3.setNestedScrollingEnabled(false);
        xuexiaoAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(3);
            }
        });
        xuexiaoAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                xuexiaoPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("update", "update");
                intent.putExtra("value", list.get(position).getCoverUrl());
                intent.putExtra("time", list.get(position).getVoiceTime());
                intent.putExtra("voice", list.get(position).getVoiceUrl());
                intent.putExtra("content", list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        xuexiaoAdapter.setVoicePlayer(voicePlayer);
        recyclerView3.setAdapter(xuexiaoAdapter);


        LinearLayoutManager layoutManager4 = new LinearLayoutManager(activity);
        recyclerView4.setLayoutManager(layoutManager4);
        recyclerView4.setNestedScrollingEnabled(false);
        yiyuanAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(4);
            }
        });
        yiyuanAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                yiyuanPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("update", "update");
                intent.putExtra("value", list.get(position).getCoverUrl());
                intent.putExtra("time", list.get(position).getVoiceTime());
                intent.putExtra("voice", list.get(position).getVoiceUrl());
                intent.putExtra("content", list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        yiyuanAdapter.setVoicePlayer(voicePlayer);
        recyclerView4.setAdapter(yiyuanAdapter);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(activity);
        recyclerView5.setLayoutManager(layoutManager5);
        recyclerView5.setNestedScrollingEnabled(false);
        chanyeAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(5);
            }
        });
        chanyeAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                chanyePosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("update", "update");
                intent.putExtra("value", list.get(position).getCoverUrl());
                intent.putExtra("time", list.get(position).getVoiceTime());
                intent.putExtra("voice", list.get(position).getVoiceUrl());
                intent.putExtra("content", list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        chanyeAdapter.setVoicePlayer(voicePlayer);
        recyclerView5.setAdapter(chanyeAdapter);


        LinearLayoutManager layoutManager6 = new LinearLayoutManager(activity);
        recyclerView6.setLayoutManager(layoutManager6);
        recyclerView6.setNestedScrollingEnabled(false);
        zhengfuAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(6);
            }
        });
        zhengfuAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                zhengfuPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("update", "update");
                intent.putExtra("value", list.get(position).getCoverUrl());
                intent.putExtra("time", list.get(position).getVoiceTime());
                intent.putExtra("voice", list.get(position).getVoiceUrl());
                intent.putExtra("content", list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        zhengfuAdapter.setVoicePlayer(voicePlayer);
        recyclerView6.setAdapter(zhengfuAdapter);


        LinearLayoutManager layoutManager7 = new LinearLayoutManager(activity);
        recyclerView7.setLayoutManager(layoutManager7);
        recyclerView7.setNestedScrollingEnabled(false);
        xiaoquAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                PictureSelector.create(activity)
                        .openGallery(1)
                        .forResult(7);
            }
        });
        xiaoquAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> list) {
                xiaoquPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("update", "update");
                intent.putExtra("value", list.get(position).getCoverUrl());
                intent.putExtra("time", list.get(position).getVoiceTime());
                intent.putExtra("voice", list.get(position).getVoiceUrl());
                intent.putExtra("content", list.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });

        xiaoquAdapter.setVoicePlayer(voicePlayer);
        recyclerView7.setAdapter(xiaoquAdapter);

        // Runs last because it fills adapters that are only created above.
        restoreAdapters();
    }


    //保存用户数据
    private void saveUploadInfo() {
        // Copies all seven adapter lists into the draft, then stores it as JSON. quwei is left
        // alone because its own handlers already write it.
        uploadInfo.setJiaotongImageVoiceArray(jiaotongAdapter.getVoiceList());
        uploadInfo.setShangchangImageVoiceArray(shangchangAdapter.getVoiceList());
        uploadInfo.setXuexiaoImageVoiceArray(xuexiaoAdapter.getVoiceList());
        uploadInfo.setYiyuanImageVoiceArray(yiyuanAdapter.getVoiceList());
        uploadInfo.setChanyeImageVoiceArray(chanyeAdapter.getVoiceList());
        uploadInfo.setZhengfugongjianImageVoiceArray(zhengfuAdapter.getVoiceList());
        uploadInfo.setXiaoqusheshiImageVoiceArray(xiaoquAdapter.getVoiceList());
        GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadInfo));
    }

    public static void start(Context context) {
        // Opens this page with no extras; all its state comes from the stored draft.
        context.startActivity(new Intent(context, UploadTwoActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Shows the upload title and a back icon on the left; the left tap is handled by onClick.
        setTitleBar(-1, R.string.consultant_upload,
                -1, R.drawable.nav_back,
                -1);

        // Loaded before initRecyclerViews because restoreAdapters reads the draft to fill the
        // lists.
        uploadInfo = GlobalSPUtils.getUploadBean();
        initRecyclerViews();
    }

    @Override
    public int getLayoutId() {
        // The layout must provide recyclerView to recyclerView7 and the next and up buttons bound
        // in this class.
        return R.layout.activity_upload_two;
    }
}
