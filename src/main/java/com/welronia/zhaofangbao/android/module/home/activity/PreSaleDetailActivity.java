/*
 * Shows one pre-sale building as a grid: floors down the side, units and their room numbers across
 * the top, and one coloured cell per room with price, area, down payment and monthly payment.
 * initView decodes the building from the "bean" JSON extra and copies its ids back into the
 * intent, so later clicks read them with getStringExtra. initData then fills the three lists and
 * the loan term options. A mortgage panel lets the user pick a down payment, a split between two
 * loan parts, a term and a repayment type. On commit, recalculateLoan writes new figures into
 * every room and rebinds the grid; tapping a room hands those figures on.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.PreSaleDetailBinding;
import com.welronia.zhaofangbao.android.entry.SalesDataBean;
import com.welronia.zhaofangbao.android.module.builds.HousePriceDialog;
import com.welronia.zhaofangbao.android.module.builds.SuccessPopupHelper;
import com.welronia.zhaofangbao.android.module.home.dialog.DialogHouseState;
import com.welronia.zhaofangbao.android.module.home.dialog.HouseInfoDialog2;
import com.welronia.zhaofangbao.android.module.home.feed.MortgageInfo;
import com.welronia.zhaofangbao.android.module.home.list.PreSaleDetailPresenter;
import com.welronia.zhaofangbao.android.module.home.listener.RecyclerScrollSynchronizer;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.DensityUtils;
import com.welronia.zhaofangbao.base.BaseActivity;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Three RecyclerViews form the table: rlvColumn holds the floor labels, rlvRow holds the unit and
 * room headers, and rlvBody holds one item that draws every floor row. Scrolling is linked so that
 * rows and columns stay aligned.
 */
public class PreSaleDetailActivity extends BaseActivity<PreSaleDetailPresenter, PreSaleDetailBinding> {

    /**
     * Links the floor column with the body vertically, and the header row with the body's inner
     * horizontal list once that list is bound.
     */
    private RecyclerScrollSynchronizer scrollSyncHelper;
    /**
     * Read by the details and phone clicks in onClick.
     */
    public String imageUrl;
    public String phoneNumber;
    public String projectType;
    public String logoUrl;
    /**
     * Decoded in initView and shared by every bind method and by recalculateLoan, which changes
     * its rooms in place.
     */
    private SalesDataBean salesData;

    /**
     * Holds "1年（12期）" through "30年（360期）", filled in initData. recalculateLoan parses the number
     * between "（" and "期", so a new option must keep this pattern.
     */
    private final ArrayList<String> loanTermOptions = new ArrayList<>();

    /**
     * 0 selects equal monthly installments and 1 selects equal principal. screenLeft and
     * screenRight set it, and recalculateLoan reads it.
     */
    private int repaymentType = 0;
    /**
     * Each option is a single tens digit followed by "0%". recalculateLoan reads only the first
     * character, so "30%" counts as 3 tenths.
     */
    private String[] downPaymentOptions = {
            "10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%"
    };
    /**
     * Shared by both loan-ratio pickers. A choice in one picker sets the other to the remainder
     * out of 100%.
     */
    private String[] loanRatioOptions = {
            "0%", "10%", "20%", "30%", "40%", "50%",
            "60%", "70%", "80%", "90%", "100%"
    };
    /**
     * Shown as a prefix on every room's down-payment line in bindRoomCell, and updated by the
     * down-payment picker. It starts at "30%" to match the layout's first display.
     */
    private String downPaymentRatio = "30%";

    /**
     * Fills the summary card from the title map. Each value is inserted as text, so a missing
     * value shows as the string "null" inside the label.
     */
    private void bindTitleInfo(SalesDataBean data) {
        String title = String.format("%s（栋）", data.getBuildingProduct().getProjectBuildingName());
        getBinding().tvTitle.setText(title);

        TextView tvHouseUsage = findViewById(R.id.tv_house_usage);
        tvHouseUsage.setText(String.format("规划用途：%s", data.getTitleMap().getTitleHouseUsage()));

        TextView tvPreSaleSets = findViewById(R.id.tv_pre_sale_sets);
        tvPreSaleSets.setText(String.format("预售套数：%s套", data.getTitleMap().getPreSaleSets()));

        TextView tvAvgTitlePrice = findViewById(R.id.tv_avg_title_price);
        tvAvgTitlePrice.setText(String.format("%s元/m²", data.getTitleMap().getAvgtitlePrice()));

        TextView tvPriceRange = findViewById(R.id.tv_price_range);
        tvPriceRange.setText(String.format("%s-%s元/m²", data.getTitleMap().getMintitlePrice(), data.getTitleMap().getMaxtitlePrice()));

        TextView tvAreaRange = findViewById(R.id.tv_area_range);
        tvAreaRange.setText(String.format("%s-%sm²", data.getTitleMap().getMintitleArea(), data.getTitleMap().getMaxtitleArea()));

        TextView tvPoolArea = findViewById(R.id.tv_pool_area);
        tvPoolArea.setText(data.getTitleMap().getAvgtitlePoolArea());
    }

    /**
     * bindFloorList must run before bindBody because it reverses the shared floor list in place.
     * The body rows later walk that same list, so they come out in the same top-to-bottom order as
     * the floor labels.
     */
    private void bindData(SalesDataBean data) {
        bindTitleInfo(data);
        bindFloorList(data);
        bindUnitList(data);
        bindBody(data);
    }

    /**
     * Recomputes down payment and monthly payment for every room from the panel's current text,
     * then rebinds the body so each cell shows the new values. Example: price 1,000,000 with "30%"
     * down gives 300,000 down and 700,000 borrowed. A "40%" first part then gives 280,000, and the
     * "60%" remainder gives 420,000.
     */
    private void recalculateLoan() {
        // An empty rate cannot be parsed, so the rooms keep their values.
        if (TextUtils.isEmpty(getBinding().houseLendingRate.getText())
                || TextUtils.isEmpty(getBinding().houseLendingRate2.getText())) {
            return;
        }
        // Splitting "30年（360期）" on "（" or "期" yields ["30年", "360", "）"], so index 1 is the number
        // of monthly periods.
        String[] loanTermParts = getBinding().houseTerm.getText().toString().split("（|期");
        double loanTerm = Double.parseDouble(loanTermParts[1]);

        for (SalesDataBean.RoomPaymentInfo room : salesData.getResultList()) {
            // The first character of the down-payment text is tenths of the price. "30%" gives
            // price × 3 / 10.
            double downPayment = Double.parseDouble(room.getThisPrice()) *
                    Integer.parseInt(getBinding().houseDownPayment.getText().toString().substring(0, 1)) / 10.0;

            // The borrowed amount is the remaining tenths. With "30%", 7/10 of the price is
            // borrowed.
            double loanPrincipal = (Double.parseDouble(room.getThisPrice()) * (10 - Integer.parseInt(getBinding().houseDownPayment.getText().toString().substring(0, 1)))) / 10.0;

            // The two loan parts are percentages of the borrowed amount. Their texts are kept
            // complementary by the pickers, so together they cover the whole loan.
            double providentFundPrincipal = loanPrincipal * Integer.parseInt(getBinding().houseRatiroOfLoans.getText().toString().split("%")[0]) / 100.0;
            double commercialLoanPrincipal = loanPrincipal * Integer.parseInt(getBinding().houseRatiroOfLoans2.getText().toString().split("%")[0]) / 100.0;

            double monthlyPayment = 0;
            if (repaymentType == 0) {
                // 等额本息计算
                double providentFundMonthlyRate = Double.parseDouble(getBinding().houseLendingRate.getText().toString()) / 100.0 / 12.0;
                // Annuity formula P·r·(1+r)^n / ((1+r)^n − 1), where r is the yearly percentage
                // divided by 100 and then by 12. It is applied to each part separately and the
                // results are added.
                double providentFundMonthlyPayment = providentFundPrincipal * providentFundMonthlyRate
                        * Math.pow(1 + providentFundMonthlyRate, loanTerm)
                        / (Math.pow(1 + providentFundMonthlyRate, loanTerm) - 1);

                double commercialMonthlyRate = Double.parseDouble(getBinding().houseLendingRate2.getText().toString()) / 100.0 / 12.0;
                double commercialMonthlyPayment = commercialLoanPrincipal * commercialMonthlyRate
                        * Math.pow(1 + commercialMonthlyRate, loanTerm)
                        / (Math.pow(1 + commercialMonthlyRate, loanTerm) - 1);

                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so the sum is rounded half-up to
                // cents. The equal-principal branch does not round, but bindRoomCell later drops
                // the fraction for both branches.
                monthlyPayment = new BigDecimal(providentFundMonthlyPayment + commercialMonthlyPayment).setScale(2, 4).doubleValue();
            } else if (repaymentType == 1) {
                // 等额本金计算（首月）
                double providentFundMonthlyRate = Double.parseDouble(getBinding().houseLendingRate.getText().toString()) / 100.0 / 12.0;
                // Only the first month is computed. It is principal/n plus one month's interest on
                // the full principal. Example: 280,000 at 3.1% over 360 periods gives 777.78 +
                // 723.33 = 1,501.11.
                double providentFundMonthlyPrincipal = providentFundPrincipal / loanTerm;
                double commercialMonthlyRate = Double.parseDouble(getBinding().houseLendingRate2.getText().toString()) / 100.0 / 12.0;
                double commercialMonthlyPrincipal = commercialLoanPrincipal / loanTerm;

                double firstMonthProvidentFundInterest = providentFundPrincipal * providentFundMonthlyRate;
                double firstMonthCommercialInterest = commercialLoanPrincipal * commercialMonthlyRate;

                monthlyPayment = firstMonthProvidentFundInterest + providentFundMonthlyPrincipal
                        + firstMonthCommercialInterest + commercialMonthlyPrincipal;
            }

            // These fields feed bindRoomCell's labels and the MortgageInfo built in onRoomClick,
            // which is why they are stored on each room and not just displayed.
            room.setLoanTerm(getBinding().houseTerm.getText().toString());
            room.setDownPayment(downPayment + "");
            room.setMonthlyPayments(monthlyPayment + "");
            room.setHouseDownPayment(getBinding().houseDownPayment.getText().toString());
        }

        // The body always holds one placeholder item. Replacing its data with a fresh one-item
        // list runs convert again, which rebuilds the grid through bindRoomGrid using the updated
        // room fields.
        BaseQuickAdapter adapter = (BaseQuickAdapter) getBinding().rlvBody.getAdapter();
        ArrayList list = new ArrayList<>(1);
        list.add("1");
        adapter.setNewData(list);
    }

    /**
     * Depends on salesData having been decoded in initView. It binds the tables first and then
     * asks the presenter for interest rate and poster data.
     */
    @Override
    public void initData() {
        // The tv_zero entry is shown only when the zero list has at least one element. Otherwise
        // it keeps its layout visibility.
        if (salesData.getZeroList() != null && salesData.getZeroList().size() > 0) {
            findViewById(R.id.tv_zero).setVisibility(View.VISIBLE);
        }
        bindData(salesData);

        getViewModel().loadInterestRate();
        getViewModel().loadPosterInfo();

        // 初始化贷款期限选项
        for (int i = 1; i <= 30; i++) {
            // Example: i = 5 gives "5年（60期）". That is the text recalculateLoan splits to get 60
            // periods.
            int months = i * 12;
            loanTermOptions.add(i + "年（" + months + "期）");
        }

        // The share action takes product and building names from the decoded bean and the logo
        // from the "logoPic" extra set in start.
        getBinding().ivShare.setOnClickListener(v -> getViewModel().shareBuildingPrice(
                salesData.getBuildingProduct().getProductName(),
                salesData.getBuildingProduct().getProjectBuildingName(), getIntent().getStringExtra("logoPic")
        ));
    }

    /**
     * Expects a valid "bean" JSON extra, as written by start. A missing or malformed bean leaves
     * salesData unusable, and the very next line fails.
     */
    @Override
    protected void initView() {
        setWindowStatusBarColor(R.color.white);
        String bean = getIntent().getStringExtra("bean");
        salesData = new Gson().fromJson(bean, SalesDataBean.class);
        // The ids go back into this activity's own intent, so the detail, price, zero-list and
        // room handlers can read them with getStringExtra like the other extras.
        getIntent().putExtra("projectId", salesData.getBuildingProduct().getProjectId());
        getIntent().putExtra("buildingId", salesData.getBuildingProduct().getBuildingId());
        getIntent().putExtra("buildingName", salesData.getBuildingProduct().getProductName());
        getIntent().putExtra("title", salesData.getBuildingProduct().getProjectBuildingName());

        // The binding must be inflated and set as content before any getBinding() access below,
        // and before the presenter is created with this activity.
        setBinding(PreSaleDetailBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        setViewModel(new PreSaleDetailPresenter(this));

        // 设置RecyclerView同步滚动
        scrollSyncHelper = new RecyclerScrollSynchronizer(this);
        // Links the floor column with the body. The header row is linked to the body's inner
        // horizontal list later, in bindRoomGrid, because that list does not exist yet.
        scrollSyncHelper.linkScrollingAndHideInfo(getBinding().rlvColumn, getBinding().rlvBody);

        getBinding().houseMonthCalculation.setOnClickListener(this);
        getBinding().phone.setOnClickListener(this);
        getBinding().price.setOnClickListener(this);
        getBinding().details.setOnClickListener(this);
        getBinding().houseScreenCommit.setOnClickListener(this);
        getBinding().houseDownPayment.setOnClickListener(this);
        getBinding().houseRatiroOfLoans.setOnClickListener(this);
        getBinding().houseRatiroOfLoans2.setOnClickListener(this);
        getBinding().houseTerm.setOnClickListener(this);
        getBinding().screenLeft.setOnClickListener(this);
        getBinding().screenRight.setOnClickListener(this);
        getBinding().pictureExampleBtn.setOnClickListener(this);
        getBinding().tvZero.setOnClickListener(this);
        getBinding().houseScreenClose.setOnClickListener(this);

        // Each RecyclerView needs its own LinearLayoutManager before the adapters set in initData
        // can lay out items.
        setupLayoutManager(getBinding().rlvColumn, RecyclerView.VERTICAL);
        setupLayoutManager(getBinding().rlvRow, RecyclerView.HORIZONTAL);
        setupLayoutManager(getBinding().rlvBody, RecyclerView.VERTICAL);

        getBinding().tvShowInfo.setOnClickListener(v -> findViewById(R.id.pre_sale_info).setVisibility(View.VISIBLE));
        getBinding().ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Routes every click registered in initView. The picker cases only change panel text and
     * fields; nothing is recomputed until house_screen_commit calls recalculateLoan.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the building detail when initView stored a non-empty building id, and shows a
            // notice otherwise.
            case R.id.details:
                // 查看详情
                if (getIntent().getStringExtra("buildingId").isEmpty()) {
                    app.notice.AppMsgUtils.showInfo(this, "暂无楼盘详情");
                } else {
                    NewHouseDetailActivity.startDetail(this,
                            getIntent().getStringExtra("buildingId"),
                            imageUrl);
                }
                break;
            case R.id.phone:
                // 拨打电话
                AppUtils.callPhone(this, phoneNumber);
                break;
            case R.id.price:
                HousePriceDialog housePriceDialog = new HousePriceDialog(
                        this,
                        getIntent().getStringExtra("buildingId"),
                        getIntent().getStringExtra("type")
                );
                housePriceDialog.setListener(() -> SuccessPopupHelper.showSuccessPopup(PreSaleDetailActivity.this));
                housePriceDialog.show();
                break;
            case R.id.picture_example_btn:
                new DialogHouseState().show(getSupportFragmentManager(), DialogHouseState.TAG);
                break;
            // Picking "40%" here writes "40%" to this field and "60%" to the second one. The
            // trailing "%" is cut off before parsing.
            case R.id.house_ratiro_of_loans:
                // 贷款第一份的比例更改
                OptionPickerUtils.showOptionPicker(this,
                        new ArrayList<>(Arrays.asList(loanRatioOptions)),
                        getBinding().houseRatiroOfLoans.getText().toString(),
                        "请选择贷款总额比例",
                        value -> {
                            getBinding().houseRatiroOfLoans.setText(value);
                            String percentageWithoutPercentSign = value.substring(0, value.length() - 1);
                            String complement = (100 - Integer.parseInt(percentageWithoutPercentSign)) + "%";
                            getBinding().houseRatiroOfLoans2.setText(complement);
                        });
                break;
            // Mirrors the first picker, so whichever side the user edits, the two ratios still add
            // up to 100%.
            case R.id.house_ratiro_of_loans2:
                // 贷款第二份的比例互为补集
                OptionPickerUtils.showOptionPicker(this,
                        new ArrayList<>(Arrays.asList(loanRatioOptions)),
                        getBinding().houseRatiroOfLoans2.getText().toString(),
                        "请选择贷款总额比例",
                        value -> {
                            getBinding().houseRatiroOfLoans2.setText(value);
                            String percentageWithoutPercentSign = value.substring(0, value.length() - 1);
                            String complement = (100 - Integer.parseInt(percentageWithoutPercentSign)) + "%";
                            getBinding().houseRatiroOfLoans.setText(complement);
                        });
                break;
            case R.id.house_down_payment:
                // 贷款首付
                OptionPickerUtils.showOptionPicker(this,
                        new ArrayList<>(Arrays.asList(downPaymentOptions)),
                        getBinding().houseDownPayment.getText().toString(),
                        "请选择首付比例",
                        value -> {
                            getBinding().houseDownPayment.setText(value);
                            // Kept in a field as well as in the view, because bindRoomCell uses it
                            // as the down-payment label prefix when cells are rebuilt.
                            downPaymentRatio = value;
                        });
                break;
            // Only the text changes here. The chosen entry keeps the "N年（M期）" form that
            // recalculateLoan parses.
            case R.id.house_term:
                // 贷款期限
                OptionPickerUtils.showOptionPicker(this,
                        loanTermOptions,
                        getBinding().houseTerm.getText().toString(),
                        "请选择贷款期限",
                        value -> getBinding().houseTerm.setText(value));
                break;
            case R.id.house_screen_commit:
                // 重新计算
                getBinding().houseScreen.setVisibility(View.GONE);
                // The panel is hidden first, and then every room is recalculated and the grid
                // rebuilt from the current selections.
                recalculateLoan();
                break;
            case R.id.house_screen_close:
                // 关闭月供测算
                getBinding().houseScreen.setVisibility(View.GONE);
                break;
            case R.id.house_month_calculation:
                // 月供测算
                getBinding().houseScreen.setVisibility(View.VISIBLE);
                break;
            // Passes the ids stored in initView plus the "type" and "logoPic" extras from start.
            // The building id fills both the third and last argument.
            case R.id.tv_zero:
                BuildDetailsZeroActivity.start(this,
                        getIntent().getStringExtra("projectId"),
                        getIntent().getStringExtra("title"),
                        getIntent().getStringExtra("buildingId"),
                        getIntent().getStringExtra("buildingName"),
                        getIntent().getStringExtra("type"),
                        getIntent().getStringExtra("logoPic"),
                        getIntent().getStringExtra("buildingId"));
                break;
            // Changes only the mode and the highlight of the two buttons. The new mode takes
            // effect at the next commit.
            case R.id.screenLeft:
                // 等额本息
                repaymentType = 0;
                getBinding().screenLeft.setTextColor(getResources().getColor(R.color.color_yellow1));
                getBinding().screenRight.setTextColor(getResources().getColor(R.color.color_333333));
                getBinding().screenLeft.setBackground(getResources().getDrawable(R.drawable.bg_building_detail_yellow));
                getBinding().screenRight.setBackground(getResources().getDrawable(R.drawable.bg_f5f5f5_4));
                getBinding().tvTip.setText("每月还款额固定，所还总利息较多，适合收入稳定者。");
                break;
            case R.id.screenRight:
                // 等额本金
                repaymentType = 1;
                getBinding().screenLeft.setTextColor(getResources().getColor(R.color.color_333333));
                getBinding().screenRight.setTextColor(getResources().getColor(R.color.color_yellow1));
                getBinding().screenLeft.setBackground(getResources().getDrawable(R.drawable.bg_f5f5f5_4));
                getBinding().screenRight.setBackground(getResources().getDrawable(R.drawable.bg_building_detail_yellow));
                getBinding().tvTip.setText("每月还款额递减，所还总利息较低，前期还款额较大");
                break;
            default:
                break;
        }
    }

    /**
     * Reverses the floor list in place, so the order comes from the incoming list and not from a
     * sort. Calling this twice would restore the original order.
     */
    private void bindFloorList(SalesDataBean data) {
        Collections.reverse(data.getFloorSqlList());
        getBinding().rlvColumn.setAdapter(new BaseQuickAdapter<SalesDataBean.FloorInfo, BaseViewHolder>(R.layout.item_pre_sale_column, data.getFloorSqlList()) {
            @Override
            protected void convert(BaseViewHolder holder, SalesDataBean.FloorInfo floorInfo) {
                holder.setText(R.id.tv_num, floorInfo.getNAME() + "层");
            }
        });
    }

    /**
     * Each header item is a unit label above a strip of its room numbers. The label is as wide as
     * the strip, so it spans the room columns below it.
     */
    private void bindUnitList(SalesDataBean data) {
        getBinding().rlvRow.setAdapter(new BaseQuickAdapter<SalesDataBean.UnitInfo, BaseViewHolder>(R.layout.item_pre_sale_row, data.getUnitSqlList()) {
            @Override
            protected void convert(BaseViewHolder holder, SalesDataBean.UnitInfo unitInfo) {
                ArrayList<View> rooms = new ArrayList<>();
                // A TreeSet removes room numbers that repeat across floors and sorts them as
                // strings, so "10" comes before "2". bindRoomGrid builds the same set per unit,
                // which keeps body columns under their headers.
                TreeSet<String> roomNumbers = new TreeSet<>();
                for (SalesDataBean.RoomPaymentInfo room : data.getResultList()) {
                    if (room.getUnitId().equals(unitInfo.getUnitId())) {
                        roomNumbers.add(room.getNum());
                    }
                }
                for (String roomNumber : roomNumbers) {
                    TextView tvRoom = new TextView(PreSaleDetailActivity.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            DensityUtils.dpToPx(91), DensityUtils.dpToPx(30));
                    tvRoom.setGravity(Gravity.CENTER);
                    tvRoom.setLayoutParams(params);
                    tvRoom.setTextSize(14);
                    tvRoom.setBackgroundResource(R.drawable.bg_top_left_border);
                    tvRoom.setTextColor(Color.parseColor("#333333"));
                    tvRoom.setText(roomNumber + "室");
                    rooms.add(tvRoom);
                }

                TextView tvUnit = new TextView(PreSaleDetailActivity.this);
                tvUnit.setGravity(Gravity.CENTER);
                // Three room numbers make the unit label 3 × 91 dp = 273 dp wide, the same as its
                // room strip. A unit with no rooms gets a zero-width label.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DensityUtils.dpToPx(91) * rooms.size(), DensityUtils.dpToPx(30));
                tvUnit.setTextSize(14);
                tvUnit.setText(unitInfo.getUnitName() + "单元");
                tvUnit.setTextColor(Color.parseColor("#333333"));
                tvUnit.setLayoutParams(layoutParams);
                tvUnit.setBackgroundResource(R.drawable.bg_top_left_border);
                LinearLayout roomLayout = new LinearLayout(PreSaleDetailActivity.this);
                roomLayout.setOrientation(LinearLayout.HORIZONTAL);
                ((LinearLayout) holder.itemView).removeAllViews();
                // The recycled item view was cleared just above. Without that, a reused holder
                // would show the previous unit's label and rooms as well.
                for (View view : rooms) {
                    roomLayout.addView(view);
                }
                ((LinearLayout) holder.itemView).addView(tvUnit);
                ((LinearLayout) holder.itemView).addView(roomLayout);
            }
        });
    }

    /**
     * The bean travels as a Gson JSON string under "bean" and is decoded in initView. "isMine"
     * decides in onRoomClick whether a room opens the mortgage detail or the room dialog.
     */
    public static void start(Context context, SalesDataBean salesDataBean, String logoPic, String type, boolean isMine) {
        Intent intent = new Intent(context, PreSaleDetailActivity.class);
        intent.putExtra("bean", new Gson().toJson(salesDataBean));
        intent.putExtra("logoPic", logoPic);
        intent.putExtra("type", type);
        intent.putExtra("isMine", isMine);
        context.startActivity(intent);
    }

    /**
     * The body list holds a single placeholder item. Its view is a horizontal RecyclerView, which
     * bindRoomGrid fills each time the item binds.
     */
    private void bindBody(SalesDataBean data) {
        ArrayList<Object> strings = new ArrayList<>(1);
        strings.add("1");
        getBinding().rlvBody.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_pre_sale_body, strings) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                // The item view is the inner RecyclerView, so it gets a horizontal layout manager.
                // This lets the whole grid scroll sideways in step with the header row.
                setupLayoutManager((RecyclerView) holder.itemView, LinearLayoutManager.HORIZONTAL);
                bindRoomGrid(holder, data);
            }
        });
    }

    /**
     * Draws every floor as a horizontal row of 91 × 142 dp cells inside one inner item, then links
     * the header row's scrolling to that inner list.
     */
    private void bindRoomGrid(BaseViewHolder holder, SalesDataBean data) {
        ArrayList<Object> strings = new ArrayList<>(1);
        strings.add("1");
        ((RecyclerView) holder.itemView).setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_pre_sale_body_ll, strings) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                // Floors follow the list as left by bindFloorList, in the same order as the floor
                // column.
                for (SalesDataBean.FloorInfo floor : data.getFloorSqlList()) {
                    LinearLayout layout = new LinearLayout(PreSaleDetailActivity.this);
                    layout.setOrientation(LinearLayout.HORIZONTAL);

                    ArrayList<View> views = new ArrayList<>();
                    HashMap<View, SalesDataBean.RoomPaymentInfo> viewRoomMap = new HashMap<>();
                    for (SalesDataBean.RoomPaymentInfo room : data.getResultList()) {
                        // Rooms are matched to a floor by floor name and keyed by room number
                        // through the view tag. The map keeps each cell's room for the unit check
                        // and for the click handler.
                        if (room.getFloorName().equals(floor.getNAME())) {
                            View item = View.inflate(PreSaleDetailActivity.this, R.layout.item_pre_sale_body_item, null);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(91), DensityUtils.dpToPx(142));
                            item.setLayoutParams(params);
                            item.setTag(room.getNum());
                            bindRoomCell(item, room);
                            views.add(item);
                            viewRoomMap.put(item, room);
                        }
                    }

                    // Each floor row gets one cell per unit and room number, in the same order as
                    // the unit header. This keeps columns aligned across floors. A floor without that
                    // number gets a "--" cell of the same 91×142 dp size.
                    for (SalesDataBean.UnitInfo unit : data.getUnitSqlList()) {
                        TreeSet<String> unitRoomNumbers = new TreeSet<>();
                        for (SalesDataBean.RoomPaymentInfo r : data.getResultList()) {
                            if (r.getUnitId().equals(unit.getUnitId())) {
                                unitRoomNumbers.add(r.getNum());
                            }
                        }
                        for (String roomNumber : unitRoomNumbers) {
                            View targetView = null;
                            // If two rooms of one unit on one floor share a number, the last matching
                            // view is used. The other view is not added to the row.
                            for (View view : views) {
                                // The match needs both the tag and the unit, because different
                                // units on the same floor can reuse a room number.
                                if (roomNumber.equals(view.getTag()) && viewRoomMap.get(view).getUnitId().equals(unit.getUnitId())) {
                                    targetView = view;
                                }
                            }
                            // Example: unit 1 has rooms 01 and 02, but floor 3 has only 01. That
                            // floor gets a real cell under 01 and a "--" placeholder under 02, so
                            // later columns do not shift left.
                            if (targetView == null) {
                                TextView emptyView = new TextView(PreSaleDetailActivity.this);
                                targetView = emptyView;
                                emptyView.setBackgroundResource(R.drawable.bg_top_left_border);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(91), DensityUtils.dpToPx(142));
                                emptyView.setLayoutParams(params);
                                emptyView.setGravity(Gravity.CENTER);
                                emptyView.setText("--");
                                emptyView.setTextSize(14);
                                emptyView.setTextColor(Color.parseColor("#000000"));
                            } else {
                                final View finalTargetView = targetView;
                                // Only real room cells respond to taps. Placeholder cells have no
                                // listener.
                                targetView.setOnClickListener(v -> onRoomClick(viewRoomMap.get(finalTargetView)));
                            }
                            layout.addView(targetView);
                        }
                    }
                    ((LinearLayout) holder.itemView).addView(layout);
                }
            }
        });

        // Links the header row's horizontal scrolling to the inner list. This runs each time the
        // body item binds, including after every recalculation.
        scrollSyncHelper.linkScrolling(getBinding().rlvRow, (RecyclerView) holder.itemView);
    }

    /**
     * Colours the cell by sale status and fills its labels. Text is white only for "已预告抵押" and
     * "已备案"; every other listed or unknown status uses black text. Unknown statuses also share the
     * default background.
     */
    private void bindRoomCell(View view, SalesDataBean.RoomPaymentInfo room) {
        TextView tvTotalPrice = view.findViewById(R.id.tv_total_price);
        TextView tvUnitPrice = view.findViewById(R.id.tv_unit_price);
        TextView tvArea = view.findViewById(R.id.tv_area);
        TextView tvPriceRate = view.findViewById(R.id.tv_price_rate);
        TextView tvDownPay = view.findViewById(R.id.tv_down_pay);
        TextView tvMonthPay = view.findViewById(R.id.tv_month_pay);
        View llView = view.findViewById(R.id.ll_view);

        // Only the two statuses that do not set black text keep this white.
        int textColor = Color.WHITE; // 默认颜色

        switch (room.getHouse_status()) {
            case "可售":
                llView.setBackgroundColor(Color.parseColor("#00C110"));
                textColor = Color.BLACK;
                break;
            case "不可售":
                llView.setBackgroundColor(Color.parseColor("#FBFDFF"));
                textColor = Color.BLACK;
                break;
            case "已售":
                llView.setBackgroundColor(Color.parseColor("#EFEF79"));
                textColor = Color.BLACK;
                break;
            case "已预告":
                llView.setBackgroundColor(Color.parseColor("#9E42CB"));
                textColor = Color.BLACK;
                break;
            case "已预告抵押":
                llView.setBackgroundColor(Color.parseColor("#4A036E"));
                break;
            case "正在受理":
                llView.setBackgroundColor(Color.parseColor("#CCFFFF"));
                textColor = Color.BLACK;
                break;
            case "自留":
                llView.setBackgroundColor(Color.parseColor("#BBBEA9"));
                textColor = Color.BLACK;
                break;
            case "已备案":
                llView.setBackgroundColor(Color.parseColor("#D40A0D"));
                break;
            case "回迁房":
                llView.setBackgroundColor(Color.parseColor("#0AFFFB"));
                textColor = Color.BLACK;
                break;
            case "已办产权":
                llView.setBackgroundColor(Color.parseColor("#FFC8FF"));
                textColor = Color.BLACK;
                break;
            case "已抵押":
                llView.setBackgroundColor(Color.parseColor("#FFEDF1"));
                textColor = Color.BLACK;
                break;
            default:
                llView.setBackgroundColor(Color.parseColor("#D37887"));
                textColor = Color.BLACK;
                break;
        }

        setTextAndColor(tvTotalPrice, room.getTotalPrice() + "万", textColor);
        setTextAndColor(tvUnitPrice, room.getPresale_price() + "元", textColor);
        setTextAndColor(tvArea, room.getBuilding_area() + "m²", textColor);
        setTextAndColor(tvPriceRate, room.getPremium() + "%", textColor);
        setTextAndColor(tvDownPay, downPaymentRatio + room.getDownPay() + "万", textColor);

        // Keeps only the integer part, and writes it back to the room, so "1501.11" shows as
        // "1501元". onRoomClick then passes on the shortened value.
        if (!TextUtils.isEmpty(room.getMonthlyPayments()) && room.getMonthlyPayments().contains(".")) {
            room.setMonthlyPayments(room.getMonthlyPayments().split("\\.")[0]);
        }
        setTextAndColor(tvMonthPay, room.getMonthlyPayments() + "元", textColor);
    }

    private void setTextAndColor(TextView textView, String text, int color) {
        textView.setText(text);
        textView.setTextColor(color);
    }

    /**
     * A new manager is created on every call, because a LinearLayoutManager can belong to only one
     * RecyclerView.
     */
    private void setupLayoutManager(RecyclerView recyclerView, int orientation) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Uses the values last written by recalculateLoan. Before the first commit, these are whatever
     * the decoded bean contained.
     */
    private void onRoomClick(SalesDataBean.RoomPaymentInfo room) {
        if (getIntent().getBooleanExtra("isMine", false)) {
            MortgageInfo mortgageInfo = new MortgageInfo();
            mortgageInfo.setBaseBuildingType(getIntent().getStringExtra("type"));
            mortgageInfo.setRoomId(room.getRoomId());
            mortgageInfo.setRoomArea(room.getBuilding_area());
            // The title joins the building, unit, floor and room number. Example: building 2, unit
            // 1, floor 5, room 03 becomes "2栋1单元503室".
            mortgageInfo.setTitleName(room.getLoudongName() + "栋" + room.getUnitName() + "单元" + room.getFloorName() + room.getNum() + "室");
            mortgageInfo.setTotalMoney(room.getThisPrice());
            mortgageInfo.setArea(room.getBuilding_area());
            mortgageInfo.setDownPaymentMoney(room.getDownPayment());
            mortgageInfo.setUnitPrice(room.getPresale_price());
            mortgageInfo.setMonthSupply(room.getMonthlyPayments());
            mortgageInfo.setLoanAmount(room.getLoanAmount());
            mortgageInfo.setLoanTerm(room.getLoanTerm());
            mortgageInfo.setBuildingName(getIntent().getStringExtra("buildingName"));
            MineHouseMoneyDetailActivity.start(this, mortgageInfo);
        } else {
            // The room id is parsed as a double and truncated, so an id written as "123.0" becomes
            // 123.
            HouseInfoDialog2.start(this, Double.valueOf(room.getRoomId()).intValue(),
                    room.getLoudongName() + "(栋)" + room.getUnitName() + "单元",
                    getIntent().getStringExtra("buildingId"),
                    getIntent().getStringExtra("type"), getIntent().getStringExtra("logoPic"),
                    getIntent().getStringExtra("buildingName"),
                    getIntent().getStringExtra("buildingId"),
                    getIntent().getStringExtra("buildingId"));
        }
    }
}
