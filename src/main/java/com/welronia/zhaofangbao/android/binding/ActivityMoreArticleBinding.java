/*
 * Binds the activity_more_article layout: a LinearLayout root with a RecyclerView for the article
 * list and a SwipeRefreshLayout. inflate delegates to bind, which looks both views up by ID from
 * the root. bind throws NullPointerException naming the first one not found, so a returned binding
 * has both fields set.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Binding class for {@link com.welronia.zhaofangbao.android.R.layout#activity_more_article}.
 */
public final class ActivityMoreArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.rv_more_article.
   */
  @NonNull
  public final RecyclerView articleList;

  /**
   * Resolved from R.id.srl_more_article.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityMoreArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articleList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, because a true value would make
    // inflate return parent and break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_more_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreArticleBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // findViewById searches rootView and all its descendants, so these two views may sit at any
    // depth. For example, the RecyclerView may be nested inside the SwipeRefreshLayout and still
    // be found.
    missing: {
      missingId = "rvMoreArticle";
      RecyclerView articleList = rootView.findViewById(R.id.rv_more_article);
      if (articleList == null) {
        break missing;
      }

      missingId = "srlMoreArticle";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_more_article);
      if (refreshLayout == null) {
        break missing;
      }

      // Needs the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMoreArticleBinding((LinearLayout) rootView, articleList, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
