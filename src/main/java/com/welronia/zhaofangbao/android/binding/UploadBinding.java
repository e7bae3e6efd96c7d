/*
 * Inflates activity_upload and binds its root LinearLayout with a TextView and five RecyclerViews.
 * Both inflate overloads end in bind, which looks the children up in order under the root. It
 * throws NullPointerException naming the first missing id, and otherwise builds the binding with
 * every field set.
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

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class UploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.next. A missing view is reported by that id as "next", not as nextText.
   */
  @NonNull
  public final TextView nextText;

  /**
   * Field names count from first, while the ids count from an unsuffixed one. firstRecycler is
   * R.id.recyclerView and secondRecycler is recyclerView1, on to fifthRecycler at recyclerView4.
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
  public final RecyclerView fifthRecycler;

  private UploadBinding(@NonNull LinearLayout rootView, @NonNull TextView nextText,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull RecyclerView thirdRecycler, @NonNull RecyclerView fourthRecycler,
      @NonNull RecyclerView fifthRecycler) {
    this.rootView = rootView;
    this.nextText = nextText;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.fourthRecycler = fourthRecycler;
    this.fifthRecycler = fifthRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root rather than parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each lookup records its name before searching, so a break leaves the name of the first view
    // not found.
    missingId: {
      missingId = "next";
      TextView nextText = rootView.findViewById(R.id.next);
      if (nextText == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView firstRecycler = rootView.findViewById(R.id.recyclerView);
      if (firstRecycler == null) {
        break missingId;
      }

      missingId = "recyclerView1";
      RecyclerView secondRecycler = rootView.findViewById(R.id.recyclerView1);
      if (secondRecycler == null) {
        break missingId;
      }

      missingId = "recyclerView2";
      RecyclerView thirdRecycler = rootView.findViewById(R.id.recyclerView2);
      if (thirdRecycler == null) {
        break missingId;
      }

      // Because names follow the ids, a missing fourthRecycler is reported as "recyclerView3".
      missingId = "recyclerView3";
      RecyclerView fourthRecycler = rootView.findViewById(R.id.recyclerView3);
      if (fourthRecycler == null) {
        break missingId;
      }

      missingId = "recyclerView4";
      RecyclerView fifthRecycler = rootView.findViewById(R.id.recyclerView4);
      if (fifthRecycler == null) {
        break missingId;
      }

      // The constructor takes the recyclers in first-to-fifth order, matching the lookups above.
      // All five share a type, so a reordering here would compile silently.
      return new UploadBinding((LinearLayout) rootView, nextText, firstRecycler, secondRecycler,
          thirdRecycler, fourthRecycler, fifthRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
