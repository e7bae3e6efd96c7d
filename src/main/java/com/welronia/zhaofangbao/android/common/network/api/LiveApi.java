/*
 * Retrofit service with one POST call that takes no parameters and emits an ApiResponse wrapping a
 * UserProfile3.
 */
package com.welronia.zhaofangbao.android.common.network.api;

import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.UserProfile3;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface LiveApi {

    @POST("/smallAndApp/live/getZfbKF")
    Observable<ApiResponse<UserProfile3>> getZfbKf();
}
