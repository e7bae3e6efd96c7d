/*
 * Collects three text fields in a title-less dialog and hands them to a ResultCallback. Its labels
 * and the visibility of the code-request button depend on the type argument, and the group section
 * with a QR image appears only when a logo URL is given. Arguments are read in onCreate, and the
 * layout binding is kept in a field for the click handler and onDestroyView. Every clickable view
 * feeds one onClick, which dispatches by view id.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.CommonDialogTipBinding;
import com.welronia.zhaofangbao.android.module.home.listener.ResultCallback;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

/**
 * 报名/进群验证弹窗：填写称呼、手机号和短信验证码后，确定按钮把三项依次交给 ResultCallback，
 * 成功后由调用方关闭。有群二维码（logo）时显示二维码和群号，可复制群号。
 * type 为 "8"（活动报名）时不发验证码，三项为称呼、姓名、电话。
 */
public class CommonDialogFgm extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and kept so onClick can read the edit texts and onDestroyView can cancel
     * the countdown.
     */
    private CommonDialogTipBinding binding;
    private ResultCallback listener;
    private String type;
    private String logo;
    private String groupNum;

    /**
     * Values go into the arguments Bundle, so they survive fragment recreation. A null or empty
     * logo hides the group section.
     */
    public static CommonDialogFgm newInstance(String type, String logo, String groupNum) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("logo", logo);
        args.putString("groupNum", groupNum);
        CommonDialogFgm fragment = new CommonDialogFgm();
        fragment.setArguments(args);
        return fragment;
    }

    public CommonDialogFgm setListener(ResultCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because a fragment built without newInstance has no arguments. The fields then
        // stay null, which behaves as a non-"8" type with no logo.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            logo = getArguments().getString("logo");
            groupNum = getArguments().getString("groupNum");
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonMiddleDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CommonDialogTipBinding.inflate(inflater, container, false);
        // Any type other than "8", including null, gets the phone and code labels with the code
        // button visible.
        boolean signUp = "8".equals(type);
        binding.tvNickName.setText("称呼");
        binding.tvTelNum.setText(signUp ? "姓名" : "手机号");
        binding.tvVerificationCode.setText(signUp ? "电话" : "验证码");
        binding.cdbGetVerificationCode.setVisibility(signUp ? View.GONE : View.VISIBLE);
        binding.tvOk.setText("确定");
        if (TextUtils.isEmpty(logo)) {
            binding.rlGroup.setVisibility(View.GONE);
        } else {
            // Glide is bound to this fragment, so the image load follows the fragment's lifecycle.
            Glide.with(this).load(logo).into(binding.ivQrCode);
            binding.tvWeiXinNum.setText(groupNum);
            binding.tvCopyWxNum.setText("复制");
        }
        binding.ivClose.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvCopyWxNum.setOnClickListener(this);
        binding.cdbGetVerificationCode.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.cdb_get_verification_code) {
            // Reads the middle field, which holds the phone number in the non-"8" layout. Only the
            // trimmed length is checked, so any 11 characters pass.
            String phone = binding.etTelNum.getText().toString().trim();
            if (phone.length() != 11) {
                ToastUtils.showLayoutToast("请输入正确的手机号");
            } else if (binding.cdbGetVerificationCode.isIdle()) {
                // The phone number is passed to the button, and any message it reports back
                // through the callback is shown as a toast.
                binding.cdbGetVerificationCode.start(phone, new CountDownButton.CountDownCallback() {
                    @Override
                    public void onMessage(String message) {
                        ToastUtils.showLayoutToast(message);
                    }
                });
            }
        } else if (id == R.id.tv_copy_wx_num) {
            ClipboardManager manager = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies groupNum as plain text; the "groupNum" string is only the clip's label and is
            // not what gets pasted.
            manager.setPrimaryClip(ClipData.newPlainText("groupNum", groupNum));
            ToastUtils.showLayoutToast("复制成功");
        } else if (id == R.id.tv_ok) {
            String first = binding.etNickName.getText().toString().trim();
            String second = binding.etTelNum.getText().toString().trim();
            String third = binding.etVerificationCode.getText().toString().trim();
            // Only the second and third fields are required. The first may be empty and is then
            // passed on as an empty string.
            if (TextUtils.isEmpty(second) || TextUtils.isEmpty(third)) {
                ToastUtils.showLayoutToast("请填写完整信息");
                return;
            }
            if (listener != null) {
                // Nothing here dismisses the dialog; it stays open after the callback returns.
                listener.onResult(first, second, third);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the button's countdown when the view is torn down, so the timer stops along with
        // the view.
        binding.cdbGetVerificationCode.cancel();
    }
}
