/*
 * Exposes one shared instance with no state. Each method builds a request on the Retrofit service
 * from service() and returns whatever call makes of the resulting Observable. Several methods are
 * different names for the same endpoint with the same arguments. Where the service takes strings,
 * int page numbers and ids are converted first. login is the only method that branches; the rest
 * pass arguments straight through, sometimes adding a fixed literal or null.
 */
package com.welronia.common.retrofit.api;

import com.welronia.zhaofangbao.android.entry.AdBean;
import com.welronia.zhaofangbao.android.entry.AddressData;
import com.welronia.zhaofangbao.android.entry.ApplyResult;
import com.welronia.zhaofangbao.android.entry.AreaEntity;
import com.welronia.zhaofangbao.android.entry.AssessReportResponse;
import com.welronia.zhaofangbao.android.entry.BannerBean;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.entry.BuildingListResponse;
import com.welronia.zhaofangbao.android.entry.ChatAccountInfo;
import com.welronia.zhaofangbao.android.entry.City;
import com.welronia.zhaofangbao.android.entry.ConstructTypeHolder;
import com.welronia.zhaofangbao.android.entry.ConsultantInfo;
import com.welronia.zhaofangbao.android.entry.FilterData;
import com.welronia.zhaofangbao.android.entry.HistoryData;
import com.welronia.zhaofangbao.android.entry.HotHouseResponse;
import com.welronia.zhaofangbao.android.entry.HouseCount;
import com.welronia.zhaofangbao.android.entry.HouseDetail2;
import com.welronia.zhaofangbao.android.entry.HouseDetail3;
import com.welronia.zhaofangbao.android.entry.HouseFeature;
import com.welronia.zhaofangbao.android.entry.HouseListBean;
import com.welronia.zhaofangbao.android.entry.HouseListResponse;
import com.welronia.zhaofangbao.android.entry.HouseListResponse2;
import com.welronia.zhaofangbao.android.entry.InterestPercentData;
import com.welronia.zhaofangbao.android.entry.MessageCountBean;
import com.welronia.zhaofangbao.android.entry.MyCenterCounts;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.entry.NewHouseResult;
import com.welronia.zhaofangbao.android.entry.PresaleInfo;
import com.welronia.zhaofangbao.android.entry.PropertyPage;
import com.welronia.zhaofangbao.android.entry.RentFilterConfig;
import com.welronia.zhaofangbao.android.entry.RentHouseItem;
import com.welronia.zhaofangbao.android.entry.RentHouseListResult;
import com.welronia.zhaofangbao.android.entry.SecondHandFilterConfig;
import com.welronia.zhaofangbao.android.entry.SecondHandListResult;
import com.welronia.zhaofangbao.android.entry.SecondHouseBean;
import com.welronia.zhaofangbao.android.entry.UnitInfo;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.entry.VerifyStatusBean;
import com.welronia.zhaofangbao.android.module.home.feed.BuildingPage;
import com.welronia.zhaofangbao.android.entry.CouponBean;
import com.welronia.zhaofangbao.android.entry.CouponCodeRes;
import com.welronia.zhaofangbao.android.entry.XiaofeiquanResult;
import com.welronia.zhaofangbao.android.module.home.bean.LoupanDetailResponse;
import com.welronia.zhaofangbao.android.module.home.bean.SpecialHouseResult;
import com.welronia.zhaofangbao.android.module.home.model.CouponDetailRes;
import java.util.List;
import java.util.Map;

import api.ApiService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import static api.ApiClient.call;
import static api.ApiClient.service;

/**
 * 旧版页面的接口入口：与 api.ApiClient 用同一个 ApiService 和同样的线程切换、错误处理，方法名和 bean 按这些页面
 */
public class ApiClient {

    /**
     * Created eagerly with the class; it has no fields, so one instance serves every caller.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    /**
     * getInstance, get, getApi and getService are interchangeable, and each returns the same
     * INSTANCE.
     */
    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static ApiClient get() {
        return INSTANCE;
    }

    public static ApiClient getApi() {
        return INSTANCE;
    }

    public static ApiClient getService() {
        return INSTANCE;
    }

    /**
     * Passes the id straight to applyAssessmentResult; the outcome comes back as ApplyResult.
     */
    public Observable<ApplyResult> applyAssessment(String secondHandHouseId) {
        return call(service().applyAssessmentResult(secondHandHouseId));
    }

    /**
     * The id is sent as text: 42 becomes "42" through String.valueOf before it reaches
     * bindMobileResult.
     */
    public Observable<ApplyResult> bindMobile(String phone, String checkCode, int id) {
        return call(service().bindMobileResult(phone, checkCode, String.valueOf(id)));
    }

    /**
     * Same endpoint and argument order as fetchHouseInfo, so either name sends the same request.
     */
    public Observable<PropertyPage> checkPropertyPublish(String id, String housType, String type) {
        return call(service().checkPropertyPublish(id, housType, type));
    }

    /**
     * Unlike bindMobile, the int id goes to the service unconverted, and the result is a Boolean.
     */
    public Observable<Boolean> deleteBoughtProperty(int id) {
        return call(service().deleteHousePropertyForHmf(id));
    }

    /**
     * Identical to checkPropertyPublish: same service call, with the same three arguments in the
     * same order.
     */
    public Observable<PropertyPage> fetchHouseInfo(String id, String housType, String type) {
        return call(service().checkPropertyPublish(id, housType, type));
    }

    /**
     * The phone, checkCode, password order must match the service, because all three are strings
     * and a swap would not be caught at compile time.
     */
    public Observable<ApplyResult> findPassword(String phone, String checkCode, String password) {
        return call(service().findPasswordResult(phone, checkCode, password));
    }

    public Observable<AddressData> getAddressTree(String belongstoadress) {
        return call(service().getAddressTree(belongstoadress));
    }

    /**
     * Two lookups return ChatAccountInfo: this one is keyed by agent user id, and
     * getUserChatAccount is keyed by chat account.
     */
    public Observable<ChatAccountInfo> getAgentChatAccount(String agentUserId) {
        return call(service().getAgentChatAccount(agentUserId));
    }

    public Observable<ChatAccountInfo> getUserChatAccount(String chatAccount) {
        return call(service().getUserChatAccount(chatAccount));
    }

    /**
     * Maps to assessmentIntro rather than a report list; the body comes back as a String.
     */
    public Observable<String> getAssessReport() {
        return call(service().assessmentIntro());
    }

    /**
     * Page values become strings: page 1 and size 20 go out as "1" and "20".
     */
    public Observable<AssessReportResponse> getAssessReportList(int currentPage, int pageSize) {
        return call(service().getAssessReportList(String.valueOf(currentPage), String.valueOf(pageSize)));
    }

    /**
     * Uses the same int-to-string paging as getAssessReportList.
     */
    public Observable<HouseListResponse2> getAttentionHouses(int currentPage, int pageSize) {
        return call(service().getAttentionHouses(String.valueOf(currentPage), String.valueOf(pageSize)));
    }

    /**
     * Only the city code is forwarded; getRentBanners and getSecondHandBanners take no arguments.
     */
    public Observable<List<BannerBean>> getBanners(String cityCode) {
        return call(service().getBannerList(cityCode));
    }

    /**
     * Uses the fully qualified HouseUnit type; buildingId is converted with String.valueOf, and
     * the three names pass unchanged.
     */
    public Observable<com.welronia.zhaofangbao.android.entry.HouseUnit> getBuildingInfo(int buildingId, String loudongName, String unitName, String roomName) {
        return call(service().getHouseUnitInfo(String.valueOf(buildingId), loudongName, unitName, roomName));
    }

    /**
     * Takes the same arguments as getBuildingInfo but calls a different endpoint,
     * getRoomBuildingInfo, which returns BuildingInfo2.
     */
    public Observable<BuildingInfo2> getBuildingRoomInfo(int buildingId, String loudongName, String unitName, String roomName) {
        return call(service().getRoomBuildingInfo(String.valueOf(buildingId), loudongName, unitName, roomName));
    }

    /**
     * getBuildingList and getBuildingRoomList both call getPresaleRoomList with the same
     * arguments; the paging values arrive as strings already.
     */
    public Observable<BuildingListResponse> getBuildingList(String projectBuildingId, String currentPage, String pageSize) {
        return call(service().getPresaleRoomList(projectBuildingId, currentPage, pageSize));
    }

    public Observable<BuildingListResponse> getBuildingRoomList(String projectBuildingId, String currentPage, String pageSize) {
        return call(service().getPresaleRoomList(projectBuildingId, currentPage, pageSize));
    }

    /**
     * BuildingPage is written out in full because the import names a different BuildingPage from
     * the feed package.
     */
    public Observable<com.welronia.zhaofangbao.android.entry.BuildingPage> getBuildingListings(String currentPage, String pageSize, String presaleLicenseId, String projectBaseId) {
        return call(service().getPresaleBuildingList(currentPage, pageSize, presaleLicenseId, projectBaseId));
    }

    public Observable<City> getCityConfig(String cityCode) {
        return call(service().getCityConfig(cityCode));
    }

    /**
     * Maps to getAllType and takes no arguments.
     */
    public Observable<ConstructTypeHolder> getConstructionInfo() {
        return call(service().getAllType());
    }

    /**
     * Same as getConsultantInfo; both forward buildingId, then projectId, to getEstateConsultant.
     */
    public Observable<ConsultantInfo> getConsultant(String buildingId, String projectId) {
        return call(service().getEstateConsultant(buildingId, projectId));
    }

    public Observable<ConsultantInfo> getConsultantInfo(String buildingId, String projectId) {
        return call(service().getEstateConsultant(buildingId, projectId));
    }

    /**
     * Calls getBuildingPage and exposes the payload only as Object, so callers must cast it.
     */
    public Observable<Object> getEvaluatingList(String currentPage, String pageSize) {
        return call(service().getBuildingPage(currentPage, pageSize));
    }

    /**
     * getFilterConditions, getFilterData, getFilterOptions, getHouseFilterOptions and
     * getNewHouseFilters all send the same getFilterData request with gpsX, then gpsY.
     */
    public Observable<FilterData> getFilterConditions(String gpsX, String gpsY) {
        return call(service().getFilterData(gpsX, gpsY));
    }

    public Observable<FilterData> getFilterData(String gpsX, String gpsY) {
        return call(service().getFilterData(gpsX, gpsY));
    }

    public Observable<FilterData> getFilterOptions(String gpsX, String gpsY) {
        return call(service().getFilterData(gpsX, gpsY));
    }

    public Observable<FilterData> getHouseFilterOptions(String gpsX, String gpsY) {
        return call(service().getFilterData(gpsX, gpsY));
    }

    public Observable<FilterData> getNewHouseFilters(String gpsX, String gpsY) {
        return call(service().getFilterData(gpsX, gpsY));
    }

    /**
     * getHomeAds and getTopAds send the same request for a city's ads.
     */
    public Observable<List<AdBean>> getHomeAds(String cityCode) {
        return call(service().getHomeAds(cityCode));
    }

    public Observable<List<AdBean>> getTopAds(String cityCode) {
        return call(service().getHomeAds(cityCode));
    }

    /**
     * Takes no city code, unlike getHomeAds.
     */
    public Observable<List<AdBean>> getPopupAds() {
        return call(service().getPopupAds());
    }

    /**
     * Fifteen arguments fill sixteen service slots: null goes between unitPriceId and areaId, the
     * position where getNewHouseList's call passes layoutId.
     */
    public Observable<HotHouseResponse> getHotRecommendList(String currentPage, String pageSize, String cantonId, String metroLineId, String loopLineId, String nearBy, String unitPriceId, String areaId, String managerTypeId, String salesStatus, String featureId, String sort, String openDateId, String gpsX, String gpsY) {
        return call(service().getHotRecommendList(currentPage, pageSize, cantonId, metroLineId, loopLineId, nearBy, unitPriceId, null, areaId, managerTypeId, salesStatus, featureId, sort, openDateId, gpsX, gpsY));
    }

    /**
     * Passes null as the only argument to myHousePropertyCountForHmf.
     */
    public Observable<HouseCount> getHouseCounts() {
        return call(service().myHousePropertyCountForHmf(null));
    }

    public Observable<List<HouseFeature>> getHouseFeatures() {
        return call(service().getHouseFeatures());
    }

    /**
     * Maps to getInterestPercent and takes no arguments.
     */
    public Observable<InterestPercentData> getInterestRate() {
        return call(service().getInterestPercent());
    }

    /**
     * The paging ints go through unconverted and cityCode comes last; getPresaleHouses and
     * getRecommendHouses take cityCode first and paging as strings.
     */
    public Observable<HouseListBean> getLatestOpeningHouses(int currentPage, int pageSize, String cityCode) {
        return call(service().getLatestOpeningHouses(currentPage, pageSize, cityCode));
    }

    public Observable<HouseListBean> getPresaleHouses(String cityCode, String currentPage, String pageSize) {
        return call(service().getPresaleHouses(cityCode, currentPage, pageSize));
    }

    public Observable<HouseListBean> getRecommendHouses(String cityCode, String currentPage, String pageSize) {
        return call(service().getRecommendHouses(cityCode, currentPage, pageSize));
    }

    public Observable<MessageCountBean> getMessageCount(String cityCode) {
        return call(service().getMessageCount());
    }

    /**
     * The no-argument form; getMyPropertyList adds paging and a property type and calls
     * myHousePropertyForHmf.
     */
    public Observable<MyPropertyBean> getMyProperties() {
        return call(service().myHousePropertyForHmfMain());
    }

    public Observable<MyPropertyBean> getMyPropertyList(String currentPage, String pageSize, String propertyType) {
        return call(service().myHousePropertyForHmf(currentPage, pageSize, propertyType));
    }

    /**
     * Map overload: the caller supplies the query keys, which go as one map to
     * getNewHouseResponse.
     */
    public Observable<HouseListResponse> getNewHouseList(Map<String, String> params) {
        return call(service().getNewHouseResponse(params));
    }

    /**
     * Positional overload: sixteen values go in the same order to getNewHouseListResponse, and
     * since all are strings, a value out of place lands on the wrong filter without any error.
     */
    public Observable<HouseListResponse> getNewHouseList(String currentPage, String pageSize, String cantonId, String metroLineId, String loopLineId, String nearBy, String unitPriceId, String layoutId, String areaId, String managerTypeId, String salesStatus, String featureId, String sort, String openDateId, String gpsX, String gpsY) {
        return call(service().getNewHouseListResponse(currentPage, pageSize, cantonId, metroLineId, loopLineId, nearBy, unitPriceId, layoutId, areaId, managerTypeId, salesStatus, featureId, sort, openDateId, gpsX, gpsY));
    }

    /**
     * Sends the same sixteen values as getNewHouseList plus a trailing null seventeenth argument,
     * and returns NewHouseResult.
     */
    public Observable<NewHouseResult> getHomeNewHouseList(String currentPage, String pageSize, String cantonId, String metroLineId, String loopLineId, String nearBy, String unitPriceId, String layoutId, String areaId, String managerTypeId, String salesStatus, String featureId, String sort, String openDateId, String gpsX, String gpsY) {
        return call(service().getHomeNewHouseList(currentPage, pageSize, cantonId, metroLineId, loopLineId, nearBy, unitPriceId, layoutId, areaId, managerTypeId, salesStatus, featureId, sort, openDateId, gpsX, gpsY, null));
    }

    public Observable<PresaleInfo> getPresaleInfo(String presaleLicenseId) {
        return call(service().getPresaleInfoPage(presaleLicenseId));
    }

    public Observable<List<BannerBean>> getRentBanners() {
        return call(service().getRentBanners());
    }

    /**
     * The rent and second-hand filters use separate endpoints from getFilterData, and each has its
     * own config type.
     */
    public Observable<RentFilterConfig> getRentFilter(String gpsX, String gpsY) {
        return call(service().getRentFilter(gpsX, gpsY));
    }

    /**
     * Takes a caller-built parameter map, like getSecondHandList.
     */
    public Observable<RentHouseListResult> getRentList(Map<String, String> params) {
        return call(service().getRentList(params));
    }

    /**
     * Fixes the first argument to the literal "rentalHouse"; getSecondHouses uses
     * "secondHandHouse" in the same slot.
     */
    public Observable<List<RentHouseItem>> getRentalHouses(String cityCode) {
        return call(service().getRentalHouses("rentalHouse", cityCode));
    }

    public Observable<List<SecondHouseBean>> getSecondHouses(String cityCode) {
        return call(service().getSecondHouses("secondHandHouse", cityCode));
    }

    /**
     * roomId stays an int here, unlike the string ids passed by most other methods.
     */
    public Observable<HouseDetail3> getRoomInfo(int roomId) {
        return call(service().getRoomInfo(roomId));
    }

    /**
     * Maps to getRoomBanner and returns a single BannerBean for the room.
     */
    public Observable<BannerBean> getRoomPic(String roomId) {
        return call(service().getRoomBanner(roomId));
    }

    /**
     * Converts paging to strings, as getAssessReportList does.
     */
    public Observable<HistoryData> getScanHistory(int currentPage, int pageSize) {
        return call(service().getScanHistory(String.valueOf(currentPage), String.valueOf(pageSize)));
    }

    public Observable<List<BannerBean>> getSecondHandBanners() {
        return call(service().getSecondHandBanners());
    }

    public Observable<SecondHandFilterConfig> getSecondHandFilter(String gpsX, String gpsY) {
        return call(service().getSecondHandFilter(gpsX, gpsY));
    }

    public Observable<SecondHandListResult> getSecondHandList(Map<String, String> params) {
        return call(service().getSecondHandList(params));
    }

    /**
     * The detail comes from editSecondhandHouseForHmf, keyed by the house id string.
     */
    public Observable<HouseDetail2> getSecondHouseDetail(String secondhandHouseId) {
        return call(service().editSecondhandHouseForHmf(secondhandHouseId));
    }

    /**
     * The order currentPage, pageSize, projectBuildingId, projectUnitId passes through unchanged.
     */
    public Observable<UnitInfo> getUnitInfo(String currentPage, String pageSize, String projectBuildingId, String projectUnitId) {
        return call(service().getUnitInfo(currentPage, pageSize, projectBuildingId, projectUnitId));
    }

    /**
     * Maps to myKtyCount and returns MyCenterCounts.
     */
    public Observable<MyCenterCounts> getUserCounts() {
        return call(service().myKtyCount());
    }

    public Observable<VerifyStatusBean> getVerifyStatus() {
        return call(service().getVerifyStatus());
    }

    /**
     * isCodeLogin picks the endpoint: login(phone, "1234", true) sends "1234" as the check code to
     * loginByCheckCode, while false sends it as the password to loginByPhonePassword; both return
     * UserInfo.
     */
    public Observable<UserInfo> login(String phone, String password, boolean isCodeLogin) {
        return call(isCodeLogin ? service().loginByCheckCode(phone, password) : service().loginByPhonePassword(phone, password));
    }

    /**
     * id goes as an int and nickName as given.
     */
    public Observable<ApplyResult> modifyName(int id, String nickName) {
        return call(service().modifyName(id, nickName));
    }

    /**
     * modifyPassword and resetPassword are the same call; their order (checkCode, password, phone)
     * differs from findPassword, which puts phone first.
     */
    public Observable<ApplyResult> modifyPassword(String checkCode, String password, String phone) {
        return call(service().modifyPassword(checkCode, password, phone));
    }

    public Observable<ApplyResult> oneClickSale(String mobile) {
        return call(service().oneClickSale(mobile));
    }

    /**
     * Publishing sends the whole caller-built map to publishSecondHouseResult.
     */
    public Observable<ApplyResult> publishSecondHouse(Map<String, String> params) {
        return call(service().publishSecondHouseResult(params));
    }

    /**
     * Maps to the service's regist and returns UserInfo, like login.
     */
    public Observable<UserInfo> register(String phone, String checkCode, String password) {
        return call(service().regist(phone, checkCode, password));
    }

    public Observable<ApplyResult> resetPassword(String checkCode, String password, String phone) {
        return call(service().modifyPassword(checkCode, password, phone));
    }

    /**
     * Saves through publishHousePropertyForHmf; the result is a Boolean, like
     * deleteBoughtProperty.
     */
    public Observable<Boolean> saveBoughtProperty(Map<String, String> params) {
        return call(service().publishHousePropertyForHmf(params));
    }

    /**
     * The order from, message, to matches saveChatRecord's parameters.
     */
    public Observable<ApplyResult> saveChatRecord(String from, String message, String to) {
        return call(service().saveChatRecord(from, message, to));
    }

    public Observable<List<AreaEntity>> searchArea(String houseName) {
        return call(service().searchArea(houseName));
    }

    /**
     * Third-party login also returns UserInfo; the arguments keep the order headImg, openId,
     * thirdType, userName.
     */
    public Observable<UserInfo> thirdPartyLogin(String headImg, String openId, String thirdType, String userName) {
        return call(service().thirdPartyLoginUser(headImg, openId, thirdType, userName));
    }

    /**
     * Sends a single multipart part; uploadImage instead takes a whole MultipartBody.
     */
    public Observable<String> uploadHeadImage(MultipartBody.Part file) {
        return call(service().uploadHeadImg(file));
    }

    /**
     * Goes to uploadPicForSmall, and the String result comes from the service.
     */
    public Observable<String> uploadImage(MultipartBody body) {
        return call(service().uploadPicForSmall(body));
    }

    /**
     * Fetched with getSpecialOrderDetail keyed by orderId, and returns the inner CouponDetail
     * type.
     */
    public Observable<CouponDetailRes.CouponDetail> getCouponDetail(String orderId) {
        return call(service().getSpecialOrderDetail(orderId));
    }

    /**
     * getCouponCode and requestCouponCode send the same request by type.
     */
    public Observable<CouponCodeRes> getCouponCode(String type) {
        return call(service().getCouponCode(type));
    }

    public Observable<CouponCodeRes> requestCouponCode(String type) {
        return call(service().getCouponCode(type));
    }

    /**
     * The order currentPage, pageSize, couponType, buildingId passes straight to
     * getBuildingCouponList.
     */
    public Observable<CouponBean> getCouponList(String currentPage, String pageSize, String couponType, String buildingId) {
        return call(service().getBuildingCouponList(currentPage, pageSize, couponType, buildingId));
    }

    /**
     * Returns the nested LoupanDetail rather than the outer LoupanDetailResponse.
     */
    public Observable<LoupanDetailResponse.LoupanDetail> getLoupanDetail(String buildingId) {
        return call(service().getLoupanDetail(buildingId));
    }

    /**
     * Forwards buildingId unchanged to getTejiaHouseList.
     */
    public Observable<SpecialHouseResult> getTejiaHouseList(String buildingId) {
        return call(service().getTejiaHouseList(buildingId));
    }

    /**
     * Same paging-then-id order as getCouponList, without the type.
     */
    public Observable<XiaofeiquanResult> getXiaofeiquanList(String currentPage, String pageSize, String buildingId) {
        return call(service().getXiaofeiquanList(currentPage, pageSize, buildingId));
    }
}
