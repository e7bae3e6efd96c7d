/*
 * Renders a group chat's message list in a RecyclerView, choosing a layout per message from its
 * SDK type, a custom "type" attribute and whether the sender is the current account.
 * getItemViewType yields paired codes: even for own messages and odd for others from 0 to 13, 40
 * for commands and 41 for anything else. onCreateViewHolder inflates the matching layout, and
 * ViewHolder looks up only the views that code needs. onBindViewHolder fills them using the host
 * activity's member list, owner account and conversation. Long presses open a copy/recall popup,
 * and a confirmed recall goes through ImGroupApi and then broadcasts a "recall" command message.
 */
package com.welronia.zhaofangbao.android.chatgroup.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.welronia.common.utils.DateUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.view.ChatRecallDialog;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.RecallPopupWindow;
import com.welronia.zhaofangbao.android.chatgroup.view.RemoveMembersActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.chatgroup.dialog.VoteDetailDialog;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import com.welronia.zhaofangbao.android.groupmodel.VoteInfo;
import com.welronia.zhaofangbao.android.module.home.AssistantAndAdminActivity;
import com.welronia.zhaofangbao.android.module.home.GroupChatUserMineActivity;
import com.welronia.zhaofangbao.android.module.home.view.AnalystDetailActivity;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.message.bean.GroupNotice;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;
import com.welronia.zhaofangbao.android.utils.ImGroupApi;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.prefs.GlobalSPUtils;
import core.common.media.AudioPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * View-type codes are shared by getItemViewType, onCreateViewHolder, onBindViewHolder and
 * ViewHolder.initViews, so a new message kind has to be added to all four with the same number.
 */
public class ChatGroupAdapter extends RecyclerView.Adapter<ChatGroupAdapter.ViewHolder> {

    /**
     * Host screen whose members, ownerAccount, conversation, atBottom and intent extras are read
     * during binding and in callbacks; members is iterated without a null check in the role,
     * avatar-click and recall paths, so it must be set before rows are bound.
     */
    private final ChatGroupActivity activity;
    /**
     * Backing list, held by reference: replaceMessages and setMessages store the caller's list
     * itself and prependMessages mutates it in place, so the list passed in must be mutable and
     * outside changes need a notify call.
     */
    private List<EMMessage> messages = new ArrayList<>();
    /**
     * Read once here and used only for the own/other view-type choice; the other own-account
     * checks in this class read the same preference again each time.
     */
    private final String currentChatId;    //自己的环信id

    // extra width of a voice bubble per second of audio
    private final int voiceBarUnit;
    /**
     * Shared AudioPlayer for the activity, reset when the adapter is created; public, so other
     * classes can reach it, and used to stop a message when its bubble is tapped again while
     * playing.
     */
    public AudioPlayer voicePlayer;
    /**
     * Most recently created long-press popup; recallMessage and the copy action dismiss whatever
     * this holds, and each showMessageMenu call that passes its first check replaces it.
     */
    private RecallPopupWindow actionPopup;

    public ChatGroupAdapter(ChatGroupActivity chatGroupActivity) {
        this.activity = chatGroupActivity;
        voicePlayer = AudioPlayer.getInstance(chatGroupActivity);
        // Width left for voice bubbles, spread over 60 seconds: on a 1080px screen at density 3,
        // 216dp is 648px, so (1080 - 648) / 60 = 7 px per second after integer division.
        voiceBarUnit = (DisplayUtil.getScreenWidth(chatGroupActivity) - AppUtils.dpToPx(216)) / 60;
        currentChatId = GlobalSPUtils.getString("CHATID");
        voicePlayer.reset();
    }

    /**
     * Inflates one layout per code; own and other variants differ only in the layout chosen. Video
     * (2, 3), commands (40) and every other code get the command-text layout, whose notice
     * sections the binder hides or shows. Inflating with a null parent means the root's XML layout
     * params are not applied.
     */
    @Override
    public ChatGroupAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        switch (viewType) {
            case 0: {
                view = View.inflate(activity, R.layout.chat_group_item_me_text, null);
                break;
            }
            case 1: {
                view = View.inflate(activity, R.layout.chat_group_item_other_text, null);
                break;
            }
            case 2: {//视频
                view = View.inflate(activity, R.layout.chat_group_item_cmd_text, null);
                break;
            }
            case 3: {
                view = View.inflate(activity, R.layout.chat_group_item_cmd_text, null);
                break;
            }
            case 4: {//图片
                view = View.inflate(activity, R.layout.chat_group_item_me_img, null);
                break;
            }
            case 5: {
                view = View.inflate(activity, R.layout.chat_group_item_other_img, null);
                break;
            }
            case 6: {//定位
                view = View.inflate(activity, R.layout.chat_group_item_me_location, null);
                break;
            }
            case 7: {
                view = View.inflate(activity, R.layout.chat_group_item_other_location, null);
                break;
            }
            case 8: {//语音
                view = View.inflate(activity, R.layout.chat_group_item_me_voice, null);
                break;
            }
            case 9: {
                view = View.inflate(activity, R.layout.chat_group_item_other_voice, null);
                break;
            }
            case 10: {//群投票
                view = View.inflate(activity, R.layout.chat_group_item_me_vote, null);
                break;
            }
            case 11: {//群投票
                view = View.inflate(activity, R.layout.chat_group_item_other_vote, null);
                break;
            }
            case 12: { //快讯
                view = View.inflate(activity, R.layout.chat_group_item_me_break_news, null);
                break;
            }
            case 13: { //快讯
                view = View.inflate(activity, R.layout.chat_group_item_other_break_news, null);
                break;
            }
            default: {
                view = View.inflate(activity, R.layout.chat_group_item_cmd_text, null);
                break;
            }
        }
        // The code is handed to the holder so it can look up exactly the views that layout
        // carries.
        return new ViewHolder(view, viewType);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Derives the code from the message type and sender. A TXT message whose "type" attribute is
     * "VOTE" gives 10 when sent by this account and 11 otherwise, and a TXT without the attribute
     * gives 0 or 1. CMD messages give 40 and unlisted types 41, whoever sent them.
     */
    @Override
    public int getItemViewType(int position) {
        EMMessage message = messages.get(position);
        EMMessage.Type msgType = message.getType();
        // Compares against the id cached in the constructor; getFrom is dereferenced directly, so
        // a message without a sender cannot be typed.
        boolean isMe = message.getFrom().equals(currentChatId);
        switch (msgType) {
            case TXT:
                // Votes and break news travel as plain text messages and are told apart only by
                // this attribute; a missing or unknown value falls back to the ordinary text
                // layout.
                String attrType = message.getStringAttribute("type", "");
                switch (attrType) {
                    case "BREAKING_NEWS":
                        return isMe ? 12 : 13;
                    case "VOTE":
                        return isMe ? 10 : 11;
                    default:
                        return isMe ? 0 : 1;
                }
            case VIDEO: {
                return isMe ? 2 : 3;
            }
            case IMAGE: {
                return isMe ? 4 : 5;
            }
            case LOCATION: {
                return isMe ? 6 : 7;
            }
            case VOICE: {
                return isMe ? 8 : 9;
            }
            case CMD:
                // Codes 40 and 41 have no case in onCreateViewHolder and are handled by its
                // default branch and the binder's default branch.
                return 40;
            default: {
                return 41;
            }
        }
    }

    /**
     * Recalls through ImGroupApi, then tells the group by sending a CMD message with action
     * "recall" that carries the original msgId, msgTime and the ID, NAME and IMG attributes, so
     * other clients can match and label it. The popup is dismissed first, so this may only run
     * after showMessageMenu has created one.
     */
    private void recallMessage(EMMessage message) {
        actionPopup.dismiss();
        ImGroupApi.recallMessage(message, new ImGroupApi.SimpleObserver<String>() {
            @Override
            public void onNext(@NonNull String action) {
                ToastUtils.showLayoutToast("撤回成功");
                EMMessage msg = EMMessage.createSendMessage(EMMessage.Type.CMD);
                msg.setChatType(EMMessage.ChatType.GroupChat);
                EMCmdMessageBody cmdBody = new EMCmdMessageBody("recall");
                msg.addBody(cmdBody);
                msg.setTo(message.getTo());
                msg.setAttribute("msgId", message.getMsgId());
                msg.setAttribute("ID", message.getStringAttribute("ID", ""));
                msg.setAttribute("NAME", message.getStringAttribute("NAME", ""));
                msg.setAttribute("msgTime", message.getMsgTime());
                msg.setAttribute("IMG", message.getStringAttribute("IMG", ""));
                // Once the command is delivered, it is appended on the main thread and the list
                // scrolls only if the user was already at the bottom; a failed send is ignored and
                // nothing is appended.
                msg.setMessageStatusCallback(new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        App.getMainHandler().post(() -> {
                            if (activity.atBottom) {
                                activity.appendMessageAndScroll(msg);
                            } else {
                                activity.appendMessage(msg);
                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onProgress(int i, String s) {
                    }
                });
                // Sending is asynchronous; the status callback above is what adds the notice
                // locally.
                EMClient.getInstance().chatManager().sendMessage(msg);
            }

            @Override
            public void onError(Throwable e) {
                // SDK error code 504 is shown as the two-minute recall limit; every other failure
                // gets the generic failure toast.
                if (e instanceof HyphenateException && ((HyphenateException) e).getErrorCode() == 504) {
                    ToastUtils.showLayoutToast("超过2分钟无法撤回");
                } else {
                    ToastUtils.showLayoutToast("撤回失败");
                }
            }
        });
    }

    /**
     * Binding runs in a fixed order: mark read, time header, role badge, name and avatar with
     * their listeners, then the body for the view type. Listeners capture this msg and holder, so
     * each branch sets them again and a recycled view does not act on an earlier message.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ChatGroupAdapter.ViewHolder holder, int position) {

        // The time header shows only when at least five minutes (300000 ms) separate this message
        // from the previous one. For example, 10:00:00 then 10:04:59 is 299000 ms and stays
        // hidden, while 10:05:00 shows it. At position 0 the previous message is the item itself,
        // the gap is 0, and no header appears.
        int lastIndex = Math.max(position - 1, 0);
        EMMessage lastMsg = messages.get(lastIndex);
        EMMessage msg = messages.get(position);
        // Binding counts as reading: the flag is cleared, persisted through the chat manager, and
        // marked read in the open conversation when the activity has one.
        msg.setUnread(false);
        EMClient.getInstance().chatManager().updateMessage(msg);
        if (activity.conversation != null) {
            activity.conversation.markMessageAsRead(msg.getMsgId());
        }

        if (msg.getMsgTime() - lastMsg.getMsgTime() < 60 * 5 * 1000) {
            holder.timeText.setVisibility(View.GONE);
        } else {
            holder.timeText.setText(DateUtils.formatSmart(msg.getMsgTime()));
            holder.timeText.setVisibility(View.VISIBLE);
        }
        // Starts true and is set to false for every code except the break-news pair 12/13. As a
        // result, role badges are considered for all other kinds, and on news rows only when the
        // current account is the owner.
        boolean myFucking = true;
        // Compares the stored account id with the activity's ownerAccount; the same value also
        // gates the mention and profile actions below.
        boolean isOwner = GlobalSPUtils.getString("CHATID").equals(activity.ownerAccount);    //是否群的管理员
        if (holder.roleText != null) {
            if (holder.viewType != 13 && holder.viewType != 12) {
                myFucking = false;
            }
            // Hidden first because a recycled holder may still show a badge from another row.
            holder.roleText.setVisibility(View.INVISIBLE);
            if (!myFucking || isOwner) {
                // Every member whose chat account matches the sender updates the badge. helper and
                // analyst get fixed labels and gradients. Any other user type gets the admin label
                // only when the sender is the owner account, and is hidden otherwise.
                for (ChatMember member : activity.members) {
                    if (msg.getFrom().equals(member.getChatAccount())) {
                        String userType = member.getUserType();
                        switch (userType == null ? "" : userType) {
                            case "helper":
                                holder.roleText.setText("分析师助理");
                                holder.roleText.setVisibility(View.VISIBLE);
                                holder.roleText.setBackgroundResource(R.drawable.bg_799788_to_b1c8b7_2);
                                break;
                            case "analyst":
                                holder.roleText.setText("安家分析师");
                                holder.roleText.setVisibility(View.VISIBLE);
                                holder.roleText.setBackgroundResource(R.drawable.bg_798297_to_b1b8c8_2);
                                break;
                            default:
                                if (holder.roleText != null) {
                                    if (msg.getFrom().equals(activity.ownerAccount)) {
                                        holder.roleText.setText("管理员");
                                        holder.roleText.setBackgroundResource(R.drawable.bg_d9a476_to_f0cdaf_2);
                                        holder.roleText.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.roleText.setVisibility(View.INVISIBLE);
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }
        // Only layouts with a name view get a name, avatar and avatar listeners; command layouts
        // skip all of this.
        if (holder.nameText != null) {
            // Name and avatar start from the NAME and IMG attributes sent with the message and are
            // replaced by the member list's nickname and head picture when the sender is found;
            // with several matches the last one wins.
            String name = messages.get(position).getStringAttribute("NAME", "");
            String nameImg = messages.get(position).getStringAttribute("IMG", "");
            if (activity.members != null) {
                for (ChatMember member : activity.members) {
                    if (member.getChatAccount() != null && msg.getFrom().equals(member.getChatAccount())) {
                        name = member.getNickName();
                        nameImg = member.getHeadPic();
                    }
                }
            }
            holder.nameText.setText(name);
            // Cropped to a circle, with default_photo shown while loading and on failure.
            Glide.with(activity).load(nameImg).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo)).into(holder.avatar);
            // Long-press inserts an @mention of the sender through insertEmoji, only for odd codes
            // (others' messages). For example, code 1 mentions, code 0 does nothing, and code 13
            // mentions only for the owner. The text uses the NAME attribute rather than the
            // nickname shown, and returning false leaves the press unconsumed.
            holder.avatar.setOnLongClickListener(v -> {
                if (holder.viewType % 2 == 0)
                    return false;
                if (isOwner || holder.viewType != 13) {
                    activity.insertEmoji(msg.getFrom(), "@" + msg.getStringAttribute("NAME", "") + " ");
                }
                return false;
            });
            // A message whose userType attribute is "removeGroup" opens the remove-members screen
            // for the groupId extra. Otherwise, except on news rows for non-owners, the first
            // member matching the sender decides the target: nothing for oneself, the
            // assistant/admin screen for helper or groupAdmin, analyst details by analystId, and
            // the user page for others only while App.exiting is true.
            holder.avatar.setOnClickListener(v -> {
                if ("removeGroup".equals(msg.getStringAttribute("userType", ""))) {
                    RemoveMembersActivity.start(activity, activity.getIntent().getStringExtra("groupId"));
                    return;
                }
                if (isOwner || !(holder.viewType == 13 || holder.viewType == 12)) {
                    for (ChatMember member : activity.members) {
                        if (msg.getFrom().equals(member.getChatAccount())) {
                            //本人
                            if (GlobalSPUtils.getString("CHATID").equals(member.getChatAccount())) {
                                return;
                            }
                            switch (member.getUserType() == null ? "" : member.getUserType()) {
                                case "helper":
                                case "groupAdmin":
                                    // Roles go as strings: "2" when the member is groupAdmin and
                                    // "1" otherwise, then "2" when the logged-in user's id equals
                                    // the member's accountId and "1" otherwise.
                                    boolean amISuper = (GlobalSPUtils.getUserInfo().getId() + "").equals(member.getAccountId());
                                    AssistantAndAdminActivity.start(activity, member.getAccountId(), false,
                                            "groupAdmin".equals(member.getUserType()) ? "2" : "1",
                                            amISuper ? "2" : "1", activity.getIntent().getStringExtra("groupId"),
                                            msg.getFrom(), member.getNickName());
                                    break;
                                case "analyst":
                                    Intent intent = new Intent(activity, AnalystDetailActivity.class);
                                    intent.putExtra("id", member.getAnalystId());
                                    activity.startActivity(intent);
                                    break;
                                default:
                                    if (App.exiting)
                                        GroupChatUserMineActivity.start(activity, member.getHeadPic(), member.getNickName());
                                    break;
                            }
                            // Stops at the first member matching the sender.
                            break;
                        }
                    }
                }
            });
        }
        // Each case pair handles the own and other variants together, using only the fields
        // initViews looked up for those codes.
        switch (holder.viewType) {
            case 1:
            case 0: {//文本
                // The cast holds because codes 0 and 1 come only from TXT messages. Text bubbles
                // always consume the long-press, because showMessageMenu returns true for text.
                EMTextMessageBody messageBody = (EMTextMessageBody) messages.get(position).getBody();
                String content = messageBody.getMessage();
                holder.bodyText.setText(content);
                holder.bodyText.setOnLongClickListener(v -> showMessageMenu(true, v, msg));
                break;
            }
            case 3:
            case 2: {//视频
                // Video rows show no content: all four notice sections of the shared command
                // layout are hidden.
                holder.itemView.findViewById(R.id.ll_chat_info).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.ll_chat_join).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.ll_chat_name).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.ll_self_chat_info).setVisibility(View.GONE);
                break;
            }
            case 5:
            case 4: {//图片
                EMImageMessageBody imageMessageBody = (EMImageMessageBody) msg.getBody();
                // Loads the remote URL rather than a local file, and a tap opens the pager with
                // just this image.
                Glide.with(App.getInstance()).load(imageMessageBody.getRemoteUrl()).into(holder.bodyImage);
                holder.bodyImage.setOnClickListener(v -> {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(imageMessageBody.getRemoteUrl());
                    ImagePagerLauncher.showImagePager(activity, imgs, 0);
                });
                holder.bodyImage.setOnLongClickListener(v -> showMessageMenu(false, v, msg));
                break;
            }
            case 7:
            case 6: {//定位
                EMLocationMessageBody locationMessageBody = (EMLocationMessageBody) msg.getBody();
                // The place name comes from a custom attribute, while address and coordinates come
                // from the location body; the preview URL is the imgSrc attribute, with a fixed
                // drawable as placeholder and error image.
                String locationName = msg.getStringAttribute("locationName", "");
                String locationAdd = locationMessageBody.getAddress();
                String locationImageSrc = msg.getStringAttribute("imgSrc", "");
                holder.locationNameText.setText(locationName);
                holder.locationAddressText.setText(locationAdd);
                Glide.with(App.getInstance()).load(locationImageSrc)
                        .apply(new RequestOptions().placeholder(R.drawable.chat_location_msg)
                                .error(R.drawable.chat_location_msg))
                        .into(holder.locationImage);
                holder.locationCard.setOnClickListener(v -> {
                    double latitude = locationMessageBody.getLatitude();
                    // Builds a relative web path such as
                    // /shareLocation/locationDetail?lng=10.5&lat=20.25&name=...&address=..., with
                    // name and address URL-encoded; CommonWebViewActivity receives it under
                    // "url_key".
                    String url = "/shareLocation/locationDetail" +
                            "?lng=" + locationMessageBody.getLongitude() +
                            "&lat=" + latitude +
                            "&name=" + Uri.encode(msg.getStringAttribute("locationName", "")) +
                            "&address=" + Uri.encode(locationMessageBody.getAddress());
                    Intent intent = new Intent(activity, CommonWebViewActivity.class);
                    intent.putExtra("url_key", url);
                    activity.startActivity(intent);
                });
                holder.locationCard.setOnLongClickListener(v -> showMessageMenu(false, v, msg));
                break;
            }
            case 9:
            case 8: {//语音
                EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) msg.getBody();
                // When the body names a local path that no longer exists on disk, the attachment
                // is fetched again in the background; a null URI or path skips this.
                if (voiceMessageBody.getLocalUri() != null && voiceMessageBody.getLocalUri().getPath() != null
                        && !new File(voiceMessageBody.getLocalUri().getPath()).exists()) {
                    downloadAttachment(msg);
                }
                int length = voiceMessageBody.getLength();
                ViewGroup.LayoutParams params = holder.voiceBody.getLayoutParams();
                // Bubble width is 90dp plus the per-second unit times the duration; with a 7px
                // unit at density 3, a 10-second clip is 270 + 70 = 340px.
                params.width = AppUtils.dpToPx(90) + voiceBarUnit * length;
                // Only others' voice rows (9) have the unread dot; a message counts as heard once
                // a preference keyed by its msgId is true, which the click handler sets.
                if (!GlobalSPUtils.getBoolean(msg.getMsgId()) && holder.viewType == 9) {
                    holder.voiceReadDot.setVisibility(View.VISIBLE);
                } else if (holder.viewType == 9) {
                    holder.voiceReadDot.setVisibility(View.INVISIBLE);
                }
                holder.voiceBody.setLayoutParams(params);
                // Shows the duration in seconds followed by a double-prime mark, such as 10″.
                holder.bodyText.setText(length + "″");
                // Own bubbles use the right-facing animation and icon, others the left-facing
                // ones; both are chosen here so the click lambda can restore the matching static
                // icon.
                int backgroundDrawable = holder.viewType == 8 ?
                        R.mipmap.img_qunliao_yuyin_right : R.mipmap.img_qunliao_yuyin_left;
                int iconDrawable = holder.viewType == 8 ?
                        R.mipmap.icon_qunliao_yuyin_right : R.mipmap.icon_qunliao_yuyin_left;
                // Playback is refused while the live screen reports a non-zero linkState; if that
                // screen's player is in mode 3, its floating view is hidden and paused first.
                holder.voiceBody.setOnClickListener(v -> {
                    LiveDetailActivity liveDetailActivity = App.liveDetailActivity;
                    if (liveDetailActivity != null && liveDetailActivity.statusController.linkState != 0) {
                        ToastUtils.showLayoutToast("当前正在连麦中,请稍后再试");
                        return;
                    }
                    if (liveDetailActivity != null && liveDetailActivity.playerView.getPlayMode() == 3) {
                        liveDetailActivity.playerView.hideFloatView();
                        liveDetailActivity.playerView.onPause();
                    }
                    // Marked heard in the preference and on the message before the toggle check,
                    // so even a tap that only stops playback clears the unread state on the next
                    // bind.
                    GlobalSPUtils.setBoolean(msg.getMsgId(), true);
                    msg.setListened(true);
                    // Tapping the message that is already playing stops it instead of restarting
                    // it.
                    if (voicePlayer.isPlaying() && voicePlayer.getPlayingMessage() != null && voicePlayer.getPlayingMessage().getMsgId().equals(msg.getMsgId())) {
                        voicePlayer.stop();
                        return;
                    }
                    EMClient.getInstance().chatManager().setVoiceMessageListened(msg);
                    if (holder.voiceReadDot != null) {
                        holder.voiceReadDot.setVisibility(View.INVISIBLE);
                    }
                    // Starts the animated bubble, and the completion callback below swaps back to
                    // the static icon for this side.
                    Glide.with(App.getInstance()).asGif().load(backgroundDrawable).into((ImageView) v.findViewById(R.id.iv_voice_play));
                    voicePlayer.play(msg, player -> {
                        Glide.with(App.getInstance()).load(iconDrawable).into((ImageView) v.findViewById(R.id.iv_voice_play));
                    });
                });

                holder.voiceBody.setOnLongClickListener(v -> showMessageMenu(false, v, msg));
                break;
            }
            case 11:
            case 10: {//群投票
                // Vote data is the JSON string in jsonFromServer parsed into VoteInfo. An empty
                // string yields null and ends this bind early, while malformed JSON throws and is
                // caught below, leaving the vote body unfilled.
                String voteInfo = msg.getStringAttribute("jsonFromServer", "");
                try {
                    VoteInfo info = new Gson().fromJson(voteInfo, VoteInfo.class);
                    if (info == null) {
                        return;
                    }
                    // The creator sees the plain title. Others see the participation line with the
                    // creator's nickname, and the question gets the total participant count
                    // appended, for example "Question(12人)".
                    if (info.isCreator()) {
                        holder.voteTitleText.setVisibility(View.VISIBLE);
                        holder.voteTitle2Text.setVisibility(View.INVISIBLE);
                    } else {
                        holder.voteTitleText.setVisibility(View.INVISIBLE);
                        String content = "参与" + info.getNickName() + "的投票";
                        holder.voteTitle2Text.setText(content);
                        holder.voteTitle2Text.setVisibility(View.VISIBLE);
                        // This changes the parsed object, and the detail dialog below receives the
                        // same object, so it shows the suffixed question.
                        info.setQuestion(info.getQuestion() + "(" + info.getSumPeopleNum() + "人)");
                    }
                    // Type 0 labels the button single-choice; any other value labels it
                    // multi-choice.
                    if (info.getType() == 0) {
                        holder.voteButtonText.setText("投票（单选）");
                    } else {
                        holder.voteButtonText.setText("投票（多选）");
                    }
                    holder.voteQuestionText.setText(info.getQuestion());
                    // Old option rows are removed first because the holder may be recycled.
                    holder.voteOptionsLayout.removeAllViews();
                    if (info.getOptions() != null) {
                        for (VoteInfo.VoteOption option : info.getOptions()) {
                            View v = View.inflate(activity, R.layout.chat_group_vote_option_item, null);
                            if (info.isCreator()) {
                                // The creator's option rows hide the progress area.
                                v.findViewById(R.id.rl_progress).setVisibility(View.GONE);
                            }
                            ((TextView) v.findViewById(R.id.tv_option)).setText((info.getOptions().indexOf(option) + 1) + "、" + option.getName());
                            TextView tvProgress = (TextView) v.findViewById(R.id.tv_progress);
                            TextView tvNum = (TextView) v.findViewById(R.id.tv_vote_num);
                            tvNum.setText("(" + option.getNum() + "票)");
                            tvProgress.setText(option.getPercent() + "%");
                            View vProgress = v.findViewById(R.id.v_progress);
                            ViewGroup.LayoutParams params = vProgress.getLayoutParams();
                            // The percentage is taken directly as dp, so 45% draws a 45dp bar and
                            // 100% a 100dp bar.
                            params.width = AppUtils.dpToPx(option.getPercent());
                            vProgress.setLayoutParams(params);
                            holder.voteOptionsLayout.addView(v);
                        }
                    }
                    holder.bodyRelativeLayout.setOnClickListener(v -> {
                        // The dialog gets the VoteInfo captured for this bind.
                        VoteDetailDialog detailDialog = new VoteDetailDialog(activity, info);
                        detailDialog.show();
                    });
                    // Toggles the option list and swaps the collapse/expand icon to match.
                    holder.voteMoreImage.setOnClickListener(v -> {
                        holder.voteOptionsLayout.setVisibility(holder.voteOptionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        holder.voteMoreImage.setImageResource(holder.voteOptionsLayout.getVisibility() == View.VISIBLE ? R.mipmap.btn_toupiao_shouqi : R.mipmap.btn_toupiao_zhankai);
                        // The button follows the list's visibility, except on own votes (10) when
                        // the current user is not the creator, where it stays invisible.
                        if (holder.viewType != 10 || info.isCreator()) {
                            holder.voteButtonText.setVisibility(holder.voteOptionsLayout.getVisibility());
                        } else {
                            holder.voteButtonText.setVisibility(View.INVISIBLE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.bodyRelativeLayout.setOnLongClickListener(v -> showMessageMenu(false, v, msg));
                break;
            }
            case 13:
            case 12: {
                // Break-news text comes from the content attribute and images from the imageList
                // JSON array attribute. A missing or unreadable attribute throws and is caught,
                // leaving the picture strip hidden.
                String bodyText = msg.getStringAttribute("content", "");
                holder.newsPicLayout.removeAllViews();
                holder.newsPicLayout.setVisibility(View.GONE);
                try {
                    JSONArray attr = msg.getJSONArrayAttribute("imageList");
                    ArrayList<String> imgArr = new ArrayList<>();
                    for (int j = 0; j < attr.length(); j++) {
                        Object url = attr.get(j);
                        imgArr.add(url.toString());
                        ImageView imageView = new ImageView(activity);
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        CardView cardView = new CardView(activity);
                        cardView.setRadius(AppUtils.dpToPx(2));
                        cardView.setCardElevation(0);
                        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(72), AppUtils.dpToPx(53));
                        // Each thumbnail is a 72×53dp rounded card, and every card after the first
                        // gets a 4dp start margin, so three images span 72 × 3 + 4 × 2 = 224dp.
                        if (holder.newsPicLayout.getChildCount() > 0) {
                            imgParams.setMarginStart(AppUtils.dpToPx(4));
                        }
                        cardView.setLayoutParams(imgParams);
                        Glide.with(activity).load(url).into(imageView);
                        cardView.addView(imageView);
                        holder.newsPicLayout.addView(cardView);
                    }
                    if (holder.newsPicLayout.getChildCount() > 0) {
                        holder.newsPicLayout.setVisibility(View.VISIBLE);
                        // A tap anywhere on the strip opens the pager at the first image, not the
                        // one tapped.
                        holder.newsPicLayout.setOnClickListener(v -> ImagePagerLauncher.showImagePager(activity, imgArr, 0));
                    } else {
                        holder.newsPicLayout.setVisibility(View.GONE);
                    }
                } catch (HyphenateException | JSONException e) {
                    e.printStackTrace();
                }
                holder.newsBodyText.setText(bodyText);
                // News rows are shown anonymously: the name and avatar set earlier are overwritten
                // with a fixed label and image.
                holder.nameText.setText("热心群友");
                Glide.with(activity).load(R.mipmap.img_qunliao_touxiang_niming)
                        .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.default_photo)
                                .error(R.mipmap.default_photo)).into(holder.avatar);
                holder.bodyRelativeLayout.setOnLongClickListener(v -> showMessageMenu(false, v, msg));
                break;
            }
            default: {
                //隐藏所有要显示的统统先隐藏掉 再去根据类型加载对应的UI
                holder.itemView.findViewById(R.id.ll_chat_info).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.ll_chat_join).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.ll_chat_name).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.ll_self_chat_info).setVisibility(View.GONE);
                // Only command bodies go further; any other message here (such as code 41) keeps
                // every section hidden.
                if (!(msg.getBody() instanceof EMCmdMessageBody)) {
                    break;
                }
                EMCmdMessageBody cmdBody = (EMCmdMessageBody) msg.getBody();
                String action = cmdBody.action();
                // An action not listed here shows nothing, since all sections stay hidden.
                switch (action) {
                    case "groupNotice": {
                        String notifyContent = msg.getStringAttribute("content", "");
                        ((TextView) holder.itemView.findViewById(R.id.tv_body)).setText(notifyContent);
                        holder.itemView.findViewById(R.id.ll_chat_info).setVisibility(View.VISIBLE);
                        ((TextView) holder.itemView.findViewById(R.id.ll_chat_info).findViewById(R.id.tv_notify)).setText("群通知：");
                        // Also parses the stored groupNotice preference and removes this message's
                        // target group from the parsed id list.
                        String groupNoticeModelJson = GlobalSPUtils.getString("groupNotice");
                        GroupNotice gn = new Gson().fromJson(groupNoticeModelJson, GroupNotice.class);
                        if (gn != null) {
                            gn.getGroupIds().remove(msg.getTo());
                        }
                        break;
                    }
                    case "updateGroupAnnouncement": {
                        String notice = msg.getStringAttribute("groupAnnouncement", "");
                        ((TextView) holder.itemView.findViewById(R.id.tv_body)).setText(notice);
                        holder.itemView.findViewById(R.id.ll_chat_info).setVisibility(View.VISIBLE);
                        ((TextView) holder.itemView.findViewById(R.id.ll_chat_info).findViewById(R.id.tv_notify)).setText("管理员修改了群公告：");
                        break;
                    }
                    case "updateGroupName": {
                        String name = "管理员修改了群名称“" + msg.getStringAttribute("groupName", "") + "”";
                        ((TextView) holder.itemView.findViewById(R.id.tv_group_name)).setText(name);
                        holder.itemView.findViewById(R.id.ll_chat_name).setVisibility(View.VISIBLE);
                        break;
                    }
                    case "joinGroup": {
                        // The joining member is shown as the nickName attribute plus a space, in
                        // dark text. When chatAccount is the current account, the name becomes "你"
                        // (you) in grey and the self-info section shows the announcement
                        // attribute.
                        String content = msg.getStringAttribute("nickName", "") + " ";
                        String odAccountId = msg.getStringAttribute("chatAccount", "");
                        String body = msg.getStringAttribute("announcement", "");
                        holder.itemView.findViewById(R.id.ll_chat_join).setVisibility(View.VISIBLE);
                        ((TextView) holder.itemView.findViewById(R.id.tv_member_join_name)).setTextColor(Color.parseColor("#333333"));
                        //加入的人是自己的时候
                        if (GlobalSPUtils.getString("CHATID").equals(odAccountId)) {
                            ((TextView) holder.itemView.findViewById(R.id.tv_self_body)).setText(body);
                            holder.itemView.findViewById(R.id.ll_self_chat_info).setVisibility(View.VISIBLE);
                            //填充成自己 并把名字改成灰色
                            ((TextView) holder.itemView.findViewById(R.id.tv_member_join_name)).setTextColor(Color.parseColor("#999999"));
                            content = "你";
                        } else {
                            holder.itemView.findViewById(R.id.ll_self_chat_info).setVisibility(View.GONE);
                        }
                        ((TextView) holder.itemView.findViewById(R.id.tv_member_join_name)).setText(content);
                        ((TextView) holder.itemView.findViewById(R.id.tv_member_cmd_type)).setText("加入了群聊");
                        break;
                    }
                    case "recall": {
                        // The recaller is the command's sender. Another member is named by
                        // nickname from the member list, left empty if not found. The current
                        // account is shown as "你" in grey.
                        String content = "";
                        String odAccountId = msg.getFrom();
                        if (!odAccountId.equals(GlobalSPUtils.getString("CHATID"))) {
                            for (ChatMember member : activity.members) {
                                if (odAccountId.equals(member.getChatAccount())) {
                                    content = member.getNickName() + " ";
                                    break;
                                }
                            }
                            ((TextView) holder.itemView.findViewById(R.id.tv_member_join_name)).setTextColor(Color.parseColor("#333333"));
                        } else {
                            //操作的用户是自己
                            ((TextView) holder.itemView.findViewById(R.id.tv_member_join_name)).setTextColor(Color.parseColor("#999999"));
                            content = "你";
                        }
                        ((TextView) holder.itemView.findViewById(R.id.tv_member_join_name)).setText(content);
                        ((TextView) holder.itemView.findViewById(R.id.tv_member_cmd_type)).setText("撤回了一条消息");
                        holder.itemView.findViewById(R.id.ll_chat_join).setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Stores the caller's list without copying and redraws every row; same effect as setMessages.
     */
    public void replaceMessages(List<EMMessage> msgList) {
        this.messages = msgList;
        notifyDataSetChanged();
    }

    /**
     * Returns whether the long-press is consumed. Non-text items return false at once unless sent
     * by this account no more than two minutes (120000 ms) ago. Text items always get the copy
     * entry, and recall appears under the same age-and-sender rule. The popup is centred
     * horizontally on the pressed view.
     */
    @SuppressLint("NonConstantResourceId")
    private boolean showMessageMenu(boolean isText, View view, EMMessage msg) {
        if (!isText && (!msg.getFrom().equals(GlobalSPUtils.getString("CHATID")) ||
                (System.currentTimeMillis() - msg.getMsgTime() > 2 * 60 * 1000))) {
            return false;
        }
        int itemLeft = view.getLeft();
        int itemRight = view.getRight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        actionPopup = new RecallPopupWindow(activity, v -> {
            switch (v.getId()) {
                case R.id.tv_copy: {
                    // The copy entry is made visible only for text items, so this cast to a text
                    // body holds.
                    copyText(((EMTextMessageBody) msg.getBody()).getMessage());
                    ToastUtils.showLayoutToast("复制成功");
                    actionPopup.dismiss();
                    break;
                }
                case R.id.tv_recall: { //撤回
                    // Recall asks for confirmation first; recallMessage then dismisses this popup.
                    new ChatRecallDialog(activity, v1 -> recallMessage(msg)).show();
                    break;
                }
            }
        });
        actionPopup.setWidth(AppUtils.dpToPx(122));
        // Horizontal offset that centres the 122dp popup: a 300px view at density 3 gives 300 -
        // 366 = -66, halved to -33px, shifting the popup 33px left.
        int xOff = itemRight - itemLeft - AppUtils.dpToPx(122);
        // Views whose top is within 125dp of the screen top get the popup below with an upward
        // pointer; all others get it above, raised by 59dp plus the view height, with a downward
        // pointer.
        if (location[1] < AppUtils.dpToPx(125)) {
            actionPopup.showAsDropDown(view, xOff / 2, 0);
            actionPopup.getPointUpView().setVisibility(View.VISIBLE);
        } else {
            actionPopup.showAsDropDown(view, xOff / 2, -AppUtils.dpToPx(59) - view.getHeight());
            actionPopup.getPointDownView().setVisibility(View.VISIBLE);
        }

        if (isText) {
            actionPopup.getCopyView().setVisibility(View.VISIBLE);
            if (msg.getFrom().equals(GlobalSPUtils.getString("CHATID")) &&
                    (System.currentTimeMillis() - msg.getMsgTime() < 2 * 60 * 1000)) {
                actionPopup.getMidLineView().setVisibility(View.VISIBLE);
                actionPopup.getRecallView().setVisibility(View.VISIBLE);
            }
            return true;
        } else {
            // For non-text items the recall entry is the only choice, so failing the
            // age-and-sender check consumes nothing.
            if (msg.getFrom().equals(GlobalSPUtils.getString("CHATID")) && (System.currentTimeMillis() - msg.getMsgTime() < 2 * 60 * 1000)) {
                actionPopup.getRecallView().setVisibility(View.VISIBLE);
            } else {
                return false;
            }
            return true;
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Label", replacing the
     * current clip.
     */
    public void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    /**
     * Inserts older messages at the front of the shared list and notifies only that range. For
     * example, adding 20 to 50 moves the old first row to position 20 without a full redraw.
     */
    public void prependMessages(List<EMMessage> msgList) {
        int addCount = msgList.size();
        messages.addAll(0, msgList);
        notifyItemRangeInserted(0, addCount);
    }

    /**
     * Returns the live list, not a copy; changes made through it need a notify call.
     */
    public List<EMMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<EMMessage> msgList) {
        messages = msgList;
        notifyDataSetChanged();
    }

    /**
     * Runs the SDK attachment download on an AsyncTask worker thread; onPostExecute does nothing
     * more, so this code does not refresh the row when the file arrives.
     */
    @SuppressLint("StaticFieldLeak")
    private void downloadAttachment(EMMessage message) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                EMClient.getInstance().chatManager().downloadAttachment(message);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Holds the view-type code and the views for that layout. Common views are looked up for every
     * code and are null when the layout lacks them, which is why the binder checks roleText and
     * nameText. Type-specific fields stay null for other codes.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fixed at creation; RecyclerView reuses a holder only for the same view type, so the
         * fields always match the kind of message bound.
         */
        private final int viewType;
        private final View itemRoot;
        private TextView nameText, roleText, timeText, bodyText, locationNameText, locationAddressText;
        private ImageView avatar;
        private ImageView bodyImage;
        private ImageView locationImage;
        private LinearLayout voiceBody;
        private View voiceReadDot;

        private CardView locationCard;
        private TextView voteQuestionText;
        private LinearLayout voteOptionsLayout;
        private ImageView voteMoreImage;
        private TextView voteButtonText;
        private TextView voteTitleText, voteTitle2Text;
        private TextView newsBodyText;
        private LinearLayout newsPicLayout;
        private RelativeLayout bodyRelativeLayout;
        private TextView voteNumText;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.itemRoot = itemView;
            this.viewType = viewType;
            initViews();
        }

        private void initViews() {
            avatar = itemRoot.findViewById(R.id.iv_photo);
            nameText = itemRoot.findViewById(R.id.tv_name);
            roleText = itemRoot.findViewById(R.id.tv_role);
            timeText = itemRoot.findViewById(R.id.tv_time);
            // Codes 2, 3, 40 and 41 have no case and get only the common views; the binder reaches
            // their content through itemView.
            switch (viewType) {
                case 1:
                case 0:
                    bodyText = itemRoot.findViewById(R.id.tv_body);
                    break;
                case 5:
                case 4:
                    bodyImage = itemRoot.findViewById(R.id.tv_body_img);
                    break;
                case 7:
                case 6:
                    locationNameText = itemRoot.findViewById(R.id.tv_location_name);
                    locationAddressText = itemRoot.findViewById(R.id.tv_location_address);
                    locationImage = itemRoot.findViewById(R.id.iv_location_img);
                    locationCard = itemRoot.findViewById(R.id.cv_location);
                    break;
                case 9:
                case 8:
                    bodyText = itemRoot.findViewById(R.id.tv_body);
                    voiceBody = itemRoot.findViewById(R.id.ll_body);
                    voiceReadDot = itemRoot.findViewById(R.id.v_voice_read);
                    break;
                case 11:
                case 10:
                    voteQuestionText = itemRoot.findViewById(R.id.tv_question);
                    voteOptionsLayout = itemRoot.findViewById(R.id.ll_option);
                    voteNumText = itemRoot.findViewById(R.id.tv_vote_num);
                    voteMoreImage = itemRoot.findViewById(R.id.v_more);
                    voteButtonText = itemRoot.findViewById(R.id.tv_btn);
                    voteTitleText = itemRoot.findViewById(R.id.tv_title);
                    voteTitle2Text = itemRoot.findViewById(R.id.tv_title2);
                    bodyRelativeLayout = itemRoot.findViewById(R.id.rl_body);

                    break;
                case 13:
                case 12:
                    newsBodyText = itemRoot.findViewById(R.id.tv_news_body);
                    newsPicLayout = itemRoot.findViewById(R.id.ll_news_pic);
                    bodyRelativeLayout = itemRoot.findViewById(R.id.rl_body);
                    break;
            }
        }
    }
}
