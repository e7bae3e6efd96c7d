/*
 * Collects an applicant's building, unit and house number plus up to three photos, and submits
 * them as a request to join the group named in the launch intent. Picked images come back through
 * onActivityResult. Each one is shown as a thumbnail inserted before the add button in
 * ll_add_photo and uploaded at once, and its server path is stored in the thumbnail's tag when the
 * upload succeeds. The join button reads those tags from selectedPhotoViews, refuses to submit
 * while any tag is still null, and sends them comma-joined with the typed address.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.zhaofangbao.android.module.find.FangyouReleaseActivity;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.ImagePickerUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.LabelSource;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class JoinOwnerGroupActivity2 extends BaseTitleBarActivity {

    /**
     * Request code that onActivityResult accepts for picked images.
     */
    private static final int REQUEST_CAMERA_CODE = 1001;

    @BindView(R.id.ll_add_photo)
    LinearLayout ll_add_photo;
    @BindView(R.id.et_building)
    EditText et_building;
    @BindView(R.id.et_unit)
    EditText et_unit;
    @BindView(R.id.et_house_num)
    EditText et_house_num;
    @BindView(R.id.tv_join)
    TextView tv_join;
    /**
     * groupId, source and groupName are read from the launch intent in initData; the name becomes
     * the title and the other two go into the join request.
     */
    private String groupId;
    private String source;
    private String groupName;
    /**
     * True only when launched via startAsOpener; it makes the title-bar back button reopen the
     * live detail screen before finishing.
     */
    public boolean opener = false;

    /**
     * Photo thumbnails in insertion order. Each view's tag is null until its upload succeeds and
     * then holds the server path; failed or removed photos are taken out of this list.
     */
    private final List<View> selectedPhotoViews = new ArrayList<>();

    private void bindSubmitListener() {
        tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isNotFastClick()) {
                    // When CityManager is not initialized, the login screen opens and nothing is
                    // validated or sent.
                    if (!CityManager.getInstance().initialized) {
                        Intent intent = new Intent(activity, UserLoginActivity.class);
                        startActivity(intent);
                    } else {
                        // Checks run in the order building, unit, house number, then photos, and
                        // only the first failure is reported.
                        if (et_building.getText().toString().isEmpty()) {
                            AppMsgUtils.showInfo(activity, "请输入楼栋");
                        } else if (et_unit.getText().toString().isEmpty()) {
                            AppMsgUtils.showInfo(activity, "请输入单元");
                        } else if (et_house_num.getText().toString().isEmpty()) {
                            AppMsgUtils.showInfo(activity, "请输入门牌号");
                        } else {
                            ArrayList<String> photos = new ArrayList<>();
                            for (View selectedPhotoView : selectedPhotoViews) {
                                photos.add((String) selectedPhotoView.getTag());
                            }
                            if (photos.size() == 0) {
                                AppMsgUtils.showInfo(activity, "请上传照片");
                                return;
                            }
                            // A null tag means that photo's upload has not yet succeeded, so
                            // submission waits until every thumbnail has a server path.
                            for (String tag : photos) {
                                if (tag == null) {
                                    AppMsgUtils.showInfo(activity, "请上传照片");
                                    return;
                                }
                            }
                            submitApplication(photos);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can return no Intent, so null data is ignored before the request code
        // is checked.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {
            // "select_result" holds the file paths of the chosen images, and each one is decoded
            // and uploaded separately.
            uploadPhotos(data.getStringArrayListExtra("select_result"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_owner_group2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                // Only an opener returns to the live detail screen, by starting it again with that
                // activity's own intent; either way this screen finishes.
                if (opener) {
                    if (App.liveDetailActivity != null) {
                        startActivity(App.liveDetailActivity.getIntent());
                    }
                }
                finish();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers with App's activity list only while a live detail activity exists and its
        // isResumeSkipped flag is false.
        if (App.liveDetailActivity != null && !App.liveDetailActivity.isResumeSkipped) {
            App.addActivity(this);
        }
        if (getIntent() != null) {
            groupId = getIntent().getStringExtra("groupId");
            source = getIntent().getStringExtra("source");
            groupName = getIntent().getStringExtra("name");
            opener = getIntent().getBooleanExtra("opener", false);
            setTitleBarWithTitle(-1, groupName, -1,
                    R.drawable.nav_back, -1);
        }
        bindSubmitListener();
        // Width of the add button, one third of what remains after 88 dp of margins. For a
        // 1080-pixel screen where 40, 32 and 16 dp convert to 120, 96 and 48 pixels, (1080 − 264)
        // / 3 gives 272 pixels.
        int itemW = (DisplayUtil.getScreenWidth(activity) - AppUtils.dpToPx(40) - AppUtils.dpToPx(32) - AppUtils.dpToPx(16)) / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemW, AppUtils.dpToPx(72));
        View view = new View(activity);
        view.setLayoutParams(lp);
        view.setBackgroundResource(R.mipmap.btn_qunliao_baoliao_tupian);
        ll_add_photo.addView(view);
        // The add button stays the last child of ll_add_photo, and thumbnails are inserted before
        // it. Its picker request asks for at most 3 minus the photos already selected, for example
        // 2 when one is shown.
        view.setOnClickListener(v1 -> ImagePickerUtils.requestCameraPermissionAndPick(activity, 3 - selectedPhotoViews.size()));
    }

    /**
     * Opens the form with opener left false; startAsOpener differs only by setting that extra to
     * true.
     */
    public static void start(Activity activity, String groupId, String source,
                             String groupName) {
        Intent intent = new Intent(activity, JoinOwnerGroupActivity2.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("source", source);
        intent.putExtra("name", groupName);
        activity.startActivity(intent);
    }

    private void uploadPhotos(ArrayList<String> paths) {
        // An empty selection adds nothing.
        if (paths.size() == 0) {
            return;
        }
        for (String path : paths) {
            uploadPhoto(path);
        }
    }

    /**
     * Joins paths with commas and no trailing separator: ["a", "b", "c"] gives "a,b,c", one path
     * gives itself, and an empty list gives an empty string.
     */
    private String joinPaths(List<String> paths) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            if (i == paths.size() - 1) {
                builder.append(paths.get(i));
            } else {
                builder.append(paths.get(i)).append(",");
            }
        }
        return builder.toString();
    }

    public void uploadPhoto(String realPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes at half width and half height, a quarter of the pixels, and
        // this one bitmap feeds both the upload and the thumbnail.
        options.inSampleSize = 2;
        final Bitmap bitmap = BitmapFactory.decodeFile(realPath, options);
        // The form carries the compressed image as part "file" and the fixed value "CONSULTANT" as
        // part "formType".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");
        builder
                .addFormDataPart("file", FangyouReleaseActivity.compressToFile(bitmap).getName(), RequestBody.create(MEDIA_TYPE, FangyouReleaseActivity.compressToFile(bitmap)))
                .addFormDataPart("formType", "CONSULTANT").build();
        MultipartBody multipartBody = builder.build();

        final View view = View.inflate(activity, R.layout.dialog_break_news_item, null);
        // Thumbnail width is one third of the screen after 64 dp of margins, so thumbnails are
        // slightly wider than the add button.
        int itemW = (DisplayUtil.getScreenWidth(activity) - AppUtils.dpToPx(40)- AppUtils.dpToPx(24)) / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemW, AppUtils.dpToPx(70));
        view.setLayoutParams(lp);
        ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        final TextView tvLoading = (TextView) view.findViewById(R.id.tv_loading);
        ivPic.setImageBitmap(bitmap);
        view.findViewById(R.id.v_remove).setOnClickListener(view1 -> {
            // Removing a thumbnail frees a slot, so the last child, the add button, is shown again
            // before the view leaves the row and the list.
            ll_add_photo.getChildAt(ll_add_photo.getChildCount() - 1).setVisibility(View.VISIBLE);
            ll_add_photo.removeView(view);
            selectedPhotoViews.remove(view);
        });
        // Inserting at childCount − 1 keeps the add button last.
        ll_add_photo.addView(view, ll_add_photo.getChildCount() - 1);
        // The add button is the last child; hide it once three photos are shown
        if (ll_add_photo.getChildCount() >= 4) {
            ll_add_photo.getChildAt(3).setVisibility(View.GONE);
        }
        selectedPhotoViews.add(view);

        ApiClient.getInstance().uploadImage(multipartBody, "NEW_HOUSE_GROUP")
                .subscribe(new ApiCallback<LabelSource>() {
                    @Override
                    public void onSuccess(LabelSource result) {
                        tvLoading.setVisibility(View.INVISIBLE);
                        // The server path stored in the tag is what the join button later collects
                        // for submission.
                        view.setTag(result.getSourcePath());
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                        AppMsgUtils.showInfo(activity, "上传失败");
                        // A failed upload drops the thumbnail and shows the add button again, so a
                        // replacement can be picked.
                        selectedPhotoViews.remove(view);
                        ll_add_photo.removeView(view);
                        ll_add_photo.getChildAt(ll_add_photo.getChildCount() - 1).setVisibility(View.VISIBLE);
                    }
                });
    }

    public static void startAsOpener(Activity activity, String groupId, String source,
                                     String groupName) {
        Intent intent = new Intent(activity, JoinOwnerGroupActivity2.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("source", source);
        intent.putExtra("name", groupName);
        intent.putExtra("opener", true);
        activity.startActivity(intent);
    }

    private void submitApplication(ArrayList<String> photos) {
        // Photo tags have already been checked for null; the address values are re-read from the
        // inputs at send time.
        String resourcePaths = joinPaths(photos);
        String building = et_building.getText().toString();
        String unit = et_unit.getText().toString();
        String number = et_house_num.getText().toString();
        hideLoading();
        ApiClient.getInstance().joinOwnerGroup(groupId, building, unit,
                number, resourcePaths, source)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissLoading();
                        ToastUtils.showLayoutToast("您已提交申请，请等待审核结果");
                        finish();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                        // The screen closes after an error as well as after success, with the
                        // error's message shown in a toast.
                        dismissLoading();
                        ToastUtils.showLayoutToast(ex.message);
                        finish();
                    }
                });
    }
}
