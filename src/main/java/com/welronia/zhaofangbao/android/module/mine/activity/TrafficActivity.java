/*
 * Edits a block of text and returns it trimmed as the "str" extra. A hint view is visible while
 * the trimmed text is empty and hidden once there is content.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.base.BaseActivity;

/**
 * Description: 修改页面
 */

public class TrafficActivity extends BaseActivity {
    private View popView;

    @Override
    protected void initView() {

        setWindowStatusBarColor(R.color.white);

        setContentView(R.layout.activity_traffic);

        EditText etBody = findViewById(R.id.et_body);
        popView = findViewById(R.id.v_pop);
        // The empty click listener makes the view clickable, so it takes the touches that land on
        // it.
        popView.setOnClickListener(v -> {
        });

        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        etBody.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input made only of spaces still counts as empty and
                // keeps the hint shown.
                int length = etBody.getText().toString().trim().length();
                updatePopVisibility(length);
            }
        });
        findViewById(R.id.tv_enter).setOnClickListener((v) -> {
            getIntent().putExtra("str", etBody.getText().toString().trim());
            // The result code is 0, the same value as Activity.RESULT_CANCELED. The text travels
            // in the launching Intent.
            setResult(0, getIntent());
            finish();
        });
    }

    private void updatePopVisibility(int length) {
        if (length == 0) {
            popView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space in the layout, so the views around it do not move
            // when it hides.
            popView.setVisibility(View.INVISIBLE);
        }
    }
}
