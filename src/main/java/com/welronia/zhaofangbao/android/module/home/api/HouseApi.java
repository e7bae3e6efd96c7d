/*
 * Declares the home module's HTTP endpoints for a Retrofit client. Each method maps to one server
 * path and returns an RxJava Observable that emits the server's ApiResponse wrapper around the
 * typed payload. Callers subscribe to these Observables to read house details, list pages for new,
 * second-hand and rental houses, nearby communities, banners and photos. They also use them to
 * change favourite, online and browse-history state. Most calls are POSTs whose arguments travel
 * as URL query parameters; getAppIndex is a GET with no arguments, and getKeyMap and findHouseByAi
 * send their argument in the request body. With Retrofit's RxJava adapter, a request is sent only
 * when the returned Observable is subscribed, and again for each new subscription.
 */
package com.welronia.zhaofangbao.android.module.home.api;

import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.HomeBannerBean;
import com.welronia.zhaofangbao.android.entry.HomeNewHouseData;
import com.welronia.zhaofangbao.android.entry.HousePageBean;
import com.welronia.zhaofangbao.android.entry.HomePageData;
import com.welronia.zhaofangbao.android.entry.NewHouseListEntry;
import com.welronia.zhaofangbao.android.module.home.feed.KeyMap;
import com.welronia.zhaofangbao.android.module.home.feed.NearCommunityPage;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHouse;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHouseDetail;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHousePhoto;
import com.welronia.zhaofangbao.android.module.home.feed.SmartSecondHouse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Query keys come from the annotation strings, not the Java parameter names. For example,
 * getSecondHandHouseList sends its currentPage argument as pageNum and its pageSize argument as
 * sourceSearch, and getSecondHandHouseImages sends status as PictureType. Boolean flags such as
 * collect and onOff go out as the text true or false. The int paging values of getSurroundings are
 * also turned into text, while the other list calls already take their page numbers as strings.
 * Body arguments, including the raw Map of getKeyMap, are serialised by whatever converter the
 * Retrofit instance was built with.
 */
public interface HouseApi {
    // 二手房详情
    @POST("/app/secondHandHouse/getSecondhandHouseBaseInfoForHmf")
    Observable<ApiResponse<SecondHouseDetail>> getSecondHandHouseInfo(@Query("id") String houseId);

    // 保存浏览记录
    @POST("/small/my/browseHistory/saveForSmall")
    Observable<ApiResponse<Object>> saveBrowseHistory(@Query("browseObjectId") String id, @Query("browseObjectType") String objectType);

    // 获取周边小区
    @POST("/small/secondHandHouse/getSurroundings")
    Observable<ApiResponse<NearCommunityPage>> getSurroundings(@Query("buildingId") String buildingId,
                                                               @Query("distance") String distance,
                                                               @Query("currentPage") int pageIndex,
                                                               @Query("pageSize") int pageSize);


    // 获取新房列表
    @POST("/smallAndApp/newHouse/getNewHouseList")
    Observable<ApiResponse<NewHouseListEntry>> getNewHouseList(@QueryMap Map<String, String> options);

    // 获取新房列表
    @POST("/app/newHouse/homePageForNewList")
    Observable<ApiResponse<HomeNewHouseData>> getNewHouseHomeList(@Query("currentPage") String currentPage,
                                                                  @Query("pageSize") String pageSize,
                                                                  @Query("gpsX") String gpsX,
                                                                  @Query("gpsY") String gpsY);


    //获取首页租房列表
    @POST("/app/rentalHouse/rentalList")
    Observable<ApiResponse<HomePageData>> getRentalList(@Query("currentPage") String currentPage,
                                                        @Query("pageSize") String pageSize);

    // 获取二手房列表
    @POST("/app/secondHandHouse/listForHmf")
    Observable<ApiResponse<HomePageData>> getSecondHandHouseList(@Query("pageNum") String currentPage, @Query("sourceSearch") String pageSize, @Query("orderType") String orderType, @Query("isBoutique") String isBoutique);

    // 收藏二手房
    @POST("/app/secondHandHouse/changeFavoriteStatusForHmf")
    Observable<ApiResponse<Object>> changeFavoriteStatus(@Query("flag") boolean collect, @Query("secondhandHouseId") String secondHandHouseId);


    // 首页广告
    @GET("/app/index/index/coopenAppIndex")
    Observable<ApiResponse<List<HomeBannerBean>>> getAppIndex();

    // 编辑二手房
    @POST("/app/secondHandHouse/editSecondhandHouseForHmf")
    Observable<ApiResponse<Object>> editSecondHandHouse(@Query("secondhandHouseId") String houseId);

    // 获取同小区二手房
    @POST("/app/secondHandHouse/getSameCommunitySecondhandHouseForHmf")
    Observable<ApiResponse<List<SecondHouse>>> getSameCommunityHouses(@Query("buildingId") String buildingId, @Query("secondhandHouseId") String secondHandHouseId);

    // 房源上下架
    @POST("/app/my/buyHouse/onlineOrOffHouse")
    Observable<ApiResponse<Object>> setOnlineStatus(@Query("status") boolean onOff, @Query("secondHandHouseId") String houseId);

    // 二手房图片
    @POST("/app/secondHandHouse/getSecondhandHouseImageListForHmf")
    Observable<ApiResponse<List<SecondHousePhoto>>> getSecondHandHouseImages(@Query("id") String houseId, @Query("PictureType") String status);


    // 获取二手房keyMap
    @POST("/cloud/building/secondHand/v2/service/keyMap")
    Observable<ApiResponse<List<KeyMap>>> getKeyMap(@Body Map body);

    // 获取Ai推荐房源
    @POST("/cloud/building/secondHand/AIFindHouse")
    Observable<ApiResponse<HousePageBean>> findHouseByAi(@Body SmartSecondHouse smartSecondHouse);

}
