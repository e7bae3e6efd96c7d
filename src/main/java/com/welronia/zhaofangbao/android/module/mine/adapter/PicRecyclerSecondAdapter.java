/*
 * Shows a grid of house pictures or a single video with a trailing add tile, and the constructor
 * chosen decides which mode applies. In video mode the grid holds at most one item. There the add
 * tile opens the PictureSelector gallery instead of the multi-image selector, and a filled cell
 * shows a play icon and plays imageUrl2, while its thumbnail comes from imageUrl. bind tags
 * positions, and onClick reads them back to tell the add tile from a filled cell. The pics list is
 * shared with the caller and deletions change it; the label adapter records deleted saved ids and
 * performs every refresh.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.PictureSelector;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.ProjectBuidingSeePicActivity;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.LabelImageSelectorSecondActivity;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.AndPermission;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PicRecyclerSecondAdapter extends RecyclerView.Adapter<PicRecyclerSecondAdapter.PicSecondViewHolder> {
    /**
     * Request code for the multi-image selector launched in picture mode.
     */
    public static final int REQUEST_CODE_PICK = 1001;
    /**
     * Same value that openVideoPicker passes to forResult, so the activity can tell video results
     * from picture results.
     */
    public static final int REQUEST_CODE_VIDEO = 1111;
    private final WeakReference<Activity> activityRef;
    private final int maxCount;
    private final ArrayList<HousePicBean> pics;
    private int labelPosition = -1;
    /**
     * Set by the constructor and true only for the four-argument one; it switches the add tile's
     * action, the tap on a filled cell and the play icon.
     */
    private boolean isVideoMode = false;
    /**
     * Both constructors take it; every deletion reports to it and refreshes through it.
     */
    private LabelImageSelectorSecondActivity.ImageSelectorAdapter imageSelectorAdapter;

    @Override
    public int getItemCount() {
        // In video mode maxCount is 1: an empty list shows only the add tile (1 cell), and one
        // video shows 1 cell with no add tile.
        return (pics.size() == maxCount ? maxCount : pics.size() + 1);
    }

    public ArrayList<HousePicBean> getPics() {
        return pics;
    }

    /**
     * Video constructor: fixes maxCount at 1, so only a single video can be held.
     */
    public PicRecyclerSecondAdapter(Activity activity, ArrayList<HousePicBean> pics, int labelPosition, LabelImageSelectorSecondActivity.ImageSelectorAdapter imageSelectorAdapter) {
        activityRef = new WeakReference<>(activity);
        this.pics = pics;
        this.maxCount = 1;
        this.labelPosition = labelPosition;
        this.imageSelectorAdapter = imageSelectorAdapter;
        this.isVideoMode = true;
    }

    /**
     * Picture constructor: the caller chooses the cap, and video mode is off.
     */
    public PicRecyclerSecondAdapter(Activity activity, ArrayList<HousePicBean> pics, int maxCount, int labelPosition, LabelImageSelectorSecondActivity.ImageSelectorAdapter imageSelectorAdapter) {
        activityRef = new WeakReference<>(activity);
        this.pics = pics;
        this.maxCount = maxCount;
        this.labelPosition = labelPosition;
        this.imageSelectorAdapter = imageSelectorAdapter;
        this.isVideoMode = false;
    }

    @Override
    public PicSecondViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves pictures, videos and the add tile; bind picks the content.
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_pub_pic_rl, parent, false);
        PicSecondViewHolder holder = new PicSecondViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PicSecondViewHolder holder, int position) {
        holder.bind(position);
    }

    class PicSecondViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;
        View playIcon;
        ImageButton deleteButton;

        public PicSecondViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_pub_pic_img);
            deleteButton = (ImageButton) itemView.findViewById(R.id.item_pub_pic_delete_btn);
            playIcon = itemView.findViewById(R.id.v_play);
        }

        // 获取新添加（id 为 -1）的图片地址
        private ArrayList<String> getNewImageUrls() {

            ArrayList<String> result = new ArrayList<>();

            for (HousePicBean picBean : pics) {

                if (-1 == picBean.id) {
                    result.add(picBean.imageUrl);
                }

            }

            return result;

        }

        /**
         * Saved entries have id 0 or above; new ones have id -1 and are gathered by
         * getNewImageUrls instead.
         */
        private int countExisting() {

            int count = 0;
            for (HousePicBean picBean : pics) {

                if (picBean.id > -1) {
                    count++;
                }

            }

            return count;
        }

        /**
         * Reached only in picture mode; the selector starts from the permission callback, and both
         * callbacks ignore request codes other than 130.
         */
        private void pickImages() {
            // 申请权限。
            AndPermission.with(activityRef.get())
                    .requestCode(130)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantedPermissions) {
                            // 权限申请成功回调。
                            if (requestCode == 130) {
                                // max_select_count counts only saved entries against the cap,
                                // since new ones are sent again as default_list. Example: maxCount
                                // 6 with 1 saved and 2 new gives a limit of 5 and 2 preselected
                                // paths.
                                Intent intent = new Intent(activityRef.get(), MultiImageSelectorActivity.class);
                                // 是否显示调用相机拍照
                                intent.putExtra("show_camera", true);
                                // 最大图片选择数量
                                intent.putExtra("max_select_count", maxCount - countExisting());
                                // 选择模式
                                intent.putExtra("select_count_mode", 1);

                                getNewImageUrls();
                                //初始默认选中新的图片
                                if (getNewImageUrls().size() > 0) {
                                    intent.putExtra("default_list", getNewImageUrls());
                                }

                                //标签位置回调
                                if (labelPosition > -1) {
                                    //将标签所在位置传入图片选择
                                    intent.putExtra("select_label_position", labelPosition);
                                }
                                // The chosen images come back to the activity's onActivityResult
                                // under REQUEST_CODE_PICK.
                                activityRef.get().startActivityForResult(intent, REQUEST_CODE_PICK);
                            }
                        }

                        // Denial shows a settings dialog whose cancel button finishes the
                        // activity.
                        @Override
                        public void onFailed(int requestCode, List<String> deniedPermissions) {
                            // 权限申请失败回调。
                            if (requestCode == 130) {

                                // 弹出一个Dialog提示用户这个权限多么多么重要，请重新授权。
                                AndPermission.defaultSettingDialog(activityRef.get(), 400)
                                        .setTitle("权限申请失败")
                                        .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                        .setPositiveButton("好，去设置")
                                        .setNegativeButton("取消", (dialog, which) -> activityRef.get().finish())
                                        .show();

                            }
                        }
                    })
                    .start();

        }

        /**
         * 打开视频选择器
         */
        private void openVideoPicker() {
            // 进入相册
            PictureSelector.create(activityRef.get())
                    .openGallery(2)
                    .videoMaxSecond(70).forResult(1111);
        }

        /**
         * The SuppressLint lets the code switch on resource ids, which lint flags because those
         * ids may not be constants in library modules.
         */
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.item_pub_pic_img:
                    // A tag equal to pics.size() marks the add tile; isVideoMode picks which
                    // picker opens.
                    if ((int) view.getTag(R.id.item_pub_pic_img) == pics.size()) {
                        if (isVideoMode) {
                            openVideoPicker();
                        } else {
                            pickImages();
                        }
                    } else {
                        if (isVideoMode) {
                            // The player is given imageUrl2 as video_path, while the cell
                            // thumbnail loads from imageUrl, so a video entry needs both fields.
                            Intent intent = new Intent(activityRef.get(), PictureVideoPlayActivity.class);
                            intent.putExtra("video_path", pics.get((int) view.getTag(R.id.item_pub_pic_img)).imageUrl2);
                            activityRef.get().startActivity(intent);
                        } else {
                            previewImage((int) view.getTag(R.id.item_pub_pic_img));
                        }
                    }
                    break;
                case R.id.item_pub_pic_delete_btn:
                    // The position comes from the plain tag set in bind.
                    int index = (int) view.getTag();
                    HousePicBean bean = pics.get(index);
                    // Only saved entries (id above -1) are reported for deletion, as a string id;
                    // unsaved ones are just removed from the list.
                    if (bean.id > -1) {
                        imageSelectorAdapter.appendDeletePicId("" + bean.id);
                    }
                    pics.remove(index);
                    // The refresh goes through the label adapter, not through this one.
                    imageSelectorAdapter.notifyDataSetChanged();
                    break;
            }
        }

        /**
         * Gives the viewer every imageUrl and the tapped index to start from.
         */
        private void previewImage(int index) {
            ProjectBuidingSeePicActivity.start(activityRef.get(), getAllImageUrls(), index);
        }

        /**
         * Runs for each position including the add tile, which hides the delete button, shows the
         * add drawable and returns early.
         */
        public void bind(int i) {
            imageView.setTag(R.id.item_pub_pic_img, i);
            imageView.setOnClickListener(this);
            if (i == pics.size()) {
                deleteButton.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.pub_add_pic);
                return;
            }
            // In video mode the play icon is shown over the thumbnail so the cell reads as a
            // video.
            if (isVideoMode) {
                playIcon.setVisibility(View.VISIBLE);
            }
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(this);
            deleteButton.setTag(i);

            String imageUrl = pics.get(i).imageUrl;

            // Paths under the primary storage root are decoded directly at a 108dp square size;
            // any other string is loaded by Glide with center crop and a placeholder.
            if (imageUrl.startsWith("/storage/emulated/0")) {
                Bitmap bitmap = DisplayUtil.decodeSampledBitmap(imageUrl, DisplayUtil.dpToPx(activityRef.get(), 108.0F), DisplayUtil.dpToPx(activityRef.get(), 108.0F));
                imageView.setImageBitmap(bitmap);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                com.bumptech.glide.Glide.with(activityRef.get())
                        .asBitmap()
                        .apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.drawable.default_pic_error))
                        .load(pics.get(i).imageUrl)
                        .into(imageView);
            }
        }
        /**
         * Builds the URLs in list order, so the index given to the viewer matches the tapped cell.
         */
        private ArrayList<String> getAllImageUrls() {
            ArrayList<String> result = new ArrayList<>();
            for (HousePicBean bean : pics) {
                result.add(bean.imageUrl);
            }
            return result;

        }

    }
}
