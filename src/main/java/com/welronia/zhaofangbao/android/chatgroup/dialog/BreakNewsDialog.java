/*
 * Dialog for composing a break-news post with text and up to three pictures. The host presenter
 * supplies the activity. Picked images come back through uploadPic, which inserts a thumbnail
 * before the add button, uploads the image, and on success stores the server path in the
 * thumbnail's tag. Send becomes clickable once the trimmed text reaches 6 characters. A tap on
 * send stops if any picture tag is still null. Otherwise it publishes the text and, on success,
 * passes the text and the collected paths to the activity's chat input helper. picViews mirrors
 * the thumbnails in picContainer, whose last child stays the add button.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.module.find.FangyouReleaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.ImagePickerUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.helper.BreakNewsPresenter;
import com.welronia.zhaofangbao.android.entry.LabelSource;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BreakNewsDialog extends Dialog implements View.OnClickListener {

    private EditText contentEdit;
    private LinearLayout picContainer;
    private TextView sendButton;

    /**
     * Supplies the activity used for context, screen sizing, image picking and sending the
     * message.
     */
    private final BreakNewsPresenter host;
    /**
     * Holds the thumbnails in the order they were added. Each tag is null until its upload
     * succeeds and then holds the server source path.
     */
    private final List<View> picViews = new ArrayList<>();

    public BreakNewsDialog(@NonNull BreakNewsPresenter presenter) {
        super(presenter.getActivity(), R.style.centerDialog);
        this.host = presenter;
    }

    @SuppressLint({"NonConstantResourceId", "CutPasteId"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_close:
                dismiss();
                break;
            case R.id.tv_enter: {
                // Disabled at once to block a second tap. Each exit path re-enables it: a pending
                // upload, success or error.
                sendButton.setClickable(false);
                List<String> path = new ArrayList<>();
                for (View item : picViews) {
                    // A null tag means that picture's upload has not finished, so nothing is sent.
                    if (item.getTag() == null) {
                        ToastUtils.showLayoutToast("图片正在上传,请稍等");
                        sendButton.setClickable(true);
                        return;
                    } else {
                        path.add(((String) item.getTag()));
                    }
                }
                // Only the text goes in this request. The picture paths are used afterwards, in
                // the chat message.
                ApiClient.getInstance().publishBreakNews(contentEdit.getText().toString()).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Reads the edit box again at success time rather than using the text as
                        // it was when sent.
                        host.getActivity().chatInputHelper.sendBreakingNews(contentEdit.getText().toString(), path);
                        dismiss();
                        sendButton.setClickable(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // On error the dialog stays open with the draft intact.
                        sendButton.setClickable(true);
                        ToastUtils.showLayoutToast(e.message);
                    }
                });
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).getDecorView().setPadding(AppUtils.dpToPx(20), 0, AppUtils.dpToPx(20), 0);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.dialog_break_news);
        // A tap outside does not close the dialog, so the draft and uploads stay.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        contentEdit = findViewById(R.id.et_content);
        contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        findViewById(R.id.v_close).setOnClickListener(this);
        sendButton = findViewById(R.id.tv_enter);
        sendButton.setOnClickListener(this);
        // Starts unclickable until updateSendButton sees at least 6 characters.
        sendButton.setClickable(false);

        // On a 1080 px screen where 40, 32 and 16 dp give 120, 96 and 48 px, the add button is
        // (1080 - 264) / 3 = 272 px wide.
        int itemWidth = (DisplayUtil.getScreenWidth(host.getActivity()) - AppUtils.dpToPx(40) - AppUtils.dpToPx(32) - AppUtils.dpToPx(16)) / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, AppUtils.dpToPx(70));
        View button = new View(host.getActivity());
        button.setLayoutParams(params);
        button.setBackgroundResource(R.mipmap.btn_qunliao_baoliao_tupian);
        // Allows picking only the remaining slots: with one thumbnail, up to 2 more. Pending
        // uploads count, because thumbnails are added before uploading.
        button.setOnClickListener(v -> ImagePickerUtils.requestCameraPermissionAndPick(host.getActivity(), 3 - picViews.size()));
        picContainer = findViewById(R.id.ll_news_pic);
        picContainer.addView(button);
    }

    private void updateSendButton() {
        // Trimming ignores surrounding spaces: " abcde " trims to 5 characters, so send stays
        // disabled. Clickability and background always change together.
        sendButton.setClickable(contentEdit.getText().toString().trim().length() >= 6);
        sendButton.setBackgroundResource(contentEdit.getText().toString().trim().length() >= 6
                ? R.drawable.bg_fa4242_4 : R.drawable.bg_4dfa4242_4);
    }

    /**
     * Decodes at inSampleSize 2, which halves width and height. The bitmap is then compressed to a
     * file and sent as a multipart form with a "file" part and a formType field.
     */
    public void uploadPic(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file",
                FangyouReleaseActivity.compressToFile(bitmap).getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), FangyouReleaseActivity.compressToFile(bitmap)))
                .addFormDataPart("formType", "CONSULTANT")
                .build();
        MultipartBody cstRequestBody = builder.build();

        View itemView = View.inflate(host.getActivity(), R.layout.dialog_break_news_item, null);
        // The value named height is used as the thumbnail width. With the same 1080 px screen and
        // 40 and 24 dp as 120 and 72 px, it is (1080 - 192) / 3 = 296 px.
        int height = (DisplayUtil.getScreenWidth(host.getActivity()) - AppUtils.dpToPx(40) - AppUtils.dpToPx(24)) / 3;
        itemView.setLayoutParams(new LinearLayout.LayoutParams(height, AppUtils.dpToPx(70)));

        ImageView imageView = itemView.findViewById(R.id.iv_pic);
        TextView loading = itemView.findViewById(R.id.tv_loading);
        imageView.setImageBitmap(bitmap);
        View viewRemove = itemView.findViewById(R.id.v_remove);
        // Removing a thumbnail shows the add button again, which is always the last child, and
        // drops the thumbnail from both the container and picViews.
        viewRemove.setOnClickListener(v -> {
            View view = picContainer.getChildAt(picContainer.getChildCount() - 1);
            view.setVisibility(View.VISIBLE);
            picContainer.removeView(itemView);
            picViews.remove(itemView);
        });
        // Inserting at childCount - 1 keeps the add button last.
        picContainer.addView(itemView, picContainer.getChildCount() - 1);
        // hide the add button once three pictures are shown
        if (picContainer.getChildCount() >= 4) {
            View view = picContainer.getChildAt(3);
            view.setVisibility(View.GONE);
        }
        // Added before the upload starts, so the picture counts against the limit and blocks
        // sending until its tag is set.
        picViews.add(itemView);

        ApiClient.getInstance().uploadImage(cstRequestBody, "NEW_HOUSE_GROUP").subscribe(new ApiCallback<LabelSource>() {
            @Override
            public void onSuccess(LabelSource source) {
                // Only the labels "Normal" and "Ad" keep the picture. Any other label silently
                // removes the thumbnail and shows the add button again.
                switch (source.getLabel()) {
                    case "Normal":
                    case "Ad":
                        loading.setVisibility(View.INVISIBLE);
                        // Clears the pending state that onClick checks for.
                        itemView.setTag(source.getSourcePath());
                        break;
                    default:
                        picContainer.getChildAt(picContainer.getChildCount() - 1).setVisibility(View.VISIBLE);
                        picViews.remove(itemView);
                        picContainer.removeView(itemView);
                        break;
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                // A failed upload is undone the same way as a rejected label, but with a message.
                AppMsgUtils.showInfo(host.getActivity(), "上传失败");
                picContainer.getChildAt(picContainer.getChildCount() - 1).setVisibility(View.VISIBLE);
                picViews.remove(itemView);
                picContainer.removeView(itemView);
            }
        });
    }
}
