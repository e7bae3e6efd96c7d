/*
 * Lets the user pick gallery images in a three-column grid, optionally led by a camera cell.
 * Extras read in initView set the mode, the limit and the starting selection. loadImages fills the
 * images list that the adapter draws, and taps edit the selected list that the adapter and the
 * commit button both read. Single mode and a successful photo finish at once through returnResult,
 * while multi mode waits for the commit button.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welronia.common.utils.ImagePickerUtils;
import com.welronia.ui.menu.FileUriHelper;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.ActivityPicMultiBinding;
import com.welronia.zhaofangbao.android.binding.FragmentPicMultiBinding;
import com.welronia.zhaofangbao.android.binding.ItemListPicMultiCameraBinding;
import com.welronia.zhaofangbao.android.binding.ItemListPicMultiImageBinding;
import com.welronia.zhaofangbao.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.notice.AppMsgUtils;

/**
 * 多图选择: 相册图片网格, 可带拍照格。
 * 入参 "show_camera"、"max_select_count"(默认9)、"select_count_mode"(0 单选, 1 多选)、"default_list"(已选路径)、
 * "select_label_position"(原样带回)；以 RESULT_OK 返回 "select_result"(图片路径列表)。
 */
public class MultiImageSelectorActivity extends BaseActivity<Object, ActivityPicMultiBinding> {
    /**
     * Matched in onActivityResult to tell the camera's reply apart from other results.
     */
    private static final int REQUEST_CAMERA = 100;

    private FragmentPicMultiBinding gridBinding;
    private TextView commitView;
    private final List<String> images = new ArrayList<>();
    /**
     * Replaced by a copy of the default list when one is given, so later edits never touch the
     * caller's list; this is the list sent back.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private boolean showCamera;
    private boolean multiMode;
    private int maxCount;
    /**
     * Set just before the camera starts and read when its result comes back.
     */
    private File cameraFile;

    @Override
    protected void initView() {
        setBinding(ActivityPicMultiBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        gridBinding = FragmentPicMultiBinding.inflate(getLayoutInflater(), getBinding().imageGrid, true);

        showCamera = getIntent().getBooleanExtra("show_camera", true);
        // Mode 1 or a missing extra means multi-select; any other value means single-select.
        multiMode = getIntent().getIntExtra("select_count_mode", 1) == 1;
        maxCount = getIntent().getIntExtra("max_select_count", 9);
        ArrayList<String> defaults = getIntent().getStringArrayListExtra("default_list");
        if (defaults != null) {
            selected = new ArrayList<>(defaults);
        }

        gridBinding.categoryButton.setText("所有图片");
        gridBinding.previewButton.setVisibility(View.GONE);
        gridBinding.grid.setNumColumns(3);
        gridBinding.grid.setAdapter(adapter);
        commitView = findViewById(R.id.commit);
        commitView.setOnClickListener(v -> returnResult());
        loadImages();
        // Runs after the defaults are loaded, so two preset paths with the default limit show 2/9
        // at once.
        updateCommit();
    }

    /**
     * 按添加时间倒序读取相册图片
     */
    private void loadImages() {
        images.clear();
        // Only the DATA column is requested, so column 0 of each row is the file path.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the list empty; otherwise the cursor is closed once all rows are
        // read.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    private void onImageClick(String path) {
        if (!multiMode) {
            // In single mode the tapped image replaces the selection and is returned at once.
            selected.clear();
            selected.add(path);
            returnResult();
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            AppMsgUtils.showInfo(this, "最多选择" + maxCount + "张图片");
            return;
        } else {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateCommit();
    }

    private void updateCommit() {
        // Disabled while nothing is chosen; with 3 of 9 chosen, the label ends in (3/9).
        commitView.setEnabled(!selected.isEmpty());
        commitView.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + maxCount + ")");
    }

    private void openCamera() {
        // In multi mode a full selection blocks the camera, because the photo would go over the
        // limit.
        if (multiMode && selected.size() >= maxCount) {
            AppMsgUtils.showInfo(this, "最多选择" + maxCount + "张图片");
            return;
        }
        cameraFile = new File(ImagePickerUtils.getImageDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.getUriForFile(this, cameraFile));
        // The write grant lets the camera app write into the URI passed as the output.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照成功即带上该照片返回
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.length() > 0) {
            if (!multiMode) {
                // In single mode the photo replaces any earlier choice, while in multi mode it is
                // added to it.
                selected.clear();
            }
            selected.add(cameraFile.getAbsolutePath());
            returnResult();
        }
    }

    private void returnResult() {
        if (selected.isEmpty()) {
            return;
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("select_result", selected);
        // The label position is sent back unchanged, or as -1 when the caller gave none.
        result.putExtra("select_label_position", getIntent().getIntExtra("select_label_position", -1));
        setResult(RESULT_OK, result);
        finish();
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public String getItem(int position) {
            // Positions shift by one when the camera cell is shown, so position 1 maps to
            // images[0]. Position 0 is never looked up then, because getView treats it as the
            // camera cell.
            return images.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep camera and image cells in separate recycle pools, so the binding
            // read from a recycled view's tag always matches its layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return showCamera && position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                View camera = convertView != null ? convertView
                        : ItemListPicMultiCameraBinding.inflate(getLayoutInflater(), parent, false).getRoot();
                camera.setOnClickListener(v -> openCamera());
                return camera;
            }
            ItemListPicMultiImageBinding item = convertView != null ? (ItemListPicMultiImageBinding) convertView.getTag()
                    : ItemListPicMultiImageBinding.inflate(getLayoutInflater(), parent, false);
            // The binding is kept in the root's tag so a recycled cell can reuse it without
            // inflating again.
            item.getRoot().setTag(item);
            String path = getItem(position);
            Glide.with(MultiImageSelectorActivity.this).load(new File(path))
                    .apply(new RequestOptions().centerCrop().error(R.drawable.bg_cornor_noimg))
                    .into(item.image);
            boolean checked = selected.contains(path);
            // Checkmarks appear only in multi mode, while the mask marks any selected path.
            item.checkmark.setVisibility(multiMode ? View.VISIBLE : View.GONE);
            item.checkmark.setImageResource(checked ? R.mipmap.icon_loupan_pk_gouxuan_xuanzhong : R.mipmap.icon_loupan_pk_gouxuan_moren);
            item.mask.setVisibility(checked ? View.VISIBLE : View.GONE);
            // The listener captures the path bound now, so a recycled cell reports the image it
            // currently shows.
            item.getRoot().setOnClickListener(v -> onImageClick(path));
            return item.getRoot();
        }
    };
}
