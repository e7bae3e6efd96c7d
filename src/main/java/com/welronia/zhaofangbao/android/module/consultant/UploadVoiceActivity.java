/*
 * Records a voice note for an image and returns it to the caller along with optional text. On
 * start it asks for audio permission, fetches an upload signature, and shows the image passed in
 * the "value" extra; in "update" mode it restores an earlier note from the extras. Tapping the
 * voice button opens a bottom sheet where a long press records. The finished file is published
 * through TXUGCPublish, and the returned URL becomes voicePath. Commit hands the note back through
 * setResult, while the play and delete controls act on voicePath. The animationDrawable field is
 * shared between recording and playback.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.SoftKeyboardResizer;
import com.welronia.zhaofangbao.android.widget.AudioRecorder;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import app.notice.ToastUtils;
import com.tencent.ugc.TXUGCPublish;
import com.tencent.ugc.TXUGCPublishTypeDef;
import com.tencent.ugc.TXUGCPublishTypeDef.ITXVideoPublishListener;
import com.tencent.ugc.TXUGCPublishTypeDef.TXPublishParam;
import com.tencent.ugc.TXUGCPublishTypeDef.TXPublishResult;
import com.bumptech.glide.Glide;

import java.util.List;

public class UploadVoiceActivity extends BaseTitleBarActivity2 {
  @BindView(R.id.picture) ImageView picture;
  @BindView(R.id.content) EditText content;
  @BindView(R.id.voice) ImageView voice;
  @BindView(R.id.commit) TextView commit;
  @BindView(R.id.voiceLayout) LinearLayout voiceLayout;
  @BindView(R.id.voiceImg) ImageView voiceImg;
  @BindView(R.id.voiceTime) TextView voiceTime;
  @BindView(R.id.voiceDel) LinearLayout voiceDel;
  /**
   * Null until the voice dialog is first opened; after that it is the counter in the current
   * dialog. onRecordFinished reads its text to decide whether a recording is long enough.
   */
  private TextView duration;
  /**
   * Filled by requestUploadUrl and passed as the publish signature; it stays "" if that request
   * has not returned or failed.
   */
  private String uploadedUrl = "";
  /**
   * The uploaded note's URL, or the one restored in update mode. An empty value means there is no
   * note, and commit refuses to continue.
   */
  private String voicePath = "";
  private AudioRecorder mr = new AudioRecorder();
  private TXUGCPublish uploader = null;
  private AnimationDrawable animationDrawable;
  /**
   * Created while the activity is constructed, so messages run on that thread's looper.
   * onAmplitude sends the elapsed whole seconds as msg.what, and they are shown in the dialog
   * counter.
   */
  private Handler myhandler = new Handler() {
    public void handleMessage(Message msg) {
      duration.setText(msg.what + "");
    };
  };

  @Override
  public int getLayoutId() {
    return R.layout.activity_upload_voice;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitleBar(-1, R.string.consultant_upload_edit, -1, R.drawable.nav_back, -1);
    SoftKeyboardResizer.assist(this);
    // Request code 130 is what permissionCallback.onFailed checks before showing its settings
    // dialog.
    AndPermission.with(activity)
        .requestCode(130)
        .permission(new String[] { "android.permission.RECORD_AUDIO" })
        .callback(permissionCallback)
        .start();
    int width = DisplayUtil.getScreenWidth(activity);
    // The picture is sized to the full screen width and to the screen height minus 300 pixels.
    int height = DisplayUtil.getScreenHeight(activity) - 300;
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
    uploader = new TXUGCPublish(activity, "independence_android");
    Glide.with(activity).load(getIntent().getStringExtra("value")).into(picture);
    picture.setLayoutParams(layoutParams);
    // Only the exact extra value "update" switches the screen to show an existing note; a missing
    // extra leaves the record button showing.
    if (getIntent().getStringExtra("update") != null
        && getIntent().getStringExtra("update").equals("update")) {
      voiceLayout.setVisibility(View.VISIBLE);
      voiceTime.setVisibility(View.VISIBLE);
      voiceDel.setVisibility(View.VISIBLE);
      voice.setVisibility(View.GONE);
      voicePath = getIntent().getStringExtra("voice");
      voiceTime.setText(getIntent().getStringExtra("time"));
      content.setText(getIntent().getStringExtra("content"));
    }
    // Runs on every start, so a signature is requested even in update mode.
    requestUploadUrl();
  }

  private void requestUploadUrl() {
    ApiClient.getInstance().getUploadUrl().subscribe(new ApiCallback<String>() {
      @Override
      public void onSuccess(String uploadUrl) {
        uploadedUrl = uploadUrl;
      }

      @Override
      public void onError(ApiException errMsg) {
        errMsg.printStackTrace();
        AppMsgUtils.showInfo(activity, errMsg.message);
      }
    });
  }

  @OnClick({ R.id.voice, R.id.commit, R.id.voiceLayout, R.id.voiceDel }) public void onViewClicked(
      View view) {
    switch (view.getId()) {
      case R.id.voice:
        // Each tap builds a new dialog and rebinds the duration field and the recorder listener to
        // that dialog's views.
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomDialog);
        View invisibility_view =
            View.inflate(activity, R.layout.dialog_upload_bottom, null); //弹框视图
        LinearLayout cancel = (LinearLayout) invisibility_view.findViewById(R.id.cancel);
        ImageView startImg = (ImageView) invisibility_view.findViewById(R.id.startImg);
        duration = (TextView) invisibility_view.findViewById(R.id.number);
        ImageView startVoice = (ImageView) invisibility_view.findViewById(R.id.startVoice);
        cancel.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
        // Recording starts on a long press and stops on ACTION_UP or ACTION_CANCEL. onTouch returns
        // false so the view still sees the events it needs to detect the long press.
        startVoice.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            // The cast on the next line requires this drawable to be an animation; the same field
            // is later reused for playback.
            startImg.setImageResource(R.drawable.yuyin_voice);
            animationDrawable = (AnimationDrawable) startImg.getDrawable();
            animationDrawable.start();
            mr.startRecording();
            return false;
          }
        });
        startVoice.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent el) {
            int action = el.getAction();
            switch (action) {
              case MotionEvent.ACTION_UP:
              case MotionEvent.ACTION_CANCEL:
                startImg.setImageResource(R.drawable.img_voice_gif);
                mr.stopRecording();
                break;
            }
            return false;
          }
        });
        mr.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
          @Override
          public void onAmplitude(double amp, long duration) {
            // Whole seconds, truncated: 90500 ms gives 90 and 700 ms gives 0.
            long number = duration / 1000;
            // At 90 whole seconds the recording is stopped here, and the animation is frozen on
            // frame 2.
            if (number == 90) {
              animationDrawable.stop();
              animationDrawable.selectDrawable(2);
              mr.stopRecording();
            }
            // Converts the long to an int through its text so it can travel as msg.what.
            myhandler.sendEmptyMessage(Integer.parseInt(number + ""));
          }

          @Override
          public void onRecordFinished(String audioResultPath) {
            hideLoading();
            // Rejects a recording whose counter is empty or below 1. A release after 700 ms shows
            // "0" and is refused, so nothing is uploaded.
            if (duration.getText().toString().isEmpty()) {
              ToastUtils.showToast(activity, "录音最短1s");
              dismissLoading();
              return;
            }

            if (Integer.parseInt(duration.getText().toString()) < 1) {
              ToastUtils.showToast(activity, "录音最短1s");
              dismissLoading();
              return;
            }

            // The local recording goes in videoPath, and the string fetched by requestUploadUrl is
            // used as the signature.
            TXPublishParam request = new TXPublishParam();
            request.signature = uploadedUrl;
            request.videoPath = audioResultPath;

            // setListener replaces any listener from an earlier recording, so only the latest
            // dialog and counter are updated.
            uploader.setListener(new ITXVideoPublishListener() {
              @Override
              public void onPublishProgress(long uploaded, long total) {
                dismissLoading();
              }

              @Override
              public void onPublishComplete(TXPublishResult result) {
                // On failure the dialog stays open and the publish message is shown, so the user
                // can record again.
                if (result.retCode != TXUGCPublishTypeDef.PUBLISH_RESULT_OK) {
                  dismissLoading();
                  AppMsgUtils.showInfo(activity, result.descMsg);
                  return;
                }
                // On success the remote URL replaces voicePath. The dialog closes, the record
                // button is swapped for the playback row, and the counter's seconds are copied
                // into voiceTime.
                voicePath = result.videoURL;
                dismissLoading();
                dialog.dismiss();
                voiceLayout.setVisibility(View.VISIBLE);
                voiceTime.setVisibility(View.VISIBLE);
                voiceDel.setVisibility(View.VISIBLE);
                voice.setVisibility(View.GONE);
                voiceTime.setText(duration.getText().toString());
              }
            });

            uploader.publishVideo(request);
          }
        });
        dialog.setContentView(invisibility_view);
        // Neither back nor an outside tap closes the sheet; only the cancel row or a successful
        // upload dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        break;

      case R.id.commit:
        // Blocks commit until a note has been uploaded or restored.
        if (voicePath.isEmpty()) {
          AppMsgUtils.showAlert(activity, "请录音");
          return;
        }
        // The intent is only a result carrier: no startActivity is called. Code 101 and these
        // extras reach the activity that started this one; type falls back to -1 when absent.
        Intent intent = new Intent(activity, UploadTwoActivity.class);
        intent.putExtra("type", getIntent().getIntExtra("type", -1));
        intent.putExtra("value", getIntent().getStringExtra("value"));
        intent.putExtra("content", content.getText().toString());
        intent.putExtra("time", voiceTime.getText().toString());
        intent.putExtra("voice", voicePath);
        intent.putExtra("update", getIntent().getStringExtra("update"));
        setResult(101, intent);
        finish();
        break;
      case R.id.voiceLayout:
        voiceImg.setImageResource(R.drawable.black_voice);
        // Points the shared animation at the playback drawable; onPlayStart starts it and
        // onPlayEnd stops it and resets it to frame 0.
        animationDrawable = (AnimationDrawable) voiceImg.getDrawable();
        mr.playAudio(activity, voicePath, "-1");
        mr.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
          @Override
          public void onPlayStart() {
            animationDrawable.start();
          }

          @Override
          public void onPlayEnd() {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
          }
        });
        break;
      case R.id.voiceDel:
        voiceLayout.setVisibility(View.GONE);
        voiceTime.setVisibility(View.GONE);
        voiceDel.setVisibility(View.GONE);
        voice.setVisibility(View.VISIBLE);
        // Clearing voicePath makes the next commit ask for a recording again.
        voicePath = "";
        break;
    }
  }

  private PermissionListener permissionCallback = new PermissionListener() {
    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {

    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
      if (requestCode == 130) {
        AndPermission.defaultSettingDialog(activity, 400).setTitle("权限申请失败").setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！").setPositiveButton("好，去设置").setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Choosing cancel in the settings dialog closes this screen, because recording is not
            // possible without the permission.
            UploadVoiceActivity.this.finish();
          }
        }).show();
      }
    }
  };
}
