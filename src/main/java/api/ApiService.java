/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method stands for one
 * request: its annotations give the verb and path, and each argument is bound to a query
 * parameter, a form field, a multipart part, a raw body or the full URL. Every method returns an
 * RxJava Observable. Nearly all of them wrap the parsed data in BaseResponse<T>; downloadFile
 * returns a raw ResponseBody and getAppVersion returns an ApiResult3. Many server paths are
 * declared several times with different result models, so one JSON reply can be parsed into
 * whichever type a caller asks for. The interface holds no state and imposes no call order;
 * Retrofit builds the implementation and resolves each path against its base URL.
 */
package api;

import com.welronia.common.retrofit.callback.BaseResponse;
import com.welronia.zhaofangbao.android.entry.AccountDetail;
import com.welronia.zhaofangbao.android.entry.ActiveArea;
import com.welronia.zhaofangbao.android.entry.AnalystLiveDetail;
import com.welronia.zhaofangbao.android.entry.AnalystLivePage;
import com.welronia.zhaofangbao.android.entry.AnswerHead;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.ApiResult3;
import com.welronia.zhaofangbao.android.entry.AppConfig;
import com.welronia.zhaofangbao.android.entry.ArticlePage2;
import com.welronia.zhaofangbao.android.entry.ArticleSummary;
import com.welronia.zhaofangbao.android.entry.AutoReplySettings;
import com.welronia.zhaofangbao.android.entry.Banner2;
import com.welronia.zhaofangbao.android.entry.BrandPavilion;
import com.welronia.zhaofangbao.android.entry.BrowseHistoryPage;
import com.welronia.zhaofangbao.android.entry.BuildingBlock;
import com.welronia.zhaofangbao.android.entry.BuildingEvaluating;
import com.welronia.zhaofangbao.android.entry.BuildingGroupBean;
import com.welronia.zhaofangbao.android.entry.BuildingGroupList;
import com.welronia.zhaofangbao.android.entry.BuildingInfo;
import com.welronia.zhaofangbao.android.entry.BuildingMsgResponse;
import com.welronia.zhaofangbao.android.entry.BuildingNoEntry;
import com.welronia.zhaofangbao.android.entry.BuildingPage;
import com.welronia.zhaofangbao.android.entry.BuildingPage2;
import com.welronia.zhaofangbao.android.entry.BuildingPageData;
import com.welronia.zhaofangbao.android.entry.BuildingTool;
import com.welronia.zhaofangbao.android.entry.BuildingUnit;
import com.welronia.zhaofangbao.android.entry.BuildingUnit2;
import com.welronia.zhaofangbao.android.entry.CirclePost;
import com.welronia.zhaofangbao.android.entry.City;
import com.welronia.zhaofangbao.android.entry.CityListResponse;
import com.welronia.zhaofangbao.android.entry.ClickRentalResult;
import com.welronia.zhaofangbao.android.entry.CommentPage2;
import com.welronia.zhaofangbao.android.entry.ConstructTypeHolder;
import com.welronia.zhaofangbao.android.entry.ConsultantAnswerDetail;
import com.welronia.zhaofangbao.android.entry.ConsultantAnswerPage;
import com.welronia.zhaofangbao.android.entry.ConsultantBasicInfo;
import com.welronia.zhaofangbao.android.entry.ConsultantDynamicPage;
import com.welronia.zhaofangbao.android.entry.ConsultantQuestion;
import com.welronia.zhaofangbao.android.entry.Coupon2;
import com.welronia.zhaofangbao.android.entry.CouponBuildingPage;
import com.welronia.zhaofangbao.android.entry.CurrencyInviteDetail;
import com.welronia.zhaofangbao.android.entry.CustomerServiceAccount;
import com.welronia.zhaofangbao.android.entry.DayTask;
import com.welronia.zhaofangbao.android.entry.DeviceIds;
import com.welronia.zhaofangbao.android.entry.EndLiveMic;
import com.welronia.zhaofangbao.android.entry.EstateConsultantInfo;
import com.welronia.zhaofangbao.android.entry.EvaluateConcernPage;
import com.welronia.zhaofangbao.android.entry.EvaluateEntrustPage;
import com.welronia.zhaofangbao.android.entry.EvaluatingPage;
import com.welronia.zhaofangbao.android.entry.FavoriteRecord;
import com.welronia.zhaofangbao.android.entry.FavoriteStats;
import com.welronia.zhaofangbao.android.entry.FeatureItem;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.GroupAdminInfo;
import com.welronia.zhaofangbao.android.entry.HeXiaoPage;
import com.welronia.zhaofangbao.android.entry.HelperAnalystInfo;
import com.welronia.zhaofangbao.android.entry.HmfNewsPage;
import com.welronia.zhaofangbao.android.entry.HomeBannerBean;
import com.welronia.zhaofangbao.android.entry.HomeData;
import com.welronia.zhaofangbao.android.entry.HomeNewHouseData;
import com.welronia.zhaofangbao.android.entry.HomePageBannerEntry;
import com.welronia.zhaofangbao.android.entry.HomePageData;
import com.welronia.zhaofangbao.android.entry.HouseCirclePage;
import com.welronia.zhaofangbao.android.entry.HouseCount;
import com.welronia.zhaofangbao.android.entry.HouseDetail;
import com.welronia.zhaofangbao.android.entry.HouseDetail2;
import com.welronia.zhaofangbao.android.entry.HouseFilter;
import com.welronia.zhaofangbao.android.entry.HouseFilterOptions2;
import com.welronia.zhaofangbao.android.entry.HouseListPage;
import com.welronia.zhaofangbao.android.entry.MessageCenter.InquiryMessage;
import com.welronia.zhaofangbao.android.entry.IntPagedResult;
import com.welronia.zhaofangbao.android.entry.IntegralConfig;
import com.welronia.zhaofangbao.android.entry.InterestPercentData;
import com.welronia.zhaofangbao.android.entry.IntroduceDetail;
import com.welronia.zhaofangbao.android.entry.IntroduceIndex;
import com.welronia.zhaofangbao.android.entry.IntroduceUnitPage;
import com.welronia.zhaofangbao.android.entry.InvitationRank;
import com.welronia.zhaofangbao.android.entry.JoinGroupStatus;
import com.welronia.zhaofangbao.android.entry.JoinResult;
import com.welronia.zhaofangbao.android.entry.LabelSource;
import com.welronia.zhaofangbao.android.entry.LanguageListResponse;
import com.welronia.zhaofangbao.android.entry.LiveChatMessage;
import com.welronia.zhaofangbao.android.entry.LiveGift;
import com.welronia.zhaofangbao.android.entry.LiveIconRemain;
import com.welronia.zhaofangbao.android.entry.LiveListResult;
import com.welronia.zhaofangbao.android.entry.LiveMicPage;
import com.welronia.zhaofangbao.android.entry.LivePersonPage;
import com.welronia.zhaofangbao.android.entry.LiveResolution;
import com.welronia.zhaofangbao.android.entry.LiveRoomInfo;
import com.welronia.zhaofangbao.android.entry.LiveSpecial;
import com.welronia.zhaofangbao.android.entry.LiveSpecialCoupon;
import com.welronia.zhaofangbao.android.entry.LookAroundNotice;
import com.welronia.zhaofangbao.android.entry.LoopAd;
import com.welronia.zhaofangbao.android.entry.MainAnswerTitle;
import com.welronia.zhaofangbao.android.entry.MallPage;
import com.welronia.zhaofangbao.android.entry.MessageCenter;
import com.welronia.zhaofangbao.android.entry.MessageCountInfo;
import com.welronia.zhaofangbao.android.entry.MessagePage;
import com.welronia.zhaofangbao.android.entry.MessagePageResult;
import com.welronia.zhaofangbao.android.entry.MyAnswerPage;
import com.welronia.zhaofangbao.android.entry.MyCenterCounts;
import com.welronia.zhaofangbao.android.entry.MyCouponPage;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.entry.MyQuestionPage;
import com.welronia.zhaofangbao.android.entry.NewHouseResponse;
import com.welronia.zhaofangbao.android.entry.NewsColumn;
import com.welronia.zhaofangbao.android.entry.NoticeMessage;
import com.welronia.zhaofangbao.android.entry.OfflineFlag;
import com.welronia.zhaofangbao.android.entry.PageStats;
import com.welronia.zhaofangbao.android.entry.PagedBuildingList;
import com.welronia.zhaofangbao.android.entry.PagedHouseList;
import com.welronia.zhaofangbao.android.entry.PointsDetail;
import com.welronia.zhaofangbao.android.entry.PresaleBuildingDetail;
import com.welronia.zhaofangbao.android.entry.PresaleDetail;
import com.welronia.zhaofangbao.android.entry.PresaleRoomDetail;
import com.welronia.zhaofangbao.android.entry.PresaleRoomPage;
import com.welronia.zhaofangbao.android.entry.ProjectPage;
import com.welronia.zhaofangbao.android.entry.ProjectVoiceConfig;
import com.welronia.zhaofangbao.android.entry.PropertyCertificate;
import com.welronia.zhaofangbao.android.entry.PropertyPageData;
import com.welronia.zhaofangbao.android.entry.QuestionAnswerPage;
import com.welronia.zhaofangbao.android.entry.PageInfo.RankingData.RankingItem;
import com.welronia.zhaofangbao.android.entry.RankingPage;
import com.welronia.zhaofangbao.android.entry.RankingSetting;
import com.welronia.zhaofangbao.android.entry.RecommendedEntry;
import com.welronia.zhaofangbao.android.entry.RecommendedHouse;
import com.welronia.zhaofangbao.android.entry.RecommendedRecord;
import com.welronia.zhaofangbao.android.entry.RedPacketInfo;
import com.welronia.zhaofangbao.android.entry.RedPacketMarquee;
import com.welronia.zhaofangbao.android.entry.RedPacketRecord;
import com.welronia.zhaofangbao.android.entry.RentalDeleteResult;
import com.welronia.zhaofangbao.android.entry.ReplyPage;
import com.welronia.zhaofangbao.android.entry.ReservationHousePage;
import com.welronia.zhaofangbao.android.entry.RoomAttribute;
import com.welronia.zhaofangbao.android.entry.SaleBuildingPage;
import com.welronia.zhaofangbao.android.entry.ScanCodeResult;
import com.welronia.zhaofangbao.android.entry.SearchConditions;
import com.welronia.zhaofangbao.android.entry.SecondHandConditions;
import com.welronia.zhaofangbao.android.entry.SecondHandProduct;
import com.welronia.zhaofangbao.android.entry.SecondHandQueryConditions;
import com.welronia.zhaofangbao.android.entry.SelectableOption;
import com.welronia.zhaofangbao.android.entry.SellingHouseNames;
import com.welronia.zhaofangbao.android.entry.SellingHousePage;
import com.welronia.zhaofangbao.android.entry.ShareDetail;
import com.welronia.zhaofangbao.android.entry.ShareInfo;
import com.welronia.zhaofangbao.android.entry.ShareTaskInfo;
import com.welronia.zhaofangbao.android.entry.ShopGoodsList;
import com.welronia.zhaofangbao.android.entry.ShowroomLocation;
import com.welronia.zhaofangbao.android.entry.SignUpActivePage;
import com.welronia.zhaofangbao.android.entry.StarConsultant;
import com.welronia.zhaofangbao.android.entry.SuggestedQuestion;
import com.welronia.zhaofangbao.android.entry.SystemNotice;
import com.welronia.zhaofangbao.android.entry.TaskListResult;
import com.welronia.zhaofangbao.android.entry.TelAndGroupName;
import com.welronia.zhaofangbao.android.entry.TopicPage;
import com.welronia.zhaofangbao.android.entry.TypeCategory;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.entry.VerifyStatus;
import com.welronia.zhaofangbao.android.entry.VideoListData;
import com.welronia.zhaofangbao.android.entry.WebImAccount;
import com.welronia.zhaofangbao.android.entry.WinnerPage;
import com.welronia.zhaofangbao.android.entry.WxPayParams;
import com.welronia.zhaofangbao.android.groupmodel.AddBlackList;
import com.welronia.zhaofangbao.android.groupmodel.BlackMemberList;
import com.welronia.zhaofangbao.android.groupmodel.GroupMember;
import com.welronia.zhaofangbao.android.groupmodel.LabelItem;
import com.welronia.zhaofangbao.android.groupmodel.VoteInfo;
import com.welronia.zhaofangbao.android.map.model.CantonTree;
import com.welronia.zhaofangbao.android.map.model.MapConditions;
import com.welronia.zhaofangbao.android.map.model.MapSearchResult;
import com.welronia.zhaofangbao.android.map.model.SearchResult;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ActivityInfo;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildDetail;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildingDynamic;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildingMedia;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildingResult;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.CommentList2;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.FavoriteResult;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.GoodConsultant;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.HouseType;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ImageGroup;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.NewsArticle;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.NewsSummary;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.PlanPublicityCover;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.QuestionList;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.SandMapHousePic;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.SurroundingPrice;
import com.welronia.zhaofangbao.android.module.builds.model.BuildingItem;
import com.welronia.zhaofangbao.android.module.home.feed.AnalystInfo;
import com.welronia.zhaofangbao.android.module.home.feed.ApartmentDetail;
import com.welronia.zhaofangbao.android.module.home.feed.CitySwitch;
import com.welronia.zhaofangbao.android.module.home.feed.CouponCard;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyPage;
import com.welronia.zhaofangbao.android.module.home.feed.DedicatedCustomer;
import com.welronia.zhaofangbao.android.module.home.feed.ExchangeRecordingResult;
import com.welronia.zhaofangbao.android.module.home.feed.HomeGroup;
import com.welronia.zhaofangbao.android.module.home.feed.HotBuildingComment;
import com.welronia.zhaofangbao.android.module.home.feed.HotBuildingVideo;
import com.welronia.zhaofangbao.android.module.home.feed.HouseCurrencyInfo;
import com.welronia.zhaofangbao.android.module.home.feed.HouseHideStatus;
import com.welronia.zhaofangbao.android.module.home.feed.HouseTradeInfo;
import com.welronia.zhaofangbao.android.module.home.feed.IndexCouponShow;
import com.welronia.zhaofangbao.android.module.home.feed.IndexNews;
import com.welronia.zhaofangbao.android.module.home.feed.InfluenceDetailPage;
import com.welronia.zhaofangbao.android.module.home.feed.InviteRecordResponse;
import com.welronia.zhaofangbao.android.module.home.feed.LikeStatus;
import com.welronia.zhaofangbao.android.module.home.feed.LiveBuildingInfo;
import com.welronia.zhaofangbao.android.module.home.feed.LiveMicList;
import com.welronia.zhaofangbao.android.module.home.feed.LiveReservation;
import com.welronia.zhaofangbao.android.module.home.feed.LiveCategory.LiveSecondHandDetail;
import com.welronia.zhaofangbao.android.module.home.feed.LiveSecondHandItem;
import com.welronia.zhaofangbao.android.module.home.feed.LiveSpecialRoom;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryCoupon;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryListPage;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryResult;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryRules;
import com.welronia.zhaofangbao.android.module.home.feed.MorningNewsDetail;
import com.welronia.zhaofangbao.android.module.home.feed.MorningNewsPage;
import com.welronia.zhaofangbao.android.module.home.feed.NewsCount;
import com.welronia.zhaofangbao.android.module.home.feed.NewsPage;
import com.welronia.zhaofangbao.android.module.home.feed.NickNameUpdate;
import com.welronia.zhaofangbao.android.module.home.feed.NonlocalPropertyPage;
import com.welronia.zhaofangbao.android.module.home.feed.OrderStatusCount;
import com.welronia.zhaofangbao.android.module.home.feed.PropertyCertInfo;
import com.welronia.zhaofangbao.android.module.home.feed.RedPacketResult;
import com.welronia.zhaofangbao.android.module.home.feed.RedeemLotteryResult;
import com.welronia.zhaofangbao.android.module.home.feed.SignUpResult;
import com.welronia.zhaofangbao.android.module.home.feed.SpeakFloatWindow;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialCouponStatus;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialRoom;
import com.welronia.zhaofangbao.android.module.home.feed.UserAdditiveGroup;
import com.welronia.zhaofangbao.android.module.home.feed.VideoInfo;
import com.welronia.zhaofangbao.android.module.mine.exploration.BuildingVideoInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Sends no parameters and parses a single MessageCenter object rather than a page of messages.
     */
    @GET("/smallAndApp/message/selectMessageNewOne")
    Observable<BaseResponse<MessageCenter>> selectMessageNewOne();

    /**
     * Sends rentalHouseId in the query string and parses a list of SelectableOption. A null id
     * removes the parameter, so the server sees no id at all instead of an empty one.
     */
    @GET("/app/rentalHouse/getConfigById")
    Observable<BaseResponse<List<SelectableOption>>> getConfigById(
            @Query("rentalHouseId") String rentalHouseId);

    /**
     * Both identifiers travel in the query string, so this POST has an empty body. The Object
     * result type binds no model to the returned data.
     */
    @POST("/smallAndApp/liveLinkMic/hangUpLinkMic")
    Observable<BaseResponse<Object>> hangUpLinkMic(
            @Query("liveId") String liveId,
            @Query("linkMicAccountId") String linkMicAccountId);

    @FormUrlEncoded
    @POST("/smallAndApp/houseCurrency/getHouseCurrencyByShare")
    Observable<BaseResponse<Object>> getHouseCurrencyByShareForm(
            @Field("shareType") String shareType,
            @Field("relatedId") String relatedId,
            @Field("fissionId") String fissionId);

    /**
     * GET with houseName in the query; the path segment ends in _6 as written. searchArea calls
     * the same path and parses each element as AreaEntity instead of BuildingInfo.
     */
    @GET("/app/secondHandHouse/searchHousingEstateForHmf_6")
    Observable<BaseResponse<List<BuildingInfo>>> searchHousingEstateForHmf(
            @Query("houseName") String houseName);

    /**
     * The coordinates are Strings, so their precision is whatever the caller formats. If either is
     * null it is dropped from the query and the other one is sent alone.
     */
    @GET("/app/newHouse/listConditionsFowNewHouseAPP")
    Observable<BaseResponse<FilterOptions>> getNewHouseAppConditions(
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY);

    /**
     * getSecondHandHouseList sends this same GET and reads the reply as a LiveCategoryWrapper
     * instead of a LiveSecondHandDetail.
     */
    @GET("/smallAndApp/live/getLiveSecondHandDetail")
    Observable<BaseResponse<LiveSecondHandDetail>> getLiveSecondHandDetail(
            @Query("liveId") String liveId);

    /**
     * Parameterless GET that parses the reply into one ProjectVoiceConfig.
     */
    @GET("/smallAndApp/buildingIntroduce/getBuildingIntroduceEdit")
    Observable<BaseResponse<ProjectVoiceConfig>> getBuildingIntroduceEdit();

    /**
     * Posts only seachValue to the path that getQuestionAnswerList and getQuestionList also use.
     * Those two add paging, type and orderBy fields, which are absent from this body.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getQuestionAnswerListForNew")
    Observable<BaseResponse<QuestionAnswerPage>> searchQuestionAnswerList(
            @Field("seachValue") String seachValue);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path. The
     * slash-prefixed paths elsewhere replace that path, so the two forms reach different addresses
     * only when the base URL carries a path.
     */
    @FormUrlEncoded
    @POST("app/my/browseHistory/save")
    Observable<BaseResponse<Object>> saveBrowseHistory(
            @Field("browseObjectType") String browseObjectType,
            @Field("browseObjectId") String browseObjectId);

    /**
     * Paged GET: currentPage and pageSize are sent as Strings and cityCode narrows the list. Each
     * page is a separate request, and nothing here remembers which page was fetched last.
     */
    @GET("/smallAndApp/message/getSystemMessageList")
    Observable<BaseResponse<MessagePage>> getSystemMessageList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cityCode") String cityCode);

    /**
     * POST with liveId in the query. getInviteList sends the same request and parses each element
     * as Invitee instead of InvitationRank.
     */
    @POST("/smallAndApp/live/invitationTopTwenty")
    Observable<BaseResponse<List<InvitationRank>>> getInvitationTopTwenty(
            @Query("liveId") String liveId);

    /**
     * The request header Cache-Control: max-age=30 lets an HTTP client that has a response cache
     * answer with a stored reply up to 30 seconds old; without a cache the header is just sent
     * along. Four other methods send this path with this header, and queryTenRecommended sends it
     * with paging and no header.
     */
    @GET("/hmfApp/homePage/queryTenRecommended")
    @Headers("Cache-Control: max-age=30")
    Observable<BaseResponse<List<RecommendedHouse>>> queryTenRecommendedHouses(
            @Query("type") String type,
            @Query("cityCode") String cityCode);

    /**
     * Sends cityCode as a query parameter and reads the data as a plain String.
     */
    @GET("/smallAndApp/newHouse/judgeGxdUserData")
    Observable<BaseResponse<String>> judgeGxdUserData(
            @Query("cityCode") String cityCode);

    /**
     * Parameterless GET. getSecondHandBanners reads the same reply into BannerBean elements
     * instead of HomePageBannerEntry.
     */
    @GET("/app/secondHandHouse/getSecondHouseBannerForHmf")
    Observable<BaseResponse<List<HomePageBannerEntry>>> getSecondHouseBanner();

    /**
     * The entry id goes in the query string of an otherwise empty POST. setAutoContent writes
     * under the same id key, and deleteAutoTime and setAutoTime use it for time entries.
     */
    @POST("/smallAndApp/customerService/deleteAutoContent")
    Observable<BaseResponse<Object>> deleteAutoContent(
            @Query("id") String id);

    /**
     * Posts id and type as form fields. replyLike posts the same two keys to its own path and
     * reads ApiResult, while this call leaves the result as Object.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/replyUnLike")
    Observable<BaseResponse<Object>> replyUnLike(
            @Field("id") String id,
            @Field("type") String type);

    /**
     * One of three methods that post to presale/inquiryPrice. This one names the project by
     * project_base_id; inquiryPrice and submitBuildingPriceRequest send buildingId instead. All
     * three put phone and nickName in the URL query, not the body.
     */
    @POST("/smallAndApp/presale/inquiryPrice")
    Observable<BaseResponse<ApiResult>> inquiryPriceByProject(
            @Query("project_base_id") String projectBaseId,
            @Query("phone") String phone,
            @Query("nickName") String nickName);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Sends currentPage and searchValue in the query but no pageSize, so the page length is left
     * to the server. getSellingNewHouseNames sends only searchValue to a neighbouring path.
     */
    @POST("/smallAndApp/newHouse/indexPageForNewHouseListForSelling")
    Observable<BaseResponse<SellingHousePage>> getSellingNewHouseList(
            @Query("currentPage") String currentPage,
            @Query("searchValue") String searchValue);

    /**
     * GET keyed by secondHandHouseId, with a capital H. Query keys are case-sensitive, so
     * getVerifyInfoByHouseId's secondhandHouseId key is a different parameter.
     */
    @GET("/app/secondHandHouse/queryAssessmentPrice")
    Observable<BaseResponse<SecondHandProduct>> queryAssessmentPrice(
            @Query("secondHandHouseId") String secondHandHouseId);

    /**
     * The header uos: ANDROID is added to this request only. The reply is parsed straight into
     * ApiResult3 with no BaseResponse around it. The trailing slash in the path is part of the URL
     * that is sent.
     */
    @GET("/app/common/version/")
    @Headers("uos: ANDROID")
    Observable<ApiResult3> getAppVersion();

    /**
     * getConsultantInfo and getConsultantDetail send this exact GET; the three methods differ only
     * in the model the JSON is parsed into.
     */
    @GET("/smallAndApp/consultant/getConsultantBasicInformation")
    Observable<BaseResponse<ConsultantBasicInfo>> getConsultantBasicInformation(
            @Query("accountId") String accountId);

    /**
     * POST with paging in the query. getWinningRecords sends the same request and reads a
     * LotteryPage instead of a WinnerPage.
     */
    @POST("/smallAndApp/live/getWinnerListForPerson")
    Observable<BaseResponse<WinnerPage>> getWinnerListForPerson(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Takes cityCode first and paging after it, all as Strings. getIndexNewOpenApp takes int
     * paging with cityCode last, so the argument order differs between these home-page lists.
     * getPresaleHouses shares this path.
     */
    @GET("/app/newHouse/indexComingPresellApp")
    Observable<BaseResponse<BuildingPage2>> getIndexComingPresellApp(
            @Query("cityCode") String cityCode,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Sends cityCode and reads a single SystemNotice, not a list.
     */
    @GET("/app/message/system/unreadMessage")
    Observable<BaseResponse<SystemNotice>> getSystemFirstMsg(
            @Query("cityCode") String cityCode);

    /**
     * Posts liveId and type as form fields and reads a ShareInfo.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getLiveIconDetail")
    Observable<BaseResponse<ShareInfo>> getLiveIconDetail(
            @Field("liveId") String liveId,
            @Field("type") String type);

    /**
     * The token is a URL query parameter of a POST, so it travels in the request line rather than
     * in a body.
     */
    @POST("/smallAndApp/live/getShopLoginInformation")
    Observable<BaseResponse<String>> getShopLoginInformation(
            @Query("token") String token);

    /**
     * Parameterless POST. getAutoReplyInfo sends the same request and parses the reply as a
     * ContentTimeline instead of AutoReplySettings.
     */
    @POST("/smallAndApp/customerService/getAutoReplyList")
    Observable<BaseResponse<AutoReplySettings>> getAutoReplyList();

    /**
     * Fetches one message by id and parses it into the nested type MessagePage.MessageItem.
     */
    @GET("/app/message/system/detail")
    Observable<BaseResponse<MessagePage.MessageItem>> getSystemMsgInfo(
            @Query("id") String id);

    /**
     * optionIds is a single String, so a vote with several choices has to be packed into one value
     * by the caller. The reply is the same VoteInfo model that getGroupVoteList and
     * publishGroupVote return.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouseGroup/participantGroupVote")
    Observable<BaseResponse<VoteInfo>> participantGroupVote(
            @Field("voteId") String voteId,
            @Field("optionIds") String optionIds);

    /**
     * Same argument order as getIndexComingPresellApp: cityCode, then currentPage and pageSize.
     * getRecommendHouses sends the same GET and reads a HouseListBean.
     */
    @GET("/app/newHouse/queryRecommendBuildings")
    Observable<BaseResponse<BuildingPage2>> getRecommendBuildingsApp(
            @Query("cityCode") String cityCode,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * POST with only liveId in the query and an untyped Object result.
     */
    @POST("/smallAndApp/live/getZfbLivePeople")
    Observable<BaseResponse<Object>> getZfbLivePeople(
            @Query("liveId") String liveId);

    /**
     * blackerIds carries every id in one String. moveBlack sends the same two keys to its own
     * moveBlack path.
     */
    @POST("/smallAndApp/newHouseGroup/moveAllBlack")
    Observable<BaseResponse<ApiResult>> moveAllBlack(
            @Query("blackerIds") String blackerIds, @Query("groupId") String groupId);

    /**
     * Sends noticeId by GET and reads a Boolean payload.
     */
    @GET("/app/message/inquiry/readInquiryNoticeForHmf")
    Observable<BaseResponse<Boolean>> readInquiry(
            @Query("noticeId") String noticeId);

    /**
     * Parameterless POST whose data is read as a single String.
     */
    @POST("/smallAndApp/houseCurrency/getCurrencyImg")
    Observable<BaseResponse<String>> getCurrencyImg();

    /**
     * POST with the id in the query and no body.
     */
    @POST("/smallAndApp/find/delHouseCircle")
    Observable<BaseResponse<Object>> delHouseCircle(
            @Query("id") String id);

    /**
     * Shares its path with the two-argument searchBuildings, which parses each element as
     * BuildingRef instead of BuildingEvaluating.
     */
    @POST("/small/information/getEvaluatingByBuildingName")
    Observable<BaseResponse<List<BuildingEvaluating>>> getEvaluatingByBuildingName(
            @Query("type") String type,
            @Query("buildingName") String buildingName);

    /**
     * Paging and the search text go in a form body; a null search is left out of the body
     * entirely. getRankList posts the same fields and reads MemberProfile elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/starOfAll")
    Observable<BaseResponse<List<StarConsultant>>> getStarOfAll(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("search") String search);

    /**
     * getPlanningInfo sends this same request and reads a PathInfo.
     */
    @POST("/smallAndApp/newHouseDetail/getPlanPublicityCover")
    Observable<BaseResponse<PlanPublicityCover>> getPlanPublicityCover(
            @Query("buildingId") String buildingId);

    /**
     * getRegistrationRecords sends the same paged POST and reads an ActivityRegistrationPage.
     */
    @POST("/smallAndApp/live/getMySignUpActiveList")
    Observable<BaseResponse<SignUpActivePage>> getMySignUpActiveList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Reads a Coupon2, the same model returned by getCouponDetail, getMyCouponDetail and
     * getMySpecialCouponDetail.
     */
    @POST("/smallAndApp/liveSpecial/getLiveSpecialCouponDetail")
    Observable<BaseResponse<Coupon2>> getLiveSpecialCouponDetail(
            @Query("specialCouponId") String specialCouponId);

    /**
     * Parameterless GET; the path segment findMyQuesionNum is spelled as written, and the count
     * arrives as an Integer payload.
     */
    @GET("/smallAndApp/find/findMyQuesionNum")
    Observable<BaseResponse<Integer>> findMyQuestionNum();

    /**
     * getSandTable sends this request and reads a HousePlan instead of a SandMapHousePic.
     */
    @POST("/smallAndApp/newHouse/getSandMapDetailHousePic")
    Observable<BaseResponse<SandMapHousePic>> getSandMapDetailHousePic(
            @Query("buildingId") String buildingId);

    /**
     * POST with paging in the query; getExchangeRecordPage sends the same request and reads an
     * ExchangeRecordPage.
     */
    @POST("/smallAndApp/recording/exchangeRecording")
    Observable<BaseResponse<ExchangeRecordingResult>> exchangeRecording(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Query-string variant of getHouseCurrencyByShareForm. shareIsHaveHouseCurrency sends the same
     * three keys to a neighbouring path and returns a raw Map.
     */
    @POST("/smallAndApp/houseCurrency/getHouseCurrencyByShare")
    Observable<BaseResponse<Object>> getHouseCurrencyByShare(
            @Query("shareType") String shareType,
            @Query("relatedId") String relatedId,
            @Query("fissionId") String fissionId);

    /**
     * Sends kfChatAccount in the query of an empty POST.
     */
    @POST("/smallAndApp/customerService/autoReply")
    Observable<BaseResponse<Object>> autoReply(
            @Query("kfChatAccount") String kfChatAccount);

    /**
     * Both id and type are query parameters. deleteUserQuestion pairs a questionId with the same
     * type key.
     */
    @POST("/smallAndApp/find/deleteForAnswer")
    Observable<BaseResponse<ApiResult>> deleteForAnswer(
            @Query("id") String id,
            @Query("type") String type);

    /**
     * Sends type in the query. getDefaultCitySwitchHouseUrl posts to the same path with no
     * arguments, so the server then receives no type parameter at all.
     */
    @POST("/smallAndApp/number/getCitySwitchHouseUrl")
    Observable<BaseResponse<AppConfig>> getCitySwitchHouseUrl(
            @Query("type") String type);

    /**
     * Parameterless POST returning a list of IndexNews.
     */
    @POST("/smallAndApp/index/getIndexNewsList")
    Observable<BaseResponse<List<IndexNews>>> getIndexNewsList();

    /**
     * Reads one VoteInfo for the voteId given in the query.
     */
    @POST("/smallAndApp/newHouseGroup/getGroupVoteList")
    Observable<BaseResponse<VoteInfo>> getGroupVoteList(
            @Query("voteId") String voteId);

    /**
     * Sends merchantId and price as form fields. queryBuildingLayouts and getEvaluatedHouseTypes
     * call the same path with merchantId in the query string instead, and each parses a different
     * element type.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouse/queryBuildingLayouts")
    Observable<BaseResponse<List<HouseType>>> queryBuildingLayoutsByPrice(
            @Field("merchantId") String merchantId,
            @Field("price") String price);

    /**
     * The Java parameter names differ from the wire keys: currentPage is sent as pageStr and
     * pageSize as pageSizeStr.
     */
    @GET("/app/my/buyHouse/myHousePropertyForHmf")
    Observable<BaseResponse<MyPropertyBean>> myHousePropertyForHmf(
            @Query("pageStr") String currentPage,
            @Query("pageSizeStr") String pageSize,
            @Query("propertyType") String propertyType);

    /**
     * Reads the rules as one String for the given liveId.
     */
    @POST("/smallAndApp/live/invitationRules")
    Observable<BaseResponse<String>> getInvitationRules(
            @Query("liveId") String liveId);

    /**
     * The platForm key has a capital F, as in findHmfNewsById and getNewsList. Query keys are
     * case-sensitive, so it is a different parameter from the platform key used by
     * addStatisticsData and pageShare.
     */
    @POST("/smallAndApp/live/getZfbContentDetail")
    Observable<BaseResponse<LiveRoomInfo>> getZfbContentDetail(
            @Query("liveId") String liveId,
            @Query("platForm") String platForm);

    /**
     * getMorningPost sends the same request and reads a HomeInfo instead.
     */
    @POST("/smallAndApp/morningNews/morningNewsDetail")
    Observable<BaseResponse<MorningNewsDetail>> getMorningNewsDetail(
            @Query("id") String id);

    /**
     * Parameterless POST that reads a TaskListResult.
     */
    @POST("/smallAndApp/houseCurrency/getCurrencyTask")
    Observable<BaseResponse<TaskListResult>> getCurrencyTask();

    /**
     * couponCode is the same key that scanCouponCode sends.
     */
    @POST("/smallAndApp/coupon/confirmHeXiao")
    Observable<BaseResponse<Object>> confirmCouponHeXiao(
            @Query("couponCode") String couponCode);

    /**
     * getHotTalks sends the same paged POST and parses HotTalk elements.
     */
    @POST("/smallAndApp/index/queryHotBuildingCommentList")
    Observable<BaseResponse<List<HotBuildingComment>>> queryHotBuildingCommentList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * nickName is a query parameter; a null name drops it. getGroupMembers sends the same request
     * and reads ChatMember elements. A later overload with this name posts to getAddBlackList
     * instead.
     */
    @POST("/smallAndApp/newHouseGroup/getGroupMemberList")
    Observable<BaseResponse<List<GroupMember>>> getGroupMemberList(
            @Query("groupId") String groupId,
            @Query("isAll") String isAll,
            @Query("nickName") String nickName);

    /**
     * scanCoupon sends the same couponCode and reads a Coupon instead of a ScanCodeResult.
     */
    @POST("/smallAndApp/coupon/scanCouponCode")
    Observable<BaseResponse<ScanCodeResult>> scanCouponCode(
            @Query("couponCode") String couponCode);

    /**
     * Paged GET read as MessagePageResult, the same type that getSecondHouseStatusListForHmf
     * returns.
     */
    @GET("/smallAndApp/message/selectInteractionList")
    Observable<BaseResponse<MessagePageResult>> selectInteractionList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Parameterless GET returning a HouseFilter.
     */
    @GET("/app/merse/specialRoom/condition")
    Observable<BaseResponse<HouseFilter>> specialRoomCondition();

    /**
     * Reads a plain String for the given buildingId.
     */
    @POST("/smallAndApp/tool/getBuildingNameById")
    Observable<BaseResponse<String>> getBuildNameById(
            @Query("buildingId") String buildingId);

    /**
     * GET with productType and secondHandHouseId in the query, reading the order as one String.
     * generateWxPayOrder posts the same two keys as a form and reads a structured WxPayParams.
     */
    @GET("/merse/assessAlipay/generateOrder")
    Observable<BaseResponse<String>> generateAlipayOrder(
            @Query("productType") String productType,
            @Query("secondHandHouseId") String secondHandHouseId);

    /**
     * The three ...ForDic lookups form a chain by their parameters. searchHousingBuildingNoForDic
     * takes guoxindaId and type, this call adds buildingNoId, and searchHousingDoorNoForDic adds
     * unitId. Each returns BuildingNoEntry lists.
     */
    @GET("/smallAndApp/secondHandHouse/searchHousingUnitForDic")
    Observable<BaseResponse<List<BuildingNoEntry>>> searchHousingUnitForDic(
            @Query("guoxindaId") String guoxindaId,
            @Query("type") String type,
            @Query("buildingNoId") String buildingNoId
    );

    /**
     * Only merchantId is sent, in the query; compare queryBuildingLayoutsByPrice.
     */
    @POST("/smallAndApp/newHouse/queryBuildingLayouts")
    Observable<BaseResponse<List<BuildingTool>>> queryBuildingLayouts(
            @Query("merchantId") String merchantId);

    /**
     * Posts houseType and buildingId as form fields and reads an ApiResult.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/common/image/getHouseImageListForHmf")
    Observable<BaseResponse<ApiResult>> getHouseImageListForHmf(
            @Field("houseType") String houseType,
            @Field("buildingId") String buildingId);

    /**
     * Parameterless POST. evacuateBuilding sends the same request and reads an ApiResult instead
     * of a ShowroomLocation.
     */
    @POST("/small/my/dynatownSettled/evacuationBuildingHitForSmall")
    Observable<BaseResponse<ShowroomLocation>> evacuationBuildingHit();

    /**
     * HomeBannerBean is also the element type returned by getCoopenAppNewHouse and
     * streamerAppNewHouse.
     */
    @GET("/app/index/index/streamerAppIndex")
    Observable<BaseResponse<List<HomeBannerBean>>> getHomeModuleBanner(
            @Query("cityCode") String cityCode);

    /**
     * Paging goes in a form body. getLookRecordPage sends the same request and reads a
     * LookRecordPageResult.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/getReservationHouse")
    Observable<BaseResponse<ReservationHousePage>> getReservationHouse(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Three methods send this path with the same keys: this one, getConsultantDynamicPage and
     * getConsultantDynamicListPage. Each parses a different model.
     */
    @POST("/smallAndApp/consultant/getConsultantDynamicList")
    Observable<BaseResponse<ConsultantDynamicPage>> getConsultantDynamicList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("accountId") String accountId);

    /**
     * Sends signId. getToRegistSignInfoByActivity and getVerifyInfo post to the same path with an
     * activityId key instead.
     */
    @POST("/smallAndApp/live/getToRegistSignInfo")
    Observable<BaseResponse<Object>> getToRegistSignInfo(
            @Query("signId") String signId);

    /**
     * Both values go in the query; platform is lowercase here.
     */
    @POST("/smallAndApp/multipleCitiesVisitStatistics/addStatisticsData")
    Observable<BaseResponse<Object>> addStatisticsData(
            @Query("equipmentNumber") String equipmentNumber,
            @Query("platform") String platform);

    /**
     * getChatAccount sends the same GET and reads a ConsultantAccount instead of a WebImAccount.
     */
    @GET("/app/chat/getWebIMAccount")
    Observable<BaseResponse<WebImAccount>> getWebIMAccount();

    /**
     * The Java parameter is named mobile but is sent under the key phone. oneClickSale shares this
     * request.
     */
    @GET("/app/secondHandHouse/oneKeySale")
    Observable<BaseResponse<ApiResult>> oneKeySale(
            @Query("phone") String mobile);

    /**
     * Form-encoded paging. getAttentionHouses posts the same fields and reads a
     * HouseListResponse2.
     */
    @FormUrlEncoded
    @POST("/app/secondHandHouse/myEvaluateConcern")
    Observable<BaseResponse<EvaluateConcernPage>> myEvaluateConcern(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * startTime and endTime are free-form Strings, so their format is entirely up to the caller.
     */
    @POST("/smallAndApp/customerService/setAutoTime")
    Observable<BaseResponse<Object>> setAutoTime(
            @Query("id") String id,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime);

    /**
     * POST with buildingId in the query and an untyped result.
     */
    @POST("/app/newHouse/insertBuildIngPk")
    Observable<BaseResponse<Object>> insertBuildIngPk(
            @Query("buildingId") String buildingId);

    /**
     * couponId and liveId both go in the query; a null liveId is simply omitted.
     */
    @POST("/smallAndApp/coupon/getCouponDetail")
    Observable<BaseResponse<Coupon2>> getCouponDetail(
            @Query("couponId") String couponId,
            @Query("liveId") String liveId);

    /**
     * Parameterless GET whose payload is left untyped as Object.
     */
    @GET("/app/sso/hmfaccount/isLogin")
    Observable<BaseResponse<Object>> isLogin();

    /**
     * getSpecialList sends the same liveId and reads SpecialActiveInfo elements.
     */
    @POST("/smallAndApp/liveSpecial/getLiveSpecialList")
    Observable<BaseResponse<List<LiveSpecial>>> getLiveSpecialList(
            @Query("liveId") String liveId);

    /**
     * isList is a String flag sent as a form field. getConsultants posts the same fields and reads
     * the detail-bean UserInfo elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouse/goodConsultantList")
    Observable<BaseResponse<List<GoodConsultant>>> getGoodConsultantList(
            @Field("buildingId") String buildingId,
            @Field("isList") String isList);

    /**
     * Form fields in the order buildingId, pageSize, currentPage. getBuildingNews calls the same
     * path with the values in the query string and reads NewsSummary elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouse/getBuildingNews")
    Observable<BaseResponse<List<NewsArticle>>> getBuildingNewsList(
            @Field("buildingId") String buildingId,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Posts liveId as a form field and reads a Banner2.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getLiveShareSettings")
    Observable<BaseResponse<Banner2>> getLiveShareSettings(
            @Field("liveId") String liveId);

    // The request path is empty here
    @POST("")
    Observable<BaseResponse<Object>> postWithoutPath(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * getGroupCodes sends the same parameterless GET and reads GroupCodeInfo elements.
     */
    @GET("/app/newHouse/userAdditiveGroup")
    Observable<BaseResponse<List<UserAdditiveGroup>>> getUserAdditiveGroup();

    /**
     * getGroupPageByBuildingId and getLiveBuildingInfo send the same buildingId. They parse a
     * BuildingGroupList and a LiveGroupInfo instead of this list.
     */
    @POST("/smallAndApp/newHouseGroup/getGroupListByBuildingId")
    Observable<BaseResponse<List<BuildingGroupBean>>> getGroupListByBuildingId(
            @Query("buildingId") String buildingId);

    /**
     * Form fields with pageSize before currentPage. getGoodsList posts the same fields and reads a
     * PagedHomeList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/houseCurrency/getMallList")
    Observable<BaseResponse<MallPage>> getMallList(
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Sends assortId plus paging, with pageSize before currentPage, all in the query.
     */
    @POST("/smallAndApp/live/getZfbContentByAssortId")
    Observable<BaseResponse<LiveListResult>> getZfbContentByAssortId(
            @Query("assortId") String assortId,
            @Query("pageSize") String pageSize,
            @Query("currentPage") String currentPage);

    /**
     * getQuestionDetail posts the same questionId and reads a ForumQuestion.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getAnswerHeadForNew")
    Observable<BaseResponse<AnswerHead>> getAnswerHead(
            @Field("questionId") String questionId);

    /**
     * Paged summary; queryMyInfluenceDetails pages through one record, chosen by
     * houseCurrencyDetailsId.
     */
    @POST("/smallAndApp/recording/queryMyInfluence")
    Observable<BaseResponse<InviteRecordResponse>> queryMyInfluence(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Reads the first status notice as a single NoticeMessage. getSecondHouseStatusListForHmf
     * pages through the same kind of notices.
     */
    @GET("/app/notice/getSecondHouseStatusFirstForHmf")
    Observable<BaseResponse<NoticeMessage>> getSecondHouseStatusFirstForHmf();

    /**
     * Only searchValue is sent; the result is a SellingHouseNames object.
     */
    @POST("/smallAndApp/newHouse/indexPageForNewHouseNameListForSelling")
    Observable<BaseResponse<SellingHouseNames>> getSellingNewHouseNames(
            @Query("searchValue") String searchValue);

    /**
     * Same form keys as replyUnLike, but the reply is parsed as an ApiResult.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/replyLike")
    Observable<BaseResponse<ApiResult>> replyLike(
            @Field("id") String id,
            @Field("type") String type);

    /**
     * The filter key is sent literally as ss.
     */
    @GET("/app/newHouse/presaleList")
    Observable<BaseResponse<PropertyPageData>> getPresaleList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("ss") String ss);

    /**
     * Posts thirdId as a form field and reads a UserInfo, the same model returned by the other
     * login and registration calls.
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/loginByThirdId")
    Observable<BaseResponse<UserInfo>> loginByThirdId(
            @Field("thirdId") String thirdId);

    /**
     * The relative path has no leading slash. getSecondHouseFilterOptions and getSecondHandFilter
     * send the same GET with other result models.
     */
    @GET("app/secondHandHouse/handleQueryConditionForHmf")
    Observable<BaseResponse<SecondHandQueryConditions>> handleQueryCondition(
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY);

    /**
     * Parameterless GET whose text arrives as one String.
     */
    @GET("/app/secondHandHouse/assessmentIntro")
    Observable<BaseResponse<String>> assessmentIntro();

    /**
     * The query key presale_license_id keeps its underscores. getPresaleInfo and
     * getPresaleInfoPage send the same GET.
     */
    @GET("/app/newHouse/presaleDetail")
    Observable<BaseResponse<PresaleDetail>> getPresaleDetail(
            @Query("presale_license_id") String presaleLicenseId);

    /**
     * getLotteryDetail posts the same liveId and lotteryId and reads a LotteryDetail.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getLotteryRules")
    Observable<BaseResponse<LotteryRules>> getLotteryRules(
            @Field("liveId") String liveId,
            @Field("lotteryId") String lotteryId);

    /**
     * Paging plus project_base_id. ProjectPage is also the result of getBuildingSourceList, which
     * pages by buildingId instead.
     */
    @GET("/app/newHouse/presaleBuildingAllList")
    Observable<BaseResponse<ProjectPage>> presaleBuildingAllList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("project_base_id") String projectBaseId
    );

    /**
     * cityCode is sent as a form field; the reply is the same City model that getNearestCity
     * returns.
     */
    @FormUrlEncoded
    @POST("/app/common/city/getCityConfig")
    Observable<BaseResponse<City>> getCityConfig(
            @Field("cityCode") String cityCode
    );

    /**
     * img is a single String field, so several images have to be combined into one value by the
     * caller.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/addHouseCircle")
    Observable<BaseResponse<Object>> addHouseCircle(
            @Field("content") String content,
            @Field("img") String img);

    /**
     * getRentBanners sends this GET and reads BannerBean elements.
     */
    @GET("/app/rentalHouse/rentalHouseBanner")
    Observable<BaseResponse<List<HomePageBannerEntry>>> getRentalHouseBanner();

    /**
     * Sends id. delPublishRentalByName posts to the same path with a name key and reads a
     * RentalDeleteResult.
     */
    @POST("/small/my/visitHouse/delPublishRentalForSmall")
    Observable<BaseResponse<String>> delPublishRentalForSmall(
            @Query("id") String id);

    /**
     * A GET, while hangUpLinkMic, answerLinkMic and refuseLinkMic are POSTs; all four send the
     * same liveId and linkMicAccountId keys.
     */
    @GET("/smallAndApp/liveLinkMic/cancelLinkMic")
    Observable<BaseResponse<Object>> cancelLinkMic(
            @Query("liveId") String liveId,
            @Query("linkMicAccountId") String linkMicAccountId);

    /**
     * Names the building by buildingId. submitBuildingPriceRequest is identical except that its
     * result is Object.
     */
    @POST("/smallAndApp/presale/inquiryPrice")
    Observable<BaseResponse<ApiResult>> inquiryPrice(
            @Query("buildingId") String buildingId,
            @Query("phone") String phone,
            @Query("nickName") String nickName);

    /**
     * Sends houseType and reads a CantonTree.
     */
    @GET("/houseMapController/baseInfo")
    Observable<BaseResponse<CantonTree>> getBaseInfo(
            @Query("houseType") String houseType);

    /**
     * The announcement text is a query parameter, so Retrofit URL-encodes it into the request line
     * instead of sending a body.
     */
    @POST("/smallAndApp/newHouseGroup/updateGroupAnnouncement")
    Observable<BaseResponse<ApiResult>> updateGroupAnnouncement(
            @Query("groupId") String groupId,
            @Query("announcement") String announcement);

    /**
     * Parameterless GET that reads a signature String.
     */
    @GET("/smallAndApp/buildingIntroduce/getUploadVideoSignature")
    Observable<BaseResponse<String>> getUploadVideoSignature();

    /**
     * getRedPacketWinners sends the same request and reads RedPacketWinner elements.
     */
    @POST("/smallAndApp/live/getLiveRedPacketMarquee")
    Observable<BaseResponse<List<RedPacketMarquee>>> getLiveRedPacketMarquee(
            @Query("liveId") String liveId);

    /**
     * Same two query keys as the other link-mic actions.
     */
    @POST("/smallAndApp/liveLinkMic/answerLinkMic")
    Observable<BaseResponse<Object>> answerLinkMic(
            @Query("liveId") String liveId,
            @Query("linkMicAccountId") String linkMicAccountId);

    /**
     * title plus paging as form fields. searchBaikeList posts only title to this path.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getBaikeList")
    Observable<BaseResponse<ArticlePage2>> getBaikeList(
            @Field("title") String title,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Sends cityCode and reads HomePageBannerEntry elements.
     */
    @GET("/app/newHouse/getNewHouseBanner")
    Observable<BaseResponse<List<HomePageBannerEntry>>> getNewHouseBanner(
            @Query("cityCode") String cityCode);

    /**
     * getVerifyStatus sends the same GET and reads a VerifyStatusBean.
     */
    @GET("/app/my/dynatownSettled/findBuildingEnterStates")
    Observable<BaseResponse<VerifyStatus>> findBuildingEnterStates();

    /**
     * Sends only lotteryId and reads a LotteryResult.
     */
    @POST("/smallAndApp/live/getWinnerRedisList")
    Observable<BaseResponse<LotteryResult>> getWinnerRedisList(
            @Query("lotteryId") String lotteryId
    );

    /**
     * Only paging is sent; no cityCode argument exists on this method. getAnalystList sends the
     * same request and reads LiveRoom elements.
     */
    @POST("/smallAndApp/analyst/getAnalystListByCityCode")
    Observable<BaseResponse<List<AnalystInfo>>> getAnalystListByCityCode(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * The form carries questionId, replyId and content. replyQuestionRevert adds nowReplyId to
     * these.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/replyQuestionMain")
    Observable<BaseResponse<Object>> replyQuestionMain(
            @Field("questionId") String questionId,
            @Field("replyId") String replyId,
            @Field("content") String content);

    /**
     * Sends fissionId and reads a ShareDetail.
     */
    @POST("/smallAndApp/live/getHouseCurrencyDetail")
    Observable<BaseResponse<ShareDetail>> getHouseCurrencyDetail(
            @Query("fissionId") String fissionId);

    /**
     * Parameterless POST returning TypeCategory elements.
     */
    @POST("/smallAndApp/find/getQuestionType")
    Observable<BaseResponse<List<TypeCategory>>> getQuestionType();

    /**
     * Sent as a GET. queryLiveMicPage and getLinkMicList POST to the same path, and getLinkQueue
     * GETs it, each with its own model.
     */
    @GET("/smallAndApp/liveLinkMic/queryLiveMicList")
    Observable<BaseResponse<LiveMicList>> queryLiveMicList(
            @Query("liveId") String liveId);

    /**
     * queryBuildingToolList has this exact signature and result. queryBuildingToolsByMap,
     * getHuxingList and getHouseTypeEvaluations also post to this path.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/tool/queryBuildingTools")
    Observable<BaseResponse<List<BuildingTool>>> queryBuildingTools(
            @Field("buildingId") String buildingId,
            @Field("isInSale") String isInSale);

    /**
     * The path segment getCouponForBuliding is spelled as written. The couponId and paging all go
     * in the query.
     */
    @POST("/smallAndApp/coupon/getCouponForBuliding")
    Observable<BaseResponse<CouponBuildingPage>> getCouponForBuilding(
            @Query("couponId") String couponId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Sends lotteryId and reads a RedeemLotteryResult.
     */
    @POST("/smallAndApp/live/toRedeemLottery")
    Observable<BaseResponse<RedeemLotteryResult>> toRedeemLottery(
            @Query("lotteryId") String lotteryId);

    /**
     * Parameterless GET. getBrandPavilionDetail fetches one entry by id.
     */
    @GET("/smallAndApp/presale/brandPavilion")
    Observable<BaseResponse<List<BrandPavilion>>> getBrandPavilion();

    /**
     * POST with the layout id in the query and an untyped result.
     */
    @POST("/smallAndApp/newHouse/attentionLayouts")
    Observable<BaseResponse<Object>> attentionLayouts(
            @Query("id") String id);

    /**
     * content and type go as form fields, and the reply is parsed as a FavoriteRecord.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/askQuestionNew")
    Observable<BaseResponse<FavoriteRecord>> askQuestionNew(
            @Field("content") String content,
            @Field("type") String type);

    /**
     * Pages by title. findHmfNewsById and getNewsList post to this same path with id and platForm
     * instead.
     */
    @POST("/small/information/findHmfNewsList")
    Observable<BaseResponse<NewsPage>> findHmfNewsList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("title") String title);

    /**
     * Reads a PageStats for the accountId; addPageView posts the same key to a sibling path.
     */
    @POST("/smallAndApp/consultant/getPageViewAndLike")
    Observable<BaseResponse<PageStats>> getPageViewAndLike(
            @Query("accountId") String accountId);

    /**
     * Parameterless GET returning plain Strings.
     */
    @GET("/app/secondHandHouse/getHouseDecorationNamForHmf")
    Observable<BaseResponse<List<String>>> getHouseDecorationNamForHmf();

    /**
     * Sends liveId and reads LiveSpecialCoupon elements.
     */
    @POST("/smallAndApp/liveSpecial/getLiveSpecialCouponList")
    Observable<BaseResponse<List<LiveSpecialCoupon>>> getLiveSpecialCouponList(
            @Query("liveId") String liveId);

    /**
     * Uses the queryTenRecommended path with paging and without the cache header. It reads a
     * NewHouseResponse object, where the type and cityCode variants read lists.
     */
    @GET("/hmfApp/homePage/queryTenRecommended")
    Observable<BaseResponse<NewHouseResponse>> queryTenRecommended(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getConsultantDynamicList, parsed into a HouseCirclePage.
     */
    @POST("/smallAndApp/consultant/getConsultantDynamicList")
    Observable<BaseResponse<HouseCirclePage>> getConsultantDynamicPage(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("accountId") String accountId);

    /**
     * Posts accountId and reads a VideoListData.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/getBuildingIntroduceVideoDetail")
    Observable<BaseResponse<VideoListData>> getBuildingIntroduceVideoDetail(
            @Field("accountId") String accountId);

    /**
     * getNickNameUpdateStatus is identical, and checkNickName sends the same request with an
     * Object result.
     */
    @POST("/smallAndApp/userInfo/myUpdateNickNameStatus")
    Observable<BaseResponse<NickNameUpdate>> myUpdateNickNameStatus();

    /**
     * Rental search keyed by searchName, not the houseName key used by the second-hand estate
     * search.
     */
    @GET("/app/rentalHouse/searchHousingEstate")
    Observable<BaseResponse<List<BuildingInfo>>> searchHousingEstate(
            @Query("searchName") String searchName);

    /**
     * isYuyinDetail is a String flag. getBuildingIntroduceOverviewDetail takes the same two keys
     * on a sibling path, and getSurroundingVoiceGuide shares this one.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/getBuildingIntroduceSupportDetail")
    Observable<BaseResponse<IntroduceDetail>> getBuildingIntroduceSupportDetail(
            @Field("accountId") String accountId,
            @Field("isYuyinDetail") String isYuyinDetail);

    /**
     * Query order is liveId, pageSize, currentPage. getLiveWinRecords sends the same request.
     */
    @POST("/smallAndApp/live/getLotteryList")
    Observable<BaseResponse<LotteryListPage>> getLotteryList(
            @Query("liveId") String liveId,
            @Query("pageSize") String pageSize,
            @Query("currentPage") String currentPage);

    /**
     * Posts only buildingId. getMoreBuildingDynamic pages through moreBuildIngDynamicForNew using
     * query parameters.
     */
    @FormUrlEncoded
    @POST("/app/newHouse/buildIngDynamicForNew")
    Observable<BaseResponse<BuildingDynamic>> getBuildingDynamic(
            @Field("buildingId") String buildingId);

    /**
     * getHomeAdList sends the same GET and reads HomeBanner2 elements.
     */
    @GET("/smallAndApp/presale/indexActiveArea")
    Observable<BaseResponse<List<ActiveArea>>> getIndexActiveArea();

    /**
     * getHomeMenuConfig sends the same cityCode and reads a HomeMenuConfig.
     */
    @POST("/smallAndApp/number/getCitySwitch")
    Observable<BaseResponse<CitySwitch>> getCitySwitch(
            @Query("cityCode") String cityCode);

    /**
     * Paged GET. The two-argument getBuildingPage sends the same request with an untyped result.
     */
    @GET("/app/newHouse/queryHotEstate")
    Observable<BaseResponse<SaleBuildingPage>> queryHotEstate(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * id selects which ranking is paged. findRankingListSetting lists the rankings, and
     * getRankingDetail shares this path.
     */
    @POST("/small/newHouse/findRankingListForSmall")
    Observable<BaseResponse<RankingPage>> findRankingList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("id") String id);

    /**
     * The key is secondhandHouseId in lowercase, unlike secondHandHouseId in queryAssessmentPrice.
     */
    @GET("/app/secondHandHouse/getVerifyInfoByHouseId")
    Observable<BaseResponse<PropertyCertificate>> getVerifyInfoByHouseId(
            @Query("secondhandHouseId") String secondhandHouseId);

    /**
     * fetchTasks sends the same GET and reads Task elements.
     */
    @GET("/smallAndApp/consultant/dayTask")
    Observable<BaseResponse<List<DayTask>>> getDayTask();

    /**
     * One path serves both liking and cancelling, so there is no separate undo call; the outcome
     * comes back as a LikeStatus.
     */
    @POST("/smallAndApp/index/likeOrCancelBuildingVideo")
    Observable<BaseResponse<LikeStatus>> likeOrCancelBuildingVideo(
            @Query("buildingVideoId") String buildingVideoId);

    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     * @param sign  验证码MD5字符串
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/getCheckCode")
    Observable<BaseResponse<ApiResult>> getCheckCode(@Field("phone") String phone,
                                                     @Field("sign") String sign);

    /**
     * The relative path has no leading slash. liveId, platform and type go in the query.
     */
    @POST("smallAndApp/live/pageShare")
    Observable<BaseResponse<ApiResult>> pageShare(
            @Query("liveId") String liveId,
            @Query("platform") String platform,
            @Query("type") String type);

    /**
     * sessionId is sent as a form field, not as a header or cookie.
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/logout")
    Observable<BaseResponse<ApiResult>> logout(@Field("sessionId") String sessionId);

    /**
     * fetchDetails sends the same GET and reads ProgressRecord elements.
     */
    @GET("/smallAndApp/consultant/pointsDetails")
    Observable<BaseResponse<List<PointsDetail>>> getPointsDetails();

    /**
     * Reads a LanguageListResponse for the accountId. addZfbCommonLanguages and
     * delZfbCommonLanguages post to sibling paths.
     */
    @POST("/smallAndApp/tool/getZfbCommonLanguages")
    Observable<BaseResponse<LanguageListResponse>> getZfbCommonLanguages(
            @Query("accountId") String accountId);

    /**
     * liveId and redPacketId go as form fields; the reply is a RedPacketResult.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/redPack/grabRedPacket")
    Observable<BaseResponse<RedPacketResult>> grabRedPacket(
            @Field("liveId") String liveId,
            @Field("redPacketId") String redPacketId);

    /**
     * 手机修改密码
     *
     * @param checkCode 验证码
     * @param password  密码
     * @param phone     手机号
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/editPassword")
    Observable<BaseResponse<ApiResult>> editPassword(@Field("checkCode") String checkCode,
                                                     @Field("password") String password,
                                                     @Field("phone") String phone);

    /**
     * The key is secondhandHouseId and the reply is read as a String.
     */
    @POST("/small/secondHandHouse/delPublishSecondhandHouseForSmall")
    Observable<BaseResponse<String>> delPublishSecondhandHouseForSmall(
            @Query("secondhandHouseId") String secondhandHouseId);

    /**
     * getCurrencyInfo sends the same parameterless POST and reads a CurrencyInfo.
     */
    @POST("/smallAndApp/number/myHouseCurrency")
    Observable<BaseResponse<HouseCurrencyInfo>> myHouseCurrency();

    /**
     * The dictionary lookups chain by their parameters: this call takes an int buildingId,
     * getDictionaryUnitList takes a loudongId, and getFloorRoomTree takes a unitId. Primitive ints
     * are sent on every request.
     */
    @GET("/app/housingDictionary/getDictionaryLoudongList")
    Observable<BaseResponse<List<BuildingUnit2>>> getLoudongList(
            @Query("buildingId") int buildingId);

    /**
     * All filters are primitive ints, so each one, 0 included, is sent on every request and none
     * can be left out. specialRoomList sends a caller-built map instead, where absent keys are
     * simply not sent.
     */
    @GET("/app/merse/specialRoom/list")
    Observable<BaseResponse<HouseListPage>> getSpecialRoomList(
            @Query("specialTag") int specialTag,
            @Query("bedroomNum") int bedroomNum,
            @Query("totalMoneyRange") int totalMoneyRange,
            @Query("area") int area,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("buildingName") String buildingName);

    /**
     * currentPage and pageSize are ints, so they are sent as decimal text on every request.
     * getLatestOpeningHouses shares this request.
     */
    @GET("/app/newHouse/indexNewOpenApp")
    Observable<BaseResponse<BuildingPage2>> getIndexNewOpenApp(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("cityCode") String cityCode);

    /**
     * Last step of the dictionary chain; managerType is repeated from getDictionaryUnitList.
     */
    @GET("/app/housingDictionary/getFloorRoomTree")
    Observable<BaseResponse<List<BuildingBlock>>> getFloorRoomTree(
            @Query("unitId") int unitId,
            @Query("managerType") String managerType);

    /**
     * Sends secondhandHouseId and reads a HouseDetail2.
     */
    @GET("/app/secondHandHouse/editSecondhandHouseForHmf")
    Observable<BaseResponse<HouseDetail2>> editSecondhandHouseForHmf(
            @Query("secondhandHouseId") String secondhandHouseId);

    /**
     * The content text goes in the query string and is URL-encoded there.
     */
    @POST("/smallAndApp/customerService/setAutoContent")
    Observable<BaseResponse<Object>> setAutoContent(
            @Query("id") String id,
            @Query("content") String content);

    /**
     * getReleaseHistory sends the same request and reads a ReleaseHistoryResult.
     */
    @POST("/smallAndApp/consultant/getHouseCircleList")
    Observable<BaseResponse<HouseCirclePage>> getHouseCircleList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("accountId") String accountId);

    /**
     * Last step of the ...ForDic chain: it takes the building-number keys plus unitId.
     */
    @GET("/smallAndApp/secondHandHouse/searchHousingDoorNoForDic")
    Observable<BaseResponse<List<BuildingNoEntry>>> searchHousingDoorNoForDic(
            @Query("guoxindaId") String guoxindaId,
            @Query("type") String type,
            @Query("buildingNoId") String buildingNoId,
            @Query("unitId") String unitId
    );

    /**
     * （我要买房-自定义计算房型
     *
     * @param deedTax         契税
     * @param contractCost    合同费用
     * @param maintenanceFund 维修费用
     * @param ownership       产权登记费
     * @param roomId          房间id
     */
    @POST("/smallAndApp/tool/saveTaxes")
    Observable<BaseResponse<String>> saveTaxes(
            @Query("deedTax") String deedTax,
            @Query("contractCost") String contractCost,
            @Query("maintenanceFund") String maintenanceFund,
            @Query("ownership") String ownership,
            @Query("roomId") String roomId
    );

    /**
     * All six values go in the query string, including imgs as one String. A null argument drops
     * only that key.
     */
    @POST("/smallAndApp/newHouseGroup/checkOwnerGroup")
    Observable<BaseResponse<Object>> checkOwnerGroup(
            @Query("groupId") String groupId,
            @Query("buildingNo") String buildingNo,
            @Query("unit") String unit,
            @Query("roomNo") String roomNo,
            @Query("imgs") String imgs,
            @Query("source") String source);

    /**
     * Seven query parameters, including phone and checkCode. A null specialOfferId or nickName is
     * omitted rather than sent empty.
     */
    @POST("/smallAndApp/newHouseDetail/customerRegistration")
    Observable<BaseResponse<Object>> customerRegistration(
            @Query("enrollChannel") String enrollChannel,
            @Query("platformType") String platformType,
            @Query("buildingId") String buildingId,
            @Query("phone") String phone,
            @Query("checkCode") String checkCode,
            @Query("specialOfferId") String specialOfferId,
            @Query("nickName") String nickName
    );

    /**
     * 获取新房项目-更多热门推荐楼盘
     *
     * @param currentPage   当前页
     * @param pageSize      一页多少条数据
     * @param metroLineId   地铁线ID
     * @param loopLineId    环线ID
     * @param nearBy        附近
     * @param unitPriceId   单价ID
     * @param layoutId      户型ID
     * @param areaId        面积
     * @param managerTypeId 物业形态
     * @param salesStatus   销售状态
     * @param featureId     特征ID
     * @param sort          排序
     * @param openDateId    开盘时间
     */
    @POST("/app/newHouse/moreHotRecommendedApp")
    Observable<BaseResponse<PagedBuildingList>> getMoreHotRecommended(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    /**
     * 获取新房项目-列表
     */
    @GET("/app/newHouse/homePageForNewList")
    Observable<BaseResponse<HomeNewHouseData>> getHomePageNewList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY,
            @Query("highVersion") String highVersion
    );

    /**
     * Takes the same sixteen filters plus highVersion as getHomePageNewList, adds totalPriceId,
     * and calls a different path. Null filters are left out of the URL.
     */
    @GET("/smallAndApp/newHouse/getNewHouseList")
    Observable<BaseResponse<NewHouseResponse>> getNewHouseList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY,
            @Query("highVersion") String highVersion,
            @Query("totalPriceId") String totalPriceId
    );

    @FormUrlEncoded
    @POST("/smallAndApp/consultant/answerConsultantQuestion")
    Observable<BaseResponse<String>> answerConsultantQuestion(
            @FieldMap Map<String, String> params);

    /**
     * 上传头像
     * Retrofit Multipart上传图片
     *
     * @param file 图片
     */
    @Multipart
    @POST("/app/sso/hmfaccount/uploadHeadImg")
    Observable<BaseResponse<String>> uploadHeadImg(@Part MultipartBody.Part file);

    @POST("/smallAndApp/newHouseGroup/identifiPicture")
    Observable<BaseResponse<LabelItem>> identifiPicture(
            @Body MultipartBody params);

    /**
     * The multipart body is sent as-is, and formType is appended to the URL query.
     */
    @POST("/smallAndApp/tool/uploadPicAndIdentify")
    Observable<BaseResponse<LabelSource>> uploadPicAndIdentify(
            @Body MultipartBody params,
            @Query("formType") String formType
    );

    /**
     * Identical to myUpdateNickNameStatus.
     */
    @POST("/smallAndApp/userInfo/myUpdateNickNameStatus")
    Observable<BaseResponse<NickNameUpdate>> getNickNameUpdateStatus();

    /**
     * Sends buildingName and reads BuildingItem elements.
     */
    @GET("/smallAndApp/newHouse/getNewHouseListByBuildingName")
    Observable<BaseResponse<List<BuildingItem>>> getNewHouseListByBuildingName(
            @Query("buildingName") String buildingName);

    /**
     * Sends type and version in the query; the reply is a HouseHideStatus.
     */
    @POST("/smallAndApp/presale/isHideLive")
    Observable<BaseResponse<HouseHideStatus>> isHideLive(
            @Query("type") String type, @Query("version") String version);

    /**
     * getBuildingTrends sends the same request and parses a CommentList.
     */
    @POST("/app/newHouse/moreBuildIngDynamicForNew")
    Observable<BaseResponse<BuildingDynamic>> getMoreBuildingDynamic(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("buildingId") String buildingId);

    /**
     * Sends rentalHouseId and reads a HouseDetail.
     */
    @GET("/app/rentalHouse/detailPubById")
    Observable<BaseResponse<HouseDetail>> detailPubById(
            @Query("rentalHouseId") String rentalHouseId);

    /**
     * 社区版：用户总积分和玉米粒
     */
    @GET("/smallAndApp/consultant/getIntegralAndCorn")
    Observable<BaseResponse<IntegralConfig>> getIntegralAndCorn();

    /**
     * A GET that takes a primitive int id, so an id is always sent.
     */
    @GET("/app/my/buyHouse/deleteHousePropertyForHmf")
    Observable<BaseResponse<Boolean>> deleteHousePropertyForHmf(
            @Query("id") int id);

    /**
     * 修改用户名
     *
     * @param id       用户id
     * @param nickName 用户名
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/editNickName")
    Observable<BaseResponse<ApiResult>> editNickName(
            @Field("id") int id,
            @Field("nickName") String nickName);

    /**
     * Posts the id as a form field and reads an ArticleSummary.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getTopicTitle")
    Observable<BaseResponse<ArticleSummary>> getTopicTitle(
            @Field("id") String id);

    /**
     * replyMain posts to a sibling path with a replyId as well.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/replyTopic")
    Observable<BaseResponse<ApiResult>> replyTopic(
            @Field("topicId") String topicId,
            @Field("content") String content);

    /**
     * The payload is a raw Map, so callers read its entries without a model. The keys match
     * getHouseCurrencyByShare.
     */
    @POST("/smallAndApp/houseCurrency/shareIsHaveHouseCurrency")
    Observable<BaseResponse<Map>> shareIsHaveHouseCurrency(
            @Query("shareType") String shareType,
            @Query("relatedId") String relatedId,
            @Query("fissionId") String fissionId);

    /**
     * signId, phone, checkCode and nickName go as form fields, and the reply is a String.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouseDetail/activeSign")
    Observable<BaseResponse<String>> activeSign(
            @Field("signId") String signId,
            @Field("phone") String phone,
            @Field("checkCode") String checkCode,
            @Field("nickName") String nickName
    );

    /**
     * All five values, including idCard and code, are query parameters of the POST.
     */
    @POST("/smallAndApp/live/insertLiveSignUpForPerson")
    Observable<BaseResponse<SignUpResult>> insertLiveSignUpForPerson(
            @Query("signId") String signId,
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("idCard") String idCard,
            @Query("code") String code);

    /**
     * The c-prefixed keys are sent exactly as written, along with orderId, in the query string.
     */
    @POST("/app/index/index/checkProperty")
    Observable<BaseResponse<PropertyCertInfo>> checkProperty(
            @Query("cqzlx") String cqzlx,
            @Query("cqzbh") String cqzbh,
            @Query("cqrzjlx") String cqrzjlx,
            @Query("cqrzjhm") String cqrzjhm,
            @Query("cqrxm") String cqrxm,
            @Query("orderId") String orderId);

    /**
     * Seven query parameters. getCouponType selects the mode, and liveId may be null, in which
     * case it is omitted.
     */
    @POST("/smallAndApp/coupon/getCouponByCondition")
    Observable<BaseResponse<String>> getCouponByCondition(
            @Query("couponId") String couponId,
            @Query("nickName") String nickName,
            @Query("idcard") String idcard,
            @Query("phone") String phone,
            @Query("checkCode") String checkCode,
            @Query("getCouponType") String getCouponType,
            @Query("liveId") String liveId);

    /**
     * 获取新房项目-更多逐鹿天下
     *
     * @param currentPage   当前页
     * @param pageSize      一页多少条数据
     * @param metroLineId   地铁线ID
     * @param loopLineId    环线ID
     * @param nearBy        附近
     * @param unitPriceId   单价ID
     * @param layoutId      户型ID
     * @param areaId        面积
     * @param managerTypeId 物业形态
     * @param salesStatus   销售状态
     * @param featureId     特征ID
     * @param sort          排序
     * @param openDateId    开盘时间
     */
    @GET("/app/newHouse/moreComingPresellApp")
    Observable<BaseResponse<BuildingPageData>> getMoreComingPresellApp(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    @GET("/app/rentalHouse/rentalList")
    Observable<BaseResponse<IntPagedResult>> getRentalPage(
            @QueryMap Map<String, String> params);

    /**
     * Sends the MultipartBody as the raw body and reads a String.
     */
    @POST("/small/index/uploadPicForSmall")
    Observable<BaseResponse<String>> uploadPicForSmall(
            @Body MultipartBody body);

    /**
     * Parameterless POST that reads an OfflineFlag.
     */
    @POST("/smallAndApp/customerService/checkOffline")
    Observable<BaseResponse<OfflineFlag>> checkOffline();

    /**
     * The key belongstoadress is sent as written. getAddressList and getAddressTree are identical
     * requests reading AddressData.
     */
    @GET("/app/secondHandHouse/getSecondHandHousrConditions")
    Observable<BaseResponse<SecondHandConditions>> getSecondHandHousrConditions(
            @Query("belongstoadress") String belongstoadress);

    /**
     * accountIds packs several ids into one String.
     */
    @POST("/smallAndApp/newHouseGroup/deleteGroupMembers")
    Observable<BaseResponse<ApiResult>> deleteGroupMembers(
            @Query("groupId") String groupId, @Query("accountIds") String accountIds);

    /**
     * getZeroRoomList and getPresaleRoomList send the same request with other models.
     */
    @POST("/smallAndApp/newHouse/getPresaleRoom")
    Observable<BaseResponse<PresaleRoomPage>> getPresaleRoom(
            @Query("project_building_id") String projectBuildingId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * getLinkMicStats sends the same liveId and reads a LiveLinkMicStats.
     */
    @POST("/smallAndApp/liveLinkMic/getAnalystLiveListDetail")
    Observable<BaseResponse<AnalystLiveDetail>> getAnalystLiveListDetail(
            @Query("liveId") String liveId);

    /**
     * Parameterless POST that reads a HomeData.
     */
    @POST("/smallAndApp/live/getZfbLiveIndex")
    Observable<BaseResponse<HomeData>> getZfbLiveIndex();

    /**
     * roomId is an int here. getRoomPic takes roomId as a String on a different path.
     */
    @GET("/app/newHouse/presaleRoomDetail")
    Observable<BaseResponse<PresaleRoomDetail>> getPresaleRoomDetail(
            @Query("roomId") int roomId);

    /**
     * Middle step of the dictionary chain: a loudongId plus managerType.
     */
    @GET("/app/housingDictionary/getDictionaryUnitList")
    Observable<BaseResponse<List<BuildingUnit>>> getDictionaryUnitList(
            @Query("loudongId") int loudongId,
            @Query("managerType") String managerType);

    /**
     * Deletes by the id key shared with setAutoTime.
     */
    @POST("/smallAndApp/customerService/deleteAutoTime")
    Observable<BaseResponse<Object>> deleteAutoTime(
            @Query("id") String id);

    /**
     * Needs blackUserId and groupId. deleteAllBlack sends only blackUserId.
     */
    @POST("/smallAndApp/newHouseGroup/deleteBlack")
    Observable<BaseResponse<ApiResult>> deleteBlack(
            @Query("blackUserId") String blackUserId,
            @Query("groupId") String groupId);

    /**
     * 问答版块 问题评论列表
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getQuestionMainList")
    Observable<BaseResponse<CommentPage2>> getQuestionComment(
            @Field("questionId") String questionId,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * nowReplyId is the extra field beyond replyQuestionMain's keys.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/replyQuestionRevert")
    Observable<BaseResponse<ApiResult>> replyQuestionRevert(
            @Field("questionId") String questionId,
            @Field("replyId") String replyId,
            @Field("nowReplyId") String nowReplyId,
            @Field("content") String content);

    /**
     * 猜你喜欢
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouse/queryGuessYouLikeBuilding")
    Observable<BaseResponse<BuildingResult>> queryGuessYouLikeBuilding(
            @Field("buildingId") String buildingId,
            @Field("cantonId") String cantonId,
            @Field("price") String price,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * The key redeemAdress is sent as written, with idcard, nickName, phone and checkCode, all in
     * the query.
     */
    @POST("/smallAndApp/live/toRedeem")
    Observable<BaseResponse<String>> toRedeem(
            @Query("lotteryId") String lotteryId,
            @Query("idcard") String idcard,
            @Query("nickName") String nickName,
            @Query("phone") String phone,
            @Query("checkCode") String checkCode,
            @Query("redeemAdress") String redeemAdress
    );

    /**
     * 获取新房项目-更多热华东风新开楼盘
     *
     * @param currentPage   当前页
     * @param pageSize      一页多少条数据
     * @param metroLineId   地铁线ID
     * @param loopLineId    环线ID
     * @param nearBy        附近
     * @param unitPriceId   单价ID
     * @param layoutId      户型ID
     * @param areaId        面积
     * @param managerTypeId 物业形态
     * @param salesStatus   销售状态
     * @param featureId     特征ID
     * @param sort          排序
     * @param openDateId    开盘时间
     */
    @GET("/app/newHouse/moreNewOpenApp")
    Observable<BaseResponse<BuildingPageData>> getMoreNewOpenApp(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    /**
     * Map variant of the int-based getSpecialRoomList: only the keys present in the map are sent.
     */
    @GET("/app/merse/specialRoom/list")
    Observable<BaseResponse<HouseListPage>> specialRoomList(
            @QueryMap Map<String, String> params);

    /**
     * Sends houseType and reads SelectableOption elements.
     */
    @GET("/app/common/image/getHouseImageSortForHmf")
    Observable<BaseResponse<List<SelectableOption>>> getHouseImageSortForHmf(
            @Query("houseType") String houseType);

    /**
     * getNoticeDetail sends the same noticeId and noticeType and reads a SecondHouseItem.
     */
    @GET("/app/notice/readLookAroundNotice")
    Observable<BaseResponse<LookAroundNotice>> readLookAroundNotice(
            @Query("noticeId") String noticeId,
            @Query("noticeType") String noticeType);

    /**
     * 手机注册
     *
     * @param phone     手机号
     * @param checkCode 验证码
     * @param password  密码
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/regist")
    Observable<BaseResponse<UserInfo>> regist(@Field("phone") String phone,
                                              @Field("checkCode") String checkCode,
                                              @Field("password") String password);

    /**
     * Sends noticeId by GET and reads a Boolean payload.
     */
    @GET("/app/notice/readNoticeForHmf")
    Observable<BaseResponse<Boolean>> readNoticeForHmf(
            @Query("noticeId") String noticeId);

    /**
     * getHouseFeatures sends the same GET and reads HouseFeature elements.
     */
    @GET("/app/secondHandHouse/getFeatureList")
    Observable<BaseResponse<List<FeatureItem>>> getFeatureList();

    /**
     * A GET that reads a String, unlike the POST-based link-mic actions.
     */
    @GET("/smallAndApp/liveLinkMic/applyLiveMic")
    Observable<BaseResponse<String>> applyLiveMic(
            @Query("liveId") String liveId);

    /**
     * Pages across all groups. getBlackList adds a groupId to narrow the list.
     */
    @POST("/smallAndApp/newHouseGroup/getAllBlackList")
    Observable<BaseResponse<BlackMemberList>> getAllBlackList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * The relative path has no leading slash; pageSize comes before currentPage. getShopList
     * shares this request.
     */
    @FormUrlEncoded
    @POST("smallAndApp/live/getLiveNewYudingDetail")
    Observable<BaseResponse<List<LiveReservation>>> getLiveNewYudingDetail(
            @Field("liveId") String liveId,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Sends both project_building_id and project_unit_id with paging. getUnitFloors and
     * getUnitInfo are identical requests.
     */
    @GET("/app/newHouse/presaleBuildingDetail")
    Observable<BaseResponse<PresaleBuildingDetail>> getPresaleBuildingDetail(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("project_building_id") String projectBuildingId,
            @Query("project_unit_id") String projectUnitId);

    /**
     * Five form fields; a null seachValue is simply left out of the body.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getQuestionAnswerListForNew")
    Observable<BaseResponse<QuestionAnswerPage>> getQuestionAnswerList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("type") String type,
            @Field("orderBy") String orderBy,
            @Field("seachValue") String seachValue);

    /**
     * getOtherCityHouseList sends the same sixteen filters and reads a home-feed BuildingPage.
     */
    @GET("/smallAndApp/newHouseDetail/getNonlocalPropertyList")
    Observable<BaseResponse<NonlocalPropertyPage>> getNonlocalPropertyList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    /**
     * Map variant of queryBuildingTools. Null keys or values in the map throw.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/tool/queryBuildingTools")
    Observable<BaseResponse<List<BuildingTool>>> queryBuildingToolsByMap(
            @FieldMap Map<String, String> params);

    /**
     * Same path as getToRegistSignInfo, but keyed by activityId.
     */
    @POST("/smallAndApp/live/getToRegistSignInfo")
    Observable<BaseResponse<Object>> getToRegistSignInfoByActivity(
            @Query("activityId") String activityId);

    /**
     * accountId and content go in the query string.
     */
    @POST("/smallAndApp/tool/addZfbCommonLanguages")
    Observable<BaseResponse<Object>> addZfbCommonLanguages(
            @Query("accountId") String accountId, @Query("content") String content);

    /**
     * pageSize comes before currentPage in the form body.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouseDetail/commentList")
    Observable<BaseResponse<CommentList2>> commentList(
            @Field("buildingId") String buildingId, @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Looks up a coupon by couponCode rather than couponId.
     */
    @POST("/smallAndApp/coupon/getMyCouponDetail")
    Observable<BaseResponse<Coupon2>> getMyCouponDetail(
            @Query("couponCode") String couponCode);

    /**
     * Parameterless GET returning plain Strings.
     */
    @GET("/app/secondHandHouse/getHouseOrientationForHmf")
    Observable<BaseResponse<List<String>>> getHouseOrientationForHmf();

    /**
     * orderCode is the same key that scanSpecialCode sends.
     */
    @POST("/smallAndApp/liveSpecial/confirmOrderCodeHeXiao")
    Observable<BaseResponse<Object>> confirmOrderCodeHeXiao(
            @Query("orderCode") String orderCode);

    /**
     * Sends accountId and taskType and reads an ApiResult.
     */
    @POST("/smallAndApp/consultant/dayForTask")
    Observable<BaseResponse<ApiResult>> dayForTask(
            @Query("accountId") String accountId,
            @Query("taskType") String taskType);

    /**
     * Same form fields as getStarOfAll. getAdviserRankList posts them to this path and reads
     * MemberProfile elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/starOfYesterdayForNew")
    Observable<BaseResponse<List<StarConsultant>>> getStarOfYesterday(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("search") String search);

    /**
     * optionName is one String, so several options have to be combined by the caller.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouseGroup/publishGroupVote")
    Observable<BaseResponse<VoteInfo>> publishGroupVote(
            @Field("groupId") String groupId,
            @Field("question") String question,
            @Field("type") String type,
            @Field("optionName") String optionName);

    /**
     * getConsultantQuestions sends the same map and reads QuestionEntry elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/getConsultantQuestionList")
    Observable<BaseResponse<List<ConsultantQuestion>>> getConsultantQuestionList(
            @FieldMap Map<String, String> params);

    /**
     * A POST to the path that queryLiveMicList reaches by GET, parsed as a LiveMicPage.
     */
    @POST("/smallAndApp/liveLinkMic/queryLiveMicList")
    Observable<BaseResponse<LiveMicPage>> queryLiveMicPage(
            @Query("liveId") String liveId);

    /**
     * getMyAnswers sends the same paging and reads a ConsultantQuestionPage.
     */
    @POST("/smallAndApp/find/findMyAnswer")
    Observable<BaseResponse<MyAnswerPage>> findMyAnswer(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * groupType is sent with the paging in the query.
     */
    @POST("/smallAndApp/index/getIndexHotBuildingGroup")
    Observable<BaseResponse<List<HomeGroup>>> getIndexHotBuildingGroup(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("groupType") String groupType);

    /**
     * getAnalystDetail posts the same analystId and reads a LiveRoom.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/analyst/getAnalystHomepage")
    Observable<BaseResponse<AnalystInfo>> getAnalystHomepage(
            @Field("analystId") String analystId);

    /**
     * Parameterless POST, so nothing in the request names what is deleted.
     */
    @POST("/smallAndApp/buildingIntroduce/deleteBuildingIntroduce")
    Observable<BaseResponse<Object>> deleteBuildingIntroduce();

    /**
     * addToFavorites posts the same buildingId key, and both read a FavoriteResult.
     */
    @FormUrlEncoded
    @POST("/app/newHouse/cancelFromFavorites")
    Observable<BaseResponse<FavoriteResult>> cancelFromFavorites(
            @Field("buildingId") String buildingId);

    /**
     * @param currentPage 当前页
     * @param pageSize    一页多少条数据
     */
    @GET("/app/notice/getSecondHouseStatusListForHmf")
    Observable<BaseResponse<MessagePageResult>> getSecondHouseStatusListForHmf(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * accountId goes in the form body while currentPage and pageSize go in the URL query. Retrofit
     * allows both in one form-encoded request.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/getBuildingIntroduceUnit")
    Observable<BaseResponse<IntroduceUnitPage>> getBuildingIntroduceUnit(
            @Field("accountId") String accountId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * signUpForLive sends the same fields and reads a String instead of Object.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/liveSignUp")
    Observable<BaseResponse<Object>> liveSignUp(
            @Field("liveId") String liveId,
            @Field("phone") String phone,
            @Field("checkCode") String checkCode,
            @Field("nickName") String nickName);

    /**
     * The caller's map becomes the query string. getNewHouseResponse shares this request.
     */
    @GET("/app/newHouse/listNewHousesForNew")
    Observable<BaseResponse<BuildingPageData>> getNewHouseListForV2(
            @QueryMap Map<String, String> params);

    /**
     * Sends chatAccount by GET and leaves the result untyped.
     */
    @GET("/smallAndApp/find/mobileNews")
    Observable<BaseResponse<Object>> getMobileNews(
            @Query("chatAccount") String chatAccount);

    /**
     * Same path and 30-second cache header as queryTenRecommendedHouses, read as RecommendedEntry
     * elements.
     */
    @GET("/hmfApp/homePage/queryTenRecommended")
    @Headers("Cache-Control: max-age=30")
    Observable<BaseResponse<List<RecommendedEntry>>> queryTenRecommendedEntries(
            @Query("type") String type,
            @Query("cityCode") String cityCode);

    /**
     * @param phone     手机号
     * @param checkCode 验证码
     * @param id        用户ID
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/bindPhoneByThirdMerge")
    Observable<BaseResponse<UserInfo>> bindPhoneByThirdMerge(
            @Field("phone") String phone,
            @Field("checkCode") String checkCode,
            @Field("id") String id);

    /**
     * Sends only title to the getBaikeList path, with no paging.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getBaikeList")
    Observable<BaseResponse<ArticlePage2>> searchBaikeList(
            @Field("title") String title);

    /**
     * Elements use the nested type PageInfo.RankingData.RankingItem.
     */
    @GET("/smallAndApp/presale/getRanking")
    Observable<BaseResponse<List<RankingItem>>> getRanking();

    /**
     * consultantCancelLike posts the same accountId key to its own path.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/consultantLike")
    Observable<BaseResponse<ApiResult>> consultantLike(
            @Field("accountId") String accountId);

    /**
     * Identical request and result to queryBuildingTools.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/tool/queryBuildingTools")
    Observable<BaseResponse<List<BuildingTool>>> queryBuildingToolList(
            @Field("buildingId") String buildingId,
            @Field("isInSale") String isInSale);

    /**
     * Query-string variant of getBuildingNewsList's path, read as NewsSummary elements.
     */
    @POST("/smallAndApp/newHouse/getBuildingNews")
    Observable<BaseResponse<List<NewsSummary>>> getBuildingNews(
            @Query("buildingId") String buildingId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Uses the findHmfNewsList path with id and platForm. getNewsList sends the same four keys.
     */
    @POST("/small/information/findHmfNewsList")
    Observable<BaseResponse<HmfNewsPage>> findHmfNewsById(
            @Query("id") String id,
            @Query("platForm") String platForm,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * getSecondHandList sends the same map and reads a SecondHandListResult.
     */
    @GET("/app/secondHandHouse/listForHmf")
    Observable<BaseResponse<PagedHouseList>> getSecondHouseListForHmf(
            @QueryMap Map<String, String> params);

    /**
     * deleteConsultantDynamic posts the same id and reads an ApiResult instead of Object.
     */
    @POST("/smallAndApp/consultant/deleteDynamic")
    Observable<BaseResponse<Object>> deleteDynamic(
            @Query("id") String id);

    /**
     * @param currentPage 当前页
     */
    @GET("/app/message/inquiry/inquiryMessageListForHmfApp")
    Observable<BaseResponse<BuildingMsgResponse>> getInquiryMsgInfo(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * The relative path has no leading slash. getBuildList shares this request.
     */
    @FormUrlEncoded
    @POST("smallAndApp/live/getLiveSpecialRoomDetail")
    Observable<BaseResponse<List<LiveSpecialRoom>>> getLiveSpecialRoomDetail(
            @Field("liveId") String liveId,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Sends only liveId, with no linkMicAccountId, unlike hangUpLinkMic.
     */
    @POST("/smallAndApp/liveLinkMic/hangUpAllLinkMic")
    Observable<BaseResponse<Object>> hangUpAllLinkMic(
            @Query("liveId") String liveId);

    /**
     * Parameterless POST that reads an InterestPercentData.
     */
    @POST("/smallAndApp/newHouse/interestPercent")
    Observable<BaseResponse<InterestPercentData>> getInterestPercent();

    /**
     * getLiveGoods sends the same liveId and reads a GoodsHomeData.
     */
    @POST("/smallAndApp/live/getShopGoodsOrSpecialList")
    Observable<BaseResponse<ShopGoodsList>> getShopGoodsOrSpecialList(
            @Query("liveId") String liveId);

    /**
     * Same two query keys as the other link-mic actions.
     */
    @POST("/smallAndApp/liveLinkMic/refuseLinkMic")
    Observable<BaseResponse<Object>> refuseLinkMic(
            @Query("liveId") String liveId,
            @Query("linkMicAccountId") String linkMicAccountId);

    /**
     * relevanceId, relevanceType and reportReason go as form fields.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/toReport")
    Observable<BaseResponse<Object>> toReport(
            @Field("relevanceId") String relevanceId,
            @Field("relevanceType") String relevanceType,
            @Field("reportReason") String reportReason);

    /**
     * Four other methods post to this path with these four keys: the four-argument
     * searchBuildings, getApartmentEvaluations, getHousePriceBuildings and getBuildingPage.
     */
    @POST("/small/information/getBuildingEvaluatingList")
    Observable<BaseResponse<EvaluatingPage>> getBuildingEvaluatingList(
            @Query("type") String type,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("buildingName") String buildingName);

    /**
     * The whole form comes from the map; a null value throws.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/askQuestionForConsultant")
    Observable<BaseResponse<Object>> askQuestionForConsultant(
            @FieldMap Map<String, String> params);

    /**
     * A phone-only request under live/ that is separate from the account getCheckCode, which also
     * sends a sign field.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getCheckCode")
    Observable<BaseResponse<ApiResult>> getLiveCheckCode(
            @Field("phone") String phone);

    /**
     * Both liveId and lotteryId go in the query.
     */
    @POST("/smallAndApp/live/saveShareLiveJoinPerson")
    Observable<BaseResponse<Object>> saveShareLiveJoinPerson(
            @Query("liveId") String liveId, @Query("lotteryId") String lotteryId);

    /**
     * status filters the paged list. getCoupons sends the same three keys.
     */
    @POST("/smallAndApp/coupon/getMyCouponList")
    Observable<BaseResponse<MyCouponPage>> getMyCouponList(
            @Query("status") String status,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * getLiveActivities posts the same liveId and reads HomeActivity elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getLiveIconRemain")
    Observable<BaseResponse<List<LiveIconRemain>>> getLiveIconRemain(
            @Field("liveId") String liveId);

    /**
     * Parameterless; getCustomerServiceInfo and getCustomerService send the same request with
     * other models.
     */
    @POST("/smallAndApp/live/getZfbKF")
    Observable<BaseResponse<CustomerServiceAccount>> getZfbKF();

    /**
     * getAnalystProfile and getUserChatAccount send the same chatAccount GET.
     */
    @GET("/app/newHouse/accountDetailForChatAccount")
    Observable<BaseResponse<AccountDetail>> getAccountDetailForChatAccount(
            @Query("chatAccount") String chatAccount);

    /**
     * getScanHistory posts the same paging and reads a HistoryData.
     */
    @FormUrlEncoded
    @POST("/app/my/browseHistory/browseHistoryHouseList")
    Observable<BaseResponse<BrowseHistoryPage>> getBrowseHistoryHouseList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * 获取新房项目-热门楼盘
     *
     * @param cityCode    城市code
     * @param currentPage 当前页
     * @param pageSize    一页多少条数据
     */
    @GET("/app/newHouse/indexHotRecommendedApp")
    Observable<BaseResponse<BuildingPage2>> getHotRecommendedApp(
            @Query("cityCode") String cityCode,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Identifies a room by names rather than ids. getHouseUnitInfo and getRoomBuildingInfo send
     * the same four keys.
     */
    @GET("/app/housingDictionary/getRoomAttribute")
    Observable<BaseResponse<RoomAttribute>> getRoomAttribute(
            @Query("buildingId") String buildingId,
            @Query("loudongName") String loudongName,
            @Query("unitName") String unitName,
            @Query("roomName") String roomName);

    /**
     * Every form field comes from the map; a null value throws.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/saveHistoryMsg")
    Observable<BaseResponse<Object>> saveHistoryMsg(
            @FieldMap Map<String, String> params);

    /**
     * Sends orderCode; scanSpecialCoupon is the same request read as a Coupon.
     */
    @POST("/smallAndApp/liveSpecial/scanSpecialCode")
    Observable<BaseResponse<ScanCodeResult>> scanSpecialCode(
            @Query("orderCode") String orderCode);

    /**
     * First step of the ...ForDic chain: guoxindaId and type only.
     */
    @GET("/smallAndApp/secondHandHouse/searchHousingBuildingNoForDic")
    Observable<BaseResponse<List<BuildingNoEntry>>> searchHousingBuildingNoForDic(
            @Query("guoxindaId") String guoxindaId,
            @Query("type") String type
    );

    /**
     * The path segment clickRentalSencond and the key housType are sent as written.
     * checkPropertyPublish is the same request.
     */
    @GET("/app/my/buyHouse/clickRentalSencond")
    Observable<BaseResponse<ClickRentalResult>> clickRentalSecond(
            @Query("id") String id,
            @Query("housType") String housType,
            @Query("type") String type);

    /**
     * Posts buildingId as a form field; cancelFromFavorites is the reverse call.
     */
    @FormUrlEncoded
    @POST("/app/newHouse/addToFavorites")
    Observable<BaseResponse<FavoriteResult>> addToFavorites(
            @Field("buildingId") String buildingId);

    /**
     * platForm=APP is fixed in the path's own query string, so every request carries it without a
     * parameter.
     */
    @GET("/smallAndApp/number/myFavoriteNumber?platForm=APP")
    Observable<BaseResponse<FavoriteStats>> getMyFavoriteNumber();

    /**
     * Posts liveId and reads a LiveResolution.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getLiveResolution")
    Observable<BaseResponse<LiveResolution>> getLiveResolution(
            @Field("liveId") String liveId);

    /**
     * getSurroundingFacilities has the same path, keys and result.
     */
    @POST("/smallAndApp/newHouse/getSurroundingFacility")
    Observable<BaseResponse<ApartmentDetail>> getSurroundingFacility(
            @Query("buildingId") String buildingId,
            @Query("type") String type);

    /**
     * Paged by buildingId and read as a ProjectPage, like presaleBuildingAllList.
     */
    @GET("/app/newHouse/buildingSourceList")
    Observable<BaseResponse<ProjectPage>> getBuildingSourceList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("buildingId") String buildingId);

    /**
     * @param headImg   头像
     * @param openId    openId
     * @param thirdType 第三方类型
     * @param userName  用户名
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/loginByThirdMerge")
    Observable<BaseResponse<DeviceIds>> loginByThirdMerge(
            @Field("headImg") String headImg, @Field("openId") String openId,
            @Field("thirdType") String thirdType,
            @Field("userName") String userName);

    /**
     * The fields come from the map; a null value throws.
     */
    @FormUrlEncoded
    @POST("/houseMapController/fuzzyMatch")
    Observable<BaseResponse<List<SearchResult>>> fuzzyMatch(
            @FieldMap Map<String, String> params);

    /**
     * Posts buildingId and reads ImageGroup elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/tool/getBuildingPhotosByTools")
    Observable<BaseResponse<List<ImageGroup>>> getBuildingPhotosByTools(
            @Field("buildingId") String buildingId);

    /**
     * The path segment Classiify is spelled as written. getHousesByClassify shares this request.
     */
    @POST("/smallAndApp/live/getLiveSecondHandDetailByClassiifyId")
    Observable<BaseResponse<List<LiveSecondHandItem>>> getLiveSecondHandDetailByClassifyId(
            @Query("liveId") String liveId,
            @Query("classifyId") String classifyId);

    /**
     * getMoneyDetail posts the same fields and reads a RedPacketInfo instead of a RedPacketRecord.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/redPack/grabRedPacketList")
    Observable<BaseResponse<RedPacketRecord>> grabRedPacketList(
            @Field("redPacketId") String redPacketId,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Keyed by project_base_id. getTelAndGroupNameByBuilding uses buildingId on this path.
     */
    @POST("/smallAndApp/presale/getTelAndGroupName")
    Observable<BaseResponse<TelAndGroupName>> getTelAndGroupName(
            @Query("project_base_id") String projectBaseId);

    /**
     * Parameterless GET whose reply is parsed as the nested InquiryMessage type.
     */
    @GET("/app/message/inquiry/inquiryMessageForHmfApp")
    Observable<BaseResponse<InquiryMessage>> getInquiryMsg();

    /**
     * getAgentChatAccount sends the same agentUserId and reads a ChatAccountInfo.
     */
    @GET("/app/agent/getAgentUserBaseInfo")
    Observable<BaseResponse<AccountDetail>> getAgentUserBaseInfo(
            @Query("agentUserId") String agentUserId);

    /**
     * 获取新房项目-筛选条件
     */
    @GET("/app/newHouse/listConditionsFowNew")
    Observable<BaseResponse<HouseFilterOptions2>> getNewHouseConditions(
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    /**
     * 获取抖音二维码
     */
    @FormUrlEncoded
    @POST("/smallAndApp/share/getTiktokacodeunlimit")
    Observable<BaseResponse<String>> getTiktokacodeunlimit(
            @Field("scene") String scene,
            @Field("page") String page,
            @Field("width") String width);

    /**
     * Pages group members for the groupId, filtered by nickName. The second getGroupMemberList
     * overload sends this request.
     */
    @POST("/smallAndApp/newHouseGroup/getAddBlackList")
    Observable<BaseResponse<AddBlackList>> getAddBlackList(
            @Query("groupId") String groupId,
            @Query("nickName") String nickName,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * The map supplies every form field; a null value throws.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/insertBuildingIntroduce")
    Observable<BaseResponse<Object>> insertBuildingIntroduce(
            @FieldMap Map<String, String> params);

    /**
     * getIntroduceMedia posts the same accountId and reads a HouseMediaInfo.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/getBuildingIntroduceIndex")
    Observable<BaseResponse<IntroduceIndex>> getBuildingIntroduceIndex(
            @Field("accountId") String accountId);

    /**
     * getArticlePage posts the same paging and reads an ArticlePage.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getTopicList")
    Observable<BaseResponse<TopicPage>> getTopicList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Paging first, then buildingId, all in the query.
     */
    @POST("/smallAndApp/newHouseDetail/getSpecialOfferList")
    Observable<BaseResponse<List<ActivityInfo>>> getSpecialOfferList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("buildingId") String buildingId);

    /**
     * Posts buildingId and reads a BuildDetail.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouse/queryBuildingBasic")
    Observable<BaseResponse<BuildDetail>> queryBuildingBasic(
            @Field("buildingId") String buildingId);

    /**
     * getConsultantChatAccount sends the same request and reads a ChatAccountInfo.
     */
    @POST("/smallAndApp/tool/dedicatedCustome")
    Observable<BaseResponse<DedicatedCustomer>> getDedicatedCustomer();

    /**
     * Sends accountId and leaves the result untyped.
     */
    @POST("/smallAndApp/find/isPropertyConsultant")
    Observable<BaseResponse<Object>> isPropertyConsultant(
            @Query("accountId") String accountId);

    /**
     * getRentFilter sends the same coordinates and reads a RentFilterConfig.
     */
    @GET("/app/rentalHouse/getConditions")
    Observable<BaseResponse<SearchConditions>> getConditions(
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY);

    /**
     * Narrows getAllBlackList to one groupId.
     */
    @POST("/smallAndApp/newHouseGroup/getBlackList")
    Observable<BaseResponse<BlackMemberList>> getBlackList(
            @Query("groupId") String groupId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * getTaskList sends the same four keys and reads a PageResult3.
     */
    @POST("/smallAndApp/houseCurrency/getCurrencyInviteDetail")
    Observable<BaseResponse<CurrencyInviteDetail>> getCurrencyInviteDetail(
            @Query("fissionId") String fissionId,
            @Query("type") String type,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * getConsultantAnswerPage sends the same map and reads a QaPage.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/getConsultantAnswerList")
    Observable<BaseResponse<ConsultantAnswerPage>> getConsultantAnswerList(
            @FieldMap Map<String, String> params);

    /**
     * Sends the id and leaves the result untyped.
     */
    @POST("/smallAndApp/presale/brandPavilionDetail")
    Observable<BaseResponse<Object>> getBrandPavilionDetail(
            @Query("id") String id);

    /**
     * Same path and cache header as queryTenRecommendedHouses, read as RecommendedRecord elements.
     */
    @GET("/hmfApp/homePage/queryTenRecommended")
    @Headers("Cache-Control: max-age=30")
    Observable<BaseResponse<List<RecommendedRecord>>> queryTenRecommendedRecords(
            @Query("type") String type,
            @Query("cityCode") String cityCode);

    /**
     * getInviteeList sends the same request and reads a PageResult.
     */
    @POST("/smallAndApp/recording/queryMyInfluenceDetails")
    Observable<BaseResponse<InfluenceDetailPage>> queryMyInfluenceDetails(
            @Query("houseCurrencyDetailsId") String houseCurrencyDetailsId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize
    );

    /**
     * Sends only groupId, like quitGroup, but to the deleteGroup path.
     */
    @POST("/smallAndApp/newHouseGroup/deleteGroup")
    Observable<BaseResponse<ApiResult>> deleteGroup(
            @Query("groupId") String groupId);

    /**
     * Same path as getCitySwitchHouseUrl with no type parameter.
     */
    @POST("/smallAndApp/number/getCitySwitchHouseUrl")
    Observable<BaseResponse<AppConfig>> getDefaultCitySwitchHouseUrl();

    /**
     * Sends buildingId and leaves the result untyped.
     */
    @POST("/smallAndApp/newHouseDetail/appointmentSignStatus")
    Observable<BaseResponse<Object>> appointmentSignStatus(
            @Query("buildingId") String buildingId
    );

    /**
     * getMyQuestions sends the same paging and reads a PageResultText.
     */
    @POST("/smallAndApp/find/findMyQuestion")
    Observable<BaseResponse<MyQuestionPage>> findMyQuestion(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * topicId, replyId and content go as form fields.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/replyMain")
    Observable<BaseResponse<ApiResult>> replyMain(
            @Field("topicId") String topicId,
            @Field("replyId") String replyId,
            @Field("content") String content);

    /**
     * tableType is sent with the paging. getLinkMicUserList sends the same request and reads
     * LiveUser elements.
     */
    @POST("/smallAndApp/liveLinkMic/getEndLiveMicList")
    Observable<BaseResponse<List<EndLiveMic>>> getEndLiveMicList(
            @Query("liveId") String liveId,
            @Query("tableType") String tableType,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Every form field comes from the map; a null value throws.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/saveReservationHouse")
    Observable<BaseResponse<ApiResult>> saveReservationHouse(
            @FieldMap Map<String, String> params);

    /**
     * roomId is a String here. getRoomBanner sends the same GET and reads a BannerBean.
     */
    @GET("/app/newHouse/getRoomPic")
    Observable<BaseResponse<HomePageBannerEntry>> getRoomPic(
            @Query("roomId") String roomId);

    /**
     * Both the feedback text and the contact value go in the URL query.
     */
    @POST("/smallAndApp/number/saveCustomerFeedback")
    Observable<BaseResponse<Object>> saveCustomerFeedback(
            @Query("feedbackContent") String feedbackContent,
            @Query("contactInformation") String contactInformation);

    /**
     * Same path and id as deleteDynamic, read as an ApiResult.
     */
    @POST("/smallAndApp/consultant/deleteDynamic")
    Observable<BaseResponse<ApiResult>> deleteConsultantDynamic(
            @Query("id") String id);

    /**
     * Cache-Control: public, max-age=3600 lets a client-side HTTP cache reuse this reply for up to
     * one hour.
     */
    @GET("/app/common/city/listOnlineHmfCity")
    @Headers("Cache-Control: public, max-age=3600")
    Observable<BaseResponse<CityListResponse>> listOnlineHmfCity();

    /**
     * getChatHistory posts the same liveId and reads ChatMessage elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getLiveChatHistory")
    Observable<BaseResponse<List<LiveChatMessage>>> getLiveChatHistory(
            @Field("liveId") String liveId);

    /**
     * source and groupId go in the query. isJoinGroup reads the membership state for the same
     * groupId.
     */
    @POST("/smallAndApp/newHouseGroup/joinGroup")
    Observable<BaseResponse<JoinResult>> joinGroup(
            @Query("source") String source,
            @Query("groupId") String groupId);

    /**
     * getCouponList with three arguments sends the same request and reads a PageResult2.
     */
    @POST("/smallAndApp/liveSpecial/getLiveSpecialCouponForBuliding")
    Observable<BaseResponse<CouponBuildingPage>> getLiveSpecialCouponForBuilding(
            @Query("specialCouponId") String specialCouponId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * analystId, nickName, phone and checkCode go as form fields.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/analyst/consultativeHim")
    Observable<BaseResponse<String>> consultativeHim(
            @Field("analystId") String analystId,
            @Field("nickName") String nickName,
            @Field("phone") String phone,
            @Field("checkCode") String checkCode);

    /**
     * Every form field comes from the map; a null value throws.
     */
    @FormUrlEncoded
    @POST("/app/rentalHouse/publishForAPP")
    Observable<BaseResponse<ApiResult>> publishForAPP(
            @FieldMap Map<String, String> params);

    /**
     * Reverse of consultantLike, with the same key.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/consultantCancelLike")
    Observable<BaseResponse<ApiResult>> consultantCancelLike(
            @Field("accountId") String accountId);

    /**
     * Identical to getSurroundingFacility.
     */
    @POST("/smallAndApp/newHouse/getSurroundingFacility")
    Observable<BaseResponse<ApartmentDetail>> getSurroundingFacilities(
            @Query("buildingId") String buildingId,
            @Query("type") String type);

    /**
     * Same path as delPublishRentalForSmall, but sends name instead of id.
     */
    @POST("/small/my/visitHouse/delPublishRentalForSmall")
    Observable<BaseResponse<RentalDeleteResult>> delPublishRentalByName(
            @Query("name") String name);

    /**
     * The relative path has no leading slash and no parameters.
     */
    @GET("app/my/buyHouse/myHousePropertyForHmfMain")
    Observable<BaseResponse<MyPropertyBean>> myHousePropertyForHmfMain();

    /**
     * Sends only blackUserId, with no group.
     */
    @POST("/smallAndApp/newHouseGroup/deleteAllBlack")
    Observable<BaseResponse<ApiResult>> deleteAllBlack(
            @Query("blackUserId") String blackUserId);

    /**
     * id and type go in the query of a GET.
     */
    @GET("/smallAndApp/message/readSystemMessage")
    Observable<BaseResponse<Object>> readSystemMessage(
            @Query("id") String id,
            @Query("type") String type);

    /**
     * getTalkReplyList posts the same fields and reads a CommentPage.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getAnswerList")
    Observable<BaseResponse<ReplyPage>> getAnswerList(
            @Field("replyId") String replyId,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Sends paging plus both presale_license_id and project_base_id; a null key is omitted.
     */
    @GET("/app/newHouse/presaleBuildingList")
    Observable<BaseResponse<BuildingPage>> getPresaleBuildingList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("presale_license_id") String presaleLicenseId,
            @Query("project_base_id") String projectBaseId);

    /**
     * The map holds every form field; a null value throws.
     */
    @FormUrlEncoded
    @POST("/houseMapController/houseMap")
    Observable<BaseResponse<MapSearchResult>> getHouseMap(
            @FieldMap Map<String, String> params);

    /**
     * The relative path has no leading slash, and only type is posted.
     */
    @FormUrlEncoded
    @POST("smallAndApp/live/saveLiveHomeBannerTraffic")
    Observable<BaseResponse<Object>> saveLiveHomeBannerTraffic(
            @Field("type") String type);

    /**
     * 问答
     *
     * @param questionId 问题id
     * @param content    内容
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/answerQuestion")
    Observable<BaseResponse<Object>> answerQuestion(
            @Field("questionId") String questionId,
            @Field("content") String content);

    /**
     * getCouponResult sends the same specialCouponId and reads a CouponResult.
     */
    @POST("/smallAndApp/liveSpecial/specialCouponStatus")
    Observable<BaseResponse<SpecialCouponStatus>> getSpecialCouponStatus(
            @Query("specialCouponId") String specialCouponId);

    /**
     * getInfoChannels sends the same GET and reads VideoConfig elements.
     */
    @GET("/small/information/findColumn")
    Observable<BaseResponse<List<NewsColumn>>> findColumn();

    /**
     * introduce goes in the query here; updateConsultantIntroduce posts the same key in a form
     * body.
     */
    @POST("/smallAndApp/userInfo/editIntroduction")
    Observable<BaseResponse<Object>> editIntroduction(
            @Query("introduce") String introduce);

    /**
     * Paged POST that reads a CurrencyPage.
     */
    @POST("/smallAndApp/recording/queryUseHouseCurrencyWay")
    Observable<BaseResponse<CurrencyPage>> queryUseHouseCurrencyWay(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * getRegistrationRecordDetail sends the same request and reads a NumericPageInfo.
     */
    @POST("/smallAndApp/live/getLivePersonList")
    Observable<BaseResponse<LivePersonPage>> getLivePersonList(
            @Query("signId") String signId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * getQuestionAnswer sends the same map and reads QuestionAnswer elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/getConsultantAnswerDetails")
    Observable<BaseResponse<List<ConsultantAnswerDetail>>> getConsultantAnswerDetails(
            @FieldMap Map<String, String> params);

    /**
     * Posts buildingId and reads a SurroundingPrice.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouse/getSurroundingPrice")
    Observable<BaseResponse<SurroundingPrice>> getSurroundingPrice(
            @Field("buildingId") String buildingId);

    /**
     * getMorningPostList sends the same paging and reads a MorningPostInfo.
     */
    @POST("/smallAndApp/morningNews/morningNewslist")
    Observable<BaseResponse<MorningNewsPage>> getMorningNewsList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * applyAssessmentResult posts the same field and reads an ApplyResult.
     */
    @FormUrlEncoded
    @POST("/app/secondHandHouse/applyAssessment")
    Observable<BaseResponse<ApiResult>> applyAssessment(
            @Field("secondHandHouseId") String secondHandHouseId);

    /**
     * Parameterless GET, so no city code is passed by this method.
     */
    @GET("/smallAndApp/cityCode/getTelPhoneByCityCode")
    Observable<BaseResponse<String>> getTelPhoneByCityCode();

    /**
     * Same request as getGroupListByBuildingId, parsed into a BuildingGroupList.
     */
    @POST("/smallAndApp/newHouseGroup/getGroupListByBuildingId")
    Observable<BaseResponse<BuildingGroupList>> getGroupPageByBuildingId(
            @Query("buildingId") String buildingId);

    /**
     * Lists the ranking settings whose id findRankingList takes. getRankingList shares this
     * request.
     */
    @POST("/small/newHouse/findRankingListSettingForSmall")
    Observable<BaseResponse<List<RankingSetting>>> findRankingListSetting(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * @param phone     手机号
     * @param checkCode 验证码
     * @param password  密码
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/findpassword")
    Observable<BaseResponse<ApiResult>> findpassword(@Field("phone") String phone,
                                                     @Field("checkCode") String checkCode,
                                                     @Field("password") String password);

    /**
     * 添加房产认证
     */
    @FormUrlEncoded
    @POST("/app/my/buyHouse/publishHousePropertyForHmf")
    Observable<BaseResponse<Boolean>> publishHousePropertyForHmf(
            @FieldMap Map<String, String> params);

    /**
     * readInteractionMessage sends the same interactionId and reads a UserProfile2.
     */
    @GET("/smallAndApp/message/readInteractionNotice")
    Observable<BaseResponse<Object>> readInteractionNotice(
            @Query("interactionId") String interactionId);

    /**
     * 获取直播验证密码
     */
    @POST("/smallAndApp/live/getZfbVerificationassord")
    Observable<BaseResponse<Object>> getZfbVerificationassord(
            @Query("liveId") String liveId,
            @Query("password") String password);

    /**
     * getHomeAds sends the same cityCode and reads AdBean elements.
     */
    @GET("/smallAndApp/presale/indexLoopAd")
    Observable<BaseResponse<List<LoopAd>>> getIndexLoopAd(
            @Query("cityCode") String cityCode);

    /**
     * The zero-argument getCouponList sends this request and reads CouponInfo2 elements.
     */
    @POST("/smallAndApp/coupon/getIndexCouponListForNew")
    Observable<BaseResponse<List<CouponCard>>> getIndexCouponList();

    /**
     * getGroupInfo sends the same groupId and reads a GroupInfo.
     */
    @POST("/smallAndApp/newHouseGroup/isJoinGroup")
    Observable<BaseResponse<JoinGroupStatus>> isJoinGroup(
            @Query("groupId") String groupId);

    /**
     * The relative path has no leading slash. getAssessReportList shares this request.
     */
    @FormUrlEncoded
    @POST("app/secondHandHouse/myEvaluateEntrust")
    Observable<BaseResponse<EvaluateEntrustPage>> myEvaluateEntrust(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * status, contentId and timeId go in the query.
     */
    @POST("/smallAndApp/customerService/saveStatus")
    Observable<BaseResponse<Object>> saveStatus(
            @Query("status") String status,
            @Query("contentId") String contentId,
            @Query("timeId") String timeId);

    /**
     * The map supplies every form field; a null value throws.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/deleteVideoByVideoId")
    Observable<BaseResponse<String>> deleteVideoByVideoId(
            @FieldMap Map<String, String> params);

    /**
     * 国信达楼盘查询
     *
     * @param houseName 小区楼盘名称
     */
    @GET("/smallAndApp/secondHandHouse/searchHousingEstateForDic")
    Observable<BaseResponse<List<BuildingInfo>>> getHousingEstateForDic(
            @Query("houseName") String houseName);

    /**
     * 批量移入黑名单
     */
    @POST("/smallAndApp/newHouseGroup/moveBlack")
    Observable<BaseResponse<ApiResult>> moveBlack(
            @Query("blackerIds") String blackerIds, @Query("groupId") String groupId);

    /**
     * buildingId variant of getTelAndGroupName. getBuildingByBuildId sends the same request and
     * reads a BuildingGroupBean.
     */
    @POST("/smallAndApp/presale/getTelAndGroupName")
    Observable<BaseResponse<TelAndGroupName>> getTelAndGroupNameByBuilding(
            @Query("buildingId") String buildingId);

    /**
     * getMessageCount sends the same GET and reads a MessageCountBean.
     */
    @GET("/smallAndApp/message/selectMessageNoReadNumber")
    Observable<BaseResponse<MessageCountInfo>> selectMessageNoReadNumber();

    /**
     * Sends only groupId.
     */
    @POST("/smallAndApp/newHouseGroup/quitGroup")
    Observable<BaseResponse<ApiResult>> quitGroup(
            @Query("groupId") String groupId);

    /**
     * getUserProfile sends the same two keys and reads a UserProfile.
     */
    @POST("/smallAndApp/newHouseGroup/queryGroupAdminOrHelper")
    Observable<BaseResponse<GroupAdminInfo>> queryGroupAdminOrHelper(
            @Query("queryAccountId") String queryAccountId,
            @Query("groupId") String groupId);

    /**
     * giveLike is a String flag sent with the two ids in the query.
     */
    @POST("/app/newHouse/consultantPersonalGiveLike")
    Observable<BaseResponse<Object>> consultantPersonalGiveLike(
            @Query("likeAccountId") String likeAccountId,
            @Query("dynamicId") String dynamicId,
            @Query("giveLike") String giveLike);

    /**
     * publishSecondHouseResult sends the same map and reads an ApplyResult.
     */
    @FormUrlEncoded
    @POST("/app/secondHandHouse/saveOrUpdateSecondhandHouseForAPP")
    Observable<BaseResponse<ApiResult>> saveOrUpdateSecondhandHouse(
            @FieldMap Map<String, String> params);

    /**
     * Sends liveId and reads a LotteryCoupon.
     */
    @POST("/smallAndApp/live/getLotteryAndCoupon")
    Observable<BaseResponse<LotteryCoupon>> getLotteryAndCoupon(
            @Query("liveId") String liveId);

    /**
     * getSandTableVoiceGuide posts the same fields and reads a VoiceGuideData.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/getBuildingIntroduceOverviewDetail")
    Observable<BaseResponse<IntroduceDetail>> getBuildingIntroduceOverviewDetail(
            @Field("accountId") String accountId,
            @Field("isYuyinDetail") String isYuyinDetail);

    /**
     * getFilterOptions sends the same cityCode and reads the map package's FilterOptions, a
     * different class from the entry FilterOptions.
     */
    @GET("/houseMapController/listConditions")
    Observable<BaseResponse<MapConditions>> listConditions(
            @Query("cityCode") String cityCode);

    /**
     * Parameterless POST that reads an IndexCouponShow.
     */
    @POST("/smallAndApp/coupon/getIndexCouponShowForNew")
    Observable<BaseResponse<IndexCouponShow>> getIndexCouponShow();

    /**
     * The relative path has no leading slash.
     */
    @FormUrlEncoded
    @POST("smallAndApp/live/getLiveSpeakFloatWindow")
    Observable<BaseResponse<SpeakFloatWindow>> getLiveSpeakFloatWindow(
            @Field("liveId") String liveId);

    /**
     * title goes in the query and is URL-encoded there.
     */
    @POST("/smallAndApp/newHouseGroup/updateGroupName")
    Observable<BaseResponse<ApiResult>> updateGroupName(
            @Query("groupId") String groupId,
            @Query("title") String title);

    /**
     * pageSize comes before currentPage in the form body.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouseDetail/getAnswerQuestionList")
    Observable<BaseResponse<QuestionList>> getAnswerQuestionList(
            @Field("buildingId") String buildingId,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * The same map request as getRentalPage, read as a HomePageData.
     */
    @GET("/app/rentalHouse/rentalList")
    Observable<BaseResponse<HomePageData>> getRentalList(
            @QueryMap Map<String, String> params);

    /**
     * 首页轮播图广告
     *
     * @param cityCode 城市code
     */
    @GET("/app/index/index/listBanner")
    Observable<BaseResponse<List<HomePageBannerEntry>>> getHomeBanner(
            @Query("cityCode") String cityCode);

    /**
     * Form-encoded order request with the same keys as generateAlipayOrder, read as a WxPayParams.
     */
    @FormUrlEncoded
    @POST("/merse/assessWXpay/generateOrder")
    Observable<BaseResponse<WxPayParams>> generateWxPayOrder(
            @Field("productType") String productType,
            @Field("secondHandHouseId") String secondHandHouseId);

    /**
     * getUserInfo sends the same accountId and leaves the result untyped.
     */
    @GET("/app/newHouse/accountDetail")
    Observable<BaseResponse<AccountDetail>> getAccountDetail(
            @Query("accountId") String accountId);

    /**
     * Parameterless GET that reads a MyCenterCounts.
     */
    @GET("/app/my/ktyCount/myKtyCount")
    Observable<BaseResponse<MyCenterCounts>> myKtyCount();

    /**
     * The liveId-only getSpecialRoomList sends this GET and reads SpecialRoomList elements.
     */
    @GET("/smallAndApp/live/getSpecialRoomDetail")
    Observable<BaseResponse<List<SpecialRoom>>> getSpecialRoomDetail(
            @Query("liveId") String liveId);

    /**
     * Coordinates are Strings; the reply is a single City.
     */
    @GET("/app/common/city/getNearestCity")
    Observable<BaseResponse<City>> getNearestCity(
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    /**
     * 获取微信二维码
     */
    @FormUrlEncoded
    @POST("/smallAndApp/share/getwxacodeunlimit")
    Observable<BaseResponse<String>> getWxacodeunlimit(
            @Field("scene") String scene,
            @Field("page") String page,
            @Field("width") String width);

    /**
     * The map supplies every form field; a null value throws.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/deleteConsultantQuestion")
    Observable<BaseResponse<String>> deleteConsultantQuestion(
            @FieldMap Map<String, String> params);

    /**
     * getReplyDetail posts the same id and reads a QuestionReply.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getMainAnswerTitle")
    Observable<BaseResponse<MainAnswerTitle>> getMainAnswerTitle(
            @Field("id") String id);

    /**
     * getAnalystLivePage sends the same paging and reads a LivePage.
     */
    @POST("/smallAndApp/liveLinkMic/getAnalystLiveList")
    Observable<BaseResponse<AnalystLivePage>> getAnalystLiveList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Sends buildingId and reads BuildingVideoInfo elements.
     */
    @POST("/smallAndApp/tool/getBuildingVideoByTools")
    Observable<BaseResponse<List<BuildingVideoInfo>>> getBuildingVideoByTools(
            @Query("buildingId") String buildingId);

    /**
     * Parameterless POST that reads a NewsCount.
     */
    @POST("/smallAndApp/morningNews/countNews")
    Observable<BaseResponse<NewsCount>> countNews();

    /**
     * num is a String, so the caller formats the quantity.
     */
    @POST("/smallAndApp/consultant/buyCornWithIntegral")
    Observable<BaseResponse<Object>> buyCornWithIntegral(
            @Query("num") String num);

    /**
     * getEstateConsultant sends the same two ids and reads a ConsultantInfo.
     */
    @GET("/app/newHouse/getEstateConsultantInfo")
    Observable<BaseResponse<EstateConsultantInfo>> getEstateConsultantInfo(
            @Query("buildingId") String buildingId,
            @Query("projectId") String projectId);

    /**
     * A GET on a relative path that carries the message text in the query string. saveChatRecord
     * sends the same request.
     */
    @GET("app/chat/addChatHistory")
    Observable<BaseResponse<ApiResult>> addChatHistory(
            @Query("from") String from,
            @Query("message") String message,
            @Query("to") String to);

    /**
     * Deletes by id.
     */
    @POST("/smallAndApp/tool/delZfbCommonLanguages")
    Observable<BaseResponse<Object>> delZfbCommonLanguages(
            @Query("id") String id);

    /**
     * 手机验证登录
     *
     * @param phone     用户手机号
     * @param checkCode 验证码
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/loginByCheckCode")
    Observable<BaseResponse<UserInfo>> loginByCheckCode(
            @Field("phone") String phone,
            @Field("checkCode") String checkCode);

    /**
     * getHomeItem posts the same liveId and reads a HomeItem.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getBuildingInfoByLiveId")
    Observable<BaseResponse<LiveBuildingInfo>> getBuildingInfoByLiveId(
            @Field("liveId") String liveId);

    /**
     * getPopupAds sends the same GET and reads AdBean elements.
     */
    @GET("/app/newHouse/coopenAppNewHouse")
    Observable<BaseResponse<List<HomeBannerBean>>> getCoopenAppNewHouse();

    /**
     * Reads a ShowroomLocation, the same type evacuationBuildingHit returns.
     */
    @POST("/smallAndApp/tool/getAddress")
    Observable<BaseResponse<ShowroomLocation>> getAddress(
            @Query("buildingId") String buildingId);

    /**
     * questionId and type go in the query.
     */
    @POST("/smallAndApp/find/deleteUserQuestion")
    Observable<BaseResponse<ApiResult>> deleteUserQuestion(
            @Query("questionId") String questionId,
            @Query("type") String type);

    /**
     * The room is given by buildingId, roomArea and roomId, all as Strings in the query.
     */
    @POST("/smallAndApp/tool/queryTaxesAndSelling")
    Observable<BaseResponse<HouseTradeInfo>> queryTaxesAndSelling(
            @Query("buildingId") String buildingId,
            @Query("roomArea") String roomArea,
            @Query("roomId") String roomId
    );

    /**
     * Sends propertyType and reads a HouseCount.
     */
    @GET("/app/my/buyHouse/myHousePropertyCountForHmf")
    Observable<BaseResponse<HouseCount>> myHousePropertyCountForHmf(
            @Query("propertyType") String propertyType);

    /**
     * buildingId and projectId go in the query.
     */
    @GET("/app/newHouse/getHousePics")
    Observable<BaseResponse<List<HomePageBannerEntry>>> getHousePics(
            @Query("buildingId") String buildingId,
            @Query("projectId") String projectId
    );

    /**
     * The raw BaseResponse leaves the payload type unspecified, so callers get the data untyped.
     */
    @POST("/smallAndApp/tool/checkSensitiveWords")
    Observable<BaseResponse> checkSensitiveWords(
            @Query("words") String words);

    /**
     * Parameterless GET under the HOUSE path segment.
     */
    @GET("/app/secondHandHouse/HOUSE/getAllType")
    Observable<BaseResponse<ConstructTypeHolder>> getAllType();

    /**
     * Sends analystId and reads a HelperAnalystInfo.
     */
    @POST("/smallAndApp/analyst/getHelper")
    Observable<BaseResponse<HelperAnalystInfo>> getHelper(
            @Query("analystId") String analystId);

    /**
     * isAll is a String flag. getMoneyList posts the same fields and reads RedPacketRecord
     * elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/redPack/liveRedPacketList")
    Observable<BaseResponse<List<RedPacketInfo>>> getLiveRedPacketList(
            @Field("liveId") String liveId,
            @Field("isAll") String isAll);

    /**
     * getWriteOffRecords sends the same keys and reads a CouponRecordPage.
     */
    @POST("/smallAndApp/coupon/getMyHeXiaoList")
    Observable<BaseResponse<HeXiaoPage>> getMyHeXiaoList(
            @Query("subCouponCode") String subCouponCode,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Form-body counterpart of editIntroduction's introduce key.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/updateConsultantIntroduce")
    Observable<BaseResponse<ApiResult>> updateConsultantIntroduce(
            @Field("introduce") String introduce);

    /**
     * pageSize comes before currentPage in the form body.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getHouseCircle")
    Observable<BaseResponse<List<CirclePost>>> getHouseCircle(
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Sends buildingId in the query and reads ImageGroup elements.
     */
    @POST("/smallAndApp/newHouse/queryBuildingPhotosDetail")
    Observable<BaseResponse<List<ImageGroup>>> queryBuildingPhotosDetail(
            @Query("buildingId") String buildingId);

    /**
     * getQuesTags sends the same POST and reads QuesTagItem elements.
     */
    @POST("/smallAndApp/find/youCanAskList")
    Observable<BaseResponse<List<SuggestedQuestion>>> youCanAskList();

    /**
     * getSpecialOrderDetail sends the same orderId and reads the nested CouponDetail.
     */
    @POST("/smallAndApp/myOrder/getMySpecialCouponDetail")
    Observable<BaseResponse<Coupon2>> getMySpecialCouponDetail(
            @Query("orderId") String orderId);

    /**
     * password and webIMAccount go as form fields.
     */
    @FormUrlEncoded
    @POST("/app/chat/createChatUser")
    Observable<BaseResponse<ApiResult>> createChatUser(
            @Field("password") String password,
            @Field("webIMAccount") String webIMAccount);

    /**
     * The path segment publishBuildingDuynatown is spelled as written; title, content and
     * buildingId go in the query.
     */
    @POST("/app/my/dynatownSettled/publishBuildingDuynatown")
    Observable<BaseResponse<ApiResult>> publishBuildingDynatown(
            @Query("title") String title,
            @Query("content") String content,
            @Query("buildingId") String buildingId);

    /**
     * getBuildingVideo sends the same id and reads a VideoLikeInfo.
     */
    @POST("/smallAndApp/index/getBuildingVideoDetail")
    Observable<BaseResponse<VideoInfo>> getBuildingVideoDetail(
            @Query("buildingVideoId") String buildingVideoId);

    /**
     * getHotBuildingVideos sends the same paging and reads VideoInfo elements.
     */
    @POST("/smallAndApp/index/getIndexHotBuildingVideo")
    Observable<BaseResponse<List<HotBuildingVideo>>> getIndexHotBuildingVideo(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Sends accountId; the count itself is read through getPageViewAndLike.
     */
    @POST("/smallAndApp/consultant/addPageView")
    Observable<BaseResponse<Object>> addPageView(
            @Query("accountId") String accountId);

    /**
     * Parameterless POST returning LiveGift elements.
     */
    @POST("/smallAndApp/live/getLiveGift")
    Observable<BaseResponse<List<LiveGift>>> getLiveGift();

    /**
     * The token travels as a URL query parameter.
     */
    @POST("/smallAndApp/number/getOrderCount")
    Observable<BaseResponse<OrderStatusCount>> getOrderCount(
            @Query("token") String token);

    /**
     * 手机登录
     *
     * @param phone    手机号
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/login")
    Observable<BaseResponse<UserInfo>> loginByPhonePassword(@Field("phone") String phone,
                                                            @Field("password") String password);

    /**
     * getTalkComments posts the same fields and reads a CommentPage.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getTopicMainList")
    Observable<BaseResponse<ReplyPage>> getTopicMainList(
            @Field("topicId") String topicId,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Calls queryBuildingPhotos with buildingId as a form field.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouse/queryBuildingPhotos")
    Observable<BaseResponse<BuildingMedia>> getBuildingMedia(
            @Field("buildingId") String buildingId
    );

    /**
     * 分享赚
     */
    @POST("/smallAndApp/houseCurrency/getCurrencyShareDetail")
    Observable<BaseResponse<ShareTaskInfo>> getCurrencyShareDetail(
            @Query("fissionId") String fissionId,
            @Query("type") String type);

    /**
     * Sends cityCode and reads HomeBannerBean elements.
     */
    @GET("/app/newHouse/streamerAppNewHouse")
    Observable<BaseResponse<List<HomeBannerBean>>> streamerAppNewHouse(
            @Query("cityCode") String cityCode
    );

    /**
     * Same GET as getWebIMAccount, parsed into a ConsultantAccount.
     */
    @GET("/app/chat/getWebIMAccount")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ConsultantAccount>> getChatAccount();

    /**
     * Same request as getAccountDetail with an untyped result.
     */
    @GET("/app/newHouse/accountDetail")
    Observable<BaseResponse<Object>> getUserInfo(
            @Query("accountId") String accountId);

    /**
     * Same request as getAccountDetailForChatAccount, parsed into an AnalystProfile.
     */
    @GET("/app/newHouse/accountDetailForChatAccount")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.AnalystProfile>> getAnalystProfile(
            @Query("chatAccount") String chatAccount);

    /**
     * Same request as the first getGroupMemberList, parsed into ChatMember elements.
     */
    @POST("/smallAndApp/newHouseGroup/getGroupMemberList")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.groupmodel.ChatMember>>> getGroupMembers(
            @Query("groupId") String groupId,
            @Query("isAll") String isAll,
            @Query("nickName") String nickName);

    /**
     * Same request as inquiryPrice, with an untyped result.
     */
    @POST("/smallAndApp/presale/inquiryPrice")
    Observable<BaseResponse<Object>> submitBuildingPriceRequest(
            @Query("buildingId") String buildingId,
            @Query("phone") String phone,
            @Query("nickName") String nickName);

    /**
     * Same request as getCitySwitch, parsed into a HomeMenuConfig.
     */
    @POST("/smallAndApp/number/getCitySwitch")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.HomeMenuConfig>> getHomeMenuConfig(
            @Query("cityCode") String cityCode);

    /**
     * This overload takes four arguments and calls getBuildingEvaluatingList; the two-argument
     * overload calls a different path.
     */
    @POST("/small/information/getBuildingEvaluatingList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.BuildingPageResult2>> searchBuildings(
            @Query("type") String type,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("buildingName") String buildingName);

    /**
     * Two-argument overload that calls getEvaluatingByBuildingName and reads BuildingRef elements.
     */
    @POST("/small/information/getEvaluatingByBuildingName")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.BuildingRef>>> searchBuildings(
            @Query("type") String type,
            @Query("buildingName") String buildingName);

    /**
     * merchantId goes in the query, as in queryBuildingLayouts, and each element is read as
     * BuildingInfo2.
     */
    @POST("/smallAndApp/newHouse/queryBuildingLayouts")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.BuildingInfo2>>> getEvaluatedHouseTypes(
            @Query("merchantId") String merchantId);

    /**
     * Same request as getBuildingEvaluatingList, parsed into a DoublePagedResult.
     */
    @POST("/small/information/getBuildingEvaluatingList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.DoublePagedResult>> getApartmentEvaluations(
            @Query("type") String type,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("buildingName") String buildingName);

    /**
     * Same request as getHouseCircleList, parsed into a ReleaseHistoryResult.
     */
    @POST("/smallAndApp/consultant/getHouseCircleList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ReleaseHistoryResult>> getReleaseHistory(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("accountId") String accountId);

    /**
     * Third model for the consultant basic-information GET.
     */
    @GET("/smallAndApp/consultant/getConsultantBasicInformation")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ConsultantInfo>> getConsultantInfo(
            @Query("accountId") String accountId);

    /**
     * Same GET as getPointsDetails.
     */
    @GET("/smallAndApp/consultant/pointsDetails")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.ProgressRecord>>> fetchDetails();

    /**
     * Same form fields and path as getBuildingIntroduceSupportDetail.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/getBuildingIntroduceSupportDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.VoiceGuideData>> getSurroundingVoiceGuide(
            @Field("accountId") String accountId,
            @Field("isYuyinDetail") String isYuyinDetail);

    /**
     * Same form fields and path as getBuildingIntroduceOverviewDetail.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/getBuildingIntroduceOverviewDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.VoiceGuideData>> getSandTableVoiceGuide(
            @Field("accountId") String accountId,
            @Field("isYuyinDetail") String isYuyinDetail);

    /**
     * Same GET as getDayTask.
     */
    @GET("/smallAndApp/consultant/dayTask")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.Task>>> fetchTasks();

    /**
     * Same request as getStarOfAll.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/starOfAll")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.MemberProfile>>> getRankList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("search") String search);

    /**
     * Same request as getStarOfYesterday.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/starOfYesterdayForNew")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.MemberProfile>>> getAdviserRankList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("search") String search);

    /**
     * Same request as queryGroupAdminOrHelper.
     */
    @POST("/smallAndApp/newHouseGroup/queryGroupAdminOrHelper")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.UserProfile>> getUserProfile(
            @Query("queryAccountId") String queryAccountId,
            @Query("groupId") String groupId);

    /**
     * Map-based call to queryBuildingTools; a null map value throws.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/tool/queryBuildingTools")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.BuildingInfo2>>> getHuxingList(
            @FieldMap Map<String, String> params);

    /**
     * Same request as getBuildingIntroduceIndex.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/getBuildingIntroduceIndex")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseMediaInfo>> getIntroduceMedia(
            @Field("accountId") String accountId);

    /**
     * Like getBuildingIntroduceUnit, accountId goes in the body and the paging goes in the query.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/buildingIntroduce/getBuildingIntroduceUnit")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.BuildingVoiceResult>> getBuildingList(
            @Field("accountId") String accountId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as evacuationBuildingHit, parsed into an ApiResult.
     */
    @POST("/small/my/dynatownSettled/evacuationBuildingHitForSmall")
    Observable<BaseResponse<ApiResult>> evacuateBuilding();

    /**
     * Same GET as getConsultantBasicInformation, parsed into a UserProfile2.
     */
    @GET("/smallAndApp/consultant/getConsultantBasicInformation")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.UserProfile2>> getConsultantDetail(
            @Query("accountId") String accountId);

    /**
     * Same request as getReservationHouse.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/getReservationHouse")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.LookRecordPageResult>> getLookRecordPage(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Same request as getConsultantAnswerDetails.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/getConsultantAnswerDetails")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.QuestionAnswer>>> getQuestionAnswer(
            @FieldMap Map<String, String> params);

    /**
     * Third model for the consultant dynamic-list path.
     */
    @POST("/smallAndApp/consultant/getConsultantDynamicList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PostPageResult>> getConsultantDynamicListPage(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("accountId") String accountId);

    /**
     * Same request as getToRegistSignInfoByActivity, parsed into a VerifyInfo.
     */
    @POST("/smallAndApp/live/getToRegistSignInfo")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.VerifyInfo>> getVerifyInfo(
            @Query("activityId") String activityId);

    /**
     * A POST to the link-mic list path, parsed into a ChatMemberList.
     */
    @POST("/smallAndApp/liveLinkMic/queryLiveMicList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ChatMemberList>> getLinkMicList(
            @Query("liveId") String liveId);

    /**
     * A GET to the link-mic list path, like queryLiveMicList, parsed into a LiveListSection.
     */
    @GET("/smallAndApp/liveLinkMic/queryLiveMicList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.LiveListSection>> getLinkQueue(
            @Query("liveId") String liveId);

    /**
     * Same request as getWinnerListForPerson.
     */
    @POST("/smallAndApp/live/getWinnerListForPerson")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.LotteryPage>> getWinningRecords(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getZfbKF.
     */
    @POST("/smallAndApp/live/getZfbKF")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.CustomerServiceInfo>> getCustomerServiceInfo();

    /**
     * Same request as queryMyInfluenceDetails.
     */
    @POST("/smallAndApp/recording/queryMyInfluenceDetails")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.PageResult>> getInviteeList(
            @Query("houseCurrencyDetailsId") String houseCurrencyDetailsId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize
    );

    /**
     * Three-argument overload that calls the live special coupon path.
     */
    @POST("/smallAndApp/liveSpecial/getLiveSpecialCouponForBuliding")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PageResult2>> getCouponList(
            @Query("specialCouponId") String specialCouponId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Zero-argument overload that calls getIndexCouponListForNew.
     */
    @POST("/smallAndApp/coupon/getIndexCouponListForNew")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.module.home.feed.CouponInfo2>>> getCouponList();

    /**
     * Same request as getMySignUpActiveList.
     */
    @POST("/smallAndApp/live/getMySignUpActiveList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ActivityRegistrationPage>> getRegistrationRecords(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getAutoReplyList.
     */
    @POST("/smallAndApp/customerService/getAutoReplyList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ContentTimeline>> getAutoReplyInfo();

    /**
     * Same request as getLotteryList, parsed into the home-feed LotteryPage.
     */
    @POST("/smallAndApp/live/getLotteryList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.LotteryPage>> getLiveWinRecords(
            @Query("liveId") String liveId,
            @Query("pageSize") String pageSize,
            @Query("currentPage") String currentPage);

    /**
     * Third model for the getZfbKF request.
     */
    @POST("/smallAndApp/live/getZfbKF")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.UserProfile3>> getCustomerService();

    /**
     * Same request as getCurrencyInviteDetail.
     */
    @POST("/smallAndApp/houseCurrency/getCurrencyInviteDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PageResult3>> getTaskList(
            @Query("fissionId") String fissionId,
            @Query("type") String type,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as myHouseCurrency.
     */
    @POST("/smallAndApp/number/myHouseCurrency")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.CurrencyInfo>> getCurrencyInfo();

    /**
     * Same request as getMallList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/houseCurrency/getMallList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PagedHomeList>> getGoodsList(
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Same request as getMyHeXiaoList.
     */
    @POST("/smallAndApp/coupon/getMyHeXiaoList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.CouponRecordPage>> getWriteOffRecords(
            @Query("subCouponCode") String subCouponCode,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getMyCouponList.
     */
    @POST("/smallAndApp/coupon/getMyCouponList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.CouponPageData>> getCoupons(
            @Query("status") String status,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as findMyAnswer.
     */
    @POST("/smallAndApp/find/findMyAnswer")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ConsultantQuestionPage>> getMyAnswers(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getAnalystLiveListDetail.
     */
    @POST("/smallAndApp/liveLinkMic/getAnalystLiveListDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.LiveLinkMicStats>> getLinkMicStats(
            @Query("liveId") String liveId);

    /**
     * Same request as getEndLiveMicList.
     */
    @POST("/smallAndApp/liveLinkMic/getEndLiveMicList")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.LiveUser>>> getLinkMicUserList(
            @Query("liveId") String liveId,
            @Query("tableType") String tableType,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as findMyQuestion.
     */
    @POST("/smallAndApp/find/findMyQuestion")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PageResultText>> getMyQuestions(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same form fields as queryBuildingTools, with each element read as BuildingInfo2.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/tool/queryBuildingTools")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.BuildingInfo2>>> getHouseTypeEvaluations(
            @Field("buildingId") String buildingId,
            @Field("isInSale") String isInSale);

    /**
     * Same request as getMoreBuildingDynamic, parsed into a CommentList.
     */
    @POST("/app/newHouse/moreBuildIngDynamicForNew")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.builds.detail.bean.CommentList>> getBuildingTrends(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("buildingId") String buildingId);

    /**
     * Same request as getLivePersonList.
     */
    @POST("/smallAndApp/live/getLivePersonList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.NumericPageInfo>> getRegistrationRecordDetail(
            @Query("signId") String signId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Takes an int roomId, as getPresaleRoomDetail does.
     */
    @GET("/app/newHouse/presaleRoomDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseDetail3>> getRoomDetail(
            @Query("roomId") int roomId);

    /**
     * Same request as getTelAndGroupNameByBuilding, parsed into a BuildingGroupBean.
     */
    @POST("/smallAndApp/presale/getTelAndGroupName")
    Observable<BaseResponse<BuildingGroupBean>> getBuildingByBuildId(
            @Query("buildingId") String buildingId);

    /**
     * Same request as getTelAndGroupName, parsed into a BuildingGroupBean.
     */
    @POST("/smallAndApp/presale/getTelAndGroupName")
    Observable<BaseResponse<BuildingGroupBean>> getBuildingByProjectId(
            @Query("project_base_id") String projectBaseId);

    /**
     * Same GET as getPresaleDetail, parsed into a PresaleProject.
     */
    @GET("/app/newHouse/presaleDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PresaleProject>> getPresaleInfo(
            @Query("presale_license_id") String presaleLicenseId);

    /**
     * Same request as queryHotBuildingCommentList.
     */
    @POST("/smallAndApp/index/queryHotBuildingCommentList")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.module.home.feed.HotTalk>>> getHotTalks(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getBuildingVideoDetail.
     */
    @POST("/smallAndApp/index/getBuildingVideoDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.VideoLikeInfo>> getBuildingVideo(
            @Query("buildingVideoId") String buildingVideoId);

    /**
     * Same request as getIndexHotBuildingVideo.
     */
    @POST("/smallAndApp/index/getIndexHotBuildingVideo")
    Observable<BaseResponse<List<VideoInfo>>> getHotBuildingVideos(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getPresaleRoom.
     */
    @POST("/smallAndApp/newHouse/getPresaleRoom")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.SalesDataBean>> getZeroRoomList(
            @Query("project_building_id") String projectBuildingId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as isJoinGroup.
     */
    @POST("/smallAndApp/newHouseGroup/isJoinGroup")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.GroupInfo>> getGroupInfo(
            @Query("groupId") String groupId);

    /**
     * Same GET as getFeatureList.
     */
    @GET("/app/secondHandHouse/getFeatureList")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.HouseFeature>>> getHouseFeatures();

    /**
     * Same GET as getSecondHandHousrConditions.
     */
    @GET("/app/secondHandHouse/getSecondHandHousrConditions")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.AddressData>> getAddressList(
            @Query("belongstoadress") String belongstoadress);

    /**
     * Same GET as getRoomAttribute.
     */
    @GET("/app/housingDictionary/getRoomAttribute")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseUnit>> getHouseUnitInfo(
            @Query("buildingId") String buildingId,
            @Query("loudongName") String loudongName,
            @Query("unitName") String unitName,
            @Query("roomName") String roomName);

    /**
     * Same GET as listConditions.
     */
    @GET("/houseMapController/listConditions")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.map.model.FilterOptions>> getFilterOptions(
            @Query("cityCode") String cityCode);

    /**
     * Same request as getBuildingEvaluatingList, with an untyped result.
     */
    @POST("/small/information/getBuildingEvaluatingList")
    Observable<BaseResponse<Object>> getHousePriceBuildings(
            @Query("type") String type,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("buildingName") String buildingName);

    /**
     * Same request as getDedicatedCustomer.
     */
    @POST("/smallAndApp/tool/dedicatedCustome")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.ChatAccountInfo>> getConsultantChatAccount();

    /**
     * Same form fields and path as queryGuessYouLikeBuilding, parsed into a BuildingList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouse/queryGuessYouLikeBuilding")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildingList>> getNearbyBuildings(
            @Field("buildingId") String buildingId,
            @Field("cantonId") String cantonId,
            @Field("price") String price,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Same request as getPlanPublicityCover.
     */
    @POST("/smallAndApp/newHouseDetail/getPlanPublicityCover")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.builds.detail.bean.PathInfo>> getPlanningInfo(
            @Query("buildingId") String buildingId);

    /**
     * Same request as getSandMapDetailHousePic.
     */
    @POST("/smallAndApp/newHouse/getSandMapDetailHousePic")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.builds.detail.bean.HousePlan>> getSandTable(
            @Query("buildingId") String buildingId);

    /**
     * Same request as getGoodConsultantList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/newHouse/goodConsultantList")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.module.builds.detail.bean.UserInfo>>> getConsultants(
            @Field("buildingId") String buildingId,
            @Field("isList") String isList);

    /**
     * Same request as getBuildingDynamic, parsed into a CommentList.
     */
    @FormUrlEncoded
    @POST("/app/newHouse/buildIngDynamicForNew")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.builds.detail.bean.CommentList>> getBuildingDynamics(
            @Field("buildingId") String buildingId);

    /**
     * Same GET as getUserAdditiveGroup.
     */
    @GET("/app/newHouse/userAdditiveGroup")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.module.home.feed.GroupCodeInfo>>> getGroupCodes();

    /**
     * Same five form fields as getQuestionAnswerList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getQuestionAnswerListForNew")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ForumQuestionPage>> getQuestionList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("type") String type,
            @Field("orderBy") String orderBy,
            @Field("seachValue") String seachValue);

    /**
     * Same four query keys as findHmfNewsById.
     */
    @POST("/small/information/findHmfNewsList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseListPage2>> getNewsList(
            @Query("id") String id,
            @Query("platForm") String platForm,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getSpecialCouponStatus.
     */
    @POST("/smallAndApp/liveSpecial/specialCouponStatus")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.CouponResult>> getCouponResult(
            @Query("specialCouponId") String specialCouponId);

    /**
     * Same GET as getPresaleBuildingDetail.
     */
    @GET("/app/newHouse/presaleBuildingDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PagedFloorResult>> getUnitFloors(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("project_building_id") String projectBuildingId,
            @Query("project_unit_id") String projectUnitId);

    /**
     * Same GET as getLiveSecondHandDetail.
     */
    @GET("/smallAndApp/live/getLiveSecondHandDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.LiveCategoryWrapper>> getSecondHandHouseList(
            @Query("liveId") String liveId);

    /**
     * The relative path has no leading slash, as in handleQueryCondition.
     */
    @GET("app/secondHandHouse/handleQueryConditionForHmf")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseFilterOptions>> getSecondHouseFilterOptions(
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY);

    /**
     * Same request as getLiveSecondHandDetailByClassifyId.
     */
    @POST("/smallAndApp/live/getLiveSecondHandDetailByClassiifyId")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.module.home.feed.LiveCategory>>> getHousesByClassify(
            @Query("liveId") String liveId,
            @Query("classifyId") String classifyId);

    /**
     * Same request as findRankingListSetting.
     */
    @POST("/small/newHouse/findRankingListSettingForSmall")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.RankingList>>> getRankingList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getLiveRedPacketMarquee.
     */
    @POST("/smallAndApp/live/getLiveRedPacketMarquee")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.RedPacketWinner>>> getRedPacketWinners(
            @Query("liveId") String liveId);

    /**
     * Same request as getBuildingInfoByLiveId.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getBuildingInfoByLiveId")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.HomeItem>> getHomeItem(
            @Field("liveId") String liveId);

    /**
     * Same request as findRankingList, parsed into a PageInfo.
     */
    @POST("/small/newHouse/findRankingListForSmall")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PageInfo>> getRankingDetail(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("id") String id);

    /**
     * The liveId overload calls live/getSpecialRoomDetail, while the int-based overload calls
     * specialRoom/list.
     */
    @GET("/smallAndApp/live/getSpecialRoomDetail")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.module.home.feed.SpecialRoomList>>> getSpecialRoomList(
            @Query("liveId") String liveId);

    /**
     * Four-argument overload that calls getBuildingEvaluatingList.
     */
    @POST("/small/information/getBuildingEvaluatingList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.BuildingPageResult>> getBuildingPage(
            @Query("type") String type,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("buildingName") String buildingName);

    /**
     * Two-argument overload that GETs queryHotEstate with an untyped result.
     */
    @GET("/app/newHouse/queryHotEstate")
    Observable<BaseResponse<Object>> getBuildingPage(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getMorningNewsList.
     */
    @POST("/smallAndApp/morningNews/morningNewslist")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.MorningPostInfo>> getMorningPostList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getAnalystHomepage.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/analyst/getAnalystHomepage")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.LiveRoom>> getAnalystDetail(
            @Field("analystId") String analystId);

    /**
     * Same request as getInvitationTopTwenty.
     */
    @POST("/smallAndApp/live/invitationTopTwenty")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.Invitee>>> getInviteList(
            @Query("liveId") String liveId);

    /**
     * The relative path has no leading slash, as in getLiveSpecialRoomDetail.
     */
    @FormUrlEncoded
    @POST("smallAndApp/live/getLiveSpecialRoomDetail")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.module.home.feed.SpecialBuilding>>> getBuildList(
            @Field("liveId") String liveId,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Same GET as getIndexActiveArea.
     */
    @GET("/smallAndApp/presale/indexActiveArea")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.HomeBanner2>>> getHomeAdList();

    /**
     * Same request as getLiveSpecialList.
     */
    @POST("/smallAndApp/liveSpecial/getLiveSpecialList")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.SpecialActiveInfo>>> getSpecialList(
            @Query("liveId") String liveId);

    /**
     * Same request as grabRedPacketList, parsed into a RedPacketInfo.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/redPack/grabRedPacketList")
    Observable<BaseResponse<RedPacketInfo>> getMoneyDetail(
            @Field("redPacketId") String redPacketId,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * The relative path has no leading slash, as in getLiveNewYudingDetail.
     */
    @FormUrlEncoded
    @POST("smallAndApp/live/getLiveNewYudingDetail")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.module.home.feed.AdItem>>> getShopList(
            @Field("liveId") String liveId,
            @Field("pageSize") String pageSize,
            @Field("currentPage") String currentPage);

    /**
     * Same request as getGroupListByBuildingId, parsed into a LiveGroupInfo.
     */
    @POST("/smallAndApp/newHouseGroup/getGroupListByBuildingId")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.LiveGroupInfo>> getLiveBuildingInfo(
            @Query("buildingId") String buildingId);

    /**
     * Same sixteen filters as getNonlocalPropertyList.
     */
    @GET("/smallAndApp/newHouseDetail/getNonlocalPropertyList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.BuildingPage>> getOtherCityHouseList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    /**
     * Same request as getLiveRedPacketList, parsed into RedPacketRecord elements.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/redPack/liveRedPacketList")
    Observable<BaseResponse<List<RedPacketRecord>>> getMoneyList(
            @Field("liveId") String liveId,
            @Field("isAll") String isAll);

    /**
     * Same request as getAnalystListByCityCode.
     */
    @POST("/smallAndApp/analyst/getAnalystListByCityCode")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.module.home.feed.LiveRoom>>> getAnalystList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getLiveChatHistory.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getLiveChatHistory")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.ChatMessage>>> getChatHistory(
            @Field("liveId") String liveId);

    /**
     * Same request as getShopGoodsOrSpecialList.
     */
    @POST("/smallAndApp/live/getShopGoodsOrSpecialList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.GoodsHomeData>> getLiveGoods(
            @Query("liveId") String liveId);

    /**
     * Same request as getMorningNewsDetail.
     */
    @POST("/smallAndApp/morningNews/morningNewsDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.HomeInfo>> getMorningPost(
            @Query("id") String id);

    /**
     * Same request as liveSignUp, parsed into a String.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/liveSignUp")
    Observable<BaseResponse<String>> signUpForLive(
            @Field("liveId") String liveId,
            @Field("phone") String phone,
            @Field("checkCode") String checkCode,
            @Field("nickName") String nickName);

    /**
     * Same GET as readLookAroundNotice.
     */
    @GET("/app/notice/readLookAroundNotice")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.SecondHouseItem>> getNoticeDetail(
            @Query("noticeId") String noticeId,
            @Query("noticeType") String noticeType);

    /**
     * Same GET as readInteractionNotice.
     */
    @GET("/smallAndApp/message/readInteractionNotice")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.UserProfile2>> readInteractionMessage(
            @Query("interactionId") String interactionId);

    /**
     * Same request as getLiveIconRemain.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getLiveIconRemain")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.HomeActivity>>> getLiveActivities(
            @Field("liveId") String liveId);

    /**
     * Same GET as findColumn.
     */
    @GET("/small/information/findColumn")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.VideoConfig>>> getInfoChannels();

    /**
     * Same request as youCanAskList.
     */
    @POST("/smallAndApp/find/youCanAskList")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.QuesTagItem>>> getQuesTags();

    /**
     * Same request as getAnswerHead.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getAnswerHeadForNew")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ForumQuestion>> getQuestionDetail(
            @Field("questionId") String questionId);

    /**
     * Same request as getMainAnswerTitle.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getMainAnswerTitle")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.QuestionReply>> getReplyDetail(
            @Field("id") String id);

    /**
     * Same request as getTopicMainList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getTopicMainList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.CommentPage>> getTalkComments(
            @Field("topicId") String topicId,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Same request as getTopicList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getTopicList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ArticlePage>> getArticlePage(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Same request as getAnswerList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/find/getAnswerList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.CommentPage>> getTalkReplyList(
            @Field("replyId") String replyId,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Same request as getLotteryRules.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/live/getLotteryRules")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.LotteryDetail>> getLotteryDetail(
            @Field("liveId") String liveId,
            @Field("lotteryId") String lotteryId);

    /**
     * Same request as myUpdateNickNameStatus, with an untyped result.
     */
    @POST("/smallAndApp/userInfo/myUpdateNickNameStatus")
    Observable<BaseResponse<Object>> checkNickName();

    /**
     * This overload sends groupId, nickName and paging to getAddBlackList, not to
     * getGroupMemberList.
     */
    @POST("/smallAndApp/newHouseGroup/getAddBlackList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.groupmodel.GroupMemberList>> getGroupMemberList(
            @Query("groupId") String groupId,
            @Query("nickName") String nickName,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as applyAssessment.
     */
    @FormUrlEncoded
    @POST("/app/secondHandHouse/applyAssessment")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ApplyResult>> applyAssessmentResult(
            @Field("secondHandHouseId") String secondHandHouseId);

    /**
     * Same form fields and path as bindPhoneByThirdMerge, parsed into an ApplyResult.
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/bindPhoneByThirdMerge")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ApplyResult>> bindMobileResult(
            @Field("phone") String phone,
            @Field("checkCode") String checkCode,
            @Field("id") String id);

    /**
     * Same GET as clickRentalSecond, including the housType key.
     */
    @GET("/app/my/buyHouse/clickRentalSencond")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PropertyPage>> checkPropertyPublish(
            @Query("id") String id,
            @Query("housType") String housType,
            @Query("type") String type);

    /**
     * Same fields and path as findpassword, parsed into an ApplyResult.
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/findpassword")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ApplyResult>> findPasswordResult(@Field("phone") String phone,
                                                     @Field("checkCode") String checkCode,
                                                     @Field("password") String password);

    /**
     * Identical to getAddressList.
     */
    @GET("/app/secondHandHouse/getSecondHandHousrConditions")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.AddressData>> getAddressTree(
            @Query("belongstoadress") String belongstoadress);

    /**
     * Same GET as getAgentUserBaseInfo.
     */
    @GET("/app/agent/getAgentUserBaseInfo")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ChatAccountInfo>> getAgentChatAccount(
            @Query("agentUserId") String agentUserId);

    /**
     * Same GET as getAccountDetailForChatAccount.
     */
    @GET("/app/newHouse/accountDetailForChatAccount")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ChatAccountInfo>> getUserChatAccount(
            @Query("chatAccount") String chatAccount);

    /**
     * Same request as myEvaluateEntrust.
     */
    @FormUrlEncoded
    @POST("app/secondHandHouse/myEvaluateEntrust")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.AssessReportResponse>> getAssessReportList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Same request as myEvaluateConcern.
     */
    @FormUrlEncoded
    @POST("/app/secondHandHouse/myEvaluateConcern")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseListResponse2>> getAttentionHouses(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Same GET as getHomeBanner.
     */
    @GET("/app/index/index/listBanner")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.BannerBean>>> getBannerList(
            @Query("cityCode") String cityCode);

    /**
     * Same four name keys as getRoomAttribute.
     */
    @GET("/app/housingDictionary/getRoomAttribute")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.BuildingInfo2>> getRoomBuildingInfo(
            @Query("buildingId") String buildingId,
            @Query("loudongName") String loudongName,
            @Query("unitName") String unitName,
            @Query("roomName") String roomName);

    /**
     * Same request as getPresaleRoom.
     */
    @POST("/smallAndApp/newHouse/getPresaleRoom")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.BuildingListResponse>> getPresaleRoomList(
            @Query("project_building_id") String projectBuildingId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getEstateConsultantInfo.
     */
    @GET("/app/newHouse/getEstateConsultantInfo")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ConsultantInfo>> getEstateConsultant(
            @Query("buildingId") String buildingId,
            @Query("projectId") String projectId);

    /**
     * Same coordinates and path as getNewHouseConditions, parsed into a FilterData.
     */
    @GET("/app/newHouse/listConditionsFowNew")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.FilterData>> getFilterData(
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    /**
     * Same request as getIndexLoopAd.
     */
    @GET("/smallAndApp/presale/indexLoopAd")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.AdBean>>> getHomeAds(
            @Query("cityCode") String cityCode);

    /**
     * Same GET as getCoopenAppNewHouse.
     */
    @GET("/app/newHouse/coopenAppNewHouse")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.AdBean>>> getPopupAds();

    /**
     * Same sixteen filters and POST path as getMoreHotRecommended, parsed into a HotHouseResponse.
     */
    @POST("/app/newHouse/moreHotRecommendedApp")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HotHouseResponse>> getHotRecommendList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    /**
     * Same int paging as getIndexNewOpenApp.
     */
    @GET("/app/newHouse/indexNewOpenApp")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseListBean>> getLatestOpeningHouses(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("cityCode") String cityCode);

    /**
     * Same request as getIndexComingPresellApp.
     */
    @GET("/app/newHouse/indexComingPresellApp")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseListBean>> getPresaleHouses(
            @Query("cityCode") String cityCode,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getRecommendBuildingsApp.
     */
    @GET("/app/newHouse/queryRecommendBuildings")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseListBean>> getRecommendHouses(
            @Query("cityCode") String cityCode,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same GET as selectMessageNoReadNumber.
     */
    @GET("/smallAndApp/message/selectMessageNoReadNumber")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.MessageCountBean>> getMessageCount();

    /**
     * Same map request as getNewHouseListForV2.
     */
    @GET("/app/newHouse/listNewHousesForNew")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseListResponse>> getNewHouseResponse(
            @QueryMap Map<String, String> params);

    /**
     * Same sixteen filters and path as getMoreNewOpenApp.
     */
    @GET("/app/newHouse/moreNewOpenApp")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseListResponse>> getNewHouseListResponse(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY
    );

    /**
     * Same seventeen keys and path as getHomePageNewList.
     */
    @GET("/app/newHouse/homePageForNewList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.NewHouseResult>> getHomeNewHouseList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("cantonId") String cantonId,
            @Query("metroLineId") String metroLineId,
            @Query("loopLineId") String loopLineId,
            @Query("nearBy") String nearBy,
            @Query("unitPriceId") String unitPriceId,
            @Query("layoutId") String layoutId,
            @Query("areaId") String areaId,
            @Query("managerTypeId") String managerTypeId,
            @Query("salesStatus") String salesStatus,
            @Query("featureId") String featureId,
            @Query("sort") String sort,
            @Query("openDateId") String openDateId,
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY,
            @Query("highVersion") String highVersion
    );

    /**
     * Third model for the presaleDetail GET.
     */
    @GET("/app/newHouse/presaleDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.PresaleInfo>> getPresaleInfoPage(
            @Query("presale_license_id") String presaleLicenseId);

    /**
     * Same GET as getRentalHouseBanner.
     */
    @GET("/app/rentalHouse/rentalHouseBanner")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.BannerBean>>> getRentBanners();

    /**
     * Same request as getConditions.
     */
    @GET("/app/rentalHouse/getConditions")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.RentFilterConfig>> getRentFilter(
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY);

    /**
     * Same map request as getRentalPage.
     */
    @GET("/app/rentalHouse/rentalList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.RentHouseListResult>> getRentList(
            @QueryMap Map<String, String> params);

    /**
     * Same path and 30-second cache header as queryTenRecommendedHouses, read as RentHouseItem
     * elements.
     */
    @GET("/hmfApp/homePage/queryTenRecommended")
    @Headers("Cache-Control: max-age=30")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.RentHouseItem>>> getRentalHouses(
            @Query("type") String type,
            @Query("cityCode") String cityCode);

    /**
     * Same path and header again, read as SecondHouseBean elements.
     */
    @GET("/hmfApp/homePage/queryTenRecommended")
    @Headers("Cache-Control: max-age=30")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.SecondHouseBean>>> getSecondHouses(
            @Query("type") String type,
            @Query("cityCode") String cityCode);

    /**
     * Third model for presaleRoomDetail, with an int roomId.
     */
    @GET("/app/newHouse/presaleRoomDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HouseDetail3>> getRoomInfo(
            @Query("roomId") int roomId);

    /**
     * Same GET as getRoomPic.
     */
    @GET("/app/newHouse/getRoomPic")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.BannerBean>> getRoomBanner(
            @Query("roomId") String roomId);

    /**
     * Same request as getBrowseHistoryHouseList.
     */
    @FormUrlEncoded
    @POST("/app/my/browseHistory/browseHistoryHouseList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.HistoryData>> getScanHistory(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize);

    /**
     * Same GET as getSecondHouseBanner.
     */
    @GET("/app/secondHandHouse/getSecondHouseBannerForHmf")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.BannerBean>>> getSecondHandBanners();

    /**
     * The relative path has no leading slash, as in handleQueryCondition.
     */
    @GET("app/secondHandHouse/handleQueryConditionForHmf")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.SecondHandFilterConfig>> getSecondHandFilter(
            @Query("gpsX") String gpsX,
            @Query("gpsY") String gpsY);

    /**
     * Same map request as getSecondHouseListForHmf.
     */
    @GET("/app/secondHandHouse/listForHmf")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.SecondHandListResult>> getSecondHandList(
            @QueryMap Map<String, String> params);

    /**
     * Third model for presaleBuildingDetail.
     */
    @GET("/app/newHouse/presaleBuildingDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.UnitInfo>> getUnitInfo(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("project_building_id") String projectBuildingId,
            @Query("project_unit_id") String projectUnitId);

    /**
     * Same GET as findBuildingEnterStates.
     */
    @GET("/app/my/dynatownSettled/findBuildingEnterStates")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.VerifyStatusBean>> getVerifyStatus();

    /**
     * Same form fields and path as editNickName, with an int id.
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/editNickName")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ApplyResult>> modifyName(
            @Field("id") int id,
            @Field("nickName") String nickName);

    /**
     * Same fields and path as editPassword, parsed into an ApplyResult.
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/editPassword")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ApplyResult>> modifyPassword(@Field("checkCode") String checkCode,
                                                     @Field("password") String password,
                                                     @Field("phone") String phone);

    /**
     * Here too the mobile argument is sent under the key phone.
     */
    @GET("/app/secondHandHouse/oneKeySale")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ApplyResult>> oneClickSale(
            @Query("phone") String mobile);

    /**
     * Same map request as saveOrUpdateSecondhandHouse.
     */
    @FormUrlEncoded
    @POST("/app/secondHandHouse/saveOrUpdateSecondhandHouseForAPP")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ApplyResult>> publishSecondHouseResult(
            @FieldMap Map<String, String> params);

    /**
     * Same relative-path GET as addChatHistory.
     */
    @GET("app/chat/addChatHistory")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.ApplyResult>> saveChatRecord(
            @Query("from") String from,
            @Query("message") String message,
            @Query("to") String to);

    /**
     * Same GET as searchHousingEstateForHmf.
     */
    @GET("/app/secondHandHouse/searchHousingEstateForHmf_6")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.AreaEntity>>> searchArea(
            @Query("houseName") String houseName);

    /**
     * Same form fields and path as loginByThirdMerge, but parsed into a UserInfo instead of
     * DeviceIds.
     */
    @FormUrlEncoded
    @POST("/app/sso/hmfaccount/loginByThirdMerge")
    Observable<BaseResponse<UserInfo>> thirdPartyLoginUser(
            @Field("headImg") String headImg, @Field("openId") String openId,
            @Field("thirdType") String thirdType,
            @Field("userName") String userName);

    /**
     * Same request as scanCouponCode.
     */
    @POST("/smallAndApp/coupon/scanCouponCode")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.Coupon>> scanCoupon(
            @Query("couponCode") String couponCode);

    /**
     * Same request as scanSpecialCode.
     */
    @POST("/smallAndApp/liveSpecial/scanSpecialCode")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.Coupon>> scanSpecialCoupon(
            @Query("orderCode") String orderCode);

    /**
     * Same map request as getConsultantQuestionList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/getConsultantQuestionList")
    Observable<BaseResponse<List<com.welronia.zhaofangbao.android.entry.QuestionEntry>>> getConsultantQuestions(
            @FieldMap Map<String, String> params);

    /**
     * Same map request as getConsultantAnswerList.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/consultant/getConsultantAnswerList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.QaPage>> getConsultantAnswerPage(
            @FieldMap Map<String, String> params);

    /**
     * Same request as getAnalystLiveList.
     */
    @POST("/smallAndApp/liveLinkMic/getAnalystLiveList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.LivePage>> getAnalystLivePage(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as exchangeRecording.
     */
    @POST("/smallAndApp/recording/exchangeRecording")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.feed.ExchangeRecordPage>> getExchangeRecordPage(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize);

    /**
     * Same request as getMySpecialCouponDetail, parsed into the nested
     * CouponDetailRes.CouponDetail.
     */
    @POST("/smallAndApp/myOrder/getMySpecialCouponDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.model.CouponDetailRes.CouponDetail>> getSpecialOrderDetail(
            @Query("orderId") String orderId);

    /**
     * Posts buildingId and reads the nested LoupanDetailResponse.LoupanDetail.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/coupon/getLoupanDetail")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.bean.LoupanDetailResponse.LoupanDetail>> getLoupanDetail(
            @Field("buildingId") String buildingId);

    /**
     * Posts only type and reads a CouponCodeRes.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/coupon/getCouponCode")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.CouponCodeRes>> getCouponCode(
            @Field("type") String type);

    /**
     * Paging, couponType and buildingId go as form fields; a null couponType is left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/coupon/getBuildingCouponList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.CouponBean>> getBuildingCouponList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("couponType") String couponType,
            @Field("buildingId") String buildingId);

    /**
     * Posts buildingId and reads a SpecialHouseResult.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/coupon/getTejiaHouseList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.module.home.bean.SpecialHouseResult>> getTejiaHouseList(
            @Field("buildingId") String buildingId);

    /**
     * Paging plus buildingId go in the form body, and the reply is a XiaofeiquanResult.
     */
    @FormUrlEncoded
    @POST("/smallAndApp/coupon/getXiaofeiquanList")
    Observable<BaseResponse<com.welronia.zhaofangbao.android.entry.XiaofeiquanResult>> getXiaofeiquanList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("buildingId") String buildingId);
}
