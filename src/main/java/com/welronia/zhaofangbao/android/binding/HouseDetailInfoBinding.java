/*
 * Holds typed references to the child views of the layout_house_detail_info layout, so callers can
 * reach each one without searching the hierarchy again. Only bind creates instances, and both
 * inflate overloads call it after inflating the layout. bind searches the given root for 57
 * required IDs in a fixed order. If every ID is found, it builds the object; otherwise it throws a
 * NullPointerException naming the first absent one. The constructor only stores what bind found,
 * and getRoot returns the root view that was searched. Nothing is cached between calls, so every
 * bind repeats all 57 lookups on the view it receives.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.welronia.zhaofangbao.android.R;

/**
 * Implements ViewBinding by returning, from getRoot, the RelativeLayout that bind received. Every
 * field is final and set once in the private constructor, and each one came from findViewById on
 * that same root, so each refers to the root itself or one of its descendants.
 */
public final class HouseDetailInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its static type is RelativeLayout because bind casts
   * the searched view to that type before passing it in.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under the ID cl_house_detail_canshu_group, so the error text for it is
   * clHouseDetailCanshuGroup rather than the field name. Several other fields also differ from
   * their IDs; for example, basicAddress is looked up as tv_basic_address.
   */
  @NonNull
  public final LinearLayout canshuGroup;

  /**
   * Declared as a plain View, so any kind of view carrying the h_line ID satisfies the lookup and
   * the assignment can never fail a cast.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final LinearLayout chanquannianxianGroup;

  @NonNull
  public final LinearLayout huxingGroup;

  @NonNull
  public final LinearLayout jianmianGroup;

  @NonNull
  public final LinearLayout jiaofangGroup;

  @NonNull
  public final LinearLayout jiegouGroup;

  @NonNull
  public final LinearLayout kaipanGroup;

  @NonNull
  public final LinearLayout lvhualvGroup;

  @NonNull
  public final LinearLayout rongjilvGroup;

  @NonNull
  public final LinearLayout zhandimianjiGroup;

  @NonNull
  public final LinearLayout zhuangxiuGroup;

  @NonNull
  public final LinearLayout jingangquGroup;

  @NonNull
  public final LinearLayout llTvJunjia;

  @NonNull
  public final LinearLayout llTvJunjia2;

  @NonNull
  public final View moneyLine;

  /**
   * A FlowLayout from the com.nex3z.flowlayout library. bind casts the lookup result to this type,
   * so the element carrying new_house_detail_flow_view must be that class or a subclass.
   */
  @NonNull
  public final FlowLayout newHouseDetailFlowView;

  @NonNull
  public final RelativeLayout rlAddressGroup;

  /**
   * Declared as LinearLayout although its name starts with rl. The element with ID rl_buy_group
   * must therefore be a LinearLayout or subclass, or the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBuyGroup;

  @NonNull
  public final RelativeLayout rlGroupBuy;

  /**
   * Stored separately from root. findViewById also checks rootView itself, not only its
   * descendants, so this may be the same object as root if the root carries the
   * rl_house_detail_info_root ID; which case holds depends on the layout resource.
   */
  @NonNull
  public final RelativeLayout rlHouseDetailInfoRoot;

  @NonNull
  public final RelativeLayout rlMoneyGroup;

  @NonNull
  public final RelativeLayout rlTuangouYuyue;

  @NonNull
  public final RelativeLayout rlYuyueGroup;

  @NonNull
  public final RelativeLayout rlYuyueKanfang;

  @NonNull
  public final TextView basicAddress;

  @NonNull
  public final TextView basicArea;

  @NonNull
  public final TextView basicChanquan;

  @NonNull
  public final TextView basicHuxing;

  /**
   * A LinearLayout, unlike the neighbouring basic* fields, which are TextViews. Code that sets
   * text on the other basic fields cannot call setText on this one.
   */
  @NonNull
  public final LinearLayout basicJiaofangDate;

  @NonNull
  public final TextView basicJiegou;

  @NonNull
  public final TextView basicLvhualv;

  @NonNull
  public final TextView basicOpenDate;

  @NonNull
  public final TextView basicRjl;

  @NonNull
  public final TextView basicZhandimianji;

  @NonNull
  public final TextView basicZhuangxiu;

  @NonNull
  public final TextView cankaozongjiaText;

  @NonNull
  public final TextView downPriceRemind;

  @NonNull
  public final TextView groupBuyBtn;

  @NonNull
  public final TextView groupBuyTime;

  @NonNull
  public final TextView groupBuyTip;

  @NonNull
  public final TextView houseDetailTextTitle;

  @NonNull
  public final TextView jingangquChayushoujia;

  @NonNull
  public final TextView jingangquGuihuagongshi;

  @NonNull
  public final TextView jingangquHuxingpignce;

  @NonNull
  public final TextView jingangquLoupanpignce;

  @NonNull
  public final TextView jingangquZhoubianpeitao;

  @NonNull
  public final TextView junjia;

  @NonNull
  public final TextView junjia2;

  @NonNull
  public final TextView moreHouseInfo;

  @NonNull
  public final TextView openRemind;

  @NonNull
  public final TextView seeHouseState;

  @NonNull
  public final TextView seeHouseState2;

  @NonNull
  public final TextView text1;

  /**
   * vGaunzhu, vHaibao and view2 are plain Views, so, as with hLine, their lookups can only fail by
   * returning null, never by a type mismatch.
   */
  @NonNull
  public final View vGaunzhu;

  @NonNull
  public final View vHaibao;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match bind's
   * final argument list exactly. Because many parameters share a type, a swapped pair of TextViews
   * would still compile and silently bind the wrong view to a field.
   */
  private HouseDetailInfoBinding(@NonNull RelativeLayout root, @NonNull LinearLayout canshuGroup,
      @NonNull View hLine, @NonNull LinearLayout chanquannianxianGroup,
      @NonNull LinearLayout huxingGroup, @NonNull LinearLayout jianmianGroup,
      @NonNull LinearLayout jiaofangGroup, @NonNull LinearLayout jiegouGroup,
      @NonNull LinearLayout kaipanGroup, @NonNull LinearLayout lvhualvGroup,
      @NonNull LinearLayout rongjilvGroup, @NonNull LinearLayout zhandimianjiGroup,
      @NonNull LinearLayout zhuangxiuGroup, @NonNull LinearLayout jingangquGroup,
      @NonNull LinearLayout llTvJunjia, @NonNull LinearLayout llTvJunjia2, @NonNull View moneyLine,
      @NonNull FlowLayout newHouseDetailFlowView, @NonNull RelativeLayout rlAddressGroup,
      @NonNull LinearLayout rlBuyGroup, @NonNull RelativeLayout rlGroupBuy,
      @NonNull RelativeLayout rlHouseDetailInfoRoot, @NonNull RelativeLayout rlMoneyGroup,
      @NonNull RelativeLayout rlTuangouYuyue, @NonNull RelativeLayout rlYuyueGroup,
      @NonNull RelativeLayout rlYuyueKanfang, @NonNull TextView basicAddress,
      @NonNull TextView basicArea, @NonNull TextView basicChanquan, @NonNull TextView basicHuxing,
      @NonNull LinearLayout basicJiaofangDate, @NonNull TextView basicJiegou,
      @NonNull TextView basicLvhualv, @NonNull TextView basicOpenDate, @NonNull TextView basicRjl,
      @NonNull TextView basicZhandimianji, @NonNull TextView basicZhuangxiu,
      @NonNull TextView cankaozongjiaText, @NonNull TextView downPriceRemind,
      @NonNull TextView groupBuyBtn, @NonNull TextView groupBuyTime, @NonNull TextView groupBuyTip,
      @NonNull TextView houseDetailTextTitle, @NonNull TextView jingangquChayushoujia,
      @NonNull TextView jingangquGuihuagongshi, @NonNull TextView jingangquHuxingpignce,
      @NonNull TextView jingangquLoupanpignce, @NonNull TextView jingangquZhoubianpeitao,
      @NonNull TextView junjia, @NonNull TextView junjia2, @NonNull TextView moreHouseInfo,
      @NonNull TextView openRemind, @NonNull TextView seeHouseState,
      @NonNull TextView seeHouseState2, @NonNull TextView text1, @NonNull View vGaunzhu,
      @NonNull View vHaibao, @NonNull View view2) {
    // Plain reference assignments with no checks. Non-nullness is guaranteed by bind's lookups;
    // the @NonNull annotations only document it.
    this.root = root;
    this.canshuGroup = canshuGroup;
    this.hLine = hLine;
    this.chanquannianxianGroup = chanquannianxianGroup;
    this.huxingGroup = huxingGroup;
    this.jianmianGroup = jianmianGroup;
    this.jiaofangGroup = jiaofangGroup;
    this.jiegouGroup = jiegouGroup;
    this.kaipanGroup = kaipanGroup;
    this.lvhualvGroup = lvhualvGroup;
    this.rongjilvGroup = rongjilvGroup;
    this.zhandimianjiGroup = zhandimianjiGroup;
    this.zhuangxiuGroup = zhuangxiuGroup;
    this.jingangquGroup = jingangquGroup;
    this.llTvJunjia = llTvJunjia;
    this.llTvJunjia2 = llTvJunjia2;
    this.moneyLine = moneyLine;
    this.newHouseDetailFlowView = newHouseDetailFlowView;
    this.rlAddressGroup = rlAddressGroup;
    this.rlBuyGroup = rlBuyGroup;
    this.rlGroupBuy = rlGroupBuy;
    this.rlHouseDetailInfoRoot = rlHouseDetailInfoRoot;
    this.rlMoneyGroup = rlMoneyGroup;
    this.rlTuangouYuyue = rlTuangouYuyue;
    this.rlYuyueGroup = rlYuyueGroup;
    this.rlYuyueKanfang = rlYuyueKanfang;
    this.basicAddress = basicAddress;
    this.basicArea = basicArea;
    this.basicChanquan = basicChanquan;
    this.basicHuxing = basicHuxing;
    this.basicJiaofangDate = basicJiaofangDate;
    this.basicJiegou = basicJiegou;
    this.basicLvhualv = basicLvhualv;
    this.basicOpenDate = basicOpenDate;
    this.basicRjl = basicRjl;
    this.basicZhandimianji = basicZhandimianji;
    this.basicZhuangxiu = basicZhuangxiu;
    this.cankaozongjiaText = cankaozongjiaText;
    this.downPriceRemind = downPriceRemind;
    this.groupBuyBtn = groupBuyBtn;
    this.groupBuyTime = groupBuyTime;
    this.groupBuyTip = groupBuyTip;
    this.houseDetailTextTitle = houseDetailTextTitle;
    this.jingangquChayushoujia = jingangquChayushoujia;
    this.jingangquGuihuagongshi = jingangquGuihuagongshi;
    this.jingangquHuxingpignce = jingangquHuxingpignce;
    this.jingangquLoupanpignce = jingangquLoupanpignce;
    this.jingangquZhoubianpeitao = jingangquZhoubianpeitao;
    this.junjia = junjia;
    this.junjia2 = junjia2;
    this.moreHouseInfo = moreHouseInfo;
    this.openRemind = openRemind;
    this.seeHouseState = seeHouseState;
    this.seeHouseState2 = seeHouseState2;
    this.text1 = text1;
    this.vGaunzhu = vGaunzhu;
    this.vHaibao = vHaibao;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which after inflate is the layout's own root rather
    // than any parent it was added to.
    return root;
  }

  @NonNull
  public static HouseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from and attaches
    // nothing. The caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent. The parent is only dereferenced in
   * that branch, so null with true fails at addView, while null with false behaves like the
   * one-argument overload.
   */
  @NonNull
  public static HouseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. Given a parent, the inflater still
    // builds layout params from the root's layout attributes. With false it returns the layout
    // root itself, which is the view bind must search and cast; with true it would return the
    // parent.
    View root = inflater.inflate(R.layout.layout_house_detail_info, parent, false);
    if (attachToParent) {
      // Adds the root at the end of the parent's children, using the layout params the inflater
      // already set on it.
      parent.addView(root);
    }
    // Runs after addView, so if bind throws for a missing view, the inflated root stays attached
    // to the parent.
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated by other means. Every ID must be found at or below
   * rootView, and rootView must be a RelativeLayout, which is checked only by the cast after all
   * lookups have passed.
   */
  @NonNull
  public static HouseDetailInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is named in the exception.
    int id;
    // Assigned just before every break, and a break is the only way control reaches the throw. The
    // compiler therefore treats it as definitely assigned there, even without an initializer.
    String missingId;
    // The labeled block stands in for a chain of early exits. A successful run returns from inside
    // the block, and any break skips the constructor call and lands on the throw after it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both h_line and tv_junjia
      // were missing, only hLine would be reported, and the later absence would surface only after
      // the first was fixed.
      id = R.id.cl_house_detail_canshu_group;
      // findViewById returns a generic type, which is cast to LinearLayout on assignment. A view
      // of an unrelated type under this ID throws ClassCastException here instead of yielding
      // null.
      LinearLayout canshuGroup = rootView.findViewById(id);
      if (canshuGroup == null) {
        // Uses the camel-cased form of the ID as the name in the message, not the field name
        // canshuGroup.
        missingId = "clHouseDetailCanshuGroup";
        break missingId;
      }

      id = R.id.h_line;
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        missingId = "hLine";
        break missingId;
      }

      id = R.id.ll_detail_chanquannianxian_group;
      LinearLayout chanquannianxianGroup = rootView.findViewById(id);
      if (chanquannianxianGroup == null) {
        missingId = "llDetailChanquannianxianGroup";
        break missingId;
      }

      id = R.id.ll_detail_huxing_group;
      LinearLayout huxingGroup = rootView.findViewById(id);
      if (huxingGroup == null) {
        missingId = "llDetailHuxingGroup";
        break missingId;
      }

      id = R.id.ll_detail_jianmian_group;
      LinearLayout jianmianGroup = rootView.findViewById(id);
      if (jianmianGroup == null) {
        missingId = "llDetailJianmianGroup";
        break missingId;
      }

      id = R.id.ll_detail_jiaofang_group;
      LinearLayout jiaofangGroup = rootView.findViewById(id);
      if (jiaofangGroup == null) {
        missingId = "llDetailJiaofangGroup";
        break missingId;
      }

      id = R.id.ll_detail_jiegou_group;
      LinearLayout jiegouGroup = rootView.findViewById(id);
      if (jiegouGroup == null) {
        missingId = "llDetailJiegouGroup";
        break missingId;
      }

      id = R.id.ll_detail_kaipan_group;
      LinearLayout kaipanGroup = rootView.findViewById(id);
      if (kaipanGroup == null) {
        missingId = "llDetailKaipanGroup";
        break missingId;
      }

      id = R.id.ll_detail_lvhualv_group;
      LinearLayout lvhualvGroup = rootView.findViewById(id);
      if (lvhualvGroup == null) {
        missingId = "llDetailLvhualvGroup";
        break missingId;
      }

      id = R.id.ll_detail_rongjilv_group;
      LinearLayout rongjilvGroup = rootView.findViewById(id);
      if (rongjilvGroup == null) {
        missingId = "llDetailRongjilvGroup";
        break missingId;
      }

      id = R.id.ll_detail_zhandimianji_group;
      LinearLayout zhandimianjiGroup = rootView.findViewById(id);
      if (zhandimianjiGroup == null) {
        missingId = "llDetailZhandimianjiGroup";
        break missingId;
      }

      id = R.id.ll_detail_zhuangxiu_group;
      LinearLayout zhuangxiuGroup = rootView.findViewById(id);
      if (zhuangxiuGroup == null) {
        missingId = "llDetailZhuangxiuGroup";
        break missingId;
      }

      id = R.id.ll_jingangqu_group;
      LinearLayout jingangquGroup = rootView.findViewById(id);
      if (jingangquGroup == null) {
        missingId = "llJingangquGroup";
        break missingId;
      }

      id = R.id.ll_tv_junjia;
      LinearLayout llTvJunjia = rootView.findViewById(id);
      if (llTvJunjia == null) {
        missingId = "llTvJunjia";
        break missingId;
      }

      id = R.id.ll_tv_junjia2;
      LinearLayout llTvJunjia2 = rootView.findViewById(id);
      if (llTvJunjia2 == null) {
        missingId = "llTvJunjia2";
        break missingId;
      }

      // A plain View target, so only absence can stop this step.
      id = R.id.money_line;
      View moneyLine = rootView.findViewById(id);
      if (moneyLine == null) {
        missingId = "moneyLine";
        break missingId;
      }

      id = R.id.new_house_detail_flow_view;
      // The result is cast to FlowLayout, so a different view class under this ID throws
      // ClassCastException before the null check runs.
      FlowLayout newHouseDetailFlowView = rootView.findViewById(id);
      if (newHouseDetailFlowView == null) {
        missingId = "newHouseDetailFlowView";
        break missingId;
      }

      id = R.id.rl_address_group;
      RelativeLayout rlAddressGroup = rootView.findViewById(id);
      if (rlAddressGroup == null) {
        missingId = "rlAddressGroup";
        break missingId;
      }

      id = R.id.rl_buy_group;
      // Assigned to a LinearLayout, so the element with the rl_buy_group ID must be one; being a
      // RelativeLayout, as the name might suggest, would throw ClassCastException.
      LinearLayout rlBuyGroup = rootView.findViewById(id);
      if (rlBuyGroup == null) {
        missingId = "rlBuyGroup";
        break missingId;
      }

      id = R.id.rl_group_buy;
      RelativeLayout rlGroupBuy = rootView.findViewById(id);
      if (rlGroupBuy == null) {
        missingId = "rlGroupBuy";
        break missingId;
      }

      id = R.id.rl_house_detail_info_root;
      // Can match rootView itself, since findViewById compares the receiver's own ID before
      // searching its children.
      RelativeLayout rlHouseDetailInfoRoot = rootView.findViewById(id);
      if (rlHouseDetailInfoRoot == null) {
        missingId = "rlHouseDetailInfoRoot";
        break missingId;
      }

      id = R.id.rl_money_group;
      RelativeLayout rlMoneyGroup = rootView.findViewById(id);
      if (rlMoneyGroup == null) {
        missingId = "rlMoneyGroup";
        break missingId;
      }

      id = R.id.rl_tuangou_yuyue;
      RelativeLayout rlTuangouYuyue = rootView.findViewById(id);
      if (rlTuangouYuyue == null) {
        missingId = "rlTuangouYuyue";
        break missingId;
      }

      id = R.id.rl_yuyue_group;
      RelativeLayout rlYuyueGroup = rootView.findViewById(id);
      if (rlYuyueGroup == null) {
        missingId = "rlYuyueGroup";
        break missingId;
      }

      id = R.id.rl_yuyue_kanfang;
      RelativeLayout rlYuyueKanfang = rootView.findViewById(id);
      if (rlYuyueKanfang == null) {
        missingId = "rlYuyueKanfang";
        break missingId;
      }

      id = R.id.tv_basic_address;
      TextView basicAddress = rootView.findViewById(id);
      if (basicAddress == null) {
        missingId = "tvBasicAddress";
        break missingId;
      }

      id = R.id.tv_basic_area;
      TextView basicArea = rootView.findViewById(id);
      if (basicArea == null) {
        missingId = "tvBasicArea";
        break missingId;
      }

      id = R.id.tv_basic_chanquan;
      TextView basicChanquan = rootView.findViewById(id);
      if (basicChanquan == null) {
        missingId = "tvBasicChanquan";
        break missingId;
      }

      id = R.id.tv_basic_huxing;
      TextView basicHuxing = rootView.findViewById(id);
      if (basicHuxing == null) {
        missingId = "tvBasicHuxing";
        break missingId;
      }

      id = R.id.tv_basic_jiaofang_date;
      // Cast to LinearLayout even though the ID begins with tv, so a TextView under
      // tv_basic_jiaofang_date would throw ClassCastException here.
      LinearLayout basicJiaofangDate = rootView.findViewById(id);
      if (basicJiaofangDate == null) {
        missingId = "tvBasicJiaofangDate";
        break missingId;
      }

      id = R.id.tv_basic_jiegou;
      TextView basicJiegou = rootView.findViewById(id);
      if (basicJiegou == null) {
        missingId = "tvBasicJiegou";
        break missingId;
      }

      id = R.id.tv_basic_lvhualv;
      TextView basicLvhualv = rootView.findViewById(id);
      if (basicLvhualv == null) {
        missingId = "tvBasicLvhualv";
        break missingId;
      }

      id = R.id.tv_basic_open_date;
      TextView basicOpenDate = rootView.findViewById(id);
      if (basicOpenDate == null) {
        missingId = "tvBasicOpenDate";
        break missingId;
      }

      id = R.id.tv_basic_rjl;
      // Worked example: if the layout lacks tv_basic_rjl, every lookup up to tv_basic_open_date
      // succeeds, this one returns null, missingId becomes tvBasicRjl, and the break jumps to the
      // throw without checking the remaining views.
      TextView basicRjl = rootView.findViewById(id);
      if (basicRjl == null) {
        missingId = "tvBasicRjl";
        break missingId;
      }

      id = R.id.tv_basic_zhandimianji;
      TextView basicZhandimianji = rootView.findViewById(id);
      if (basicZhandimianji == null) {
        missingId = "tvBasicZhandimianji";
        break missingId;
      }

      id = R.id.tv_basic_zhuangxiu;
      TextView basicZhuangxiu = rootView.findViewById(id);
      if (basicZhuangxiu == null) {
        missingId = "tvBasicZhuangxiu";
        break missingId;
      }

      id = R.id.tv_cankaozongjia_text;
      TextView cankaozongjiaText = rootView.findViewById(id);
      if (cankaozongjiaText == null) {
        missingId = "tvCankaozongjiaText";
        break missingId;
      }

      id = R.id.tv_down_price_remind;
      TextView downPriceRemind = rootView.findViewById(id);
      if (downPriceRemind == null) {
        missingId = "tvDownPriceRemind";
        break missingId;
      }

      id = R.id.tv_group_buy_btn;
      TextView groupBuyBtn = rootView.findViewById(id);
      if (groupBuyBtn == null) {
        missingId = "tvGroupBuyBtn";
        break missingId;
      }

      id = R.id.tv_group_buy_time;
      TextView groupBuyTime = rootView.findViewById(id);
      if (groupBuyTime == null) {
        missingId = "tvGroupBuyTime";
        break missingId;
      }

      id = R.id.tv_group_buy_tip;
      TextView groupBuyTip = rootView.findViewById(id);
      if (groupBuyTip == null) {
        missingId = "tvGroupBuyTip";
        break missingId;
      }

      id = R.id.tv_house_detail_text_title;
      TextView houseDetailTextTitle = rootView.findViewById(id);
      if (houseDetailTextTitle == null) {
        missingId = "tvHouseDetailTextTitle";
        break missingId;
      }

      id = R.id.tv_jingangqu_chayushoujia;
      TextView jingangquChayushoujia = rootView.findViewById(id);
      if (jingangquChayushoujia == null) {
        missingId = "tvJingangquChayushoujia";
        break missingId;
      }

      id = R.id.tv_jingangqu_guihuagongshi;
      TextView jingangquGuihuagongshi = rootView.findViewById(id);
      if (jingangquGuihuagongshi == null) {
        missingId = "tvJingangquGuihuagongshi";
        break missingId;
      }

      id = R.id.tv_jingangqu_huxingpignce;
      TextView jingangquHuxingpignce = rootView.findViewById(id);
      if (jingangquHuxingpignce == null) {
        missingId = "tvJingangquHuxingpignce";
        break missingId;
      }

      id = R.id.tv_jingangqu_loupanpignce;
      TextView jingangquLoupanpignce = rootView.findViewById(id);
      if (jingangquLoupanpignce == null) {
        missingId = "tvJingangquLoupanpignce";
        break missingId;
      }

      id = R.id.tv_jingangqu_zhoubianpeitao;
      TextView jingangquZhoubianpeitao = rootView.findViewById(id);
      if (jingangquZhoubianpeitao == null) {
        missingId = "tvJingangquZhoubianpeitao";
        break missingId;
      }

      id = R.id.tv_junjia;
      TextView junjia = rootView.findViewById(id);
      if (junjia == null) {
        missingId = "tvJunjia";
        break missingId;
      }

      id = R.id.tv_junjia2;
      // A separate ID from tv_junjia, and both are required. Finding one of them does not satisfy
      // the other.
      TextView junjia2 = rootView.findViewById(id);
      if (junjia2 == null) {
        missingId = "tvJunjia2";
        break missingId;
      }

      id = R.id.tv_more_house_info;
      TextView moreHouseInfo = rootView.findViewById(id);
      if (moreHouseInfo == null) {
        missingId = "tvMoreHouseInfo";
        break missingId;
      }

      id = R.id.tv_open_remind;
      TextView openRemind = rootView.findViewById(id);
      if (openRemind == null) {
        missingId = "tvOpenRemind";
        break missingId;
      }

      id = R.id.tv_see_house_state;
      TextView seeHouseState = rootView.findViewById(id);
      if (seeHouseState == null) {
        missingId = "tvSeeHouseState";
        break missingId;
      }

      id = R.id.tv_see_house_state2;
      TextView seeHouseState2 = rootView.findViewById(id);
      if (seeHouseState2 == null) {
        missingId = "tvSeeHouseState2";
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        missingId = "tvText1";
        break missingId;
      }

      id = R.id.v_gaunzhu;
      View vGaunzhu = rootView.findViewById(id);
      if (vGaunzhu == null) {
        missingId = "vGaunzhu";
        break missingId;
      }

      id = R.id.v_haibao;
      View vHaibao = rootView.findViewById(id);
      if (vHaibao == null) {
        missingId = "vHaibao";
        break missingId;
      }

      id = R.id.view2;
      // The last of the 57 lookups. Passing it means every local passed to the constructor below
      // is non-null.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        missingId = "view2";
        break missingId;
      }

      // The cast is the only check on rootView's type. A root that is not a RelativeLayout passes
      // every lookup and then throws ClassCastException here. The argument order must mirror the
      // constructor's parameters.
      return new HouseDetailInfoBinding((RelativeLayout) rootView, canshuGroup, hLine,
          chanquannianxianGroup, huxingGroup, jianmianGroup, jiaofangGroup, jiegouGroup,
          kaipanGroup, lvhualvGroup, rongjilvGroup, zhandimianjiGroup, zhuangxiuGroup,
          jingangquGroup, llTvJunjia, llTvJunjia2, moneyLine, newHouseDetailFlowView,
          rlAddressGroup, rlBuyGroup, rlGroupBuy, rlHouseDetailInfoRoot, rlMoneyGroup,
          rlTuangouYuyue, rlYuyueGroup, rlYuyueKanfang, basicAddress, basicArea, basicChanquan,
          basicHuxing, basicJiaofangDate, basicJiegou, basicLvhualv, basicOpenDate, basicRjl,
          basicZhandimianji, basicZhuangxiu, cankaozongjiaText, downPriceRemind, groupBuyBtn,
          groupBuyTime, groupBuyTip, houseDetailTextTitle, jingangquChayushoujia,
          jingangquGuihuagongshi, jingangquHuxingpignce, jingangquLoupanpignce,
          jingangquZhoubianpeitao, junjia, junjia2, moreHouseInfo, openRemind, seeHouseState,
          seeHouseState2, text1, vGaunzhu, vHaibao, view2);
    }
    // Reached only through a break. For the missing tv_basic_rjl case, the message is "Missing
    // required view with ID: tvBasicRjl". No binding object is created, so the caller gets either
    // a fully populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
