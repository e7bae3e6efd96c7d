/*
 * Shows a grid of house pictures with a trailing add tile, and lets the user preview, delete or
 * pick more pictures up to a cap. The adapter and its holder share the caller's pics list
 * directly, so deletions here change that list, and getPics returns the same object. bind tags
 * each image with its position, and onClick reads that tag to tell the add tile (position equal to
 * pics.size()) from a real picture. Picking first asks for camera and storage permissions, then
 * starts the multi-image selector for a result with REQUEST_CODE_PICK. When a label adapter is
 * supplied, deleted saved ids are reported to it and it does the refresh.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.ProjectBuidingSeePicActivity;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.LabelImageSelectorActivity;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.AndPermission;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PicRecyclerAdapter extends RecyclerView.Adapter<PicRecyclerAdapter.PicViewHolder> {
    /**
     * Request code given to startActivityForResult for the image selector; the activity's result
     * handling has to match this value.
     */
    public static final int REQUEST_CODE_PICK = 1001;
    /**
     * Held weakly so the adapter does not keep the activity reachable; every use calls get() at
     * the moment of use.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Cap on pictures; it also decides whether the add tile is shown, see getItemCount.
     */
    private final int maxCount;
    /**
     * Shared with the caller without copying, so removals in onClick change the caller's list.
     */
    private final ArrayList<HousePicBean> pics;
    /**
     * -1 means no label; only values above -1 are sent to the selector as select_label_position.
     */
    private int labelPosition = -1;
    /**
     * Null with the three-argument constructor, in which case deletes only refresh this adapter
     * and no deleted ids are recorded.
     */
    private LabelImageSelectorActivity.ImageSelectorAdapter imageSelectorAdapter;

    @Override
    public int getItemCount() {
        // One extra cell holds the add tile until the cap is reached: with maxCount 9, 3 pictures
        // give 4 cells, and 9 pictures give 9 cells with no add tile.
        return (pics.size() == maxCount ? maxCount : pics.size() + 1);
    }

    public ArrayList<HousePicBean> getPics() {
        return pics;
    }

    /**
     * Use without a label: labelPosition stays -1 and imageSelectorAdapter stays null.
     */
    public PicRecyclerAdapter(Activity activity, ArrayList<HousePicBean> pics, int maxCount) {
        activityRef = new WeakReference<>(activity);
        this.pics = pics;
        this.maxCount = maxCount;

    }

    /**
     * Use with a label: deletions of saved pictures are reported to imageSelectorAdapter, which is
     * also refreshed instead of this adapter.
     */
    public PicRecyclerAdapter(Activity activity, ArrayList<HousePicBean> pics, int maxCount, int labelPosition, LabelImageSelectorActivity.ImageSelectorAdapter imageSelectorAdapter) {
        activityRef = new WeakReference<>(activity);
        this.pics = pics;
        this.maxCount = maxCount;
        this.labelPosition = labelPosition;
        this.imageSelectorAdapter = imageSelectorAdapter;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell, the add tile included, uses the same layout; bind decides which content it
        // shows.
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_pub_pic_rl, parent, false);
        PicViewHolder holder = new PicViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PicViewHolder holder, int position) {
        holder.bind(position);
    }

    class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;
        ImageButton deleteButton;

        public PicViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_pub_pic_img);
            deleteButton = (ImageButton) itemView.findViewById(R.id.item_pub_pic_delete_btn);

        }

        // 获取新添加（id 为 -1）的图片地址
        private ArrayList<String> getNewImageUrls() {

            ArrayList<String> result = new ArrayList<>();

            // Follows the order of pics, so the preselected list keeps the on-screen order.
            for (HousePicBean picBean : pics) {

                if (-1 == picBean.id) {
                    result.add(picBean.imageUrl);
                }

            }

            return result;

        }

        /**
         * Counts saved pictures (id 0 or above); an id below -1 would be counted neither here nor
         * in getNewImageUrls.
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
         * Both steps are asynchronous: nothing is launched until the AndPermission callback runs,
         * and both callbacks ignore any request code other than 130.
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
                                // The limit subtracts only saved pictures, because new ones (id
                                // -1) are handed back as default_list preselection. Example:
                                // maxCount 9 with 2 saved and 3 new gives max_select_count 7, with
                                // the 3 new paths preselected.
                                Intent intent = new Intent(activityRef.get(), MultiImageSelectorActivity.class);
                                // 是否显示调用相机拍照
                                intent.putExtra("show_camera", true);
                                // 最大图片选择数量
                                intent.putExtra("max_select_count", maxCount - countExisting());
                                // 选择模式
                                intent.putExtra("select_count_mode", 1);

                                //初始默认选中新的图片
                                if (getNewImageUrls().size() > 0) {
                                    intent.putExtra("default_list", getNewImageUrls());
                                }

                                //标签位置回调
                                if (labelPosition > -1) {
                                    //将标签所在位置传入图片选择
                                    intent.putExtra("select_label_position", labelPosition);
                                }
                                // The picked images come back to the activity's onActivityResult
                                // under REQUEST_CODE_PICK, not to this adapter.
                                activityRef.get().startActivityForResult(intent, REQUEST_CODE_PICK);
                            }
                        }

                        // On denial a settings dialog is shown; its cancel button finishes the
                        // whole activity, not just the dialog.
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

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.item_pub_pic_img) {
                // The position tag set in bind equals pics.size() only for the add tile, so this
                // check separates adding from previewing.
                if ((int) view.getTag(R.id.item_pub_pic_img) == pics.size()) {
                    pickImages();
                } else {
                    previewImage((int) view.getTag(R.id.item_pub_pic_img));
                }
            } else {
                // The delete button carries its position as a plain tag, while the image uses a
                // keyed tag.
                int index = (int) view.getTag();
                HousePicBean bean = pics.get(index);
                // Only saved pictures (id above -1) are reported for deletion, as a string id; new
                // ones exist only in the list and are just dropped.
                if (bean.id > -1 && imageSelectorAdapter != null) {
                    imageSelectorAdapter.addDeletePicId("" + bean.id);
                }
                pics.remove(index);
                // The refresh goes through imageSelectorAdapter when set, otherwise through this adapter.
                if (imageSelectorAdapter != null) {
                    imageSelectorAdapter.notifyDataSetChanged();
                } else {
                    PicRecyclerAdapter.this.notifyDataSetChanged();
                }
            }
        }

        /**
         * Passes every picture's imageUrl, so the viewer can page through all of them starting at
         * the tapped index.
         */
        private void previewImage(int index) {

            ProjectBuidingSeePicActivity.start(activityRef.get(), getAllImageUrls(), index);
        }

        /**
         * Runs for every position including the add tile; views are recycled, so each branch sets
         * both the delete button's visibility and the image content.
         */
        public void bind(int i) {

            imageView.setTag(R.id.item_pub_pic_img, i);
            imageView.setOnClickListener(this);
            if (i == pics.size()) {
                deleteButton.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.pub_add_pic);
                return;
            }

            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(this);
            deleteButton.setTag(i);

            String imageUrl = pics.get(i).imageUrl;

            // Paths under the primary storage root are decoded locally, sampled to a 108dp square;
            // any other string is loaded by Glide with center crop and an error placeholder.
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
         * Collects the imageUrl of each entry in list order, so the preview index matches the
         * tapped cell.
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
