/*
 * Wraps each request the app makes into one call on a shared ApiService and returns an RxJava
 * Observable of the unpacked payload. The service sits in the static apiService field, so
 * bindApiService must run before any request method. Each request method calls apiService as soon
 * as it is invoked, so a null field throws NullPointerException at that point and never reaches
 * onError. Every request method except getVersionInfo goes through call, which adds schedule's
 * threading and turns a BaseResponse into its data or an error. Many public methods are aliases
 * that issue the same service request under another name, so changing one endpoint affects all of
 * its aliases.
 */
package api;

import com.welronia.common.retrofit.callback.BaseResponse;
import com.welronia.zhaofangbao.android.entry.LiveSpecialCoupon;
import com.welronia.zhaofangbao.android.entry.ActivityRegistrationPage;
import com.welronia.zhaofangbao.android.entry.AddressData;
import com.welronia.zhaofangbao.android.entry.AnalystProfile;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.ApiResult3;
import com.welronia.zhaofangbao.android.entry.AppConfig;
import com.welronia.zhaofangbao.android.entry.ArticlePage;
import com.welronia.zhaofangbao.android.entry.ArticleSummary;
import com.welronia.zhaofangbao.android.entry.Banner2;
import com.welronia.zhaofangbao.android.entry.BuildingBlock;
import com.welronia.zhaofangbao.android.entry.BuildingGroupBean;
import com.welronia.zhaofangbao.android.entry.BuildingInfo;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.entry.BuildingMsgResponse;
import com.welronia.zhaofangbao.android.entry.BuildingNoEntry;
import com.welronia.zhaofangbao.android.entry.BuildingPageData;
import com.welronia.zhaofangbao.android.entry.BuildingPageResult;
import com.welronia.zhaofangbao.android.entry.BuildingPageResult2;
import com.welronia.zhaofangbao.android.entry.BuildingRef;
import com.welronia.zhaofangbao.android.entry.BuildingUnit;
import com.welronia.zhaofangbao.android.entry.BuildingUnit2;
import com.welronia.zhaofangbao.android.entry.BuildingVoiceResult;
import com.welronia.zhaofangbao.android.entry.ChatAccountInfo;
import com.welronia.zhaofangbao.android.entry.ChatMemberList;
import com.welronia.zhaofangbao.android.entry.ChatMessage;
import com.welronia.zhaofangbao.android.entry.CirclePost;
import com.welronia.zhaofangbao.android.entry.City;
import com.welronia.zhaofangbao.android.entry.CityListResponse;
import com.welronia.zhaofangbao.android.entry.CommentPage;
import com.welronia.zhaofangbao.android.entry.CommentPage2;
import com.welronia.zhaofangbao.android.entry.ConstructTypeHolder;
import com.welronia.zhaofangbao.android.entry.ConsultantAccount;
import com.welronia.zhaofangbao.android.entry.ConsultantInfo;
import com.welronia.zhaofangbao.android.entry.ConsultantQuestionPage;
import com.welronia.zhaofangbao.android.entry.ContentTimeline;
import com.welronia.zhaofangbao.android.entry.Coupon2;
import com.welronia.zhaofangbao.android.entry.CouponPageData;
import com.welronia.zhaofangbao.android.entry.CouponRecordPage;
import com.welronia.zhaofangbao.android.entry.CustomerServiceInfo;
import com.welronia.zhaofangbao.android.entry.DeviceIds;
import com.welronia.zhaofangbao.android.entry.DoublePagedResult;
import com.welronia.zhaofangbao.android.entry.FavoriteRecord;
import com.welronia.zhaofangbao.android.entry.FavoriteStats;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.ForumQuestion;
import com.welronia.zhaofangbao.android.entry.ForumQuestionPage;
import com.welronia.zhaofangbao.android.entry.GoodsHomeData;
import com.welronia.zhaofangbao.android.entry.GroupInfo;
import com.welronia.zhaofangbao.android.entry.HelperAnalystInfo;
import com.welronia.zhaofangbao.android.entry.HomeActivity;
import com.welronia.zhaofangbao.android.entry.HomeBanner2;
import com.welronia.zhaofangbao.android.entry.HomeBannerBean;
import com.welronia.zhaofangbao.android.entry.HomeData;
import com.welronia.zhaofangbao.android.entry.HomePageBannerEntry;
import com.welronia.zhaofangbao.android.entry.HouseDetail;
import com.welronia.zhaofangbao.android.entry.HouseDetail2;
import com.welronia.zhaofangbao.android.entry.HouseDetail3;
import com.welronia.zhaofangbao.android.entry.HouseFeature;
import com.welronia.zhaofangbao.android.entry.HouseFilterOptions;
import com.welronia.zhaofangbao.android.entry.HouseListPage2;
import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;
import com.welronia.zhaofangbao.android.entry.HouseUnit;
import com.welronia.zhaofangbao.android.entry.IntPagedResult;
import com.welronia.zhaofangbao.android.entry.IntegralConfig;
import com.welronia.zhaofangbao.android.entry.InterestPercentData;
import com.welronia.zhaofangbao.android.entry.Invitee;
import com.welronia.zhaofangbao.android.entry.JoinResult;
import com.welronia.zhaofangbao.android.entry.LabelSource;
import com.welronia.zhaofangbao.android.entry.LanguageListResponse;
import com.welronia.zhaofangbao.android.entry.LiveLinkMicStats;
import com.welronia.zhaofangbao.android.entry.LiveListResult;
import com.welronia.zhaofangbao.android.entry.LiveRoomInfo;
import com.welronia.zhaofangbao.android.entry.LiveUser;
import com.welronia.zhaofangbao.android.entry.LookRecordPageResult;
import com.welronia.zhaofangbao.android.entry.LotteryPage;
import com.welronia.zhaofangbao.android.entry.MemberProfile;
import com.welronia.zhaofangbao.android.entry.MessagePage;
import com.welronia.zhaofangbao.android.entry.MessageCenter;
import com.welronia.zhaofangbao.android.entry.MessageCountInfo;
import com.welronia.zhaofangbao.android.entry.MessagePageResult;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.entry.NewHouseResponse;
import com.welronia.zhaofangbao.android.entry.NumericPageInfo;
import com.welronia.zhaofangbao.android.entry.PageInfo;
import com.welronia.zhaofangbao.android.entry.PageResult2;
import com.welronia.zhaofangbao.android.entry.PageResult3;
import com.welronia.zhaofangbao.android.entry.PageResultText;
import com.welronia.zhaofangbao.android.entry.PageStats;
import com.welronia.zhaofangbao.android.entry.PagedBuildingList;
import com.welronia.zhaofangbao.android.entry.PagedFloorResult;
import com.welronia.zhaofangbao.android.entry.PagedHomeList;
import com.welronia.zhaofangbao.android.entry.PagedHouseList;
import com.welronia.zhaofangbao.android.entry.PostPageResult;
import com.welronia.zhaofangbao.android.entry.PresaleProject;
import com.welronia.zhaofangbao.android.entry.ProgressRecord;
import com.welronia.zhaofangbao.android.entry.ProjectPage;
import com.welronia.zhaofangbao.android.entry.ProjectVoiceConfig;
import com.welronia.zhaofangbao.android.entry.PropertyPageData;
import com.welronia.zhaofangbao.android.entry.QuesTagItem;
import com.welronia.zhaofangbao.android.entry.QuestionAnswer;
import com.welronia.zhaofangbao.android.entry.QuestionReply;
import com.welronia.zhaofangbao.android.entry.RankingList;
import com.welronia.zhaofangbao.android.entry.RedPacketInfo;
import com.welronia.zhaofangbao.android.entry.RedPacketRecord;
import com.welronia.zhaofangbao.android.entry.RedPacketWinner;
import com.welronia.zhaofangbao.android.entry.ReleaseHistoryResult;
import com.welronia.zhaofangbao.android.entry.SalesDataBean;
import com.welronia.zhaofangbao.android.entry.SearchConditions;
import com.welronia.zhaofangbao.android.entry.SecondHandProduct;
import com.welronia.zhaofangbao.android.entry.SecondHouseItem;
import com.welronia.zhaofangbao.android.entry.SelectableOption;
import com.welronia.zhaofangbao.android.entry.ShareDetail;
import com.welronia.zhaofangbao.android.entry.ShareInfo;
import com.welronia.zhaofangbao.android.entry.ShareTaskInfo;
import com.welronia.zhaofangbao.android.entry.ShowroomLocation;
import com.welronia.zhaofangbao.android.entry.SpecialActiveInfo;
import com.welronia.zhaofangbao.android.entry.Task;
import com.welronia.zhaofangbao.android.entry.TypeCategory;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.entry.UserProfile;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.entry.UserProfile3;
import com.welronia.zhaofangbao.android.entry.VideoConfig;
import com.welronia.zhaofangbao.android.entry.VideoListData;
import com.welronia.zhaofangbao.android.entry.VoiceGuideData;
import com.welronia.zhaofangbao.android.entry.WxPayParams;
import com.welronia.zhaofangbao.android.groupmodel.BlackMemberList;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import com.welronia.zhaofangbao.android.groupmodel.GroupMemberList;
import com.welronia.zhaofangbao.android.groupmodel.LabelItem;
import com.welronia.zhaofangbao.android.groupmodel.VoteInfo;
import com.welronia.zhaofangbao.android.map.model.CantonTree;
import com.welronia.zhaofangbao.android.map.model.MapSearchResult;
import com.welronia.zhaofangbao.android.map.model.SearchResult;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ActivityInfo;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildDetail;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildingList;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildingMedia;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.CommentList;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.CommentList2;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.FavoriteResult;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.HousePlan;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.HouseType;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ImageGroup;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.NewsArticle;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.NewsSummary;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.PathInfo;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.QuestionList;
import com.welronia.zhaofangbao.android.module.builds.model.BuildingItem;
import com.welronia.zhaofangbao.android.module.home.feed.AdItem;
import com.welronia.zhaofangbao.android.module.home.feed.ApartmentDetail;
import com.welronia.zhaofangbao.android.module.home.feed.BuildingPage;
import com.welronia.zhaofangbao.android.module.home.feed.CouponInfo2;
import com.welronia.zhaofangbao.android.module.home.feed.CouponResult;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyInfo;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyPage;
import com.welronia.zhaofangbao.android.module.home.feed.GroupCodeInfo;
import com.welronia.zhaofangbao.android.module.home.feed.HomeGroup;
import com.welronia.zhaofangbao.android.module.home.feed.HomeInfo;
import com.welronia.zhaofangbao.android.module.home.feed.HomeItem;
import com.welronia.zhaofangbao.android.module.home.feed.HomeMenuConfig;
import com.welronia.zhaofangbao.android.module.home.feed.HotTalk;
import com.welronia.zhaofangbao.android.module.home.feed.HouseHideStatus;
import com.welronia.zhaofangbao.android.module.home.feed.HouseTradeInfo;
import com.welronia.zhaofangbao.android.module.home.feed.InviteRecordResponse;
import com.welronia.zhaofangbao.android.module.home.feed.LikeStatus;
import com.welronia.zhaofangbao.android.module.home.feed.LiveCategory;
import com.welronia.zhaofangbao.android.module.home.feed.LiveCategoryWrapper;
import com.welronia.zhaofangbao.android.module.home.feed.LiveGroupInfo;
import com.welronia.zhaofangbao.android.module.home.feed.LiveListSection;
import com.welronia.zhaofangbao.android.module.home.feed.LiveRoom;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryDetail;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryResult;
import com.welronia.zhaofangbao.android.module.home.feed.MorningPostInfo;
import com.welronia.zhaofangbao.android.module.home.feed.NewsPage;
import com.welronia.zhaofangbao.android.module.home.feed.PageResult;
import com.welronia.zhaofangbao.android.module.home.feed.PropertyCertInfo;
import com.welronia.zhaofangbao.android.module.home.feed.RedPacketResult;
import com.welronia.zhaofangbao.android.module.home.feed.SignUpResult;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialBuilding;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialRoomList;
import com.welronia.zhaofangbao.android.module.home.feed.VerifyInfo;
import com.welronia.zhaofangbao.android.module.home.feed.VideoInfo;
import com.welronia.zhaofangbao.android.module.home.feed.VideoLikeInfo;
import com.welronia.zhaofangbao.android.module.mine.exploration.BuildingVideoInfo;
import com.welronia.zhaofangbao.android.entry.ArticlePage2;
import com.welronia.zhaofangbao.android.entry.Coupon;
import com.welronia.zhaofangbao.android.entry.LivePage;
import com.welronia.zhaofangbao.android.entry.OfflineFlag;
import com.welronia.zhaofangbao.android.entry.QaPage;
import com.welronia.zhaofangbao.android.entry.QuestionEntry;
import com.welronia.zhaofangbao.android.entry.TaskListResult;
import com.welronia.zhaofangbao.android.entry.VerifyStatus;
import com.welronia.zhaofangbao.android.module.home.feed.ExchangeRecordPage;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 接口调用入口：每个方法调用 ApiService 的一个接口，在 io 线程请求、主线程回调。
 * BaseResponse 的 code 为 1 时把 data 交给订阅者（data 为空时只有 onComplete）；否则以 info 为消息报错，
 * 经 ApiCallback 交给 app.error.ErrorHandler 转成 ApiException（code 0）。
 * ApiService 由 ApiClient2 创建后通过 bindApiService 设置。
 */
public class ApiClient {

    /**
     * Eager singleton, built when the class is initialised. It carries no state of its own: the
     * only other field is static, so every caller of getInstance shares the one bound service.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    /**
     * Static, so one binding serves INSTANCE and the static helpers alike. Instance methods
     * dereference it when they are called, which means binding a different service later only
     * affects requests built afterwards; Observables already returned keep the service they were
     * built from.
     */
    private static ApiService apiService;

    /**
     * Returns the same object on every call, so callers may cache it; there is nothing to
     * configure on the instance itself.
     */
    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the service for all later calls. Passing null is accepted here, but the next
     * request method would then fail with NullPointerException when it calls into the field.
     */
    public static void bindApiService(ApiService service) {
        apiService = service;
    }

    /**
     * subscribeOn moves the subscription, and with it the upstream request work, onto the io
     * scheduler. observeOn then delivers each item, error and completion on the Android main
     * thread. Any operator chained after this, such as the flatMap in call, therefore runs on the
     * main thread too.
     */
    private static <T> Observable<T> schedule(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** 旧版页面的接口入口 com.welronia.common.retrofit.api.ApiClient 也经由这里 */
    public static ApiService service() {
        // Hands out the raw service without scheduling or unwrapping, so a caller that subscribes
        // to it directly gets neither the thread switch nor the BaseResponse checks that call
        // applies; it returns null until bindApiService has run.
        return apiService;
    }

    /**
     * The answer is unwrapped on the main thread, where a screen disposes its request: a refusal
     * is then either delivered or dropped with the disposed request, never left undeliverable.
     */
    public static <T> Observable<T> call(Observable<BaseResponse<T>> request) {
        // T is inferred from the BaseResponse type argument of the service method, so each
        // wrapper's declared return type is tied at compile time to that service signature. For
        // example, listOnlineHmfCity yielding BaseResponse<CityListResponse> makes getCityList an
        // Observable<CityListResponse>. Errors raised before this flatMap, such as a failed
        // request, bypass the lambda and reach the subscriber unchanged.
        return schedule(request).flatMap(response -> {
            // A refused response becomes a plain RuntimeException whose message is the server's
            // info text, so subscribers tell refusals apart from transport failures only by
            // exception type and message; a null info gives an exception with a null message.
            if (!response.isSuccess()) {
                return Observable.<T>error(new RuntimeException(response.getInfo()));
            }
            // getData is read twice, once for the null test and once for the value, so data must
            // not change between the two reads.
            return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
        });
    }

    /**
     * The three arguments go to pageShare in the same order they arrive: liveId, platform, type.
     */
    public Observable<ApiResult> reportShare(String liveId, String platform, String type) {
        return call(apiService.pageShare(liveId, platform, type));
    }

    /**
     * Reports a share tied to one lottery inside a live room. The payload is typed Object, so
     * callers get whatever the converter built and must inspect it themselves.
     */
    public Observable<Object> reportShareObject(String liveId, String lotteryId) {
        return call(apiService.saveShareLiveJoinPerson(liveId, lotteryId));
    }

    /**
     * Sends shareType, relatedId and fissionId in order. The same triple feeds
     * shareIsHaveHouseCurrency in the share-check methods further down, which is a different
     * endpoint.
     */
    public Observable<Object> getHouseCurrencyByShare(String shareType, String relatedId, String fissionId) {
        return call(apiService.getHouseCurrencyByShare(shareType, relatedId, fissionId));
    }

    /**
     * The first argument of dayForTask is always null here; only taskType varies. reportAction,
     * submitTask, sendMessage, addEventRecord and markAsRead issue the identical request, so all
     * six differ only in the taskType their callers pass.
     */
    public Observable<ApiResult> reportConsultantShare(String taskType) {
        return call(apiService.dayForTask(null, taskType));
    }

    /**
     * The password goes first and webIMAccount second, which is the reverse of this method's own
     * wording. Keep that order if either signature changes.
     */
    public Observable<ApiResult> bindChatAccount(String password, String webIMAccount) {
        return call(apiService.createChatUser(password, webIMAccount));
    }

    public Observable<ConsultantAccount> getChatAccount() {
        return call(apiService.getChatAccount());
    }

    /**
     * Same request as verifyLivePassword; both pass liveId, then password, to
     * getZfbVerificationassord.
     */
    public Observable<Object> checkLivePassword(String liveId, String password) {
        return call(apiService.getZfbVerificationassord(liveId, password));
    }

    /**
     * Same request as getAccountInfo. The result is typed Object, so each caller decides how to
     * read it.
     */
    public Observable<Object> getUserInfo(String accountId) {
        return call(apiService.getUserInfo(accountId));
    }

    public Observable<LanguageListResponse> getLanguageList(String accountId) {
        return call(apiService.getZfbCommonLanguages(accountId));
    }

    /**
     * Same request as getChatUser; both look the profile up by chat account.
     */
    public Observable<AnalystProfile> getAnalystProfile(String chatAccount) {
        return call(apiService.getAnalystProfile(chatAccount));
    }

    /**
     * The multipart body is passed through untouched, so the caller builds every part. The answer
     * arrives as a single LabelItem.
     */
    public Observable<LabelItem> checkImageLabel(MultipartBody body) {
        return call(apiService.identifiPicture(body));
    }

    /**
     * optionIds is one string, so a multi-choice vote must be joined by the caller into whatever
     * form the service expects.
     */
    public Observable<VoteInfo> submitVote(String voteId, String optionIds) {
        return call(apiService.participantGroupVote(voteId, optionIds));
    }

    public Observable<VoteInfo> getVoteDetail(String voteId) {
        return call(apiService.getGroupVoteList(voteId));
    }

    /**
     * Parameters arrive as groupId then blackUserId but are handed to deleteBlack as blackUserId
     * then groupId. A swap here sends the ids to the wrong slots without a compile error, because
     * both are Strings.
     */
    public Observable<ApiResult> removeBlackMemberFromGroup(String groupId, String blackUserId) {
        return call(apiService.deleteBlack(blackUserId, groupId));
    }

    /**
     * Unlike removeBlackMemberFromGroup, no group id is sent, so the removal is not scoped to one
     * group.
     */
    public Observable<ApiResult> removeBlackMemberFromAllGroups(String blackUserId) {
        return call(apiService.deleteAllBlack(blackUserId));
    }

    /**
     * type is turned into text with String.valueOf, so 2 is sent as "2". The other three arguments
     * pass through in order.
     */
    public Observable<VoteInfo> createVote(String groupId, String question, int type, String optionName) {
        return call(apiService.publishGroupVote(groupId, question, String.valueOf(type), optionName));
    }

    /**
     * The middle argument is always null, so members are filtered only by groupId and nickName.
     * queryGroupMembers issues the identical request.
     */
    public Observable<List<ChatMember>> getGroupMembers(String groupId, String nickName) {
        return call(apiService.getGroupMembers(groupId, null, nickName));
    }

    public Observable<ApiResult> exitGroup(String groupId) {
        return call(apiService.quitGroup(groupId));
    }

    public Observable<Object> publishBreakNews(String content) {
        return call((Observable) apiService.checkSensitiveWords(content));
    }

    /**
     * Overloaded with uploadImage(MultipartBody). Supplying formType picks uploadPicAndIdentify
     * and yields a LabelSource. uploadFile(MultipartBody, String) and uploadFormFile are aliases
     * of this overload.
     */
    public Observable<LabelSource> uploadImage(MultipartBody body, String formType) {
        return call(apiService.uploadPicAndIdentify(body, formType));
    }

    /**
     * The one-argument form picks uploadPicForSmall and yields a String instead.
     * uploadFile(MultipartBody) is its alias.
     */
    public Observable<String> uploadImage(MultipartBody body) {
        return call(apiService.uploadPicForSmall(body));
    }

    public Observable<AnalystProfile> getChatUser(String chatAccount) {
        return call(apiService.getAnalystProfile(chatAccount));
    }

    /**
     * The payload is a raw Map, so keys and value types are unchecked and each caller reads them
     * by name. checkShare, getSharePrice, sharePrice, checkToShare, queryShareStatus and
     * getShareData send the same shareIsHaveHouseCurrency request with the same three arguments.
     */
    public Observable<Map> recordShare(String shareType, String relatedId, String fissionId) {
        return call(apiService.shareIsHaveHouseCurrency(shareType, relatedId, fissionId));
    }

    /**
     * getUploadVideoSignature also backs getUploadToken, fetchUploadKey, getUploadUrl and
     * getVideoSignature, so all five return the same String for the same server state.
     */
    public Observable<String> getUploadSignature() {
        return call(apiService.getUploadVideoSignature());
    }

    /**
     * Same request as recordAdvertClick; both send only the type string to
     * saveLiveHomeBannerTraffic.
     */
    public Observable<Object> recordProcess(String type) {
        return call(apiService.saveLiveHomeBannerTraffic(type));
    }

    public Observable<Object> getBrandPavilionInfo(String id) {
        return call(apiService.getBrandPavilionDetail(id));
    }

    public Observable<Map> checkShare(String shareType, String relatedId, String fissionId) {
        return call(apiService.shareIsHaveHouseCurrency(shareType, relatedId, fissionId));
    }

    public Observable<CityListResponse> getCityList() {
        return call(apiService.listOnlineHmfCity());
    }

    /**
     * The platform argument is fixed to "android", so only the device id varies between calls.
     */
    public Observable<Object> registerDevice(String deviceId) {
        return call(apiService.addStatisticsData(deviceId, "android"));
    }

    public Observable<HouseHideStatus> getHideStatus(String type, String version) {
        return call(apiService.isHideLive(type, version));
    }

    /**
     * Sends buildingId, phone and nickName in order. submitPriceRequest takes the same shape but
     * keys the request by project instead of by building.
     */
    public Observable<Object> submitBuildingPriceRequest(String buildingId, String phone, String nickName) {
        return call(apiService.submitBuildingPriceRequest(buildingId, phone, nickName));
    }

    public Observable<ApiResult> submitPriceRequest(String projectBaseId, String phone, String nickName) {
        return call(apiService.inquiryPriceByProject(projectBaseId, phone, nickName));
    }

    public Observable<List<BuildingItem>> searchNewHouse(String buildingName) {
        return call(apiService.getNewHouseListByBuildingName(buildingName));
    }

    /**
     * getHouseStats, getHomeMenu and getTransactMode issue this same getHomeMenuConfig request for
     * a city code. All four return the same HomeMenuConfig type.
     */
    public Observable<HomeMenuConfig> getHomeMenuConfig(String cityCode) {
        return call(apiService.getHomeMenuConfig(cityCode));
    }

    /**
     * Only buildingName comes from the caller. The first three arguments are the fixed strings
     * "2", "1" and "10", so this overload cannot ask for another page or page size.
     */
    public Observable<BuildingPageResult2> searchBuildings(String buildingName) {
        return call(apiService.searchBuildings("2", "1", "10", buildingName));
    }

    /**
     * Overload resolution picks this form for two Strings and the previous one for a single
     * String. The two forms call different service overloads and return different types, a list of
     * BuildingRef here.
     */
    public Observable<List<BuildingRef>> searchBuildings(String type, String buildingName) {
        return call(apiService.searchBuildings(type, buildingName));
    }

    public Observable<List<BuildingInfo>> searchRentalEstates(String searchName) {
        return call(apiService.searchHousingEstate(searchName));
    }

    /**
     * Calls getSurroundingFacility (singular). getBuildingDetail(String, String) calls
     * getSurroundingFacilities (plural) with the same arguments and return type, so the two are
     * separate service methods.
     */
    public Observable<ApartmentDetail> getApartmentDetail(String buildingId, String type) {
        return call(apiService.getSurroundingFacility(buildingId, type));
    }

    /**
     * price is forwarded as text next to merchantId. The result lists HouseType entries.
     */
    public Observable<List<HouseType>> getHouseTypes(String merchantId, String price) {
        return call(apiService.queryBuildingLayoutsByPrice(merchantId, price));
    }

    public Observable<List<BuildingInfo2>> getEvaluatedHouseTypes(String merchantId) {
        return call(apiService.getEvaluatedHouseTypes(merchantId));
    }

    /**
     * Same request as attention; both pass the layout id to attentionLayouts.
     */
    public Observable<Object> toggleHouseTypeFollow(String id) {
        return call(apiService.attentionLayouts(id));
    }

    /**
     * The two-String overload returns ApartmentDetail. The one-String overload below returns
     * BuildDetail from a different endpoint, so the number of arguments decides which payload
     * arrives.
     */
    public Observable<ApartmentDetail> getBuildingDetail(String buildingId, String type) {
        return call(apiService.getSurroundingFacilities(buildingId, type));
    }

    public Observable<BuildDetail> getBuildingDetail(String buildingId) {
        return call(apiService.queryBuildingBasic(buildingId));
    }

    /**
     * Only currentPage and buildingName vary. The first and third arguments are fixed at "2" and
     * "10".
     */
    public Observable<DoublePagedResult> getApartmentEvaluations(String currentPage, String buildingName) {
        return call(apiService.getApartmentEvaluations("2", currentPage, "10", buildingName));
    }

    /**
     * Arguments keep the order currentPage, pageSize, accountId.
     */
    public Observable<ReleaseHistoryResult> getReleaseHistory(String currentPage, String pageSize, String accountId) {
        return call(apiService.getReleaseHistory(currentPage, pageSize, accountId));
    }

    public Observable<Object> deleteHouseCircle(String id) {
        return call(apiService.delHouseCircle(id));
    }

    /**
     * Same request as reportContent; relevanceId, relevanceType and reportReason go through in
     * order.
     */
    public Observable<Object> report(String relevanceId, String relevanceType, String reportReason) {
        return call(apiService.toReport(relevanceId, relevanceType, reportReason));
    }

    public Observable<ApiResult> deleteRelease(String id) {
        return call(apiService.deleteConsultantDynamic(id));
    }

    /**
     * The amount goes out as text, so the caller must format it before calling.
     */
    public Observable<Object> exchangeCoin(String num) {
        return call(apiService.buyCornWithIntegral(num));
    }

    /**
     * Same request as fetchAimData; both read getIntegralAndCorn.
     */
    public Observable<IntegralConfig> getIntegralConfig() {
        return call(apiService.getIntegralAndCorn());
    }

    public Observable<ConsultantInfo> getConsultantInfo(String accountId) {
        return call(apiService.getConsultantInfo(accountId));
    }

    public Observable<List<ProgressRecord>> fetchDetails() {
        return call(apiService.fetchDetails());
    }

    /**
     * getUserProfile(String) and getConsultantDetail issue the same getConsultantDetail request
     * and return UserProfile2.
     */
    public Observable<UserProfile2> fetchUserProfile(String accountId) {
        return call(apiService.getConsultantDetail(accountId));
    }

    /**
     * Sends the caller's map as is, so the map must already hold every field deleteVideoByVideoId
     * reads. submitVideoIds issues this same request.
     */
    public Observable<String> deleteVideos(Map<String, String> params) {
        return call(apiService.deleteVideoByVideoId(params));
    }

    public Observable<ApiResult> submitRelease(String title, String content, String buildingId) {
        return call(apiService.publishBuildingDynatown(title, content, buildingId));
    }

    /**
     * The parameter map is forwarded untouched, so its keys are the caller's responsibility.
     */
    public Observable<Object> uploadVoiceData(Map<String, String> params) {
        return call(apiService.insertBuildingIntroduce(params));
    }

    /**
     * getQrCodeImage, getQrCodeUrl, getGroupQrCode and getWeChatQrCode issue the identical
     * getWxacodeunlimit request. width is passed as text, for example "430" rather than 430.
     */
    public Observable<String> getPosterQrCode(String scene, String page, String width) {
        return call(apiService.getWxacodeunlimit(scene, page, width));
    }

    /**
     * Same request as getLocationVoiceMap; isYuyinDetail is passed through as a String.
     */
    public Observable<VoiceGuideData> getSurroundingVoiceGuide(String accountId, String isYuyinDetail) {
        return call(apiService.getSurroundingVoiceGuide(accountId, isYuyinDetail));
    }

    /**
     * Same request as getSandboxVoiceMap.
     */
    public Observable<VoiceGuideData> getSandTableVoiceGuide(String accountId, String isYuyinDetail) {
        return call(apiService.getSandTableVoiceGuide(accountId, isYuyinDetail));
    }

    public Observable<String> getUploadToken() {
        return call(apiService.getUploadVideoSignature());
    }

    /**
     * Looks the videos up by accountId and returns them as one VideoListData.
     */
    public Observable<VideoListData> getConsultantVideos(String accountId) {
        return call(apiService.getBuildingIntroduceVideoDetail(accountId));
    }

    public Observable<ShowroomLocation> getBuildingAddress(String buildingId) {
        return call(apiService.getAddress(buildingId));
    }

    public Observable<List<Task>> fetchTasks() {
        return call(apiService.fetchTasks());
    }

    public Observable<IntegralConfig> fetchAimData() {
        return call(apiService.getIntegralAndCorn());
    }

    /**
     * getAdviserStatus and checkConsultant issue the same isPropertyConsultant request. The result
     * is an untyped Object.
     */
    public Observable<Object> checkAdviserStatus(String accountId) {
        return call(apiService.isPropertyConsultant(accountId));
    }

    public Observable<List<MemberProfile>> getRankList(String currentPage, String pageSize, String search) {
        return call(apiService.getRankList(currentPage, pageSize, search));
    }

    /**
     * Same request as likeConsultant; unlikeAdviser and unlikeConsultant pair up the same way.
     */
    public Observable<ApiResult> likeAdviser(String accountId) {
        return call(apiService.consultantLike(accountId));
    }

    public Observable<ApiResult> unlikeAdviser(String accountId) {
        return call(apiService.consultantCancelLike(accountId));
    }

    public Observable<Object> addLanguage(String accountId, String content) {
        return call(apiService.addZfbCommonLanguages(accountId, content));
    }

    public Observable<Object> deleteLanguage(String id) {
        return call(apiService.delZfbCommonLanguages(id));
    }

    /**
     * Despite the method name, this sends deleteVideoByVideoId with the caller's map, exactly as
     * deleteVideos does.
     */
    public Observable<String> submitVideoIds(Map<String, String> params) {
        return call(apiService.deleteVideoByVideoId(params));
    }

    public Observable<ProjectVoiceConfig> fetchDraft() {
        return call(apiService.getBuildingIntroduceEdit());
    }

    public Observable<String> fetchUploadKey() {
        return call(apiService.getUploadVideoSignature());
    }

    public Observable<List<MemberProfile>> getAdviserRankList(String currentPage, String pageSize, String search) {
        return call(apiService.getAdviserRankList(currentPage, pageSize, search));
    }

    /**
     * The reservation details travel in the map. This method adds no fields of its own.
     */
    public Observable<ApiResult> submitAppointment(Map<String, String> params) {
        return call(apiService.saveReservationHouse(params));
    }

    public Observable<UserProfile2> getUserProfile(String accountId) {
        return call(apiService.getConsultantDetail(accountId));
    }

    /**
     * The two-argument overload calls a different endpoint and returns UserProfile rather than
     * UserProfile2. queryMemberInfo is its alias.
     */
    public Observable<UserProfile> getUserProfile(String queryAccountId, String groupId) {
        return call(apiService.getUserProfile(queryAccountId, groupId));
    }

    /**
     * Same request as getBuildingHouses; both pass the map straight through.
     */
    public Observable<List<BuildingInfo2>> getHuxingList(Map<String, String> params) {
        return call(apiService.getHuxingList(params));
    }

    public Observable<String> getQrCodeImage(String scene, String page, String width) {
        return call(apiService.getWxacodeunlimit(scene, page, width));
    }

    public Observable<HouseMediaInfo> getIntroduceMedia(String accountId) {
        return call(apiService.getIntroduceMedia(accountId));
    }

    public Observable<BuildingMedia> getBuildingMedia(String buildingId) {
        return call(apiService.getBuildingMedia(buildingId));
    }

    /**
     * Three Strings select this overload, and arguments keep the order accountId, currentPage,
     * pageSize.
     */
    public Observable<BuildingVoiceResult> getBuildingList(String accountId, String currentPage, String pageSize) {
        return call(apiService.getBuildingList(accountId, currentPage, pageSize));
    }

    /**
     * An int argument selects this overload, which calls getLoudongList and returns building
     * units. Passing the id as a String would instead fail to compile or pick another overload.
     */
    public Observable<List<BuildingUnit2>> getBuildingList(int buildingId) {
        return call(apiService.getLoudongList(buildingId));
    }

    /**
     * The sixteen filter strings go through in the same positions. getUpcomingBuildingList,
     * getNewOpenBuildingList and getOtherCityHouseList use the same list, and any reorder shifts
     * every filter by position without a compile error. Null is passed on as it is.
     */
    public Observable<PagedBuildingList> getBuildingList(String currentPage, String pageSize, String cantonId, String metroLineId, String loopLineId, String nearBy, String unitPriceId, String layoutId, String areaId, String managerTypeId, String salesStatus, String featureId, String sort, String openDateId, String gpsX, String gpsY) {
        return call(apiService.getMoreHotRecommended(currentPage, pageSize, cantonId, metroLineId, loopLineId, nearBy, unitPriceId, layoutId, areaId, managerTypeId, salesStatus, featureId, sort, openDateId, gpsX, gpsY));
    }

    public Observable<ApiResult> evacuateBuilding() {
        return call(apiService.evacuateBuilding());
    }

    public Observable<Object> deleteBuildingIntro() {
        return call(apiService.deleteBuildingIntroduce());
    }

    public Observable<Object> getAdviserStatus(String accountId) {
        return call(apiService.isPropertyConsultant(accountId));
    }

    public Observable<UserProfile2> getConsultantDetail(String accountId) {
        return call(apiService.getConsultantDetail(accountId));
    }

    /**
     * Reads the page view and like figures for one account as a single PageStats.
     */
    public Observable<PageStats> getPageStats(String accountId) {
        return call(apiService.getPageViewAndLike(accountId));
    }

    public Observable<ApiResult> likeConsultant(String accountId) {
        return call(apiService.consultantLike(accountId));
    }

    public Observable<ApiResult> unlikeConsultant(String accountId) {
        return call(apiService.consultantCancelLike(accountId));
    }

    public Observable<String> getUploadUrl() {
        return call(apiService.getUploadVideoSignature());
    }

    public Observable<VoiceGuideData> getLocationVoiceMap(String accountId, String isYuyinDetail) {
        return call(apiService.getSurroundingVoiceGuide(accountId, isYuyinDetail));
    }

    public Observable<VoiceGuideData> getSandboxVoiceMap(String accountId, String isYuyinDetail) {
        return call(apiService.getSandTableVoiceGuide(accountId, isYuyinDetail));
    }

    /**
     * Paging arguments keep the order currentPage, pageSize.
     */
    public Observable<LookRecordPageResult> getLookRecordPage(String currentPage, String pageSize) {
        return call(apiService.getLookRecordPage(currentPage, pageSize));
    }

    public Observable<List<QuestionAnswer>> getQuestionAnswer(Map<String, String> params) {
        return call(apiService.getQuestionAnswer(params));
    }

    /**
     * Arguments keep the order currentPage, pageSize, accountId.
     */
    public Observable<PostPageResult> getConsultantDynamicList(String currentPage, String pageSize, String accountId) {
        return call(apiService.getConsultantDynamicListPage(currentPage, pageSize, accountId));
    }

    public Observable<ApiResult> reportAction(String taskType) {
        return call(apiService.dayForTask(null, taskType));
    }

    public Observable<Object> deletePost(String id) {
        return call(apiService.deleteDynamic(id));
    }

    /**
     * giveLike is sent as text alongside the liker and the dynamic ids.
     */
    public Observable<Object> likePost(String likeAccountId, String dynamicId, String giveLike) {
        return call(apiService.consultantPersonalGiveLike(likeAccountId, dynamicId, giveLike));
    }

    /**
     * updateNickName and updateNickname issue the same editNickName request. The id is an int
     * here, while most ids in this class are Strings.
     */
    public Observable<ApiResult> updateName(int id, String nickName) {
        return call(apiService.editNickName(id, nickName));
    }

    public Observable<String> getVideoSignature() {
        return call(apiService.getUploadVideoSignature());
    }

    public Observable<VerifyInfo> getVerifyInfo(String activityId) {
        return call(apiService.getVerifyInfo(activityId));
    }

    /**
     * Six Strings pass through in order, so swapping two of them goes unnoticed by the compiler.
     */
    public Observable<String> cashLottery(String lotteryId, String idcard, String nickName, String phone, String checkCode, String redeemAdress) {
        return call(apiService.toRedeem(lotteryId, idcard, nickName, phone, checkCode, redeemAdress));
    }

    public Observable<UserInfo> bindMobile(String phone, String checkCode, String id) {
        return call(apiService.bindPhoneByThirdMerge(phone, checkCode, id));
    }

    public Observable<Object> refuseLinkMic(String liveId, String linkMicAccountId) {
        return call(apiService.refuseLinkMic(liveId, linkMicAccountId));
    }

    /**
     * Accepting a link-mic request maps to answerLinkMic. refuseLinkMic, hangUpLinkMic and
     * cancelLinkMic take the same liveId and linkMicAccountId pair.
     */
    public Observable<Object> confirmLinkMic(String liveId, String linkMicAccountId) {
        return call(apiService.answerLinkMic(liveId, linkMicAccountId));
    }

    public Observable<ChatMemberList> getLinkMicList(String liveId) {
        return call(apiService.getLinkMicList(liveId));
    }

    public Observable<LiveListSection> getLinkQueue(String liveId) {
        return call(apiService.getLinkQueue(liveId));
    }

    /**
     * Sends only liveId to getZfbLivePeople and returns an Object.
     */
    public Observable<Object> refreshLinkMicStatus(String liveId) {
        return call(apiService.getZfbLivePeople(liveId));
    }

    /**
     * hangupLinkMic, which differs only in the case of one letter, issues the identical request.
     */
    public Observable<Object> hangUpLinkMic(String liveId, String linkMicAccountId) {
        return call(apiService.hangUpLinkMic(liveId, linkMicAccountId));
    }

    public Observable<LotteryPage> getWinningRecords(String currentPage, String pageSize) {
        return call(apiService.getWinningRecords(currentPage, pageSize));
    }

    public Observable<CustomerServiceInfo> getCustomerServiceInfo() {
        return call(apiService.getCustomerServiceInfo());
    }

    public Observable<Object> addFeedback(String feedbackContent, String contactInformation) {
        return call(apiService.saveCustomerFeedback(feedbackContent, contactInformation));
    }

    /**
     * The record id comes first, then the paging values.
     */
    public Observable<PageResult> getInviteeList(String houseCurrencyDetailsId, String currentPage, String pageSize) {
        return call(apiService.getInviteeList(houseCurrencyDetailsId, currentPage, pageSize));
    }

    /**
     * One argument selects getMySpecialCouponDetail keyed by orderId. Two arguments select
     * getCouponDetail keyed by couponId and liveId. Both return Coupon2.
     */
    public Observable<Coupon2> getCouponDetail(String orderId) {
        return call(apiService.getMySpecialCouponDetail(orderId));
    }

    public Observable<Coupon2> getCouponDetail(String couponId, String liveId) {
        return call(apiService.getCouponDetail(couponId, liveId));
    }

    /**
     * The three-argument form is paged and returns PageResult2, the same as getCouponPage. The
     * no-argument overload below returns a plain list from another endpoint.
     */
    public Observable<PageResult2> getCouponList(String specialCouponId, String currentPage, String pageSize) {
        return call(apiService.getCouponList(specialCouponId, currentPage, pageSize));
    }

    public Observable<List<CouponInfo2>> getCouponList() {
        return call(apiService.getCouponList());
    }

    /**
     * Order is checkCode, password, phone, the same as modifyPassword. resetPassword and register
     * take phone first instead, so check the order when moving arguments between these methods.
     */
    public Observable<ApiResult> changePassword(String checkCode, String password, String phone) {
        return call(apiService.editPassword(checkCode, password, phone));
    }

    public Observable<ActivityRegistrationPage> getRegistrationRecords(String currentPage, String pageSize) {
        return call(apiService.getRegistrationRecords(currentPage, pageSize));
    }

    /**
     * Sends four Strings in order and returns DeviceIds rather than a UserInfo.
     */
    public Observable<DeviceIds> thirdPartyLogin(String headImg, String openId, String thirdType, String userName) {
        return call(apiService.loginByThirdMerge(headImg, openId, thirdType, userName));
    }

    /**
     * isCodeLogin picks the endpoint. With true, the second argument is sent to loginByCheckCode
     * as the verification code. With false, it goes to loginByPhonePassword as the password. Both
     * service methods are called only on the chosen branch.
     */
    public Observable<UserInfo> login(String phone, String password, boolean isCodeLogin) {
        return call(isCodeLogin ? apiService.loginByCheckCode(phone, password) : apiService.loginByPhonePassword(phone, password));
    }

    public Observable<UserInfo> getUserByThirdId(String thirdId) {
        return call(apiService.loginByThirdId(thirdId));
    }

    public Observable<Object> deleteAutoReplyContent(String id) {
        return call(apiService.deleteAutoContent(id));
    }

    public Observable<Object> deleteAutoReplyTime(String id) {
        return call(apiService.deleteAutoTime(id));
    }

    public Observable<ContentTimeline> getAutoReplyInfo() {
        return call(apiService.getAutoReplyInfo());
    }

    /**
     * status, contentId and timeId pass through in order.
     */
    public Observable<Object> changeServiceStatus(String status, String contentId, String timeId) {
        return call(apiService.saveStatus(status, contentId, timeId));
    }

    /**
     * The start and end times are forwarded as text; this method does not parse them.
     */
    public Observable<Object> saveAutoReplyTime(String id, String startTime, String endTime) {
        return call(apiService.setAutoTime(id, startTime, endTime));
    }

    /**
     * Takes a single MultipartBody.Part, unlike the upload methods that take a whole
     * MultipartBody.
     */
    public Observable<String> uploadHeadPic(MultipartBody.Part file) {
        return call(apiService.uploadHeadImg(file));
    }

    public Observable<CurrencyPage> queryUseHouseCurrencyWay(String currentPage, String pageSize) {
        return call(apiService.queryUseHouseCurrencyWay(currentPage, pageSize));
    }

    public Observable<Object> updateContent(String introduce) {
        return call(apiService.editIntroduction(introduce));
    }

    public Observable<InviteRecordResponse> queryMyInfluence(String currentPage, String pageSize) {
        return call(apiService.queryMyInfluence(currentPage, pageSize));
    }

    /**
     * Returns the name as a plain String.
     */
    public Observable<String> getBuildingName(String buildingId) {
        return call(apiService.getBuildNameById(buildingId));
    }

    /**
     * The return type is written out in full because a different class named LotteryPage is
     * imported. pageSize is passed before currentPage.
     */
    public Observable<com.welronia.zhaofangbao.android.module.home.feed.LotteryPage> getLiveWinRecords(String liveId, String pageSize, String currentPage) {
        return call(apiService.getLiveWinRecords(liveId, pageSize, currentPage));
    }

    public Observable<UserProfile3> getCustomerService() {
        return call(apiService.getCustomerService());
    }

    /**
     * Calls getCurrencyShareDetail, passing fissionId and type in order.
     */
    public Observable<ShareTaskInfo> getTaskDetail(String fissionId, String type) {
        return call(apiService.getCurrencyShareDetail(fissionId, type));
    }

    /**
     * Four Strings select this overload. The no-argument getTaskList near the end returns
     * TaskListResult from a different endpoint.
     */
    public Observable<PageResult3> getTaskList(String fissionId, String type, String currentPage, String pageSize) {
        return call(apiService.getTaskList(fissionId, type, currentPage, pageSize));
    }

    /**
     * Coupon write-off is keyed by coupon code. writeOffOrder below uses the order code against a
     * separate endpoint.
     */
    public Observable<Object> writeOffCoupon(String couponCode) {
        return call(apiService.confirmCouponHeXiao(couponCode));
    }

    public Observable<Object> writeOffOrder(String orderCode) {
        return call(apiService.confirmOrderCodeHeXiao(orderCode));
    }

    /**
     * getHouseCurrencyInfo, getHouseCurrency and getMyHouseCurrency issue the same getCurrencyInfo
     * request.
     */
    public Observable<CurrencyInfo> getCurrencyInfo() {
        return call(apiService.getCurrencyInfo());
    }

    /**
     * pageSize comes before currentPage here, unlike most paged methods in this class.
     */
    public Observable<PagedHomeList> getGoodsList(String pageSize, String currentPage) {
        return call(apiService.getGoodsList(pageSize, currentPage));
    }

    public Observable<CouponRecordPage> getWriteOffRecords(String subCouponCode, String currentPage, String pageSize) {
        return call(apiService.getWriteOffRecords(subCouponCode, currentPage, pageSize));
    }

    public Observable<CouponPageData> getCoupons(String status, String currentPage, String pageSize) {
        return call(apiService.getCoupons(status, currentPage, pageSize));
    }

    public Observable<ConsultantQuestionPage> getMyAnswers(String currentPage, String pageSize) {
        return call(apiService.getMyAnswers(currentPage, pageSize));
    }

    /**
     * Calls deleteForAnswer, passing id and type in order.
     */
    public Observable<ApiResult> setAnswerState(String id, String type) {
        return call(apiService.deleteForAnswer(id, type));
    }

    public Observable<LiveLinkMicStats> getLinkMicStats(String liveId) {
        return call(apiService.getLinkMicStats(liveId));
    }

    /**
     * Arguments keep the order liveId, tableType, currentPage, pageSize.
     */
    public Observable<List<LiveUser>> getLinkMicUserList(String liveId, String tableType, String currentPage, String pageSize) {
        return call(apiService.getLinkMicUserList(liveId, tableType, currentPage, pageSize));
    }

    /**
     * Two Strings select this paged overload. getMyQuestions(Map) near the end calls a different
     * endpoint and returns a list of QuestionEntry.
     */
    public Observable<PageResultText> getMyQuestions(String currentPage, String pageSize) {
        return call(apiService.getMyQuestions(currentPage, pageSize));
    }

    public Observable<ApiResult> deleteMyQuestion(String questionId, String type) {
        return call(apiService.deleteUserQuestion(questionId, type));
    }

    /**
     * The caller gives currentPage before pageSize, and the call passes pageSize before
     * currentPage. getBuildingArticles makes the same swap, so keep both in step if either
     * signature changes.
     */
    public Observable<List<NewsArticle>> getBuildingNews(String buildingId, String currentPage, String pageSize) {
        return call(apiService.getBuildingNewsList(buildingId, pageSize, currentPage));
    }

    /**
     * Paged and filtered by propertyType. getPropertyList takes no arguments and calls
     * myHousePropertyForHmfMain instead.
     */
    public Observable<MyPropertyBean> getMyPropertyList(String currentPage, String pageSize, String propertyType) {
        return call(apiService.myHousePropertyForHmf(currentPage, pageSize, propertyType));
    }

    public Observable<String> deleteRentalHouse(String id) {
        return call(apiService.delPublishRentalForSmall(id));
    }

    /**
     * Takes only the building id and returns a list of BuildingVideoInfo.
     */
    public Observable<List<BuildingVideoInfo>> getBuildingVideos(String buildingId) {
        return call(apiService.getBuildingVideoByTools(buildingId));
    }

    public Observable<String> deleteSecondHandHouse(String secondhandHouseId) {
        return call(apiService.delPublishSecondhandHouseForSmall(secondhandHouseId));
    }

    public Observable<List<BuildingInfo2>> getHouseTypeEvaluations(String buildingId, String isInSale) {
        return call(apiService.getHouseTypeEvaluations(buildingId, isInSale));
    }

    /**
     * Page numbers arrive as ints and are sent as text, so 1 and 20 become "1" and "20".
     */
    public Observable<CommentList> getBuildingTrends(int currentPage, int pageSize, String buildingId) {
        return call(apiService.getBuildingTrends(String.valueOf(currentPage), String.valueOf(pageSize), buildingId));
    }

    public Observable<List<ImageGroup>> getBuildingPhotos(String buildingId) {
        return call(apiService.getBuildingPhotosByTools(buildingId));
    }

    public Observable<Object> attention(String id) {
        return call(apiService.attentionLayouts(id));
    }

    public Observable<NumericPageInfo> getRegistrationRecordDetail(String signId, String currentPage, String pageSize) {
        return call(apiService.getRegistrationRecordDetail(signId, currentPage, pageSize));
    }

    /**
     * getCollectCount and getMyCollectCounts issue the same getMyFavoriteNumber request.
     */
    public Observable<FavoriteStats> getFavoriteStats() {
        return call(apiService.getMyFavoriteNumber());
    }

    public Observable<FavoriteStats> getCollectCount() {
        return call(apiService.getMyFavoriteNumber());
    }

    public Observable<CurrencyInfo> getHouseCurrencyInfo() {
        return call(apiService.getCurrencyInfo());
    }

    public Observable<Map> getSharePrice(String shareType, String relatedId, String fissionId) {
        return call(apiService.shareIsHaveHouseCurrency(shareType, relatedId, fissionId));
    }

    /**
     * The room id is an int. getRoomInfo issues the same request.
     */
    public Observable<HouseDetail3> getRoomDetail(int roomId) {
        return call(apiService.getRoomDetail(roomId));
    }

    /**
     * getBuildingInfoById and getBuildingGroupInfoByBuilding are aliases keyed by building id. The
     * project-keyed variant below shares the BuildingGroupBean result but uses another endpoint.
     */
    public Observable<BuildingGroupBean> getBuildingByBuildId(String buildingId) {
        return call(apiService.getBuildingByBuildId(buildingId));
    }

    /**
     * getBuildingInfoByProjectId, getBuildingPhone and getBuildingGroupInfoByProject issue this
     * same request.
     */
    public Observable<BuildingGroupBean> getBuildingByProjectId(String projectBaseId) {
        return call(apiService.getBuildingByProjectId(projectBaseId));
    }

    /**
     * The type string selects what getCitySwitchHouseUrl returns, and the result is read as an
     * AppConfig.
     */
    public Observable<AppConfig> getAppConfig(String type) {
        return call(apiService.getCitySwitchHouseUrl(type));
    }

    public Observable<PresaleProject> getPresaleInfo(String presaleLicenseId) {
        return call(apiService.getPresaleInfo(presaleLicenseId));
    }

    /**
     * Page numbers are converted with String.valueOf before sending.
     */
    public Observable<List<HotTalk>> getHotTalks(int currentPage, int pageSize) {
        return call(apiService.getHotTalks(String.valueOf(currentPage), String.valueOf(pageSize)));
    }

    public Observable<LikeStatus> likeBuildingVideo(String buildingVideoId) {
        return call(apiService.likeOrCancelBuildingVideo(buildingVideoId));
    }

    public Observable<VideoLikeInfo> getBuildingVideo(String buildingVideoId) {
        return call(apiService.getBuildingVideo(buildingVideoId));
    }

    /**
     * Same int-to-text conversion as getHotTalks.
     */
    public Observable<List<VideoInfo>> getHotBuildingVideos(int currentPage, int pageSize) {
        return call(apiService.getHotBuildingVideos(String.valueOf(currentPage), String.valueOf(pageSize)));
    }

    public Observable<List<NewsArticle>> getBuildingArticles(String buildingId, String currentPage, String pageSize) {
        return call(apiService.getBuildingNewsList(buildingId, pageSize, currentPage));
    }

    /**
     * Passes buildingId, roomArea and roomId in order.
     */
    public Observable<HouseTradeInfo> getHouseTaxInfo(String buildingId, String roomArea, String roomId) {
        return call(apiService.queryTaxesAndSelling(buildingId, roomArea, roomId));
    }

    public Observable<List<BuildingInfo2>> getBuildingHouses(Map<String, String> params) {
        return call(apiService.getHuxingList(params));
    }

    public Observable<Map> sharePrice(String shareType, String relatedId, String fissionId) {
        return call(apiService.shareIsHaveHouseCurrency(shareType, relatedId, fissionId));
    }

    /**
     * Same request as getBuildingSales.
     */
    public Observable<SalesDataBean> getZeroRoomList(String projectBuildingId, String currentPage, String pageSize) {
        return call(apiService.getZeroRoomList(projectBuildingId, currentPage, pageSize));
    }

    public Observable<BuildingGroupBean> getBuildingInfoById(String buildingId) {
        return call(apiService.getBuildingByBuildId(buildingId));
    }

    public Observable<BuildingGroupBean> getBuildingInfoByProjectId(String projectBaseId) {
        return call(apiService.getBuildingByProjectId(projectBaseId));
    }

    /**
     * getGroupJoinStatus, hasGroup and getGroupStatus issue the same getGroupInfo request, so they
     * all return the full GroupInfo.
     */
    public Observable<GroupInfo> getGroupInfo(String groupId) {
        return call(apiService.getGroupInfo(groupId));
    }

    /**
     * Page numbers are converted to text; groupType passes through unchanged.
     */
    public Observable<List<HomeGroup>> getHotGroups(int currentPage, int pageSize, String groupType) {
        return call(apiService.getIndexHotBuildingGroup(String.valueOf(currentPage), String.valueOf(pageSize), groupType));
    }

    /**
     * source comes before groupId. requestJoinGroup issues the same request.
     */
    public Observable<JoinResult> joinGroup(String source, String groupId) {
        return call(apiService.joinGroup(source, groupId));
    }

    public Observable<ConstructTypeHolder> getConstructTypes() {
        return call(apiService.getAllType());
    }

    public Observable<List<HouseFeature>> getHouseFeatures() {
        return call(apiService.getHouseFeatures());
    }

    /**
     * Reads the house through editSecondhandHouseForHmf, the endpoint named for editing.
     */
    public Observable<HouseDetail2> getSecondHouseDetail(String secondhandHouseId) {
        return call(apiService.editSecondhandHouseForHmf(secondhandHouseId));
    }

    /**
     * Same request as pushSecondHouse; the map is forwarded unchanged.
     */
    public Observable<ApiResult> publishSecondHouse(Map<String, String> params) {
        return call(apiService.saveOrUpdateSecondhandHouse(params));
    }

    public Observable<AddressData> getAddressList(String belongstoadress) {
        return call(apiService.getAddressList(belongstoadress));
    }

    /**
     * Building, block, unit and room names go through in order.
     */
    public Observable<HouseUnit> getHouseUnitInfo(String buildingId, String loudongName, String unitName, String roomName) {
        return call(apiService.getHouseUnitInfo(buildingId, loudongName, unitName, roomName));
    }

    /**
     * With no argument, the second-hand banner list is fetched. The cityCode overload below
     * fetches the new-house banners, and both return the same list type.
     */
    public Observable<List<HomePageBannerEntry>> getBanners() {
        return call(apiService.getSecondHouseBanner());
    }

    public Observable<List<HomePageBannerEntry>> getBanners(String cityCode) {
        return call(apiService.getNewHouseBanner(cityCode));
    }

    /**
     * Two Strings select this overload, which returns entry.FilterOptions. fetchFilterOptions and
     * getOtherCityFilterOptions issue the same request.
     */
    public Observable<FilterOptions> getFilterOptions(String gpsX, String gpsY) {
        return call(apiService.getNewHouseAppConditions(gpsX, gpsY));
    }

    /**
     * The no-argument overload returns the map-model FilterOptions, a different class with the
     * same simple name, and it always passes null to getFilterOptions.
     */
    public Observable<com.welronia.zhaofangbao.android.map.model.FilterOptions> getFilterOptions() {
        return call(apiService.getFilterOptions(null));
    }

    /**
     * Declared parameter type decides the overload. A Map-typed argument lands here and calls
     * getSecondHouseListForHmf. A variable declared as HashMap binds to the HashMap overload below
     * instead, which calls fuzzyMatch. getSecondHouseList issues the same request as this
     * overload.
     */
    public Observable<PagedHouseList> searchHouses(Map<String, String> params) {
        return call(apiService.getSecondHouseListForHmf(params));
    }

    /**
     * Adds highVersion and totalPriceId after the sixteen filter strings that getBuildingList and
     * similar methods use, for eighteen positional Strings in all.
     */
    public Observable<NewHouseResponse> searchHouses(String currentPage, String pageSize, String cantonId, String metroLineId, String loopLineId, String nearBy, String unitPriceId, String layoutId, String areaId, String managerTypeId, String salesStatus, String featureId, String sort, String openDateId, String gpsX, String gpsY, String highVersion, String totalPriceId) {
        return call(apiService.getNewHouseList(currentPage, pageSize, cantonId, metroLineId, loopLineId, nearBy, unitPriceId, layoutId, areaId, managerTypeId, salesStatus, featureId, sort, openDateId, gpsX, gpsY, highVersion, totalPriceId));
    }

    /**
     * Chosen over the Map overload whenever the argument's static type is HashMap, because it is
     * the more specific overload. It returns fuzzy-match results rather than a house page.
     */
    public Observable<List<SearchResult>> searchHouses(HashMap<String, String> params) {
        return call(apiService.fuzzyMatch(params));
    }

    /**
     * currentPage and pageSize come before projectBaseId.
     */
    public Observable<ProjectPage> getPresaleBuildings(String currentPage, String pageSize, String projectBaseId) {
        return call(apiService.presaleBuildingAllList(currentPage, pageSize, projectBaseId));
    }

    public Observable<BuildingGroupBean> getBuildingPhone(String projectBaseId) {
        return call(apiService.getBuildingByProjectId(projectBaseId));
    }

    public Observable<SalesDataBean> getBuildingSales(String projectBuildingId, String currentPage, String pageSize) {
        return call(apiService.getZeroRoomList(projectBuildingId, currentPage, pageSize));
    }

    /**
     * An int argument selects this overload, and the second argument to getDictionaryUnitList is
     * always null. The three-String overload below searches a dictionary endpoint instead.
     */
    public Observable<List<BuildingUnit>> getUnitList(int loudongId) {
        return call(apiService.getDictionaryUnitList(loudongId, null));
    }

    public Observable<List<BuildingNoEntry>> getUnitList(String guoxindaId, String type, String buildingNoId) {
        return call(apiService.searchHousingUnitForDic(guoxindaId, type, buildingNoId));
    }

    /**
     * The second argument is always null, so only unitId narrows the tree.
     */
    public Observable<List<BuildingBlock>> getFloorList(int unitId) {
        return call(apiService.getFloorRoomTree(unitId, null));
    }

    /**
     * The first argument is fixed at "1" and the last is always null; only the page values vary.
     */
    public Observable<Object> getHousePriceBuildings(String currentPage, String pageSize) {
        return call(apiService.getHousePriceBuildings("1", currentPage, pageSize, null));
    }

    public Observable<ApiResult> submitTask(String taskType) {
        return call(apiService.dayForTask(null, taskType));
    }

    /**
     * Un-favoriting and addFavorite both return a FavoriteResult and both take the building id
     * alone.
     */
    public Observable<FavoriteResult> cancelFavorite(String buildingId) {
        return call(apiService.cancelFromFavorites(buildingId));
    }

    public Observable<List<ActivityInfo>> getActivityList(String currentPage, String pageSize, String buildingId) {
        return call(apiService.getSpecialOfferList(currentPage, pageSize, buildingId));
    }

    public Observable<com.welronia.zhaofangbao.android.module.home.feed.ChatAccountInfo> getConsultantChatAccount() {
        return call(apiService.getConsultantChatAccount());
    }

    public Observable<FavoriteResult> addFavorite(String buildingId) {
        return call(apiService.addToFavorites(buildingId));
    }

    public Observable<Object> getSignUpStatus(String buildingId) {
        return call(apiService.appointmentSignStatus(buildingId));
    }

    /**
     * All four trailing arguments are null, so the lookup depends only on buildingId.
     */
    public Observable<BuildingList> getNearbyBuildings(String buildingId) {
        return call(apiService.getNearbyBuildings(buildingId, null, null, null, null));
    }

    /**
     * Seven Strings pass through in order. submitGroupVerify issues the identical
     * customerRegistration request.
     */
    public Observable<Object> submitRemind(String enrollChannel, String platformType, String buildingId, String phone, String checkCode, String specialOfferId, String nickName) {
        return call(apiService.customerRegistration(enrollChannel, platformType, buildingId, phone, checkCode, specialOfferId, nickName));
    }

    public Observable<PathInfo> getPlanningInfo(String buildingId) {
        return call(apiService.getPlanningInfo(buildingId));
    }

    public Observable<HousePlan> getSandTable(String buildingId) {
        return call(apiService.getSandTable(buildingId));
    }

    /**
     * The element type is written out because a different UserInfo is imported. isList passes
     * through as text.
     */
    public Observable<List<com.welronia.zhaofangbao.android.module.builds.detail.bean.UserInfo>> getConsultants(String buildingId, String isList) {
        return call(apiService.getConsultants(buildingId, isList));
    }

    public Observable<GroupInfo> getGroupJoinStatus(String groupId) {
        return call(apiService.getGroupInfo(groupId));
    }

    public Observable<CommentList> getBuildingDynamics(String buildingId) {
        return call(apiService.getBuildingDynamics(buildingId));
    }

    public Observable<List<GroupCodeInfo>> getGroupCodes() {
        return call(apiService.getGroupCodes());
    }

    public Observable<Object> submitGroupVerify(String enrollChannel, String platformType, String buildingId, String phone, String checkCode, String specialOfferId, String nickName) {
        return call(apiService.customerRegistration(enrollChannel, platformType, buildingId, phone, checkCode, specialOfferId, nickName));
    }

    /**
     * Same request as addBuildingToPk.
     */
    public Observable<Object> addPkBuilding(String buildingId) {
        return call(apiService.insertBuildIngPk(buildingId));
    }

    /**
     * Three Strings select this building question list, with pageSize before currentPage. Five
     * Strings select the forum overload below, which uses the more common currentPage-first order.
     */
    public Observable<QuestionList> getQuestionList(String buildingId, String pageSize, String currentPage) {
        return call(apiService.getAnswerQuestionList(buildingId, pageSize, currentPage));
    }

    public Observable<ForumQuestionPage> getQuestionList(String currentPage, String pageSize, String type, String orderBy, String seachValue) {
        return call(apiService.getQuestionList(currentPage, pageSize, type, orderBy, seachValue));
    }

    /**
     * pageSize precedes currentPage, in both this method and the call.
     */
    public Observable<CommentList2> getCommentList(String buildingId, String pageSize, String currentPage) {
        return call(apiService.commentList(buildingId, pageSize, currentPage));
    }

    /**
     * The caller gives pageSize before currentPage, and the call passes currentPage before
     * pageSize. This is the reverse of getBuildingNews.
     */
    public Observable<List<NewsSummary>> getBuildingNewsSummary(String buildingId, String pageSize, String currentPage) {
        return call(apiService.getBuildingNews(buildingId, currentPage, pageSize));
    }

    /**
     * Four Strings select this overload, which returns HouseListPage2. Three Strings select
     * findHmfNewsList below, which returns NewsPage.
     */
    public Observable<HouseListPage2> getNewsList(String id, String platForm, String currentPage, String pageSize) {
        return call(apiService.getNewsList(id, platForm, currentPage, pageSize));
    }

    public Observable<NewsPage> getNewsList(String currentPage, String pageSize, String title) {
        return call(apiService.findHmfNewsList(currentPage, pageSize, title));
    }

    /**
     * The first argument is fixed to "newHouse", so this path only records new-house building
     * views.
     */
    public Observable<Object> reportBuildingView(String buildingId) {
        return call(apiService.saveBrowseHistory("newHouse", buildingId));
    }

    public Observable<Object> addBuildingToPk(String buildingId) {
        return call(apiService.insertBuildIngPk(buildingId));
    }

    public Observable<Map> checkToShare(String shareType, String relatedId, String fissionId) {
        return call(apiService.shareIsHaveHouseCurrency(shareType, relatedId, fissionId));
    }

    public Observable<String> getQrCodeUrl(String scene, String page, String width) {
        return call(apiService.getWxacodeunlimit(scene, page, width));
    }

    public Observable<PageResult2> getCouponPage(String specialCouponId, String currentPage, String pageSize) {
        return call(apiService.getCouponList(specialCouponId, currentPage, pageSize));
    }

    /**
     * Same request as requestSpecialCoupon.
     */
    public Observable<CouponResult> getCouponResult(String specialCouponId) {
        return call(apiService.getCouponResult(specialCouponId));
    }

    public Observable<PagedFloorResult> getUnitFloors(String currentPage, String pageSize, String projectBuildingId, String projectUnitId) {
        return call(apiService.getUnitFloors(currentPage, pageSize, projectBuildingId, projectUnitId));
    }

    /**
     * Same request as searchEstates. searchBuildingInfo and searchRentalEstates take the same kind
     * of name but call other endpoints.
     */
    public Observable<List<BuildingInfo>> searchBuildingName(String houseName) {
        return call(apiService.searchHousingEstateForHmf(houseName));
    }

    public Observable<HouseDetail3> getRoomInfo(int roomId) {
        return call(apiService.getRoomDetail(roomId));
    }

    public Observable<List<BuildingInfo>> searchBuildingInfo(String houseName) {
        return call(apiService.getHousingEstateForDic(houseName));
    }

    /**
     * Keyed by liveId despite its name. getLiveHouses issues the same request.
     */
    public Observable<LiveCategoryWrapper> getSecondHandHouseList(String liveId) {
        return call(apiService.getSecondHandHouseList(liveId));
    }

    /**
     * The images are sent as a single string; the caller joins them beforehand. source comes last.
     */
    public Observable<Object> joinOwnerGroup(String groupId, String buildingNo, String unit, String roomNo, String imgs, String source) {
        return call(apiService.checkOwnerGroup(groupId, buildingNo, unit, roomNo, imgs, source));
    }

    public Observable<PagedHouseList> getSecondHouseList(Map<String, String> params) {
        return call(apiService.getSecondHouseListForHmf(params));
    }

    public Observable<HouseFilterOptions> getSecondHouseFilterOptions(String gpsX, String gpsY) {
        return call(apiService.getSecondHouseFilterOptions(gpsX, gpsY));
    }

    public Observable<FilterOptions> fetchFilterOptions(String gpsX, String gpsY) {
        return call(apiService.getNewHouseAppConditions(gpsX, gpsY));
    }

    /**
     * Forwards the map to getNewHouseListForV2.
     */
    public Observable<BuildingPageData> fetchBuildings(Map<String, String> params) {
        return call(apiService.getNewHouseListForV2(params));
    }

    public Observable<LiveCategoryWrapper> getLiveHouses(String liveId) {
        return call(apiService.getSecondHandHouseList(liveId));
    }

    public Observable<List<LiveCategory>> getHousesByClassify(String liveId, String classifyId) {
        return call(apiService.getHousesByClassify(liveId, classifyId));
    }

    public Observable<List<BuildingInfo>> searchEstates(String houseName) {
        return call(apiService.searchHousingEstateForHmf(houseName));
    }

    public Observable<ApiResult> pushSecondHouse(Map<String, String> params) {
        return call(apiService.saveOrUpdateSecondhandHouse(params));
    }

    public Observable<Map> queryShareStatus(String shareType, String relatedId, String fissionId) {
        return call(apiService.shareIsHaveHouseCurrency(shareType, relatedId, fissionId));
    }

    public Observable<BuildingGroupBean> getBuildingGroupInfoByBuilding(String buildingId) {
        return call(apiService.getBuildingByBuildId(buildingId));
    }

    public Observable<BuildingGroupBean> getBuildingGroupInfoByProject(String projectBaseId) {
        return call(apiService.getBuildingByProjectId(projectBaseId));
    }

    /**
     * Same request as getInterestPercent.
     */
    public Observable<InterestPercentData> getInterestRates() {
        return call(apiService.getInterestPercent());
    }

    /**
     * With no argument, the rental-house banners are fetched. The cityCode overload below fetches
     * getHomeBanner instead.
     */
    public Observable<List<HomePageBannerEntry>> getHomeBanners() {
        return call(apiService.getRentalHouseBanner());
    }

    public Observable<List<HomePageBannerEntry>> getHomeBanners(String cityCode) {
        return call(apiService.getHomeBanner(cityCode));
    }

    /**
     * Same request as getSmartFilterOptions.
     */
    public Observable<SearchConditions> getRentSearchConditions(String gpsX, String gpsY) {
        return call(apiService.getConditions(gpsX, gpsY));
    }

    public Observable<IntPagedResult> getRentHouseList(Map<String, String> params) {
        return call(apiService.getRentalPage(params));
    }

    public Observable<List<RankingList>> getRankingList(String currentPage, String pageSize) {
        return call(apiService.getRankingList(currentPage, pageSize));
    }

    /**
     * Calls getLiveIconDetail, passing liveId and type. getBanner below reads getLiveShareSettings
     * with liveId alone.
     */
    public Observable<ShareInfo> getShareInfo(String liveId, String type) {
        return call(apiService.getLiveIconDetail(liveId, type));
    }

    public Observable<Banner2> getBanner(String liveId) {
        return call(apiService.getLiveShareSettings(liveId));
    }

    public Observable<List<RedPacketWinner>> getRedPacketWinners(String liveId) {
        return call(apiService.getRedPacketWinners(liveId));
    }

    public Observable<Map> getShareData(String shareType, String relatedId, String fissionId) {
        return call(apiService.shareIsHaveHouseCurrency(shareType, relatedId, fissionId));
    }

    public Observable<HomeItem> getHomeItem(String liveId) {
        return call(apiService.getHomeItem(liveId));
    }

    public Observable<List<LiveSpecialCoupon>> getLiveSpecialCouponList(String liveId) {
        return call(apiService.getLiveSpecialCouponList(liveId));
    }

    public Observable<CouponResult> requestSpecialCoupon(String specialCouponId) {
        return call(apiService.getCouponResult(specialCouponId));
    }

    /**
     * Same request as receiveCoupon; seven Strings go through in order.
     */
    public Observable<String> claimCoupon(String couponId, String nickName, String idcard, String phone, String checkCode, String getCouponType, String liveId) {
        return call(apiService.getCouponByCondition(couponId, nickName, idcard, phone, checkCode, getCouponType, liveId));
    }

    /**
     * Same request as shopLogin; the token is passed through and a String comes back.
     */
    public Observable<String> mallLogin(String token) {
        return call(apiService.getShopLoginInformation(token));
    }

    public Observable<String> shopLogin(String token) {
        return call(apiService.getShopLoginInformation(token));
    }

    public Observable<PageInfo> getRankingDetail(String currentPage, String pageSize, String id) {
        return call(apiService.getRankingDetail(currentPage, pageSize, id));
    }

    public Observable<List<SpecialRoomList>> getSpecialRoomList(String liveId) {
        return call(apiService.getSpecialRoomList(liveId));
    }

    /**
     * Four Strings select this typed overload. Two Strings select the overload below, which
     * returns an untyped Object from another endpoint.
     */
    public Observable<BuildingPageResult> getBuildingPage(String type, String currentPage, String pageSize, String buildingName) {
        return call(apiService.getBuildingPage(type, currentPage, pageSize, buildingName));
    }

    public Observable<Object> getBuildingPage(String currentPage, String pageSize) {
        return call(apiService.getBuildingPage(currentPage, pageSize));
    }

    public Observable<MorningPostInfo> getMorningPostList(String currentPage, String pageSize) {
        return call(apiService.getMorningPostList(currentPage, pageSize));
    }

    /**
     * Six positional Strings go through unchanged, so their order must match checkProperty
     * exactly.
     */
    public Observable<PropertyCertInfo> submitPropertyVerification(String cqzlx, String cqzbh, String cqrzjlx, String cqrzjhm, String cqrxm, String orderId) {
        return call(apiService.checkProperty(cqzlx, cqzbh, cqrzjlx, cqrzjhm, cqrxm, orderId));
    }

    /**
     * Same request as getPreSaleList.
     */
    public Observable<PropertyPageData> getPreSaleSearchList(String currentPage, String pageSize, String ss) {
        return call(apiService.getPresaleList(currentPage, pageSize, ss));
    }

    public Observable<SearchConditions> getSmartFilterOptions(String gpsX, String gpsY) {
        return call(apiService.getConditions(gpsX, gpsY));
    }

    public Observable<ShareDetail> getShareDetail(String fissionId) {
        return call(apiService.getHouseCurrencyDetail(fissionId));
    }

    /**
     * Sends only the phone, to getLiveCheckCode. sendSignedVerifyCode and requestVerifyCode add a
     * sign argument and call getCheckCode instead.
     */
    public Observable<ApiResult> sendVerifyCode(String phone) {
        return call(apiService.getLiveCheckCode(phone));
    }

    /**
     * Passes analystId, nickName, phone and checkCode in order.
     */
    public Observable<String> submitAnalyst(String analystId, String nickName, String phone, String checkCode) {
        return call(apiService.consultativeHim(analystId, nickName, phone, checkCode));
    }

    public Observable<LiveRoom> getAnalystDetail(String analystId) {
        return call(apiService.getAnalystDetail(analystId));
    }

    /**
     * getHelperInfo and getHelperAnalystInfo issue the same getHelper request.
     */
    public Observable<HelperAnalystInfo> getChatHelper(String analystId) {
        return call(apiService.getHelper(analystId));
    }

    public Observable<HomeMenuConfig> getHouseStats(String cityCode) {
        return call(apiService.getHomeMenuConfig(cityCode));
    }

    public Observable<List<HomeBannerBean>> getPopupBanners() {
        return call(apiService.getCoopenAppNewHouse());
    }

    public Observable<List<Invitee>> getInviteList(String liveId) {
        return call(apiService.getInviteList(liveId));
    }

    /**
     * pageSize precedes currentPage.
     */
    public Observable<List<SpecialBuilding>> getBuildList(String liveId, String pageSize, String currentPage) {
        return call(apiService.getBuildList(liveId, pageSize, currentPage));
    }

    /**
     * Same request as cancelLinkMic.
     */
    public Observable<Object> cancelLinkMicApply(String liveId, String linkMicAccountId) {
        return call(apiService.cancelLinkMic(liveId, linkMicAccountId));
    }

    public Observable<String> receiveCoupon(String couponId, String nickName, String idcard, String phone, String checkCode, String getCouponType, String liveId) {
        return call(apiService.getCouponByCondition(couponId, nickName, idcard, phone, checkCode, getCouponType, liveId));
    }

    public Observable<List<HomeBanner2>> getHomeAdList() {
        return call(apiService.getHomeAdList());
    }

    public Observable<List<SpecialActiveInfo>> getSpecialList(String liveId) {
        return call(apiService.getSpecialList(liveId));
    }

    /**
     * pageSize precedes currentPage.
     */
    public Observable<RedPacketInfo> getMoneyDetail(String redPacketId, String pageSize, String currentPage) {
        return call(apiService.getMoneyDetail(redPacketId, pageSize, currentPage));
    }

    /**
     * pageSize precedes currentPage.
     */
    public Observable<List<AdItem>> getShopList(String liveId, String pageSize, String currentPage) {
        return call(apiService.getShopList(liveId, pageSize, currentPage));
    }

    public Observable<LiveGroupInfo> getLiveBuildingInfo(String buildingId) {
        return call(apiService.getLiveBuildingInfo(buildingId));
    }

    public Observable<GroupInfo> hasGroup(String groupId) {
        return call(apiService.getGroupInfo(groupId));
    }

    public Observable<InterestPercentData> getInterestPercent() {
        return call(apiService.getInterestPercent());
    }

    public Observable<FilterOptions> getOtherCityFilterOptions(String gpsX, String gpsY) {
        return call(apiService.getNewHouseAppConditions(gpsX, gpsY));
    }

    /**
     * Same sixteen positional filters as getBuildingList, read into BuildingPage.
     */
    public Observable<BuildingPage> getOtherCityHouseList(String currentPage, String pageSize, String cantonId, String metroLineId, String loopLineId, String nearBy, String unitPriceId, String layoutId, String areaId, String managerTypeId, String salesStatus, String featureId, String sort, String openDateId, String gpsX, String gpsY) {
        return call(apiService.getOtherCityHouseList(currentPage, pageSize, cantonId, metroLineId, loopLineId, nearBy, unitPriceId, layoutId, areaId, managerTypeId, salesStatus, featureId, sort, openDateId, gpsX, gpsY));
    }

    /**
     * Same request as getRedPacketList; isAll is passed as text.
     */
    public Observable<List<RedPacketRecord>> getMoneyList(String liveId, String isAll) {
        return call(apiService.getMoneyList(liveId, isAll));
    }

    public Observable<List<LiveRoom>> getAnalystList(String currentPage, String pageSize) {
        return call(apiService.getAnalystList(currentPage, pageSize));
    }

    public Observable<HelperAnalystInfo> getHelperInfo(String analystId) {
        return call(apiService.getHelper(analystId));
    }

    public Observable<String> applyLinkMic(String liveId) {
        return call(apiService.applyLiveMic(liveId));
    }

    public Observable<List<ChatMessage>> getChatHistory(String liveId) {
        return call(apiService.getChatHistory(liveId));
    }

    public Observable<GoodsHomeData> getLiveGoods(String liveId) {
        return call(apiService.getLiveGoods(liveId));
    }

    /**
     * The message fields travel in the map unchanged.
     */
    public Observable<Object> sendChatMessage(Map<String, String> params) {
        return call(apiService.saveHistoryMsg(params));
    }

    public Observable<List<RedPacketRecord>> getRedPacketList(String liveId, String isAll) {
        return call(apiService.getMoneyList(liveId, isAll));
    }

    /**
     * liveId comes before redPacketId.
     */
    public Observable<RedPacketResult> receiveRedPacket(String liveId, String redPacketId) {
        return call(apiService.grabRedPacket(liveId, redPacketId));
    }

    public Observable<HomeInfo> getMorningPost(String id) {
        return call(apiService.getMorningPost(id));
    }

    public Observable<HouseDetail> getRentHouseDetail(String rentalHouseId) {
        return call(apiService.detailPubById(rentalHouseId));
    }

    /**
     * Forwards the map to publishForAPP.
     */
    public Observable<ApiResult> publishRentHouse(Map<String, String> params) {
        return call(apiService.publishForAPP(params));
    }

    public Observable<List<SelectableOption>> getHouseConfigs(String rentalHouseId) {
        return call(apiService.getConfigById(rentalHouseId));
    }

    public Observable<PropertyPageData> getPreSaleList(String currentPage, String pageSize, String ss) {
        return call(apiService.getPresaleList(currentPage, pageSize, ss));
    }

    /**
     * Passes liveId, phone, checkCode and nickName in order.
     */
    public Observable<String> signUpForLive(String liveId, String phone, String checkCode, String nickName) {
        return call(apiService.signUpForLive(liveId, phone, checkCode, nickName));
    }

    public Observable<HelperAnalystInfo> getHelperAnalystInfo(String analystId) {
        return call(apiService.getHelper(analystId));
    }

    /**
     * Five Strings pass through in order.
     */
    public Observable<SignUpResult> submitActivitySignUp(String signId, String name, String phone, String idCard, String code) {
        return call(apiService.insertLiveSignUpForPerson(signId, name, phone, idCard, code));
    }

    public Observable<SecondHouseItem> getNoticeDetail(String noticeId, String noticeType) {
        return call(apiService.getNoticeDetail(noticeId, noticeType));
    }

    public Observable<BuildingMsgResponse> getBuildingMessages(String currentPage, String pageSize) {
        return call(apiService.getInquiryMsgInfo(currentPage, pageSize));
    }

    public Observable<MessagePageResult> getInteractionMessages(String currentPage, String pageSize) {
        return call(apiService.selectInteractionList(currentPage, pageSize));
    }

    public Observable<MessagePage> getSystemMessages(String currentPage, String pageSize, String cityCode) {
        return call(apiService.getSystemMessageList(currentPage, pageSize, cityCode));
    }

    public Observable<MessageCenter> getMessageCenter() {
        return call(apiService.selectMessageNewOne());
    }

    public Observable<MessageCountInfo> getUnreadMessageCount() {
        return call(apiService.selectMessageNoReadNumber());
    }

    /**
     * Returns the nested MessagePage.MessageItem type, not a whole page.
     */
    public Observable<MessagePage.MessageItem> getSystemMessageDetail(String id) {
        return call(apiService.getSystemMsgInfo(id));
    }

    public Observable<Object> getAccountInfo(String accountId) {
        return call(apiService.getUserInfo(accountId));
    }

    /**
     * The answer is a Boolean.
     */
    public Observable<Boolean> readBuildingMessage(String noticeId) {
        return call(apiService.readInquiry(noticeId));
    }

    /**
     * The answer is read as UserProfile2.
     */
    public Observable<UserProfile2> readInteractionMessage(String interactionId) {
        return call(apiService.readInteractionMessage(interactionId));
    }

    public Observable<Object> readSystemMessage(String id, String type) {
        return call(apiService.readSystemMessage(id, type));
    }

    public Observable<List<SelectableOption>> getImageLabels(String houseType) {
        return call(apiService.getHouseImageSortForHmf(houseType));
    }

    public Observable<String> getInvitationRule(String liveId) {
        return call(apiService.getInvitationRules(liveId));
    }

    /**
     * pageSize precedes currentPage.
     */
    public Observable<LiveListResult> getLiveList(String assortId, String pageSize, String currentPage) {
        return call(apiService.getZfbContentByAssortId(assortId, pageSize, currentPage));
    }

    public Observable<HomeData> getLiveHome() {
        return call(apiService.getZfbLiveIndex());
    }

    public Observable<Object> verifyLivePassword(String liveId, String password) {
        return call(apiService.getZfbVerificationassord(liveId, password));
    }

    public Observable<Object> recordAdvertClick(String type) {
        return call(apiService.saveLiveHomeBannerTraffic(type));
    }

    public Observable<LiveRoomInfo> getLiveDetail(String liveId, String platForm) {
        return call(apiService.getZfbContentDetail(liveId, platForm));
    }

    public Observable<Object> cancelLinkMic(String liveId, String linkMicAccountId) {
        return call(apiService.cancelLinkMic(liveId, linkMicAccountId));
    }

    public Observable<List<HomeActivity>> getLiveActivities(String liveId) {
        return call(apiService.getLiveActivities(liveId));
    }

    public Observable<List<VideoConfig>> getInfoChannels() {
        return call(apiService.getInfoChannels());
    }

    /**
     * pageSize precedes currentPage.
     */
    public Observable<List<CirclePost>> getHouseCircleList(String pageSize, String currentPage) {
        return call(apiService.getHouseCircle(pageSize, currentPage));
    }

    public Observable<Object> reportContent(String relevanceId, String relevanceType, String reportReason) {
        return call(apiService.toReport(relevanceId, relevanceType, reportReason));
    }

    public Observable<List<QuesTagItem>> getQuesTags() {
        return call(apiService.getQuesTags());
    }

    /**
     * Same request as getQuestionTypes.
     */
    public Observable<List<TypeCategory>> getTypeCategories() {
        return call(apiService.getQuestionType());
    }

    public Observable<Object> createConsultantQuestion(Map<String, String> params) {
        return call(apiService.askQuestionForConsultant(params));
    }

    /**
     * Returns a FavoriteRecord.
     */
    public Observable<FavoriteRecord> createQuestion(String content, String type) {
        return call(apiService.askQuestionNew(content, type));
    }

    public Observable<Object> submitFangyou(String content, String img) {
        return call(apiService.addHouseCircle(content, img));
    }

    public Observable<List<TypeCategory>> getQuestionTypes() {
        return call(apiService.getQuestionType());
    }

    public Observable<ForumQuestion> getQuestionDetail(String questionId) {
        return call(apiService.getQuestionDetail(questionId));
    }

    public Observable<CommentPage2> getAnswerList(String questionId, String currentPage, String pageSize) {
        return call(apiService.getQuestionComment(questionId, currentPage, pageSize));
    }

    /**
     * addLike and likeReply issue the same replyLike request with id and type.
     */
    public Observable<ApiResult> likeAnswer(String id, String type) {
        return call(apiService.replyLike(id, type));
    }

    public Observable<ApiResult> sendMessage(String taskType) {
        return call(apiService.dayForTask(null, taskType));
    }

    /**
     * The second argument is always null. dislikeReply issues the same request.
     */
    public Observable<Object> dislikeAnswer(String id) {
        return call(apiService.replyUnLike(id, null));
    }

    /**
     * Two Strings select this overload, which returns Object. The Map overload near the end calls
     * answerConsultantQuestion and returns a String.
     */
    public Observable<Object> answerQuestion(String questionId, String content) {
        return call(apiService.answerQuestion(questionId, content));
    }

    public Observable<Object> replyAnswer(String questionId, String replyId, String content) {
        return call(apiService.replyQuestionMain(questionId, replyId, content));
    }

    public Observable<ArticleSummary> getTalkDetail(String id) {
        return call(apiService.getTopicTitle(id));
    }

    public Observable<QuestionReply> getReplyDetail(String id) {
        return call(apiService.getReplyDetail(id));
    }

    public Observable<CommentPage> getTalkComments(String topicId, String currentPage, String pageSize) {
        return call(apiService.getTalkComments(topicId, currentPage, pageSize));
    }

    public Observable<ApiResult> replyToTalk(String topicId, String content) {
        return call(apiService.replyTopic(topicId, content));
    }

    public Observable<ApiResult> replyToComment(String topicId, String replyId, String content) {
        return call(apiService.replyMain(topicId, replyId, content));
    }

    public Observable<ApiResult> addEventRecord(String taskType) {
        return call(apiService.dayForTask(null, taskType));
    }

    public Observable<ApiResult> addLike(String id, String type) {
        return call(apiService.replyLike(id, type));
    }

    public Observable<ArticlePage> getArticlePage(String currentPage, String pageSize) {
        return call(apiService.getArticlePage(currentPage, pageSize));
    }

    public Observable<CommentPage> getTalkReplyList(String replyId, String currentPage, String pageSize) {
        return call(apiService.getTalkReplyList(replyId, currentPage, pageSize));
    }

    /**
     * Four ids and the content pass through in order, so the two reply ids must not be swapped.
     */
    public Observable<ApiResult> sendTalkReply(String questionId, String replyId, String nowReplyId, String content) {
        return call(apiService.replyQuestionRevert(questionId, replyId, nowReplyId, content));
    }

    public Observable<ApiResult> markAsRead(String taskType) {
        return call(apiService.dayForTask(null, taskType));
    }

    public Observable<ApiResult> likeReply(String id, String type) {
        return call(apiService.replyLike(id, type));
    }

    public Observable<Object> dislikeReply(String id) {
        return call(apiService.replyUnLike(id, null));
    }

    public Observable<HomeMenuConfig> getHomeMenu(String cityCode) {
        return call(apiService.getHomeMenuConfig(cityCode));
    }

    public Observable<CantonTree> getCantonTree(String houseType) {
        return call(apiService.getBaseInfo(houseType));
    }

    public Observable<MapSearchResult> searchMap(Map<String, String> params) {
        return call(apiService.getHouseMap(params));
    }

    public Observable<LotteryDetail> getLotteryDetail(String liveId, String lotteryId) {
        return call(apiService.getLotteryDetail(liveId, lotteryId));
    }

    /**
     * Looks the winners up by lotteryId alone.
     */
    public Observable<LotteryResult> getLotteryWinners(String lotteryId) {
        return call(apiService.getWinnerRedisList(lotteryId));
    }

    public Observable<Object> hangupLinkMic(String liveId, String linkMicAccountId) {
        return call(apiService.hangUpLinkMic(liveId, linkMicAccountId));
    }

    public Observable<ApiResult> sendSignedVerifyCode(String phone, String sign) {
        return call(apiService.getCheckCode(phone, sign));
    }

    /**
     * Adds unitId to the three arguments used by getUnitList(String, String, String).
     */
    public Observable<List<BuildingNoEntry>> getDoorNoList(String guoxindaId, String type, String buildingNoId, String unitId) {
        return call(apiService.searchHousingDoorNoForDic(guoxindaId, type, buildingNoId, unitId));
    }

    public Observable<ApiResult> updateNickName(int id, String nickName) {
        return call(apiService.editNickName(id, nickName));
    }

    public Observable<GroupInfo> getGroupStatus(String groupId) {
        return call(apiService.getGroupInfo(groupId));
    }

    public Observable<JoinResult> requestJoinGroup(String source, String groupId) {
        return call(apiService.joinGroup(source, groupId));
    }

    public Observable<ApiResult> updateNickname(int id, String nickName) {
        return call(apiService.editNickName(id, nickName));
    }

    public Observable<BuildingPageData> getUpcomingBuildingList(String currentPage, String pageSize, String cantonId, String metroLineId, String loopLineId, String nearBy, String unitPriceId, String layoutId, String areaId, String managerTypeId, String salesStatus, String featureId, String sort, String openDateId, String gpsX, String gpsY) {
        return call(apiService.getMoreComingPresellApp(currentPage, pageSize, cantonId, metroLineId, loopLineId, nearBy, unitPriceId, layoutId, areaId, managerTypeId, salesStatus, featureId, sort, openDateId, gpsX, gpsY));
    }

    /**
     * Two Strings select the dictionary building-number search, which is different from every
     * other getBuildingList overload.
     */
    public Observable<List<BuildingNoEntry>> getBuildingList(String guoxindaId, String type) {
        return call(apiService.searchHousingBuildingNoForDic(guoxindaId, type));
    }

    /**
     * Takes groupId then blackerIds and passes blackerIds then groupId, the same swap as
     * removeBlackMemberFromGroup.
     */
    public Observable<ApiResult> addToGroupBlacklist(String groupId, String blackerIds) {
        return call(apiService.moveBlack(blackerIds, groupId));
    }

    /**
     * Keeps that swapped order and still sends groupId, unlike removeBlackMemberFromAllGroups.
     */
    public Observable<ApiResult> addToAllGroupsBlacklist(String groupId, String blackerIds) {
        return call(apiService.moveAllBlack(blackerIds, groupId));
    }

    public Observable<Object> checkConsultant(String accountId) {
        return call(apiService.isPropertyConsultant(accountId));
    }

    public Observable<Object> checkNickName() {
        return call(apiService.checkNickName());
    }

    public Observable<ApiResult> dismissGroup(String groupId) {
        return call(apiService.deleteGroup(groupId));
    }

    /**
     * getWxPayParams takes the same two arguments but returns WxPayParams rather than a String.
     */
    public Observable<String> getAliPayOrder(String productType, String secondHandHouseId) {
        return call(apiService.generateAlipayOrder(productType, secondHandHouseId));
    }

    public Observable<BlackMemberList> getAllBlackList(String currentPage, String pageSize) {
        return call(apiService.getAllBlackList(currentPage, pageSize));
    }

    public Observable<BlackMemberList> getGroupBlackList(String groupId, String currentPage, String pageSize) {
        return call(apiService.getBlackList(groupId, currentPage, pageSize));
    }

    public Observable<City> getCityByLocation(String gpsX, String gpsY) {
        return call(apiService.getNearestCity(gpsX, gpsY));
    }

    public Observable<GroupMemberList> getGroupMemberList(String groupId, String nickName, String currentPage, String pageSize) {
        return call(apiService.getGroupMemberList(groupId, nickName, currentPage, pageSize));
    }

    public Observable<String> getGroupQrCode(String scene, String page, String width) {
        return call(apiService.getWxacodeunlimit(scene, page, width));
    }

    public Observable<SecondHandProduct> getSecondHandProduct(String secondHandHouseId) {
        return call(apiService.queryAssessmentPrice(secondHandHouseId));
    }

    /**
     * Only schedule is applied, so the raw ApiResult3 arrives on the main thread. A refusal in its
     * body does not become onError, and the caller must check the body itself.
     */
    public Observable<ApiResult3> getVersionInfo() {
        return schedule(apiService.getAppVersion());
    }

    public Observable<WxPayParams> getWxPayParams(String productType, String secondHandHouseId) {
        return call(apiService.generateWxPayOrder(productType, secondHandHouseId));
    }

    public Observable<List<ChatMember>> queryGroupMembers(String groupId, String nickName) {
        return call(apiService.getGroupMembers(groupId, null, nickName));
    }

    public Observable<UserProfile> queryMemberInfo(String queryAccountId, String groupId) {
        return call(apiService.getUserProfile(queryAccountId, groupId));
    }

    public Observable<ApiResult> removeMembers(String groupId, String accountIds) {
        return call(apiService.deleteGroupMembers(groupId, accountIds));
    }

    public Observable<ApiResult> updateGroupAnnouncement(String groupId, String announcement) {
        return call(apiService.updateGroupAnnouncement(groupId, announcement));
    }

    public Observable<ApiResult> updateGroupName(String groupId, String title) {
        return call(apiService.updateGroupName(groupId, title));
    }

    public Observable<LabelSource> uploadFile(MultipartBody body, String formType) {
        return call(apiService.uploadPicAndIdentify(body, formType));
    }

    public Observable<String> uploadFile(MultipartBody body) {
        return call(apiService.uploadPicForSmall(body));
    }

    public Observable<BuildingPageData> getNewOpenBuildingList(String currentPage, String pageSize, String cantonId, String metroLineId, String loopLineId, String nearBy, String unitPriceId, String layoutId, String areaId, String managerTypeId, String salesStatus, String featureId, String sort, String openDateId, String gpsX, String gpsY) {
        return call(apiService.getMoreNewOpenApp(currentPage, pageSize, cantonId, metroLineId, loopLineId, nearBy, unitPriceId, layoutId, areaId, managerTypeId, salesStatus, featureId, sort, openDateId, gpsX, gpsY));
    }

    /**
     * Order is phone, checkCode, password, the same as resetPassword.
     */
    public Observable<UserInfo> register(String phone, String checkCode, String password) {
        return call(apiService.regist(phone, checkCode, password));
    }

    public Observable<ApiResult> resetPassword(String phone, String checkCode, String password) {
        return call(apiService.findpassword(phone, checkCode, password));
    }

    public Observable<ApiResult> modifyPassword(String checkCode, String password, String phone) {
        return call(apiService.editPassword(checkCode, password, phone));
    }

    public Observable<ApiResult> requestVerifyCode(String phone, String sign) {
        return call(apiService.getCheckCode(phone, sign));
    }

    /**
     * Looked up by coupon code. querySpecialCoupon uses the order code, and both return Coupon.
     */
    public Observable<Coupon> queryCoupon(String couponCode) {
        return call(apiService.scanCoupon(couponCode));
    }

    public Observable<Coupon> querySpecialCoupon(String orderCode) {
        return call(apiService.scanSpecialCoupon(orderCode));
    }

    public Observable<CurrencyInfo> getHouseCurrency() {
        return call(apiService.getCurrencyInfo());
    }

    public Observable<CurrencyInfo> getMyHouseCurrency() {
        return call(apiService.getCurrencyInfo());
    }

    public Observable<FavoriteStats> getMyCollectCounts() {
        return call(apiService.getMyFavoriteNumber());
    }

    /**
     * Reads checkOffline into an OfflineFlag.
     */
    public Observable<OfflineFlag> getOfflineState() {
        return call(apiService.checkOffline());
    }

    public Observable<MyPropertyBean> getPropertyList() {
        return call(apiService.myHousePropertyForHmfMain());
    }

    public Observable<HomeMenuConfig> getTransactMode(String cityCode) {
        return call(apiService.getHomeMenuConfig(cityCode));
    }

    public Observable<VerifyStatus> getVerifyStatus() {
        return call(apiService.findBuildingEnterStates());
    }

    /**
     * A Map argument selects this overload, which returns a list of QuestionEntry.
     */
    public Observable<List<QuestionEntry>> getMyQuestions(Map<String, String> params) {
        return call(apiService.getConsultantQuestions(params));
    }

    public Observable<QaPage> getAccountQuestions(Map<String, String> params) {
        return call(apiService.getConsultantAnswerPage(params));
    }

    /**
     * Forwards the map to deleteConsultantQuestion and returns a String.
     */
    public Observable<String> deleteQuestion(Map<String, String> params) {
        return call(apiService.deleteConsultantQuestion(params));
    }

    public Observable<String> answerQuestion(Map<String, String> params) {
        return call(apiService.answerConsultantQuestion(params));
    }

    public Observable<TaskListResult> getTaskList() {
        return call(apiService.getCurrencyTask());
    }

    public Observable<LabelSource> uploadFormFile(MultipartBody body, String formType) {
        return call(apiService.uploadPicAndIdentify(body, formType));
    }

    public Observable<UserProfile3> getServiceAccount() {
        return call(apiService.getCustomerService());
    }

    /**
     * getChatAccountInfo and getConsultantChatAccount issue the same request, so all three return
     * the same account type.
     */
    public Observable<com.welronia.zhaofangbao.android.module.home.feed.ChatAccountInfo> getFangBaoJunAccount() {
        return call(apiService.getConsultantChatAccount());
    }

    public Observable<com.welronia.zhaofangbao.android.module.home.feed.ChatAccountInfo> getChatAccountInfo() {
        return call(apiService.getConsultantChatAccount());
    }

    /**
     * The caller passes checkCode before phone, and the call swaps them to phone then checkCode.
     * Keep that swap if either signature changes.
     */
    public Observable<String> signUpActivity(String signId, String checkCode, String phone, String nickName) {
        return call(apiService.activeSign(signId, phone, checkCode, nickName));
    }

    /**
     * Five Strings pass to saveTaxes unchanged.
     */
    public Observable<String> updateTaxFee(String deedTax, String contractCost, String maintenanceFund, String ownership, String roomId) {
        return call(apiService.saveTaxes(deedTax, contractCost, maintenanceFund, ownership, roomId));
    }

    public Observable<LivePage> getAnchorConnectList(String currentPage, String pageSize) {
        return call(apiService.getAnalystLivePage(currentPage, pageSize));
    }

    /**
     * Same request as getLinkMicStats.
     */
    public Observable<LiveLinkMicStats> queryLiveStatus(String liveId) {
        return call(apiService.getLinkMicStats(liveId));
    }

    public Observable<String> getHotline() {
        return call(apiService.getTelPhoneByCityCode());
    }

    public Observable<ExchangeRecordPage> getExchangeRecords(String currentPage, String pageSize) {
        return call(apiService.getExchangeRecordPage(currentPage, pageSize));
    }

    public Observable<String> getWeChatQrCode(String scene, String page, String width) {
        return call(apiService.getWxacodeunlimit(scene, page, width));
    }

    /**
     * Same arguments as getWeChatQrCode but a separate endpoint, getTiktokacodeunlimit.
     */
    public Observable<String> getTikTokQrCode(String scene, String page, String width) {
        return call(apiService.getTiktokacodeunlimit(scene, page, width));
    }

    public Observable<ArticlePage2> searchWiki(String title) {
        return call(apiService.searchBaikeList(title));
    }

    /**
     * Adds paging to the title search that searchWiki sends to a different endpoint.
     */
    public Observable<ArticlePage2> getWikiList(String title, String currentPage, String pageSize) {
        return call(apiService.getBaikeList(title, currentPage, pageSize));
    }
}
