/*
 * Lets the user pin recorded voice notes onto a large scrollable background image and listen to
 * them. The image is scaled to the screen height; each saved note becomes a MediaItem holding its
 * position as fractions of the scaled image, a title, a duration and an uploaded audio URL. Notes
 * are recorded in a bottom sheet, uploaded with TXUGCPublish using a token from the API, and drawn
 * as tappable markers by createModel. On back, the list is written into the shared
 * ProjectVoiceConfig and saved as JSON under "UPLOADBEAN". The "type" extra picks one of the
 * config's two lists.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MediaItem;
import com.welronia.zhaofangbao.android.entry.ProjectVoiceConfig;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.widget.AudioRecorder;
import com.welronia.zhaofangbao.android.widget.DragView;
import com.welronia.zhaofangbao.android.widget.HvScrollView;
import com.yanzhenjie.permission.AndPermission;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.notice.ToastUtils;
import app.prefs.GlobalSPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.ugc.TXUGCPublishTypeDef;
import com.tencent.ugc.TXUGCPublish;

import java.util.ArrayList;
import java.util.List;

public class UploadVoiceAddActivity extends BaseTitleBarActivity2 {
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.hvScrollView)
    HvScrollView hvScrollView;
    @BindView(R.id.complete)
    TextView complete;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.addlook)
    TextView addlook;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.drag)
    DragView drag;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.bgLayout)
    LinearLayout bgLayout;
    /**
     * Current HvScrollView offsets, updated by the scroll listener set in initData. Converting the
     * drag marker's on-screen position into image fractions and centering a tapped marker both
     * need them.
     */
    private int scrollX;
    private int scrollY;
    @BindView(R.id.voiceDel)
    LinearLayout voiceDel;
    @BindView(R.id.voiceTime)
    TextView voiceTime;
    @BindView(R.id.vioceLayout)
    LinearLayout vioceLayout;
    /**
     * Shared by the clip preview, the recording icon and the dialog's cancel handler, so it holds
     * whichever animation was assigned last.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Markers shown on the image. For each item, the flag is true only while that marker's audio
     * is playing and its title is showing.
     */
    private ArrayList<MediaItem> voiceList = new ArrayList<>();
    @BindView(R.id.voice)
    ImageView voice;
    /**
     * One instance does both recording and playback. Each play or record call sets a new listener,
     * which replaces the previous one.
     */
    private AudioRecorder voicePlayer = new AudioRecorder();
    @BindView(R.id.voiceImg)
    ImageView voiceImg;
    private String uploadToken = "";
    /**
     * An empty value means nothing is recorded yet. complete refuses to add a marker in that case,
     * and voiceDel, complete and commit reset it to empty.
     */
    private String voiceUrl = "";//录音的地址
    /**
     * Created in initData. onRecordFinished reuses it for every upload.
     */
    private TXUGCPublish uploader = null;
    @BindView(R.id.voiceReLayout)
    RelativeLayout voiceReLayout;
    //更新录音时长
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the elapsed whole seconds. Sending it through this handler runs the
            // text update on the thread that created the activity.
            recordTimeView.setText("" + msg.what);
        }

    };
    /**
     * Loaded from GlobalSPUtils in initData and again in onResume. Back navigation writes
     * voiceList into it before saving.
     */
    private ProjectVoiceConfig uploadBean = new ProjectVoiceConfig();
    /**
     * Scaled image size in pixels, set when the bitmap loads and zero before then. Marker
     * fractions are measured against these values.
     */
    private int scaledWidth;
    private int scaledHeight;
    /**
     * Equal to scaledWidth once the image loads. The marker click handler uses it for horizontal
     * margins.
     */
    private int imageWidth;
    /*
     * 跳转添加页面
     * */
    public static void start(Context context, String url, String type, String title) {
        // The "url" extra is the background image, "type" equal to "1" selects the Quwei list
        // (anything else selects Shapan), and "title" becomes the title bar text.
        Intent intent = new Intent(context, UploadVoiceAddActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the VoiceAddAllActivity opened by addlook. Only result code 1 is handled.
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    if (data.getSerializableExtra("list") != null) {
                        fragment.removeAllViews();
                        voiceList.clear();
                        // The returned list replaces the current one entirely, so edits made on
                        // that screen, such as removals, take effect here.
                        voiceList = (ArrayList<MediaItem>) data.getSerializableExtra("list");
                    }
                    // Markers are rebuilt even when no list came back, which redraws the existing
                    // voiceList.
                    createModel();
                }
                break;
        }
    }

    private com.yanzhenjie.permission.PermissionListener mPermission = new com.yanzhenjie.permission.PermissionListener() {
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 130 is the request code used for the RECORD_AUDIO request in initData. Failures with
            // other codes are ignored.
            if (requestCode == 130) {
                // Opens a dialog leading to the app's system settings. Choosing the negative
                // button closes this screen instead, so recording cannot go ahead without the
                // permission.
                AndPermission.defaultSettingDialog(activity, 400)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
            }
        }

        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any note still playing so audio does not outlive the screen. onPause does the
        // same.
        voicePlayer.stopPlaying();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back saves the current markers into the list chosen by "type", serializes the
                // whole config as JSON and closes. The title bar back button in onClick does the
                // same.
                if (getIntent().getStringExtra("type").equals("1")) {
                    uploadBean.setQuweiVoiceMapArray(voiceList);
                } else {
                    uploadBean.setShapanVoiceMapArray(voiceList);
                }
                GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        voicePlayer.stopPlaying();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the config from GlobalSPUtils so changes saved by another screen while this one
        // was paused are picked up.
        uploadBean = GlobalSPUtils.getUploadBean();
    }

    @OnClick({R.id.commit, R.id.complete, R.id.close, R.id.add, R.id.addlook, R.id.cancel, R.id.voice, R.id.voiceDel, R.id.vioceLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addlook:
                // Opens the full list screen with the current markers. The result comes back
                // through onActivityResult with request code 1.
                Intent intent = new Intent(activity, VoiceAddAllActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", voiceList);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.vioceLayout:
                // If a live page is registered in App, its player is paused and the reference
                // cleared before the recorded clip plays, so the two audio sources do not overlap.
                LiveDetailActivity player = App.liveDetailActivity;
                if (player != null) {
                    player.playerView.appBacked();
                    player.playerView.onPause();
                    App.liveDetailActivity = null;
                }
                voiceImg.setImageResource(R.drawable.black_voice);
                voiceAnimation = (AnimationDrawable) voiceImg.getDrawable();
                // "-1" is the id used for the preview clip. Marker playback passes the marker's
                // index instead.
                voicePlayer.playAudio(activity, voiceUrl, "-1");
                voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
                    @Override
                    public void onPlayEnd() {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(0);
                    }

                    @Override
                    public void onPlayStart() {
                        voiceAnimation.start();
                    }
                });
                break;
            case R.id.voiceDel:
                // Discards the recorded clip and shows the record button again. The already
                // uploaded file is left untouched; only voiceUrl is cleared.
                vioceLayout.setVisibility(View.GONE);
                voiceTime.setVisibility(View.GONE);
                voiceDel.setVisibility(View.GONE);
                voice.setVisibility(View.VISIBLE);
                voiceUrl = "";
                break;
            case R.id.voice:
                // Builds a new recording sheet on each tap. Its listeners capture startImg and the
                // dialog, so every sheet drives its own views.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomDialog);
                View inflate = View.inflate(activity, R.layout.dialog_upload_bottom, null);
                LinearLayout cancelLayout = (LinearLayout) inflate.findViewById(R.id.cancel);
                ImageView startImg = (ImageView) inflate.findViewById(R.id.startImg);
                // The field points at the newest sheet's counter. The handler and onRecordFinished
                // read and write this view.
                recordTimeView = (TextView) inflate.findViewById(R.id.number);
                ImageView startVoice = (ImageView) inflate.findViewById(R.id.startVoice);
                cancelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                        // Closing mid-recording stops the animation on frame 2 and ends the
                        // recording.
                        if (voiceAnimation != null && voiceAnimation.isRunning()) {
                            voiceAnimation.stop();
                            voiceAnimation.selectDrawable(2);
                        }
                        voicePlayer.stopRecording();
                    }
                });
                startVoice.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Recording starts on long press. Returning false lets the touch listener
                        // below keep receiving the release that stops it.
                        startImg.setImageResource(R.drawable.yuyin_voice);
                        voiceAnimation = (AnimationDrawable) startImg.getDrawable();
                        voiceAnimation.start();
                        voicePlayer.startRecording();
                        return false;
                    }
                });
                startVoice.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false keeps the long-click detection working, so a press
                        // starts recording after the long-press delay and lifting the finger, or a
                        // cancelled touch, stops it.
                        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            startImg.setImageResource(R.drawable.img_voice_gif);
                            voicePlayer.stopRecording();
                        }
                        return false;
                    }
                });
                voicePlayer.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
                    @Override
                    public void onAmplitude(double amplitude, long duration) {
                        // duration is in milliseconds, so 90500 ms becomes 90 s through integer
                        // division.
                        long seconds = duration / 1000;
                        // Recording is capped at 90 seconds: it stops itself once the elapsed
                        // value reaches exactly 90.
                        if (seconds == 90) {
                            voiceAnimation.stop();
                            voiceAnimation.selectDrawable(2);
                            voicePlayer.stopRecording();
                        }
                        // Sends the seconds value as the message code so the counter shows, for
                        // example, "3" after 3.4 s.
                        handler.sendEmptyMessage(Integer.parseInt(seconds + ""));
                    }

                    @Override
                    public void onRecordFinished(String voicePath) {
                        hideLoading();
                        // A counter still at "0" means the press lasted under a second. The clip
                        // is rejected with a toast and not uploaded.
                        if (!recordTimeView.getText().toString().isEmpty() && Integer.parseInt(recordTimeView.getText().toString()) < 1) {
                            ToastUtils.showToast(activity, "录音最短1s");
                            dismissLoading();
                            return;
                        }
                        startImg.setImageResource(R.drawable.img_voice_gif);
                        // The recorded file is uploaded through the video publish API. Its
                        // signature is the token fetched by requestUploadToken.
                        TXUGCPublishTypeDef.TXPublishParam request = new TXUGCPublishTypeDef.TXPublishParam();
                        request.signature = uploadToken;
                        request.videoPath = voicePath;
                        uploader.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                            @Override
                            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                                // On any non-OK result, the sheet stays open and nothing is
                                // stored, so the user can record again.
                                if (result.retCode != TXUGCPublishTypeDef.PUBLISH_RESULT_OK) {
                                    dismissLoading();
                                    ToastUtils.showToast(activity, "上传失败");
                                    return;
                                }
                                // On success, the returned URL becomes the clip for the next
                                // marker, the sheet closes, and the preview row shows the counter
                                // text as the duration.
                                voiceUrl = result.videoURL;
                                dismissLoading();
                                bottomSheetDialog.dismiss();
                                vioceLayout.setVisibility(View.VISIBLE);
                                voiceTime.setVisibility(View.VISIBLE);
                                voiceDel.setVisibility(View.VISIBLE);
                                voice.setVisibility(View.GONE);
                                voiceTime.setText(recordTimeView.getText().toString());
                            }

                            @Override
                            public void onPublishProgress(long sent, long total) {
                                dismissLoading();
                            }

                        });
                        uploader.publishVideo(request);
                    }
                });
                bottomSheetDialog.setContentView(inflate);
                // The sheet cannot be dismissed by back or by tapping outside; only its cancel
                // layout or a successful upload closes it.
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                bottomSheetDialog.show();
                break;
            case R.id.close:
                // Ends the first-time guide overlay: shows the drag marker and re-enables cancel
                // and commit, which add disabled.
                bgLayout.setVisibility(View.GONE);
                drag.setVisibility(View.VISIBLE);
                cancel.setEnabled(true);
                commit.setEnabled(true);
                break;
            case R.id.add:
                // While the value stored under key "0" is "0" (unset counts as "0"), the guide
                // overlay is shown with cancel and commit disabled until close is tapped. The value
                // is then set to "1", so the overlay appears once.
                if (GlobalSPUtils.getString("0", "0").equals("0")) {
                    cancel.setEnabled(false);
                    commit.setEnabled(false);
                    bgLayout.setVisibility(View.VISIBLE);
                    drag.setVisibility(View.GONE);
                    GlobalSPUtils.setString("0", "1");
                } else {
                    drag.setVisibility(View.VISIBLE);
                }
                cancel.setVisibility(View.VISIBLE);
                commit.setVisibility(View.VISIBLE);
                addlook.setVisibility(View.GONE);
                add.setVisibility(View.GONE);
                // Places the drag marker near the screen centre with wrap-content size. The user
                // then drags it to the spot to tag.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置位置
                int topmargin = DisplayUtil.getScreenHeight((Context) activity) / 2 - DisplayUtil.dpToPx(activity, 100.0F);
                // For example, on a 1080×1920 screen at density 3, the top margin is 960 − 300 =
                // 660 px and the left margin is 540 px.
                int leftvmargin = DisplayUtil.getScreenWidth(activity) / 2;
                params.setMargins(leftvmargin, topmargin, 0, 0);
                drag.setLayoutParams(params);
                break;
            case R.id.complete://确认添加
                // A marker needs both a name and an uploaded recording. Otherwise an alert is
                // shown and nothing changes.
                if (content.getText().toString().isEmpty()) {
                    AppMsgUtils.showAlert(activity, "请输入位置名称");
                    return;
                }
                if (voiceUrl.isEmpty()) {
                    AppMsgUtils.showAlert(activity, "请录音");
                    return;
                }
                addlook.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                voiceReLayout.setVisibility(View.GONE);
                MediaItem item = new MediaItem();
                // The position is stored relative to the whole scaled image, not the screen. With
                // scrollX 500, drag x 540 and scaledWidth 3000, the x fraction is 1040 / 3000 ≈
                // 0.3467, saved as a string.
                double xFraction = (double) (scrollX + drag.getX()) / scaledWidth;
                item.setxPercent((xFraction) + "");
                double yFraction = (double) (scrollY + drag.getY()) / scaledHeight;
                item.setyPercent((yFraction) + "");
                item.setVoiceUrl(voiceUrl);
                item.setTitle(content.getText().toString());
                item.setVoiceTime(voiceTime.getText().toString());
                // Marks the item as newly added on this screen.
                item.setModify(true);
                voiceList.add(item);
                drag.setVisibility(View.GONE);
                voiceTime.setText("");
                voiceUrl = "";
                content.setText("");
                // After the form is reset, all markers are rebuilt so the new one appears.
                createModel();
                break;
            case R.id.cancel:
                // Leaves placing mode without saving: hides the drag marker and restores the add
                // and list buttons.
                cancel.setVisibility(View.GONE);
                commit.setVisibility(View.GONE);
                addlook.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                drag.setVisibility(View.GONE);
                break;
            case R.id.commit:
                // Moves from placing the marker to the name-and-record form. It resets any
                // previous recording and text so the form starts empty.
                cancel.setVisibility(View.GONE);
                commit.setVisibility(View.GONE);
                addlook.setVisibility(View.GONE);
                add.setVisibility(View.GONE);
                voiceUrl = "";
                content.setText("");
                vioceLayout.setVisibility(View.GONE);
                voiceTime.setVisibility(View.GONE);
                voiceDel.setVisibility(View.GONE);
                voice.setVisibility(View.VISIBLE);
                voiceReLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("NewApi")
    private void createModel() {
        // Rebuilds every marker from voiceList. The loop stops at the first item without usable
        // fractions, so that item and any later ones are not placed.
        fragment.removeAllViews();
        final List<TextView> textViews = new ArrayList<>();
        for (int i = 0; i < voiceList.size(); i++) {
            View inflate = activity.getLayoutInflater().inflate(R.layout.item_location, null);
            RelativeLayout itemLayout = (RelativeLayout) inflate.findViewById(R.id.item_layout);
            ImageView pointView = (ImageView) inflate.findViewById(R.id.item_point);
            TextView textView = (TextView) inflate.findViewById(R.id.item_title);
            textView.setText(voiceList.get(i).getTitle());
            textViews.add(textView);
            // The tag holds the list index, which the click handler uses to find its item.
            pointView.setTag(i);
            RelativeLayout.LayoutParams defaultLayoutParams = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            // Fractions that are empty or the text "null" count as missing.
            if (!voiceList.get(i).getxPercent().isEmpty() && !voiceList.get(i).getyPercent().isEmpty()
                    && !voiceList.get(i).getxPercent().equals("null") && !voiceList.get(i).getyPercent().equals("null")) {
                // Marker margins use half the scaled offset. For example, x 0.3467 on a 3000 px
                // image gives a left margin of (int)(3000 × 0.3467 / 2) = 520.
                int leftMargin = (int) (scaledWidth * Double.parseDouble(voiceList.get(i).getxPercent()) / 2);
                defaultLayoutParams.leftMargin = leftMargin;
                int topMargin = (int) (scaledHeight * Double.parseDouble(voiceList.get(i).getyPercent()) / 2);
                defaultLayoutParams.topMargin = topMargin;
            } else return;
            fragment.addView(inflate, defaultLayoutParams);
            pointView.setOnClickListener(new View.OnClickListener() {//点击图片的响应事件
                @Override
                public void onClick(View v) {
                    // A tap either plays this marker's note and shows its title (flag false) or
                    // stops it and hides the title (flag true).
                    final int i = (int) pointView.getTag();
                    int marginL = (int) (imageWidth * Double.parseDouble(voiceList.get(i).getxPercent()));
                    int marginT = (int) (scaledHeight * Double.parseDouble(voiceList.get(i).getyPercent()) / 2);

                    pointView.setImageResource(R.drawable.yellow_voice);
                    final AnimationDrawable animationDrawable = (AnimationDrawable) pointView.getDrawable();
                    if (!voiceList.get(i).isFlag()) {
                        // Checks whether the title fits to the right. A 4-character title needs (4
                        // + 2) × 50 = 300 px; if less room remains before the image edge, the item
                        // is shifted left by the shortfall of title length × 50 + 160.
                        if (scaledWidth - marginL < (voiceList.get(i).getTitle().length() + 2) * 50) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                    itemLayout.getLayoutParams();
                            int leftMargin = (int) (imageWidth * Double.parseDouble(voiceList.get(i).getxPercent()) / 2) -
                                    (voiceList.get(i).getTitle().length() * 50 + 160 - (scaledWidth - marginL));
                            layoutParams.leftMargin = leftMargin;
                            layoutParams.topMargin = marginT;
                            itemLayout.setLayoutParams(layoutParams);
                        } else {
                            // Otherwise the view is removed and added back at its normal margins,
                            // which also puts it on top of the other markers.
                            fragment.removeView(inflate);
                            int leftMargin = (int) (scaledWidth * Double.parseDouble(voiceList.get(i).getxPercent()) / 2);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                    itemLayout.getLayoutParams();
                            layoutParams.leftMargin = leftMargin;
                            layoutParams.topMargin = marginT;
                            itemLayout.setLayoutParams(layoutParams);
                            fragment.addView(inflate, layoutParams);
                        }
                        // The index string identifies which marker is playing.
                        voicePlayer.playAudio(activity, voiceList.get(i).getVoiceUrl(), i + "");
                        voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
                            @Override
                            public void onPlayEnd() {
                                // When playback ends, the marker returns to its normal margins,
                                // its flag is cleared, its title is hidden and the animation
                                // resets to its first frame.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                        itemLayout.getLayoutParams();
                                int leftMargin = (int) (scaledWidth * Double.parseDouble(voiceList.get(i).getxPercent
                                        ()) / 2);
                                layoutParams.leftMargin = leftMargin;
                                int topMargin = (int) (scaledHeight * Double.parseDouble(voiceList.get(i).getyPercent
                                        ()) / 2);
                                layoutParams.topMargin = topMargin;
                                itemLayout.setLayoutParams(layoutParams);
                                voiceList.get(i).setFlag(false);
                                animationDrawable.stop();
                                textView.setVisibility(View.GONE);
                                animationDrawable.selectDrawable(0);
                            }

                            @Override
                            public void onPlayStart() {
                                animationDrawable.start();
                            }
                        });

                        // Only one marker is active at a time: every other item's flag and title
                        // are cleared, and this one's are set.
                        for (int j = 0; j < voiceList.size(); j++) {
                            if (i != j) {
                                if (j == voiceList.size()) break;
                                voiceList.get(j).setFlag(false);
                                textViews.get(j).setVisibility(View.GONE);
                            } else {
                                voiceList.get(j).setFlag(true);
                                textViews.get(j).setVisibility(View.VISIBLE);
                            }
                        }
                        // scrollMargin is the marker's distance from the left edge of the
                        // viewport. The view scrolls so that point sits at mid-screen; for
                        // example, 1500 − 200 = 1300 against a half width of 540 scrolls to 960.
                        int scrollMargin = (int) (scaledWidth * Double.parseDouble(voiceList.get(i).getxPercent())) -
                                scrollX;
                        if (scrollMargin > DisplayUtil.getScreenWidth(activity) / 2) {
                            int additionalScroll = scrollMargin - DisplayUtil.getScreenWidth(activity) / 2;
                            hvScrollView.scrollToPosition(scrollX + additionalScroll, scrollY);
                        } else if (scrollMargin < DisplayUtil.getScreenWidth(activity) / 2) {
                            int additionalScroll = DisplayUtil.getScreenWidth(activity) / 2 - scrollMargin;
                            hvScrollView.scrollToPosition(scrollX - additionalScroll, scrollY);
                        }
                    } else {
                        // A second tap on the active marker stops playback and resets its
                        // animation and title.
                        voiceList.get(i).setFlag(false);
                        textView.setVisibility(View.GONE);
                        voicePlayer.stopPlaying();
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }
                }
            });
        }
    }

    /**
     * Counter text view of the current recording sheet, set each time the sheet is built.
     */
    private TextView recordTimeView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_add;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(Bundle savedInstanceState) {
        // The title comes from the launch extras, and the config is loaded before the bitmap
        // callback reads its lists.
        setTitleBarWithTitle(-1, getIntent().getStringExtra("title"), -1, R.drawable.nav_back, -1);
        uploadBean = GlobalSPUtils.getUploadBean();
        // Creates the uploader that onRecordFinished uses to upload recordings.
        uploader = new TXUGCPublish(activity, "independence_android");
        //音频权限申请
        com.yanzhenjie.permission.AndPermission.with(activity).requestCode(130).permission(new String[]{Manifest.permission.RECORD_AUDIO})
                .callback(mPermission).start();
        // The image is first fetched as a bitmap only to read its size. The same URL is then
        // loaded into the view after the sizes are set.
        Glide.with(activity).asBitmap().load(getIntent().getStringExtra("url"))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                        ViewGroup.LayoutParams layoutParams = picture.getLayoutParams();
                        //按屏幕高度等比缩放底图
                        double bodyHeight = DisplayUtil.getScreenHeight((Context) activity) + DisplayUtil.dpToPx(activity, 120.0F);
                        // The factor (bodyHeight − h) / h + 1 equals bodyHeight / h. For example,
                        // 1920 + 360 = 2280 against a 1000×760 bitmap gives a factor of 3.0, so
                        // the image is 3000×2280.
                        scaledWidth = (int) ((((bodyHeight - resource.getHeight()) / resource.getHeight()) + 1) * resource.getWidth());
                        layoutParams.width = scaledWidth;
                        scaledHeight = (int) ((((bodyHeight - resource.getHeight()) / resource.getHeight()) + 1) * resource.getHeight());
                        layoutParams.height = scaledHeight;
                        imageWidth = layoutParams.width;
                        picture.setLayoutParams(layoutParams);
                        fragment.setLayoutParams(layoutParams);
                        Glide.with(activity).load(getIntent().getStringExtra("url")).into(picture);
                        // Saved markers are added only after the sizes are known, because
                        // createModel computes margins from scaledWidth and scaledHeight.
                        if (getIntent().getStringExtra("type").equals("1")) {
                            if (uploadBean.getQuweiVoiceMapArray() != null) {
                                voiceList.addAll(uploadBean.getQuweiVoiceMapArray());
                                createModel();
                            }
                        } else {
                            if (uploadBean.getShapanVoiceMapArray() != null) {
                                voiceList.addAll(uploadBean.getShapanVoiceMapArray());
                                createModel();
                            }
                        }
                    }
                });
        //请求Token
        requestUploadToken();
        // Keeps scrollX and scrollY current for the position and centering math.
        hvScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                UploadVoiceAddActivity.this.scrollX = scrollX;
                UploadVoiceAddActivity.this.scrollY = scrollY;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title bar back button saves the list and closes, the same as the back key.
        if (id == R.id.layout_titlebar_base_left) {//返回按钮事件
            if (getIntent().getStringExtra("type").equals("1")) {
                uploadBean.setQuweiVoiceMapArray(voiceList);
            } else {
                uploadBean.setShapanVoiceMapArray(voiceList);
            }
            GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
            finish();
        }
    }

    /**
     * 请求上传Token
     */
    private void requestUploadToken() {
        // The token arrives asynchronously and is stored for the uploads. On failure, the server
        // message is shown and uploadToken keeps its current value.
        ApiClient.getInstance().getUploadToken().subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String token) {
                uploadToken = token;
            }

            @Override
            public void onFailure(ErrorHandler.ApiException ex) {
                ex.printStackTrace();
                AppMsgUtils.showInfo(activity, ex.message);
            }
        });
    }
}
