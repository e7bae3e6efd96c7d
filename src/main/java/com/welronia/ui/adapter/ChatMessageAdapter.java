/*
 * RecyclerView adapter for one chat. getItemViewType maps each message's body type and direction
 * to an index into LAYOUTS, onCreateViewHolder inflates that row, and onBindViewHolder fills the
 * shared parts (time, name, avatar, send status) and then the body-specific views. Bubble taps go
 * first to the MessageItemClickListener and fall back to onDefaultClick, which toggles voice
 * playback through AudioPlayer. The adapter keeps its own copy of the message list, replaced as a
 * whole by setMessages.
 */
package com.welronia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.welronia.common.utils.DateUtils;
import com.welronia.ui.helper.AvatarHelper;
import com.welronia.ui.item.listener.MessageItemClickListener;
import com.welronia.zhaofangbao.android.R;

import core.common.media.AudioPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 单聊消息列表: 文字、图片、语音、位置和楼盘卡片, 发出的在右, 收到的在左
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ViewHolder> {
    // 偶数为发出, 加 1 为收到
    private static final int TYPE_TXT = 0;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_VOICE = 4;
    private static final int TYPE_LOCATION = 6;
    private static final int TYPE_CARD = 8;
    /**
     * Indexed by view type, so each sent layout must sit at its even constant and the received one
     * right after it; e.g. index 3 is a received picture.
     */
    private static final int[] LAYOUTS = {
        R.layout.message_row_sent, R.layout.message_row_received,
        R.layout.picture_row_sent, R.layout.picture_row_received,
        R.layout.voice_row_sent, R.layout.voice_row_received,
        R.layout.location_row_sent, R.layout.location_row_received,
        R.layout.card_row_sent, R.layout.card_row_received
    };
    /**
     * Four feature tag slots on a card row, filled in order from the comma-separated features
     * attribute.
     */
    private static final int[] FEATURE_IDS = {
        R.id.item_hot_type1, R.id.item_hot_type2, R.id.item_hot_type3, R.id.item_hot_type4
    };

    private final Context context;
    /**
     * Filled only by setMessages; the caller's list is not kept, so later changes to it show only
     * after another setMessages call.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private final AudioPlayer voicePlayer;
    private MessageItemClickListener itemClickListener;

    public ChatMessageAdapter(Context context, String chatAccount, int chatType) {
        this.context = context;
        this.voicePlayer = AudioPlayer.getInstance(context);
    }

    /**
     * 复制一份消息并刷新列表
     */
    public void setMessages(List<EMMessage> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemClickListener(MessageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = messages.get(position);
        int type;
        switch (message.getType()) {
            case IMAGE:
                type = TYPE_IMAGE;
                break;
            case VOICE:
                type = TYPE_VOICE;
                break;
            case LOCATION:
                type = TYPE_LOCATION;
                break;
            default:
                // Any other body type, including text, becomes a card only when the message's
                // "type" attribute equals "BUILDING_INFORMATION"; everything else uses the text
                // row.
                type = "BUILDING_INFORMATION".equals(message.getStringAttribute("type", "")) ? TYPE_CARD : TYPE_TXT;
        }
        // Received messages move one up: a received voice message is 4 + 1 = 5.
        return message.direct() == EMMessage.Direct.SEND ? type : type + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(LAYOUTS[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EMMessage message = messages.get(position);
        int viewType = getItemViewType(position);
        // Even view types are sent messages, so this picks between the own avatar and the other
        // side's avatar.
        boolean self = viewType % 2 == 0;

        // 与上一条相隔 5 分钟以上才显示时间
        TextView timestamp = holder.text(R.id.timestamp);
        // The first row always shows its time; with 5 * 60 * 1000 = 300000 ms, a gap of 299000 ms
        // hides it and a gap of 300000 ms shows it.
        if (position > 0 && message.getMsgTime() - messages.get(position - 1).getMsgTime() < 5 * 60 * 1000) {
            timestamp.setVisibility(View.GONE);
        } else {
            timestamp.setText(DateUtils.formatSmart(message.getMsgTime()));
            timestamp.setVisibility(View.VISIBLE);
        }
        holder.text(R.id.tv_msg_name).setText(message.getStringAttribute("NAME", ""));
        ImageView avatar = holder.image(R.id.iv_userhead);
        // The avatar follows the message direction, not the sender id; the provider in
        // AvatarHelper supplies the two addresses.
        AvatarHelper.getInstance().loadAvatar(context, self, avatar);
        avatar.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onAvatarClick(message.getFrom());
            }
        });
        avatar.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onAvatarLongClick(message.getFrom());
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        });
        // 发送中显示进度, 失败显示状态图标
        holder.show(R.id.progress_bar, message.status() == EMMessage.Status.INPROGRESS);
        holder.show(R.id.msg_status, message.status() == EMMessage.Status.FAIL);

        View bubble = holder.itemView.findViewById(R.id.bubble);
        bubble.setOnClickListener(v -> {
            // The page can claim the tap by returning true; otherwise, or when there is no
            // listener, onDefaultClick handles it.
            if (itemClickListener == null || !itemClickListener.onMessageClick(message)) {
                onDefaultClick(message);
            }
        });
        bubble.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMessageLongClick(message);
            }
            return true;
        });

        // Subtracting the direction bit gives the base type, e.g. 5 - 1 = 4 for voice.
        switch (viewType - viewType % 2) {
            case TYPE_IMAGE: {
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                String path = body.getLocalUrl();
                // A local file that still exists wins over the remote URL, so an image already on
                // the device is shown without downloading.
                Glide.with(context).load(new File(path).exists() ? path : body.getRemoteUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.bg_eee).error(R.drawable.bg_eee))
                    .into(holder.image(R.id.image));
                break;
            }
            case TYPE_VOICE:
                // The voice length is shown as a number followed by the ″ sign.
                holder.text(R.id.tv_length).setText(((EMVoiceMessageBody) message.getBody()).getLength() + "″");
                break;
            case TYPE_LOCATION:
                holder.text(R.id.tv_location).setText(((EMLocationMessageBody) message.getBody()).getAddress());
                holder.text(R.id.tv_location_name).setText(message.getStringAttribute("location_name", ""));
                // The map preview comes from the "img_path" attribute, not from the location body.
                Glide.with(context).load(message.getStringAttribute("img_path", ""))
                    .apply(new RequestOptions().placeholder(R.drawable.chat_location_msg).error(R.drawable.chat_location_msg))
                    .into(holder.image(R.id.iv_location_img));
                break;
            case TYPE_CARD: {
                holder.text(R.id.buildingName).setText(message.getStringAttribute("title", ""));
                holder.text(R.id.address).setText(message.getStringAttribute("canton", ""));
                String price = message.getStringAttribute("price", "");
                holder.text(R.id.price).setText(price.isEmpty() ? "待定" : price);
                Glide.with(context).load(message.getStringAttribute("cover", ""))
                    .apply(new RequestOptions().error(R.drawable.bg_eee))
                    .into(holder.image(R.id.imageView));
                // An empty attribute splits to one empty string, so all slots hide; "a,,b" fills
                // slots 0 and 2 and hides 1 and 3, and slots past the split length are hidden too.
                String[] features = message.getStringAttribute("features", "").split(",");
                for (int i = 0; i < FEATURE_IDS.length; i++) {
                    boolean has = i < features.length && !features[i].isEmpty();
                    holder.text(FEATURE_IDS[i]).setText(has ? features[i] : "");
                    holder.show(FEATURE_IDS[i], has);
                }
                break;
            }
            default:
                // Reached by text rows, which also cover other message types not mapped above; a
                // body that is not text shows "[其它]".
                holder.text(R.id.tv_chatcontent).setText(message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "[其它]");
        }
    }

    /**
     * 页面未处理的点击: 语音消息播放或停止
     */
    private void onDefaultClick(EMMessage message) {
        if (message.getType() != EMMessage.Type.VOICE) {
            return;
        }
        EMMessage playing = voicePlayer.getPlayingMessage();
        // Playback is matched by message id, so tapping the message that is already playing stops
        // it, while tapping another one starts that message.
        if (voicePlayer.isPlaying() && playing != null && playing.getMsgId().equals(message.getMsgId())) {
            voicePlayer.stop();
        } else {
            message.setListened(true);
            voicePlayer.play(message, null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        TextView text(int id) {
            return itemView.findViewById(id);
        }

        ImageView image(int id) {
            return itemView.findViewById(id);
        }

        /**
         * Missing ids are skipped, so this can be called for views that a row layout may lack.
         */
        void show(int id, boolean visible) {
            View view = itemView.findViewById(id);
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
