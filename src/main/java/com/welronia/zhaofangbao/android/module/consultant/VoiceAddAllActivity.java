/*
 * Lists voice recordings received as the "list" extra. The user can play each one, and can delete
 * an entry after confirming. One AudioRecorder plays every row; each tap on a row's icon starts
 * that row's audio and replaces the player's listener so it drives that row's animation. The
 * title-bar left button and the back key both return the possibly shortened list under "list" with
 * result code 1, then finish.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MediaItem;
import com.welronia.zhaofangbao.android.widget.AudioRecorder;

import java.util.ArrayList;

public class VoiceAddAllActivity extends BaseTitleBarActivity2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The same list object taken from the intent. Deletions change it in place, and it is handed
     * back as the result.
     */
    private ArrayList<MediaItem> voiceList;
    /**
     * Shared by every row. Only the listener set by the most recent tap is active.
     */
    private AudioRecorder voicePlayer = new AudioRecorder();
    private BaseQuickAdapter<MediaItem, BaseViewHolder> adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_upload_addall, -1, R.drawable.nav_back, -1);
        voiceList = (ArrayList<MediaItem>) getIntent().getSerializableExtra("list");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseQuickAdapter<MediaItem, BaseViewHolder>(R.layout.item_voice_all) {
            @Override
            protected void convert(BaseViewHolder helper, MediaItem item) {
                helper.setText(R.id.item_title, item.getTitle());
                // A voice time of 12 is shown as 12″.
                helper.setText(R.id.item_time, item.getVoiceTime() + "″");
                ImageView imageView = (ImageView) helper.getView(R.id.item_voice);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The third argument is the row's layout position as text, for example "3"
                        // for the fourth row.
                        voicePlayer.playAudio(activity, item.getVoiceUrl(), "" + helper.getLayoutPosition());
                        imageView.setImageResource(R.drawable.black_voice);
                        // The cast only works if black_voice is an animation drawable, which is
                        // why it is set just before this line.
                        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                        // Replaces any listener set by an earlier tap. The icon of a previously
                        // tapped row is then no longer stopped by onPlayEnd.
                        voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
                            @Override
                            public void onPlayStart() {
                                // Pauses the live detail page's player and clears the shared
                                // reference before the voice starts.
                                if (App.liveDetailActivity != null) {
                                    App.liveDetailActivity.playerView.appBacked();
                                    App.liveDetailActivity.playerView.onPause();
                                    App.liveDetailActivity = null;
                                }

                                animationDrawable.start();
                            }

                            @Override
                            public void onPlayEnd() {
                                animationDrawable.stop();
                                // Returns the icon to its first frame so it looks idle again.
                                animationDrawable.selectDrawable(0);
                            }
                        });
                    }
                });

                helper.getView(R.id.item_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(activity, "是否删除该条已添加位置");
                        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onResult(String result) {
                                // The dialog reports "1" for confirmation. Any other result leaves
                                // the list unchanged.
                                if (result.equals("1")) {
                                    //删除已添加位置
                                    voiceList.remove(helper.getAdapterPosition());
                                    // The row is removed at its adapter position at confirm time,
                                    // not its bind-time position, so earlier deletions do not
                                    // shift it. replaceData then redraws from the shortened list.
                                    adapter.replaceData(voiceList);

                                }
                            }
                        });
                        confirmDialog.show();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Fills the list for the first time from the received recordings.
        adapter.replaceData(voiceList);
    }

    @Override
    public void onClick(View v) {
        // Only the left title-bar button is handled; other clicks do nothing here.
        if (v.getId() == R.id.layout_titlebar_base_left) {
            Intent intent = new Intent(activity, UploadFourActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", voiceList);
            intent.putExtras(bundle);
            // Result code 1 tells the caller to read the list under "list".
            setResult(1, intent);
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_all;
    }

    //在按下返回键的时候，实现某些数据的保存
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The back key returns the list the same way as the left title-bar button.
            Intent intent = new Intent(activity, UploadFourActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", voiceList);
            intent.putExtras(bundle);
            setResult(1, intent);
            finish();
        }
        // Still passes the key on to the superclass after finish(), so other keys keep their
        // default handling.
        return super.onKeyDown(keyCode, event);

    }

}
