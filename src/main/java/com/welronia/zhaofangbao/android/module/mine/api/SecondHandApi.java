/*
 * Declares remote endpoints as a Retrofit service interface, one HTTP call per method. The
 * annotation on each method gives GET or POST and the path, @Body parameters become the serialized
 * request body, and @Query parameters are appended to the URL. Every method returns an RxJava
 * Observable of ApiResponse. The implementation therefore has to come from a Retrofit instance
 * with an RxJava 2 call adapter, and no request is sent until a caller subscribes.
 */
package com.welronia.zhaofangbao.android.module.mine.api;

import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.IntegralConfig;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.entry.ExpandLinkFlags;
import com.welronia.zhaofangbao.android.module.home.feed.PropertyCertInfo;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyInfo;
import com.welronia.zhaofangbao.android.module.mine.exploration.ExpandProfit;
import com.welronia.zhaofangbao.android.module.mine.exploration.Exploration;
import com.welronia.zhaofangbao.android.module.mine.exploration.HouseKeeper;
import com.welronia.zhaofangbao.android.module.mine.exploration.ResPackerOrder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL carries. Several methods take or return a raw Map or HashMap, so
 * nothing checks their keys or value types at compile time and they must match what the server
 * expects. setAutoContent is a POST that sends its two values as query parameters with no body.
 * getMyHouseCurrency and onEvacuate send no parameters at all.
 */
public interface SecondHandApi {

    /**
     * 获取我的房币
     */
    @POST("/smallAndApp/number/myHouseCurrency")
    Observable<ApiResponse<CurrencyInfo>> getMyHouseCurrency();

    /**
     * 设置客服自动回复内容
     */
    @POST("/smallAndApp/customerService/setAutoContent")
    Observable<ApiResponse<Object>> setAutoContent(@Query("id") String id, @Query("content") String content);

    /**
     * 保存或更新角色
     */
    @POST("/cloud/building/secondHand/v2/service/save_or_update_role")
    Observable<ApiResponse<Object>> saveOrUpdateRole(@Body Map<String, Object> payload);

    /**
     * 获取积分与币数
     */
    @GET("/smallAndApp/consultant/getIntegralAndCorn")
    Observable<ApiResponse<IntegralConfig>> getIntegralAndCorn();

    /**
     * 获取进度3状态数据
     */
    @POST("/cloud/building/secondHand/v3/service/doProgress3")
    Observable<ApiResponse<HashMap>> doProgress3(@Body Map payload);

    /**
     * 用户确认腾退后调用接口.无返回值
     */
    @GET("/secondHandHouse/order/onEvacuate")
    Observable<ApiResponse<Object>> onEvacuate();

    /**
     * 腾退后 获取该笔订单关联客户 所赚取的奖励收益
     */
    @POST("/cloud/building/secondHand/v2/service/getTokerRewardList")
    Observable<ApiResponse<ExpandProfit>> getTokerRewardList(@Body Map payload);

    /**
     * 获取用户详细信息
     *
     * @return :{
     * accountHouseRole,//角色，0二手房新用户1业主
     * cardNo,//主账号证件号码
     * checkHouseId,//房id
     * checkHouseOrderId,//房编号获取总单号
     * cuName,//主账号名称
     * cuPhone,//主账号电话
     * ownerCheckHouseUrl,//业主选房地址
     * seller//是否预约线上卖房页面,为二手房业主则true，否则为false
     */
    @GET("/smallAndApp/consultant/getConsultantBasicInformation")
    Observable<ApiResponse<UserProfile2>> getConsultantBasicInformation();

    /**
     * 查询所有二手房服务 及 我是谁
     * secondHouseServices[]:{
     * action:"ownerExpand",//二手房可动作
     * name:"业主"，//展示名称
     * },
     * identity:[]:{
     * identity:1,//身份标识
     * identityName:'有购房意愿，尚未selectable',
     * selectable:true//可选项，false为灰色
     */

    @POST("/cloud/building/secondHand/v2/service/select")
    Observable<ApiResponse<HouseKeeper>> selectService(@Body Map<String, String> payload);

    /**
     * 获取订单列表  状态.1新建2拨打中3附议中4围观中5放弃6已成单7已付款  流程.1付款2审批3签约  隔离字修改
     */

    @POST("/cloud/building/secondHand/v2/service/get_service_order")
    Observable<ApiResponse<ResPackerOrder>> getServiceOrder(@Body Map<String, Object> map);

    /**
     * 获取腾退后客户取得奖励比率
     *
     * @return :{
     * bookingId:800090,
     * bookingRewardRatio:"3%",
     * openRewardRatio:"3%",
     * orderId:4,
     * tokerId:6
     */
    @POST("/cloud/building/secondHand/v2/service/getTokerRewardRadio")
    Observable<ApiResponse<HashMap>> getTokerRewardRadio(@Body Map payload);

    /**
     * 获取监管进度
     *
     * @return :{ //all字段是前一次提交的结果
     */
    @POST("/cloud/building/secondHand/v3/service/getProgressInfo3")
    Observable<ApiResponse<Exploration>> getProgressInfo3(@Body Map payload);

    /**
     * 获取资质进度2
     */
    @POST("/cloud/building/secondHand/v3/service/getProgressInfo2")
    Observable<ApiResponse<PropertyCertInfo>> getProgressInfo2(@Body Map payload);

    /**
     * 判断该用户是否有二手房角色(!= 0有)
     */
    @POST("/cloud/building/secondHand/v2/service/getAccountHouseRoleInfo")
    Observable<ApiResponse<Boolean>> getAccountHouseRoleInfo(@Body Map payload);

    /**
     * 我的托客信息
     *
     * @param payload :{
     *                cucId,//客户ID
     *                type,//用户类型1是经纪人2是业主
     * @return :{
     * tokerInfo:{ //我的托客信息
     * tokerInfoId,//所有托客信息id
     * tokerId,//托客ID
     * name,//托客名字
     * identityType,//身份类型（0用户，1经纪人，2业主）
     * tokerPhone//托客电话号码
     */
    @POST("/cloud/building/secondHand/v2/service/getMyTokerInfo")
    Observable<ApiResponse<ExpandLinkFlags>> getMyTokerInfo(@Body Map payload);

}
