/*
 * Gives typed access to the analyst_list_item layout's RelativeLayout root and seven of its child
 * views. Both inflate methods inflate the layout and pass the result to bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up the children in a fixed order,
 * and the private constructor runs only when all seven are found, so every public field is set
 * once and is never null.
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

/**
 * A view binding.
 */
public final class AnalystListItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a RelativeLayout instead of
   * the plain View the ViewBinding interface asks for.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View analystAnimView;

  @NonNull
  public final ImageView ivAnalystIcon;

  @NonNull
  public final LinearLayout llAnalystItemTag;

  @NonNull
  public final TextView tvAnalystName;

  @NonNull
  public final TextView tvAppointmentCallBack;

  @NonNull
  public final TextView tvItemLiving;

  @NonNull
  public final TextView tvOnlineConsult;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private AnalystListItemBinding(@NonNull RelativeLayout root, @NonNull View analystAnimView,
      @NonNull ImageView ivAnalystIcon, @NonNull LinearLayout llAnalystItemTag,
      @NonNull TextView tvAnalystName, @NonNull TextView tvAppointmentCallBack,
      @NonNull TextView tvItemLiving, @NonNull TextView tvOnlineConsult) {
    this.root = root;
    this.analystAnimView = analystAnimView;
    this.ivAnalystIcon = ivAnalystIcon;
    this.llAnalystItemTag = llAnalystItemTag;
    this.tvAnalystName = tvAnalystName;
    this.tvAppointmentCallBack = tvAppointmentCallBack;
    this.tvItemLiving = tvItemLiving;
    this.tvOnlineConsult = tvOnlineConsult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnalystListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater discards the layout parameters declared on the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalystListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching would make it return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. Passing parent still
    // lets it build layout parameters for that container. If attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.analyst_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalystListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw after it, carrying the
    // name of the view that was not found.
    missingId: {
      id = R.id.analyst_anim_view;
      View analystAnimView = rootView.findViewById(id);
      if (analystAnimView == null) {
        missingId = "analystAnimView";
        break missingId;
      }

      id = R.id.iv_analyst_icon;
      ImageView ivAnalystIcon = rootView.findViewById(id);
      if (ivAnalystIcon == null) {
        missingId = "ivAnalystIcon";
        break missingId;
      }

      id = R.id.ll_analyst_item_tag;
      LinearLayout llAnalystItemTag = rootView.findViewById(id);
      if (llAnalystItemTag == null) {
        missingId = "llAnalystItemTag";
        break missingId;
      }

      id = R.id.tv_analyst_name;
      TextView tvAnalystName = rootView.findViewById(id);
      if (tvAnalystName == null) {
        missingId = "tvAnalystName";
        break missingId;
      }

      id = R.id.tv_appointment_call_back;
      TextView tvAppointmentCallBack = rootView.findViewById(id);
      if (tvAppointmentCallBack == null) {
        missingId = "tvAppointmentCallBack";
        break missingId;
      }

      // The message uses the field name, not the lookup key. If this lookup fails, the exception
      // reads "Missing required view with ID: tvItemLiving".
      id = R.id.tv__item_living;
      TextView tvItemLiving = rootView.findViewById(id);
      if (tvItemLiving == null) {
        missingId = "tvItemLiving";
        break missingId;
      }

      id = R.id.tv_online_consult;
      TextView tvOnlineConsult = rootView.findViewById(id);
      if (tvOnlineConsult == null) {
        missingId = "tvOnlineConsult";
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AnalystListItemBinding((RelativeLayout) rootView, analystAnimView, ivAnalystIcon,
          llAnalystItemTag, tvAnalystName, tvAppointmentCallBack, tvItemLiving, tvOnlineConsult);
    }
    // Only the first missing view in lookup order is reported, because no lookup after it is
    // tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
