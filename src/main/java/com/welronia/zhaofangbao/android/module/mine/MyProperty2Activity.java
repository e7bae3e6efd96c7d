/*
 * Shows the user's properties in three sections, new, second-hand and rental, each with its own
 * list and a pair of "more" and "less" buttons. Each onResume loads an untyped list, which
 * showPropertyList splits by houseType, and fetches the counts that label the "more" buttons.
 * "More" loads the full list for one type into its section. "Less" reloads the untyped list, which
 * collapses every expanded section. The adapters built in initView are shared with
 * showPropertyList, which refills their backing lists.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.toast.ToastUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.entry.HouseCount;
import com.welronia.zhaofangbao.android.module.home.PropertyAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyProperty2Activity extends BaseTitleBarActivity {

    @BindView(R.id.bought_property_rl)
    RelativeLayout rl1;

    @BindView(R.id.sale_house_rl)
    RelativeLayout rl2;

    @BindView(R.id.rent_house_rl)
    RelativeLayout rl3;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.rv2)
    RecyclerView rv2;

    @BindView(R.id.rv3)
    RecyclerView rv3;

    @BindView(R.id.less_bought_property_tv)
    TextView lessTv1;

    @BindView(R.id.more_bought_property_tv)
    TextView moreTv1;

    @BindView(R.id.less_sale_house_tv)
    TextView lessTv2;

    @BindView(R.id.more_sale_house_tv)
    TextView moreTv2;

    @BindView(R.id.less_rent_house_tv)
    TextView lessTv3;

    @BindView(R.id.more_rent_house_tv)
    TextView moreTv3;

    private PropertyAdapter newHouseAdapter;

    private PropertyAdapter secondHandAdapter;

    private PropertyAdapter rentalAdapter;

    List<MyPropertyBean.Val> newHouseList = new ArrayList<>();

    List<MyPropertyBean.Val> secondHandList = new ArrayList<>();

    List<MyPropertyBean.Val> rentalList = new ArrayList<>();

    /**
     * Request type values sent to the server; items in the responses are sorted by the separate
     * houseType values "newHouse", "secondHandHouse" and "rentalHouse".
     */
    private static final String NEW_HOUSE_TYPE = "NEWHOUSE";
    private static final String SECOND_HAND_HOUSE_TYPE = "SECONDHANDHOUSE";
    private static final String RENTAL_HOUSE_TYPE = "RENTALHOUSE";

    @OnClick({R.id.less_bought_property_tv,
            R.id.less_sale_house_tv,
            R.id.less_rent_house_tv,
            R.id.more_bought_property_tv,
            R.id.more_sale_house_tv,
            R.id.more_rent_house_tv
    })
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.less_bought_property_tv:
                // Buttons are switched at once, before the asynchronous reload below returns; an
                // error or empty reply leaves the old items shown.
                lessTv1.setVisibility(View.GONE);
                moreTv1.setVisibility(View.VISIBLE);
                loadProperties("");
                break;
            case R.id.less_rent_house_tv:
                lessTv3.setVisibility(View.GONE);
                moreTv3.setVisibility(View.VISIBLE);
                loadProperties("");
                break;
            case R.id.less_sale_house_tv:
                lessTv2.setVisibility(View.GONE);
                moreTv2.setVisibility(View.VISIBLE);
                loadProperties("");
                break;
            case R.id.more_bought_property_tv:
                // The full list for this type replaces only this section's items; the other two
                // sections keep what they show.
                loadProperties(NEW_HOUSE_TYPE);
                lessTv1.setVisibility(View.VISIBLE);
                moreTv1.setVisibility(View.GONE);
                break;
            case R.id.more_sale_house_tv:
                loadProperties(SECOND_HAND_HOUSE_TYPE);
                lessTv2.setVisibility(View.VISIBLE);
                moreTv2.setVisibility(View.GONE);
                break;
            case R.id.more_rent_house_tv:
                loadProperties(RENTAL_HOUSE_TYPE);
                lessTv3.setVisibility(View.VISIBLE);
                moreTv3.setVisibility(View.GONE);
                break;
        }
    }

    private void loadProperties(final String type) {
        showLoading();
        // Every request uses the fixed arguments "1" and "30"; only the type varies, and "" asks
        // for all house types together.
        ApiClient.getInstance().getMyPropertyList("1", "30", type).subscribe(new ResponseCallback<MyPropertyBean>() {
            @Override
            public void onSuccess(MyPropertyBean myPropertyBean) {
                dismissLoading();
                if (myPropertyBean != null) {
                    // A null or empty reply changes nothing, so every section keeps its earlier
                    // items.
                    if (myPropertyBean.val != null && myPropertyBean.val.size() > 0) {
                        showPropertyList(type, myPropertyBean.val);
                    }
                }
            }

            @Override
            public void onError(ApiErrors.ApiError apiError) {
                dismissLoading();
                ToastUtils.show(MyProperty2Activity.this, apiError.message);
            }
        });
    }

    // an empty type means the list holds all house types and is split by houseType
    private void showPropertyList(String type, List<MyPropertyBean.Val> datas) {
        // type is always one of the three constants or ""; any other string would match no case
        // and leave the screen unchanged.
        switch (type) {
            case NEW_HOUSE_TYPE:
                newHouseList.clear();
                newHouseList.addAll(datas);
                newHouseAdapter.setNewData(newHouseList);
                break;
            case SECOND_HAND_HOUSE_TYPE:
                secondHandList.clear();
                secondHandList.addAll(datas);
                secondHandAdapter.setNewData(secondHandList);
                break;
            case RENTAL_HOUSE_TYPE:
                rentalList.clear();
                rentalList.addAll(datas);
                rentalAdapter.setNewData(rentalList);
                break;
            case "":
                // All three lists are emptied first, so items from an earlier typed "more" load
                // cannot survive a reload.
                newHouseList.clear();
                secondHandList.clear();
                rentalList.clear();
                collapseSection(lessTv1, moreTv1);
                collapseSection(lessTv2, moreTv2);
                collapseSection(lessTv3, moreTv3);
                for (MyPropertyBean.Val val : datas) {
                    // Items whose houseType matches none of the three cases are dropped.
                    switch (val.houseType) {
                        case "newHouse":
                            newHouseList.add(val);
                            break;
                        case "secondHandHouse":
                            secondHandList.add(val);
                            break;
                        case "rentalHouse":
                            rentalList.add(val);
                            break;
                    }
                }
                // An empty section is hidden as a whole rather than shown with an empty list.
                if (newHouseList.size() > 0) {
                    newHouseAdapter.setNewData(newHouseList);
                    rl1.setVisibility(View.VISIBLE);
                } else {
                    rl1.setVisibility(View.GONE);
                }
                if (secondHandList.size() > 0) {
                    secondHandAdapter.setNewData(secondHandList);
                    rl2.setVisibility(View.VISIBLE);
                } else {
                    rl2.setVisibility(View.GONE);
                }
                if (rentalList.size() > 0) {
                    rentalAdapter.setNewData(rentalList);
                    rl3.setVisibility(View.VISIBLE);
                } else {
                    rl3.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Only a section that is currently expanded is switched back; a section whose "more" button is
     * hidden, for lack of extra items, stays hidden.
     */
    private void collapseSection(TextView lessTv, TextView moreTv) {
        if (lessTv.getVisibility() == View.VISIBLE) {
            lessTv.setVisibility(View.GONE);
            moreTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBarRes(-1, R.string.my_property_str,
                R.string.my_property_add_str,
                R.drawable.nav_back,
                -1);
        setTitleBarColor(ContextCompat.getColor(this, R.color.color_base));
        initRecyclerViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every return to this screen, for example after adding a property, so
        // the lists and counts stay current.
        loadProperties("");
        loadHouseCounts();
    }

    private void loadHouseCounts() {
        ApiClient.getInstance().getHouseCounts().subscribe(new ResponseCallback<HouseCount>() {
            @Override
            public void onSuccess(HouseCount houseCounts) {
                if (houseCounts != null) {
                    String more = getResources().getString(R.string.string_more_house);
                    // A "more" button is shown only for a count of 2 or more, labelled with one
                    // less than the count, so a count of 4 shows 3. For counts of 0 or 1 the
                    // button's visibility is left as it was.
                    if (houseCounts.newHouseCount - 1 > 0) {
                        moreTv1.setVisibility(View.VISIBLE);
                        moreTv1.setText(String.format(more, houseCounts.newHouseCount - 1));
                    }
                    if (houseCounts.secondhandHouseCount - 1 > 0) {
                        moreTv2.setVisibility(View.VISIBLE);
                        moreTv2.setText(String.format(more, houseCounts.secondhandHouseCount - 1));
                    }
                    if (houseCounts.rentalHouseCount - 1 > 0) {
                        moreTv3.setVisibility(View.VISIBLE);
                        moreTv3.setText(String.format(more, houseCounts.rentalHouseCount - 1));
                    }
                }
            }

            // Count failures are ignored, so the "more" buttons keep their current state and text.
            @Override
            public void onError(ApiErrors.ApiError apiError) {

            }
        });
    }

    private void initRecyclerViews() {
        // Each RecyclerView gets its own layout manager, because Android does not allow one layout
        // manager to be attached to two RecyclerViews.
        LinearLayoutManager lm1 = new LinearLayoutManager(MyProperty2Activity.this);
        LinearLayoutManager lm2 = new LinearLayoutManager(MyProperty2Activity.this);
        LinearLayoutManager lm3 = new LinearLayoutManager(MyProperty2Activity.this);
        rv1.setLayoutManager(lm1);
        rv2.setLayoutManager(lm2);
        rv3.setLayoutManager(lm3);
        // These lists do not take part in nested scrolling with their parent, so they move with
        // the page around them.
        rv1.setNestedScrollingEnabled(false);
        rv2.setNestedScrollingEnabled(false);
        rv3.setNestedScrollingEnabled(false);
        newHouseAdapter = new PropertyAdapter(R.layout.item_my_property2, newHouseList);
        secondHandAdapter = new PropertyAdapter(R.layout.item_my_property2, secondHandList);
        rentalAdapter = new PropertyAdapter(R.layout.item_my_property2, rentalList);
        rv1.setAdapter(newHouseAdapter);
        rv2.setAdapter(secondHandAdapter);
        rv3.setAdapter(rentalAdapter);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; only the right title-bar button is handled here,
        // opening the add-house screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_titlebar_base_right:
                SelectAddHouseActivity.start(context);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_property2;
    }


}
