/*
 * Shows up to three addresses for one building (the building itself, a sales office and a city
 * showroom), each with a static map image that opens a bottom sheet for routing in Baidu, Gaode or
 * Tencent Maps. start puts the building id into the intent, and initData reads it back and
 * requests the location. onSuccess fills the labels, runs each received coordinate pair through
 * the conversion formula into the double fields, and stores the Tencent values. Those fields are
 * shared state that the click handlers read later, so a Gaode route started before the response
 * arrives gets 0.0 coordinates. The sales-office and showroom rows are made visible only when
 * their data is present.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ShowroomLocation;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import com.welronia.zhaofangbao.android.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘位置介紹
 */
public class BuildingAddressActivity extends BaseTitleBarActivity {
    /**
     * Extra key shared by start, which writes the building id, and initData, which reads it back.
     */
    private static final String EXTRA_BUILDING_ID = "BUILDINGID";
    @BindView(R.id.buildingName)
    TextView buildingName;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.buildingName2)
    TextView buildingName2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.buildingName3)
    TextView buildingName3;
    @BindView(R.id.img3)
    ImageView img3;
    /**
     * Converted building coordinates written by convertBuildingCoordinates; they stay 0.0 until
     * the response arrives and feed the first row's Gaode route and static map.
     */
    private double latitude;                 //楼盘地址纬度
    private double longitude;                //楼盘地址经度

    /**
     * The building and sales-office Tencent coordinates are stored as the strings received, with
     * no conversion; the showroom ones come from the converted showroom values. They are
     * null until the response arrives, and string concatenation then writes "null" into the route
     * URI.
     */
    private String tencentLatitude;          //楼盘地址纬度 腾讯地图
    private String tencentLongitude;         //楼盘地址经度 腾讯地图

    /**
     * Sales-office counterparts written by convertTemporaryCoordinates and read by the second
     * row's Gaode route.
     */
    private double temporaryLatitude;        //售楼地址纬度
    private double temporaryLongitude;       //售楼地址经度

    private String tencentTemporaryLatitude;  //售楼处地址纬度 腾讯地图
    private String tencentTemporaryLongitude; //售楼处地址经度 腾讯地图

    /**
     * Showroom counterparts written by convertShowroomCoordinates; initData also copies them into
     * the showroom Tencent strings.
     */
    private double showroomLatitude;          //城市展厅地址纬度
    private double showroomLongitude;         //城市展厅地址经度

    private String tencentShowroomLatitude;  //城市展厅地址纬度 腾讯地图
    private String tencentShowroomLongitude; //城市展厅地址经度 腾讯地图
    /**
     * Multiplier for the sin and cos correction terms used by all three converters; it is never
     * reassigned.
     */
    private double xPi = 52.35987755982988;

    /**
     * Each image gets its own new bottom sheet built from the same address_popup_dialog layout.
     * The three cases differ only in which label and which coordinate fields they read: the
     * building uses buildingName with latitude/longitude, the sales office uses buildingName2 with
     * the temporary fields, and the showroom uses buildingName3 with the showroom fields. A change
     * to one case usually has to be repeated in the other two.
     */
    @OnClick({R.id.img, R.id.img2, R.id.img3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                final BottomSheetDialog dialog = new BottomSheetDialog(activity);
                View contentView = LayoutInflater.from(activity).inflate(R.layout.address_popup_dialog, null);
                //取消按钮
                TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
                //百度地图
                TextView baiduBtn = (TextView) contentView.findViewById(R.id.baiduBtn);
                //高德地图
                TextView gaodeBtn = (TextView) contentView.findViewById(R.id.gaodeBtn);
                //腾讯地图
                TextView tengxunBtn = (TextView) contentView.findViewById(R.id.tengxunBtn);
                //将布局设置给Dialog
                dialog.setContentView(contentView);
                dialog.show();
                //取消按钮
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                //百度地图跳转
                baiduBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机上是否安装百度地图app
                        dialog.dismiss();
                        // The sheet is already dismissed at this point, so it closes whether the
                        // map app opens or the not-installed notice appears. Baidu is given no
                        // coordinates: the destination is the label's full text, including its
                        // 楼盘地址： prefix.
                        if (isPackageInstalled(activity, "com.baidu.BaiduMap")) {
                            String uri = "baidumap://map/direction?origin=我的位置&destination=" +
                                    buildingName.getText().toString() +
                                    "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=" + "com.baidu.BaiduMap;end";
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                            activity.startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, "您尚未安装百度地图");
                        }
                    }
                });
                //高德地图跳转
                gaodeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机上是否安装高德地图app
                        dialog.dismiss();
                        if (isPackageInstalled(activity, "com.autonavi.minimap")) {
                            // setPackage makes the intent explicit to the Gaode app. dlat and dlon
                            // come from the converted double fields, which are still 0.0 if the
                            // response has not arrived.
                            Intent intent = new Intent();
                            intent.setPackage("com.autonavi.minimap");//跳转到导航页面
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("androidamap://route?sourceApplication="
                                    + "" + "&dlat=" + latitude + "&dlon=" + longitude + "&dname="
                                    + buildingName.getText().toString() + "&dev=0&t=0"));
                            startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, "您尚未安装高德地图");
                        }
                    }
                });
                //腾讯地图跳转
                tengxunBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机上是否安装腾讯地图app
                        dialog.dismiss();
                        if (isPackageInstalled(activity, "com.tencent.map")) {
                            // tocoord is written latitude first, from the stored Tencent strings
                            // rather than the converted doubles.
                            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + buildingName.getText().toString() + "&tocoord=" + tencentLatitude + "," + tencentLongitude);
                            Intent intent = new Intent();
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, "您尚未安装腾讯地图");
                        }
                    }
                });
                break;
            // Same flow as the building case, but it routes to the sales office using
            // buildingName2's text and the temporary coordinate fields.
            case R.id.img2:
                final BottomSheetDialog dialog2 = new BottomSheetDialog(activity);
                View contentView2 = LayoutInflater.from(activity).inflate(R.layout.address_popup_dialog, null);
                //取消按钮
                TextView cancel2 = (TextView) contentView2.findViewById(R.id.cancel);
                //百度地图
                TextView baiduBtn2 = (TextView) contentView2.findViewById(R.id.baiduBtn);
                //高德地图
                TextView gaodeBtn2 = (TextView) contentView2.findViewById(R.id.gaodeBtn);
                //腾讯地图
                TextView tengxunBtn2 = (TextView) contentView2.findViewById(R.id.tengxunBtn);

                //将布局设置给Dialog
                dialog2.setContentView(contentView2);
                dialog2.show();
                //取消按钮
                cancel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                //百度地图跳转
                baiduBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机上是否安装百度地图app
                        dialog2.dismiss();
                        if (isPackageInstalled(activity, "com.baidu.BaiduMap")) {
                            String uri = "baidumap://map/direction?origin=我的位置&destination=" +
                                    buildingName2.getText().toString() +
                                    "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=" + "com.baidu.BaiduMap;end";
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                            activity.startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, "您尚未安装百度地图");
                        }
                    }
                });
                //高德地图跳转
                gaodeBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机上是否安装高德地图app
                        dialog2.dismiss();
                        if (isPackageInstalled(activity, "com.autonavi.minimap")) {
                            Intent intent = new Intent();
                            intent.setPackage("com.autonavi.minimap");//跳转到导航页面
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("androidamap://route?sourceApplication="
                                    + "" + "&dlat=" + temporaryLatitude + "&dlon=" + temporaryLongitude + "&dname="
                                    + buildingName2.getText().toString() + "&dev=0&t=0"));
                            startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, "您尚未安装高德地图");
                        }
                    }
                });
                //腾讯地图跳转
                tengxunBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机上是否安装腾讯地图app
                        dialog2.dismiss();
                        if (isPackageInstalled(activity, "com.tencent.map")) {
                            // The sales-office Tencent strings were split out of one
                            // comma-separated value in initData, and here they are joined again
                            // with latitude first.
                            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + buildingName2.getText().toString() + "&tocoord=" + tencentTemporaryLatitude + "," + tencentTemporaryLongitude);
                            Intent intent = new Intent();
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, "您尚未安装腾讯地图");
                        }
                    }
                });
                break;
            // Same flow for the city showroom. Its Tencent strings are the converted showroom
            // doubles turned into text, so Tencent and Gaode receive the same numbers.
            case R.id.img3:
                final BottomSheetDialog dialog3 = new BottomSheetDialog(activity);
                View contentView3 = LayoutInflater.from(activity).inflate(R.layout.address_popup_dialog, null);
                //取消按钮
                TextView cancel3 = (TextView) contentView3.findViewById(R.id.cancel);
                //百度地图
                TextView baiduBtn3 = (TextView) contentView3.findViewById(R.id.baiduBtn);
                //高德地图
                TextView gaodeBtn3 = (TextView) contentView3.findViewById(R.id.gaodeBtn);
                //腾讯地图
                TextView tengxunBtn3 = (TextView) contentView3.findViewById(R.id.tengxunBtn);

                //将布局设置给Dialog
                dialog3.setContentView(contentView3);
                dialog3.show();
                //取消按钮
                cancel3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog3.dismiss();
                    }
                });
                //百度地图跳转
                baiduBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机上是否安装百度地图app
                        dialog3.dismiss();
                        if (isPackageInstalled(activity, "com.baidu.BaiduMap")) {
                            String uri = "baidumap://map/direction?origin=我的位置&destination=" +
                                    buildingName3.getText().toString() +
                                    "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=" + "com.baidu.BaiduMap;end";
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                            activity.startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, "您尚未安装百度地图");
                        }
                    }
                });
                //高德地图跳转
                gaodeBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机上是否安装高德地图app
                        dialog3.dismiss();
                        if (isPackageInstalled(activity, "com.autonavi.minimap")) {
                            Intent intent = new Intent();
                            intent.setPackage("com.autonavi.minimap");//跳转到导航页面
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("androidamap://route?sourceApplication="
                                    + "" + "&dlat=" + showroomLatitude + "&dlon=" + showroomLongitude + "&dname="
                                    + buildingName3.getText().toString() + "&dev=0&t=0"));
                            startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, "您尚未安装高德地图");
                        }
                    }
                });
                //腾讯地图跳转
                tengxunBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机上是否安装腾讯地图app
                        dialog3.dismiss();
                        if (isPackageInstalled(activity, "com.tencent.map")) {
                            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + buildingName3.getText().toString() + "&tocoord=" + tencentShowroomLatitude + "," + tencentShowroomLongitude);
                            Intent intent = new Intent();
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, "您尚未安装腾讯地图");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Launches the screen for one building. The id is stored under EXTRA_BUILDING_ID and read back
     * unchanged in initData; if it is missing there, the request gets null.
     */
    public static void start(Context activity, String id) {
        Intent i = new Intent(activity, BuildingAddressActivity.class);
        i.putExtra(EXTRA_BUILDING_ID, id);
        activity.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_building_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_release_address, -1, R.drawable.nav_back, -1);
        // The request is sent once per initData call. Until onSuccess runs, the labels and images
        // show only what the layout gives them.
        ApiClient.getInstance().getBuildingAddress(getIntent().getStringExtra(EXTRA_BUILDING_ID)).subscribe(new ApiCallback<ShowroomLocation>() {
            // Building coordinates: getGpsY is passed in as latitude and getGpsX as longitude. The
            // Tencent pair is stored as text, with X as longitude and Y as latitude.
            @Override
            public void onSuccess(ShowroomLocation location) {
                //楼盘地址
                buildingName.setText("楼盘地址：" + location.getPurchase_address());
                // 百度地图转高德地图
                convertBuildingCoordinates(location.getGpsY(), location.getGpsX());
                //腾讯地图
                tencentLongitude = location.getTengXunGpsX();
                tencentLatitude = location.getTengXunGpsY();
                // This must follow convertBuildingCoordinates, because the URL is built from the
                // latitude and longitude fields that call has just set.
                ImageLoader.with(activity).load(buildStaticMapUrl(latitude, longitude)).into(img);

                //售楼处地址
                if (!(location.getTemporarySales() == null) && !location.getTemporarySales().isEmpty() & !(location.getCoordinatesTemporary() == null) && !location.getCoordinatesTemporary().isEmpty()) {
                    // Reached only when both the sales-office address and its coordinate string
                    // are non-null and non-empty. In the conversion, element 0 of the split string
                    // goes in as latitude and element 1 as longitude, so "31.23,121.47" gives
                    // bdLat 31.23. A string without a comma throws ArrayIndexOutOfBoundsException,
                    // and a non-number throws NumberFormatException, both inside onSuccess.
                    buildingName2.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.VISIBLE);
                    buildingName2.setText("售楼处地址：" + location.getTemporarySales());
                    // 百度地图转高德地图
                    convertTemporaryCoordinates(Double.parseDouble(location.getCoordinatesTemporary().split(",")[0].toString()),
                            Double.parseDouble(location.getCoordinatesTemporary().split(",")[1].toString()));
                    //腾讯地图
                    tencentTemporaryLongitude = location.getTengXuncoordinatesTemporary().split(",")[0].toString();
                    // The Tencent string is read in the opposite order from the converted one:
                    // element 0 becomes the longitude and element 1 the latitude, both kept as
                    // text without parsing.
                    tencentTemporaryLatitude = location.getTengXuncoordinatesTemporary().split(",")[1].toString();
                    ImageLoader.with(activity).load(buildStaticMapUrl(temporaryLongitude, temporaryLatitude)).into(img2);
                }
                //城市展厅地址
                if (!(location.getShowroom() == null) && !location.getShowroom().isEmpty() & !(location.getShowroomCoordinates() == null) && !location.getShowroomCoordinates().isEmpty()) {
                    // Showroom coordinates are read longitude first: element 1 is passed as bdLat
                    // and element 0 as bdLng, so "121.47,31.23" gives bdLat 31.23.
                    buildingName3.setVisibility(View.VISIBLE);
                    img3.setVisibility(View.VISIBLE);
                    buildingName3.setText("城市展厅地址：" + location.getShowroom());
                    // 百度地图转高德地图
                    convertShowroomCoordinates(Double.parseDouble(location.getShowroomCoordinates().split(",")[1].toString()),
                            Double.parseDouble(location.getShowroomCoordinates().split(",")[0].toString()));
                    //腾讯地图
                    tencentShowroomLongitude = String.valueOf(showroomLongitude);
                    tencentShowroomLatitude = String.valueOf(showroomLatitude);
                    // Both the Tencent strings just set and this map URL read the showroom fields,
                    // so they must come after convertShowroomCoordinates; for example,
                    // String.valueOf(31.229) stores "31.229".
                    ImageLoader.with(activity).load(buildStaticMapUrl(showroomLatitude, showroomLongitude)).into(img3);
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                dismissLoading();
                AppMsgUtils.showInfo(activity, e.message);
            }
        });
    }

    // 百度地图坐标转高德地图坐标
    public void convertShowroomCoordinates(double bdLat, double bdLng) {
        // Shifts the input by 0.0065 in longitude and 0.006 in latitude, converts the result to a
        // radius z and an angle theta with small sin/cos corrections scaled by xPi, then converts
        // back to longitude and latitude. Worked case: bdLat 0.006 and bdLng 0.0065 give x = y =
        // 0, z = 0 and theta = -0.000003, so both results are 0.0.
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        double showroomLon = z * Math.cos(theta);
        double showroomLat = z * Math.sin(theta);
        BigDecimal latDecimal = new BigDecimal(showroomLat);
        BigDecimal lonDecimal = new BigDecimal(showroomLon);
        // Rounded to 6 decimals through BigDecimal and parsed back to a double; for example,
        // 121.47123449 becomes 121.471234. HALF_DOWN differs from HALF_UP only on an exact tie at
        // the seventh digit.
        showroomLongitude = Double.parseDouble(lonDecimal.setScale(6, BigDecimal.ROUND_HALF_DOWN).toString());
        showroomLatitude = Double.parseDouble(latDecimal.setScale(6, BigDecimal.ROUND_HALF_DOWN).toString());
    }

    // 高德地图静态地图
    public String buildStaticMapUrl(double latitude, double longitude) {
        // The URL writes longitude before latitude and repeats the pair after a semicolon. For
        // example, (31.23, 121.47) yields A:121.47,31.23;121.47,31.23 at zoom 10.
        return "https://restapi.amap.com/v3/staticmap?markers=mid,0xFF0000,A:" + longitude + ","
                + latitude + ";" + longitude + "," + latitude + "&zoom=10&key=YOUR_AMAP_KEY";
    }

    // 百度地图坐标转高德地图坐  楼盘地址
    public void convertBuildingCoordinates(double bdLat, double bdLng) {
        // Same formula as convertShowroomCoordinates, but it writes the building's latitude and
        // longitude fields. Any edit to the formula has to be made in all three converters.
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        double buildingLon = z * Math.cos(theta);
        double buildingLat = z * Math.sin(theta);
        BigDecimal latDecimal = new BigDecimal(buildingLat);
        BigDecimal lonDecimal = new BigDecimal(buildingLon);
        longitude = Double.parseDouble(lonDecimal.setScale(6, BigDecimal.ROUND_HALF_DOWN).toString());
        latitude = Double.parseDouble(latDecimal.setScale(6, BigDecimal.ROUND_HALF_DOWN).toString());
    }

    // 百度地图坐标转高德地图坐  售楼地址
    public void convertTemporaryCoordinates(double bdLat, double bdLng) {
        // Same formula again, writing the sales-office fields read by the second row's Gaode
        // route.
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        double temporaryLon = z * Math.cos(theta);
        double temporaryLat = z * Math.sin(theta);
        BigDecimal latDecimal = new BigDecimal(temporaryLat);
        BigDecimal lonDecimal = new BigDecimal(temporaryLon);
        temporaryLongitude = Double.parseDouble(lonDecimal.setScale(6, BigDecimal.ROUND_HALF_DOWN).toString());
        temporaryLatitude = Double.parseDouble(latDecimal.setScale(6, BigDecimal.ROUND_HALF_DOWN).toString());
    }

    /**
     * 判断手机上有没有安装该地图软件
     *
     * @param context
     * @param packageName 地图软件包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Collects the names of all installed packages (flag 0 asks for no extra details) and
        // looks for an exact, case-sensitive match. A null list leaves the collection empty, so
        // the result is false.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> lstPkgInfos = pm.getInstalledPackages(0);
        List lstPkgs = new ArrayList();
        if (lstPkgInfos != null) {
            for (int i = 0; i < lstPkgInfos.size(); i++) {
                lstPkgs.add(lstPkgInfos.get(i).packageName);
            }
        }
        return lstPkgs.contains(packageName);
    }
}
