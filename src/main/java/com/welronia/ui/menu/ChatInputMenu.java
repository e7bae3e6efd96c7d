/*
 * Chat input bar built in code: a top row of buttons and a text field, with a hidden
 * ChatExtendMenu below it. Sending, and touches on the hold-to-talk button, go to the
 * ChatInputMenuListener. The voice button, the plus button and clicks on the text field only
 * switch which views are visible and hide the keyboard or the menu. Extend menu items must be
 * registered through registerExtendMenuItem, because the menu is private.
 */
package com.welronia.ui.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.ui.menu.listener.ChatInputMenuListener;

/**
 * 聊天输入栏: 语音/键盘切换、输入框 (或按住说话)、扩展菜单按钮、发送; 下方为扩展菜单
 */
public class ChatInputMenu extends LinearLayout {
    private EditText editText;
    private TextView voiceButton;
    private TextView speakButton;
    private ChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public ChatInputMenu(Context context) {
        this(context, null);
    }

    public ChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);

        voiceButton = createButton(context, "语音");
        editText = new EditText(context);
        // The field grows to four lines, then scrolls.
        editText.setMaxLines(4);
        speakButton = createButton(context, "按住 说话");
        speakButton.setVisibility(GONE);
        TextView moreButton = createButton(context, "+");
        TextView sendButton = createButton(context, "发送");

        bar.addView(voiceButton);
        // The text field and the talk button share one weighted slot, with only one of them
        // visible at a time.
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(speakButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(moreButton);
        bar.addView(sendButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        extendMenu = new ChatExtendMenu(context);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            // Whitespace-only text is ignored, but any other text is sent untrimmed; without a
            // listener the text stays in the field.
            if (TextUtils.isEmpty(content.trim()) || listener == null) {
                return;
            }
            // The field is cleared before the callback, so it is already empty when the listener
            // runs.
            editText.setText("");
            listener.onSendMessage(content);
        });
        // 语音与键盘切换
        voiceButton.setOnClickListener(v -> {
            // The talk button's visibility is the mode flag: hidden means keyboard mode, so this
            // click switches to voice.
            boolean toVoice = speakButton.getVisibility() != VISIBLE;
            speakButton.setVisibility(toVoice ? VISIBLE : GONE);
            editText.setVisibility(toVoice ? GONE : VISIBLE);
            voiceButton.setText(toVoice ? "键盘" : "语音");
            hideExtendMenuContainer();
            hideKeyboard();
        });
        // The listener decides whether the touch is consumed; with no listener, touches fall
        // through.
        speakButton.setOnTouchListener((v, event) -> listener != null && listener.onVoiceButtonTouch(v, event));
        moreButton.setOnClickListener(v -> {
            if (extendMenu.getVisibility() == VISIBLE) {
                hideExtendMenuContainer();
            } else {
                // The keyboard goes down before the menu appears, so the menu does not open under
                // it.
                hideKeyboard();
                extendMenu.setVisibility(VISIBLE);
            }
        });
        editText.setOnClickListener(v -> hideExtendMenuContainer());
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        // 10 dp on each side, e.g. 30 px at density 3.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(15);
        button.setText(text);
        return button;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The field's window token is used, which hides the keyboard in this view's window.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 注册扩展菜单项
     */
    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, ChatExtendMenu.ItemClickListener listener) {
        extendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }
}
