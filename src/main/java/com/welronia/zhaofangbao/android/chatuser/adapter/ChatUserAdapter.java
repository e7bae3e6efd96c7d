/*
 * Renders a one-to-one chat history from the Hyphenate SDK in a RecyclerView. getItemViewType
 * turns each message's SDK type, its "type" attribute and whether it came from the current user
 * into a numeric code. onCreateViewHolder inflates the layout for that code, the ViewHolder keeps
 * the code, and onBindViewHolder fills and wires the views by switching on it. A long press opens
 * a copy/recall popup. A recall goes to the server through ImGroupApi, then sends a "recall"
 * command message, swaps the local message for a RECALL notice and reloads the whole conversation.
 */
package com.welronia.zhaofangbao.android.chatuser.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.welronia.common.utils.DateUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.common.view.ChatRecallDialog;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.RecallPopupWindow;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ImGroupApi;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.prefs.GlobalSPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import core.common.media.AudioPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatUserAdapter extends RecyclerView.Adapter<ChatUserAdapter.ViewHolder> {

    /**
     * Kept by reference: prependMessages inserts into this list in place, while setMessages swaps
     * in a new list.
     */
    private List<EMMessage> messages;
    private ChatUserActivity activity;
    private final String currentUserId;

    /**
     * Shared by every voice row. The message it is playing decides whether a tap on a voice bubble
     * stops playback or starts it.
     */
    public AudioPlayer voicePlayer;

    /**
     * Pixels added per second of voice. It is the screen width minus 216dp, divided by 60, so a
     * 60-second clip takes up that whole spare width. For example, a 1080px screen at density 3
     * gives (1080 - 648) / 60 = 7.2, which truncates to 7.
     */
    private final int voiceUnitWidth;  //每秒长度
    /**
     * Holds the last popup built by showActionMenu. recallMessage and the copy handler dismiss
     * this instance, so it must be set before either of them runs.
     */
    private RecallPopupWindow popupMenu;


    public ChatUserAdapter(ChatUserActivity activity, List<EMMessage> messages) {
        this.messages = messages;
        this.activity = activity;
        voicePlayer = AudioPlayer.getInstance(activity);
        voiceUnitWidth = (int) ((DisplayUtil.getScreenWidth(activity) - AppUtils.dpToPx(216)) / 60d);
        // Chat id of the current user, read from preferences under "CHATID"; getItemViewType and
        // showActionMenu read the same key again on each call.
        currentUserId = GlobalSPUtils.getString("CHATID");

        // Clears the shared player's state each time an adapter is built for a chat screen.
        voicePlayer.reset();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Codes come in pairs from 0 to 17: an even code for the current user's message and the
        // next odd code for another user's. Text messages whose "type" attribute is unknown are
        // logged and rendered as plain text (0/1). For example, a GROUP_BUY text from someone else
        // gives 17.
        EMMessage message = messages.get(position);
        EMMessage.Type msgType = message.getType();
        // Sender is matched against the chat id stored under "CHATID"; any other sender counts as
        // "other".
        boolean isMe = message.getFrom().equals(GlobalSPUtils.getString("CHATID"));
        switch (msgType) {
            case IMAGE:
                return isMe ? 4 : 5;
            case TXT: {
                String type = message.getStringAttribute("type", "");
                switch (type) {
                    case "RECALL":
                        return isMe ? 10 : 11;
                    case "INFORMATION":
                        return isMe ? 12 : 13;
                    case "BUILDING_INFORMATION":
                        return isMe ? 14 : 15;
                    case "GROUP_BUY":
                        return isMe ? 16 : 17;
                    default:
                        Logger.logError(message.getStringAttribute("type", ""));
                        break;
                }
                return isMe ? 0 : 1;
            }
            // Video messages get their own pair of codes, but onBindViewHolder has no case for
            // 2/3, so only the time, name and avatar are filled.
            case VIDEO:
                return isMe ? 2 : 3;
            case LOCATION:
                return isMe ? 6 : 7;
            case VOICE:
                return isMe ? 8 : 9;
            // Command messages get 40 whatever their sender; types not listed in this switch fall
            // through to 41. Both use the default layout.
            case CMD:
                return 40;
        }
        return 41;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // At position 0, Math.max makes the previous message the message itself, so the gap is 0
        // and the first row never shows a time.
        final EMMessage previousMessage = messages.get(Math.max(position - 1, 0));
        final EMMessage message = messages.get(position);

        // A time header appears only when at least 5 minutes (300000 ms) pass between neighbours.
        // A message at 10:04:59 after one at 10:00:00 hides the time; one at 10:05:00 shows it.
        if (message.getMsgTime() - previousMessage.getMsgTime() < 1000 * 60 * 5) {
            // Every layout bound here must contain tv_time, tv_name and iv_photo, because the
            // lookups are used without null checks.
            holder.itemView.findViewById(R.id.tv_time).setVisibility(View.GONE);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(DateUtils.formatSmart(message.getMsgTime()));
            holder.itemView.findViewById(R.id.tv_time).setVisibility(View.VISIBLE);
        }

        String userType = message.getStringAttribute("userType", "");
        String title;
        String imgUrl;

        // An odd code means the message is from someone else. For those, "helper" messages show
        // the analyst's name and head image instead of the NAME/IMG attributes.
        if ("helper".equals(userType) && holder.viewType % 2 != 0) {  //显示分析师信息
            title = message.getStringAttribute("analyseName", "");
            imgUrl = message.getStringAttribute("analystHead", "");
        } else {
            title = message.getStringAttribute("NAME", "");
            imgUrl = message.getStringAttribute("IMG", "");
        }

        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(title);
        // Loads with the application context, cropped to a circle. default_photo shows while
        // loading and when the URL fails, including an empty URL.
        Glide.with(App.getInstance()).load(imgUrl).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo)).into((ImageView) holder.itemView.findViewById(R.id.iv_photo));

        // Codes without a case here (2, 3, 10, 11, 40, 41) get only the time, name and avatar set
        // above.
        switch (holder.viewType) {
            case 0:
            case 1: {
                String msg = ((EMTextMessageBody) messages.get(position).getBody()).getMessage();
                ((TextView) holder.itemView.findViewById(R.id.tv_body)).setText(msg);
                // isText=true makes the popup offer copy for any text message. Recall is added
                // only for the user's own messages under two minutes old.
                holder.itemView.findViewById(R.id.tv_body).setOnLongClickListener(view -> showActionMenu(true, view, message));
                break;
            }
            case 4:
            case 5: {
                final EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                Glide.with(App.getInstance()).load(body.getRemoteUrl()).into((ImageView) holder.itemView.findViewById(R.id.tv_body_img));
                // Opens the pager with this single image at index 0.
                holder.itemView.findViewById(R.id.tv_body_img).setOnClickListener(view -> {
                    ArrayList<String> imgPaths = new ArrayList<>();
                    imgPaths.add(body.getRemoteUrl());
                    ImagePagerLauncher.showImagePager(activity, imgPaths, 0);
                });
                holder.itemView.findViewById(R.id.tv_body_img).setOnLongClickListener(view -> showActionMenu(false, view, message));
                break;
            }
            case 6:
            case 7: {
                final EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
                holder.findTextView(R.id.tv_location_name).setText(message.getStringAttribute("locationName", ""));
                holder.findTextView(R.id.tv_location_address).setText(body.getAddress());

                Glide.with(App.getInstance()).load(message.getStringAttribute("imgSrc", "")).apply(new RequestOptions().placeholder(R.drawable.chat_location_msg).error(R.drawable.chat_location_msg)).into((ImageView) holder.itemView.findViewById(R.id.iv_location_img));
                holder.itemView.findViewById(R.id.cv_location).setOnClickListener(view -> {
                    double lat = body.getLatitude();
                    double lon = body.getLongitude();
                    String address = body.getAddress();
                    String locationName = message.getStringAttribute("locationName", "");
                    // Builds a relative web path. Longitude and latitude use Java's default double
                    // formatting, while the name and address are URI-encoded so that spaces or '&'
                    // cannot break the query.
                    String url = "/shareLocation/locationDetail?lng=" + lon + "&lat=" + lat + "&name=" + Uri.encode(locationName) + "&address=" + Uri.encode(address);
                    Intent intent = new Intent(activity, CommonWebViewActivity.class);
                    intent.putExtra("url_key", url);
                    activity.startActivity(intent);
                });
                holder.itemView.findViewById(R.id.cv_location).setOnLongClickListener(view -> showActionMenu(false, view, message));
                break;
            }
            case 8:
            case 9: {
                final EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();

                // A download starts only when the SDK has a local path whose file is missing. A
                // null local URI starts nothing. Each bind of such a row starts another download.
                if (body.getLocalUri() != null && body.getLocalUri().getPath() != null) {
                    File local = new File(body.getLocalUri().getPath());
                    if (!local.exists()) {
                        downloadVoice(message);
                    }
                }

                // Bubble width is 90dp plus voiceUnitWidth per second. With 7px per second at
                // density 3, a 10-second clip is 270 + 70 = 340px.
                int width = AppUtils.dpToPx(90) + voiceUnitWidth * body.getLength();
                ViewGroup.LayoutParams params = holder.itemView.findViewById(R.id.ll_body).getLayoutParams();
                params.width = width;

                // The unread dot exists only on other users' voice rows (9). The read flag is a
                // global preference keyed by message id and is set to true when the bubble is
                // tapped.
                if (!GlobalSPUtils.getBoolean(message.getMsgId()) && holder.viewType == 9) {
                    holder.itemView.findViewById(R.id.v_voice_read).setVisibility(View.VISIBLE);
                } else if (holder.viewType == 9) {
                    holder.itemView.findViewById(R.id.v_voice_read).setVisibility(View.INVISIBLE);
                }
                // The mutated params are set back so the recycled bubble is laid out again at the
                // new width.
                holder.itemView.findViewById(R.id.ll_body).setLayoutParams(params);
                holder.findTextView(R.id.tv_body).setText(body.getLength() + "″");

                final int gifRes = holder.viewType == 8 ? R.mipmap.img_qunliao_yuyin_right : R.mipmap.img_qunliao_yuyin_left;
                final int iconRes = holder.viewType == 8 ? R.mipmap.icon_qunliao_yuyin_right : R.mipmap.icon_qunliao_yuyin_left;
                // The tap is refused with a toast while the live screen's linkState is non-zero.
                // If the live player is in play mode 3, its floating view is hidden and it is
                // paused before voice playback starts.
                holder.itemView.findViewById(R.id.ll_body).setOnClickListener(view -> {
                    if (App.liveDetailActivity != null && App.liveDetailActivity.statusController.linkState != 0) {
                        ToastUtils.showLayoutToast("当前正在连麦中,请稍后再试");
                        return;
                    }
                    if (App.liveDetailActivity != null && App.liveDetailActivity.playerView.getPlayMode() == 3) {
                        App.liveDetailActivity.playerView.hideFloatView();
                        App.liveDetailActivity.playerView.onPause();
                    }
                    GlobalSPUtils.setBoolean(message.getMsgId(), true);
                    message.setListened(true);
                    // Tapping the message that is already playing stops it. Otherwise the message
                    // is marked listened in the SDK, the dot is hidden, the GIF animation starts
                    // and playback begins; the completion callback puts back the static icon. The
                    // icon is looked up inside the tapped ll_body.
                    if (voicePlayer.isPlaying() && voicePlayer.getPlayingMessage() != null && voicePlayer.getPlayingMessage().getMsgId().equals(message.getMsgId())) {
                        voicePlayer.stop();
                    } else {
                        EMClient.getInstance().chatManager().setVoiceMessageListened(message);
                        if (holder.itemView.findViewById(R.id.v_voice_read) != null) {
                            holder.itemView.findViewById(R.id.v_voice_read).setVisibility(View.INVISIBLE);
                        }
                        Glide.with(App.getInstance()).asGif().load(gifRes).into((ImageView) view.findViewById(R.id.iv_voice_play));
                        voicePlayer.play(message, player -> {
                            Glide.with(App.getInstance()).load(iconRes).into((ImageView) view.findViewById(R.id.iv_voice_play));
                        });
                    }
                });
                holder.itemView.findViewById(R.id.ll_body).setOnLongClickListener(view -> showActionMenu(false, view, message));
                break;
            }
            case 12:
            case 13: {
                // Information card. An empty buildingName shows "无", and a tap opens /news/detail/
                // followed by the message's "id" attribute. No long-press menu is wired for this
                // card.
                String buildTag = message.getStringAttribute("title", "");
                holder.findTextView(R.id.tv_title).setText(buildTag);

                String buildName = message.getStringAttribute("buildingName", "");
                holder.findTextView(R.id.tv_building_name).setText("关联楼盘:" + ("".equals(buildName) ? "无" : buildName));

                holder.itemView.findViewById(R.id.rl_body).setOnClickListener(view -> CommonWebViewActivity.startWebView((Context) activity, "/news/detail/" + message.getStringAttribute("id", "")));
                break;
            }
            case 14:
            case 15: {
                // Building card. An empty price shows "待定".
                holder.itemView.findViewById(R.id.rl_body).setOnLongClickListener(view -> showActionMenu(false, view, message));

                Glide.with(App.getInstance()).load(message.getStringAttribute("cover", "")).apply(new RequestOptions().error(R.drawable.bg_eee)).into((ImageView) holder.itemView.findViewById(R.id.imageView));
                holder.findTextView(R.id.buildingName).setText(message.getStringAttribute("title", ""));
                holder.findTextView(R.id.address).setText(message.getStringAttribute("canton", ""));
                if (StringUtils.isEmpty(message.getStringAttribute("price", ""))) {
                    holder.findTextView(R.id.price).setText("待定");
                } else {
                    holder.findTextView(R.id.price).setText(message.getStringAttribute("price", ""));
                }
                String feature = message.getStringAttribute("features", "");
                // Features are comma-separated. Empty pieces are skipped and at most three tags
                // are added: "a,,b,c,d" yields a, b and c. removeAllViews runs first because a
                // recycled holder still carries tags from its previous bind.
                String[] features = feature.split(",");
                LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.right_row_3);
                linearLayout.removeAllViews();
                for (String fe : features) {
                    if (!StringUtils.isEmpty(fe)) {
                        if (linearLayout.getChildCount() == 3) {
                            break;
                        }
                        TextView textView = new TextView(activity);
                        textView.setText(fe);
                        textView.setTextSize(10);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.rightMargin = AppUtils.dpToPx(4);
                        textView.setLayoutParams(layoutParams);
                        textView.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1), AppUtils.dpToPx(4), AppUtils.dpToPx(1));
                        textView.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                        textView.setTextColor(Color.parseColor("#829BC8"));

                        linearLayout.addView(textView);
                    }
                }
                break;
            }
            // Group-buy card. A tap opens the detail page, whose path and query are built from the
            // id, source and sourceId attributes.
            case 16:
            case 17:
                holder.findTextView(R.id.tv_build_name).setText(message.getStringAttribute("buildingName", ""));
                holder.findTextView(R.id.tv_buy_title).setText(message.getStringAttribute("title", ""));
                holder.findTextView(R.id.tv_buy_desc).setText(message.getStringAttribute("detail", ""));

                Glide.with(App.getInstance()).load(message.getStringAttribute("coverUrl", "")).into((ImageView) holder.itemView.findViewById(R.id.imageView));
                holder.itemView.findViewById(R.id.rl_body).setOnClickListener(view -> {
                    CommonWebViewActivity.startWebView((Context) activity, "/pay/groupBuy/groupBuyDetail/" +
                            message.getStringAttribute("id", "") + "?source=" +
                            message.getStringAttribute("source", "") + "&sourceId=" +
                            message.getStringAttribute("sourceId", ""));
                });
                break;
        }

    }

    /**
     * 在列表头部追加数据
     *
     * @param messages
     */
    public void prependMessages(List<EMMessage> messages) {

        // The size is read from the argument, which shadows the field, before the items are added
        // at index 0. The notified range therefore covers exactly the new rows, and the field's
        // list must accept additions.
        int size = messages.size();
        this.messages.addAll(0, messages);
        notifyItemRangeInserted(0, size);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;

        // Layouts are inflated with no parent, so their root layout parameters are dropped. The
        // recall rows set match_parent width explicitly for that reason.
        switch (viewType) {
            case 0:
                //自己的文字消息
                view = View.inflate(activity, R.layout.chat_group_item_me_text, null);
                break;
            case 1:
                //别人的文字消息
                view = View.inflate(activity, R.layout.chat_group_item_other_text, null);
                break;
            case 2:
            // Video codes, command messages (40) and anything else (41) share the command-text
            // layout.
            case 3:
                view = View.inflate(activity, R.layout.chat_group_item_cmd_text, null);
                break;
            case 4:
                //自己的图片消息
                view = View.inflate(activity, R.layout.chat_group_item_me_img, null);
                break;
            case 5:
                //别人的图片消息
                view = View.inflate(activity, R.layout.chat_group_item_other_img, null);
                break;
            case 6:
                //自己的位置消息
                view = View.inflate(activity, R.layout.chat_group_item_me_location, null);
                break;
            case 7:
                //别人的位置消息
                view = View.inflate(activity, R.layout.chat_group_item_other_location, null);
                break;
            case 8:
                //自己的语音消息
                view = View.inflate(activity, R.layout.chat_group_item_me_voice, null);
                break;
            case 9:
                //别人的语音消息
                view = View.inflate(activity, R.layout.chat_group_item_other_voice, null);
                break;
            case 10:
                //自己的撤回消息
                view = View.inflate(activity, R.layout.recall_row_send, null);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 11:
                view = View.inflate(activity, R.layout.recall_row_received, null);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 12:
                //自己的 咨询分享 消息
                view = View.inflate(activity, R.layout.chat_group_item_me_zixun, null);
                break;
            case 13:
                //别人的 咨询分享 消息
                view = View.inflate(activity, R.layout.chat_group_item_other_zixun, null);
                break;
            case 14:
                // 自己的楼盘位置消息
                view = View.inflate(activity, R.layout.chat_group_item_me_house, null);
                break;
            case 15:
                // 别人的楼盘位置消息
                view = View.inflate(activity, R.layout.chat_group_item_other_house, null);
                break;
            case 16:
                view = View.inflate(activity, R.layout.chat_group_item_me_buy, null);
                break;
            case 17:
                view = View.inflate(activity, R.layout.chat_group_item_other_buy, null);
                break;
            default:
                view = View.inflate(activity, R.layout.chat_group_item_cmd_text, null);
                break;
        }

        return new ViewHolder(view, viewType);
    }

    private void recallMessage(EMMessage msg) {
        // Dismisses the popup saved by showActionMenu before the network call starts.
        popupMenu.dismiss();
        // The server-side recall comes first. Only when it succeeds is a "recall" command message
        // sent to the same recipient, carrying the original msgId, ID, NAME, msgTime and IMG so
        // the other side can identify it.
        ImGroupApi.recallMessage(msg, new ImGroupApi.SimpleObserver<String>() {
            @Override
            public void onNext(@NonNull String s) {
                ToastUtils.showLayoutToast("撤回成功");
                EMMessage emCmdMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                emCmdMessage.setChatType(EMMessage.ChatType.Chat);
                EMCmdMessageBody emCmdMessageBody = new EMCmdMessageBody("recall");
                emCmdMessage.addBody(emCmdMessageBody);
                emCmdMessage.setTo(msg.getTo());
                emCmdMessage.setAttribute("msgId", msg.getMsgId());
                emCmdMessage.setAttribute("ID", msg.getStringAttribute("ID", ""));
                emCmdMessage.setAttribute("NAME", msg.getStringAttribute("NAME", ""));
                emCmdMessage.setAttribute("msgTime", msg.getMsgTime());
                emCmdMessage.setAttribute("IMG", msg.getStringAttribute("IMG", ""));
                emCmdMessage.setMessageStatusCallback(new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // The list rebuild is posted to the main handler so the SDK and adapter
                        // updates happen on the UI thread.
                        App.getMainHandler().post(() -> {
                            // The conversation id comes from the hosting activity's "id" intent
                            // extra.
                            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(activity.getIntent().getStringExtra("id"));
                            EMMessage emMessage = EMMessage.createTxtSendMessage("撤回了一条消息", activity.getIntent().getStringExtra("id"));
                            // Reusing the original msgId and time lets updateMessage replace that
                            // message. The "RECALL" type then makes getItemViewType render it as
                            // 10/11.
                            emMessage.setMsgId(msg.getMsgId());
                            emMessage.setMsgTime(msg.getMsgTime());
                            emMessage.setAttribute("type", "RECALL");
                            emMessage.setAttribute("msgId", msg.getMsgId());
                            emMessage.setAttribute("ID", msg.getStringAttribute("ID", ""));
                            emMessage.setAttribute("NAME", msg.getStringAttribute("NAME", ""));
                            emMessage.setAttribute("msgTime", msg.getMsgTime());
                            emMessage.setAttribute("IMG", msg.getStringAttribute("IMG", ""));
                            emMessage.setChatType(EMMessage.ChatType.Chat);
                            emMessage.setStatus(EMMessage.Status.SUCCESS);
                            EMClient.getInstance().chatManager().updateMessage(emMessage);
                            EMClient.getInstance().chatManager().saveMessage(emMessage);
                            // Reloads the whole conversation and rebinds every row rather than
                            // changing one item.
                            setMessages(conversation.getAllMessages());
                        });

                    }


                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showLayoutToast("发送撤回消息失败");
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
                EMClient.getInstance().chatManager().sendMessage(emCmdMessage);
            }

            @Override
            public void onError(Throwable e) {
                // Error code 504 from the SDK is reported as the two-minute recall limit; any
                // other failure shows a generic message.
                if (e instanceof HyphenateException && ((HyphenateException) e).getErrorCode() == 504) {
                    ToastUtils.showLayoutToast("超过2分钟无法撤回");
                    return;
                }
                ToastUtils.showLayoutToast("撤回失败");
            }
        });
    }

    public List<EMMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<EMMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    private boolean showActionMenu(boolean isText, View view, EMMessage message) {
        if (isText || (message.getFrom().equals(GlobalSPUtils.getString("CHATID")) && System.currentTimeMillis() - message.getMsgTime() <= 2 * 60 * 1000)) {
            int left = view.getLeft();
            int right = view.getRight();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popupMenu = new RecallPopupWindow(activity, view1 -> {
                switch (view1.getId()) {
                    case R.id.tv_copy:
                        // The copy view is shown only for text, so the cast to a text body is
                        // reached only from text rows.
                        copyToClipboard(((EMTextMessageBody) message.getBody()).getMessage());
                        ToastUtils.showLayoutToast("复制成功");
                        popupMenu.dismiss();
                        break;
                    case R.id.tv_recall:
                        // A recall first asks for confirmation in ChatRecallDialog; recallMessage
                        // runs only from that dialog's click.
                        new ChatRecallDialog(activity, view2 -> recallMessage(message)).show();
                        break;
                }
            });
            popupMenu.setWidth(AppUtils.dpToPx(122));
            // Centers the 122dp popup over the view. A 300px view at density 3 gives (300 - 366) /
            // 2 = -33px.
            int xOffset = right - left - AppUtils.dpToPx(122);
            // When the view's top is within 125dp of the screen top, the popup drops below it with
            // the upward pointer. Otherwise it is lifted by 59dp plus the view's height to sit
            // above, with the downward pointer.
            if (location[1] < AppUtils.dpToPx(125)) { //空间不足够，从上往下
                popupMenu.showAsDropDown(view, xOffset / 2, 0);
                popupMenu.getPointUpView().setVisibility(View.VISIBLE);
            } else {
                popupMenu.showAsDropDown(view, xOffset / 2, -AppUtils.dpToPx(59) - view.getHeight());
                popupMenu.getPointDownView().setVisibility(View.VISIBLE);
            }
            // Text rows always show copy; the divider and recall appear only for the user's own
            // text under two minutes old. Non-text rows show recall alone under the same
            // condition.
            if (isText) {
                popupMenu.getCopyView().setVisibility(View.VISIBLE);
                if (message.getFrom().equals(GlobalSPUtils.getString("CHATID")) && System.currentTimeMillis() - message.getMsgTime() < 2 * 60 * 1000) {
                    popupMenu.getMidLineView().setVisibility(View.VISIBLE);
                    popupMenu.getRecallView().setVisibility(View.VISIBLE);
                }
            } else {
                if (message.getFrom().equals(GlobalSPUtils.getString("CHATID")) && System.currentTimeMillis() - message.getMsgTime() < 2 * 60 * 1000) {
                    popupMenu.getRecallView().setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Label", replacing the
     * current primary clip.
     */
    public void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData mClipData = ClipData.newPlainText("Label", text);
        manager.setPrimaryClip(mClipData);
    }

    /**
     * Runs the SDK attachment download on a background thread. Nothing is rebound when it
     * finishes, so the row keeps its current state until it is bound again.
     */
    @SuppressLint("StaticFieldLeak")
    private void downloadVoice(final EMMessage message) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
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
     * Keeps the code the layout was inflated for, so binding switches on that code rather than
     * recomputing it from the message.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final int viewType;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }

        /**
         * The result is inferred to TextView, so an id that names another view type throws a
         * ClassCastException at the call site.
         */
        public TextView findTextView(@IdRes int id) {
            return itemView.findViewById(id);
        }
    }

}
