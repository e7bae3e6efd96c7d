/*
 * Inflates the activity_quesansw_details_head layout and binds its root LinearLayout and sixteen
 * child views to final public fields. Both inflate overloads hand the inflated root to bind. bind
 * looks up the children in declaration order and aborts at the first missing id with a
 * NullPointerException naming it. The private constructor is reached only after all lookups
 * succeed, so every field is non-null.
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

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class QuesanswDetailsHeadBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * tag1 to tag5 come from R.id.biaoqian1 to R.id.biaoqian5, in matching order.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tag5;

  /**
   * Filled from R.id.huida; replyLayout below comes from R.id.huidalayout.
   */
  @NonNull
  public final TextView reply;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * Declared as XCRoundRectImageView from the app's consultant module; the view under
   * R.id.quesansw_head must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView head;

  @NonNull
  public final ImageView hot;

  /**
   * Filled from R.id.quesansw_jinghua.
   */
  @NonNull
  public final ImageView essence;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView redNum;

  @NonNull
  public final ImageView report;

  /**
   * Filled from R.id.quesansw_zhiding.
   */
  @NonNull
  public final ImageView pinned;

  /**
   * Only bind calls this, after checking each view for null; the references are stored unchanged.
   */
  private QuesanswDetailsHeadBinding(@NonNull LinearLayout root, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tag4,
      @NonNull TextView tag5, @NonNull TextView reply, @NonNull RelativeLayout replyLayout,
      @NonNull TextView content, @NonNull TextView date, @NonNull XCRoundRectImageView head,
      @NonNull ImageView hot, @NonNull ImageView essence, @NonNull TextView name,
      @NonNull TextView redNum, @NonNull ImageView report, @NonNull ImageView pinned) {
    this.root = root;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.reply = reply;
    this.replyLayout = replyLayout;
    this.content = content;
    this.date = date;
    this.head = head;
    this.hot = hot;
    this.essence = essence;
    this.name = name;
    this.redNum = redNum;
    this.report = report;
    this.pinned = pinned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuesanswDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuesanswDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself. Passing true
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_quesansw_details_head, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuesanswDetailsHeadBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is reassigned before each lookup, and a null result breaks straight to the throw.
    // For example, if biaoqian3 is absent, tag1 and tag2 are found and the error names biaoqian3.
    missingId: {
      missingId = "biaoqian1";
      TextView tag1 = rootView.findViewById(R.id.biaoqian1);
      if (tag1 == null) {
        break missingId;
      }

      missingId = "biaoqian2";
      TextView tag2 = rootView.findViewById(R.id.biaoqian2);
      if (tag2 == null) {
        break missingId;
      }

      missingId = "biaoqian3";
      TextView tag3 = rootView.findViewById(R.id.biaoqian3);
      if (tag3 == null) {
        break missingId;
      }

      missingId = "biaoqian4";
      TextView tag4 = rootView.findViewById(R.id.biaoqian4);
      if (tag4 == null) {
        break missingId;
      }

      missingId = "biaoqian5";
      TextView tag5 = rootView.findViewById(R.id.biaoqian5);
      if (tag5 == null) {
        break missingId;
      }

      missingId = "huida";
      TextView reply = rootView.findViewById(R.id.huida);
      if (reply == null) {
        break missingId;
      }

      missingId = "huidalayout";
      RelativeLayout replyLayout = rootView.findViewById(R.id.huidalayout);
      if (replyLayout == null) {
        break missingId;
      }

      missingId = "quesanswContent";
      TextView content = rootView.findViewById(R.id.quesansw_content);
      if (content == null) {
        break missingId;
      }

      missingId = "quesanswDate";
      TextView date = rootView.findViewById(R.id.quesansw_date);
      if (date == null) {
        break missingId;
      }

      missingId = "quesanswHead";
      XCRoundRectImageView head = rootView.findViewById(R.id.quesansw_head);
      if (head == null) {
        break missingId;
      }

      missingId = "quesanswHot";
      ImageView hot = rootView.findViewById(R.id.quesansw_hot);
      if (hot == null) {
        break missingId;
      }

      missingId = "quesanswJinghua";
      ImageView essence = rootView.findViewById(R.id.quesansw_jinghua);
      if (essence == null) {
        break missingId;
      }

      missingId = "quesanswName";
      TextView name = rootView.findViewById(R.id.quesansw_name);
      if (name == null) {
        break missingId;
      }

      missingId = "quesanswRednum";
      TextView redNum = rootView.findViewById(R.id.quesansw_rednum);
      if (redNum == null) {
        break missingId;
      }

      missingId = "quesanswReport";
      ImageView report = rootView.findViewById(R.id.quesansw_report);
      if (report == null) {
        break missingId;
      }

      missingId = "quesanswZhiding";
      ImageView pinned = rootView.findViewById(R.id.quesansw_zhiding);
      if (pinned == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new QuesanswDetailsHeadBinding((LinearLayout) rootView, tag1, tag2, tag3, tag4, tag5,
          reply, replyLayout, content, date, head, hot, essence, name, redNum, report, pinned);
    }
    // Reached only through a break, so missingId always names the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
