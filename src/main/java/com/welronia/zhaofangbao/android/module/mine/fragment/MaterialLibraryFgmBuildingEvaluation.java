/*
 * Shows a web page of evaluations for a building inside a WebView. The address is built from a
 * base URL, the building id and session id read from saved preferences, the current city code, the
 * app version name and a fixed platform value. The page is loaded each time the view is created,
 * and the address is also logged without the session id.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.webview.ExtWebView;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;
import app.util.AppUtils;

public class MaterialLibraryFgmBuildingEvaluation extends Fragment {

    public MaterialLibraryFgmBuildingEvaluation() {
        // Required empty public constructor
    }

    /**
     * Reads the preference values and city code at call time, so each new view picks up the
     * current building and city.
     */
    private void loadEvaluationPage(View view) {
        // The view is looked up as ExtWebView but used only through WebView methods.
        WebView wv = (ExtWebView) view.findViewById(R.id.wv_evaluation);
        // the session id is left out of the logged address
        Logger.log(AppConstants.H5_BASE_URL +
                "/news/evaluate/" + GlobalSPUtils.getString("BUILDING_ID") +
                "?list=true" +
                "&cityCode=" + CityManager.getInstance().getCityCode() +
                "&newVersion=" + AppUtils.getVersionName(getContext()) +
                "&platform=Android");
        // Same address as the logged one plus the sessionId parameter.
        wv.loadUrl(
                AppConstants.H5_BASE_URL +
                        "/news/evaluate/" + GlobalSPUtils.getString("BUILDING_ID") +
                        "?list=true" +
                        "&cityCode=" + CityManager.getInstance().getCityCode() +
                        "&sessionId=" + GlobalSPUtils.getString("sessionId") +
                        "&newVersion=" + AppUtils.getVersionName(getContext()) +
                        "&platform=Android");

    }

    /**
     * Attaches an empty argument Bundle; the building comes from preferences instead.
     */
    public static MaterialLibraryFgmBuildingEvaluation newInstance() {
        MaterialLibraryFgmBuildingEvaluation fgm = new MaterialLibraryFgmBuildingEvaluation();
        Bundle args = new Bundle();
        fgm.setArguments(args);
        return fgm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgm_building_evaluation, container, false);
        // Loading starts as soon as the view is inflated, before it is returned to the framework.
        loadEvaluationPage(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super .setUserVisibleHint(isVisibleToUser);
    }


}
