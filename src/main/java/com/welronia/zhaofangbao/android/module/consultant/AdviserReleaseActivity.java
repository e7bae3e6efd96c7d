/*
 * Lets an adviser write a post for one building and submit it to the server, or open that
 * building's post history. The building id and name come from Intent extras put there by start,
 * and the id is read again at submit time and when opening the history. Two text watchers update
 * the character counters as the user types, and the submit check uses the same five-character
 * minimum that the content counter counts down to.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

public class AdviserReleaseActivity extends BaseTitleBarActivity {

  @BindView(R.id.title)
  EditText title;
  @BindView(R.id.content)
  EditText content;
  @BindView(R.id.contentNum)
  TextView contentNum;
  @BindView(R.id.titleNum)
  TextView titleNum;
  @BindView(R.id.buildingName)
  TextView buildingName;

  /**
   * Extra keys shared by start and the reads in onViewClicked and initData; changing one side
   * alone makes the reads return null.
   */
  private static String buildingIdKey = "BUILDINGID";
  private static String buildingNameKey = "BUILDINGNAME";

  /**
   * Both buttons share this handler, which chooses the action from the clicked view's id.
   */
  @OnClick({R.id.commit, R.id.releaseList})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.commit:
        // Checks run before any network call: a title of 0 characters or content under 5
        // characters shows a message and returns without sending.
        if (title.getText().toString().length() < 1) {
          AppMsgUtils.showInfo(activity, "标题最少1个字");
          return;
        }
        if (content.getText().toString().length() < 5) {
          AppMsgUtils.showInfo(activity, "内容最少5个字");
          return;
        }
        // The loading indicator is hidden in both callbacks, so every submit path ends by removing
        // it.
        showLoading();

        ApiClient.getInstance().submitRelease(title.getText().toString(),
            content.getText().toString(), getIntent().getStringExtra(buildingIdKey)).
            subscribe(new ApiCallback<ApiResult>() {
              @Override
              public void onSuccess(ApiResult data) {
                hideLoading();
                AppMsgUtils.showInfo(activity, data.info);
                // The activity closes only on success; on error it stays open with the text kept,
                // so the user can retry.
                finish();
              }

              @Override
              public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                hideLoading();
                AppMsgUtils.showInfo(activity, e.message);
              }
            });
        break;
      case R.id.releaseList:
        // Passes the same building id extra on to the history screen.
        ReleaseHistoryActivity.start(activity, getIntent().getStringExtra(buildingIdKey));
        break;
    }
  }

  /**
   * Puts the building id and name into the Intent so this activity can read them back later.
   */
  public static void start(Context context, String buildingId, String buildingName) {
    Intent starter = new Intent(context, AdviserReleaseActivity.class);
    starter.putExtra(buildingIdKey, buildingId);
    starter.putExtra(buildingNameKey, buildingName);
    context.startActivity(starter);

  }

  @Override
  public void initData(Bundle iState) {
    setTitleBar(-1, R.string.consultant_release, -1, R.drawable.nav_back, -1);
    // Shows the building name passed by start; if start was not used the extra is null.
    buildingName.setText(getIntent().getStringExtra(buildingNameKey));

    content.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Counter text for the content: empty text shows the full 5 still needed, 5 or more shows
        // the count out of 100, and 1 to 4 shows the shortfall, e.g. 3 characters gives 5 − 3 = 2
        // still needed.
        if (s.toString().isEmpty()) {
          contentNum.setText("还差5个字可以发布哦");
        } else if (s.toString().length() >= 5) {
          contentNum.setText(s.toString().length() + "/100字");
        } else {
          contentNum.setText("还差" + (5 - s.toString().length()) + "个字可以发布哦");
        }
      }
    });

    title.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Shows the title length out of 20 after each edit, e.g. "7/20字" for seven characters; no
        // limit is enforced here.
        titleNum.setText(s.toString().length() + "/20字");
      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_adviser_release;
  }
}
