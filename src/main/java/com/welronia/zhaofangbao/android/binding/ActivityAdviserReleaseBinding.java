/*
 * Gives typed access to the views of the activity_adviser_release layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout and pass the new root to bind. bind looks
 * up seven child views by id and constructs the binding only when every one is found. Callers then
 * use the public fields and getRoot.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ActivityAdviserReleaseBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final TextView releaseList;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titleNum;

  private ActivityAdviserReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buildingName, @NonNull TextView commit, @NonNull EditText content,
      @NonNull TextView contentNum, @NonNull TextView releaseList, @NonNull EditText title,
      @NonNull TextView titleNum) {
    this.rootView = rootView;
    this.buildingName = buildingName;
    this.commit = commit;
    this.content = content;
    this.contentNum = contentNum;
    this.releaseList = releaseList;
    this.title = title;
    this.titleNum = titleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviserReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviserReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout parameters while
    // attaching stays under this method's control. Passing attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_adviser_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so a missing child still throws after the view
    // is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAdviserReleaseBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block with its field name.
    int id;
    String missingId;
    // findViewById searches rootView and its descendants and yields null when no view carries the
    // id, which is what sends control to the break.
    missingId: {
      id = R.id.buildingName;
      TextView buildingName = rootView.findViewById(id);
      if (buildingName == null) {
        missingId = "buildingName";
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        missingId = "commit";
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.contentNum;
      TextView contentNum = rootView.findViewById(id);
      if (contentNum == null) {
        missingId = "contentNum";
        break missingId;
      }

      id = R.id.releaseList;
      TextView releaseList = rootView.findViewById(id);
      if (releaseList == null) {
        missingId = "releaseList";
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.titleNum;
      TextView titleNum = rootView.findViewById(id);
      if (titleNum == null) {
        missingId = "titleNum";
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAdviserReleaseBinding((LinearLayout) rootView, buildingName, commit,
          content, contentNum, releaseList, title, titleNum);
    }
    // The message names the field, not the resource: a layout lacking the commit view yields
    // "Missing required view with ID: commit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
