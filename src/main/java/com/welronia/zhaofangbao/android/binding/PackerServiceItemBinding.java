/*
 * Binds the packer service list item layout, a RelativeLayout root with fourteen TextViews and one
 * plain View, to public final fields. inflate builds the tree from item_packer_service_list and
 * hands the root to bind. bind resolves all fifteen children, and only a complete set reaches the
 * private constructor, so every field is non-null on any instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class PackerServiceItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameLabelText;

  @NonNull
  public final TextView orderCopyText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderNumTitleText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneCallText;

  @NonNull
  public final TextView phoneLabelText;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final TextView serviceTitleText;

  @NonNull
  public final TextView shikanText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View lineView;

  /**
   * Fourteen of the fifteen child parameters share the type TextView, so the compiler cannot catch
   * two of them swapped; the order must match the call in bind exactly.
   */
  private PackerServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView communityText, @NonNull TextView nameText,
      @NonNull TextView nameLabelText, @NonNull TextView orderCopyText,
      @NonNull TextView orderNumText, @NonNull TextView orderNumTitleText,
      @NonNull TextView phoneText, @NonNull TextView phoneCallText,
      @NonNull TextView phoneLabelText, @NonNull TextView publishText,
      @NonNull TextView serviceTitleText, @NonNull TextView shikanText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull View lineView) {
    this.rootView = rootView;
    this.communityText = communityText;
    this.nameText = nameText;
    this.nameLabelText = nameLabelText;
    this.orderCopyText = orderCopyText;
    this.orderNumText = orderNumText;
    this.orderNumTitleText = orderNumTitleText;
    this.phoneText = phoneText;
    this.phoneCallText = phoneCallText;
    this.phoneLabelText = phoneLabelText;
    this.publishText = publishText;
    this.serviceTitleText = serviceTitleText;
    this.shikanText = shikanText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackerServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackerServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent, and addView then attaches it when asked. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_packer_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackerServiceItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its binding name for the error message.
    String missingId;
    // Checks go from tv_community to v_line and end at the first id not found, so the message
    // names just one. With tv_name and tv_status both absent, it reads Missing required view with
    // ID: tvName.
    missingId: {
      TextView communityText = rootView.findViewById(R.id.tv_community);
      if (communityText == null) {
        missingId = "tvCommunity";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView nameLabelText = rootView.findViewById(R.id.tv_name_label);
      if (nameLabelText == null) {
        missingId = "tvNameLabel";
        break missingId;
      }

      TextView orderCopyText = rootView.findViewById(R.id.tv_order_copy);
      if (orderCopyText == null) {
        missingId = "tvOrderCopy";
        break missingId;
      }

      TextView orderNumText = rootView.findViewById(R.id.tv_order_num);
      if (orderNumText == null) {
        missingId = "tvOrderNum";
        break missingId;
      }

      TextView orderNumTitleText = rootView.findViewById(R.id.tv_order_num_title);
      if (orderNumTitleText == null) {
        missingId = "tvOrderNumTitle";
        break missingId;
      }

      TextView phoneText = rootView.findViewById(R.id.tv_phone);
      if (phoneText == null) {
        missingId = "tvPhone";
        break missingId;
      }

      TextView phoneCallText = rootView.findViewById(R.id.tv_phone_call);
      if (phoneCallText == null) {
        missingId = "tvPhoneCall";
        break missingId;
      }

      TextView phoneLabelText = rootView.findViewById(R.id.tv_phone_label);
      if (phoneLabelText == null) {
        missingId = "tvPhoneLabel";
        break missingId;
      }

      TextView publishText = rootView.findViewById(R.id.tv_publish);
      if (publishText == null) {
        missingId = "tvPublish";
        break missingId;
      }

      // The id and its message name, tvServiceTitleName, differ from the field name
      // serviceTitleText, so search the layout for tv_service_title_name.
      TextView serviceTitleText = rootView.findViewById(R.id.tv_service_title_name);
      if (serviceTitleText == null) {
        missingId = "tvServiceTitleName";
        break missingId;
      }

      TextView shikanText = rootView.findViewById(R.id.tv_shikan);
      if (shikanText == null) {
        missingId = "tvShikan";
        break missingId;
      }

      TextView statusText = rootView.findViewById(R.id.tv_status);
      if (statusText == null) {
        missingId = "tvStatus";
        break missingId;
      }

      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        missingId = "tvTime";
        break missingId;
      }

      // Typed as plain View, so any view class with id v_line is accepted. The TextView lookups
      // above instead throw ClassCastException when their id is found on a view of another class.
      View lineView = rootView.findViewById(R.id.v_line);
      if (lineView == null) {
        missingId = "vLine";
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which also matches the lookup
      // order above.
      return new PackerServiceItemBinding((RelativeLayout) rootView, communityText, nameText,
          nameLabelText, orderCopyText, orderNumText, orderNumTitleText, phoneText, phoneCallText,
          phoneLabelText, publishText, serviceTitleText, shikanText, statusText, timeText, lineView);
    }
    // Reached only by a break, so missingId is always set when concat runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
