/*
 * Lets the user attach photos grouped under labels such as rooms, uploads each picked image, and
 * hands the labelled results back to the screen that opened it. start() passes the label list,
 * already-uploaded pictures and a form type, and loadLabelData() builds default labels when none
 * are given and files existing pictures under their labels. ImageSelectorAdapter draws one row per
 * label with a horizontal picture strip. When a REQUEST_SELECT_IMAGE result carrying a label
 * position arrives, that label's pictures are replaced by uploading the chosen paths one after
 * another. The confirm button returns the labels, the deleted picture ids and a JSON list of
 * key-to-URL pairs.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.entry.LabelImageBean;
import com.welronia.zhaofangbao.android.module.mine.adapter.PicRecyclerAdapter;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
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

/**
 * 按标签上传图片
 */

public class LabelImageSelectorActivity extends BaseTitleBarActivity {

    /**
     * Used both by start() toward the calling screen and by onActivityResult() here to recognise
     * returned image selections.
     */
    public static final int REQUEST_SELECT_IMAGE = 1001;

    /**
     * EXTRA_LABEL_IMAGE_DATA carries the label list both into this screen and back out in the
     * result.
     */
    public static final String EXTRA_LABEL_IMAGE_DATA = "label_image_data";
    public static final String EXTRA_EDIT_IMAGE_DATA = "edit_image_data";
    public static final String EXTRA_DELETE_PIC_ID = "delete_pic_id";
    public static final String EXTRA_FORM_TYPE = "formtype";//表单类型
    @BindView(R.id.act_label_image_recycler)
    RecyclerView recyclerView;
    /**
     * Replaced by the intent's list in loadLabelData(), so the adapter must be built after that
     * call to see the right list.
     */
    ArrayList<LabelImageBean> labelImageList = new ArrayList<>();
    /**
     * Pictures already uploaded; each is added to the label whose key equals its sortType.
     */
    ArrayList<HousePicBean> editImageList = new ArrayList<>();

    ImageSelectorAdapter imageSelectorAdapter;
    /**
     * Ids joined with '#' by addDeletePicId(), returned under EXTRA_DELETE_PIC_ID.
     */
    public String deletePicIds;//需要删除的图片id

    /**
     * Rebuilt on each confirm; every entry is a one-pair map from label key to server URL.
     */
    private List<Map<Integer, String>> mapList = new ArrayList<>();//所选图片列表
    /**
     * Reassigned to a fresh map for each picture, so each mapList entry holds exactly one pair.
     */
    private Map<Integer, String> imageMap = new HashMap<>();//标签key与图片地址

    /**
     * @param activity       发起页面
     * @param labelImagelist 待上传的标签列表
     * @param editvalue      已上传列表（用于编辑）
     * @param formtype       表单类型
     */
    public static void start(Activity activity, ArrayList<LabelImageBean> labelImagelist, ArrayList<HousePicBean> editvalue, String formtype) {
        Intent intent = new Intent(activity, LabelImageSelectorActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_LABEL_IMAGE_DATA, labelImagelist);
        intent.putParcelableArrayListExtra(EXTRA_EDIT_IMAGE_DATA, editvalue);
        intent.putExtra(EXTRA_FORM_TYPE,formtype);
        // The caller gets this screen's result in its own onActivityResult under
        // REQUEST_SELECT_IMAGE.
        activity.startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_image_selector;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the adapter is created, because it swaps the labelImageList reference
        // the adapter is given.
        loadLabelData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        imageSelectorAdapter = new ImageSelectorAdapter(R.layout.item_image_label_selector, labelImageList);
        recyclerView.setAdapter(imageSelectorAdapter);

        setTitleBarText("", "上传照片", "", getResources().getDrawable(R.drawable.nav_back), null);
        // Confirm clicks go to onClick(), which also handles the title bar's left button.
        findViewById(R.id.tv_enter).setOnClickListener(this);
    }

    private void loadLabelData() {
        Intent intent = getIntent();
        // The extra must be present: a missing list gives null and size() would throw.
        labelImageList = intent.getParcelableArrayListExtra(EXTRA_LABEL_IMAGE_DATA);
        // For HMF_SECOND_HAND_HOUSE, eight defaults with the cover label first under key "7";
        // otherwise seven. In both, each label's position equals its index and "其他" comes last
        // with key "0".
        if (labelImageList.size()==0) { //默认标签

            if (intent.getStringExtra(EXTRA_FORM_TYPE).equals("HMF_SECOND_HAND_HOUSE")){
                labelImageList.add(new LabelImageBean(0, "7", "封面图", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(1, "1", "客厅", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(2, "2", "卧室", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(3, "3", "厨房", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(4, "4", "卫生间", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(5, "5", "小区环境", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(6, "6", "户型图", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(7, "0", "其他", new ArrayList<HousePicBean>()));
            }else {
                labelImageList.add(new LabelImageBean(0, "1", "客厅", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(1, "2", "卧室", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(2, "3", "厨房", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(3, "4", "卫生间", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(4, "5", "小区环境", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(5, "6", "户型图", new ArrayList<HousePicBean>()));
                labelImageList.add(new LabelImageBean(6, "0", "其他", new ArrayList<HousePicBean>()));
            }


        }
        // Same precondition as the label extra: the list must be present, even if empty.
        editImageList = intent.getParcelableArrayListExtra(EXTRA_EDIT_IMAGE_DATA);
        if (editImageList.size()>0){
            for (HousePicBean pic:editImageList){
                // sortType is the key of the picture's label, e.g. 0 for "其他" and 7 for "封面图".
                for (LabelImageBean label : labelImageList) {
                    // A picture whose sortType matches no label key is not shown under any label.
                    if (label.key.equals(String.valueOf(pic.sortType))) {
                        label.imageList.add(pic);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
            // -1 is the fallback when the result carries no label position; such results are
            // ignored.
            int position = data.getIntExtra("select_label_position", -1);
            if (position > -1) {

                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                List<HousePicBean> imageList = labelImageList.get(position).imageList;
                // Cleared before uploading so the new selection replaces the label's pictures,
                // which then reappear one by one as uploads succeed.
                imageList.clear();

                //遍历所需上传的图片，并上传
                uploadImages(result, 0,0, imageList,position);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back closes without setting a result.
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.tv_enter:
                // Cleared so repeated confirms do not duplicate entries.
                mapList.clear();
                for (int i = 0; i <labelImageList.size() ; i++) {
                    for (int j = 0; j < labelImageList.get(i).imageList.size(); j++) {
                        // Pictures with an empty server URL add nothing to mapList.
                        if (labelImageList.get(i).imageList.get(j).imageUrl2.isEmpty()){

                        }else {
                            imageMap = new HashMap<>();
                            // For example, a picture under "卧室" (key "2") with URL u gives the
                            // entry {2: u}, which Gson writes with the key as the string "2".
                            imageMap.put(Integer.parseInt(labelImageList.get(i).key),labelImageList.get(i).imageList.get(j).imageUrl2);
                            mapList.add(imageMap);
                        }
                    }
                }
                Intent intent = new Intent();
                // The full label list goes back, including pictures that were skipped above.
                intent.putParcelableArrayListExtra(EXTRA_LABEL_IMAGE_DATA, labelImageList);
                intent.putExtra(EXTRA_DELETE_PIC_ID, deletePicIds);
                intent.putExtra("maplist",new Gson().toJson(mapList));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 遍历所需上传的图片，并上传
     * @param result    图片本地路径列表
     * @param i         当前上传图片的下标
     * @param index     已上传的数量
     * @param imageList 显示在adapter上的list
     * @param position  标签位置
     */
   public void uploadImages(ArrayList<String> result,int i,int index, List<HousePicBean> imageList, int position) {
        // Ends the chain once the uploaded count reaches the number of paths; an empty selection
        // returns at once.
        if (result.size() == index) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half width and height, so a quarter of the pixels, before compression.
        options.inSampleSize = 2; // 宽高缩为原来的一半
        Bitmap bitmap = BitmapFactory
                .decodeFile(result.get(i), options);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
       // saveBitmapToFile() writes the compressed JPEG to external storage, and its file supplies
       // both the part's name and its body.
       builder.addFormDataPart("file", saveBitmapToFile(bitmap).getName(),
               RequestBody.create(MediaType.parse("application/octet-stream"), saveBitmapToFile(bitmap)))
               .addFormDataPart("formType",getIntent().getStringExtra(EXTRA_FORM_TYPE)).build();
       MultipartBody build = builder.build();
       // Only one request is in flight: the next path is started from onSuccess, so images upload
       // in selection order.
       ApiClient.getInstance().uploadImage(build).subscribe(new ApiCallback<String>() {

            @Override
            public void onSuccess(String msg) {
                dismissLoading();
                HousePicBean pic = new HousePicBean();
                // The local path is kept for display while the server's reply is stored as
                // imageUrl2.
                pic.imageUrl = result.get(i);
                pic.id = -1;
                if (getIntent().getStringExtra(EXTRA_FORM_TYPE).equals("HMF_SECOND_HAND_HOUSE")){
                    // sortType from the label position: position 3 gives 4, and position 7 gives
                    // 0.
                    pic.sortType = position != 7 ? position + 1 : 0;

                }else {
                    // Same rule with 6 as the last position: position 3 gives 4, and position 6
                    // gives 0.
                    pic.sortType = position != 6 ? position + 1 : 0;

                }
                pic.imageUrl2 = msg;
                imageList.add(pic);
                imageSelectorAdapter.notifyDataSetChanged();
                // Both counters move together, so index reaching result.size() stops the
                // recursion.
                uploadImages(result, i+1, index+1,imageList,position);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                dismissLoading();
                AppMsgUtils.showInfo(mActivity, "网络错误，请重新上传");
            }

        });
    }

    /**
     * Draws one row per label, each with its own horizontal picture list.
     */
    public class ImageSelectorAdapter extends BaseQuickAdapter<LabelImageBean, BaseViewHolder> {
        /**
         * Overwritten on every bind, so it holds the strip adapter of the row bound last.
         */
        PicRecyclerAdapter picRecyclerAdapter;

        public ImageSelectorAdapter(int layoutResId, @Nullable List<LabelImageBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final LabelImageBean item) {
            // Both branches set visibility because recycled rows may carry the previous label's
            // state.
            if (item.showvalue.equals("封面图")){
                helper.getView(R.id.item_hint).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.item_hint).setVisibility(View.GONE);

            }
            helper.setText(R.id.item_image_label_tv, item.showvalue);
            RecyclerView recyclerView = helper.getView(R.id.item_image_label_recycler);
            // A fresh horizontal layout manager is set on every bind of the nested list.
            recyclerView.setLayoutManager(new LinearLayoutManager(LabelImageSelectorActivity.this, LinearLayoutManager.HORIZONTAL, false));
            if (item.showvalue.equals("封面图")){
                // The strip adapter works on the label's own imageList, the same list
                // uploadImages() appends to.
                picRecyclerAdapter = new PicRecyclerAdapter(LabelImageSelectorActivity.this, item.imageList, 1 ,item.position, imageSelectorAdapter);
            }else {
                picRecyclerAdapter = new PicRecyclerAdapter(LabelImageSelectorActivity.this, item.imageList, 6 ,item.position, imageSelectorAdapter);
            }

            recyclerView.setAdapter(picRecyclerAdapter);
        }

        /**
         * The first id is stored as is while deletePicIds is blank; later ids are appended, so
         * "12" then "15" gives "12#15".
         */
        public void addDeletePicId(String id) {
            if (StringUtils.isBlank(deletePicIds)) {
                deletePicIds = id;
            } else {
                deletePicIds = deletePicIds + "#" + id;
            }
        }
    }

    //将图片存到本地
    public static File saveBitmapToFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality starts at 100 and is lowered by the loop below.
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Lowers JPEG quality by 10 from 100 until the data is under 201 KB by integer division,
        // or until quality reaches 0.
        // For example, 205,000 bytes / 1024 = 200, which ends the loop.
        while (baos.toByteArray().length / 1024 > 200 && options > 0) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The file name is a 17-digit millisecond timestamp plus ".jpg".
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String fileName = simpleDateFormat.format(date);
        // Written to the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), fileName+".jpg");

        FileOutputStream fos = null;
        try {
            // If the file cannot be opened, the error is printed and the File is still returned
            // without data written.
            fos = new FileOutputStream(file);

            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                // A write failure is printed, and the finally block still closes the stream.
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }
}
