/*
 * Activity that shows a room's details together with a project consultant card and a room picture.
 * start() packs the room id, building position and project id into the intent. initView finds the
 * views that ButterKnife does not bind, reads those extras and sends three independent requests,
 * whose answers can fill the screen in any order. The room record goes through bindRoomInfo, which
 * also sets the title bar. The consultant answer decides whether the consultant layout is visible
 * and wires the call button, and the picture answer loads an image into roomPicIv.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.entry.BannerBean;
import com.welronia.zhaofangbao.android.entry.HouseDetail3;
import com.welronia.zhaofangbao.android.entry.ConsultantInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HouseInfoDialog2 extends BaseTitleBarActivity {

    public static final String TAG = "HouseInfoDialog2";

    /**
     * The extra keys "roomId", "buildingPosition" and "projectId" are read back in initView.
     * Renaming a key on one side only leaves initView with 0 or null.
     */
    public static void start(Context c, int roomId, String buildingPosition, String projectId) {
        Intent intent = new Intent(c, HouseInfoDialog2.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("buildingPosition", buildingPosition);
        intent.putExtra("projectId", projectId);
        c.startActivity(intent);
    }

    @BindView(R.id.tv_house_type)
    TextView houseTypeTv;       //房屋户型
    @BindView(R.id.tv_house_status)
    TextView houseStatusTv;     //房屋状态
    @BindView(R.id.tv_house_is_close)
    TextView houseCloseTv;      //是否查封
    @BindView(R.id.tv_house_engineering_structure)
    TextView houseStructureTv;  //商品房结构
    @BindView(R.id.tv_house_price)
    TextView housePriceTv;      //商品房售价
    @BindView(R.id.tv_house_area)
    TextView houseAreaTv;       //房屋面积
    @BindView(R.id.tv_house_area_all)
    TextView houseAreaAllTv;    //建筑面积
    @BindView(R.id.tv_house_area_share)
    TextView houseAreaShareTv;  //共有分摊面积
    @BindView(R.id.tv_balcony_type)
    TextView balconyTypeTv;     //阳台类型
    @BindView(R.id.tv_balcony_area)
    TextView balconyAreaTv;     //阳台建筑面积
    @BindView(R.id.tv_house_purpose)
    TextView housePurposeTv;             //房屋申报用途
    @BindView(R.id.tv_house_application)
    TextView houseApplicationTv;         //房屋规划用途

    private int roomId;
    private String buildingPosition;
    /**
     * This field and the view fields below are filled by findViewById in initView rather than by
     * ButterKnife, so they are null until initView has run.
     */
    private ImageView consultantImage;//项目顾问头像
    private TextView consultantNameTv;//项目顾问名字
    private Button callButton;//联系项目顾问
    private String projectId;//项目Id

    private ImageView roomPicIv;
    private TextView mortgageTv;//是否抵押
    private TextView storeyHeightTv;//设计层高
    private LinearLayout consultantLayout;
    // The consultant and room picture requests, disposed in onDestroy so that no answer starts an
    // image load for a destroyed screen.
    private final CompositeDisposable imageRequests = new CompositeDisposable();

    @Override
    public void initView(Bundle savedInstanceState) {
        // These lookups come before the requests are sent, so the callbacks find the views already
        // set.
        consultantImage = (ImageView) findViewById(R.id.form_img);
        consultantNameTv = (TextView) findViewById(R.id.form_name);
        callButton = (Button) findViewById(R.id.form_phone);
        consultantLayout = (LinearLayout) findViewById(R.id.form_bottom_layout);
        roomPicIv = (ImageView) findViewById(R.id.room_pic);
        mortgageTv = (TextView) findViewById(R.id.tv_shifoudiya);
        storeyHeightTv = (TextView) findViewById(R.id.tv_shejicenggao);
        Intent intent = this.getIntent();
        // Falls back to 0 when the extra is absent.
        roomId = intent.getIntExtra("roomId", 0);
        buildingPosition = intent.getStringExtra("buildingPosition");
        projectId = intent.getStringExtra("projectId");
        loadRoomInfo(roomId);
        // The banner type is passed as an empty string. The project id comes from the intent and
        // is null if that extra was not set.
        loadConsultant("", projectId);
        loadRoomPic(roomId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_house_info2;
    }

    /**
     * 项目顾问
     */
    private void loadConsultant(String banner_type, String project_id) {

        // The card is shown only when config_flag and estate_consultant_flag are both 1; any other
        // pair, or an error, hides it. With a null picture path the avatar view keeps whatever it
        // already shows, but the name is set in either case.
        ApiClient.getApi().getConsultant(banner_type, project_id)
                .subscribe(new ResponseCallback<ConsultantInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        imageRequests.add(d);
                    }

                    @Override
                    public void onSuccess(ConsultantInfo data) {
                        final ConsultantInfo consultantInfo = data;
                        if ((consultantInfo.getConfig_flag() == 1) && (consultantInfo.getEstate_consultant_flag() == 1)) {
                            consultantLayout.setVisibility(View.VISIBLE);
                            if (consultantInfo.getEstate_consultant_pic() != null) {
                                // The avatar is cropped to a circle, and a failed load shows
                                // my_defaultimage. The picture path is appended to the image base
                                // address.
                                ImageLoader.with(HouseInfoDialog2.this.context).asDrawable()
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .error(R.drawable.my_defaultimage)
                                        .load("http://images.example/" + consultantInfo.getEstate_consultant_pic())
                                        .into(consultantImage);
                            }
                            consultantNameTv.setText(consultantInfo.getEstate_consultant_name());
                            // consultantInfo is final so the click dials the line from this
                            // response. The call permissions are asked for first; the dialer then
                            // opens with the line.
                            callButton.setOnClickListener(new View.OnClickListener() {  //项目顾问
                                @Override
                                public void onClick(View view) {
                                    AppUtils.callPhone(HouseInfoDialog2.this, consultantInfo.getSales_line());
                                }
                            });
                        } else {
                            consultantLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiErrors.ApiError err) {
                        // On failure the card is hidden and the error is only printed, with no
                        // toast.
                        consultantLayout.setVisibility(View.GONE);
                        err.printStackTrace();
                    }
                });

    }

    /**
     * 房源图片
     *
     * @param roomId 房源ID
     */
    private void loadRoomPic(int roomId) {
        // The int id is turned into a string by concatenation, since getRoomPic takes a string; 42
        // becomes "42".
        ApiClient.getApi().getRoomPic(roomId + "")
                .subscribe(new ResponseCallback<BannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        imageRequests.add(d);
                    }

                    @Override
                    public void onSuccess(BannerBean data) {
                        // With a null picture path nothing is loaded and the view keeps what it
                        // shows. The hxt_default placeholder appears only while a load is running.
                        if (data.getPic() != null) {
                            ImageLoader.with(HouseInfoDialog2.this).asDrawable()
                                    .placeholder(R.drawable.hxt_default)
                                    .centerCrop().load("http://images.example/" + data.getPic())
                                    .into(roomPicIv);
                        }
                    }

                    @Override
                    public void onError(ApiErrors.ApiError err) {
                        // A failure is only printed, and the picture area is left as it is.
                        err.printStackTrace();
                    }
                });
    }

    /**
     * 加载房间详情
     *
     * @param roomId room id
     */
    public void loadRoomInfo(int roomId) {
        // On success the record is bound; on failure the error message is shown as a toast on this
        // activity.
        ApiClient.getApi().getRoomInfo(roomId)
                .subscribe(new ResponseCallback<HouseDetail3>() {
                    @Override
                    public void onSuccess(HouseDetail3 data) {
                        bindRoomInfo(data);
                    }

                    @Override
                    public void onError(ApiErrors.ApiError err) {
                        ToastUtils.showToast(HouseInfoDialog2.this, err.message);
                    }
                });
    }

    /**
     * initView replaces roomId with the intent value, and roomId is not read anywhere else, so
     * this setter affects no request.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * buildingPosition is read when the room record arrives, so a value set here before then
     * replaces the intent value in the title.
     */
    public void setBuildingPosition(String buildingPosition) {
        this.buildingPosition = buildingPosition;
    }

    private void bindRoomInfo(HouseDetail3 data) {
        if (data == null) return;
        // A null or empty storey height shows "--".
        if (data.getStorey_height() == null || data.getStorey_height().length() == 0) {
            storeyHeightTv.setText("--");
        } else {
            storeyHeightTv.setText(data.getStorey_height());
        }
        // Unlike the seal-up label below, the mortgage labels are literal strings, not resources.
        if (data.isMortgage()) {
            mortgageTv.setText("已抵押");
        } else {
            mortgageTv.setText("未抵押");
        }
        // The title bar is set only once the room record arrives, so until then it does not show
        // this room. The title is the building position followed directly by the room name.
        setTitleBar(-1, buildingPosition + data.getRoomName(), -1, R.drawable.nav_back, -1);
        String houseType = data.getHouseType();
        // A null or empty house type shows "--" rather than the empty resource.
        if (TextUtils.isEmpty(houseType)) {
            houseType = "--";
        }
        houseTypeTv.setText(houseType);               //户型
        houseStatusTv.setText(data.getHouseStatus()); //状态
        // True selects the sealed string and false the unblocked one.
        String closeHouse = data.isSealUp() ? getResources().getString(R.string.sealed) : getResources().getString(R.string.unblocked);
        houseCloseTv.setText(closeHouse);             //是否查封
        houseStructureTv.setText(data.getHouseStructure());
        // If appendUnit returns null or empty, the empty string resource is shown; the room area
        // on the next line has no such fallback.
        housePriceTv.setText(textOrEmpty(StringUtils.appendUnit(data.getPresalePrice(), "元/㎡"))); //售价
        houseAreaTv.setText(StringUtils.appendUnit(data.getRoomArea(), "㎡"));
        houseAreaAllTv.setText(textOrEmpty(StringUtils.appendUnit(data.getBuildingArea(), "㎡")));
        houseAreaShareTv.setText(textOrEmpty(StringUtils.appendUnit(data.getPoolArea(), "㎡")));
        String balconyType = data.getBalconyType();
        // A null or empty balcony type shows "--".
        if (TextUtils.isEmpty(balconyType)) {
            balconyType = "--";
        }
        balconyTypeTv.setText(balconyType);  //阳台类型
        balconyAreaTv.setText(textOrEmpty(StringUtils.appendUnit(data.getBalconyArea(), "㎡")));
        housePurposeTv.setText(textOrEmpty(data.getHouseDeclaredUsage()));
        houseApplicationTv.setText(textOrEmpty(data.getHousePlannedUsage()));
    }

    private String textOrEmpty(String text) {
        // Text that is null or has length 0 is replaced by R.string.empty; anything else is
        // returned as it is.
        return TextUtils.isEmpty(text) ? getResources().getString(R.string.empty) : text;
    }

    @Override
    protected void onDestroy() {
        // Disposes the consultant and picture requests before the base teardown runs. A disposed
        // CompositeDisposable also disposes anything added to it later.
        imageRequests.dispose();
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
