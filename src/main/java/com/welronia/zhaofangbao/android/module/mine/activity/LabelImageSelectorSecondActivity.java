/*
 * Lets the user attach photos and a video to a set of labelled house categories, then hands the
 * result back to the caller. start() launches it with any existing labels and saved pictures, and
 * loadIntentData() seeds default labels when none arrive and files each saved picture under the
 * label whose key matches its sortType. Picked images are compressed and uploaded, and each
 * successful upload appends a HousePicBean to the chosen label's imageList, which the row adapter
 * displays. A picked video is length-checked, scaled, signed with a server token and published
 * behind a blocking progress dialog. Pressing done requires a cover, then packs labels, deleted
 * ids and uploaded URLs into the result intent.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.entry.LabelImageBean;
import com.welronia.zhaofangbao.android.module.mine.adapter.PicRecyclerSecondAdapter;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.utils.VideoUtils;

import top.zibin.luban.OnCompressListener;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import com.tencent.ugc.TXUGCPublishTypeDef;
import com.tencent.ugc.TXUGCPublish;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户标签上传图片的界面
 */
public class LabelImageSelectorSecondActivity extends BaseTitleBarActivity {

    /**
     * Extra keys shared with the caller: the label list comes in and goes back out under the same
     * key, saved pictures come in, and the form type is sent with every image upload.
     */
    public final static String EXTRA_LABEL_IMAGE_DATA = "label_image_data";
    public final static String EXTRA_EDIT_IMAGE_DATA = "edit_image_data";
    public final static String EXTRA_DELETE_PIC_ID = "delete_pic_id";
    public final static String EXTRA_FORM_TYPE = "formtype";

    @BindView(R.id.act_label_image_recycler)
    RecyclerView recyclerView;

    /**
     * Rows of the outer list; each label's imageList is what uploadImage() appends to and what
     * onClick() reads back when building the result.
     */
    ArrayList<LabelImageBean> labelList = new ArrayList<>();
    ArrayList<HousePicBean> editImageList = new ArrayList<>();

    ImageSelectorAdapter adapter;

    public String deletePicId;//已删除图片的id，多个以#分隔

    /**
     * Used both to launch this screen from start() and to recognise the picker result handled in
     * onActivityResult().
     */
    public static final int REQUEST_CODE_SELECT = 1001;

    /**
     * Both extras are read without null checks, so start() must supply them, even as empty lists.
     */
    private void loadIntentData() {
        Intent intent = getIntent();

        labelList = intent.getParcelableArrayListExtra(EXTRA_LABEL_IMAGE_DATA);

        //第一次采用默认数据
        if (labelList.size() == 0) {

            // The default order puts the cover at index 0 and the video at index 1, and
            // onActivityResult() depends on that when it shifts picker positions.
            labelList.add(new LabelImageBean(0, "7", "封面", new ArrayList<>()));
            labelList.add(new LabelImageBean(8, "8", "视频",  new ArrayList<>()));
            labelList.add(new LabelImageBean(1, "1", "客厅", new ArrayList<>()));
            labelList.add(new LabelImageBean(2, "2", "卧室", new ArrayList<>()));
            labelList.add(new LabelImageBean(3, "3", "厨房", new ArrayList<>()));
            labelList.add(new LabelImageBean(4, "4", "卫生间", new ArrayList<>()));
            labelList.add(new LabelImageBean(5, "5", "小区环境", new ArrayList<>()));
            labelList.add(new LabelImageBean(6, "6", "户型图", new ArrayList<>()));
            labelList.add(new LabelImageBean(7, "0", "其他", new ArrayList<>()));
        }

        editImageList = intent.getParcelableArrayListExtra(EXTRA_EDIT_IMAGE_DATA);
        if (editImageList.size() > 0) {
            for (HousePicBean housePicBean : editImageList) {
                for (LabelImageBean label : labelList) {
                    // Matching is by parsed key, so a saved picture with sortType 3 lands in the
                    // 厨房 row (key "3"); a sortType that matches no key is not shown in any row.
                    if (Integer.parseInt(label.key) == housePicBean.sortType) {
                        label.imageList.add(housePicBean);
                    }
                }

            }
        }
    }

    /**
     * Created in uploadVideo() and held in a field, so the publisher stays referenced after the
     * lambda that starts it returns.
     */
    private TXUGCPublish uploader;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the adapter is built, because the adapter takes labelList by reference
        // and loadIntentData() replaces that field.
        loadIntentData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ImageSelectorAdapter(R.layout.item_image_label_selector, labelList);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.tv_enter).setOnClickListener(this);
        setTitleBarText("", "上传照片", "", getResources().getDrawable(R.drawable.nav_back), null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left://关闭
                finish();
                break;
            case R.id.tv_enter://点击完成
                // mapList is rebuilt from scratch on each press.
                mapList.clear();
                Intent intent = new Intent();
                for (LabelImageBean label : labelList) {
                    //封面没添加 进行提示
                    if ("7".equals(label.key) && label.imageList.size() == 0) {
                        ToastUtils.showLayoutToast("请选择一张封面图");
                        return;
                    }
                    for (HousePicBean housePicBean : label.imageList) {
                        //把视频保存提交上去
                        if ("8".equals(label.key)){
                            videoMap.put("coverUrl",housePicBean.imageUrl);
                            videoMap.put("videoUrl",housePicBean.imageUrl2);
                            continue;

                        }

                        //只提交已上传成功的图片
                        if (!StringUtils.isEmpty(housePicBean.imageUrl2)) {
                            // Each uploaded picture gets its own one-entry map keyed by the label
                            // key, e.g. a 客厅 picture with server URL u becomes {1: u}; pictures
                            // with an empty imageUrl2 are skipped.
                            tempMap = new HashMap<>();
                            tempMap.put(Integer.parseInt(label.key), housePicBean.imageUrl2);
                            mapList.add(tempMap);
                        }
                    }
                }
                intent.putParcelableArrayListExtra(EXTRA_LABEL_IMAGE_DATA, labelList);
                intent.putExtra(EXTRA_DELETE_PIC_ID, deletePicId);
                // Both maps are sent as JSON strings: mapList becomes an array of single-entry
                // objects such as [{"1":"u"}], and videoMap becomes an object.
                intent.putExtra("maplist",new Gson().toJson(mapList));
                intent.putExtra("videoMap",new Gson().toJson(videoMap));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Uses REQUEST_CODE_SELECT, so the calling activity receives the intent built in onClick().
     */
    public static void start(Activity activity, ArrayList<LabelImageBean> labelImageList,
                             ArrayList<HousePicBean> editImageList, String formtype) {
        Intent intent = new Intent(activity, LabelImageSelectorSecondActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_LABEL_IMAGE_DATA, labelImageList);
        intent.putParcelableArrayListExtra(EXTRA_EDIT_IMAGE_DATA, editImageList);
        intent.putExtra(EXTRA_FORM_TYPE, formtype);
        activity.startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private static final int REQUEST_CODE_SELECT_VIDEO = 1111;//视频选择结果

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads the returned intent, so a pick that returns no data ends here.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SELECT && resultCode == RESULT_OK) {
            int selectPosition = data.getIntExtra("select_label_position", -1);//recyclerview 点击的位置
            if (selectPosition > -1) {
                //位置大于0时后移一位
                if (selectPosition > 0) {
                    // Skips the video row at index 1: position 1 maps to index 2, which is 客厅 in
                    // the default order, while 0 stays on the cover.
                    selectPosition += 1;
                }
                ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                List<HousePicBean> datas = labelList.get(selectPosition).imageList;
                // The label's pictures are replaced by the new selection, and each file is
                // appended once its upload succeeds.
                datas.clear();
                uploadImages(strings, 0, 0, datas, selectPosition);
            }
        }


        if (requestCode == REQUEST_CODE_SELECT_VIDEO && resultCode == RESULT_OK){
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String value;
            try{
                // Only the first selected item is used; any exception while opening it or reading
                // its duration counts as an unreadable video.
                retriever.setDataSource(LabelImageSelectorSecondActivity.this.activity, Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));
                value = retriever.extractMetadata(retriever.METADATA_KEY_DURATION);
            }catch (Exception e){
                ToastUtils.showLayoutToast("该视频无法读取,请重新选择");
                return;
            }finally {
                // Released in finally, so the retriever is freed on both the success path and the
                // early return.
                VideoUtils.release(retriever);
            }
            if (value == null){
                ToastUtils.showLayoutToast("该视频无法读取,请重新选择");
                return;
            }
            // METADATA_KEY_DURATION is in milliseconds, so clips longer than 71000 ms are
            // rejected.
            if (Integer.parseInt(value)>71*1000){
                ToastUtils.showLayoutToast("视频过长，请重新选择小于70秒的视频！");
                return;
            }


            // The non-cancellable dialog stays up through scaling and publishing; its tv_title and
            // tv_progress views are updated along the way.
            final Dialog dialog = new Dialog(LabelImageSelectorSecondActivity.this);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_video_progress);
            dialog.show();
            requestVideoToken(dialog,data);

        }
    }

    /**
     * Binds one row per label: a title, hint views for the cover and video rows, and a horizontal
     * picture list built on the label's imageList.
     */
    public class ImageSelectorAdapter extends BaseQuickAdapter<LabelImageBean, BaseViewHolder> {

        /**
         * Replaced on every bind, so it refers only to the most recently bound row.
         */
        PicRecyclerSecondAdapter pictureAdapter;

        public ImageSelectorAdapter(int layoutResId, @Nullable List<LabelImageBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LabelImageBean item) {
            //封面和视频要显示提示
            if ("封面".equals(item.showvalue)) {
                helper.getView(R.id.item_hint).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_hint).setVisibility(View.GONE);
            }

            if ("视频".equals(item.showvalue)) {
                helper.getView(R.id.tv_video_hint).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_video_hint).setVisibility(View.GONE);
            }


            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.item_image_label_recycler);
            helper.setText(R.id.item_image_label_tv, item.showvalue);
            recyclerView.setLayoutManager(new LinearLayoutManager(LabelImageSelectorSecondActivity.this, LinearLayoutManager.HORIZONTAL, false));
            // PicRecyclerSecondAdapter gets no count for the video row, 1 for the cover row and 6
            // for every other row; each call also receives this adapter.
            switch (item.showvalue) {
                case "视频":

                    pictureAdapter = new PicRecyclerSecondAdapter(LabelImageSelectorSecondActivity.this,
                            item.imageList, item.position, adapter);
                    break;
                case "封面":
                    pictureAdapter = new PicRecyclerSecondAdapter(LabelImageSelectorSecondActivity.this,
                            item.imageList, 1, item.position, adapter);
                    break;
                default:
                    // Only ordinary rows show a count, e.g. 客厅 with three pictures is titled
                    // 客厅（3）; this overrides the plain title set above.
                    helper.setText(R.id.item_image_label_tv, item.showvalue + "（" + item.imageList.size() + "）");
                    pictureAdapter = new PicRecyclerSecondAdapter(LabelImageSelectorSecondActivity.this,
                            item.imageList, 6, item.position, adapter);
            }
            recyclerView.setAdapter(pictureAdapter);
        }

        /**
         * Joins ids with "#" in the activity's deletePicId field: starting blank, ids "12" then
         * "15" give "12#15"; the blank check keeps a leading "#" off the first id.
         */
        public void appendDeletePicId(String deletePicId) {
            if (StringUtils.isBlank(LabelImageSelectorSecondActivity.this.deletePicId)) {
                LabelImageSelectorSecondActivity.this.deletePicId = deletePicId;

            } else {
                LabelImageSelectorSecondActivity.this.deletePicId = LabelImageSelectorSecondActivity.this.deletePicId + "#" + deletePicId;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_label_image_selector;
    }

    /**
     * Compresses every path in strings, then uploads each file the compressor hands back through
     * onSuccess; with start 0, an empty selection returns at once. Pictures reach beanList in the
     * order their uploads succeed.
     */
    public void uploadImages(ArrayList<String> strings, int j, final int start, List<HousePicBean> beanList,int position) {
        if (strings.size() == start) {
            return;
        }
        final ArrayList<File> files = new ArrayList<>();
        for (String s : strings) {
            File f = new File(s);
            files.add(f);
        }
        AppUtils.compressFiles(files, new OnCompressListener() {
            @Override
            public void onSuccess(File file) {

                uploadImage(file,beanList,position);
            }

            // Compression errors and the start event are ignored, so a file that fails to compress
            // is not uploaded.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Posts one file as a multipart form with the caller's formType; on success the local path
     * goes into imageUrl and the server URL into imageUrl2, which is the value onClick() submits.
     */
    private void uploadImage(File f, final List<HousePicBean> beanList,final int position) {
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        mBuilder.addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f))
                .addFormDataPart("formType", getIntent().getStringExtra(EXTRA_FORM_TYPE))
                .build();
        MultipartBody requestBody = mBuilder.build();
        ApiClient.getInstance().uploadFile(requestBody).subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String imageUrl) {
                LabelImageSelectorSecondActivity.this.dismissLoading();
                HousePicBean picBean = new HousePicBean();
                picBean.imageUrl = f.getPath();
                picBean.id = -1;
                //排序类型取所在标签的key
                picBean.sortType = Integer.parseInt(labelList.get(position).key);
                picBean.imageUrl2 = imageUrl;
                beanList.add(picBean);
                // Refreshes the whole outer list, so visible rows rebuild their picture adapters
                // and update the counts in their titles.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                LabelImageSelectorSecondActivity.this.dismissLoading();
                // On failure nothing is added to beanList, so after the earlier clear that picture
                // is absent from the label until it is picked again.
                AppMsgUtils.showInfo(LabelImageSelectorSecondActivity.this.activity, "网络错误，请重新上传");
            }
        });
    }

    /**
     * Filled in onClick() from the video row and never cleared, so each press overwrites the same
     * two keys.
     */
    final HashMap<String, String> videoMap = new HashMap<>();

    /**
     * 请求视频上传所需要的token
     */
    private void requestVideoToken(final Dialog dialog,final Intent data) {
        // First step of the video chain: the server's signature string is passed on to
        // uploadVideoFile() as the publish token; on failure the dialog closes and the server
        // message is shown.
        ApiClient.getInstance().getVideoSignature().subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {

                uploadVideoFile(dialog,body,data);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                e.printStackTrace();
                LabelImageSelectorSecondActivity.this.dismissLoading();
                dialog.dismiss();
                AppMsgUtils.showInfo(LabelImageSelectorSecondActivity.this.activity, e.message);
            }
        });
    }

    /**
     * 上传视频
     * @param token
     * @param videoPath
     */
    private void uploadVideo(final Dialog dialog, final String token, final String videoPath) {
        // Posted to the UI thread because it updates the dialog's views and creates the publisher.
        runOnUiThread(() -> {
            TextView title = (TextView) dialog.findViewById(R.id.tv_title);
            final TextView progress = (TextView) dialog.findViewById(R.id.tv_progress);
            title.setText("视频上传中");
            progress.setText("0%");
            uploader = new TXUGCPublish(LabelImageSelectorSecondActivity.this.activity.getApplicationContext(),"independence_android");
            TXUGCPublishTypeDef.TXPublishParam voiceInfo = new TXUGCPublishTypeDef.TXPublishParam();
            voiceInfo.signature = token;
            voiceInfo.videoPath = videoPath;


            Intent intent = new Intent();
            intent.setData(Uri.parse(videoPath));
            // The cover is a frame saved from the scaled video file and is sent as coverPath
            // alongside the signature and the video path.
            String thumbname = VideoUtils.saveVideoFrameFromIntent(LabelImageSelectorSecondActivity.this.activity, intent);
            voiceInfo.coverPath = thumbname;
            // The listener gets the progress TextView and the dialog, and is set before
            // publishVideo() starts.
            uploader.setListener(new UploadProgressCallback(this,progress,dialog));
            uploader.publishVideo(voiceInfo);
        });

    }

    /**
     * Scales the picked video and reports through one callback: a null path means scaling is still
     * running, and a non-null path is the finished file, which is then published.
     */
    private void uploadVideoFile(final Dialog dialog,final String token,Intent data) {
        VideoUtils.scaleVideo(LabelImageSelectorSecondActivity.this, data, new VideoUtils.ProgressListener() {
            @Override
            public void onProgress(float num, String path) {

                if (null == path){
                    TextView textView=(TextView)dialog.findViewById(R.id.tv_progress);

                    // num is treated as a fraction: 0.4567 becomes 45.67 and shows as "45.67%"; if
                    // formatting throws, the label falls back to "0%".
                    num*=100;
                    try {

                        String textPro = String.format("%.2f",num)+"%";

                        textView.setText(textPro);
                    }catch (Exception e){

                        e.printStackTrace();
                        textView.setText("0"+"%");
                    }

                }else {
                    uploadVideo(dialog,token, path);
                }

            }

            @Override
            public void onFailure() {
                // A scaling failure closes the dialog and shows an alert, so the user has to pick
                // the video again.
                dialog.dismiss();
                AppMsgUtils.showAlert(LabelImageSelectorSecondActivity.this.activity, "上传失败，请重试");
            }

        });
    }

    private List<Map<Integer,String>> mapList = new ArrayList<Map<Integer,String>>();//用于存放转换后的图片集
    private Map<Integer,String> tempMap = new HashMap<>();//这是一个临时的Map集合用于转换...
}
