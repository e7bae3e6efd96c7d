/*
 * Edits a text about a building in a single field and returns it through the event bus. start
 * passes the initial text as "str". The commit button posts an UPDATE_BUILDING_POINT AppEvent
 * carrying the current text, then closes the screen. A text watcher keeps the button enabled only
 * while the field is non-empty and switches its background and text colour to match.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.base.BaseActivity;

import app.event.AppEvent;
import app.event.EventBusProvider;

public class HousePointActivity extends BaseActivity {

    private EditText contentEdit;
    private TextView commitButton;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_house_point);
        setWindowStatusBarColor(R.color.white);
        contentEdit = findViewById(R.id.et_body);
        // Prefills the field from the extra. The watcher is added afterwards, so this prefill does
        // not run afterTextChanged.
        contentEdit.setText(getIntent().getStringExtra("str"));
        commitButton = findViewById(R.id.tv_commit);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Deleting the last character disables the button, switches to the faded
                // background and sets the text to #4d000000, black with alpha 0x4d (about 30%).
                if (s.toString().length() > 0) {
                    commitButton.setBackground(getDrawable(R.drawable.bg_cornor_f9dd51_4));
                    commitButton.setTextColor(Color.parseColor("#000000"));
                    commitButton.setEnabled(true);
                } else {
                    commitButton.setBackground(getDrawable(R.drawable.bg_cornor_4df9dd51_4));
                    commitButton.setTextColor(Color.parseColor("#4d000000"));
                    commitButton.setEnabled(false);
                }
            }
        });

        commitButton.setOnClickListener(v -> {
            // The event carries the field's text at tap time and is posted before the screen
            // closes.
            AppEvent event = new AppEvent(AppEvent.EventType.UPDATE_BUILDING_POINT, contentEdit.getText().toString());
            EventBusProvider.getEventBus().post(event);
            finish();
        });
    }

    /**
     * Opens the editor prefilled with the given text.
     *
     * @param context
     */

    public static void start(Context context, String str) {
        // The given text becomes the "str" extra that initView uses as the field's starting
        // content.
        Intent starter = new Intent(context, HousePointActivity.class);
        starter.putExtra("str", str);
        context.startActivity(starter);
    }
}
