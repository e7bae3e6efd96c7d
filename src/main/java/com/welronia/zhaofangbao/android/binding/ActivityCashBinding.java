/*
 * Wraps the activity_cash layout so callers get its FrameLayout root and twelve child views as
 * typed, final fields instead of calling findViewById themselves. Either inflate overload inflates
 * the layout and passes the tree to bind. bind looks up each child under the root in a fixed order
 * and hands the set to the private constructor. A missing child makes bind throw, so it never
 * returns a partly filled binding. A caller that already holds an inflated tree can call bind
 * directly.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

/**
 * Every field is set once in the constructor and never reassigned, so the references point at the
 * views found when bind ran. A freshly inflated layout needs a new binding.
 */
public final class ActivityCashBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout because bind casts the given
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CountDownButton userSignupGetcodeTv;

  /**
   * Private, so instances only come from bind, which has already confirmed that every view
   * argument was found.
   */
  private ActivityCashBinding(@NonNull FrameLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull EditText etPhoneNum,
      @NonNull EditText etVerificationCode, @NonNull LinearLayout llIdCard,
      @NonNull LinearLayout llVerification, @NonNull RelativeLayout rlAddress, @NonNull TextView tv4,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull CountDownButton userSignupGetcodeTv) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.etVerificationCode = etVerificationCode;
    this.llIdCard = llIdCard;
    this.llVerification = llVerification;
    this.rlAddress = rlAddress;
    this.tv4 = tv4;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.userSignupGetcodeTv = userSignupGetcodeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no layout params from a parent and
    // stays detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // left to the addView call below, which keeps root as the layout's own top view rather than
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below. The only normal exit is the
    // return after all twelve views are found.
    missingId: {
      missingId = "etAddress";
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view under this ID of another class fails with
      // ClassCastException rather than null.
      EditText etAddress = rootView.findViewById(R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      missingId = "etIdCard";
      EditText etIdCard = rootView.findViewById(R.id.et_idCard);
      if (etIdCard == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPhoneNum";
      EditText etPhoneNum = rootView.findViewById(R.id.et_phone_num);
      if (etPhoneNum == null) {
        break missingId;
      }

      missingId = "etVerificationCode";
      EditText etVerificationCode = rootView.findViewById(R.id.et_verification_code);
      if (etVerificationCode == null) {
        break missingId;
      }

      missingId = "llIdCard";
      LinearLayout llIdCard = rootView.findViewById(R.id.ll_id_card);
      if (llIdCard == null) {
        break missingId;
      }

      missingId = "llVerification";
      LinearLayout llVerification = rootView.findViewById(R.id.ll_verification);
      if (llVerification == null) {
        break missingId;
      }

      missingId = "rlAddress";
      RelativeLayout rlAddress = rootView.findViewById(R.id.rl_address);
      if (rlAddress == null) {
        break missingId;
      }

      missingId = "tv4";
      TextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "userSignupGetcodeTv";
      CountDownButton userSignupGetcodeTv = rootView.findViewById(R.id.user_signup_getcode_tv);
      if (userSignupGetcodeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, for example
      // a view from a different layout.
      return new ActivityCashBinding((FrameLayout) rootView, etAddress, etIdCard, etName,
          etPhoneNum, etVerificationCode, llIdCard, llVerification, rlAddress, tv4, tvSubmit,
          tvTitle, userSignupGetcodeTv);
    }
    // Reached only through a break. For example, a tree without et_idCard stops at the second
    // lookup with missingId set to "etIdCard", giving "Missing required view with ID: etIdCard".
    // Lookups after the failed one are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
