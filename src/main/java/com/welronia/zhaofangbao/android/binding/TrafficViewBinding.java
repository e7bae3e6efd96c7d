/*
 * Binds the traffic view layout: a RelativeLayout root holding an icon ImageView, a LinearLayout
 * container, and four TextViews for distance, minutes, content and title. inflate creates the
 * tree, attaches it only when asked, and hands it to bind. bind finds the six children by ID in
 * order and throws NullPointerException naming the first one that is missing.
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
 * Based on file
 * layout/view_traffic.xml.
 */
public final class TrafficViewBinding implements ViewBinding {
  
  /**
   * Returned by getRoot, and set from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout root;
  
  @NonNull
  public final ImageView trafficIcon;
  
  /**
   * Holds the view with ID ll_c. bind reports it as "llC" when it is absent.
   */
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final TextView distance;
  
  @NonNull
  public final TextView minutes;
  
  @NonNull
  public final TextView trafficContent;
  
  @NonNull
  public final TextView trafficTitle;

  /**
   * Four parameters are TextViews, so the order here must match bind's call, or distance, minutes,
   * content and title would silently swap.
   */
  private TrafficViewBinding(
      @NonNull RelativeLayout root,
      @NonNull ImageView trafficIcon,
      @NonNull LinearLayout container,
      @NonNull TextView distance,
      @NonNull TextView minutes,
      @NonNull TextView trafficContent,
      @NonNull TextView trafficTitle) {
    this.root = root;
    this.trafficIcon = trafficIcon;
    this.container = container;
    this.distance = distance;
    this.minutes = minutes;
    this.trafficContent = trafficContent;
    this.trafficTitle = trafficTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. The addView below does the single attach when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // For example, if tv_content_minutes is missing, the first three lookups succeed and the
    // fourth check breaks with missingId "tvContentMinutes".
    missingId: {
      missingId = "ivTypeTraffic";
      ImageView trafficIcon = rootView.findViewById(R.id.iv_type_traffic);
      if (trafficIcon == null) {
        break missingId;
      }

      missingId = "llC";
      LinearLayout container = rootView.findViewById(R.id.ll_c);
      if (container == null) {
        break missingId;
      }

      missingId = "tvContentDistance";
      TextView distance = rootView.findViewById(R.id.tv_content_distance);
      if (distance == null) {
        break missingId;
      }

      missingId = "tvContentMinutes";
      TextView minutes = rootView.findViewById(R.id.tv_content_minutes);
      if (minutes == null) {
        break missingId;
      }

      missingId = "tvContentTraffic";
      TextView trafficContent = rootView.findViewById(R.id.tv_content_traffic);
      if (trafficContent == null) {
        break missingId;
      }

      missingId = "tvTitleTraffic";
      TextView trafficTitle = rootView.findViewById(R.id.tv_title_traffic);
      if (trafficTitle == null) {
        break missingId;
      }

      // All six children were found. The cast requires rootView to be a RelativeLayout.
      return new TrafficViewBinding((RelativeLayout) rootView, trafficIcon, container, distance,
          minutes, trafficContent, trafficTitle);
    }
    // Only a break reaches this throw, so missingId always holds the name of the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
