/*
 * Lets the user attach images to seven labelled groups, each shown as a row with a horizontal
 * image strip. start() passes in the label list, existing pictures and a form type, and loadLabels
 * turns these into labelList, creating seven default labels when the list is empty. Images picked
 * for a label come back through onActivityResult, are added to that label, recompressed into a
 * JPEG file by bitmapToFile and sent by uploadPicture. Each successful upload is recorded in
 * positionUrlMapList. The right title-bar button returns labelList, the '#'-joined delete ids and
 * that list as JSON to the caller.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.utils.StringUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.entry.LabelImageBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LabelImageSelectorActivity extends BaseTitleBarActivity {

    public static final int REQUEST_CODE = 1001;
    public static final String LABEL_IMAGE_DATA_KEY = "label_image_data";
    public static final String EDIT_IMAGE_DATA_KEY = "edit_image_data";
    public static final String DELETE_PIC_ID_KEY = "delete_pic_id";
    public static final String FORM_TYPE_KEY = "formtype";
    /**
     * Null until the adapter's appendDeletePic first runs, then grows as "12", "12#15", and so on;
     * it is returned unchanged under DELETE_PIC_ID_KEY.
     */
    public String deletePicIds;

    @BindView(R.id.act_label_image_recycler)
    RecyclerView recyclerView;

    @BindColor(R.color.color_yellow_title)
    int blackColor;

    ImageSelectorAdapter imageAdapter;

    ArrayList<LabelImageBean> labelList = new ArrayList<>();

    ArrayList<HousePicBean> editPicList = new ArrayList<>();

    /**
     * Holds only the most recent single-entry map built by an upload callback; every map is also
     * kept in positionUrlMapList.
     */
    private Map<Integer, String> positionUrlMap;

    /**
     * One map per successful upload, in completion order, each holding label position to server
     * value; two uploads for the same label give two maps. It is sent back as JSON under
     * "maplist".
     */
    private List<Map<Integer, String>> positionUrlMapList = new ArrayList<>();

    public static void start(Activity activity, ArrayList<LabelImageBean> list,
                             ArrayList<HousePicBean> picList, String formtype) {
        Intent intent = new Intent(activity, LabelImageSelectorActivity.class);
        intent.putParcelableArrayListExtra(LABEL_IMAGE_DATA_KEY, list);
        intent.putParcelableArrayListExtra(EDIT_IMAGE_DATA_KEY, picList);
        intent.putExtra(FORM_TYPE_KEY, formtype);
        // The same REQUEST_CODE is also what onActivityResult checks for returned image picks.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_image_selector;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // loadLabels replaces labelList, so it must run before the adapter is built; in the other
        // order the adapter would show the empty initial list.
        loadLabels();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new ImageSelectorAdapter(R.layout.item_image_label_selector, labelList);
        recyclerView.setAdapter(imageAdapter);
        setTitleBarText("", "选择照片", "完成",
                getResources().getDrawable(R.drawable.nav_back), null);
    }

    private void loadLabels() {
        Intent intent = getIntent();
        //标签与图片列表
        labelList = intent.getParcelableArrayListExtra(LABEL_IMAGE_DATA_KEY);
        if (labelList.size() == 0) {
            labelList.add(new LabelImageBean(0, "1", "客厅", new ArrayList<HousePicBean>()));
            labelList.add(new LabelImageBean(1, "2", "卧室", new ArrayList<HousePicBean>()));
            labelList.add(new LabelImageBean(2, "3", "厨房", new ArrayList<HousePicBean>()));
            labelList.add(new LabelImageBean(3, "4", "卫生间", new ArrayList<HousePicBean>()));
            labelList.add(new LabelImageBean(4, "5", "小区环境", new ArrayList<HousePicBean>()));
            labelList.add(new LabelImageBean(5, "6", "户型图", new ArrayList<HousePicBean>()));
            labelList.add(new LabelImageBean(6, "0", "其他", new ArrayList<HousePicBean>()));
        }
        editPicList = intent.getParcelableArrayListExtra(EDIT_IMAGE_DATA_KEY);
        if (editPicList.size() > 0) {
            for (HousePicBean item : editPicList) {
                // Each existing picture goes to the label its sortType maps to, for example
                // sortType 3 to index 2 and sortType 0 to index 6.
                labelList.get(toListIndex(item.sortType)).imageList.add(item);
            }
        }
        LogUtils.log("editPicData---" + new Gson().toJson(editPicList));
    }

    @Override
    public void onClick(View v) {
        Intent result;
        switch (v.getId()) {
            // Left button closes without setting a result, so the caller gets RESULT_CANCELED.
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.layout_titlebar_base_right:
                result = new Intent();
                result.putParcelableArrayListExtra(LABEL_IMAGE_DATA_KEY, labelList);
                result.putExtra(DELETE_PIC_ID_KEY, deletePicIds);
                result.putExtra("maplist", new Gson().toJson(positionUrlMapList));
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Without a label position, nothing is added, but the list is still refreshed below.
            int position = data.getIntExtra("select_label_position", -1);
            if (position > -1) {
                ArrayList<String> temp = data.getStringArrayListExtra("select_result");
                List<HousePicBean> list = labelList.get(position).imageList;
                // drop selections that are already in this label
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < temp.size(); j++) {
                        if (list.get(i).imageUrl.equals(temp.get(j))) {
                            temp.remove(temp.get(j));
                        }
                    }
                }
                for (String item : temp) {
                    HousePicBean bean = new HousePicBean();
                    bean.imageUrl = item;
                    bean.id = -1;
                    // Inverse of toListIndex: position 2 gives sortType 3, and position 6 gives
                    // sortType 0.
                    bean.sortType = position == 6 ? 0 : position + 1;
                    list.add(bean);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at half width and half height, a quarter of the pixels, before the
                    // JPEG is written.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeFile(item, options);
                    File file = bitmapToFile(bitmap);
                    // When bitmapToFile returns null the picture stays in the label but is not
                    // uploaded.
                    if (file != null) {
                        uploadPicture(file, position);
                    }
                }
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上传图片
     */
    public void uploadPicture(File file, int position) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse
                ("application/octet-stream"), file);
        // The form type from the launching intent goes with every upload, so all pictures from one
        // screen share it.
        builder.addFormDataPart("file", file.getName(), fileBody)
                .addFormDataPart("formType", getIntent().getStringExtra(FORM_TYPE_KEY))
                .build();
        MultipartBody requestBody = builder.build();
        ApiClient.getInstance().uploadImage(requestBody).subscribe(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String value) {
                dismissLoading();
                LogUtils.log("value--->" + value);
                positionUrlMap = new HashMap<>();
                // position is the label index captured when the upload was started, not when it
                // finished.
                positionUrlMap.put(position, value);
                positionUrlMapList.add(positionUrlMap);
            }

            @Override
            public void onError(ApiErrors.ApiError error) {
                // A failed upload leaves the picture in its label and adds no map entry.
                dismissLoading();
            }
        });
    }

    public static File bitmapToFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // lower the quality until the image is at most 500 KB
        while (baos.toByteArray().length / 1024 > 500 && options > 0) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System
                .currentTimeMillis()));
        // The file name starts with the current time to the second, followed by a unique suffix,
        // and the file sits in the root of external storage.
        File file;
        // Write failures are logged, and null is returned.
        try {
            file = File.createTempFile(timeStamp, ".jpg", Environment.getExternalStorageDirectory());
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the partly written temporary file, so only complete files are ever
                // returned.
                file.delete();
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    // sortType 0 belongs to the last label, the others are shifted by one
    private int toListIndex(int sortType) {
        if (sortType == 0) {
            return 6;
        } else {
            return sortType - 1;
        }
    }

    public class ImageSelectorAdapter extends BaseQuickAdapter<LabelImageBean, BaseViewHolder> {

        public ImageSelectorAdapter(int layoutResId, @Nullable List<LabelImageBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LabelImageBean item) {
            // Shows the label text followed by its current image count in full-width parentheses.
            helper.setText(R.id.item_image_label_tv, item.showvalue + "（" + item.imageList.size() + "）");
            RecyclerView view = helper.getView(R.id.item_image_label_recycler);
            // A new layout manager and picture adapter are created on every bind, so a recycled
            // row is always rebuilt from the item it now shows.
            view.setLayoutManager(new LinearLayoutManager(LabelImageSelectorActivity.this, LinearLayoutManager.HORIZONTAL, false));
            view.setAdapter(new PicRecyclerAdapter(LabelImageSelectorActivity.this, item.imageList, 6, item.position, imageAdapter));
        }

        public void appendDeletePic(String id) {
            if (StringUtils.isEmpty(deletePicIds)) {
                deletePicIds = id;
            } else {
                deletePicIds = deletePicIds + "#" + id;
            }
        }
    }
}
