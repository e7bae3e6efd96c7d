/*
 * Wraps the inflated activity_adviser_details layout so callers reach its views through typed
 * fields instead of repeated lookups. Control enters through either inflate overload, which builds
 * the view tree and hands it to bind. bind locates each required view under the root by its
 * resource id and passes them all to the private constructor. Every field is final and set once,
 * so a binding describes exactly one inflated tree. If any lookup returns null, bind stops there
 * and throws, so a partly filled binding is never returned.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * layout's concrete view types.
 */
public final class ActivityAdviserDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot; its type is
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView adviserPhone;

  @NonNull
  public final TextView adviserWx;

  @NonNull
  public final TextView aimCorn;

  @NonNull
  public final TextView aimIntegral;

  /**
   * Found under the resource id app_bar_layout: field names are the camel-cased form of snake_case
   * ids, and the same mapping applies to appointmentHouse, appointmentUser and the edittext_*
   * views.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appointmentHouse;

  @NonNull
  public final ImageView appointmentUser;

  @NonNull
  public final TextView buildingDetails;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView buildingPrice;

  @NonNull
  public final TextView buildingPriceCompany;

  @NonNull
  public final TextView buildingTip;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout edittextLayout;

  @NonNull
  public final TextView edittextNum;

  @NonNull
  public final RelativeLayout edittextRelalayout;

  @NonNull
  public final TextView edittextSend;

  @NonNull
  public final LinearLayout edittextShelter;

  @NonNull
  public final TextView evacuateBuildingName;

  /**
   * Declared as plain View, so whatever widget class carries the fiveLayout id is accepted, and
   * callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View fiveLayout;

  @NonNull
  public final LinearLayout fourLayou;

  @NonNull
  public final FrameLayout framLayout;

  @NonNull
  public final ImageView goods;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView hRecyclerView;

  /**
   * The layout must declare an XCRoundRectImageView or a subclass under the head id, otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView head;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final TextView pageView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView release;

  @NonNull
  public final ImageView releaseDel;

  @NonNull
  public final ImageView releaseEdit;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final LinearLayout twoLayout;

  @NonNull
  public final ImageView wxCard;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, and
   * every argument is then a non-null view from the same tree.
   */
  private ActivityAdviserDetailsBinding(@NonNull RelativeLayout root, @NonNull TextView adviserPhone,
      @NonNull TextView adviserWx, @NonNull TextView aimCorn, @NonNull TextView aimIntegral,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView appointmentHouse,
      @NonNull ImageView appointmentUser, @NonNull TextView buildingDetails,
      @NonNull TextView buildingName, @NonNull TextView buildingPrice,
      @NonNull TextView buildingPriceCompany, @NonNull TextView buildingTip,
      @NonNull TextView content, @NonNull ImageView copy, @NonNull EditText edittext,
      @NonNull LinearLayout edittextLayout, @NonNull TextView edittextNum,
      @NonNull RelativeLayout edittextRelalayout, @NonNull TextView edittextSend,
      @NonNull LinearLayout edittextShelter, @NonNull TextView evacuateBuildingName,
      @NonNull View fiveLayout, @NonNull LinearLayout fourLayou, @NonNull FrameLayout framLayout,
      @NonNull ImageView goods, @NonNull RecyclerView hRecyclerView,
      @NonNull XCRoundRectImageView head, @NonNull LinearLayout layout, @NonNull TextView likeCount,
      @NonNull TextView message, @NonNull TextView name, @NonNull ImageView nameImg,
      @NonNull LinearLayout oneLayout, @NonNull TextView pageView, @NonNull TextView phone,
      @NonNull ImageView release, @NonNull ImageView releaseDel, @NonNull ImageView releaseEdit,
      @NonNull LinearLayout threeLayout, @NonNull LinearLayout twoLayout,
      @NonNull ImageView wxCard) {
    // Plain assignments; because the fields are final they cannot be repointed after construction,
    // so a re-inflated layout needs a new binding.
    this.root = root;
    this.adviserPhone = adviserPhone;
    this.adviserWx = adviserWx;
    this.aimCorn = aimCorn;
    this.aimIntegral = aimIntegral;
    this.appBarLayout = appBarLayout;
    this.appointmentHouse = appointmentHouse;
    this.appointmentUser = appointmentUser;
    this.buildingDetails = buildingDetails;
    this.buildingName = buildingName;
    this.buildingPrice = buildingPrice;
    this.buildingPriceCompany = buildingPriceCompany;
    this.buildingTip = buildingTip;
    this.content = content;
    this.copy = copy;
    this.edittext = edittext;
    this.edittextLayout = edittextLayout;
    this.edittextNum = edittextNum;
    this.edittextRelalayout = edittextRelalayout;
    this.edittextSend = edittextSend;
    this.edittextShelter = edittextShelter;
    this.evacuateBuildingName = evacuateBuildingName;
    this.fiveLayout = fiveLayout;
    this.fourLayou = fourLayou;
    this.framLayout = framLayout;
    this.goods = goods;
    this.hRecyclerView = hRecyclerView;
    this.head = head;
    this.layout = layout;
    this.likeCount = likeCount;
    this.message = message;
    this.name = name;
    this.nameImg = nameImg;
    this.oneLayout = oneLayout;
    this.pageView = pageView;
    this.phone = phone;
    this.release = release;
    this.releaseDel = releaseDel;
    this.releaseEdit = releaseEdit;
    this.threeLayout = threeLayout;
    this.twoLayout = twoLayout;
    this.wxCard = wxCard;
  }

  /**
   * Returns the same instance that was passed to bind; no lookup or copying happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Delegating with a null parent and attachToParent false gives a tree that is added nowhere and
   * whose root gets no layout params derived from a container.
   */
  @NonNull
  public static ActivityAdviserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it only to build the root's layout params for that
   * container; attaching is done separately below.
   */
  @NonNull
  public static ActivityAdviserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the layout's own root to
    // cast and search.
    View root = inflater.inflate(R.layout.activity_adviser_details, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view; a caller
    // passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or detached root, since findViewById searches the root
    // and its descendants whether or not it has a parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as rootView is the RelativeLayout at the top
   * of this layout; a root of another type makes the cast in the return statement throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityAdviserDetailsBinding bind(@NonNull View rootView) {
    // Each step records the name of the view being looked up, so the first missing one is reported.
    int id;
    String missingId;
    // Labeled block: each failed check breaks out to the throw after the block, while getting
    // through every check returns from inside it, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.adviserPhone;
      missingId = "adviserPhone";
      // findViewById takes its return type from the variable, so a view with the right id but an
      // incompatible class fails with ClassCastException before reaching the null check.
      TextView adviserPhone = rootView.findViewById(id);
      if (adviserPhone == null) {
        // Breaking here skips every later lookup even if more views are absent.
        break missingId;
      }

      id = R.id.adviserWx;
      missingId = "adviserWx";
      TextView adviserWx = rootView.findViewById(id);
      if (adviserWx == null) {
        break missingId;
      }

      id = R.id.aimCorn;
      missingId = "aimCorn";
      TextView aimCorn = rootView.findViewById(id);
      if (aimCorn == null) {
        break missingId;
      }

      id = R.id.aimIntegral;
      missingId = "aimIntegral";
      TextView aimIntegral = rootView.findViewById(id);
      if (aimIntegral == null) {
        break missingId;
      }

      // The message uses missingId, not the resource name: if app_bar_layout were absent, the
      // exception would read "Missing required view with ID: appBarLayout".
      id = R.id.app_bar_layout;
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appointment_house;
      missingId = "appointmentHouse";
      TextView appointmentHouse = rootView.findViewById(id);
      if (appointmentHouse == null) {
        break missingId;
      }

      id = R.id.appointment_user;
      missingId = "appointmentUser";
      ImageView appointmentUser = rootView.findViewById(id);
      if (appointmentUser == null) {
        break missingId;
      }

      id = R.id.buildingDetails;
      missingId = "buildingDetails";
      TextView buildingDetails = rootView.findViewById(id);
      if (buildingDetails == null) {
        break missingId;
      }

      id = R.id.buildingName;
      missingId = "buildingName";
      TextView buildingName = rootView.findViewById(id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.buildingPrice;
      missingId = "buildingPrice";
      TextView buildingPrice = rootView.findViewById(id);
      if (buildingPrice == null) {
        break missingId;
      }

      id = R.id.buildingPriceCompany;
      missingId = "buildingPriceCompany";
      TextView buildingPriceCompany = rootView.findViewById(id);
      if (buildingPriceCompany == null) {
        break missingId;
      }

      id = R.id.buildingTip;
      missingId = "buildingTip";
      TextView buildingTip = rootView.findViewById(id);
      if (buildingTip == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      missingId = "copy";
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.edittext;
      missingId = "edittext";
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      missingId = "edittextLayout";
      LinearLayout edittextLayout = rootView.findViewById(id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.edittext_num;
      missingId = "edittextNum";
      TextView edittextNum = rootView.findViewById(id);
      if (edittextNum == null) {
        break missingId;
      }

      id = R.id.edittext_relalayout;
      missingId = "edittextRelalayout";
      RelativeLayout edittextRelalayout = rootView.findViewById(id);
      if (edittextRelalayout == null) {
        break missingId;
      }

      id = R.id.edittext_send;
      missingId = "edittextSend";
      TextView edittextSend = rootView.findViewById(id);
      if (edittextSend == null) {
        break missingId;
      }

      id = R.id.edittext_shelter;
      missingId = "edittextShelter";
      LinearLayout edittextShelter = rootView.findViewById(id);
      if (edittextShelter == null) {
        break missingId;
      }

      id = R.id.evacuateBuildingName;
      missingId = "evacuateBuildingName";
      TextView evacuateBuildingName = rootView.findViewById(id);
      if (evacuateBuildingName == null) {
        break missingId;
      }

      id = R.id.fiveLayout;
      missingId = "fiveLayout";
      // Assigned to View, so the class check applied to the other lookups passes for any widget
      // type with this id.
      View fiveLayout = rootView.findViewById(id);
      if (fiveLayout == null) {
        break missingId;
      }

      id = R.id.fourLayou;
      missingId = "fourLayou";
      LinearLayout fourLayou = rootView.findViewById(id);
      if (fourLayou == null) {
        break missingId;
      }

      id = R.id.framLayout;
      missingId = "framLayout";
      FrameLayout framLayout = rootView.findViewById(id);
      if (framLayout == null) {
        break missingId;
      }

      id = R.id.goods;
      missingId = "goods";
      ImageView goods = rootView.findViewById(id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.hRecyclerView;
      missingId = "hRecyclerView";
      RecyclerView hRecyclerView = rootView.findViewById(id);
      if (hRecyclerView == null) {
        break missingId;
      }

      id = R.id.head;
      missingId = "head";
      XCRoundRectImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.layout;
      missingId = "layout";
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.likeCount;
      missingId = "likeCount";
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.message;
      missingId = "message";
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameImg;
      missingId = "nameImg";
      ImageView nameImg = rootView.findViewById(id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.oneLayout;
      missingId = "oneLayout";
      LinearLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.pageView;
      missingId = "pageView";
      TextView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.phone;
      missingId = "phone";
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.release;
      missingId = "release";
      ImageView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.releaseDel;
      missingId = "releaseDel";
      ImageView releaseDel = rootView.findViewById(id);
      if (releaseDel == null) {
        break missingId;
      }

      id = R.id.releaseEdit;
      missingId = "releaseEdit";
      ImageView releaseEdit = rootView.findViewById(id);
      if (releaseEdit == null) {
        break missingId;
      }

      id = R.id.threeLayout;
      missingId = "threeLayout";
      LinearLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.twoLayout;
      missingId = "twoLayout";
      LinearLayout twoLayout = rootView.findViewById(id);
      if (twoLayout == null) {
        break missingId;
      }

      // Last of the lookups; a view added to both the layout and this class needs its own block
      // before the return and a matching constructor parameter.
      id = R.id.wxCard;
      missingId = "wxCard";
      ImageView wxCard = rootView.findViewById(id);
      if (wxCard == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. Arguments are positional and many share the
      // TextView type, so two swapped names would still compile yet fill the wrong fields; the
      // order must match the constructor's parameter list exactly.
      return new ActivityAdviserDetailsBinding((RelativeLayout) rootView, adviserPhone, adviserWx,
          aimCorn, aimIntegral, appBarLayout, appointmentHouse, appointmentUser, buildingDetails,
          buildingName, buildingPrice, buildingPriceCompany, buildingTip, content, copy, edittext,
          edittextLayout, edittextNum, edittextRelalayout, edittextSend, edittextShelter,
          evacuateBuildingName, fiveLayout, fourLayou, framLayout, goods, hRecyclerView, head,
          layout, likeCount, message, name, nameImg, oneLayout, pageView, phone, release,
          releaseDel, releaseEdit, threeLayout, twoLayout, wxCard);
    }
    // Reached only through a break, so missingId is always assigned here and names the view whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
