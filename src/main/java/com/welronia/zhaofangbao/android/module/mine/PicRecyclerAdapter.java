/*
 * Shows picture slots backed by a list of HousePicBean passed in by the caller, and lets the user
 * add, preview and delete pictures. Each slot's position is stored as a view tag at bind time and
 * read back in the holder's click handler. That handler then opens a preview, removes an entry
 * from the shared list, or starts the picker. Adding first asks AndPermission for camera and
 * storage permissions, then starts MultiImageSelectorActivity for a result on the host Activity
 * with REQUEST_PICK_IMAGE, so the chosen images return to that Activity. Pictures with id above -1
 * count as already saved, and id -1 marks new ones.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welronia.common.utils.DimenUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.ProjectBuidingSeePicActivity;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a row of picture slots. Below maxCount pictures it shows one extra "add picture"
 * slot after the last picture. Deleting and refreshing go through selectorAdapter when it is set.
 */
public class PicRecyclerAdapter extends RecyclerView.Adapter<PicRecyclerAdapter.PicViewHolder> {

    /**
     * The same list object the caller passed in; deletes remove from it directly, so the caller
     * sees the change.
     */
    private ArrayList<HousePicBean> pics;
    /**
     * Held weakly so the adapter does not keep the Activity alive; every use calls get() on it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Upper limit of pictures, and also the slot count once the list reaches it.
     */
    private int maxCount;
    /**
     * Request code sent with the picker launch; it is public so code outside can match the
     * returned result against it.
     */
    public final static int REQUEST_PICK_IMAGE = 1001;
    /**
     * -1 means no label; only values above -1 are sent to the picker as select_label_position.
     */
    private int labelPosition = -1;

    /**
     * Only the five-argument constructor sets this; with the three-argument one it stays null, and
     * the delete path refreshes this adapter instead.
     */
    private LabelImageSelectorActivity.ImageSelectorAdapter selectorAdapter;

    public PicRecyclerAdapter(Activity activity, ArrayList<HousePicBean> pics, int maxCount) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.pics = pics;
        this.maxCount = maxCount;
    }

    public PicRecyclerAdapter(Activity activity, ArrayList<HousePicBean> pics, int maxCount, int labelPosition, LabelImageSelectorActivity.ImageSelectorAdapter selectorAdapter) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.pics = pics;
        this.maxCount = maxCount;
        this.labelPosition = labelPosition;
        this.selectorAdapter = selectorAdapter;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PicViewHolder holder, int position) {
        bindPicViewHolder(holder, position);
    }

    public PicViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View v = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_pub_pic_rl, parent, false);

        PicViewHolder vh = new PicViewHolder(v);
        return vh;
    }

    public void bindPicViewHolder(PicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 9: 3 pictures give 4 slots, where index 3 is the add slot; 9
        // pictures give 9 slots and no add slot.
        if (pics.size() == maxCount) {
            return maxCount;
        }
        return pics.size() + 1;
    }

    class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public ImageButton deleteButton;

        public PicViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.item_pub_pic_img);
            deleteButton = (ImageButton) view.findViewById(R.id.item_pub_pic_delete_btn);
        }

        public void bind(int position) {
            // The tag is keyed by the image view's id, which keeps it apart from the delete
            // button's plain tag; onClick reads it back to tell the add slot from a picture.
            imageView.setTag(R.id.item_pub_pic_img, position);
            imageView.setOnClickListener(this);
            // the slot after the last picture is the "add picture" button
            if (position == pics.size()) {
                deleteButton.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.pub_add_pic);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(this);
                // Positions are fixed at bind time, so after a removal the list must be rebound,
                // or older tags would point at shifted entries.
                deleteButton.setTag(position);
                String url = pics.get(position).imageUrl;

                // URLs with this path prefix are decoded from file at 70dp square; everything else
                // goes through ImageLoader with an error drawable.
                if (url.startsWith("/storage/emulated/0")) {
                    int w = DimenUtils.dp2px(activityRef.get(), 70.0f);
                    int h = DimenUtils.dp2px(activityRef.get(), 70.0f);
                    Bitmap bitmap = DimenUtils.decodeBitmap(url, w, h);
                    imageView.setImageBitmap(bitmap);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    ImageLoader.with(activityRef.get()).asBitmap().error(R.drawable.default_pic_error).centerCrop().load(url).into(imageView);
                }
            }
        }


        /**
         * Counts saved pictures (id above -1); new ones carry id -1 and are not counted.
         */
        private int countExistingPics() {
            int count = 0;
            for (HousePicBean picEntry : pics) {
                if (picEntry.id > -1) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_pub_pic_img) {
                // A tag equal to pics.size() is the add slot; any smaller tag is a picture index.
                if ((int) v.getTag(R.id.item_pub_pic_img) == pics.size()) {
                    openImagePicker();
                } else {
                    previewImage((int) v.getTag(R.id.item_pub_pic_img));
                }
            } else {
                // Any click that is not on the image view comes from the delete button, whose
                // plain tag holds the index.
                int position = (int) v.getTag();
                HousePicBean housePicBean = pics.get(position);
                // Only saved pictures are queued for deletion by id, and only when selectorAdapter
                // exists; the bean is read before remove shifts the indexes.
                if (housePicBean.id > -1 && selectorAdapter != null) {
                    selectorAdapter.appendDeletePic(housePicBean.id + "");
                }
                pics.remove(position);
                // The list is refreshed through selectorAdapter when set, otherwise through this adapter.
                if (selectorAdapter != null) {
                    selectorAdapter.notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }

            }
        }


        private void openImagePicker() {
            // Code 130 ties this request to the checks in both callbacks below; other codes are
            // ignored.
            AndPermission.with(activityRef.get()).requestCode(130)
                    .permission(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, List<String> grantedPermissions) {
                    if (requestCode == 130) {
                        Intent intent = new Intent(activityRef.get(), MultiImageSelectorActivity.class);

                        intent.putExtra("show_camera", true);
                        // Room left for picking: with maxCount 9 and 4 saved pictures the picker
                        // allows 5, while the new pictures travel in default_list rather than
                        // reducing this count.
                        intent.putExtra("max_select_count", maxCount - countExistingPics());
                        intent.putExtra("select_count_mode", 1);
                        if ( getNewImageUrls() != null && getNewImageUrls().size() > 0) {
                            intent.putExtra("default_list", getNewImageUrls());
                        }
                        if (labelPosition > -1) {
                            intent.putExtra("select_label_position", labelPosition);
                        }
                        // Started on the Activity itself, so its onActivityResult receives
                        // REQUEST_PICK_IMAGE.
                        activityRef.get().startActivityForResult(intent, REQUEST_PICK_IMAGE);
                    }
                }

                @Override
                public void onFailed(int requestCode, List<String> deniedPermissions) {
                    if (requestCode == 130) {
                        // Denied permissions lead to a settings dialog with code 400; its negative
                        // button finishes the host Activity.
                        AndPermission.defaultSettingDialog(activityRef.get(), 400)
                                .setTitle("权限申请失败")
                                .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        activityRef.get().finish();
                                    }
                                })
                                .show();
                    }
                }
            }).start();
        }

        private void previewImage(int position) {
            // getImageUrls keeps list order, so the tapped slot index is also the start index in
            // the preview.
            ProjectBuidingSeePicActivity.start(activityRef.get(), getImageUrls(), position);
        }

        private ArrayList<String> getImageUrls() {
            ArrayList<String> imageUrls = new ArrayList<>();
            for (HousePicBean housePicBean : pics) {
                imageUrls.add(housePicBean.imageUrl);
            }
            return imageUrls;
        }

        /**
         * Collects only pictures with id -1, in list order; an empty result is not sent to the
         * picker.
         */
        private ArrayList<String> getNewImageUrls() {
            ArrayList<String> imageUrls = new ArrayList<>();
            for (HousePicBean housePicBean : pics) {
                if (housePicBean.id == -1) {
                    imageUrls.add(housePicBean.imageUrl);
                }
            }
            return imageUrls;
        }
    }

}
