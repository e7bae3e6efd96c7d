/*
 * Builds the "mine" page by filling the fragment's mineGroup container with a stack of section
 * views chosen by the stored user type, and fades the page title in as the scroll view moves.
 * buildRoleViews reads the type, falls back to the default layout when CityManager is not
 * initialized, clears the container and then adds views in display order. Each role gets its own
 * header view. Most roles share the same trailing sections, with small differences in which icon,
 * tools and platform-entry views appear and where. Both public methods reach the views through
 * fragment.getBinding(), so they can only run once the fragment's binding exists.
 */
package com.welronia.zhaofangbao.android.module.mine.entry;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.welronia.zhaofangbao.android.module.mine.fragment.MineFragment;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderAnalystHelperView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderAnalystView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderCfAccountantView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderCfContractSigningerView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderCfFinancialServicerView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderCfMortgagorView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderCfNotaryView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderCfWarranterView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderConsultantView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderCustomerServiceView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderFinanceView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderHousekeeperView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderNormalView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderPackerView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderTradersView;
import com.welronia.zhaofangbao.android.module.mine.view.HeaderWarranterView;
import com.welronia.zhaofangbao.android.module.mine.view.IconAnalystView;
import com.welronia.zhaofangbao.android.module.mine.view.IconConsultantView;
import com.welronia.zhaofangbao.android.module.mine.view.IconNormalView;
import com.welronia.zhaofangbao.android.module.mine.view.MallExchangeView;
import com.welronia.zhaofangbao.android.module.mine.view.MyHouseView;
import com.welronia.zhaofangbao.android.module.mine.view.PlatformEntryView;
import com.welronia.zhaofangbao.android.module.mine.view.ServiceExpandView;
import com.welronia.zhaofangbao.android.module.mine.view.ToolsConsultantView;
import com.welronia.zhaofangbao.android.module.mine.view.ToolsNormalView;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.BaseClickHandler;

import app.prefs.GlobalSPUtils;
import app.prefs.CityManager;

/**
 * Presenter for MineFragment; it keeps no state of its own beyond the fragment reference, so
 * buildRoleViews can be called again whenever the user type or city state changes.
 */
public class MineViewPresenter extends BaseClickHandler {

    /**
     * Source of both the binding (container and title views) and the Context every section view is
     * constructed with.
     */
    private final MineFragment fragment;

    public MineViewPresenter(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fetched again for every view rather than cached. Fragment.getContext() returns null while
     * the fragment is detached, so buildRoleViews should only run while it is attached.
     */
    private Context getFragmentContext() {
        return fragment.getContext();
    }

    /**
     * The annotation is required because View.setOnScrollChangeListener exists only from API 23
     * (M). Despite the override's name, this method handles no clicks itself; it only installs the
     * scroll listener, and calling it again replaces the previous listener.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void handleClick() {
        // Fade the title in as the page scrolls down
        fragment.getBinding().scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha grows linearly with scroll distance and reaches 1 after 44 dp. For example, if
            // 44 dp is 132 px, scrollY 66 gives 0.5 and scrollY 132 gives 1.0. The float cast
            // keeps the division fractional so the fade is gradual rather than stepping between 0
            // and 1.
            fragment.getBinding().titleText.setAlpha((float) scrollY / AppUtils.dpToPx(44));
        });
    }

    /**
     * Rebuilds the whole section list for the current role. The switch picks the header and the
     * variant sections, and the order of addView calls is the top-to-bottom order on screen.
     */
    public void buildRoleViews() {
        // A Java switch on a null String throws NullPointerException, so this stored value must be
        // non-null unless the override below replaces it. Labels match case-sensitively, so any
        // other spelling falls to default.
        String userType = GlobalSPUtils.getString("USERTYPE");
        // Before the city manager is initialized the type is forced to "", which matches no case
        // and yields the default layout, whatever role is stored.
        if (!CityManager.getInstance().initialized) {
            userType = "";
        }
        // Clearing first keeps repeated calls from stacking a second copy of every section under
        // the first.
        fragment.getBinding().mineGroup.removeAllViews();
        // Every branch adds the role header first, then ServiceExpandView (which receives the raw
        // type string), then an icon view, then MallExchangeView. Only the later order differs:
        // most roles end with MyHouseView followed by ToolsNormalView.
        switch (userType) {
            // The only branch that puts tools before MyHouseView, and the only one that uses
            // ToolsConsultantView, which is built from the fragment instead of a Context.
            case "consultant":
                fragment.getBinding().mineGroup.addView(new HeaderConsultantView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconConsultantView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsConsultantView(fragment));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                break;
            // Uses the plain icon and tools views; only the header differs from the common layout.
            case "helper":
                fragment.getBinding().mineGroup.addView(new HeaderAnalystHelperView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            // IconAnalystView is built from the fragment rather than a Context, unlike the other
            // icon views.
            case "analyst":
                fragment.getBinding().mineGroup.addView(new HeaderAnalystView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconAnalystView(fragment));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            // Same sections as "analyst" but with the default HeaderNormalView as its header.
            case "analystMic":
                fragment.getBinding().mineGroup.addView(new HeaderNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconAnalystView(fragment));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            // Seven sections: its header is built from the fragment, and it is the only named role
            // that adds PlatformEntryView, placed between MallExchangeView and MyHouseView.
            case "customerService":
                fragment.getBinding().mineGroup.addView(new HeaderCustomerServiceView(fragment));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new PlatformEntryView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            // From here through "houseTrader", each of the eleven cases differs only in its header
            // class. Their remaining five views are identical to the "helper" branch.
            case "housekeeper":
                fragment.getBinding().mineGroup.addView(new HeaderHousekeeperView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            case "packer":
                fragment.getBinding().mineGroup.addView(new HeaderPackerView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            case "financialServicer":
                fragment.getBinding().mineGroup.addView(new HeaderFinanceView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            case "warranter":
                fragment.getBinding().mineGroup.addView(new HeaderWarranterView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            // The "cf"-prefixed roles each have a dedicated header class; their other sections are
            // the common ones.
            case "cfFinancialServicer":
                fragment.getBinding().mineGroup.addView(new HeaderCfFinancialServicerView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            case "cfWarranter":
                fragment.getBinding().mineGroup.addView(new HeaderCfWarranterView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            case "cfMortgagor":
                fragment.getBinding().mineGroup.addView(new HeaderCfMortgagorView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            case "cfAccountant":
                fragment.getBinding().mineGroup.addView(new HeaderCfAccountantView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            case "cfContractSigninger":
                fragment.getBinding().mineGroup.addView(new HeaderCfContractSigningerView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            case "cfNotary":
                fragment.getBinding().mineGroup.addView(new HeaderCfNotaryView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            // The case label "houseTrader" maps to HeaderTradersView, so the label and the class
            // name do not share a stem.
            case "houseTrader":
                fragment.getBinding().mineGroup.addView(new HeaderTradersView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                break;
            // Reached by "" (including the uninitialized-city case) and by any unlisted type.
            // ServiceExpandView still receives that exact string, and PlatformEntryView is
            // appended last, after the tools section.
            default:
                fragment.getBinding().mineGroup.addView(new HeaderNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ServiceExpandView(getFragmentContext(), userType));
                fragment.getBinding().mineGroup.addView(new IconNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MallExchangeView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new MyHouseView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new ToolsNormalView(getFragmentContext()));
                fragment.getBinding().mineGroup.addView(new PlatformEntryView(getFragmentContext()));
                break;
        }
    }
}
