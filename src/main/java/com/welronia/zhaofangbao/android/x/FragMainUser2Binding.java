/*
 * Binds the views of layout frag_main_user2 to typed, final fields, so callers reach each view
 * without their own findViewById calls. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each field's ID in one fixed order and stops at the first one not
 * found, throwing a NullPointerException that names that field. Only when every lookup succeeds
 * does bind call the private constructor, which stores each reference; getRoot then returns the
 * LinearLayout root. The binding holds no state besides these references, and they never change
 * after construction.
 */
package com.welronia.zhaofangbao.android.x;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;
import com.welronia.zhaofangbao.android.widget.CustomScrollView;

/**
 * Holds one reference per view that bind finds. Every field is final and set only by the
 * constructor, so code that re-inflates the layout must obtain a new instance through inflate or
 * bind instead of reusing this one.
 */
public final class FragMainUser2Binding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to LinearLayout. It is not looked up by ID, so it is
   * the one field bind never checks for null, and getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First ID in bind's lookup order. If the layout lacks it, bind throws naming adviserDetails
   * before it checks any other view, so this field decides what a layout missing several views
   * reports first.
   */
  @NonNull
  public final TextView adviserDetails;

  @NonNull
  public final TextView apartmentEvaluat;

  @NonNull
  public final TextView beginnerGuide;

  @NonNull
  public final TextView browseRecord;

  @NonNull
  public final TextView buildingAddress;

  @NonNull
  public final TextView businessLoanData;

  @NonNull
  public final TextView consultantCoin;

  @NonNull
  public final LinearLayout consultantCoinLayout;

  @NonNull
  public final ImageView consultantGrade;

  /**
   * consultantHead and userHeadImage are the only fields typed XCRoundRectImageView, so callers
   * can use that class's own methods on them without a cast.
   */
  @NonNull
  public final XCRoundRectImageView consultantHead;

  /**
   * Declared as a plain ImageView, unlike consultantHead. The layout may put any ImageView
   * subclass at this ID and bind still accepts it, but callers see only ImageView methods.
   */
  @NonNull
  public final ImageView consultantHead2;

  @NonNull
  public final RelativeLayout consultantHeadLayout;

  /**
   * consultantIntegral and integral are separate TextViews with separate IDs. This class sets no
   * text on either, so each shows whatever the layout defines until calling code writes to it.
   */
  @NonNull
  public final TextView consultantIntegral;

  @NonNull
  public final LinearLayout consultantIntegralLayout;

  @NonNull
  public final TextView consultantName;

  /**
   * consultantView and scrollview are the only CustomScrollView fields. They come from two
   * different IDs, and a view has one ID, so they are always two distinct views.
   */
  @NonNull
  public final CustomScrollView consultantView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView fangdai;

  /**
   * The four home tab fields differ in type: homeTabLayout1 and homeTabLayout11 are LinearLayouts,
   * while homeTabLayout2 and homeTabLayout22 are RelativeLayouts. Code that builds LayoutParams or
   * layout rules for them must use the matching class.
   */
  @NonNull
  public final LinearLayout homeTabLayout1;

  @NonNull
  public final LinearLayout homeTabLayout11;

  @NonNull
  public final RelativeLayout homeTabLayout2;

  @NonNull
  public final RelativeLayout homeTabLayout22;

  /**
   * indicator and indicator2 are CirclePageIndicator views with their own IDs. Nothing in this
   * class attaches either one to vpProperty or vpProperty2, so the code that uses the binding must
   * set up any pairing.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final CirclePageIndicator indicator2;

  /**
   * integral and integralPlay are independent TextViews. Writing text or a listener to one has no
   * effect on the other.
   */
  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralPlay;

  @NonNull
  public final ImageView ivAnalyst;

  @NonNull
  public final ImageView ivAssistant;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivR;

  /**
   * ivToExchange and ivToExchange2 are separate ImageViews found under iv_to_exchange and
   * iv_to_exchange2. A listener set on one does not cover the other.
   */
  @NonNull
  public final ImageView ivToExchange;

  @NonNull
  public final ImageView ivToExchange2;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final TextView languageSet;

  @NonNull
  public final LinearLayout layout;

  /**
   * The container from ll_my_building_more is a LinearLayout. tvMyBuildingMore is a separate
   * TextView with its own ID, and each is looked up and checked on its own.
   */
  @NonNull
  public final LinearLayout llMyBuildingMore;

  /**
   * myHeadRl and rlHead are both RelativeLayouts, bound from my_head_rl and rl_head. They are
   * distinct views, so changing visibility on one leaves the other as the layout defines it.
   */
  @NonNull
  public final RelativeLayout myHeadRl;

  @NonNull
  public final TextView myask;

  @NonNull
  public final TextView myguanzhu;

  @NonNull
  public final TextView myshoucang;

  @NonNull
  public final TextView nameCard;

  @NonNull
  public final TextView previousHome;

  @NonNull
  public final TextView rankingList;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMyCoin;

  @NonNull
  public final RelativeLayout rlMyCoin2;

  @NonNull
  public final RelativeLayout rlMyOrder2;

  @NonNull
  public final RelativeLayout rlMyOrderAll2;

  @NonNull
  public final RelativeLayout rlOrderTop2;

  @NonNull
  public final TextView scanQrCode;

  @NonNull
  public final CustomScrollView scrollview;

  @NonNull
  public final TextView shouru;

  @NonNull
  public final TextView shuifei;

  @NonNull
  public final TextView title;

  /**
   * Typed LinearLayout despite its tv prefix, as is tvAddProperty1, so TextView methods such as
   * setText are not available on it. The field type follows the view class in the layout, not the
   * name.
   */
  @NonNull
  public final LinearLayout tvAddProperty;

  @NonNull
  public final LinearLayout tvAddProperty1;

  @NonNull
  public final TextView tvAfterSale2;

  @NonNull
  public final TextView tvAfterSale2Num2;

  @NonNull
  public final TextView tvBuildingMaterialLibrary;

  /**
   * An ImageView, not a TextView, despite its prefix. bind casts the view found at tv_coin to
   * ImageView, so changing that view's class in the layout requires changing this type too.
   */
  @NonNull
  public final ImageView tvCoin;

  @NonNull
  public final TextView tvHaveDelivered2;

  @NonNull
  public final TextView tvHaveDelivered2Num2;

  @NonNull
  public final TextView tvMyBuildingMore;

  /**
   * tvMyCoinNum and tvMyCoinNum2 are two TextViews with separate IDs. Updating one leaves the
   * other showing its layout default.
   */
  @NonNull
  public final TextView tvMyCoinNum;

  @NonNull
  public final TextView tvMyCoinNum2;

  @NonNull
  public final TextView tvMyOrderMore2;

  @NonNull
  public final TextView tvReplaceBuilding;

  /**
   * Each status label, such as tvToBeDelivered2, has a companion field ending in Num2 with its own
   * ID. They are independent TextViews, so setting one never changes the other.
   */
  @NonNull
  public final TextView tvToBeDelivered2;

  @NonNull
  public final TextView tvToBeDelivered2Num2;

  @NonNull
  public final TextView tvToBeEvaluated2;

  @NonNull
  public final TextView tvToBeEvaluated2Num2;

  @NonNull
  public final TextView tvToBePaid2;

  @NonNull
  public final TextView tvToBePaid2Num2;

  @NonNull
  public final TextView tvUserFeedback1;

  @NonNull
  public final TextView tvUserFeedback2;

  @NonNull
  public final TextView userAnchorConnect;

  @NonNull
  public final TextView userBuildingOrder;

  @NonNull
  public final TextView userBuildingOrder2;

  /**
   * Round-rect counterpart of userHeadImage2, which is a plain ImageView. Each has its own ID and
   * its own type check in bind.
   */
  @NonNull
  public final XCRoundRectImageView userHeadImage;

  @NonNull
  public final ImageView userHeadImage2;

  @NonNull
  public final ImageView userHeadSettings;

  @NonNull
  public final ImageView userHeadSettings2;

  @NonNull
  public final TextView userHeadTx;

  @NonNull
  public final TextView userHeadTxTip;

  @NonNull
  public final TextView userHouseCoinTask;

  @NonNull
  public final TextView userHouseCoinTask2;

  /**
   * A TextView even though its name ends in Layout. The same holds for userMyOrderLayout and
   * userMySeeHouseLayout, while userMyHouseTypeLayout, userMyInfoLayout and userMyLayout really
   * are LinearLayouts.
   */
  @NonNull
  public final TextView userMyAskLayout;

  @NonNull
  public final TextView userMyCoupon;

  @NonNull
  public final TextView userMyCoupon2;

  @NonNull
  public final TextView userMyEffect;

  @NonNull
  public final TextView userMyEffect2;

  @NonNull
  public final LinearLayout userMyHouseTypeLayout;

  @NonNull
  public final TextView userMyHouseTypeNum;

  @NonNull
  public final LinearLayout userMyInfoLayout;

  @NonNull
  public final TextView userMyInfoNum;

  @NonNull
  public final TextView userMyKefu;

  @NonNull
  public final LinearLayout userMyLayout;

  @NonNull
  public final LinearLayout userMyNewLayout;

  @NonNull
  public final TextView userMyNewNum;

  @NonNull
  public final TextView userMyOrderLayout;

  @NonNull
  public final LinearLayout userMyRentalLayout;

  @NonNull
  public final TextView userMyRentalNum;

  @NonNull
  public final TextView userMyScanHistory;

  @NonNull
  public final LinearLayout userMySecondLayout;

  @NonNull
  public final TextView userMySecondNum;

  @NonNull
  public final TextView userMySeeHouseLayout;

  @NonNull
  public final TextView userMyTools1;

  @NonNull
  public final TextView userMyTools2;

  @NonNull
  public final TextView userMyTools4;

  /**
   * userRegistrationRecord, userWinningRecord and several other fields come in pairs with a 2
   * suffix. Each member of a pair is looked up separately and is required, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final TextView userRegistrationRecord;

  @NonNull
  public final TextView userRegistrationRecord2;

  @NonNull
  public final TextView userRuzhu;

  @NonNull
  public final ImageView userScan;

  @NonNull
  public final TextView userWinningRecord;

  @NonNull
  public final TextView userWinningRecord2;

  /**
   * ViewPager here is the android.support.v4 class imported above. The view at vp_property must be
   * that class or a subclass, so a ViewPager of another package there would fail the cast in bind,
   * even though the ViewBinding interface comes from androidx.
   */
  @NonNull
  public final ViewPager vpProperty;

  @NonNull
  public final ViewPager vpProperty2;

  @NonNull
  public final TextView weChatAccount;

  @NonNull
  public final TextView writeOffRecord;

  /**
   * Last ID in bind's lookup order. The constructor runs only after this view is found, so a
   * binding object never exists with any field null.
   */
  @NonNull
  public final TextView yifangyijia;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Arguments are
   * positional and many share a type, so two TextViews swapped here or in bind's call would
   * compile and bind each field to the other's view. Keep the parameter order, the assignments and
   * bind's argument list in step.
   */
  private FragMainUser2Binding(@NonNull LinearLayout rootView, @NonNull TextView adviserDetails,
      @NonNull TextView apartmentEvaluat, @NonNull TextView beginnerGuide,
      @NonNull TextView browseRecord, @NonNull TextView buildingAddress,
      @NonNull TextView businessLoanData, @NonNull TextView consultantCoin,
      @NonNull LinearLayout consultantCoinLayout, @NonNull ImageView consultantGrade,
      @NonNull XCRoundRectImageView consultantHead, @NonNull ImageView consultantHead2,
      @NonNull RelativeLayout consultantHeadLayout, @NonNull TextView consultantIntegral,
      @NonNull LinearLayout consultantIntegralLayout, @NonNull TextView consultantName,
      @NonNull CustomScrollView consultantView, @NonNull TextView customer,
      @NonNull TextView fangdai, @NonNull LinearLayout homeTabLayout1,
      @NonNull LinearLayout homeTabLayout11, @NonNull RelativeLayout homeTabLayout2,
      @NonNull RelativeLayout homeTabLayout22, @NonNull CirclePageIndicator indicator,
      @NonNull CirclePageIndicator indicator2, @NonNull TextView integral,
      @NonNull TextView integralPlay, @NonNull ImageView ivAnalyst, @NonNull ImageView ivAssistant,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivR,
      @NonNull ImageView ivToExchange, @NonNull ImageView ivToExchange2,
      @NonNull ImageView ivUserType, @NonNull TextView languageSet, @NonNull LinearLayout layout,
      @NonNull LinearLayout llMyBuildingMore, @NonNull RelativeLayout myHeadRl,
      @NonNull TextView myask, @NonNull TextView myguanzhu, @NonNull TextView myshoucang,
      @NonNull TextView nameCard, @NonNull TextView previousHome, @NonNull TextView rankingList,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMyCoin,
      @NonNull RelativeLayout rlMyCoin2, @NonNull RelativeLayout rlMyOrder2,
      @NonNull RelativeLayout rlMyOrderAll2, @NonNull RelativeLayout rlOrderTop2,
      @NonNull TextView scanQrCode, @NonNull CustomScrollView scrollview, @NonNull TextView shouru,
      @NonNull TextView shuifei, @NonNull TextView title, @NonNull LinearLayout tvAddProperty,
      @NonNull LinearLayout tvAddProperty1, @NonNull TextView tvAfterSale2,
      @NonNull TextView tvAfterSale2Num2, @NonNull TextView tvBuildingMaterialLibrary,
      @NonNull ImageView tvCoin, @NonNull TextView tvHaveDelivered2,
      @NonNull TextView tvHaveDelivered2Num2, @NonNull TextView tvMyBuildingMore,
      @NonNull TextView tvMyCoinNum, @NonNull TextView tvMyCoinNum2,
      @NonNull TextView tvMyOrderMore2, @NonNull TextView tvReplaceBuilding,
      @NonNull TextView tvToBeDelivered2, @NonNull TextView tvToBeDelivered2Num2,
      @NonNull TextView tvToBeEvaluated2, @NonNull TextView tvToBeEvaluated2Num2,
      @NonNull TextView tvToBePaid2, @NonNull TextView tvToBePaid2Num2,
      @NonNull TextView tvUserFeedback1, @NonNull TextView tvUserFeedback2,
      @NonNull TextView userAnchorConnect, @NonNull TextView userBuildingOrder,
      @NonNull TextView userBuildingOrder2, @NonNull XCRoundRectImageView userHeadImage,
      @NonNull ImageView userHeadImage2, @NonNull ImageView userHeadSettings,
      @NonNull ImageView userHeadSettings2, @NonNull TextView userHeadTx,
      @NonNull TextView userHeadTxTip, @NonNull TextView userHouseCoinTask,
      @NonNull TextView userHouseCoinTask2, @NonNull TextView userMyAskLayout,
      @NonNull TextView userMyCoupon, @NonNull TextView userMyCoupon2,
      @NonNull TextView userMyEffect, @NonNull TextView userMyEffect2,
      @NonNull LinearLayout userMyHouseTypeLayout, @NonNull TextView userMyHouseTypeNum,
      @NonNull LinearLayout userMyInfoLayout, @NonNull TextView userMyInfoNum,
      @NonNull TextView userMyKefu, @NonNull LinearLayout userMyLayout,
      @NonNull LinearLayout userMyNewLayout, @NonNull TextView userMyNewNum,
      @NonNull TextView userMyOrderLayout, @NonNull LinearLayout userMyRentalLayout,
      @NonNull TextView userMyRentalNum, @NonNull TextView userMyScanHistory,
      @NonNull LinearLayout userMySecondLayout, @NonNull TextView userMySecondNum,
      @NonNull TextView userMySeeHouseLayout, @NonNull TextView userMyTools1,
      @NonNull TextView userMyTools2, @NonNull TextView userMyTools4,
      @NonNull TextView userRegistrationRecord, @NonNull TextView userRegistrationRecord2,
      @NonNull TextView userRuzhu, @NonNull ImageView userScan,
      @NonNull TextView userWinningRecord, @NonNull TextView userWinningRecord2,
      @NonNull ViewPager vpProperty, @NonNull ViewPager vpProperty2,
      @NonNull TextView weChatAccount, @NonNull TextView writeOffRecord,
      @NonNull TextView yifangyijia) {
    // Stored exactly as given. bind has already cast it to LinearLayout, which lets getRoot return
    // the narrower type.
    this.rootView = rootView;
    // Assignments, parameters and bind's lookups are all sorted by field name with capitals before
    // lowercase, so myHeadRl comes before myask. Keeping that order makes an extra or dropped
    // entry in one of the three lists easy to spot.
    this.adviserDetails = adviserDetails;
    this.apartmentEvaluat = apartmentEvaluat;
    this.beginnerGuide = beginnerGuide;
    this.browseRecord = browseRecord;
    this.buildingAddress = buildingAddress;
    this.businessLoanData = businessLoanData;
    this.consultantCoin = consultantCoin;
    this.consultantCoinLayout = consultantCoinLayout;
    this.consultantGrade = consultantGrade;
    this.consultantHead = consultantHead;
    this.consultantHead2 = consultantHead2;
    this.consultantHeadLayout = consultantHeadLayout;
    this.consultantIntegral = consultantIntegral;
    this.consultantIntegralLayout = consultantIntegralLayout;
    this.consultantName = consultantName;
    this.consultantView = consultantView;
    this.customer = customer;
    this.fangdai = fangdai;
    this.homeTabLayout1 = homeTabLayout1;
    this.homeTabLayout11 = homeTabLayout11;
    this.homeTabLayout2 = homeTabLayout2;
    this.homeTabLayout22 = homeTabLayout22;
    this.indicator = indicator;
    this.indicator2 = indicator2;
    this.integral = integral;
    this.integralPlay = integralPlay;
    this.ivAnalyst = ivAnalyst;
    this.ivAssistant = ivAssistant;
    this.ivCustomerService = ivCustomerService;
    this.ivR = ivR;
    this.ivToExchange = ivToExchange;
    this.ivToExchange2 = ivToExchange2;
    this.ivUserType = ivUserType;
    this.languageSet = languageSet;
    this.layout = layout;
    this.llMyBuildingMore = llMyBuildingMore;
    this.myHeadRl = myHeadRl;
    this.myask = myask;
    this.myguanzhu = myguanzhu;
    this.myshoucang = myshoucang;
    this.nameCard = nameCard;
    this.previousHome = previousHome;
    this.rankingList = rankingList;
    this.rlHead = rlHead;
    this.rlMyCoin = rlMyCoin;
    this.rlMyCoin2 = rlMyCoin2;
    this.rlMyOrder2 = rlMyOrder2;
    this.rlMyOrderAll2 = rlMyOrderAll2;
    this.rlOrderTop2 = rlOrderTop2;
    this.scanQrCode = scanQrCode;
    this.scrollview = scrollview;
    this.shouru = shouru;
    this.shuifei = shuifei;
    this.title = title;
    this.tvAddProperty = tvAddProperty;
    this.tvAddProperty1 = tvAddProperty1;
    this.tvAfterSale2 = tvAfterSale2;
    this.tvAfterSale2Num2 = tvAfterSale2Num2;
    this.tvBuildingMaterialLibrary = tvBuildingMaterialLibrary;
    // tvCoin receives an ImageView here, matching its field type. Like every assignment in this
    // constructor it copies a reference without any check, because bind has already rejected
    // nulls.
    this.tvCoin = tvCoin;
    this.tvHaveDelivered2 = tvHaveDelivered2;
    this.tvHaveDelivered2Num2 = tvHaveDelivered2Num2;
    this.tvMyBuildingMore = tvMyBuildingMore;
    this.tvMyCoinNum = tvMyCoinNum;
    this.tvMyCoinNum2 = tvMyCoinNum2;
    this.tvMyOrderMore2 = tvMyOrderMore2;
    this.tvReplaceBuilding = tvReplaceBuilding;
    this.tvToBeDelivered2 = tvToBeDelivered2;
    this.tvToBeDelivered2Num2 = tvToBeDelivered2Num2;
    this.tvToBeEvaluated2 = tvToBeEvaluated2;
    this.tvToBeEvaluated2Num2 = tvToBeEvaluated2Num2;
    this.tvToBePaid2 = tvToBePaid2;
    this.tvToBePaid2Num2 = tvToBePaid2Num2;
    this.tvUserFeedback1 = tvUserFeedback1;
    this.tvUserFeedback2 = tvUserFeedback2;
    this.userAnchorConnect = userAnchorConnect;
    this.userBuildingOrder = userBuildingOrder;
    this.userBuildingOrder2 = userBuildingOrder2;
    this.userHeadImage = userHeadImage;
    this.userHeadImage2 = userHeadImage2;
    this.userHeadSettings = userHeadSettings;
    this.userHeadSettings2 = userHeadSettings2;
    this.userHeadTx = userHeadTx;
    this.userHeadTxTip = userHeadTxTip;
    this.userHouseCoinTask = userHouseCoinTask;
    this.userHouseCoinTask2 = userHouseCoinTask2;
    this.userMyAskLayout = userMyAskLayout;
    this.userMyCoupon = userMyCoupon;
    this.userMyCoupon2 = userMyCoupon2;
    this.userMyEffect = userMyEffect;
    this.userMyEffect2 = userMyEffect2;
    this.userMyHouseTypeLayout = userMyHouseTypeLayout;
    this.userMyHouseTypeNum = userMyHouseTypeNum;
    this.userMyInfoLayout = userMyInfoLayout;
    this.userMyInfoNum = userMyInfoNum;
    this.userMyKefu = userMyKefu;
    this.userMyLayout = userMyLayout;
    this.userMyNewLayout = userMyNewLayout;
    this.userMyNewNum = userMyNewNum;
    this.userMyOrderLayout = userMyOrderLayout;
    this.userMyRentalLayout = userMyRentalLayout;
    this.userMyRentalNum = userMyRentalNum;
    this.userMyScanHistory = userMyScanHistory;
    this.userMySecondLayout = userMySecondLayout;
    this.userMySecondNum = userMySecondNum;
    this.userMySeeHouseLayout = userMySeeHouseLayout;
    this.userMyTools1 = userMyTools1;
    this.userMyTools2 = userMyTools2;
    this.userMyTools4 = userMyTools4;
    this.userRegistrationRecord = userRegistrationRecord;
    this.userRegistrationRecord2 = userRegistrationRecord2;
    this.userRuzhu = userRuzhu;
    this.userScan = userScan;
    this.userWinningRecord = userWinningRecord;
    this.userWinningRecord2 = userWinningRecord2;
    this.vpProperty = vpProperty;
    this.vpProperty2 = vpProperty2;
    this.weChatAccount = weChatAccount;
    this.writeOffRecord = writeOffRecord;
    // Last assignment. Since each field is final and assigned once in this constructor, the
    // references stay fixed for the whole life of the binding.
    this.yifangyijia = yifangyijia;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot from View to LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind. For both inflate overloads this is the
    // inflated layout root, never the parent.
    return rootView;
  }

  /**
   * Inflates with no parent, and LayoutInflater creates no LayoutParams for the root when no
   * parent is given. The root's layout_ attributes from the XML therefore take effect only once
   * other code adds it to a parent with its own params.
   */
  @NonNull
  public static FragMainUser2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates frag_main_user2, optionally adds its root to parent, then binds it. If attachToParent
   * is true, parent must not be null, or parent.addView throws NullPointerException after the
   * layout has already been inflated.
   */
  @NonNull
  public static FragMainUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent instead of
    // the layout root when asked to attach, and bind needs the layout root. parent is still passed
    // so the root gets LayoutParams suited to the parent's type.
    View root = inflater.inflate(R.layout.frag_main_user2, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens before bind, so if bind then
      // throws, the inflated view stays attached to parent.
      parent.addView(root);
    }
    // All ID checks happen here, after the optional attach. A layout missing any required view
    // makes this overload throw as well.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and builds the binding only if
   * all are found. rootView may be any view whose subtree holds the IDs, but it must itself be a
   * LinearLayout, because it is cast for the constructor after the lookups.
   */
  @NonNull
  public static FragMainUser2Binding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing
    String missingName;
    // The labeled block lets any failed lookup jump past the constructor call to the throw at the
    // end with a single break, instead of nesting the lookups. The return inside the block is the
    // only way out on success.
    missingId: {
      // missingName is set before each lookup, so when a lookup returns null it already holds that
      // field's name. Moving an assignment after its findViewById would report the previous
      // field's name instead.
      missingName = "adviserDetails";
      // findViewById searches rootView and its descendants and returns null when the ID is absent.
      // Its generic result is cast to TextView on assignment, so a view of another class at this
      // ID throws ClassCastException here instead of taking the missing-ID path.
      TextView adviserDetails = rootView.findViewById(R.id.adviserDetails);
      if (adviserDetails == null) {
        // Leaves the labeled block at once, so later views are never looked up. A layout missing
        // several IDs reports only the first one in this order, and adding that view back may
        // reveal the next one.
        break missingId;
      }

      missingName = "apartmentEvaluat";
      TextView apartmentEvaluat = rootView.findViewById(R.id.apartmentEvaluat);
      if (apartmentEvaluat == null) {
        break missingId;
      }

      missingName = "beginnerGuide";
      TextView beginnerGuide = rootView.findViewById(R.id.beginnerGuide);
      if (beginnerGuide == null) {
        break missingId;
      }

      missingName = "browseRecord";
      TextView browseRecord = rootView.findViewById(R.id.browseRecord);
      if (browseRecord == null) {
        break missingId;
      }

      missingName = "buildingAddress";
      TextView buildingAddress = rootView.findViewById(R.id.buildingAddress);
      if (buildingAddress == null) {
        break missingId;
      }

      missingName = "businessLoanData";
      TextView businessLoanData = rootView.findViewById(R.id.businessLoanData);
      if (businessLoanData == null) {
        break missingId;
      }

      missingName = "consultantCoin";
      TextView consultantCoin = rootView.findViewById(R.id.consultantCoin);
      if (consultantCoin == null) {
        break missingId;
      }

      missingName = "consultantCoinLayout";
      LinearLayout consultantCoinLayout = rootView.findViewById(R.id.consultantCoinLayout);
      if (consultantCoinLayout == null) {
        break missingId;
      }

      missingName = "consultantGrade";
      ImageView consultantGrade = rootView.findViewById(R.id.consultantGrade);
      if (consultantGrade == null) {
        break missingId;
      }

      missingName = "consultantHead";
      // Same null rule as the other lookups, but the cast target is XCRoundRectImageView. A plain
      // ImageView at R.id.consultantHead would throw ClassCastException here instead of the
      // missing-view message.
      XCRoundRectImageView consultantHead = rootView.findViewById(R.id.consultantHead);
      if (consultantHead == null) {
        break missingId;
      }

      missingName = "consultantHead2";
      ImageView consultantHead2 = rootView.findViewById(R.id.consultantHead2);
      if (consultantHead2 == null) {
        break missingId;
      }

      missingName = "consultantHeadLayout";
      RelativeLayout consultantHeadLayout = rootView.findViewById(R.id.consultantHeadLayout);
      if (consultantHeadLayout == null) {
        break missingId;
      }

      missingName = "consultantIntegral";
      TextView consultantIntegral = rootView.findViewById(R.id.consultantIntegral);
      if (consultantIntegral == null) {
        break missingId;
      }

      missingName = "consultantIntegralLayout";
      LinearLayout consultantIntegralLayout = rootView.findViewById(R.id.consultantIntegralLayout);
      if (consultantIntegralLayout == null) {
        break missingId;
      }

      missingName = "consultantName";
      TextView consultantName = rootView.findViewById(R.id.consultantName);
      if (consultantName == null) {
        break missingId;
      }

      missingName = "consultantView";
      CustomScrollView consultantView = rootView.findViewById(R.id.consultantView);
      if (consultantView == null) {
        break missingId;
      }

      missingName = "customer";
      TextView customer = rootView.findViewById(R.id.customer);
      if (customer == null) {
        break missingId;
      }

      missingName = "fangdai";
      TextView fangdai = rootView.findViewById(R.id.fangdai);
      if (fangdai == null) {
        break missingId;
      }

      // The lookup uses the underscore resource name R.id.home_tab_layout1, while missingName
      // holds the camel-case field name. The exception text therefore differs from the XML ID, as
      // it does for every underscored ID such as iv_analyst or rl_my_coin below.
      missingName = "homeTabLayout1";
      LinearLayout homeTabLayout1 = rootView.findViewById(R.id.home_tab_layout1);
      if (homeTabLayout1 == null) {
        break missingId;
      }

      missingName = "homeTabLayout11";
      LinearLayout homeTabLayout11 = rootView.findViewById(R.id.home_tab_layout11);
      if (homeTabLayout11 == null) {
        break missingId;
      }

      missingName = "homeTabLayout2";
      RelativeLayout homeTabLayout2 = rootView.findViewById(R.id.home_tab_layout2);
      if (homeTabLayout2 == null) {
        break missingId;
      }

      missingName = "homeTabLayout22";
      RelativeLayout homeTabLayout22 = rootView.findViewById(R.id.home_tab_layout22);
      if (homeTabLayout22 == null) {
        break missingId;
      }

      missingName = "indicator";
      CirclePageIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      // Example: if the layout has no R.id.indicator2, the lookups through indicator succeed and
      // missingName becomes "indicator2". This find then returns null, the break fires, and bind
      // throws with the message "Missing required view with ID: indicator2".
      missingName = "indicator2";
      CirclePageIndicator indicator2 = rootView.findViewById(R.id.indicator2);
      if (indicator2 == null) {
        break missingId;
      }

      missingName = "integral";
      TextView integral = rootView.findViewById(R.id.integral);
      if (integral == null) {
        break missingId;
      }

      missingName = "integralPlay";
      TextView integralPlay = rootView.findViewById(R.id.integralPlay);
      if (integralPlay == null) {
        break missingId;
      }

      missingName = "ivAnalyst";
      ImageView ivAnalyst = rootView.findViewById(R.id.iv_analyst);
      if (ivAnalyst == null) {
        break missingId;
      }

      missingName = "ivAssistant";
      ImageView ivAssistant = rootView.findViewById(R.id.iv_assistant);
      if (ivAssistant == null) {
        break missingId;
      }

      missingName = "ivCustomerService";
      ImageView ivCustomerService = rootView.findViewById(R.id.iv_customer_service);
      if (ivCustomerService == null) {
        break missingId;
      }

      missingName = "ivR";
      ImageView ivR = rootView.findViewById(R.id.iv_r);
      if (ivR == null) {
        break missingId;
      }

      missingName = "ivToExchange";
      ImageView ivToExchange = rootView.findViewById(R.id.iv_to_exchange);
      if (ivToExchange == null) {
        break missingId;
      }

      missingName = "ivToExchange2";
      ImageView ivToExchange2 = rootView.findViewById(R.id.iv_to_exchange2);
      if (ivToExchange2 == null) {
        break missingId;
      }

      missingName = "ivUserType";
      ImageView ivUserType = rootView.findViewById(R.id.iv_user_type);
      if (ivUserType == null) {
        break missingId;
      }

      missingName = "languageSet";
      TextView languageSet = rootView.findViewById(R.id.languageSet);
      if (languageSet == null) {
        break missingId;
      }

      missingName = "layout";
      // A generic ID named layout. findViewById returns the first view with this ID that it
      // reaches in the subtree, so if an included layout reuses the ID, that first view is the one
      // bound.
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingName = "llMyBuildingMore";
      LinearLayout llMyBuildingMore = rootView.findViewById(R.id.ll_my_building_more);
      if (llMyBuildingMore == null) {
        break missingId;
      }

      missingName = "myHeadRl";
      RelativeLayout myHeadRl = rootView.findViewById(R.id.my_head_rl);
      if (myHeadRl == null) {
        break missingId;
      }

      missingName = "myask";
      TextView myask = rootView.findViewById(R.id.myask);
      if (myask == null) {
        break missingId;
      }

      missingName = "myguanzhu";
      TextView myguanzhu = rootView.findViewById(R.id.myguanzhu);
      if (myguanzhu == null) {
        break missingId;
      }

      missingName = "myshoucang";
      TextView myshoucang = rootView.findViewById(R.id.myshoucang);
      if (myshoucang == null) {
        break missingId;
      }

      missingName = "nameCard";
      TextView nameCard = rootView.findViewById(R.id.nameCard);
      if (nameCard == null) {
        break missingId;
      }

      missingName = "previousHome";
      TextView previousHome = rootView.findViewById(R.id.previousHome);
      if (previousHome == null) {
        break missingId;
      }

      missingName = "rankingList";
      TextView rankingList = rootView.findViewById(R.id.rankingList);
      if (rankingList == null) {
        break missingId;
      }

      missingName = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingName = "rlMyCoin";
      RelativeLayout rlMyCoin = rootView.findViewById(R.id.rl_my_coin);
      if (rlMyCoin == null) {
        break missingId;
      }

      missingName = "rlMyCoin2";
      RelativeLayout rlMyCoin2 = rootView.findViewById(R.id.rl_my_coin2);
      if (rlMyCoin2 == null) {
        break missingId;
      }

      missingName = "rlMyOrder2";
      RelativeLayout rlMyOrder2 = rootView.findViewById(R.id.rl_my_order2);
      if (rlMyOrder2 == null) {
        break missingId;
      }

      missingName = "rlMyOrderAll2";
      RelativeLayout rlMyOrderAll2 = rootView.findViewById(R.id.rl_my_order_all2);
      if (rlMyOrderAll2 == null) {
        break missingId;
      }

      missingName = "rlOrderTop2";
      RelativeLayout rlOrderTop2 = rootView.findViewById(R.id.rl_order_top2);
      if (rlOrderTop2 == null) {
        break missingId;
      }

      missingName = "scanQrCode";
      TextView scanQrCode = rootView.findViewById(R.id.scan_qr_code);
      if (scanQrCode == null) {
        break missingId;
      }

      missingName = "scrollview";
      // Second CustomScrollView lookup after consultantView. Both must be present and of that
      // class, or bind fails at whichever comes first in the order.
      CustomScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      missingName = "shouru";
      TextView shouru = rootView.findViewById(R.id.shouru);
      if (shouru == null) {
        break missingId;
      }

      missingName = "shuifei";
      TextView shuifei = rootView.findViewById(R.id.shuifei);
      if (shuifei == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "tvAddProperty";
      LinearLayout tvAddProperty = rootView.findViewById(R.id.tv_add_property);
      if (tvAddProperty == null) {
        break missingId;
      }

      missingName = "tvAddProperty1";
      LinearLayout tvAddProperty1 = rootView.findViewById(R.id.tv_add_property1);
      if (tvAddProperty1 == null) {
        break missingId;
      }

      missingName = "tvAfterSale2";
      TextView tvAfterSale2 = rootView.findViewById(R.id.tv_after_sale2);
      if (tvAfterSale2 == null) {
        break missingId;
      }

      missingName = "tvAfterSale2Num2";
      TextView tvAfterSale2Num2 = rootView.findViewById(R.id.tv_after_sale2_num2);
      if (tvAfterSale2Num2 == null) {
        break missingId;
      }

      missingName = "tvBuildingMaterialLibrary";
      TextView tvBuildingMaterialLibrary = rootView.findViewById(R.id.tv_building_material_library);
      if (tvBuildingMaterialLibrary == null) {
        break missingId;
      }

      missingName = "tvCoin";
      ImageView tvCoin = rootView.findViewById(R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      missingName = "tvHaveDelivered2";
      TextView tvHaveDelivered2 = rootView.findViewById(R.id.tv_have_delivered2);
      if (tvHaveDelivered2 == null) {
        break missingId;
      }

      missingName = "tvHaveDelivered2Num2";
      TextView tvHaveDelivered2Num2 = rootView.findViewById(R.id.tv_have_delivered2_num2);
      if (tvHaveDelivered2Num2 == null) {
        break missingId;
      }

      missingName = "tvMyBuildingMore";
      TextView tvMyBuildingMore = rootView.findViewById(R.id.tv_my_building_more);
      if (tvMyBuildingMore == null) {
        break missingId;
      }

      missingName = "tvMyCoinNum";
      TextView tvMyCoinNum = rootView.findViewById(R.id.tv_my_coin_num);
      if (tvMyCoinNum == null) {
        break missingId;
      }

      missingName = "tvMyCoinNum2";
      TextView tvMyCoinNum2 = rootView.findViewById(R.id.tv_my_coin_num2);
      if (tvMyCoinNum2 == null) {
        break missingId;
      }

      missingName = "tvMyOrderMore2";
      TextView tvMyOrderMore2 = rootView.findViewById(R.id.tv_my_order_more2);
      if (tvMyOrderMore2 == null) {
        break missingId;
      }

      missingName = "tvReplaceBuilding";
      TextView tvReplaceBuilding = rootView.findViewById(R.id.tv_replace_building);
      if (tvReplaceBuilding == null) {
        break missingId;
      }

      missingName = "tvToBeDelivered2";
      TextView tvToBeDelivered2 = rootView.findViewById(R.id.tv_to_be_delivered2);
      if (tvToBeDelivered2 == null) {
        break missingId;
      }

      missingName = "tvToBeDelivered2Num2";
      TextView tvToBeDelivered2Num2 = rootView.findViewById(R.id.tv_to_be_delivered2_num2);
      if (tvToBeDelivered2Num2 == null) {
        break missingId;
      }

      missingName = "tvToBeEvaluated2";
      TextView tvToBeEvaluated2 = rootView.findViewById(R.id.tv_to_be_evaluated2);
      if (tvToBeEvaluated2 == null) {
        break missingId;
      }

      missingName = "tvToBeEvaluated2Num2";
      TextView tvToBeEvaluated2Num2 = rootView.findViewById(R.id.tv_to_be_evaluated2_num2);
      if (tvToBeEvaluated2Num2 == null) {
        break missingId;
      }

      missingName = "tvToBePaid2";
      TextView tvToBePaid2 = rootView.findViewById(R.id.tv_to_be_paid2);
      if (tvToBePaid2 == null) {
        break missingId;
      }

      missingName = "tvToBePaid2Num2";
      TextView tvToBePaid2Num2 = rootView.findViewById(R.id.tv_to_be_paid2_num2);
      if (tvToBePaid2Num2 == null) {
        break missingId;
      }

      missingName = "tvUserFeedback1";
      TextView tvUserFeedback1 = rootView.findViewById(R.id.tv_user_feedback1);
      if (tvUserFeedback1 == null) {
        break missingId;
      }

      missingName = "tvUserFeedback2";
      TextView tvUserFeedback2 = rootView.findViewById(R.id.tv_user_feedback2);
      if (tvUserFeedback2 == null) {
        break missingId;
      }

      missingName = "userAnchorConnect";
      TextView userAnchorConnect = rootView.findViewById(R.id.user_anchor_connect);
      if (userAnchorConnect == null) {
        break missingId;
      }

      missingName = "userBuildingOrder";
      TextView userBuildingOrder = rootView.findViewById(R.id.user_building_order);
      if (userBuildingOrder == null) {
        break missingId;
      }

      missingName = "userBuildingOrder2";
      TextView userBuildingOrder2 = rootView.findViewById(R.id.user_building_order2);
      if (userBuildingOrder2 == null) {
        break missingId;
      }

      missingName = "userHeadImage";
      // Cast to XCRoundRectImageView like consultantHead, while userHeadImage2, found next, only
      // has to be an ImageView.
      XCRoundRectImageView userHeadImage = rootView.findViewById(R.id.user_head_image);
      if (userHeadImage == null) {
        break missingId;
      }

      missingName = "userHeadImage2";
      ImageView userHeadImage2 = rootView.findViewById(R.id.user_head_image2);
      if (userHeadImage2 == null) {
        break missingId;
      }

      missingName = "userHeadSettings";
      ImageView userHeadSettings = rootView.findViewById(R.id.user_head_settings);
      if (userHeadSettings == null) {
        break missingId;
      }

      missingName = "userHeadSettings2";
      ImageView userHeadSettings2 = rootView.findViewById(R.id.user_head_settings2);
      if (userHeadSettings2 == null) {
        break missingId;
      }

      missingName = "userHeadTx";
      TextView userHeadTx = rootView.findViewById(R.id.user_head_tx);
      if (userHeadTx == null) {
        break missingId;
      }

      missingName = "userHeadTxTip";
      TextView userHeadTxTip = rootView.findViewById(R.id.user_head_tx_tip);
      if (userHeadTxTip == null) {
        break missingId;
      }

      missingName = "userHouseCoinTask";
      TextView userHouseCoinTask = rootView.findViewById(R.id.user_house_coin_task);
      if (userHouseCoinTask == null) {
        break missingId;
      }

      missingName = "userHouseCoinTask2";
      TextView userHouseCoinTask2 = rootView.findViewById(R.id.user_house_coin_task2);
      if (userHouseCoinTask2 == null) {
        break missingId;
      }

      missingName = "userMyAskLayout";
      TextView userMyAskLayout = rootView.findViewById(R.id.user_my_ask_layout);
      if (userMyAskLayout == null) {
        break missingId;
      }

      missingName = "userMyCoupon";
      TextView userMyCoupon = rootView.findViewById(R.id.user_my_coupon);
      if (userMyCoupon == null) {
        break missingId;
      }

      missingName = "userMyCoupon2";
      TextView userMyCoupon2 = rootView.findViewById(R.id.user_my_coupon2);
      if (userMyCoupon2 == null) {
        break missingId;
      }

      missingName = "userMyEffect";
      TextView userMyEffect = rootView.findViewById(R.id.user_my_effect);
      if (userMyEffect == null) {
        break missingId;
      }

      missingName = "userMyEffect2";
      TextView userMyEffect2 = rootView.findViewById(R.id.user_my_effect2);
      if (userMyEffect2 == null) {
        break missingId;
      }

      missingName = "userMyHouseTypeLayout";
      LinearLayout userMyHouseTypeLayout = rootView.findViewById(R.id.user_my_house_type_layout);
      if (userMyHouseTypeLayout == null) {
        break missingId;
      }

      missingName = "userMyHouseTypeNum";
      TextView userMyHouseTypeNum = rootView.findViewById(R.id.user_my_house_type_num);
      if (userMyHouseTypeNum == null) {
        break missingId;
      }

      missingName = "userMyInfoLayout";
      LinearLayout userMyInfoLayout = rootView.findViewById(R.id.user_my_info_layout);
      if (userMyInfoLayout == null) {
        break missingId;
      }

      missingName = "userMyInfoNum";
      TextView userMyInfoNum = rootView.findViewById(R.id.user_my_info_num);
      if (userMyInfoNum == null) {
        break missingId;
      }

      missingName = "userMyKefu";
      TextView userMyKefu = rootView.findViewById(R.id.user_my_kefu);
      if (userMyKefu == null) {
        break missingId;
      }

      missingName = "userMyLayout";
      LinearLayout userMyLayout = rootView.findViewById(R.id.user_my_layout);
      if (userMyLayout == null) {
        break missingId;
      }

      missingName = "userMyNewLayout";
      LinearLayout userMyNewLayout = rootView.findViewById(R.id.user_my_new_layout);
      if (userMyNewLayout == null) {
        break missingId;
      }

      missingName = "userMyNewNum";
      TextView userMyNewNum = rootView.findViewById(R.id.user_my_new_num);
      if (userMyNewNum == null) {
        break missingId;
      }

      missingName = "userMyOrderLayout";
      TextView userMyOrderLayout = rootView.findViewById(R.id.user_my_order_layout);
      if (userMyOrderLayout == null) {
        break missingId;
      }

      missingName = "userMyRentalLayout";
      LinearLayout userMyRentalLayout = rootView.findViewById(R.id.user_my_rental_layout);
      if (userMyRentalLayout == null) {
        break missingId;
      }

      missingName = "userMyRentalNum";
      TextView userMyRentalNum = rootView.findViewById(R.id.user_my_rental_num);
      if (userMyRentalNum == null) {
        break missingId;
      }

      missingName = "userMyScanHistory";
      TextView userMyScanHistory = rootView.findViewById(R.id.user_my_scan_history);
      if (userMyScanHistory == null) {
        break missingId;
      }

      missingName = "userMySecondLayout";
      LinearLayout userMySecondLayout = rootView.findViewById(R.id.user_my_second_layout);
      if (userMySecondLayout == null) {
        break missingId;
      }

      missingName = "userMySecondNum";
      TextView userMySecondNum = rootView.findViewById(R.id.user_my_second_num);
      if (userMySecondNum == null) {
        break missingId;
      }

      missingName = "userMySeeHouseLayout";
      TextView userMySeeHouseLayout = rootView.findViewById(R.id.user_my_see_house_layout);
      if (userMySeeHouseLayout == null) {
        break missingId;
      }

      missingName = "userMyTools1";
      TextView userMyTools1 = rootView.findViewById(R.id.user_my_tools1);
      if (userMyTools1 == null) {
        break missingId;
      }

      missingName = "userMyTools2";
      TextView userMyTools2 = rootView.findViewById(R.id.user_my_tools2);
      if (userMyTools2 == null) {
        break missingId;
      }

      missingName = "userMyTools4";
      TextView userMyTools4 = rootView.findViewById(R.id.user_my_tools4);
      if (userMyTools4 == null) {
        break missingId;
      }

      missingName = "userRegistrationRecord";
      TextView userRegistrationRecord = rootView.findViewById(R.id.user_registration_record);
      if (userRegistrationRecord == null) {
        break missingId;
      }

      missingName = "userRegistrationRecord2";
      TextView userRegistrationRecord2 = rootView.findViewById(R.id.user_registration_record2);
      if (userRegistrationRecord2 == null) {
        break missingId;
      }

      missingName = "userRuzhu";
      TextView userRuzhu = rootView.findViewById(R.id.user_ruzhu);
      if (userRuzhu == null) {
        break missingId;
      }

      missingName = "userScan";
      // An ImageView at R.id.user_scan, separate from scanQrCode, the TextView found earlier at
      // R.id.scan_qr_code. Both are required.
      ImageView userScan = rootView.findViewById(R.id.user_scan);
      if (userScan == null) {
        break missingId;
      }

      missingName = "userWinningRecord";
      TextView userWinningRecord = rootView.findViewById(R.id.user_winning_record);
      if (userWinningRecord == null) {
        break missingId;
      }

      missingName = "userWinningRecord2";
      TextView userWinningRecord2 = rootView.findViewById(R.id.user_winning_record2);
      if (userWinningRecord2 == null) {
        break missingId;
      }

      missingName = "vpProperty";
      // vpProperty and vpProperty2 are found but not configured. No adapter or indicator is
      // attached here, so each pager stays empty until calling code sets an adapter.
      ViewPager vpProperty = rootView.findViewById(R.id.vp_property);
      if (vpProperty == null) {
        break missingId;
      }

      missingName = "vpProperty2";
      ViewPager vpProperty2 = rootView.findViewById(R.id.vp_property2);
      if (vpProperty2 == null) {
        break missingId;
      }

      missingName = "weChatAccount";
      TextView weChatAccount = rootView.findViewById(R.id.weChatAccount);
      if (weChatAccount == null) {
        break missingId;
      }

      missingName = "writeOffRecord";
      TextView writeOffRecord = rootView.findViewById(R.id.write_off_record);
      if (writeOffRecord == null) {
        break missingId;
      }

      missingName = "yifangyijia";
      // Last lookup. Once it passes, every local is non-null and of its declared type, which the
      // constructor's @NonNull parameters rely on.
      TextView yifangyijia = rootView.findViewById(R.id.yifangyijia);
      if (yifangyijia == null) {
        break missingId;
      }

      // The cast of rootView comes only after all lookups. A root that is not a LinearLayout but
      // still contains every ID fails here with ClassCastException, not with the missing-view
      // message.
      return new FragMainUser2Binding((LinearLayout) rootView, adviserDetails, apartmentEvaluat,
          beginnerGuide, browseRecord, buildingAddress, businessLoanData, consultantCoin,
          consultantCoinLayout, consultantGrade, consultantHead, consultantHead2,
          consultantHeadLayout, consultantIntegral, consultantIntegralLayout, consultantName,
          consultantView, customer, fangdai, homeTabLayout1, homeTabLayout11, homeTabLayout2,
          homeTabLayout22, indicator, indicator2, integral, integralPlay, ivAnalyst, ivAssistant,
          ivCustomerService, ivR, ivToExchange, ivToExchange2, ivUserType, languageSet, layout,
          llMyBuildingMore, myHeadRl, myask, myguanzhu, myshoucang, nameCard, previousHome,
          rankingList, rlHead, rlMyCoin, rlMyCoin2, rlMyOrder2, rlMyOrderAll2, rlOrderTop2,
          scanQrCode, scrollview, shouru, shuifei, title, tvAddProperty, tvAddProperty1,
          tvAfterSale2, tvAfterSale2Num2, tvBuildingMaterialLibrary, tvCoin, tvHaveDelivered2,
          tvHaveDelivered2Num2, tvMyBuildingMore, tvMyCoinNum, tvMyCoinNum2, tvMyOrderMore2,
          tvReplaceBuilding, tvToBeDelivered2, tvToBeDelivered2Num2, tvToBeEvaluated2,
          tvToBeEvaluated2Num2, tvToBePaid2, tvToBePaid2Num2, tvUserFeedback1, tvUserFeedback2,
          userAnchorConnect, userBuildingOrder, userBuildingOrder2, userHeadImage, userHeadImage2,
          userHeadSettings, userHeadSettings2, userHeadTx, userHeadTxTip, userHouseCoinTask,
          userHouseCoinTask2, userMyAskLayout, userMyCoupon, userMyCoupon2, userMyEffect,
          userMyEffect2, userMyHouseTypeLayout, userMyHouseTypeNum, userMyInfoLayout, userMyInfoNum,
          userMyKefu, userMyLayout, userMyNewLayout, userMyNewNum, userMyOrderLayout,
          userMyRentalLayout, userMyRentalNum, userMyScanHistory, userMySecondLayout,
          userMySecondNum, userMySeeHouseLayout, userMyTools1, userMyTools2, userMyTools4,
          userRegistrationRecord, userRegistrationRecord2, userRuzhu, userScan, userWinningRecord,
          userWinningRecord2, vpProperty, vpProperty2, weChatAccount, writeOffRecord, yifangyijia);
    }
    // Reached only through a break, so missingName has always been assigned. The message carries
    // the field name: with R.id.home_tab_layout1 absent it reads "Missing required view with ID:
    // homeTabLayout1". A caller catching NullPointerException around bind cannot tell this case
    // apart from a null rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
