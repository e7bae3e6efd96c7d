/*
 * Lets the user choose between renting out and selling a property, gated by a city state passed in
 * the intent. initData reads that state, and the click handler either opens the matching
 * publishing flow or shows a "not yet available in this city" alert.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.activity.SelectSellHouseActivity;

import app.notice.AppMsgUtils;

public class ChooseTransactModeActivity extends BaseTitleBarActivity {

    /**
     * Opens the screen with the given state under the "state" extra.
     */
    public static void start(Context context,int state){
        Intent intent = new Intent(context, ChooseTransactModeActivity.class);
        intent.putExtra("state",state);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_rent_property)
    LinearLayout ll_rent_property;

    @BindView(R.id.ll_sale_property)
    LinearLayout ll_sale_property;



    /**
     * Read from the intent in initData: 1 allows only selling, 2 only renting, and 3 both; 0, the
     * default when the extra is absent, matches no case.
     */
    private int transactState = 0;

    @OnClick({R.id.ll_rent_property, R.id.ll_sale_property})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rent_property:
                // State 1 alerts, states 2 and 3 open rent publishing, and any other state does
                // nothing.
                switch (transactState){
                    case 1:
                        AppMsgUtils.showAlert(this,"当前城市暂未开通");
                        break;
                    case 2:
                    case 3:
                        startActivity(new Intent(this, PublishRentHouseActivity.class));
                        break;
                }
                break;
            case R.id.ll_sale_property:
                // State 2 alerts, states 1 and 3 open house selection for selling, and any other
                // state does nothing.
                switch (transactState){
                    case 2:
                        AppMsgUtils.showAlert(this,"当前城市暂未开通");
                        break;
                    case 1:
                    case 3:
                        SelectSellHouseActivity.start(this);
                        break;
                }
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1,R.string.choose_mode,-1,R.drawable.nav_back,-1);

        // Leaves transactState at 0 when there is no intent, so neither option reacts.
        if (getIntent()!=null){
            transactState = getIntent().getIntExtra("state",0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_transact_mode;
    }
}
