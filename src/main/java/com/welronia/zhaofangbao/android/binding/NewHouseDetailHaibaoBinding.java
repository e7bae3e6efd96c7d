/*
 * Inflates the activity_new_house_detail_haibao layout and exposes its root ConstraintLayout plus
 * sixteen child views as final public fields. Both inflate overloads delegate to bind. bind looks
 * up the sixteen children in a fixed order, stops at the first one findViewById cannot find and
 * throws with its name. Only a complete set of views reaches the private constructor, so every
 * field is non-null once an instance exists.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailHaibaoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from R.id.cl_hmfPosterPic, which must hold an ImageView.
   */
  @NonNull
  public final ImageView hmfPosterPic;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView pk;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceEnd;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Filled from R.id.v_detail_haibao_line and typed only as View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Filled from R.id.v_maoboli; as a FrameLayout it is a ViewGroup that can take child views.
   */
  @NonNull
  public final FrameLayout maoboliContainer;

  /**
   * Called only from bind once all sixteen lookups have succeeded; it copies the references
   * without checking them again.
   */
  private NewHouseDetailHaibaoBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView hmfPosterPic, @NonNull ImageView back, @NonNull ImageView phone,
      @NonNull ImageView photo, @NonNull ImageView pk, @NonNull ImageView share,
      @NonNull ImageView more, @NonNull TextView address, @NonNull TextView price,
      @NonNull TextView priceEnd, @NonNull TextView tag, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView type, @NonNull View line,
      @NonNull FrameLayout maoboliContainer) {
    this.root = root;
    this.hmfPosterPic = hmfPosterPic;
    this.back = back;
    this.phone = phone;
    this.photo = photo;
    this.pk = pk;
    this.share = share;
    this.more = more;
    this.address = address;
    this.price = price;
    this.priceEnd = priceEnd;
    this.tag = tag;
    this.time = time;
    this.title = title;
    this.type = type;
    this.line = line;
    this.maoboliContainer = maoboliContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHouseDetailHaibaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailHaibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root and not the
    // parent, which bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_house_detail_haibao, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailHaibaoBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks to the throw with missingId left at that view's name. For example, if
    // iv_more is missing, the six lookups before it succeed, missingId becomes "ivMore", and the
    // message reads "Missing required view with ID: ivMore".
    missingId: {
      missingId = "clHmfPosterPic";
      // A view of another type under an id fails with ClassCastException at the assignment,
      // because findViewById's generic result is cast on return.
      ImageView hmfPosterPic = rootView.findViewById(R.id.cl_hmfPosterPic);
      if (hmfPosterPic == null) {
        break missingId;
      }

      missingId = "ivDetailHaibaoBack";
      ImageView back = rootView.findViewById(R.id.iv_detail_haibao_back);
      if (back == null) {
        break missingId;
      }

      missingId = "ivDetailHaibaoPhone";
      ImageView phone = rootView.findViewById(R.id.iv_detail_haibao_phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "ivDetailHaibaoPhoto";
      ImageView photo = rootView.findViewById(R.id.iv_detail_haibao_photo);
      if (photo == null) {
        break missingId;
      }

      missingId = "ivDetailHaibaoPk";
      ImageView pk = rootView.findViewById(R.id.iv_detail_haibao_pk);
      if (pk == null) {
        break missingId;
      }

      missingId = "ivDetailHaibaoShare";
      ImageView share = rootView.findViewById(R.id.iv_detail_haibao_share);
      if (share == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView more = rootView.findViewById(R.id.iv_more);
      if (more == null) {
        break missingId;
      }

      missingId = "tvDetailHaibaoAddress";
      TextView address = rootView.findViewById(R.id.tv_detail_haibao_address);
      if (address == null) {
        break missingId;
      }

      missingId = "tvDetailHaibaoPrice";
      TextView price = rootView.findViewById(R.id.tv_detail_haibao_price);
      if (price == null) {
        break missingId;
      }

      missingId = "tvDetailHaibaoPriceEnd";
      TextView priceEnd = rootView.findViewById(R.id.tv_detail_haibao_price_end);
      if (priceEnd == null) {
        break missingId;
      }

      missingId = "tvDetailHaibaoTag";
      TextView tag = rootView.findViewById(R.id.tv_detail_haibao_tag);
      if (tag == null) {
        break missingId;
      }

      missingId = "tvDetailHaibaoTime";
      TextView time = rootView.findViewById(R.id.tv_detail_haibao_time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvDetailHaibaoTitle";
      TextView title = rootView.findViewById(R.id.tv_detail_haibao_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvDetailHaibaoType";
      TextView type = rootView.findViewById(R.id.tv_detail_haibao_type);
      if (type == null) {
        break missingId;
      }

      missingId = "vDetailHaibaoLine";
      View line = rootView.findViewById(R.id.v_detail_haibao_line);
      if (line == null) {
        break missingId;
      }

      missingId = "vMaoboli";
      FrameLayout maoboliContainer = rootView.findViewById(R.id.v_maoboli);
      if (maoboliContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewHouseDetailHaibaoBinding((ConstraintLayout) rootView, hmfPosterPic, back,
          phone, photo, pk, share, more, address, price, priceEnd, tag, time, title, type, line,
          maoboliContainer);
    }
    // Reached only by a break, so missingId always holds a name assigned just before a failed
    // lookup; callers see a NullPointerException, not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
