/*
 * Holds home-screen shortcut buttons, each mapped by id in onViewClicked to a screen or web page,
 * with the binding class wiring twelve views to that method. newInstance stores the given id in
 * the arguments bundle under argumentKey. The tv_wenwen button needs a logged-in user: it signs a
 * URL built from the nickname, mobile number and current time, and otherwise sends the user to
 * UserLoginActivity.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.welronia.common.base.BaseFragment;
import com.welronia.common.session.LoginState;
import com.welronia.common.session.UserManager;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.apartment.ApartmentEvaluatingActivity;
import com.welronia.zhaofangbao.android.module.mine.UserLoginActivity;

public class HomeBarLeftFragment extends BaseFragment {

  Unbinder unbinder;

  /**
   * Arguments key for the id passed to newInstance.
   */
  private static String argumentKey = "ID";

  /**
   * Uses setArguments rather than a constructor parameter so the framework can restore the id when
   * it re-creates the fragment.
   */
  public static HomeBarLeftFragment newInstance(String id) {
    HomeBarLeftFragment homeBarLeftFragment = new HomeBarLeftFragment();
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
   * Every id listed here must also exist in layout_house_source, since the binding looks each one
   * up as required.
   */
  @OnClick({R.id.home_new_house_tv, R.id.home_second_house_tv, R.id.home_agent_tv, R.id.home_heyanchanquan_tv, R.id
            .home_yushouzheng_tv, R.id.home_rent_house_tv, R.id.tv_paihang, R.id.tv_wenwen, R.id.house_evaluating,
            R.id
            .house_apartment, R.id.house_price,R.id.house_election_room})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.home_new_house_tv:
        NewHouseHomeActivity.launch(context);
        break;
      case R.id.home_second_house_tv:
        // The second-hand and rent buttons open the same list screen with an empty string and
        // differ only in the last argument, 0 here and 1 below.
        RentAndSecondHouseListActivity.start(context, "", 0);
        break;
      case R.id.home_rent_house_tv:
        RentAndSecondHouseListActivity.start(context, "", 1);
        break;
      case R.id.home_agent_tv:
        // A full URL goes to start here, while the next case passes only a path to startWebView.
        CommonWebViewActivity.start(context,
                "https://h5.youzan.com/v2/home?kdt_id=YOUR_KDT_ID&reft=1546822331941&spm=fake.0&oid=YOUR_OID");
        break;
      case R.id.home_heyanchanquan_tv:
        CommonWebViewActivity.startWebView(context, "/verificationProperty");
        break;
      case R.id.home_yushouzheng_tv:
        PreSaleActivity.start(context);
        break;
      case R.id.house_evaluating:
        HouseEvaluatingActivity.start(context);
        break;
      case R.id.house_apartment:
        ApartmentEvaluatingActivity.start(context);
        break;
      case R.id.house_price:
        HousePriceActivity.start(context);
        break;
      case R.id.tv_paihang:
        RankingActivity.start(context);
        break;
      case R.id.house_election_room:
        ElectionRoomActivity.start(context);
        break;
      case R.id.tv_wenwen:

        // Checked at click time, so after logging in the same button opens the page.
        if (LoginState.getInstance().isLoggedIn) {
          // One clock reading feeds both the signed value and the time parameter, so the two
          // always match.
          long timeMillis = System.currentTimeMillis();
          String name = DimenUtils.encode(PhoneUtils.getNickname());
          String mobile = UserManager.getUserInfo().getMobile();
          // The signed input is the mobile number followed by the millisecond time as text; mobile
          // 123 at time 456 gives 123456.
          String userId = UserManager.getUserInfo().getMobile() + timeMillis;
          // The digest is applied twice: first to that string, then to its result joined with a
          // fixed suffix.
          String sign = PhoneUtils.digest(PhoneUtils.digest(userId) + "YOUR_DIGEST_SALT");
          String url =
                  "https://ask.example/user/public/toautouser.html?nickname=" + name + "&mobile=" +
                          mobile
                          + "&time=" + timeMillis + "&data_digest=" + sign;
          CommonWebViewActivity.startWebView(context, url);
        }
        else {
          // Not logged in: the login screen opens and no URL is built.
          startActivity(new Intent(getActivity(), UserLoginActivity.class));
        }
        break;
    }
  }

  @Override
  public int getLayoutId() {
    // Layout that must hold all twelve clicked ids.
    return R.layout.layout_house_source;
  }
}
