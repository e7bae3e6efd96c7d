/*
 * Holds typed references to the views of the common_dialog_tip layout: a CountDownButton, three
 * EditText fields, three image views, six RelativeLayout containers, eight text views and a plain
 * View. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both routes end in bind, which looks up twenty-two child views in
 * a fixed order and only then calls the private constructor. Because construction happens only
 * after every lookup succeeds, no binding holds a null field, and a broken layout fails at bind
 * time rather than later when a field is used.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public final class CommonDialogTipBinding implements ViewBinding {
  /**
   * The layout root, which must be a RelativeLayout because bind casts it; getRoot returns it so
   * the caller can place the whole dialog content.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the CountDownButton class from the widget package, so the layout must declare that
   * class for this ID rather than a plain Button, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CountDownButton cdbGetVerificationCode;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etTelNum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlC;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvCopyWxNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSaveQrCode;

  @NonNull
  public final TextView tvTelNum;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWeiXinNum;

  /**
   * Declared as plain View, so any widget type under view_line is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private CommonDialogTipBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownButton cdbGetVerificationCode, @NonNull EditText etNickName,
      @NonNull EditText etTelNum, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrCode, @NonNull ImageView ivTop,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlC,
      @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvContent2, @NonNull TextView tvCopyWxNum,
      @NonNull TextView tvNickName, @NonNull TextView tvOk, @NonNull TextView tvSaveQrCode,
      @NonNull TextView tvTelNum, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvWeiXinNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cdbGetVerificationCode = cdbGetVerificationCode;
    this.etNickName = etNickName;
    this.etTelNum = etTelNum;
    this.etVerificationCode = etVerificationCode;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.ivTop = ivTop;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlC = rlC;
    this.rlGroup = rlGroup;
    this.rlInput = rlInput;
    this.rlTop = rlTop;
    this.tvContent2 = tvContent2;
    this.tvCopyWxNum = tvCopyWxNum;
    this.tvNickName = tvNickName;
    this.tvOk = tvOk;
    this.tvSaveQrCode = tvSaveQrCode;
    this.tvTelNum = tvTelNum;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWeiXinNum = tvWeiXinNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root instead of the parent, which
    // bind requires, while the parent still sets the root's layout params; attaching happens on
    // the next lines only when asked.
    View root = inflater.inflate(R.layout.common_dialog_tip, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTipBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // Lookups run in field order, and the first one that finds nothing breaks out of this block.
    // That skips the constructor and lands on the throw below with missingId still naming that
    // view. Later views are not checked, so fixing one missing ID may reveal the next.
    missingId: {
      id = R.id.cdb_get_verification_code;
      missingId = "cdbGetVerificationCode";
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type on assignment, so an ID present on a view of the wrong class throws
      // ClassCastException here rather than the missing-view exception.
      CountDownButton cdbGetVerificationCode = rootView.findViewById(id);
      if (cdbGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      missingId = "etNickName";
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_tel_num;
      missingId = "etTelNum";
      EditText etTelNum = rootView.findViewById(id);
      if (etTelNum == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      missingId = "etVerificationCode";
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_top;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_1;
      missingId = "rl1";
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      missingId = "rl2";
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_c;
      missingId = "rlC";
      RelativeLayout rlC = rootView.findViewById(id);
      if (rlC == null) {
        break missingId;
      }

      id = R.id.rl_group;
      missingId = "rlGroup";
      RelativeLayout rlGroup = rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_input;
      missingId = "rlInput";
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_top;
      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      missingId = "tvContent2";
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_copy_wx_num;
      missingId = "tvCopyWxNum";
      TextView tvCopyWxNum = rootView.findViewById(id);
      if (tvCopyWxNum == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_save_qr_code;
      missingId = "tvSaveQrCode";
      TextView tvSaveQrCode = rootView.findViewById(id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      id = R.id.tv_tel_num;
      missingId = "tvTelNum";
      TextView tvTelNum = rootView.findViewById(id);
      if (tvTelNum == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      missingId = "tvVerificationCode";
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_wei_xin_num;
      missingId = "tvWeiXinNum";
      TextView tvWeiXinNum = rootView.findViewById(id);
      if (tvWeiXinNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned views; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new CommonDialogTipBinding((RelativeLayout) rootView, cdbGetVerificationCode,
          etNickName, etTelNum, etVerificationCode, ivClose, ivQrCode, ivTop, rl1, rl2, rlC,
          rlGroup, rlInput, rlTop, tvContent2, tvCopyWxNum, tvNickName, tvOk, tvSaveQrCode, tvTelNum,
          tvVerificationCode, tvWeiXinNum, viewLine);
    }
    // The message carries the field name, not the resource name: a layout without tv_ok gives
    // "Missing required view with ID: tvOk".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
