/*
 * Gives typed access to the activity_publish_rent_house layout: its ScrollView root and
 * twenty-eight views below it. These are mostly TextViews and EditTexts, plus two RecyclerViews, a
 * CountDownButton, a Button, an ImageButton, an ImageView and a LinearLayout. Both inflate methods
 * inflate the layout and funnel into bind, which looks up the twenty-eight views one after another
 * in a fixed order. The first lookup that returns null ends the search with a NullPointerException
 * naming that view's field. When none is missing, the private constructor stores every reference
 * in a final public field, which callers then read directly.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

/**
 * A view binding.
 */
public final class PublishRentHouseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView floorText1;

  @NonNull
  public final TextView floorText3;

  @NonNull
  public final TextView pubDiantiTv;

  @NonNull
  public final TextView pubGongnuanTv;

  @NonNull
  public final TextView pubLoucengTv;

  @NonNull
  public final EditText pubRentAreaEt;

  @NonNull
  public final EditText pubRentCommunityNameEt;

  @NonNull
  public final TextView pubRentDecorateTv;

  @NonNull
  public final EditText pubRentDescribeEt;

  /**
   * Typed as the android.support.v7.widget RecyclerView, so bind needs the view with this id to be
   * an instance of that class. A view of any other class fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView pubRentEquipmentRecycler;

  @NonNull
  public final EditText pubRentFloor1Et;

  @NonNull
  public final EditText pubRentFloor2Et;

  /**
   * Because the field has the project's own CountDownButton type, the lookup in bind succeeds only
   * when the view at this id is a CountDownButton or a subclass of it.
   */
  @NonNull
  public final CountDownButton pubRentGetCodeTv;

  @NonNull
  public final TextView pubRentLeaseTv;

  @NonNull
  public final TextView pubRentModelTv;

  @NonNull
  public final EditText pubRentMoneyEt;

  @NonNull
  public final TextView pubRentPaymentTv;

  @NonNull
  public final RecyclerView pubRentSearchAreaRecycler;

  @NonNull
  public final ImageView pubRentSelectImage;

  @NonNull
  public final EditText pubRentSourceTitleEt;

  @NonNull
  public final Button pubRentSubmitBtn;

  @NonNull
  public final TextView pubRentTowardTv;

  @NonNull
  public final EditText pubRentUserCodeEt;

  @NonNull
  public final LinearLayout pubRentUserCodeLl;

  @NonNull
  public final ImageButton pubRentUserDeleteMobileBtn;

  @NonNull
  public final EditText pubRentUserMobileEt;

  @NonNull
  public final TextView pubSuozaidiquTv;

  @NonNull
  public final EditText pubUserEt;

  /**
   * The twenty-nine parameters match, position by position, the call at the end of bind. Many
   * neighbours share a type, such as pubRentFloor1Et and pubRentFloor2Et. Reordering either list
   * would still compile but would bind fields to the wrong views, so change both together.
   */
  private PublishRentHouseBinding(@NonNull ScrollView root, @NonNull TextView floorText1,
      @NonNull TextView floorText3, @NonNull TextView pubDiantiTv, @NonNull TextView pubGongnuanTv,
      @NonNull TextView pubLoucengTv, @NonNull EditText pubRentAreaEt,
      @NonNull EditText pubRentCommunityNameEt, @NonNull TextView pubRentDecorateTv,
      @NonNull EditText pubRentDescribeEt, @NonNull RecyclerView pubRentEquipmentRecycler,
      @NonNull EditText pubRentFloor1Et, @NonNull EditText pubRentFloor2Et,
      @NonNull CountDownButton pubRentGetCodeTv, @NonNull TextView pubRentLeaseTv,
      @NonNull TextView pubRentModelTv, @NonNull EditText pubRentMoneyEt,
      @NonNull TextView pubRentPaymentTv, @NonNull RecyclerView pubRentSearchAreaRecycler,
      @NonNull ImageView pubRentSelectImage, @NonNull EditText pubRentSourceTitleEt,
      @NonNull Button pubRentSubmitBtn, @NonNull TextView pubRentTowardTv,
      @NonNull EditText pubRentUserCodeEt, @NonNull LinearLayout pubRentUserCodeLl,
      @NonNull ImageButton pubRentUserDeleteMobileBtn, @NonNull EditText pubRentUserMobileEt,
      @NonNull TextView pubSuozaidiquTv, @NonNull EditText pubUserEt) {
    // Each field is assigned exactly once here. No other code in the class writes to it.
    this.root = root;
    this.floorText1 = floorText1;
    this.floorText3 = floorText3;
    this.pubDiantiTv = pubDiantiTv;
    this.pubGongnuanTv = pubGongnuanTv;
    this.pubLoucengTv = pubLoucengTv;
    this.pubRentAreaEt = pubRentAreaEt;
    this.pubRentCommunityNameEt = pubRentCommunityNameEt;
    this.pubRentDecorateTv = pubRentDecorateTv;
    this.pubRentDescribeEt = pubRentDescribeEt;
    this.pubRentEquipmentRecycler = pubRentEquipmentRecycler;
    this.pubRentFloor1Et = pubRentFloor1Et;
    this.pubRentFloor2Et = pubRentFloor2Et;
    this.pubRentGetCodeTv = pubRentGetCodeTv;
    this.pubRentLeaseTv = pubRentLeaseTv;
    this.pubRentModelTv = pubRentModelTv;
    this.pubRentMoneyEt = pubRentMoneyEt;
    this.pubRentPaymentTv = pubRentPaymentTv;
    this.pubRentSearchAreaRecycler = pubRentSearchAreaRecycler;
    this.pubRentSelectImage = pubRentSelectImage;
    this.pubRentSourceTitleEt = pubRentSourceTitleEt;
    this.pubRentSubmitBtn = pubRentSubmitBtn;
    this.pubRentTowardTv = pubRentTowardTv;
    this.pubRentUserCodeEt = pubRentUserCodeEt;
    this.pubRentUserCodeLl = pubRentUserCodeLl;
    this.pubRentUserDeleteMobileBtn = pubRentUserDeleteMobileBtn;
    this.pubRentUserMobileEt = pubRentUserMobileEt;
    this.pubSuozaidiquTv = pubSuozaidiquTv;
    this.pubUserEt = pubUserEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static PublishRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout parameters on the ScrollView root are dropped, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the ScrollView itself rather than
    // the parent. bind can then cast it. Passing parent still gives the root layout parameters
    // that match that container.
    View root = inflater.inflate(R.layout.activity_publish_rent_house, parent, false);
    // Attachment is done here by hand after inflation. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRentHouseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block turns each failed lookup into a jump to the single throw below. missingId
    // is always assigned before any break, so the throw always has a name to report.
    missingId: {
      id = R.id.floor_text1;
      // findViewById searches rootView and its descendants and returns the first view with a
      // matching id. If the view is not a TextView, the generic assignment throws
      // ClassCastException before the null check runs.
      TextView floorText1 = rootView.findViewById(id);
      if (floorText1 == null) {
        missingId = "floorText1";
        break missingId;
      }

      id = R.id.floor_text3;
      TextView floorText3 = rootView.findViewById(id);
      if (floorText3 == null) {
        missingId = "floorText3";
        break missingId;
      }

      id = R.id.pub_dianti_tv;
      TextView pubDiantiTv = rootView.findViewById(id);
      if (pubDiantiTv == null) {
        missingId = "pubDiantiTv";
        break missingId;
      }

      id = R.id.pub_gongnuan_tv;
      TextView pubGongnuanTv = rootView.findViewById(id);
      if (pubGongnuanTv == null) {
        missingId = "pubGongnuanTv";
        break missingId;
      }

      id = R.id.pub_louceng_tv;
      TextView pubLoucengTv = rootView.findViewById(id);
      if (pubLoucengTv == null) {
        missingId = "pubLoucengTv";
        break missingId;
      }

      id = R.id.pub_rent_area_et;
      EditText pubRentAreaEt = rootView.findViewById(id);
      if (pubRentAreaEt == null) {
        missingId = "pubRentAreaEt";
        break missingId;
      }

      id = R.id.pub_rent_community_name_et;
      EditText pubRentCommunityNameEt = rootView.findViewById(id);
      if (pubRentCommunityNameEt == null) {
        missingId = "pubRentCommunityNameEt";
        break missingId;
      }

      id = R.id.pub_rent_decorate_tv;
      TextView pubRentDecorateTv = rootView.findViewById(id);
      if (pubRentDecorateTv == null) {
        missingId = "pubRentDecorateTv";
        break missingId;
      }

      id = R.id.pub_rent_describe_et;
      EditText pubRentDescribeEt = rootView.findViewById(id);
      if (pubRentDescribeEt == null) {
        missingId = "pubRentDescribeEt";
        break missingId;
      }

      id = R.id.pub_rent_equipment_recycler;
      // The assignment to the support-library RecyclerView type casts whatever view carries this
      // id. A match of another class throws here instead of being reported as missing.
      RecyclerView pubRentEquipmentRecycler = rootView.findViewById(id);
      if (pubRentEquipmentRecycler == null) {
        missingId = "pubRentEquipmentRecycler";
        break missingId;
      }

      id = R.id.pub_rent_floor1_et;
      EditText pubRentFloor1Et = rootView.findViewById(id);
      if (pubRentFloor1Et == null) {
        missingId = "pubRentFloor1Et";
        break missingId;
      }

      id = R.id.pub_rent_floor2_et;
      EditText pubRentFloor2Et = rootView.findViewById(id);
      if (pubRentFloor2Et == null) {
        missingId = "pubRentFloor2Et";
        break missingId;
      }

      id = R.id.pub_rent_get_code_tv;
      // Fails with ClassCastException, not with the missing-view message, if the view at this id
      // exists but is not a CountDownButton.
      CountDownButton pubRentGetCodeTv = rootView.findViewById(id);
      if (pubRentGetCodeTv == null) {
        missingId = "pubRentGetCodeTv";
        break missingId;
      }

      id = R.id.pub_rent_lease_tv;
      TextView pubRentLeaseTv = rootView.findViewById(id);
      if (pubRentLeaseTv == null) {
        missingId = "pubRentLeaseTv";
        break missingId;
      }

      id = R.id.pub_rent_model_tv;
      TextView pubRentModelTv = rootView.findViewById(id);
      if (pubRentModelTv == null) {
        missingId = "pubRentModelTv";
        break missingId;
      }

      id = R.id.pub_rent_money_et;
      EditText pubRentMoneyEt = rootView.findViewById(id);
      if (pubRentMoneyEt == null) {
        missingId = "pubRentMoneyEt";
        break missingId;
      }

      id = R.id.pub_rent_payment_tv;
      TextView pubRentPaymentTv = rootView.findViewById(id);
      if (pubRentPaymentTv == null) {
        missingId = "pubRentPaymentTv";
        break missingId;
      }

      id = R.id.pub_rent_search_area_recycler;
      RecyclerView pubRentSearchAreaRecycler = rootView.findViewById(id);
      if (pubRentSearchAreaRecycler == null) {
        missingId = "pubRentSearchAreaRecycler";
        break missingId;
      }

      id = R.id.pub_rent_select_image;
      ImageView pubRentSelectImage = rootView.findViewById(id);
      if (pubRentSelectImage == null) {
        missingId = "pubRentSelectImage";
        break missingId;
      }

      id = R.id.pub_rent_source_title_et;
      EditText pubRentSourceTitleEt = rootView.findViewById(id);
      if (pubRentSourceTitleEt == null) {
        missingId = "pubRentSourceTitleEt";
        break missingId;
      }

      id = R.id.pub_rent_submit_btn;
      // A Button field accepts any Button subclass at this id, but a plain TextView would fail the
      // cast.
      Button pubRentSubmitBtn = rootView.findViewById(id);
      if (pubRentSubmitBtn == null) {
        missingId = "pubRentSubmitBtn";
        break missingId;
      }

      id = R.id.pub_rent_toward_tv;
      TextView pubRentTowardTv = rootView.findViewById(id);
      if (pubRentTowardTv == null) {
        missingId = "pubRentTowardTv";
        break missingId;
      }

      id = R.id.pub_rent_user_code_et;
      EditText pubRentUserCodeEt = rootView.findViewById(id);
      if (pubRentUserCodeEt == null) {
        missingId = "pubRentUserCodeEt";
        break missingId;
      }

      id = R.id.pub_rent_user_code_ll;
      // The search reaches this point only when the twenty-three lookups before it all found their
      // views.
      LinearLayout pubRentUserCodeLl = rootView.findViewById(id);
      if (pubRentUserCodeLl == null) {
        missingId = "pubRentUserCodeLl";
        break missingId;
      }

      id = R.id.pub_rent_user_delete_mobile_btn;
      ImageButton pubRentUserDeleteMobileBtn = rootView.findViewById(id);
      if (pubRentUserDeleteMobileBtn == null) {
        missingId = "pubRentUserDeleteMobileBtn";
        break missingId;
      }

      id = R.id.pub_rent_user_mobile_et;
      EditText pubRentUserMobileEt = rootView.findViewById(id);
      if (pubRentUserMobileEt == null) {
        missingId = "pubRentUserMobileEt";
        break missingId;
      }

      id = R.id.pub_suozaidiqu_tv;
      TextView pubSuozaidiquTv = rootView.findViewById(id);
      if (pubSuozaidiquTv == null) {
        missingId = "pubSuozaidiquTv";
        break missingId;
      }

      // Last of the twenty-eight lookups. Falling through it means every field has a non-null
      // view.
      id = R.id.pub_user_et;
      EditText pubUserEt = rootView.findViewById(id);
      if (pubUserEt == null) {
        missingId = "pubUserEt";
        break missingId;
      }

      // The cast requires the root to be a ScrollView. Any other root class throws
      // ClassCastException, even when all twenty-eight children were found.
      return new PublishRentHouseBinding((ScrollView) rootView, floorText1, floorText3, pubDiantiTv,
          pubGongnuanTv, pubLoucengTv, pubRentAreaEt, pubRentCommunityNameEt, pubRentDecorateTv,
          pubRentDescribeEt, pubRentEquipmentRecycler, pubRentFloor1Et, pubRentFloor2Et,
          pubRentGetCodeTv, pubRentLeaseTv, pubRentModelTv, pubRentMoneyEt, pubRentPaymentTv,
          pubRentSearchAreaRecycler, pubRentSelectImage, pubRentSourceTitleEt, pubRentSubmitBtn,
          pubRentTowardTv, pubRentUserCodeEt, pubRentUserCodeLl, pubRentUserDeleteMobileBtn,
          pubRentUserMobileEt, pubSuozaidiquTv, pubUserEt);
    }
    // Only the first gap is reported. For example, if both pub_rent_model_tv and pub_user_et are
    // absent, the message ends in "pubRentModelTv", because the search stops there and never
    // reaches the later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
