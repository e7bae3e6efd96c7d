/*
 * Holds four tool buttons that the binding class wires to onViewClicked. Two open web pages by
 * relative path, tv_paihang opens RankingActivity, and tv_wenwen, as in HomeBarLeftFragment, signs
 * a URL from nickname, mobile number and time for a logged-in user and otherwise opens
 * UserLoginActivity. newInstance stores the id argument under argumentKey.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.welronia.common.base.BaseFragment;
import com.welronia.common.session.LoginState;
import com.welronia.common.session.UserManager;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.UserLoginActivity;

public class HomeBarRightFragment extends BaseFragment {

  private static String argumentKey = "ID";

  /**
   * Stores the id in the arguments bundle so it survives re-creation of the fragment.
   */
  public static HomeBarRightFragment newInstance(String id) {
    HomeBarRightFragment homeBarLeftFragment = new HomeBarRightFragment();
    Bundle args = new Bundle();
    args.putString(argumentKey, id);
    homeBarLeftFragment.setArguments(args);
    return homeBarLeftFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  /**
   * The ids share names with the left fragment's layout but lead elsewhere here:
   * home_second_house_tv to the mortgage-gjj page path and home_rent_house_tv to the taxation-new
   * page path.
   */
  @OnClick({R.id.tv_paihang, R.id.tv_wenwen, R.id.home_rent_house_tv, R.id.home_second_house_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.home_second_house_tv:
        // Uses getContext() where the other cases use the context field.
        CommonWebViewActivity.start(getContext(), "/tools/page/mortgage-gjj.html");
        break;
      case R.id.tv_wenwen:
        if (LoginState.getInstance().isLoggedIn) {
          long timeMillis = System.currentTimeMillis();
          String name = DimenUtils.encode(PhoneUtils.getNickname());
          String mobile = UserManager.getUserInfo().getMobile();
          // Signed as in the left fragment: the mobile number joined with this millisecond time is
          // digested, and that result plus a fixed suffix is digested again.
          String userId = UserManager.getUserInfo().getMobile() + timeMillis;
          String sign = PhoneUtils.digest(PhoneUtils.digest(userId) + "YOUR_DIGEST_SALT");
          CommonWebViewActivity.startWebView(context, "https://ask" +
                  ".example/user/public/toautouser.html?nickname" +
                  "=" + name + "&mobile=" + mobile +
                  "&time=" + timeMillis + "&data_digest=" + sign);
        }
        else {
          // Not logged in: only the login screen opens.
          startActivity(new Intent(getActivity(), UserLoginActivity.class));
        }
        break;
      case R.id.tv_paihang:
        RankingActivity.start(context);

        break;
      case R.id.home_rent_house_tv:
        CommonWebViewActivity.start(getContext(), "/tools/page/taxation-new.html");
    }
  }

  @Override
  public int getLayoutId() {
    // Right-hand layout; it must contain all four clicked ids.
    return R.layout.layout_house_source_r;
  }
}
