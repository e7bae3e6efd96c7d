/*
 * Hosts the editable exploration form. initView inflates the binding and creates
 * ExplorationFormPresenter. initListener wires two bottom pickers, a traffic screen opened for a
 * result, two rows shown conditionally, and the commit button, which hands off to the presenter's
 * submit. start puts the order id in the intent under orderId.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;

import com.welronia.common.utils.BottomPickerUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.ExplorationFormBinding;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.module.mine.exploration.ExplorationFormPresenter;
import com.welronia.zhaofangbao.base.BaseActivity;

public class ExplorationFormActivity extends BaseActivity<ExplorationFormPresenter, ExplorationFormBinding> {

    @Override
    protected void initView() {
        setBinding(ExplorationFormBinding.inflate(getLayoutInflater()));
        setWindowStatusBarColor(R.color.white);
        setContentView(getBinding().getRoot());
        setViewModel(new ExplorationFormPresenter(this));
    }

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ExplorationFormActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initListener() {
        getBinding().ivNavBack.setOnClickListener(v -> finish());
        getBinding().viewBtn9.setOnClickListener(v -> {
            // The chosen value is written into viewBtn9; the text watcher added below then shows
            // or hides rlHideView1.
            BottomPickerUtil.showBottomPicker(this, new String[]{"", "", "已婚", "未婚", "离异", "丧偶", "", ""}, value -> {
                getBinding().viewBtn9.setText(value);
            });
        });
        getBinding().viewBtn32.setOnClickListener(v -> {
            BottomPickerUtil.showBottomPicker(this, new String[]{"", "", "住", "空", "租", "", ""}, value -> {
                getBinding().viewBtn32.setText(value);
            });
        });
        getBinding().viewBtn29.setOnClickListener(v -> {
            // Opened with request code 0; the reply is handled in onActivityResult.
            Intent intent = new Intent(this, TrafficActivity.class);
            startActivityForResult(intent, 0);
        });
        getBinding().tvCommit.setOnClickListener(v -> {
            getViewModel().submit();
        });
        getBinding().viewBtn9.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // rlHideView1 is visible only while the text equals "离异" exactly.
                if ("离异".equals(s.toString())) {
                    getBinding().rlHideView1.setVisibility(View.VISIBLE);
                } else {
                    getBinding().rlHideView1.setVisibility(View.GONE);
                }
            }
        });
        getBinding().rgSelect11.setOnCheckedChangeListener((radioGroup, i) -> {
            // rlHideView2 is visible only when iv_btn_24 is the checked button.
            if (i == R.id.iv_btn_24) {
                getBinding().rlHideView2.setVisibility(View.VISIBLE);
            } else {
                getBinding().rlHideView2.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request and result codes are not checked; any returned intent writes its "str" extra
        // into viewBtn29, and a reply with no intent leaves the text unchanged.
        if (data != null) {
            String str = data.getStringExtra("str");
            getBinding().viewBtn29.setText(str);
        }
    }
}
