/*
 * Feeds a `RecyclerView` grid of the pictures chosen for a release, followed by an "add" tile
 * while there is room. `bind` marks each image tile with its position as a tag. In `onClick`, that
 * tag either opens the picker (add tile), previews the full gallery or deletes the entry. The
 * `pictures` list is shared with the caller and changed in place on delete. Picking and the
 * permission dialog cast `context` to `FangyouReleaseActivity`, so the adapter must be built with
 * that activity.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.ProjectBuidingSeePicActivity;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class ReleaseImageViewAdapter extends RecyclerView.Adapter<ReleaseImageViewAdapter.ReleaseImageViewHolder> {
    private Context context;
    private ArrayList<HousePicBean> pictures;
    /**
     * The picker is started for a result with this code on the host activity, so the host's result
     * handling must use the same value.
     */
    public static final int REQUEST_CODE_SELECT_IMAGE = 1001;
    private int maxCount;

    public ReleaseImageViewAdapter(Context context, ArrayList<HousePicBean> pictures, int maxCount) {
        this.context = context;
        this.pictures = pictures;
        this.maxCount = maxCount;

    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the add tile unless the list size equals `maxCount` exactly.
        // For example, with a max of 9, three pictures give 4 items and nine give 9 with no add
        // tile.
        return pictures.size() != maxCount ? (pictures.size() + 1) : maxCount;
    }


    @Override
    public void onBindViewHolder(final ReleaseImageViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public ReleaseImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_check_fangyou, parent, false);
        return new ReleaseImageViewHolder(view);
    }

    class ReleaseImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;
        ImageView imageView;
        ImageView deleteView;

        public ReleaseImageViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
            imageView = (ImageView) itemView.findViewById(R.id.item_img);
            deleteView = (ImageView) itemView.findViewById(R.id.item_img_del);
        }

        /**
         * Pictures with id -1 are new local selections; their paths become the picker's
         * preselected list.
         */
        private ArrayList<String> getNewImageUrls() {
            ArrayList<String> list = new ArrayList<>();
            for (HousePicBean bean : pictures) {
                if (bean.id == -1) {
                    list.add(bean.imageUrl);
                }
            }
            return list;
        }

        /**
         * Only pictures with an id above -1 are counted, and these reduce how many more the picker
         * may select.
         */
        private int countExistingPictures() {
            int count = 0;
            for (HousePicBean bean : pictures) {
                if (bean.id > -1) {
                    count++;
                }
            }
            return count;
        }

        private void pickImages() {
            // The callbacks below check for this same request code 130 before acting.
            AndPermission.with(context).requestCode(130)
                    .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .callback(new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, List<String> grantPermissions) {
                    if (requestCode == 130) {
                        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                        intent.putExtra("show_camera", true);
                        // With a max of 9 and 2 existing pictures, the picker allows 7. New
                        // pictures are not subtracted here; they are passed as the default
                        // selection below instead.
                        intent.putExtra("max_select_count", maxCount - countExistingPictures());
                        intent.putExtra("select_count_mode", 1);
                        // 默认选择
                        if (getNewImageUrls() != null && getNewImageUrls().size() > 0) {
                            intent.putExtra("default_list", getNewImageUrls());
                        }
                        intent.putExtra("select_label_position", 0);
                        ((FangyouReleaseActivity) context).startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
                    }

                }

                @Override
                public void onFailed(int requestCode, List<String> deniedPermissions) {
                    if (requestCode == 130) {
                        // The settings dialog uses request code 400, and choosing cancel finishes
                        // the host activity.
                        AndPermission.defaultSettingDialog((FangyouReleaseActivity) context, 400)
                                .setTitle("权限申请失败").setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                .setPositiveButton("好，去设置").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((FangyouReleaseActivity) context).finish();
                            }
                        }).show();
                    }

                }

            }).start();


        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_img) {
                // The tag written in `bind` holds the position; a position equal to the list size
                // can only be the add tile.
                if (((int) v.getTag(R.id.item_img)) == pictures.size()) {
                    pickImages();
                } else {
                    // 预览大图
                    previewPicture(((int) v.getTag(R.id.item_img)));
                }
            } else {
                // The cast to `int` makes `remove` delete by index rather than by object. A full
                // `notifyDataSetChanged` rebinds every tile, so the position tags stay correct
                // after the shift.
                int id = (int) v.getTag();
                pictures.remove(id);
                notifyDataSetChanged();
            }
        }

        // 看大图
        private void previewPicture(int currentPosition) {
            ProjectBuidingSeePicActivity.start(context, getAllImageUrls(), currentPosition);
        }

        public void bind(int position) {
            // Tags and listeners are set on every bind because holders are recycled across
            // positions.
            imageView.setTag(R.id.item_img, position);
            imageView.setOnClickListener(this);
            if (position == pictures.size()) {
                deleteView.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.pub_add_pic);
                // Three tiles fill a row after 50dp of spacing. For example, on a 1080px-wide
                // screen at density 3, 50dp is 150px, so each tile is 930/3 = 310px square.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 50)) / 3, (DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 50)) / 3);
                imageView.setLayoutParams(layoutParams);
            } else {
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setOnClickListener(this);
                deleteView.setTag(position);
                // The picture is decoded from its `imageUrl` during binding, requesting a 108dp
                // square.
                Bitmap bitmap = DisplayUtil.decodeSampledBitmap(pictures.get(position).imageUrl, DisplayUtil.dpToPx(context, 108), DisplayUtil.dpToPx(context, 108));
                imageView.setImageBitmap(bitmap);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 50)) / 3, (DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 50)) / 3);
                imageView.setLayoutParams(layoutParams);
                // Only picture tiles resize `textView`; the add tile leaves its layout as it is.
                textView.setLayoutParams(layoutParams);
            }
        }


        /**
         * The URLs keep the same order as `pictures`, so a tile's position is also its index in
         * the preview.
         */
        private ArrayList<String> getAllImageUrls() {
            ArrayList<String> list = new ArrayList<>();
            for (HousePicBean bean : pictures) {
                list.add(bean.imageUrl);
            }
            return list;
        }
    }

}
