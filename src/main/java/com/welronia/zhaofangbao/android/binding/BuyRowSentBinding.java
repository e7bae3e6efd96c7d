/*
 * Binds the views of the buy_row_sent layout to typed fields so callers can reach them without
 * their own lookups. Both inflate overloads create the layout and hand its root to bind, which
 * finds all fourteen child views by ID and only then calls the private constructor. A binding
 * therefore exists only when every view was found. Fields are final and set once, so a binding
 * stays tied to the one view tree it was built from, and getRoot returns that tree's top
 * LinearLayout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class BuyRowSentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it is given to LinearLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout bubble;

  /**
   * Found under R.id.imageView, so the exception for it names imageView rather than this field's
   * name.
   */
  @NonNull
  public final ImageView image;

  /**
   * Held as the consultant module's XCRoundRectImageView type and found under R.id.iv_userhead; if
   * it is absent, bind reports it as ivUserhead.
   */
  @NonNull
  public final XCRoundRectImageView userHeadImage;

  @NonNull
  public final ImageView messageStatusImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up under R.id.right_row_1 and reported as rightRow1 when absent.
   */
  @NonNull
  public final LinearLayout rightRow;

  /**
   * Stored from R.id.rl_layout; the generic findViewById result is cast to CardView on assignment,
   * so a view of another type under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView buildNameText;

  @NonNull
  public final TextView buyDescText;

  @NonNull
  public final TextView buyTitleText;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView msgNameText;

  /**
   * Receives views that bind has already checked against null; bind is its only caller.
   */
  private BuyRowSentBinding(@NonNull LinearLayout root, @NonNull RelativeLayout bubble,
      @NonNull ImageView image, @NonNull XCRoundRectImageView userHeadImage,
      @NonNull ImageView messageStatusImage, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rightRow, @NonNull CardView cardLayout, @NonNull TextView timestamp,
      @NonNull TextView ackText, @NonNull TextView buildNameText, @NonNull TextView buyDescText,
      @NonNull TextView buyTitleText, @NonNull TextView deliveredText,
      @NonNull TextView msgNameText) {
    this.root = root;
    this.bubble = bubble;
    this.image = image;
    this.userHeadImage = userHeadImage;
    this.messageStatusImage = messageStatusImage;
    this.progressBar = progressBar;
    this.rightRow = rightRow;
    this.cardLayout = cardLayout;
    this.timestamp = timestamp;
    this.ackText = ackText;
    this.buildNameText = buildNameText;
    this.buyDescText = buyDescText;
    this.buyTitleText = buyTitleText;
    this.deliveredText = deliveredText;
    this.msgNameText = msgNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the new tree is detached and the root's XML layout attributes have
   * no container to build LayoutParams from.
   */
  @NonNull
  public static BuyRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself, while
    // passing parent still lets the inflater build LayoutParams that suit the parent's type.
    View root = inflater.inflate(R.layout.buy_row_sent, parent, false);
    // When attachToParent is true, parent must be non-null because it is called directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing any required ID fails here even after the view
    // was added to parent above.
    return bind(root);
  }

  /**
   * Works on any view tree holding these IDs, such as a reused row, not only one produced by
   * inflate; rootView itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static BuyRowSentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    // Holds the camel-case form of the current ID's resource name so the throw after the block can
    // say which lookup broke out.
    String missingId;
    // Labeled block: each break skips the constructor call and lands on the throw, and falling
    // through to the return is the only normal exit.
    missingId: {
      id = R.id.bubble;
      missingId = "bubble";
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      missingId = "ivUserhead";
      XCRoundRectImageView userHeadImage = rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.msg_status;
      missingId = "msgStatus";
      ImageView messageStatusImage = rootView.findViewById(id);
      if (messageStatusImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_row_1;
      missingId = "rightRow1";
      LinearLayout rightRow = rootView.findViewById(id);
      if (rightRow == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      missingId = "rlLayout";
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.timestamp;
      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_ack, the eight lookups before it succeed, this one returns
      // null, and the exception reads Missing required view with ID: tvAck.
      id = R.id.tv_ack;
      missingId = "tvAck";
      TextView ackText = rootView.findViewById(id);
      if (ackText == null) {
        break missingId;
      }

      id = R.id.tv_build_name;
      missingId = "tvBuildName";
      TextView buildNameText = rootView.findViewById(id);
      if (buildNameText == null) {
        break missingId;
      }

      id = R.id.tv_buy_desc;
      missingId = "tvBuyDesc";
      TextView buyDescText = rootView.findViewById(id);
      if (buyDescText == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      missingId = "tvBuyTitle";
      TextView buyTitleText = rootView.findViewById(id);
      if (buyTitleText == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      missingId = "tvDelivered";
      TextView deliveredText = rootView.findViewById(id);
      if (deliveredText == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      missingId = "tvMsgName";
      TextView msgNameText = rootView.findViewById(id);
      if (msgNameText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several are TextViews, so
      // swapping two would still compile and bind the wrong views.
      return new BuyRowSentBinding((LinearLayout) rootView, bubble, image, userHeadImage,
          messageStatusImage, progressBar, rightRow, cardLayout, timestamp, ackText, buildNameText,
          buyDescText, buyTitleText, deliveredText, msgNameText);
    }
    // Reached only through a break, so missingId holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
