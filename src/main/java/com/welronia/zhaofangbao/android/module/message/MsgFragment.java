/*
 * Builds the message tab: three header rows, each with the latest item and an unread count, and
 * below them the single-chat conversations from the chat SDK. Each resume reloads the headers
 * through two separate API calls. It also rebuilds the shared conversations list, which the
 * adapter reads by position. A chat listener added in initData and removed in onDestroyView also
 * rebuilds the list when messages arrive, and every header click passes the login check in
 * openMessages.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ChatUtil;
import com.welronia.common.utils.DateUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.ItemMsgListviewBinding;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.ConversationExt;
import com.welronia.zhaofangbao.android.entry.MessageCenter;
import com.welronia.zhaofangbao.android.entry.MessageCountInfo;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiClient;
import app.prefs.CityManager;

/**
 * 消息 tab：系统消息、楼盘动态、互动消息三行入口(最新一条、时间、未读数)，下面是单聊会话列表
 */
public class MsgFragment extends BaseFragment {

    @BindView(R.id.frag_msg_recycler_view)
    RecyclerView fragMsgRecyclerView;
    @BindView(R.id.frag_root_msg_ll)
    LinearLayout fragRootMsgLl;
    @BindView(R.id.msg_header_1)
    RelativeLayout msgHeadRl1;
    @BindView(R.id.msg_header_2)
    RelativeLayout msgHeadRl2;
    @BindView(R.id.msg_header_3)
    RelativeLayout msgHeadRl3;
    @BindView(R.id.item_msg_unread1)
    TextView unreadMsg1;
    @BindView(R.id.item_msg_unread2)
    TextView unreadMsg2;
    @BindView(R.id.item_msg_unread3)
    TextView unreadMsg3;
    @BindView(R.id.item_msg_content1)
    TextView content1;
    @BindView(R.id.item_msg_content2)
    TextView content2;
    @BindView(R.id.item_msg_content3)
    TextView content3;
    @BindView(R.id.item_msg_date1)
    TextView date1;
    @BindView(R.id.item_msg_date2)
    TextView date2;
    @BindView(R.id.item_msg_date3)
    TextView date3;

    /**
     * Owned by the fragment and rebuilt in place by refreshConversations; the adapter indexes it
     * directly, so each change must be followed by a notify call.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    /** 收到新消息时刷新会话列表 (广播在主线程回调) */
    private final MessageListeners.MessageListener messageListener = new MessageListeners.EmptyMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refreshConversations();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.frag_main_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each header opens the message list of its own type through the same login gate.
        msgHeadRl1.setOnClickListener(v -> openMessages(HouseOrSystemMsgActivity.MSG_TYPE_SYSTEM));
        msgHeadRl2.setOnClickListener(v -> openMessages(HouseOrSystemMsgActivity.MSG_TYPE_BUILDING));
        msgHeadRl3.setOnClickListener(v -> openMessages(HouseOrSystemMsgActivity.MSG_TYPE_INTERACTION));
        fragMsgRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        fragMsgRecyclerView.setAdapter(adapter);
        // This registration pairs with the removal in onDestroyView.
        ChatNotifyReceiver.addListener(messageListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up messages read or received while another screen was in
        // front.
        loadHeaders();
        refreshConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ChatNotifyReceiver.removeListener(messageListener);
    }

    /** 消息列表需要登录 */
    private void openMessages(int type) {
        // The initialized flag serves as the login test; when it is false, the login screen opens
        // instead of the list.
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(activity, UserLoginActivity.class));
            return;
        }
        HouseOrSystemMsgActivity.start(activity, type);
    }

    /**
     * 三行入口: 各取最新一条和未读数; 未登录时只显示空行
     */
    private void loadHeaders() {
        // Without login, every row shows the placeholder text and a hidden badge, which clears
        // anything left from an earlier load.
        if (!CityManager.getInstance().initialized) {
            showLatest(content1, date1, null, null);
            showLatest(content2, date2, null, null);
            showLatest(content3, date3, null, null);
            showUnread(unreadMsg1, 0);
            showUnread(unreadMsg2, 0);
            showUnread(unreadMsg3, 0);
            return;
        }
        // The latest-item and unread-count requests run independently, so either may update the
        // rows first.
        ApiClient.getInstance().getMessageCenter().subscribe(new ApiCallback<MessageCenter>() {
            @Override
            public void onSuccess(MessageCenter center) {
                // A null body leaves the rows showing whatever they held before.
                if (center == null) {
                    return;
                }
                MessageCenter.SystemMessage system = first(center.getSystemList());
                // The second row is filled from the inquiry list here and from the inquiry count
                // below.
                MessageCenter.InquiryMessage inquiry = first(center.getInquiryList());
                MessageCenter.InteractionMessage interaction = first(center.getInteractionList());
                showLatest(content1, date1, system == null ? null : system.getContent(), system == null ? null : system.getCreateTime());
                showLatest(content2, date2, inquiry == null ? null : inquiry.getContent(), inquiry == null ? null : inquiry.getCreateTime());
                showLatest(content3, date3, interaction == null ? null : interaction.getContent(), interaction == null ? null : interaction.getCreateTime());
            }
        });
        ApiClient.getInstance().getUnreadMessageCount().subscribe(new ApiCallback<MessageCountInfo>() {
            @Override
            public void onSuccess(MessageCountInfo count) {
                if (count == null) {
                    return;
                }
                showUnread(unreadMsg1, count.getCountSystem());
                showUnread(unreadMsg2, count.getCountInquery());
                showUnread(unreadMsg3, count.getCountInteraction());
            }
        });
    }

    private static <T> T first(List<T> list) {
        // Null and empty lists both give null, which showLatest turns into the placeholder.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private void showLatest(TextView content, TextView date, String text, String time) {
        content.setText(text == null ? "暂无消息" : text);
        // A missing time clears the date, so a stale value from an earlier load does not stay on
        // screen.
        date.setText(time == null ? "" : time);
    }

    /** 未读数为 0 时隐藏, 超过 99 显示 99+ */
    private void showUnread(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden: 7 shows "7", 99 shows "99" and 100 shows
        // "99+".
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * 单聊会话, 按最后一条消息时间倒序
     */
    private void refreshConversations() {
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Only single chats that have a last message are kept, because the sort and
            // onBindViewHolder both read getLastMessage without a null check.
            if (conversation.getType() == EMConversation.EMConversationType.Chat && conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        // Comparing b to a puts the newest first, and Long.compare avoids the overflow that
        // subtracting times could cause.
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        // The whole list was rebuilt, so a full refresh is signalled instead of single item
        // changes.
        adapter.notifyDataSetChanged();
    }

    private static String summary(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                // Only text messages show their content; image and voice get their own labels, and
                // every other type a generic one.
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            default:
                return "[其它]";
        }
    }

    class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemMsgListviewBinding binding;

            Holder(ItemMsgListviewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemMsgListviewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            EMConversation conversation = conversations.get(position);
            EMMessage last = conversation.getLastMessage();
            ConversationExt ext = ChatUtil.getConversationExt(last);
            ItemMsgListviewBinding b = holder.binding;
            // Falls back to the conversation id when the extension has no name or an empty one.
            b.itemMsgName.setText(ext.getNAME() == null || ext.getNAME().isEmpty() ? conversation.conversationId() : ext.getNAME());
            b.itemMsgContent.setText(summary(last));
            b.itemMsgTime.setText(DateUtils.formatSmart(last.getMsgTime()));
            showUnread(b.itemMsgNum, conversation.getUnreadMsgCount());
            // Group, block and mention markers are always hidden, because only single chats are
            // listed.
            b.ivGroupType.setVisibility(View.GONE);
            b.ivMsgBlock.setVisibility(View.GONE);
            b.tvAt.setVisibility(View.GONE);
            // The default photo replaces the avatar when the load fails.
            Glide.with(MsgFragment.this).load(ext.getIMG())
                    .apply(new RequestOptions().error(R.mipmap.default_photo))
                    .into(b.itemMsgHeadImg);
            // The lambda captures the conversation bound now; a rebind replaces the listener for
            // the row's new conversation.
            b.chatInfoList.setOnClickListener(v -> ChatUserActivity.start(activity, conversation.conversationId()));
            b.btnDel.setOnClickListener(v -> {
                // The true argument also deletes the stored messages, and the list is then rebuilt
                // from the SDK instead of one row being removed.
                EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                refreshConversations();
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
