/*
 * Binds the activity_ranklist screen: a commit text view, a RelativeLayout, left and right tab
 * text views and a ViewPager. inflate builds the tree and bind looks up all five by id, returning
 * a full binding or throwing with the name of the first view it could not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class RanklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final TextView leftTab;

  @NonNull
  public final TextView rightTab;

  @NonNull
  public final ViewPager rankPager;

  private RanklistBinding(@NonNull RelativeLayout root, @NonNull TextView commit,
      @NonNull RelativeLayout rankLayout, @NonNull TextView leftTab, @NonNull TextView rightTab,
      @NonNull ViewPager rankPager) {
    this.root = root;
    this.commit = commit;
    this.rankLayout = rankLayout;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.rankPager = rankPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a tree with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns this layout's root. Attachment, when
    // requested, is the separate addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ranklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanklistBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Reported names follow the layout ids, not the fields. A missing R.id.layout reports layout
    // even though the field is rankLayout, and R.id.left reports left for leftTab.
    missingId: {
      missingId = "commit";
      TextView commit = rootView.findViewById(R.id.commit);
      if (commit == null) {
        break missingId;
      }

      missingId = "layout";
      RelativeLayout rankLayout = rootView.findViewById(R.id.layout);
      if (rankLayout == null) {
        break missingId;
      }

      missingId = "left";
      TextView leftTab = rootView.findViewById(R.id.left);
      if (leftTab == null) {
        break missingId;
      }

      missingId = "right";
      TextView rightTab = rootView.findViewById(R.id.right);
      if (rightTab == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager rankPager = rootView.findViewById(R.id.viewPager);
      if (rankPager == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. The cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new RanklistBinding((RelativeLayout) rootView, commit, rankLayout, leftTab, rightTab, rankPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
