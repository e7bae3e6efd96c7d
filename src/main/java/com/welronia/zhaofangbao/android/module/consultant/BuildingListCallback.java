/*
 * Writes list replies into the fragment's adapter: a first page replaces the data, later pages
 * append, and an empty later page ends load-more. A failure on page 1 sets errorView as the
 * adapter's empty view. A failure on a later page rolls page back by one, so the next load-more
 * asks for the same page. Only BuildingInfoCallback creates it, after its own reply.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingVoiceResult;

import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

/**
 * Applies one page of the building list. A reply is dropped if the fragment's page has changed
 * since the request was sent.
 */
class BuildingListCallback extends ApiCallback<BuildingVoiceResult> {
    final BuildingInfoCallback infoCallback;
    /**
     * Captured when the request is sent. For example, if load-more sent page 2 and a refresh then
     * reset page to 1, the page 2 reply is discarded.
     */
    final int requestPage;

    BuildingListCallback(BuildingInfoCallback buildingInfoCallback) {
        infoCallback = buildingInfoCallback;
        requestPage = buildingInfoCallback.fragment.page;
    }

    @Override
    public void onSuccess(BuildingVoiceResult result) {
        if (requestPage != infoCallback.fragment.page) {
            return;
        }
        if (infoCallback.fragment.page == 1) {
            // A null or empty first page sets the list to null and hides huxingText.
            if (result != null && result.getVal().size() > 0) {
                infoCallback.fragment.buildingList = result.getVal();

                infoCallback.fragment.huxingText.setVisibility(View.VISIBLE);
                infoCallback.fragment.buildingAdapter.setNewData(infoCallback.fragment.buildingList);
            } else {
                infoCallback.fragment.buildingList = null;
                infoCallback.fragment.huxingText.setVisibility(View.GONE);
                infoCallback.fragment.buildingAdapter.setNewData(infoCallback.fragment.buildingList);
            }
        } else {
            if (result != null && result.getVal().size() > 0) {
                infoCallback.fragment.buildingList.addAll(result.getVal());
                infoCallback.fragment.buildingAdapter.notifyDataSetChanged();
                infoCallback.fragment.buildingAdapter.loadMoreComplete();
            } else {
                infoCallback.fragment.buildingAdapter.loadMoreEnd();
            }
        }
        // Load-more is re-enabled after every accepted reply, including one that called
        // loadMoreEnd.
        infoCallback.fragment.buildingAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onError(ErrorHandler.ApiException e) {
        if (requestPage != infoCallback.fragment.page) {
            return;
        }
        if (infoCallback.fragment.page == 1) {
            infoCallback.fragment.buildingAdapter.setNewData(infoCallback.fragment.buildingList);
            infoCallback.fragment.buildingAdapter.setEmptyView(infoCallback.fragment.errorView);
            // On page 1 the toast appears only if items are already listed; otherwise errorView
            // alone shows the failure.
            if (infoCallback.fragment.buildingList != null && infoCallback.fragment.buildingList.size() > 0)
                AppMsgUtils.showInfo(infoCallback.fragment.getActivity(), infoCallback.fragment.getResources().getString(R.string.http_error));
        } else {
            // Rolling page back also keeps later replies for that page matching, since they
            // compare against this field.
            infoCallback.fragment.page--;
            infoCallback.fragment.buildingAdapter.loadMoreFail();
            AppMsgUtils.showInfo(infoCallback.fragment.getActivity(), infoCallback.fragment.getResources().getString(R.string.http_error));
        }
    }
}
