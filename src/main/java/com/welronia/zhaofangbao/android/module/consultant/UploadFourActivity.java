/*
 * Edits a list of voice entries kept in a draft ProjectVoiceConfig, which is stored as JSON in
 * preferences under the UPLOADBEAN key; each entry holds a cover, a title, a recording and a
 * duration. Adding an entry takes two screens: UploadHuXActivity picks an item (request 1), then
 * UploadVoiceActivity records the voice (request 101). Tapping an existing row opens
 * UploadVoiceActivity alone, in update mode. After each change, and when leaving through back or
 * up, the adapter's list is copied into the draft and saved. The next button uploads the whole
 * draft, resets the stored draft on success and calls ActivityStack.popUntilClass with
 * AdviserDetailsActivity.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ProjectVoiceConfig;
import com.welronia.zhaofangbao.android.entry.MediaItem;
import com.welronia.zhaofangbao.android.utils.ActivityStack;
import com.welronia.zhaofangbao.android.widget.AudioRecorder;

import app.prefs.GlobalSPUtils;
import app.error.ErrorHandler.ApiException;
import api.ApiClient;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 上传户型 语音介绍
 */
public class UploadFourActivity extends BaseTitleBarActivity2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter's voice list is the working copy of the entries; the draft is refreshed from it
     * before every save.
     */
    private GridImageAdapter2 imageAdapter;
    /**
     * Given to the adapter through setVoicePlayer so the rows play through it; it is stopped on
     * pause and on destroy.
     */
    private AudioRecorder audioHelper = new AudioRecorder();
    /**
     * The row index being edited. It is set on item click and read again when the update result
     * returns.
     */
    private int selectedPosition;
    /**
     * A scratch list that passes a single entry to addVoices or replaceVoice; it is cleared before
     * each use.
     */
    private List<MediaItem> voiceItems = new ArrayList<>();
    /**
     * The id returned by UploadHuXActivity for the entry being added; it is stored on the new
     * entry only in add mode.
     */
    private String selectedId;

    /**
     * Replaced by the saved draft in initData and in onResume. onActivityResult runs before
     * onResume, so it writes every change to preferences first; otherwise the reload would drop
     * the change.
     */
    private ProjectVoiceConfig uploadBean = new ProjectVoiceConfig();

    /**
     * Copies the adapter's current list into the draft and stores it as JSON, so the next visit
     * starts with the same entries.
     */
    private void saveUploadBean() {
        uploadBean.setHuxingImageVoiceArray(imageAdapter.getVoiceList());
        GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
    }

    /**
     * The title bar back arrow saves the draft in the same way as the up button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                saveUploadBean();
                finish();
                break;
        }
    }


    @OnClick({R.id.up, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // The draft is saved before the null checks below, so the stored copy can still
                // hold null lists; only the uploaded JSON gets the empty lists.
                uploadBean.setHuxingImageVoiceArray(imageAdapter.getVoiceList());
                GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
                // Gson leaves out null fields by default, so filling in empty lists makes the
                // upload carry [] for these fields instead of dropping them.
                if (uploadBean.getQuweiVoiceMapArray() == null) {
                    uploadBean.setQuweiVoiceMapArray(new ArrayList<>());
                }
                if (uploadBean.getShapanVoiceMapArray() == null) {
                    uploadBean.setShapanVoiceMapArray(new ArrayList<>());
                }
                Map<String, String> map = new HashMap<>();
                // The server receives the whole draft as one JSON string in the form field data.
                map.put("data", new Gson().toJson(uploadBean));
                showLoading("上传中");
                ApiClient.getInstance().uploadVoiceData(map)
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onError(ApiException ex) {
                                ex.printStackTrace();
                                dismissLoading();
                                AppMsgUtils.showInfo(activity, ex.message);
                            }

                            @Override
                            public void onSuccess(Object aVoid) {
                                dismissLoading();
                                // The stored draft becomes an empty ProjectVoiceConfig, so a later
                                // visit starts with no entries.
                                GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(new
                                        ProjectVoiceConfig()));
                                ActivityStack.getInstance().popUntilClass(AdviserDetailsActivity
                                        .class);
                            }
                        });
                break;
            case R.id.up:
                saveUploadBean();
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback also stops while the picker or the recorder screen is in front, because this
        // activity is paused then.
        audioHelper.stopPlaying();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        audioHelper.stopPlaying();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_four;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UploadFourActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_upload, -1, R.drawable.nav_back, -1);
        // The draft must be loaded before the adapter is filled, because addVoices at the end
        // reads the draft's list.
        uploadBean = GlobalSPUtils.getUploadBean();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);


        imageAdapter = new GridImageAdapter2(activity, new GridImageAdapter2.AddClickListener() {
            @Override
            public void onAddClick() {
                Intent intent = new Intent(activity, UploadHuXActivity.class);
                Bundle bundle = new Bundle();
                //传递参数，去掉重复项
                bundle.putSerializable("list", imageAdapter.getVoiceList());
                intent.putExtras(bundle);
                // Request code 1: the picker replies with result code 1 and the extras id and url.
                startActivityForResult(intent, 1);

            }
        });
        imageAdapter.setOnItemClickListener(new GridImageAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, List<MediaItem> data) {
                selectedPosition = position;
                Intent intent = new Intent(activity, UploadVoiceActivity.class);
                // type 1 together with update set to "update" marks edit mode; the entry's current
                // values prefill the recorder screen.
                intent.putExtra("type", 1);
                intent.putExtra("update", "update");
                intent.putExtra("value", data.get(position).getCoverUrl());
                intent.putExtra("time", data.get(position).getVoiceTime());
                intent.putExtra("voice", data.get(position).getVoiceUrl());
                intent.putExtra("content", data.get(position).getTitle());
                startActivityForResult(intent, 101);
            }
        });
        imageAdapter.setMaxCount(100);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setVoicePlayer(audioHelper);
        imageAdapter.addVoices(uploadBean.getHuxingImageVoiceArray());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1. The picker's cancel button finishes without setResult, which
        // yields RESULT_CANCELED, so nothing happens.
        if (requestCode == 1 && resultCode == 1) {
            selectedId = data.getStringExtra("id");
            Intent intent = new Intent(activity, UploadVoiceActivity.class);
            intent.putExtra("value", data.getStringExtra("url"));
            // An empty update extra marks add mode for the second step and the result that
            // follows.
            intent.putExtra("update", "");
            intent.putExtra("type", 0);
            startActivityForResult(intent, 101);
        }
        // The recorder must return result code 101 and echo the update extra, which is read with
        // isEmpty without a null check.
        if (resultCode == 101 && requestCode == 101) {
            // In update mode the existing entry is edited so it keeps its own building id.
            MediaItem Bean = data.getStringExtra("update").isEmpty() ? new MediaItem()
                    : imageAdapter.getVoiceList().get(selectedPosition);
            Bean.setCoverUrl(data.getStringExtra("value"));
            Bean.setTitle(data.getStringExtra("content"));
            Bean.setVoiceTime(data.getStringExtra("time"));
            Bean.setVoiceUrl(data.getStringExtra("voice"));
            if (data.getStringExtra("update").isEmpty()) {
                Bean.setBuildingSellingId(selectedId);
            }
            // Every entry that passes through here, added or edited, has modify set to true.
            Bean.setModify(true);
            voiceItems.clear();
            voiceItems.add(Bean);
            if (data.getStringExtra("update").isEmpty()) {
                imageAdapter.addVoices(voiceItems);
            } else {
                // In update mode the edited entry goes back in place at selectedPosition; in add
                // mode it is appended.
                imageAdapter.replaceVoice(voiceItems, selectedPosition);
            }
            // Saved right away, so the reload in onResume that follows returns this change.
            uploadBean.setHuxingImageVoiceArray(imageAdapter.getVoiceList());
            GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(uploadBean));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        uploadBean = GlobalSPUtils.getUploadBean();
    }
}
