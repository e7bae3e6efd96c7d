/*
 * Binds two text views and five RecyclerViews of the activity_upload_three layout, rooted in a
 * LinearLayout, to final fields. inflate creates and optionally attaches the tree, then bind walks
 * the seven ids in a fixed order. It stops at the first id that is absent and throws a
 * NullPointerException with its name. The private constructor is called only when all seven
 * lookups succeed, so every public field is non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class UploadThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * firstRecycler to fourthRecycler come from the ids recyclerView1 to recyclerView4. These are
   * separate from recyclerView, which is bound to the plain recyclerView id.
   */
  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final RecyclerView fourthRecycler;

  @NonNull
  public final TextView upView;

  private UploadThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView nextView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler, @NonNull RecyclerView thirdRecycler,
      @NonNull RecyclerView fourthRecycler, @NonNull TextView upView) {
    this.rootView = rootView;
    this.nextView = nextView;
    this.recyclerView = recyclerView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.fourthRecycler = fourthRecycler;
    this.upView = upView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadThreeBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Lookups stop at the first null, so if recyclerView2 and up are both absent, the message
    // names recyclerView2.
    missingId: {
      missingId = "next";
      TextView nextView = rootView.findViewById(R.id.next);
      if (nextView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerView1";
      RecyclerView firstRecycler = rootView.findViewById(R.id.recyclerView1);
      if (firstRecycler == null) {
        break missingId;
      }

      missingId = "recyclerView2";
      RecyclerView secondRecycler = rootView.findViewById(R.id.recyclerView2);
      if (secondRecycler == null) {
        break missingId;
      }

      missingId = "recyclerView3";
      RecyclerView thirdRecycler = rootView.findViewById(R.id.recyclerView3);
      if (thirdRecycler == null) {
        break missingId;
      }

      missingId = "recyclerView4";
      RecyclerView fourthRecycler = rootView.findViewById(R.id.recyclerView4);
      if (fourthRecycler == null) {
        break missingId;
      }

      missingId = "up";
      TextView upView = rootView.findViewById(R.id.up);
      if (upView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new UploadThreeBinding((LinearLayout) rootView, nextView, recyclerView, firstRecycler,
          secondRecycler, thirdRecycler, fourthRecycler, upView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
