/*
 * Shows a grid of voice items, each with a rounded cover image, title, duration, and play, edit
 * and delete controls, followed by an add tile while fewer than maxCount items are held. voiceList
 * is the single source for item count, view type and binding. Callers fill it through addVoices or
 * replaceVoice, and the delete control removes from it directly. Playback goes through the
 * AudioRecorder given to setVoicePlayer, which must be set before any play tap or resetVoiceViews
 * call. Each tapped voice icon is remembered in playingImages so that resetVoiceViews can put all
 * of them back to the idle icon.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MediaItem;
import com.welronia.zhaofangbao.android.widget.AudioRecorder;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter2 extends RecyclerView.Adapter<GridImageAdapter2.ViewHolder> {
    /**
     * Both view types use one layout, and onBindViewHolder uses the type only to switch between
     * the add image and the content views.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<MediaItem> voiceList = new ArrayList<>();
    /**
     * Defaults to six. getItemCount drops the add tile once voiceList reaches this count.
     * setMaxCount does not notify the adapter, so a new cap shows on the next refresh.
     */
    private int maxCount = 6;
    protected ItemClickListener itemClickListener;
    private AudioRecorder voicePlayer;
    private GridImageAdapter2.AddClickListener addListener;
    /**
     * Holds the animation of the most recently tapped voice icon. Each play tap overwrites it, so
     * the start and end callbacks drive only the icon tapped last.
     */
    public AnimationDrawable playingAnimation;
    /**
     * 正在播放的音频视图
     */
    private List<ImageView> playingImages = new ArrayList<>();

    public GridImageAdapter2(Context context, GridImageAdapter2.AddClickListener addListener) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.addListener = addListener;

    }

    /**
     * 重置有音频播放视图的显示
     */
    public void resetVoiceViews() {
        // Stops the shared player first, then gives every remembered icon the static drawable,
        // which replaces its animation drawable.
        voicePlayer.stopPlaying();
        for (int i = 0; i < playingImages.size(); i++) {
            playingImages.get(i).setImageResource(R.drawable.icon_personal_yuyin_black);
        }
    }

    /**
     * 添加音频类
     */
    public void addVoices(List<MediaItem> voiceList) {
        if (voiceList == null) {
            return;
        }
        // Appends rather than replaces, so passing the same items twice duplicates them. The full
        // refresh also moves the add tile to the new end, or drops it once the cap is reached.
        this.voiceList.addAll(voiceList);
        notifyDataSetChanged();

    }

    /**
     * 替换指定位置的音频
     */
    public void replaceVoice(List<MediaItem> item, int index) {
        if (item == null) {
            return;
        }
        // Uses only the first element of the list. index must lie within voiceList, and an empty
        // list makes get(0) throw.
        this.voiceList.set(index, item.get(0));
        notifyDataSetChanged();
    }

    /**
     * 获取添加的音频列表
     */
    public ArrayList<MediaItem> getVoiceList() {
        // Returns the live list, so changes a caller makes to it bypass the adapter's
        // notifications.
        return voiceList;
    }

    @Override
    public GridImageAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type inflates the same cell, and binding decides which of its parts are
        // visible.
        View view = inflater.inflate(R.layout.gv_filter_image2, parent, false);
        GridImageAdapter2.ViewHolder viewHolder = new GridImageAdapter2.ViewHolder(view);
        return viewHolder;
    }

    /**
     * 设置最大选择数
     */
    public void setMaxCount(int maxSelectNum) {
        this.maxCount = maxSelectNum;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 6 and 4 voices the grid has 5 cells, the fifth being the add
        // tile. With 6 voices it has 6 cells and no add tile.
        if (voiceList.size() < maxCount) {
            return voiceList.size() + 1;
        } else {
            return voiceList.size();
        }

    }


    public void setOnItemClickListener(GridImageAdapter2.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 判断该位置是否为添加按钮
     */
    private boolean isAddPosition(int position) {
        // The add tile sits right after the last voice, so 3 voices put it at position 3. When the
        // list is full, no position reaches this index because getItemCount stops at size - 1.
        int index = voiceList.size() == 0 ? 0 : voiceList.size();
        return position == index;
    }

    public interface AddClickListener {
        void onAddClick();
    }

    /**
     * 设置语音播放器
     */
    public void setVoicePlayer(AudioRecorder voicePlayer) {
        this.voicePlayer = voicePlayer;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        TextView time, content, editText, deleteText;
        ImageView addImage, voiceView, pictureView, pictureBackground;

        public ViewHolder(View view) {
            super(view);
            addImage = (ImageView) view.findViewById(R.id.add);
            contentLayout = (LinearLayout) view.findViewById(R.id.layout);
            pictureView = (ImageView) view.findViewById(R.id.picture);
            content = (TextView) view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
            editText = (TextView) view.findViewById(R.id.edit);
            deleteText = (TextView) view.findViewById(R.id.del);
            voiceView = (ImageView) view.findViewById(R.id.voice);
            pictureBackground = (ImageView) view.findViewById(R.id.pictureBackground);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Built on every bind. It center-crops the cover and rounds its corners with the radius 8
        // passed to RoundedCornersTransformation.
        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(context, 8));
        if (getItemViewType(position) == TYPE_ADD) {
            holder.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            holder.addImage.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.pictureBackground.setVisibility(View.INVISIBLE);
        } else {
            // Falls back to the rounded placeholder drawable when a cover fails to load.
            RequestOptions options = new RequestOptions().error(R.drawable.bg_cornor_f5f5f5_8);
            holder.addImage.setVisibility(View.GONE);
            holder.pictureBackground.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than the bound one, because earlier
                    // deletes shift later items. NO_POSITION means the holder is no longer laid
                    // out, and the tap is ignored.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        voiceList.remove(index);
                        notifyItemRemoved(index);
                        // A full list had no add tile, so it comes back after the last voice.
                        if (voiceList.size() == maxCount - 1) {
                            notifyItemInserted(voiceList.size());
                        }
                        // Rebinds the cells after the removed one, so listeners that captured the
                        // old bound position are rebuilt.
                        notifyItemRangeChanged(index, voiceList.size());
                    }
                }
            });
            // Applies both option sets in turn: the error placeholder from options, then the crop
            // and rounding from requestOptions.
            Glide.with(holder.itemView.getContext())
                    .load(voiceList.get(position).getCoverUrl())
                    .apply(options)
                    .apply(requestOptions)
                    .into(holder.pictureView);
            holder.content.setText(voiceList.get(position).getTitle());
            // Shows the duration followed by a double-prime mark, so a value of 12 displays as
            // 12″.
            holder.time.setText(voiceList.get(position).getVoiceTime() + "″");
            holder.voiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time. The third argument is the title
                    // with that position appended, so title "A" at position 2 gives "A2".
                    voicePlayer.playAudio(context, voiceList.get(position).getVoiceUrl(), voiceList.get(position).getTitle() + position);
                    // 添加播放图片
                    playingImages.add(holder.voiceView);
                    holder.voiceView.setImageResource(R.drawable.black_voice);
                    // The cast requires black_voice to be an animation-list drawable.
                    playingAnimation = (AnimationDrawable) holder.voiceView.getDrawable();
                    // Replaces any earlier listener on the shared player, so only the latest
                    // tapped icon animates on start and end.
                    voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
                        @Override
                        public void onPlayStart() {
                            playingAnimation.start();

                        }

                        @Override
                        public void onPlayEnd() {
                            playingAnimation.stop();
                            // 播放结束时显示第一帧
                            playingAnimation.selectDrawable(0);

                        }
                    });

                }
            });

            holder.editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current position and the live list. The listener must be set
                    // through setOnItemClickListener before any edit tap.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v, voiceList);
                }
            });

        }


    }

    /**
     * 编辑按钮点击回调
     */
    public interface ItemClickListener {
        void onItemClick(int position, View v, List<MediaItem> images);
    }


}
