/*
 * Binds the headview_called_user layout, a RelativeLayout root with nine required TextViews: four
 * numbered text slots and five figures for all-time number, all-user number, average, longest and
 * shortest time. Instances come only from bind, reached either directly or through the inflate
 * overloads. Once constructed, every field is non-null and fixed for the life of the binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class CalledUserHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView allTimeNum;

  @NonNull
  public final TextView allUserNum;

  @NonNull
  public final TextView averageTime;

  @NonNull
  public final TextView longestTime;

  @NonNull
  public final TextView shortestTime;

  /**
   * Takes the views in the same order bind looks them up. Since all are TextView, swapping two
   * arguments would compile but wire the wrong fields.
   */
  private CalledUserHeaderBinding(@NonNull RelativeLayout root, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView allTimeNum, @NonNull TextView allUserNum, @NonNull TextView averageTime,
      @NonNull TextView longestTime, @NonNull TextView shortestTime) {
    this.root = root;

    this.firstText = firstText;

    this.secondText = secondText;

    this.thirdText = thirdText;

    this.fourthText = fourthText;

    this.allTimeNum = allTimeNum;

    this.allUserNum = allUserNum;

    this.averageTime = averageTime;

    this.longestTime = longestTime;

    this.shortestTime = shortestTime;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalledUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalledUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets it supply layout parameters without adding
    // the view. The addView below does the attaching and requires a non-null parent.
    View view = inflater.inflate(R.layout.headview_called_user, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CalledUserHeaderBinding bind(@NonNull View view) {
    String missingId;
    // Lookups run top to bottom, and the first null one breaks to the throw with its name. For
    // example, a layout lacking tv_3 fails as "Missing required view with ID: tv3" even if later
    // ids are also missing.
    missingId: {
      TextView firstText = view.findViewById(R.id.tv_1);
      if (firstText == null) {
        missingId = "tv1";
        break missingId;
      }
      TextView secondText = view.findViewById(R.id.tv_2);
      if (secondText == null) {
        missingId = "tv2";
        break missingId;
      }
      TextView thirdText = view.findViewById(R.id.tv_3);
      if (thirdText == null) {
        missingId = "tv3";
        break missingId;
      }
      TextView fourthText = view.findViewById(R.id.tv_4);
      if (fourthText == null) {
        missingId = "tv4";
        break missingId;
      }
      TextView allTimeNum = view.findViewById(R.id.tv_all_time_num);
      if (allTimeNum == null) {
        missingId = "tvAllTimeNum";
        break missingId;
      }
      TextView allUserNum = view.findViewById(R.id.tv_all_user_num);
      if (allUserNum == null) {
        missingId = "tvAllUserNum";
        break missingId;
      }
      TextView averageTime = view.findViewById(R.id.tv_average_time);
      if (averageTime == null) {
        missingId = "tvAverageTime";
        break missingId;
      }
      TextView longestTime = view.findViewById(R.id.tv_longest_time);
      if (longestTime == null) {
        missingId = "tvLongestTime";
        break missingId;
      }
      TextView shortestTime = view.findViewById(R.id.tv_shortest_time);
      if (shortestTime == null) {
        missingId = "tvShortestTime";
        break missingId;
      }
      // Reaching this line means all nine lookups succeeded; the root cast requires the given view
      // to be a RelativeLayout.
      return new CalledUserHeaderBinding((RelativeLayout) view, firstText, secondText, thirdText,
          fourthText, allTimeNum, allUserNum, averageTime, longestTime, shortestTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
