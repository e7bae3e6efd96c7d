/*
 * Lists the current user's properties of one type in a RecyclerView, where the type string passed
 * to newInstance selects that type. The type key flows through the arguments bundle into the list
 * request, the row rendering in convert and the click routing. Clicks open rental and second-hand
 * items in a web view and new-house items in PropertyDetailActivity. Data is fetched when the view
 * is created and again on every resume, and each non-null response replaces the adapter's items.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.utils.LogUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;

public class MyProperty3Fragment extends BaseFragment {
    /**
     * Bundle key for the type string; every read below calls equals on it directly, so it relies
     * on newInstance having set it.
     */
    private static final String ARG_ID = "ID";
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MyPropertyAdapter adapter;

    public static MyProperty3Fragment newInstance(String id) {
        MyProperty3Fragment fragment = new MyProperty3Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_property3;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Needs recyclerView already bound by super.onCreateView; the adapter is attached before
        // loadData so a response always has a list to fill.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyPropertyAdapter(R.layout.item_my_property_fragment);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);
        loadData();
        return view;
    }

    private void loadData() {
        // The type string goes as the third request argument, tying the list contents to this
        // fragment's tab.
        ApiClient.getInstance().getMyPropertyList("1", "30", getArguments().getString(ARG_ID)).subscribe(new ResponseCallback<MyPropertyBean>() {
            @Override
            public void onSuccess(MyPropertyBean bean) {
                LogUtils.print("MyProperty3Fragment---" + new Gson().toJson(bean));
                // A null response leaves the adapter untouched, so any earlier items stay
                // on screen.
                if (bean != null && bean.val != null) {
                    adapter.setNewData(bean.val);
                }
            }

            @Override
            public void onError(ApiError error) {
                // Errors are only logged; the list keeps whatever it showed before.
                LogUtils.print("MyProperty3Fragment---" + error.toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list whenever the screen comes back to the foreground.
        loadData();
    }

    private class MyPropertyAdapter extends BaseQuickAdapter<MyPropertyBean.Val, BaseViewHolder> {

        MyPropertyAdapter(int layoutResId) {
            super(layoutResId);
            // Field initializers run before the constructor body, so itemClickListener is already
            // assigned when registered here.
            setOnItemClickListener(itemClickListener);
        }

        BaseQuickAdapter.OnItemClickListener itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MyPropertyBean.Val item = getItem(position);
                // A null item makes the click a no-op.
                if(null==item){
                    return;
                }
                // newHouse opens the native detail screen with the whole item; the two other keys
                // open a relative path in CommonWebViewActivity.
                if (getArguments().getString(ARG_ID).equals("newHouse")) {//新房
                    PropertyDetailActivity.start(mContext, item);
                } else if (getArguments().getString(ARG_ID).equals("rentalHouse")) {//租房
                  // Rental and second-hand details open in the web view, with a path ending in the
                  // item id and a fromType=publish query.
                  CommonWebViewActivity.start(mContext,"/rentHouse/detail/" +item.id + "?fromType=publish");
                } else if (getArguments().getString(ARG_ID).equals("secondHandHouse")) {//二手房
                    // For example, id 42 gives "/secondHandHouse/detail/42?fromType=publish".
                    CommonWebViewActivity.start(mContext,"/secondHandHouse/detail/" +item.id + "?fromType=publish");
                }
            }
        };
        @Override
        protected void convert(BaseViewHolder holder, MyPropertyBean.Val item) {
            com.welronia.zhaofangbao.android.ImageLoader.with(mContext).newRequest().placeholder(R.drawable.home_house_default).load(item.imageUrl).into((ImageView) holder.getView(R.id.home_tab2_image));
            holder.setText(R.id.home_tab2_name, item.houseName);
            // Joins the room counts, skipping any that are null or "0"; bedroom "3", hall "2",
            // toilet "0" and houseArea "89" give "3室2厅 89m²".
            StringBuffer buffer = new StringBuffer();
            if (item.bedroom != null && !item.bedroom.equals("0")) {
                buffer.append(item.bedroom + "室");
            }
            if (item.hall != null && !item.hall.equals("0")) {
                buffer.append(item.hall + "厅");
            }
            if (item.toilet != null && !item.toilet.equals("0")) {
                buffer.append(item.toilet + "卫");
            }
            holder.setText(R.id.home_tab2_geju, buffer + " " + item.houseArea + "m²");
            // verifyStatus is used as the visibility flag: true shows the view, false sets it to
            // GONE.
            holder.setGone(R.id.verifyStatus, item.verifyStatus);
            TextView tvNum = (TextView) holder.getView(R.id.home_tab2_num);
            TextView tvPrice1 = (TextView) holder.getView(R.id.new_rl_room_price1);
            TextView tvPrice2 = (TextView) holder.getView(R.id.new_rl_room_price2);
            // Every branch sets all three views' visibility because rows are recycled, so a row
            // must not inherit the previous row's state.
            if (getArguments().getString(ARG_ID).equals("newHouse")) {//新房
                tvNum.setVisibility(View.GONE);
                tvPrice1.setVisibility(View.GONE);
                tvPrice2.setVisibility(View.GONE);
            } else if (getArguments().getString(ARG_ID).equals("secondHandHouse")) {//二手房
                tvNum.setVisibility(View.VISIBLE);
                tvPrice1.setVisibility(View.VISIBLE);
                tvPrice2.setVisibility(View.GONE);
                // For example, "WAIT_AUDIT" shows 审核中, while any status other than the two listed
                // cases, with isOnline "1", shows 已发布.
                tvNum.setText(getSecondHandStatusText(item.auditingStatus, item.isOnline));
                StringBuffer sb = new StringBuffer();
                // Sale price gets the 万 suffix, so "120" shows "120万"; the rental branch shows the
                // price without it.
                tvPrice1.setText(sb.append(item.salePrice).append("万").toString());
            } else if (getArguments().getString(ARG_ID).equals("rentalHouse")) {//租房
                tvNum.setVisibility(View.VISIBLE);
                tvPrice1.setVisibility(View.VISIBLE);
                tvPrice2.setVisibility(View.VISIBLE);
                tvNum.setText(getRentalStatusText(item.auditingStatus, item.isOnline));
                tvPrice1.setText(item.salePrice);
            }

        }

        private String getSecondHandStatusText(String auditingStatus, String isOnline) {
            String resultStr;
            // A switch on a null String throws NullPointerException, so every second-hand item
            // needs an auditingStatus.
            switch (auditingStatus) {
                case "NO_AUDIT"://未通过
                    resultStr = "未通过";
                    break;
                case "WAIT_AUDIT"://审核中
                    resultStr = "审核中";
                    break;
                default:
                    resultStr = "1".equals(isOnline) ? "已发布" : "未发布";
                    break;
            }
            return resultStr;
        }

        private String getRentalStatusText(String auditingStatus, String isOnline) {
            String resultStr;
            // Rental items use different status codes for the same two labels; "1".equals makes a
            // null isOnline count as not published.
            switch (auditingStatus) {
                case "FOR_AUDITING"://待审核
                    resultStr = "审核中";
                    break;
                case "AUDITING_REFUSED"://审核未通过
                    resultStr = "未通过";
                    break;
                default:
                    resultStr = "1".equals(isOnline) ? "已发布" : "未发布";
                    break;
            }
            return resultStr;
        }
    }
}
