/*
 * Holds typed references to 31 views inside an inflated R.layout.fragment_ranklist_left tree whose
 * root is a RelativeLayout. Callers get an instance from inflate, which inflates the layout and
 * then delegates, or from bind on a view that is already inflated. bind resolves the IDs one after
 * another in alphabetical order of field name. The first absent ID aborts the whole binding with a
 * NullPointerException, so a returned instance never has a null field. All fields are final and
 * set once in the private constructor, so holding a binding keeps the whole view tree reachable.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class FragmentRanklistLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buildingNameOne;

  @NonNull
  public final TextView buildingNameThree;

  @NonNull
  public final TextView buildingNameTwo;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView error;

  /**
   * Typed as XCRoundRectImageView, so the view under R.id.headOne must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView headOne;

  @NonNull
  public final XCRoundRectImageView headThree;

  @NonNull
  public final XCRoundRectImageView headTwo;

  /**
   * R.id.header must resolve to a LinearLayout or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * Declared as plain View, so any view type found under R.id.line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameOne;

  @NonNull
  public final TextView nameThree;

  @NonNull
  public final TextView nameTwo;

  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final RelativeLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayoutTitle;

  @NonNull
  public final TextView screen;

  /**
   * An EditText, so R.id.searchText must resolve to an EditText or a subclass.
   */
  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView sumIntegralOne;

  @NonNull
  public final TextView sumIntegralThree;

  @NonNull
  public final TextView sumIntegralTwo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout2;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final LinearLayout twoLayout;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Eleven of them are
   * TextViews, so swapping two arguments would still compile yet wire the wrong views.
   */
  private FragmentRanklistLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView buildingNameOne,
      @NonNull TextView buildingNameThree, @NonNull TextView buildingNameTwo,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView error,
      @NonNull XCRoundRectImageView headOne, @NonNull XCRoundRectImageView headThree,
      @NonNull XCRoundRectImageView headTwo, @NonNull LinearLayout header, @NonNull View line,
      @NonNull TextView nameOne, @NonNull TextView nameThree, @NonNull TextView nameTwo,
      @NonNull LinearLayout oneLayout, @NonNull RelativeLayout recyclerLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayoutTitle,
      @NonNull TextView screen, @NonNull EditText searchText, @NonNull TextView sumIntegralOne,
      @NonNull TextView sumIntegralThree, @NonNull TextView sumIntegralTwo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull LinearLayout threeLayout,
      @NonNull LinearLayout twoLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buildingNameOne = buildingNameOne;
    this.buildingNameThree = buildingNameThree;
    this.buildingNameTwo = buildingNameTwo;
    this.coordinatorLayout = coordinatorLayout;
    this.error = error;
    this.headOne = headOne;
    this.headThree = headThree;
    this.headTwo = headTwo;
    this.header = header;
    this.line = line;
    this.nameOne = nameOne;
    this.nameThree = nameThree;
    this.nameTwo = nameTwo;
    this.oneLayout = oneLayout;
    this.recyclerLayout = recyclerLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayoutTitle = relativeLayoutTitle;
    this.screen = screen;
    this.searchText = searchText;
    this.sumIntegralOne = sumIntegralOne;
    this.sumIntegralThree = sumIntegralThree;
    this.sumIntegralTwo = sumIntegralTwo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.threeLayout = threeLayout;
    this.twoLayout = twoLayout;
  }

  /**
   * Returns the same RelativeLayout instance that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRanklistLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRanklistLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // casts to RelativeLayout; if it were true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_ranklist_left, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentRanklistLeftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Holds the camelCase name of the ID being looked up, so after a break it names the first one
    // missing.
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below, skipping all later lookups
    // and the constructor.
    missingId: {
      id = R.id.app_bar_layout;
      missingId = "appBarLayout";
      // findViewById searches rootView and its descendants, and its generic return type casts the
      // result to AppBarLayout at this assignment; a match of another class throws
      // ClassCastException instead of reaching the null check.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buildingNameOne;
      missingId = "buildingNameOne";
      // The three buildingName lookups run One, Three, Two, the alphabetical order used
      // throughout; with buildingNameOne present and buildingNameThree absent, the message ends in
      // buildingNameThree.
      TextView buildingNameOne = rootView.findViewById(id);
      if (buildingNameOne == null) {
        break missingId;
      }

      id = R.id.buildingNameThree;
      missingId = "buildingNameThree";
      TextView buildingNameThree = rootView.findViewById(id);
      if (buildingNameThree == null) {
        break missingId;
      }

      id = R.id.buildingNameTwo;
      missingId = "buildingNameTwo";
      TextView buildingNameTwo = rootView.findViewById(id);
      if (buildingNameTwo == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      missingId = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.error;
      missingId = "error";
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.headOne;
      missingId = "headOne";
      // headOne, headThree and headTwo all need the XCRoundRectImageView class; a plain ImageView
      // at these IDs fails the cast.
      XCRoundRectImageView headOne = rootView.findViewById(id);
      if (headOne == null) {
        break missingId;
      }

      id = R.id.headThree;
      missingId = "headThree";
      XCRoundRectImageView headThree = rootView.findViewById(id);
      if (headThree == null) {
        break missingId;
      }

      id = R.id.headTwo;
      missingId = "headTwo";
      XCRoundRectImageView headTwo = rootView.findViewById(id);
      if (headTwo == null) {
        break missingId;
      }

      id = R.id.header;
      missingId = "header";
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      // Because the local is a View, this check fails only when no view carries R.id.line at all.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameOne;
      missingId = "nameOne";
      TextView nameOne = rootView.findViewById(id);
      if (nameOne == null) {
        break missingId;
      }

      id = R.id.nameThree;
      missingId = "nameThree";
      TextView nameThree = rootView.findViewById(id);
      if (nameThree == null) {
        break missingId;
      }

      id = R.id.nameTwo;
      missingId = "nameTwo";
      TextView nameTwo = rootView.findViewById(id);
      if (nameTwo == null) {
        break missingId;
      }

      id = R.id.oneLayout;
      missingId = "oneLayout";
      LinearLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      missingId = "recyclerLayout";
      RelativeLayout recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      // The two RecyclerView IDs are checked separately; if recyclerView exists and recyclerView2
      // does not, binding still fails, reporting recyclerView2.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      missingId = "recyclerView2";
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingId = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      missingId = "relativeLayout2";
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      missingId = "relativeLayout3";
      RelativeLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTitle;
      missingId = "relativeLayoutTitle";
      RelativeLayout relativeLayoutTitle = rootView.findViewById(id);
      if (relativeLayoutTitle == null) {
        break missingId;
      }

      id = R.id.screen;
      missingId = "screen";
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.searchText;
      missingId = "searchText";
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.sumIntegralOne;
      missingId = "sumIntegralOne";
      TextView sumIntegralOne = rootView.findViewById(id);
      if (sumIntegralOne == null) {
        break missingId;
      }

      id = R.id.sumIntegralThree;
      missingId = "sumIntegralThree";
      TextView sumIntegralThree = rootView.findViewById(id);
      if (sumIntegralThree == null) {
        break missingId;
      }

      id = R.id.sumIntegralTwo;
      missingId = "sumIntegralTwo";
      TextView sumIntegralTwo = rootView.findViewById(id);
      if (sumIntegralTwo == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      // Both SwipeRefreshLayout IDs are required in the same way as the RecyclerView pair.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout2;
      missingId = "swipeRefreshLayout2";
      SwipeRefreshLayout swipeRefreshLayout2 = rootView.findViewById(id);
      if (swipeRefreshLayout2 == null) {
        break missingId;
      }

      id = R.id.threeLayout;
      missingId = "threeLayout";
      LinearLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.twoLayout;
      missingId = "twoLayout";
      // twoLayout is the last check; passing it means every one of the 31 lookups returned a view.
      LinearLayout twoLayout = rootView.findViewById(id);
      if (twoLayout == null) {
        break missingId;
      }

      // Arguments follow the parameter order exactly; the cast of rootView throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentRanklistLeftBinding((RelativeLayout) rootView, appBarLayout,
          buildingNameOne, buildingNameThree, buildingNameTwo, coordinatorLayout, error, headOne,
          headThree, headTwo, header, line, nameOne, nameThree, nameTwo, oneLayout, recyclerLayout,
          recyclerView, recyclerView2, relativeLayout, relativeLayout2, relativeLayout3,
          relativeLayoutTitle, screen, searchText, sumIntegralOne, sumIntegralThree, sumIntegralTwo,
          swipeRefreshLayout, swipeRefreshLayout2, threeLayout, twoLayout);
    }
    // Reached only through a break. missingId then holds the name set just before the failed
    // lookup, so a missing header gives Missing required view with ID: header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
