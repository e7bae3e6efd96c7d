package com.welronia.zhaofangbao.android.chatgroup.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImServer;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.home.Album;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.prefs.CityManager;
import backend.Store;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 楼盘群聊：进群看到群名与人数，发文字、@成员，收到群友的消息；投票、爆料、保存群二维码 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupActivityTest {
    /**
     * Controllers of the chats opened through open(), kept until leaveOpenChats destroys them;
     * static because open() and leaveOpenChats() are static.
     */
    private static final List<ActivityController<ChatGroupActivity>> OPEN = new ArrayList<>();

    /**
     * Runs before each test, so every test starts as 13800000001 with the chat client's earlier
     * session dropped first.
     */
    @Before
    public void signIn() throws Exception {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
    }

    static ChatGroupActivity open(String groupId, String name) {
        // ChatGroupActivity.start needs a running Activity to start from; Robolectric records the
        // intent instead of launching it, so the next started intent is read from the host's
        // shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatGroupActivity.start(host, groupId, name);
        // Building from that intent gives the chat the group id and name exactly as start() packed
        // them.
        ActivityController<ChatGroupActivity> chat = Robolectric.buildActivity(ChatGroupActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // Registered here so the @After step destroys it even when the test fails midway.
        OPEN.add(chat);
        return chat.get();
    }

    /**
     * Leaves the chats that the test opened, as a user does. A chat left open still takes the later tests' group
     * messages and late pictures, and lays out its views (reading the window's frame) in those tests.
     */
    @After
    public void leaveChats() {
        leaveOpenChats();
    }

    static void leaveOpenChats() {
        // Each chat goes through pause, stop and destroy in that order, in the order the chats
        // were opened.
        for (ActivityController<ChatGroupActivity> chat : OPEN) chat.pause().stop().destroy();
        // Cleared so a later test never drives an already destroyed controller again.
        OPEN.clear();
    }

    /** 更多里的一项，返回它打开的对话框 */
    static Dialog fromMore(ChatGroupActivity chat, String entry) {
        chat.findViewById(R.id.iv_chat_group_more).performClick();
        // The entry is found by its visible text in the menu that the more button opened.
        Screens.tap(chat.getWindow().getDecorView(), entry);
        // Only right when the tapped entry opens a dialog; otherwise the result is whatever dialog
        // was shown last, or null.
        return ShadowDialog.getLatestDialog();
    }

    /** 输入法在光标处输入 */
    static void type(EditText input, String text) {
        input.requestFocus();
        // Inserting into the Editable fires the text watchers as a keyboard would, unlike setText.
        // getSelectionStart() gives -1 with no cursor, so Math.max puts the text at 0. Example:
        // after "请问" the cursor is at 2 and "@" goes in at 2.
        input.getText().insert(Math.max(0, input.getSelectionStart()), text);
    }

    @Test
    public void sendsMentionsAndReceives() throws Exception {
        ChatGroupActivity chat = open("g1001", "御湖公馆业主交流群");
        View root = chat.getWindow().getDecorView();
        // "(4)" is the member count of g1001 from the backend's group data, shown next to the
        // name.
        waitFor(root, "title and member count", () -> shows(root, "御湖公馆业主交流群") && shows(root, "(4)"));

        EditText input = chat.findViewById(R.id.et_chat_group_text_input);
        type(input, "请问");
        type(input, "@");
        // Typing "@" is what opens the member picker, so the latest dialog is that picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        View list = picker.getWindow().getDecorView();
        waitFor(list, "members to mention", () -> shows(list, "陈顾问"));
        // The signed-in user, shown as 房友小王, is not offered for mentioning.
        assertTrue("not myself", !shows(list, "房友小王"));
        Screens.tap(list, "陈顾问");
        // Picking a member completes the "@" with the name and a trailing space.
        assertEquals("请问@陈顾问 ", input.getText().toString());
        type(input, "什么时候交房");
        Screens.tap(root, "发送");
        waitFor(root, "sent message", () -> shows(root, "请问@陈顾问 什么时候交房"));
        // The last message of conversation g1001 is the one just sent.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("g1001").getLastMessage();
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        // The mention travels as the noticeList attribute, a JSON array of the mentioned user ids.
        assertEquals("[\"consultant_1\"]", sent.getJSONArrayAttribute("noticeList").toString());
        assertEquals("", input.getText().toString());

        // The reply is built as if from consultant_1, with the sender's display name and id as
        // attributes.
        EMMessage reply = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        reply.addBody(new EMTextMessageBody("预计明年五月交房"));
        reply.setChatType(EMMessage.ChatType.GroupChat);
        reply.setFrom("consultant_1");
        reply.setTo("g1001");
        reply.setAttribute("NAME", "陈顾问");
        reply.setAttribute("ID", "101");
        // Saved into the conversation first, then passed to the app's listener as the SDK would on
        // arrival.
        EMClient.getInstance().chatManager().saveMessage(reply);
        CityManager.getInstance().messageListener.onMessageReceived(Collections.singletonList(reply));
        waitFor(root, "reply", () -> shows(root, "预计明年五月交房"));
    }

    /** 群友从别的客户端发的视频：这里不播放，聊天照常显示后面的消息 */
    @Test
    public void aVideoFromAMemberKeepsTheChatGoing() {
        ChatGroupActivity chat = open("g1001", "御湖公馆业主交流群");
        View root = chat.getWindow().getDecorView();
        waitFor(root, "title", () -> shows(root, "(4)"));
        // A video message with no body, delivered like any other; the test only needs the chat to
        // keep showing the messages after it.
        EMMessage video = EMMessage.createReceiveMessage(EMMessage.Type.VIDEO);
        video.setChatType(EMMessage.ChatType.GroupChat);
        video.setFrom("consultant_1");
        video.setTo("g1001");
        video.setAttribute("NAME", "陈顾问");
        ImServer.deliver(video);
        EMMessage text = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        text.addBody(new EMTextMessageBody("样板间的视频发群里了"));
        text.setChatType(EMMessage.ChatType.GroupChat);
        text.setFrom("consultant_1");
        text.setTo("g1001");
        text.setAttribute("NAME", "陈顾问");
        ImServer.deliver(text);
        waitFor(root, "the message after the video", () -> shows(root, "样板间的视频发群里了"));
    }

    /** 别的群改了名：这个群的标题不变 */
    @Test
    public void anotherGroupsNewNameLeavesTheTitle() {
        ChatGroupActivity chat = open("g1001", "御湖公馆业主交流群");
        View root = chat.getWindow().getDecorView();
        waitFor(root, "title", () -> shows(root, "御湖公馆业主交流群") && shows(root, "(4)"));
        // A command renaming group g1002, not the open g1001, goes straight to the command
        // listener.
        EMMessage renamed = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        renamed.addBody(new EMCmdMessageBody("updateGroupName"));
        renamed.setChatType(EMMessage.ChatType.GroupChat);
        renamed.setFrom("consultant_0");
        renamed.setTo("g1002");
        renamed.setAttribute("groupName", "净月华府业主之家");
        CityManager.getInstance().messageListener.onCmdMessageReceived(Collections.singletonList(renamed));
        // Once this later text in g1001 is shown, the rename has already been handled and the
        // looper has run, so the title checks below are meaningful.
        EMMessage text = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        text.addBody(new EMTextMessageBody("周末有人一起看房吗"));
        text.setChatType(EMMessage.ChatType.GroupChat);
        text.setFrom("consultant_1");
        text.setTo("g1001");
        ImServer.deliver(text);
        waitFor(root, "a later message", () -> shows(root, "周末有人一起看房吗"));
        assertTrue(shows(root, "御湖公馆业主交流群"));
        assertFalse(shows(root, "净月华府业主之家"));
    }

    @Test
    public void createsAVoteOnlyWhenComplete() {
        ChatGroupActivity chat = open("g1001", "御湖公馆业主交流群");
        View root = chat.getWindow().getDecorView();
        waitFor(root, "title", () -> shows(root, "(4)"));
        Dialog dialog = fromMore(chat, "投票");
        // The enter button's clickable state is the gate: a topic plus two options are filled in
        // before each check.
        View enter = dialog.findViewById(R.id.tv_enter);
        ((EditText) dialog.findViewById(R.id.et_content)).setText("周末看房");
        ((EditText) dialog.findViewById(R.id.et_item_1)).setText("周六");
        ((EditText) dialog.findViewById(R.id.et_item_2)).setText("周日");
        // "周末看房" has 4 characters, below the 5 the message asks for; "周末看房时间" below has 6 and
        // enables the button.
        assertFalse("a topic needs 5 characters", enter.isClickable());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("周末看房时间");
        assertTrue(enter.isClickable());
        Screens.tap(enter);
        // The vote message lists its options numbered, as in "2、周日".
        waitFor(root, "vote message", () -> shows(root, "周末看房时间") && shows(root, "2、周日"));
        assertFalse(dialog.isShowing());
        // The server stored the vote under its question, with the group id and both options.
        JsonObject vote = TestBackend.server().store.find("votes", "question", "周末看房时间");
        assertEquals("g1001", Store.str(vote, "groupId"));
        assertEquals(2, vote.getAsJsonArray("options").size());

        // 点投票消息，选一项投出：新的投票消息里读到票数
        Screens.tap(root, "周末看房时间");
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(detail, "options", () -> shows(detail, "2、周日"));
        Screens.tap(detail, "2、周日");
        Screens.tap(detail, "投票（单选）");
        waitFor(root, "count", () -> shows(root, "(1票)"));
        // Checked on the record fetched above, under key "1".
        assertTrue(vote.getAsJsonObject("votes").has("1"));
    }

    @Test
    public void postsBreakingNewsThatPassesTheWordCheck() {
        ChatGroupActivity chat = open("g1001", "御湖公馆业主交流群");
        View root = chat.getWindow().getDecorView();
        waitFor(root, "title", () -> shows(root, "(4)"));
        Dialog dialog = fromMore(chat, "爆料");
        EditText content = dialog.findViewById(R.id.et_content);
        // The text contains a phrase on the server's word list.
        content.setText("售楼处可以代开发票");
        Screens.tap(dialog.getWindow().getDecorView(), "发送");
        // The refusal toast names the offending phrase, and the dialog stays open for an edit.
        waitFor(root, "refused", () -> ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), "敏感词“代开发票”"));
        assertTrue(dialog.isShowing());

        content.setText("听说三号楼下个月加推");
        Screens.tap(dialog.getWindow().getDecorView(), "发送");
        // A passing text closes the dialog and appears in the chat.
        waitFor(root, "news posted", () -> !dialog.isShowing() && shows(root, "听说三号楼下个月加推"));
        // getStringAttribute returns "" when the type attribute is absent, so a plain text message
        // fails here.
        assertEquals("BREAKING_NEWS", EMClient.getInstance().chatManager().getConversation("g1001").getLastMessage().getStringAttribute("type", ""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendsAPictureFromTheAlbum() throws Exception {
        ChatGroupActivity chat = open("g1001", "御湖公馆业主交流群");
        View root = chat.getWindow().getDecorView();
        waitFor(root, "title", () -> shows(root, "(4)"));
        // Album.holding is given the chat's cache directory and an 800 by 600 size.
        Album.holding(chat.getCacheDir(), 800, 600);
        chat.findViewById(R.id.iv_chat_group_more).performClick();
        Screens.tap(root, "相册");
        // The album tap started a pick for result; its answer is delivered back with RESULT_OK and
        // a media URI ending in /1.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1")));
        // 图片先经后台检查（能解码成图片才算正常），通过才发进群里
        waitFor(root, "picture in the chat", () -> chat.findViewById(R.id.tv_body_img) != null && chat.findViewById(R.id.tv_body_img).isShown());
        // Only a picture that passes the background check is sent, then the success toast shows.
        assertEquals("发送成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(EMMessage.Type.IMAGE, EMClient.getInstance().chatManager().getConversation("g1001").getLastMessage().getType());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savesTheGroupQrCode() throws Exception {
        ChatGroupActivity chat = open("g1001", "御湖公馆业主交流群");
        View root = chat.getWindow().getDecorView();
        // Waits for the group details to load, not for text, before opening the QR code card.
        waitFor(root, "group", () -> chat.groupDescription != null);
        Dialog dialog = fromMore(chat, "群二维码");
        View card = dialog.findViewById(R.id.v_bg);
        ImageView code = dialog.findViewById(R.id.iv_qr_code);
        waitFor(card, "code", () -> code.getDrawable() != null);
        assertTrue(shows(card, "御湖公馆业主交流群") && shows(card, "楼盘群"));

        // 保存图片：相册里收到的图扫出群的小程序页
        ShadowContentResolver gallery = shadowOf(chat.getContentResolver());
        // Sets the id the next insert gets, so the saved picture's URI is the one registered below
        // and its bytes land in saved.
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        Screens.tap(dialog.getWindow().getDecorView(), "保存图片");
        // Both the written bytes and the "保存成功" toast are needed before the picture is read.
        waitFor(root, "saved", () -> saved.size() > 0 && shows(ShadowToast.getLatestToast().getView(), "保存成功"));
        // The saved bytes are decoded to pixels and scanned with ZXing.
        Bitmap picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        BinaryBitmap scan = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)));
        // The code must carry the group's mini program page with scene set to the group id.
        assertEquals("packageA/groupChatroom?scene=g1001", new MultiFormatReader().decode(scan).getText());
    }
}
