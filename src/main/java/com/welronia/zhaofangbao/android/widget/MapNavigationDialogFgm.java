/*
 * Offers three external map apps as route choices in a title-less dialog. It builds a route URI
 * from string arguments and launches it only if the target package is installed. newInstance
 * stores eight strings in the arguments Bundle under the names in KEYS, and onClick reads them
 * back through arg(), which turns a missing value into an empty string.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.CommonDialogMapNaviBinding;
import com.welronia.zhaofangbao.android.module.consultant.BuildingAddressActivity;

import app.notice.AppMsgUtils;

/**
 * 选择导航软件：百度地图用百度坐标，高德、腾讯用 gps_y/gps_x（纬度/经度）。
 * 未安装所选地图时提示；点取消或空白处关闭。
 */
public class MapNavigationDialogFgm extends DialogFragment implements View.OnClickListener {

    /**
     * The order must match the values array in newInstance, because keys and values are paired by
     * index.
     */
    private static final String[] KEYS = {"latitude", "longitude", "title", "address", "gpsY", "gpsX", "baiduY", "baiduX"};

    public static MapNavigationDialogFgm newInstance(String latitude, String longitude, String title, String address,
                                                     String gpsY, String gpsX, String baiduY, String baiduX) {
        String[] values = {latitude, longitude, title, address, gpsY, gpsX, baiduY, baiduX};
        Bundle args = new Bundle();
        for (int i = 0; i < KEYS.length; i++) {
            args.putString(KEYS[i], values[i]);
        }
        MapNavigationDialogFgm fragment = new MapNavigationDialogFgm();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME leaves the frame to the layout and this dialog's style resource.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.JoinGroupDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        CommonDialogMapNaviBinding binding = CommonDialogMapNaviBinding.inflate(inflater, container, false);
        binding.tvNavigationBd.setText("百度地图");
        binding.tvNavigationGod.setText("高德地图");
        binding.tvNavigationTc.setText("腾讯地图");
        binding.tvCancel.setText("取消");
        binding.tvNavigationBd.setOnClickListener(this);
        binding.tvNavigationGod.setOnClickListener(this);
        binding.tvNavigationTc.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        // The root layout is clickable too, so a tap on the background reaches onClick and
        // dismisses.
        binding.rlMain.setOnClickListener(this);
        return binding.getRoot();
    }

    private String arg(String key) {
        String value = getArguments() == null ? null : getArguments().getString(key);
        // An empty string instead of null keeps the text "null" out of the concatenated URIs.
        return value == null ? "" : value;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Read once for every click; cancel and background clicks read it too but only dismiss.
        String title = arg("title");
        if (id == R.id.tv_navigation_bd) {
            // This branch uses baiduY and baiduX as the destination latitude,longitude with
            // coord_type bd09ll; the other two branches use gpsY and gpsX.
            open("com.baidu.BaiduMap", "您尚未安装百度地图", "baidumap://map/direction?destination=latlng:"
                    + arg("baiduY") + "," + arg("baiduX") + "|name:" + title + "&coord_type=bd09ll&mode=driving");
        } else if (id == R.id.tv_navigation_god) {
            // The start point is the latitude and longitude arguments, and the destination is the
            // gpsY/gpsX pair; dev and t are passed as fixed 0.
            open("com.autonavi.minimap", "您尚未安装高德地图", "androidamap://route?sourceApplication=&slat="
                    + arg("latitude") + "&slon=" + arg("longitude") + "&dlat=" + arg("gpsY") + "&dlon=" + arg("gpsX")
                    + "&dname=" + title + "&dev=0&t=0");
        } else if (id == R.id.tv_navigation_tc) {
            // Only the destination is given here: the title as its name and tocoord as gpsY,gpsX.
            open("com.tencent.map", "您尚未安装腾讯地图", "qqmap://map/routeplan?type=drive&to=" + title
                    + "&tocoord=" + arg("gpsY") + "," + arg("gpsX"));
        }
        // Runs for every id, so the dialog closes whether or not a map was launched.
        dismiss();
    }

    private void open(String packageName, String notInstalled, String uri) {
        // Checks installation before startActivity, so a missing app shows the not-installed text
        // instead of launching.
        if (BuildingAddressActivity.isPackageInstalled(getActivity(), packageName)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // setPackage pins the intent to the chosen app, so no other handler of the URI is
            // picked.
            intent.setPackage(packageName);
            startActivity(intent);
        } else {
            AppMsgUtils.showInfo(getActivity(), notInstalled);
        }
    }
}
