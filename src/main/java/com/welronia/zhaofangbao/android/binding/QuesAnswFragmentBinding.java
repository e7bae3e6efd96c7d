/*
 * Binds the fragment_quesansw layout: a FrameLayout root holding ten required views, namely three
 * ImageViews, a RecyclerView, a SwipeRefreshLayout, an EditText, a TextView, two FilterTextViews
 * and a plain View. inflate builds the tree, and bind resolves every id in a fixed order. A
 * returned binding has all fields non-null; any absent id ends in an exception instead. The
 * binding holds only view references and keeps no other state.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

public final class QuesAnswFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView quesansw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FilterTextView sort;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FilterTextView type;

  /**
   * Typed as a plain View, so any widget class in the layout satisfies this lookup; only the
   * presence of view_shade is checked.
   */
  @NonNull
  public final View viewShade;

  private QuesAnswFragmentBinding(@NonNull FrameLayout root, @NonNull ImageView clear,
      @NonNull ImageView search, @NonNull ImageView quesansw, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEditText, @NonNull FilterTextView sort,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView cancel,
      @NonNull FilterTextView type, @NonNull View viewShade) {
    this.root = root;
    this.clear = clear;
    this.search = search;
    this.quesansw = quesansw;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.sort = sort;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.cancel = cancel;
    this.type = type;
    this.viewShade = viewShade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has nothing to derive layout params from, so the root's layout
   * attributes are not turned into layout params here.
   */
  @NonNull
  public static QuesAnswFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuesAnswFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quesansw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuesAnswFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    // Set only just before each break, so it always holds a name when the throw after the block
    // runs.
    String missingId;
    missingId: {
      id = R.id.iv_clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        missingId = "ivClear";
        break missingId;
      }

      id = R.id.iv_search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        missingId = "ivSearch";
        break missingId;
      }

      id = R.id.quesansw;
      ImageView quesansw = rootView.findViewById(id);
      if (quesansw == null) {
        missingId = "quesansw";
        break missingId;
      }

      // Ids recyclerView and swipeRefreshLayout are already camel case, so their reported names
      // equal the ids. Snake-case ids such as search_editText are reported as searchEditText.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.search_editText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        missingId = "searchEditText";
        break missingId;
      }

      // Field names sort and type come straight from the ids. A layout where either id is not a
      // FilterTextView fails with ClassCastException at the assignment.
      id = R.id.sort;
      FilterTextView sort = rootView.findViewById(id);
      if (sort == null) {
        missingId = "sort";
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.type;
      FilterTextView type = rootView.findViewById(id);
      if (type == null) {
        missingId = "type";
        break missingId;
      }

      id = R.id.view_shade;
      View viewShade = rootView.findViewById(id);
      if (viewShade == null) {
        missingId = "viewShade";
        break missingId;
      }

      // Reached only when all ten views exist; the root must be a FrameLayout or the cast throws.
      return new QuesAnswFragmentBinding((FrameLayout) rootView, clear, search, quesansw,
          recyclerView, searchEditText, sort, swipeRefreshLayout, cancel, type, viewShade);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
