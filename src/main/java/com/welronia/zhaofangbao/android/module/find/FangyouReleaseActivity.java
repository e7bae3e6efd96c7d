/*
 * Screen for writing a new post of at least five characters with optional pictures. Pictures
 * picked in the gallery arrive through onActivityResult, are appended to selectedPictures and
 * shown in a three-column grid. On commit, the text is checked first. Each picture is then
 * compressed to a JPEG file, and the files are uploaded one at a time by uploadFiles calling
 * itself from each upload callback. Every reply is added to uploadedUrls, and after the last file
 * the text and that string are submitted together. uploadAndSubmit resets compressedFiles and
 * uploadedUrls on each attempt, so a retry starts from empty state.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HousePicBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

/**
 * Description: 发布新帖
 */
public class FangyouReleaseActivity extends BaseTitleBarActivity {

    /**
     * Views are assigned by FangyouReleaseActivity_ViewBinding, which is why these fields are not
     * private.
     */
    @BindView(R.id.fangyou_edittext)
    EditText fangyouEdittext;
    @BindView(R.id.fangyou_edittext_num)
    TextView fangyouEdittextNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Pictures shown in the grid; the same list is handed to the adapter in initData. Each entry's
     * imageUrl is a local file path, not a URL, and uploadAndSubmit decodes it directly.
     */
    private ArrayList<HousePicBean> selectedPictures = new ArrayList<>();
    private ReleaseImageViewAdapter imageAdapter;
    /**
     * JPEG files produced by compressToFile, in the same order as selectedPictures; they are
     * rebuilt on every submit.
     */
    private List<File> compressedFiles;
    /**
     * Each successful upload reply followed by a comma, so replies "a" and "b" give "a,b,". The
     * trailing comma is sent as it is.
     */
    private StringBuffer uploadedUrls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fangyou_release;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.find_fangyou_release, -1, R.drawable.nav_back, -1);
        addTextWatcher();//设置内容输入监听
        // Three pictures per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity,3));
        imageAdapter = new ReleaseImageViewAdapter(activity,selectedPictures,9);
        recyclerView.setAdapter(imageAdapter);
    }

    private void addTextWatcher() {
        fangyouEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().isEmpty()){
                    fangyouEdittextNum.setText("还差5个字可以发布哦");
                }else if(s.toString().length() >=5){
                    fangyouEdittextNum.setText(s.toString().length()+"/500字");
                }else{
                    fangyouEdittextNum.setText("还差"+(5-s.toString().length())+"个字可以发布哦");
                }
            }
        });
    }

    @OnClick(R.id.fangyou_commit)
    public void onViewClicked() {
        // The checks run before showLoading, so a rejected post never shows the loading state.
        if(fangyouEdittext.getText().toString().isEmpty()){
            // 请输入发布内容
            AppMsgUtils.showInfo(activity, "请输入发布内容");
            return;
        }
        if(fangyouEdittext.getText().toString().length() < 5){
            // 最少5个字
            AppMsgUtils.showInfo(activity,"内容最少5个字");
            return;
        }
        showLoading();
        uploadAndSubmit();
    }

    /**
     * Convenience launcher; no extras are passed.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, FangyouReleaseActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_SELECT_IMAGE results are handled; other request codes are ignored.
        if(requestCode == ReleaseImageViewAdapter.REQUEST_CODE_SELECT_IMAGE && resultCode == RESULT_OK){
            // A missing extra gives -1, which skips the merge below, but the adapter is still
            // refreshed.
            int position = data.getIntExtra("select_label_position", -1);
            // 返回从相册选择的照片列表 (结果对象的imageUrl 不是url)
            if(position > -1){
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                // Removes from the result any path already in selectedPictures, so a picture
                // already chosen is not added a second time.
                for(int i=0;i<selectedPictures.size();i++){
                    for(int j=0;j<result.size();j++){
                        if(selectedPictures.get(i).imageUrl.equals(result.get(j))){
                            result.remove(result.get(j));
                        }
                    }
                }
                for(String imageUrl : result){
                    HousePicBean housePicBean = new HousePicBean();
                    housePicBean.imageUrl = imageUrl;
                    housePicBean.id = -1;
                    // Position 9 maps to sortType 0; any other position is shifted by one, so
                    // position 2 gives sortType 3.
                    housePicBean.sortType = (position == 9) ? 0 : position + 1;
                    selectedPictures.add(housePicBean);
                }
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A bitmap decoded with inSampleSize 2 has half the width and height, a quarter of the pixels,
     * before compression. With no pictures, the loop is skipped and uploadFiles(…, 0, 0) submits
     * at once with an empty picture string.
     */
    public void uploadAndSubmit() {
        //应对多次上传的情况
        uploadedUrls = new StringBuffer();

        compressedFiles = new ArrayList<>();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        for (int i = 0; i < selectedPictures.size(); i++) {
            Bitmap bm = BitmapFactory.decodeFile(selectedPictures.get(i).imageUrl, options);//返回生成的图片
            File file = compressToFile(bm);
            if (!file.exists()) {
                // The picture could not be written, so nothing is uploaded or posted.
                dismissLoading();
                AppMsgUtils.showInfo(activity, "上传失败，请重试");
                return;
            }
            compressedFiles.add(file);
        }
        // Starts the upload chain at the first file with zero failures.
        uploadFiles(compressedFiles, 0, 0);
    }

    /**
     * 遍历上传图片后提交发帖
     * @param files
     * @param index
     * @param failCount
     */
    public void uploadFiles(final List<File> files, final int index, final int failCount) {
        // The index equals size only after every file has had one upload callback, or at once for
        // an empty list. At that point the post is submitted with whatever uploadedUrls holds.
        if (index == files.size()) {
            ApiClient.getInstance()
                    .submitFangyou(fangyouEdittext.getText().toString(), uploadedUrls.toString())
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            hideKeyboard();
                            dismissLoading();
                            // Sticky, so a subscriber that registers after this screen closes
                            // still receives the FANGYOU event.
                            EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.FANGYOU, true));
                            finish();
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException error) {
                            error.printStackTrace();
                            dismissLoading();
                            // An error whose message contains "The" is handled like success: the
                            // same sticky event is posted and the screen closes. Any other message
                            // is shown and the screen stays open, so the user can press commit
                            // again.
                            if(error.message.contains("The")){
                                EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.FANGYOU, true));
                                finish();
                            }else{
                                AppMsgUtils.showInfo(activity, error.message);
                            }
                        }
                    });
            return;
        }

        // Each request is a multipart form with the file under "file" and the fixed field
        // formType=FIND.
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("file", files.get(index).getName()
                , RequestBody.create(MediaType.parse("application/octet-stream"), files.get(index)))
                .addFormDataPart("formType", "FIND")
                .build();
        MultipartBody multipartBody = builder.build();

        ApiClient.getInstance()
                .uploadImage(multipartBody)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Only successful uploads add to the list; the next file is started from
                        // inside this callback, which keeps the uploads in order.
                        uploadedUrls.append(data + ",");
                        uploadFiles(files, index + 1, failCount);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException error) {
                        // A failed upload still advances to the next file, so the post is
                        // submitted without that picture.
                        uploadFiles(files, index + 1, failCount + 1);
                        dismissLoading();
                    }
                });
    }

    /**
     * 压缩图片
     * @param bit
     * @return
     */
    public static File compressToFile(Bitmap bit) {
        // Compresses at quality 100, then lowers the quality by 10 while the output is over 500
        // KB. For example, 900 KB at 100, 600 KB at 90 and 450 KB at 80 stops at quality 80.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // The integer division lets up to 500 KB plus 1023 bytes pass. The loop runs at most ten
        // more times and ends at quality 0 even if the output is still larger.
        while (baos.toByteArray().length / 1024 > 500 && options > 0) {
            baos.reset();
            options -= 10;
            bit.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The file name is the current time down to milliseconds: 17 digits plus ".jpg", written
        // in the external storage root. A failed write leaves no file behind, so callers can tell
        // by exists().
        String suffix = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(System
                .currentTimeMillis()));
        File file = new File(Environment.getExternalStorageDirectory(), suffix + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file so that the caller's exists() check reports the
            // failure.
            file.delete();
        }
        return file;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
    }
}
