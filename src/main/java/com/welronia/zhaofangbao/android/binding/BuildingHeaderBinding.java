/*
 * Builds typed references to the child views of the fragment_building_header layout, so callers
 * can reach each view through a final field instead of calling findViewById themselves. Control
 * runs one way: either inflate overload creates the view tree, attaches it to a parent if asked,
 * and hands the root to bind. bind resolves every child in a fixed order and passes them all to
 * the private constructor, or throws naming the first view it could not find. An instance holds
 * only these references, and getRoot returns the root LinearLayout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 * Instances can only come from inflate or bind, because the constructor is private, so every field
 * is set once to a view that was found. Fields are public and final: callers read them directly
 * but cannot swap in other views.
 */
public final class BuildingHeaderBinding implements ViewBinding {
  /**
   * The root the whole binding was resolved from. bind casts it to LinearLayout, so a layout whose
   * top-level element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buildingBackground;

  @NonNull
  public final RelativeLayout buildingLayout;

  @NonNull
  public final TextView buildingMore;

  @NonNull
  public final ImageView buildingPic;

  @NonNull
  public final ImageView buildingVoice;

  @NonNull
  public final TextView buildingVoiceContent;

  /**
   * XCRoundRectImageView comes from the consultant module. The field is typed as that class so its
   * own methods can be called without a cast.
   */
  @NonNull
  public final XCRoundRectImageView buildingVoiceHead;

  @NonNull
  public final LinearLayout buildingVoiceLayout;

  @NonNull
  public final TextView buildingVoiceNum;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView huxingLine;

  @NonNull
  public final TextView huxingText;

  @NonNull
  public final ImageView jiaotongImg;

  @NonNull
  public final LinearLayout jiaotongLayout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final ImageView loudongImg;

  @NonNull
  public final LinearLayout loudongLayout;

  @NonNull
  public final ImageView matchingBackground;

  /**
   * The field is named matchingLayout, but bind fills it from R.id.matchingLayuot. If that view is
   * missing, the error message reports the id spelling "matchingLayuot", not the field name.
   */
  @NonNull
  public final RelativeLayout matchingLayout;

  @NonNull
  public final TextView matchingMore;

  @NonNull
  public final ImageView matchingPic;

  @NonNull
  public final ImageView matchingVoice;

  @NonNull
  public final TextView matchingVoiceContent;

  @NonNull
  public final XCRoundRectImageView matchingVoiceHead;

  @NonNull
  public final LinearLayout matchingVoiceLayout;

  @NonNull
  public final TextView matchingVoiceNum;

  @NonNull
  public final ImageView paopanImg;

  @NonNull
  public final LinearLayout paopanLayout;

  @NonNull
  public final ImageView peitaoImg;

  @NonNull
  public final ImageView quweiImg;

  @NonNull
  public final LinearLayout quweiLayout;

  @NonNull
  public final ImageView schoolImg;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final ImageView shangchangImg;

  @NonNull
  public final LinearLayout shangchangLayout;

  @NonNull
  public final ImageView shapanImg;

  @NonNull
  public final LinearLayout shapanLayout;

  @NonNull
  public final ImageView videoBackground;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoMore;

  @NonNull
  public final ImageView videoPic;

  @NonNull
  public final ImageView xiaoguoImg;

  @NonNull
  public final LinearLayout xiaoguoLayout;

  @NonNull
  public final ImageView xiaoquImg;

  @NonNull
  public final LinearLayout xiaoquLayout;

  @NonNull
  public final ImageView yangbanImg;

  @NonNull
  public final ImageView yangbanImg2;

  @NonNull
  public final LinearLayout yangbanLayout;

  @NonNull
  public final LinearLayout yangbanjianLayout;

  @NonNull
  public final ImageView yiyuanImg;

  @NonNull
  public final LinearLayout yiyuanLayout;

  @NonNull
  public final ImageView yuyinImg;

  /**
   * The parameters come in the same order as the arguments in bind's single call. Many neighbours
   * share a type, such as ImageView or LinearLayout. Swapping two of them still compiles but wires
   * a field to the wrong view, so new parameters must be added at the matching place in both
   * lists.
   */
  private BuildingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buildingBackground, @NonNull RelativeLayout buildingLayout,
      @NonNull TextView buildingMore, @NonNull ImageView buildingPic, @NonNull ImageView buildingVoice,
      @NonNull TextView buildingVoiceContent, @NonNull XCRoundRectImageView buildingVoiceHead,
      @NonNull LinearLayout buildingVoiceLayout, @NonNull TextView buildingVoiceNum,
      @NonNull LinearLayout empty, @NonNull TextView huxingLine, @NonNull TextView huxingText,
      @NonNull ImageView jiaotongImg, @NonNull LinearLayout jiaotongLayout,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull ImageView loudongImg, @NonNull LinearLayout loudongLayout,
      @NonNull ImageView matchingBackground, @NonNull RelativeLayout matchingLayout,
      @NonNull TextView matchingMore, @NonNull ImageView matchingPic, @NonNull ImageView matchingVoice,
      @NonNull TextView matchingVoiceContent, @NonNull XCRoundRectImageView matchingVoiceHead,
      @NonNull LinearLayout matchingVoiceLayout, @NonNull TextView matchingVoiceNum,
      @NonNull ImageView paopanImg, @NonNull LinearLayout paopanLayout,
      @NonNull ImageView peitaoImg, @NonNull ImageView quweiImg, @NonNull LinearLayout quweiLayout,
      @NonNull ImageView schoolImg, @NonNull LinearLayout schoolLayout,
      @NonNull ImageView shangchangImg, @NonNull LinearLayout shangchangLayout,
      @NonNull ImageView shapanImg, @NonNull LinearLayout shapanLayout,
      @NonNull ImageView videoBackground, @NonNull RelativeLayout videoLayout,
      @NonNull TextView videoMore, @NonNull ImageView videoPic, @NonNull ImageView xiaoguoImg,
      @NonNull LinearLayout xiaoguoLayout, @NonNull ImageView xiaoquImg,
      @NonNull LinearLayout xiaoquLayout, @NonNull ImageView yangbanImg,
      @NonNull ImageView yangbanImg2, @NonNull LinearLayout yangbanLayout,
      @NonNull LinearLayout yangbanjianLayout, @NonNull ImageView yiyuanImg,
      @NonNull LinearLayout yiyuanLayout, @NonNull ImageView yuyinImg) {
    // Plain assignments with no null checks. The @NonNull promise on the fields holds only because
    // bind has already rejected every null lookup before it gets here.
    this.rootView = rootView;
    this.buildingBackground = buildingBackground;
    this.buildingLayout = buildingLayout;
    this.buildingMore = buildingMore;
    this.buildingPic = buildingPic;
    this.buildingVoice = buildingVoice;
    this.buildingVoiceContent = buildingVoiceContent;
    this.buildingVoiceHead = buildingVoiceHead;
    this.buildingVoiceLayout = buildingVoiceLayout;
    this.buildingVoiceNum = buildingVoiceNum;
    this.empty = empty;
    this.huxingLine = huxingLine;
    this.huxingText = huxingText;
    this.jiaotongImg = jiaotongImg;
    this.jiaotongLayout = jiaotongLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.loudongImg = loudongImg;
    this.loudongLayout = loudongLayout;
    this.matchingBackground = matchingBackground;
    this.matchingLayout = matchingLayout;
    this.matchingMore = matchingMore;
    this.matchingPic = matchingPic;
    this.matchingVoice = matchingVoice;
    this.matchingVoiceContent = matchingVoiceContent;
    this.matchingVoiceHead = matchingVoiceHead;
    this.matchingVoiceLayout = matchingVoiceLayout;
    this.matchingVoiceNum = matchingVoiceNum;
    this.paopanImg = paopanImg;
    this.paopanLayout = paopanLayout;
    this.peitaoImg = peitaoImg;
    this.quweiImg = quweiImg;
    this.quweiLayout = quweiLayout;
    this.schoolImg = schoolImg;
    this.schoolLayout = schoolLayout;
    this.shangchangImg = shangchangImg;
    this.shangchangLayout = shangchangLayout;
    this.shapanImg = shapanImg;
    this.shapanLayout = shapanLayout;
    this.videoBackground = videoBackground;
    this.videoLayout = videoLayout;
    this.videoMore = videoMore;
    this.videoPic = videoPic;
    this.xiaoguoImg = xiaoguoImg;
    this.xiaoguoLayout = xiaoguoLayout;
    this.xiaoquImg = xiaoquImg;
    this.xiaoquLayout = xiaoquLayout;
    this.yangbanImg = yangbanImg;
    this.yangbanImg2 = yangbanImg2;
    this.yangbanLayout = yangbanLayout;
    this.yangbanjianLayout = yangbanjianLayout;
    this.yiyuanImg = yiyuanImg;
    this.yiyuanLayout = yiyuanLayout;
    this.yuyinImg = yuyinImg;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's real type
   * without casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent, no parent layout params are
   * applied to the root, and it is left unattached for the caller to place.
   */
  @NonNull
  public static BuildingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params from it. Because attachToRoot
    // is false, inflate returns the new root view rather than the parent, and bind must receive
    // that root.
    View root = inflater.inflate(R.layout.fragment_building_header, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required child fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Can wrap a view tree inflated elsewhere, such as one recycled by a list adapter. rootView
   * itself must be a LinearLayout, and it must contain every id looked up below.
   */
  @NonNull
  public static BuildingHeaderBinding bind(@NonNull View rootView) {
    // Name of the view that is looked up; reported if it is missing.
    String missingId;
    // A labelled block stands in for an early exit. Any failed lookup breaks out past the return
    // to the throw, and only a full pass reaches the constructor. The local views stay scoped
    // inside the block.
    missingId: {
      // missingId is set before each lookup, not after it fails. When a break happens, it already
      // names the view that was just sought.
      missingId = "buildingBackground";
      // findViewById searches rootView and its descendants, and its generic return is cast to the
      // declared local type. If the id belongs to a view of another class, that cast fails here
      // rather than returning null.
      ImageView buildingBackground = rootView.findViewById(R.id.buildingBackground);
      if (buildingBackground == null) {
        // Lookups stop at the first missing view, and later ids are never checked. For example, if
        // buildingMore is absent, buildingBackground and buildingLayout are found, missingId is
        // "buildingMore", and the exception reports only that name. A layout with several missing
        // views needs several runs to show them all.
        break missingId;
      }

      missingId = "buildingLayout";
      RelativeLayout buildingLayout = rootView.findViewById(R.id.buildingLayout);
      if (buildingLayout == null) {
        break missingId;
      }

      missingId = "buildingMore";
      TextView buildingMore = rootView.findViewById(R.id.buildingMore);
      if (buildingMore == null) {
        break missingId;
      }

      missingId = "buildingPic";
      ImageView buildingPic = rootView.findViewById(R.id.buildingPic);
      if (buildingPic == null) {
        break missingId;
      }

      missingId = "buildingVoice";
      ImageView buildingVoice = rootView.findViewById(R.id.buildingVoice);
      if (buildingVoice == null) {
        break missingId;
      }

      missingId = "buildingVoiceContent";
      TextView buildingVoiceContent = rootView.findViewById(R.id.buildingVoiceContent);
      if (buildingVoiceContent == null) {
        break missingId;
      }

      missingId = "buildingVoiceHead";
      XCRoundRectImageView buildingVoiceHead = rootView.findViewById(R.id.buildingVoiceHead);
      if (buildingVoiceHead == null) {
        break missingId;
      }

      missingId = "buildingVoiceLayout";
      LinearLayout buildingVoiceLayout = rootView.findViewById(R.id.buildingVoiceLayout);
      if (buildingVoiceLayout == null) {
        break missingId;
      }

      missingId = "buildingVoiceNum";
      TextView buildingVoiceNum = rootView.findViewById(R.id.buildingVoiceNum);
      if (buildingVoiceNum == null) {
        break missingId;
      }

      // The view id is literally "empty", and it is required like every other view. An absent
      // element with that id fails the whole bind.
      missingId = "empty";
      LinearLayout empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      missingId = "huxingLine";
      TextView huxingLine = rootView.findViewById(R.id.huxingLine);
      if (huxingLine == null) {
        break missingId;
      }

      missingId = "huxingText";
      TextView huxingText = rootView.findViewById(R.id.huxingText);
      if (huxingText == null) {
        break missingId;
      }

      missingId = "jiaotongImg";
      ImageView jiaotongImg = rootView.findViewById(R.id.jiaotongImg);
      if (jiaotongImg == null) {
        break missingId;
      }

      missingId = "jiaotongLayout";
      LinearLayout jiaotongLayout = rootView.findViewById(R.id.jiaotongLayout);
      if (jiaotongLayout == null) {
        break missingId;
      }

      missingId = "layout1";
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layout2";
      LinearLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      missingId = "layout3";
      LinearLayout layout3 = rootView.findViewById(R.id.layout3);
      if (layout3 == null) {
        break missingId;
      }

      missingId = "loudongImg";
      ImageView loudongImg = rootView.findViewById(R.id.loudongImg);
      if (loudongImg == null) {
        break missingId;
      }

      missingId = "loudongLayout";
      LinearLayout loudongLayout = rootView.findViewById(R.id.loudongLayout);
      if (loudongLayout == null) {
        break missingId;
      }

      missingId = "matchingBackground";
      ImageView matchingBackground = rootView.findViewById(R.id.matchingBackground);
      if (matchingBackground == null) {
        break missingId;
      }

      // The reported string and the R.id used both spell "matchingLayuot". This keeps the message
      // matched to the id in the layout file, even though the local variable and field are spelled
      // differently.
      missingId = "matchingLayuot";
      RelativeLayout matchingLayout = rootView.findViewById(R.id.matchingLayuot);
      if (matchingLayout == null) {
        break missingId;
      }

      missingId = "matchingMore";
      TextView matchingMore = rootView.findViewById(R.id.matchingMore);
      if (matchingMore == null) {
        break missingId;
      }

      missingId = "matchingPic";
      ImageView matchingPic = rootView.findViewById(R.id.matchingPic);
      if (matchingPic == null) {
        break missingId;
      }

      missingId = "matchingVoice";
      ImageView matchingVoice = rootView.findViewById(R.id.matchingVoice);
      if (matchingVoice == null) {
        break missingId;
      }

      missingId = "matchingVoiceContent";
      TextView matchingVoiceContent = rootView.findViewById(R.id.matchingVoiceContent);
      if (matchingVoiceContent == null) {
        break missingId;
      }

      missingId = "matchingVoiceHead";
      XCRoundRectImageView matchingVoiceHead = rootView.findViewById(R.id.matchingVoiceHead);
      if (matchingVoiceHead == null) {
        break missingId;
      }

      missingId = "matchingVoiceLayout";
      LinearLayout matchingVoiceLayout = rootView.findViewById(R.id.matchingVoiceLayout);
      if (matchingVoiceLayout == null) {
        break missingId;
      }

      missingId = "matchingVoiceNum";
      TextView matchingVoiceNum = rootView.findViewById(R.id.matchingVoiceNum);
      if (matchingVoiceNum == null) {
        break missingId;
      }

      missingId = "paopanImg";
      ImageView paopanImg = rootView.findViewById(R.id.paopanImg);
      if (paopanImg == null) {
        break missingId;
      }

      missingId = "paopanLayout";
      LinearLayout paopanLayout = rootView.findViewById(R.id.paopanLayout);
      if (paopanLayout == null) {
        break missingId;
      }

      missingId = "peitaoImg";
      ImageView peitaoImg = rootView.findViewById(R.id.peitaoImg);
      if (peitaoImg == null) {
        break missingId;
      }

      missingId = "quweiImg";
      ImageView quweiImg = rootView.findViewById(R.id.quweiImg);
      if (quweiImg == null) {
        break missingId;
      }

      missingId = "quweiLayout";
      LinearLayout quweiLayout = rootView.findViewById(R.id.quweiLayout);
      if (quweiLayout == null) {
        break missingId;
      }

      missingId = "schoolImg";
      ImageView schoolImg = rootView.findViewById(R.id.schoolImg);
      if (schoolImg == null) {
        break missingId;
      }

      missingId = "schoolLayout";
      LinearLayout schoolLayout = rootView.findViewById(R.id.schoolLayout);
      if (schoolLayout == null) {
        break missingId;
      }

      missingId = "shangchangImg";
      ImageView shangchangImg = rootView.findViewById(R.id.shangchangImg);
      if (shangchangImg == null) {
        break missingId;
      }

      missingId = "shangchangLayout";
      LinearLayout shangchangLayout = rootView.findViewById(R.id.shangchangLayout);
      if (shangchangLayout == null) {
        break missingId;
      }

      missingId = "shapanImg";
      ImageView shapanImg = rootView.findViewById(R.id.shapanImg);
      if (shapanImg == null) {
        break missingId;
      }

      missingId = "shapanLayout";
      LinearLayout shapanLayout = rootView.findViewById(R.id.shapanLayout);
      if (shapanLayout == null) {
        break missingId;
      }

      missingId = "videoBackground";
      ImageView videoBackground = rootView.findViewById(R.id.videoBackground);
      if (videoBackground == null) {
        break missingId;
      }

      missingId = "videoLayout";
      RelativeLayout videoLayout = rootView.findViewById(R.id.videoLayout);
      if (videoLayout == null) {
        break missingId;
      }

      missingId = "videoMore";
      TextView videoMore = rootView.findViewById(R.id.videoMore);
      if (videoMore == null) {
        break missingId;
      }

      missingId = "videoPic";
      ImageView videoPic = rootView.findViewById(R.id.videoPic);
      if (videoPic == null) {
        break missingId;
      }

      missingId = "xiaoguoImg";
      ImageView xiaoguoImg = rootView.findViewById(R.id.xiaoguoImg);
      if (xiaoguoImg == null) {
        break missingId;
      }

      missingId = "xiaoguoLayout";
      LinearLayout xiaoguoLayout = rootView.findViewById(R.id.xiaoguoLayout);
      if (xiaoguoLayout == null) {
        break missingId;
      }

      missingId = "xiaoquImg";
      ImageView xiaoquImg = rootView.findViewById(R.id.xiaoquImg);
      if (xiaoquImg == null) {
        break missingId;
      }

      missingId = "xiaoquLayout";
      LinearLayout xiaoquLayout = rootView.findViewById(R.id.xiaoquLayout);
      if (xiaoquLayout == null) {
        break missingId;
      }

      missingId = "yangbanImg";
      ImageView yangbanImg = rootView.findViewById(R.id.yangbanImg);
      if (yangbanImg == null) {
        break missingId;
      }

      missingId = "yangbanImg2";
      ImageView yangbanImg2 = rootView.findViewById(R.id.yangbanImg2);
      if (yangbanImg2 == null) {
        break missingId;
      }

      missingId = "yangbanLayout";
      LinearLayout yangbanLayout = rootView.findViewById(R.id.yangbanLayout);
      if (yangbanLayout == null) {
        break missingId;
      }

      missingId = "yangbanjianLayout";
      LinearLayout yangbanjianLayout = rootView.findViewById(R.id.yangbanjianLayout);
      if (yangbanjianLayout == null) {
        break missingId;
      }

      missingId = "yiyuanImg";
      ImageView yiyuanImg = rootView.findViewById(R.id.yiyuanImg);
      if (yiyuanImg == null) {
        break missingId;
      }

      missingId = "yiyuanLayout";
      LinearLayout yiyuanLayout = rootView.findViewById(R.id.yiyuanLayout);
      if (yiyuanLayout == null) {
        break missingId;
      }

      // The last required view. If this check is passed, every local in the block is non-null,
      // which the constructor call below relies on.
      missingId = "yuyinImg";
      ImageView yuyinImg = rootView.findViewById(R.id.yuyinImg);
      if (yuyinImg == null) {
        break missingId;
      }

      // rootView is cast, not checked. A root that is not a LinearLayout throws ClassCastException
      // here, after all child lookups have already succeeded.
      return new BuildingHeaderBinding((LinearLayout) rootView, buildingBackground, buildingLayout,
          buildingMore, buildingPic, buildingVoice, buildingVoiceContent, buildingVoiceHead,
          buildingVoiceLayout, buildingVoiceNum, empty, huxingLine, huxingText, jiaotongImg,
          jiaotongLayout, layout1, layout2, layout3, loudongImg, loudongLayout, matchingBackground,
          matchingLayout, matchingMore, matchingPic, matchingVoice, matchingVoiceContent,
          matchingVoiceHead, matchingVoiceLayout, matchingVoiceNum, paopanImg, paopanLayout,
          peitaoImg, quweiImg, quweiLayout, schoolImg, schoolLayout, shangchangImg, shangchangLayout,
          shapanImg, shapanLayout, videoBackground, videoLayout, videoMore, videoPic, xiaoguoImg,
          xiaoguoLayout, xiaoquImg, xiaoquLayout, yangbanImg, yangbanImg2, yangbanLayout,
          yangbanjianLayout, yiyuanImg, yiyuanLayout, yuyinImg);
    }
    // Reached only through a break, so missingId always holds a name that was set just before a
    // failed lookup. NullPointerException is thrown, not a checked exception, so callers of bind
    // and inflate get no compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
