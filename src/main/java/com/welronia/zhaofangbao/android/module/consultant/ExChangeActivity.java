/*
 * Lets the user trade points (积分) for coins (金币) from a three-column grid of six options: five
 * fixed amounts, with a custom entry always last. Picking a fixed amount sets selectedCoin, and
 * commit confirms and exchanges it. The custom entry opens CoinExchangeDialog, capped by maxCoin,
 * and exchanges the typed amount after its own confirmation. loadData rebuilds the options and
 * fetches the exchange config, which sets minIntegral, the shown balance and maxCoin. It runs on
 * start and after each successful exchange.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.IntegralConfig;
import com.welronia.zhaofangbao.android.entry.SelectableItem;

import java.util.ArrayList;
import java.util.List;

public class ExChangeActivity extends BaseTitleBarActivity {
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commit)
    TextView commit;

    private ExchangeAdapter adapter;
    private List<SelectableItem> coinOptions = new ArrayList<>();
    /**
     * Minimum balance needed to pick any option. It starts at 200 and is replaced by the config
     * scale once that arrives.
     */
    private int minIntegral = 200;
    /**
     * -1 means no fixed amount is chosen; otherwise it holds the coin count parsed from the chosen
     * option.
     */
    private int selectedCoin = -1;
    /**
     * Largest number of coins the balance can buy, computed in loadData.
     */
    private int maxCoin = 0;

    @OnClick(R.id.commit)
    public void onViewClicked() {
        // With the custom entry selected, selectedCoin is -1, so commit only works for the fixed
        // amounts.
        if (selectedCoin == -1) {
            AppMsgUtils.showInfo(activity, "请选择兑换数量");
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity, "是否确认兑换金币");
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onResult(String result) {
                if (!result.isEmpty()) {
                    ApiClient.getInstance().exchangeCoin(selectedCoin + "").subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object val) {
                            AppMsgUtils.showInfo(activity, "兑换" + selectedCoin + "金币成功");
                            // Clears the choice so the next commit needs a new pick. loadData then
                            // rebuilds the options and refreshes the balance.
                            selectedCoin = -1;
                            loadData();
                        }

                        @Override
                        public void onError(ApiException e) {
                            e.printStackTrace();
                            AppMsgUtils.showInfo(activity, e.message);
                        }
                    });
                }
            }
        });
        dialog.show();

    }

    private class ExchangeAdapter extends BaseQuickAdapter<SelectableItem, BaseViewHolder> {
        ExchangeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SelectableItem item) {

            TextView text = helper.getView(R.id.text);

            // The last position is the custom entry, so its label gets no 金币 suffix.
            if (coinOptions.size() - 1 == helper.getAdapterPosition()) {
                text.setText(item.getName());
            } else {
                text.setText(item.getName() + "金币");
            }
            // The flag marks the selected option, drawn in dark text on the highlighted
            // background.
            if (item.isFlag()) {
                text.setTextColor(getResources().getColor(R.color.color_333333));
                text.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from7));
            } else {
                text.setTextColor(getResources().getColor(R.color.color_bcbcbc));
                text.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from13));
            }


            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the shown balance. Below minIntegral no option can be picked; for
                    // example, 150 with a minimum of 200 shows the "积分不足" (not enough points)
                    // alert.
                    if (Double.parseDouble(number.getText().toString()) < minIntegral) {
                        AppMsgUtils.showAlert(activity, "积分不足");
                        return;
                    }

                    // Tapping the selected option clears it. Otherwise the loop flags only the
                    // tapped option, so at most one stays selected.
                    if (item.isFlag()) {
                        coinOptions.get(helper.getAdapterPosition()).setFlag(false);
                        selectedCoin = -1;
                    } else {

                        for (int i = 0; i < coinOptions.size(); i++) {
                            if (helper.getAdapterPosition() == i) {
                                coinOptions.get(i).setFlag(true);

                                // The custom entry sets no fixed amount, so selectedCoin is
                                // cleared.
                                if (!coinOptions.get(i).getName().equals("自定义")) {
                                    selectedCoin = Integer.parseInt(coinOptions.get(i).getName());
                                } else {
                                    selectedCoin = -1;
                                }

                            } else {
                                coinOptions.get(i).setFlag(false);
                            }
                        }
                    }
                    // The custom entry opens its dialog on every tap, including a tap that has
                    // just cleared it.
                    if (helper.getAdapterPosition() == coinOptions.size() - 1) {

                        CoinExchangeDialog dialog = new CoinExchangeDialog(activity, maxCoin);
                        dialog.setListener(new CoinExchangeDialog.ExchangeListener() {
                            @Override
                            public void onResult(final String result) {

                                hideKeyboard();

                                // An empty result clears the custom choice. Any other result keeps
                                // it selected and, after a second confirmation, exchanges exactly
                                // the entered string.
                                if (result.isEmpty()) {
                                    coinOptions.get(coinOptions.size() - 1).setFlag(false);
                                    notifyDataSetChanged();
                                } else {
                                    coinOptions.get(coinOptions.size() - 1).setFlag(true);

                                    ConfirmDialog dialog = new ConfirmDialog(activity, "是否确认兑换金币");
                                    dialog.setListener(new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onResult(String result1) {
                                            if (!result1.isEmpty()) {
                                                ApiClient.getInstance().exchangeCoin(result).subscribe(new ApiCallback<Object>() {
                                                    @Override
                                                    public void onSuccess(Object val) {
                                                        AppMsgUtils.showInfo(activity, "兑换" + result + "金币成功");
                                                        loadData();
                                                    }

                                                    @Override
                                                    public void onError(ApiException e) {
                                                        e.printStackTrace();
                                                        AppMsgUtils.showInfo(activity, e.message);
                                                    }
                                                });

                                                // The grid is redrawn as soon as the request is
                                                // sent, before the server replies.
                                                notifyDataSetChanged();
                                            }
                                        }
                                    });
                                    dialog.show();
                                }


                            }
                        });
                        dialog.show();
                    }

                    // Redraws the flags changed above. It runs right away, before any dialog
                    // answers.
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * The options are rebuilt in a fixed order with the custom entry last, because the adapter and
     * click handler treat the last position as custom. The list must exist before
     * adapter.setNewData is called.
     */
    private void loadData() {
        coinOptions.clear();
        SelectableItem bean = new SelectableItem();
        bean.setName("1");
        coinOptions.add(bean);

        SelectableItem bean1 = new SelectableItem();
        bean1.setName("5");
        coinOptions.add(bean1);

        SelectableItem bean2 = new SelectableItem();
        bean2.setName("10");
        coinOptions.add(bean2);

        SelectableItem bean3 = new SelectableItem();
        bean3.setName("15");
        coinOptions.add(bean3);


        SelectableItem bean4 = new SelectableItem();
        bean4.setName("20");
        coinOptions.add(bean4);


        SelectableItem bean5 = new SelectableItem();
        bean5.setName("自定义");
        coinOptions.add(bean5);

        adapter.setNewData(coinOptions);

        ApiClient.getInstance().getIntegralConfig().subscribe(new ApiCallback<IntegralConfig>() {
            @Override
            public void onSuccess(IntegralConfig configBean) {
                // The scale is the number of points per coin. It also becomes the minimum balance,
                // since fewer points cannot buy one coin.
                minIntegral = configBean.getScale();
                tip.setText(configBean.getScale() + "积分=1金币");
                number.setText(configBean.getAimIntegral());
                // The balance is divided by the scale and truncated: "1050" points at a scale of
                // 200 gives 5.25, so maxCoin is 5.
                maxCoin = (int) (Double.parseDouble(configBean.getAimIntegral()) / configBean.getScale());
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                AppMsgUtils.showInfo(activity, e.message);
            }
        });

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ExChangeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_F9DD51));
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.color_F9DD51));
        setTitleBar(-1, R.string.consultant_exchange, -1, R.drawable.nav_back, -1);

        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(60));

        adapter = new ExchangeAdapter(R.layout.item_exchange);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is created, because loadData hands it the options.
        loadData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }
}
