/*
 * Steps through a list of image file paths one at a time, makes the user pick exactly one label
 * for each image, and returns the chosen label keys to the caller. The label grid starts with
 * built-in defaults. If the server returns a non-empty list, that list replaces the defaults in
 * place. The adapter and the item click handler share that list and its checked flags. A label
 * click fills the slot for the current image in selectedLabels, and the next button will not
 * advance until that slot exists. Once the index passes the last image, the keys go back under
 * LABEL_LIST and the screen closes.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StatusBarUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.SelectableOption;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择标签Activity
 */
@SuppressLint("NonConstantResourceId")
public class ImageSelectLabelActivity extends BaseActivity {

    @BindView(R.id.show_pic_img)
    ImageView picImg;

    @BindView(R.id.edit_num_tv)
    TextView numTv;

    @BindView(R.id.next_image_tv)
    TextView nextTv;

    @BindView(R.id.label_recycler)
    RecyclerView labelRecycler;

    /**
     * Paths read from the IMAGE_LIST extra in initData, which replaces this empty list.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Holds one label key per image, in image order, so entry i belongs to imageList entry i; its
     * size is always imageIndex or imageIndex + 1.
     */
    private final ArrayList<String> selectedLabels = new ArrayList<>(imageList.size());

    List<SelectableOption> labels = new ArrayList<>();
    LabelAdapter labelAdapter;

    /**
     * Position of the image on screen; it reaches imageList.size() only on the click that returns
     * the result.
     */
    private int imageIndex = 0;

    @OnClick({R.id.title_left, R.id.next_image_tv})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;

            case R.id.next_image_tv:
                // A size equal to the index means the current image has no label yet, so the user
                // is prompted and the index stays put.
                if (imageIndex == selectedLabels.size()) {
                    AppMsgUtils.showInfo(this, "请为图片选择标签");
                    return;
                }
                // Checked before the increment: with 3 images the button switches to the finish
                // text while moving from index 1 to 2, so it reads that way while the last image
                // is shown.
                if (imageIndex == imageList.size() - 2) {
                    nextTv.setText("完成");
                }
                // Clears the checks so the next image starts with nothing highlighted; the
                // previous choice stays in selectedLabels.
                resetLabelChecks();
                if (++imageIndex < imageList.size()) {
                    picImg.setImageURI(Uri.fromFile(new File(imageList.get(imageIndex))));
                }
                // An index equal to the size means the last image was just confirmed, e.g. 3
                // images and index 2 → 3, and LABEL_LIST then holds 3 keys in IMAGE_LIST order.
                if (imageIndex == imageList.size()) {
                    Intent data = new Intent();
                    //把返回数据存入Intent
                    data.putStringArrayListExtra("LABEL_LIST", selectedLabels);
                    //设置返回数据
                    setResult(RESULT_OK, data);
                    finish();
                }
                // The counter is 1-based: index 1 of 3 shows 编辑(2/3).
                numTv.setText("编辑(" + (imageIndex + 1) + "/" + imageList.size() + ")");
                break;
        }
    }

    /**
     * Unchecks every option and redraws the grid; called between images.
     */
    private void resetLabelChecks() {
        for (SelectableOption s : labels) {
            s.checked = false;
            labelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBar(this);

        // Runs before the adapter is created, so the defaults are already in labels when the grid
        // is built.
        loadLabels();

        // The caller must pass a non-empty IMAGE_LIST, because the counter and get(0) below read
        // it directly.
        imageList = getIntent().getStringArrayListExtra("IMAGE_LIST");

        numTv.setText("编辑" + "(1" + "/" + imageList.size() + ")");
        picImg.setImageURI(Uri.fromFile(new File(imageList.get(0))));

        // Three labels per row.
        labelRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        labelAdapter = new LabelAdapter(R.layout.item_house_label, labels);

        labelRecycler.setAdapter(labelAdapter);

        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every option is unchecked, only the clicked position is checked
                // again, and its key is written to the current image's slot.
                for (int i = 0; i < labels.size(); i++) {

                    labels.get(i).checked = false;
                    if (position == i) {
                        labels.get(position).checked = true;
                        // 每张图片只保留一个标签
                        if (imageIndex < selectedLabels.size()) {
                            // A repeat pick on the same image replaces the earlier key.
                            selectedLabels.set(imageIndex, labels.get(position).key);
                        } else {
                            // Reached on the first pick for this image, when selectedLabels.size()
                            // equals imageIndex, so this inserts at the end.
                            selectedLabels.add(imageIndex, labels.get(position).key);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Puts six defaults into labels right away and asks the server for the label set. A non-empty
     * reply replaces the defaults, while an empty reply or an error keeps them, and the error is
     * only logged.
     */
    private void loadLabels() {
        ApiClient.getInstance().getImageLabels("")
                .subscribe(new ApiCallback<List<SelectableOption>>() {
                    @Override
                    public void onSuccess(List<SelectableOption> selectableOptions) {
                        if (selectableOptions != null && selectableOptions.size() > 0) {
                            // 适配器持有同一个列表，原地替换数据
                            labels.clear();
                            labels.addAll(selectableOptions);
                            labelAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        Logger.logError(e.message);
                    }
                });


        // 默认标签
        labels.add(new SelectableOption(false, "1", "客厅"));
        labels.add(new SelectableOption(false, "2", "卧室"));
        labels.add(new SelectableOption(false, "3", "厨房"));
        labels.add(new SelectableOption(false, "4", "卫生间"));
        labels.add(new SelectableOption(false, "5", "小区环境"));
        labels.add(new SelectableOption(false, "0", "其他"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_select_label;
    }


    /**
     * Grid adapter that draws each option as a checkable item whose text is showvalue and whose
     * check state mirrors checked.
     */
    static class LabelAdapter extends BaseQuickAdapter<SelectableOption, BaseViewHolder> {
        public LabelAdapter(int layoutResId, @Nullable List<SelectableOption> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SelectableOption item) {
            holder.setText(R.id.item_label_radio, item.showvalue);
            holder.setChecked(R.id.item_label_radio, item.checked);
        }
    }
}
