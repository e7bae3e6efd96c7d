/*
 * Collects the views of a detail-info layout rooted at a RelativeLayout, so callers can reach
 * twenty-five of its descendants through final fields instead of repeated id lookups. Either
 * inflate overload creates the tree and ends in bind, and bind may also be called on a tree built
 * elsewhere. bind searches the root for each id in turn and aborts with a NullPointerException
 * naming the first absent one. Only when all are present does it call the private constructor. The
 * fields are assigned once and never changed, so a binding stays tied to the tree it was built
 * from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LayoutNewHouseDetailInfo2Binding implements ViewBinding {
  /**
   * getRoot returns this reference, which is the view passed to bind, not a copy or a
   * re-inflation.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAboutHouseMoneyGroup;

  @NonNull
  public final View clLine;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAboutLoupanMoneyGroup;

  @NonNull
  public final LinearLayout llLayoutGroup;

  /**
   * findViewById checks the view it is called on before its descendants, so if the root itself has
   * this id, this field is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlHouseDetailInfoRoot2;

  @NonNull
  public final RelativeLayout rlLoupanpignceGroup;

  @NonNull
  public final RelativeLayout rlZhidianGroup;

  @NonNull
  public final TextView tvAboutMoney;

  @NonNull
  public final TextView tvAllHouseHxpc;

  @NonNull
  public final TextView tvAllHousePrice;

  @NonNull
  public final TextView tvCankaofangjia;

  @NonNull
  public final TextView tvDangqianMoney;

  @NonNull
  public final TextView tvDangqianjiage;

  /**
   * Declared as RelativeLayout, and bind assigns it to a RelativeLayout local, so the view under
   * this id must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout tvHuxingpignceGroup;

  @NonNull
  public final TextView tvHuxingpignceTitle;

  @NonNull
  public final TextView tvLoupanlingceTitle;

  @NonNull
  public final TextView tvNewHouseDetailPhoneNum;

  @NonNull
  public final TextView tvPcBuildingName;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvShangqiMoney;

  @NonNull
  public final TextView tvTestScore;

  @NonNull
  public final TextView tvTestScoreCat;

  @NonNull
  public final View widthLine1;

  @NonNull
  public final View widthLine2;

  /**
   * Takes the root followed by the twenty-five views, in the same alphabetical order that bind
   * looks them up. It does no checks of its own and is private, so bind's null checks always run
   * first.
   */
  private LayoutNewHouseDetailInfo2Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAboutHouseMoneyGroup, @NonNull View clLine,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llAboutLoupanMoneyGroup,
      @NonNull LinearLayout llLayoutGroup, @NonNull RelativeLayout rlHouseDetailInfoRoot2,
      @NonNull RelativeLayout rlLoupanpignceGroup, @NonNull RelativeLayout rlZhidianGroup,
      @NonNull TextView tvAboutMoney, @NonNull TextView tvAllHouseHxpc,
      @NonNull TextView tvAllHousePrice, @NonNull TextView tvCankaofangjia,
      @NonNull TextView tvDangqianMoney, @NonNull TextView tvDangqianjiage,
      @NonNull RelativeLayout tvHuxingpignceGroup, @NonNull TextView tvHuxingpignceTitle,
      @NonNull TextView tvLoupanlingceTitle, @NonNull TextView tvNewHouseDetailPhoneNum,
      @NonNull TextView tvPcBuildingName, @NonNull TextView tvScoreTag,
      @NonNull TextView tvShangqiMoney, @NonNull TextView tvTestScore,
      @NonNull TextView tvTestScoreCat, @NonNull View widthLine1, @NonNull View widthLine2) {
    // The fields hold references to views inside the tree passed to bind, so changes made through
    // them act on that tree directly.
    this.rootView = rootView;
    this.clAboutHouseMoneyGroup = clAboutHouseMoneyGroup;
    this.clLine = clLine;
    this.ll1 = ll1;
    this.llAboutLoupanMoneyGroup = llAboutLoupanMoneyGroup;
    this.llLayoutGroup = llLayoutGroup;
    this.rlHouseDetailInfoRoot2 = rlHouseDetailInfoRoot2;
    this.rlLoupanpignceGroup = rlLoupanpignceGroup;
    this.rlZhidianGroup = rlZhidianGroup;
    this.tvAboutMoney = tvAboutMoney;
    this.tvAllHouseHxpc = tvAllHouseHxpc;
    this.tvAllHousePrice = tvAllHousePrice;
    this.tvCankaofangjia = tvCankaofangjia;
    this.tvDangqianMoney = tvDangqianMoney;
    this.tvDangqianjiage = tvDangqianjiage;
    this.tvHuxingpignceGroup = tvHuxingpignceGroup;
    this.tvHuxingpignceTitle = tvHuxingpignceTitle;
    this.tvLoupanlingceTitle = tvLoupanlingceTitle;
    this.tvNewHouseDetailPhoneNum = tvNewHouseDetailPhoneNum;
    this.tvPcBuildingName = tvPcBuildingName;
    this.tvScoreTag = tvScoreTag;
    this.tvShangqiMoney = tvShangqiMoney;
    this.tvTestScore = tvTestScore;
    this.tvTestScoreCat = tvTestScoreCat;
    this.widthLine1 = widthLine1;
    this.widthLine2 = widthLine2;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers holding this class get
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseDetailInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHouseDetailInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent to build layout params. The
    // explicit addView below attaches when asked and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_new_house_detail_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind checks its children, so if bind throws, the root has
    // already been added.
    return bind(root);
  }

  @NonNull
  public static LayoutNewHouseDetailInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Each step sets missingId before its lookup, so a break reports the view just searched. For
      // example, if tv_score_tag is the only absent id, the nineteen earlier lookups succeed and
      // the message ends with tvScoreTag.
      id = R.id.cl_about_house_money_group;
      missingId = "clAboutHouseMoneyGroup";
      // The generic findViewById casts to the local's declared type on assignment, so a view of a
      // different class under this id throws ClassCastException instead of reaching the null
      // check.
      ConstraintLayout clAboutHouseMoneyGroup = rootView.findViewById(id);
      if (clAboutHouseMoneyGroup == null) {
        break missingId;
      }

      id = R.id.cl_line;
      missingId = "clLine";
      // Plain View locals accept any widget class, so for clLine, widthLine1 and widthLine2 only
      // absence can fail the step.
      View clLine = rootView.findViewById(id);
      if (clLine == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of field names, not the layout order, and that order
      // decides which name is reported when several views are absent.
      id = R.id.ll_1;
      missingId = "ll1";
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_about_loupan_money_group;
      missingId = "llAboutLoupanMoneyGroup";
      LinearLayout llAboutLoupanMoneyGroup = rootView.findViewById(id);
      if (llAboutLoupanMoneyGroup == null) {
        break missingId;
      }

      id = R.id.ll_layout_group;
      missingId = "llLayoutGroup";
      LinearLayout llLayoutGroup = rootView.findViewById(id);
      if (llLayoutGroup == null) {
        break missingId;
      }

      id = R.id.rl_house_detail_info_root2;
      missingId = "rlHouseDetailInfoRoot2";
      RelativeLayout rlHouseDetailInfoRoot2 = rootView.findViewById(id);
      if (rlHouseDetailInfoRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_loupanpignce_group;
      missingId = "rlLoupanpignceGroup";
      RelativeLayout rlLoupanpignceGroup = rootView.findViewById(id);
      if (rlLoupanpignceGroup == null) {
        break missingId;
      }

      id = R.id.rl_zhidian_group;
      missingId = "rlZhidianGroup";
      RelativeLayout rlZhidianGroup = rootView.findViewById(id);
      if (rlZhidianGroup == null) {
        break missingId;
      }

      id = R.id.tv_about_money;
      missingId = "tvAboutMoney";
      TextView tvAboutMoney = rootView.findViewById(id);
      if (tvAboutMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_house_hxpc;
      missingId = "tvAllHouseHxpc";
      TextView tvAllHouseHxpc = rootView.findViewById(id);
      if (tvAllHouseHxpc == null) {
        break missingId;
      }

      id = R.id.tv_all_house_price;
      missingId = "tvAllHousePrice";
      TextView tvAllHousePrice = rootView.findViewById(id);
      if (tvAllHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_cankaofangjia;
      missingId = "tvCankaofangjia";
      TextView tvCankaofangjia = rootView.findViewById(id);
      if (tvCankaofangjia == null) {
        break missingId;
      }

      id = R.id.tv_dangqian_money;
      missingId = "tvDangqianMoney";
      TextView tvDangqianMoney = rootView.findViewById(id);
      if (tvDangqianMoney == null) {
        break missingId;
      }

      id = R.id.tv_dangqianjiage;
      missingId = "tvDangqianjiage";
      TextView tvDangqianjiage = rootView.findViewById(id);
      if (tvDangqianjiage == null) {
        break missingId;
      }

      id = R.id.tv_huxingpignce_group;
      missingId = "tvHuxingpignceGroup";
      RelativeLayout tvHuxingpignceGroup = rootView.findViewById(id);
      if (tvHuxingpignceGroup == null) {
        break missingId;
      }

      id = R.id.tv_huxingpignce_title;
      missingId = "tvHuxingpignceTitle";
      TextView tvHuxingpignceTitle = rootView.findViewById(id);
      if (tvHuxingpignceTitle == null) {
        break missingId;
      }

      id = R.id.tv_loupanlingce_title;
      missingId = "tvLoupanlingceTitle";
      TextView tvLoupanlingceTitle = rootView.findViewById(id);
      if (tvLoupanlingceTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_house_detail_phone_num;
      missingId = "tvNewHouseDetailPhoneNum";
      TextView tvNewHouseDetailPhoneNum = rootView.findViewById(id);
      if (tvNewHouseDetailPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_pc_building_name;
      missingId = "tvPcBuildingName";
      TextView tvPcBuildingName = rootView.findViewById(id);
      if (tvPcBuildingName == null) {
        break missingId;
      }

      id = R.id.tv_score_tag;
      missingId = "tvScoreTag";
      TextView tvScoreTag = rootView.findViewById(id);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = R.id.tv_shangqi_money;
      missingId = "tvShangqiMoney";
      TextView tvShangqiMoney = rootView.findViewById(id);
      if (tvShangqiMoney == null) {
        break missingId;
      }

      id = R.id.tv_test_score;
      missingId = "tvTestScore";
      TextView tvTestScore = rootView.findViewById(id);
      if (tvTestScore == null) {
        break missingId;
      }

      id = R.id.tv_test_score_cat;
      missingId = "tvTestScoreCat";
      TextView tvTestScoreCat = rootView.findViewById(id);
      if (tvTestScoreCat == null) {
        break missingId;
      }

      id = R.id.width_line1;
      missingId = "widthLine1";
      View widthLine1 = rootView.findViewById(id);
      if (widthLine1 == null) {
        break missingId;
      }

      id = R.id.width_line2;
      missingId = "widthLine2";
      View widthLine2 = rootView.findViewById(id);
      if (widthLine2 == null) {
        break missingId;
      }

      // The root is cast only after all twenty-five lookups succeed, so a root that is not a
      // RelativeLayout passes every check and then throws ClassCastException here.
      return new LayoutNewHouseDetailInfo2Binding((RelativeLayout) rootView, clAboutHouseMoneyGroup,
          clLine, ll1, llAboutLoupanMoneyGroup, llLayoutGroup, rlHouseDetailInfoRoot2,
          rlLoupanpignceGroup, rlZhidianGroup, tvAboutMoney, tvAllHouseHxpc, tvAllHousePrice,
          tvCankaofangjia, tvDangqianMoney, tvDangqianjiage, tvHuxingpignceGroup,
          tvHuxingpignceTitle, tvLoupanlingceTitle, tvNewHouseDetailPhoneNum, tvPcBuildingName,
          tvScoreTag, tvShangqiMoney, tvTestScore, tvTestScoreCat, widthLine1, widthLine2);
    }
    // Reached only through a break. missingId holds the field name of the failing step, never the
    // resource name: widthLine2, for example, rather than width_line2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
