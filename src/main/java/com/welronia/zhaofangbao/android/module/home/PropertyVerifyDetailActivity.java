/*
 * Shows the result of a property certificate check, either as a scrollable detail panel filled
 * from a PropertyCertInfo or as a failure panel. Callers go through start, which packs the info
 * and a type code into the intent. initData reads them back, chooses which panel is visible and,
 * on success, passes the info to fillDetail. fillDetail writes each text view with "--" for
 * missing values and builds two composed strings, the top summary and the floor line. The
 * verify-again view sends the user to PropertyVerificationActivity.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.PropertyCertInfo;

public class PropertyVerifyDetailActivity extends BaseTitleBarActivity {

    /**
     * The extra keys "propertyVerify" and "type" must match the ones initData reads. info is read
     * back with getSerializableExtra, and type must be "1" or "2" for a panel to be chosen.
     */
    public static void start(Activity context, PropertyCertInfo info, String type) {
        Intent intent = new Intent(context, PropertyVerifyDetailActivity.class);
        intent.putExtra("propertyVerify", info);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Type code copied from the intent in initData; nothing else in this class reads it.
     */
    private String type;

    /**
     * Opens a new verification through PropertyVerificationActivity's own entry point; this screen
     * is not finished here.
     */
    @OnClick(R.id.tv_verification_again)
    public void onViewClicked(View view) {
        PropertyVerificationActivity.startVerification(activity);
    }

    /**
     * These fields are assigned by PropertyVerifyDetailActivity_ViewBinding, so their names and
     * types must stay in step with the lookups there.
     */
    @BindView(R.id.tv_hybm)
    TextView tv_hybm;
    @BindView(R.id.tv_cqzlx)
    TextView tv_cqzlx;
    @BindView(R.id.tv_cqzbh)
    TextView tv_cqzbh;
    @BindView(R.id.tv_cqrxm)
    TextView tv_cqrxm;
    @BindView(R.id.tv_cqrzjlx)
    TextView tv_cqrzjlx;
    @BindView(R.id.tv_cqrzjhm)
    TextView tv_cqrzjhm;
    @BindView(R.id.tv_hx)
    TextView tv_hx;
    @BindView(R.id.tv_scjzmj)
    TextView tv_scjzmj;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_jzjg)
    TextView tv_jzjg;
    @BindView(R.id.tv_fwyt)
    TextView tv_fwyt;
    @BindView(R.id.tv_cx)
    TextView tv_cx;
    @BindView(R.id.tv_sfdy)
    TextView tv_sfdy;
    @BindView(R.id.tv_xqmc)
    TextView tv_xqmc;
    @BindView(R.id.sv_success)
    ScrollView sv_success;
    @BindView(R.id.rl_fail)
    RelativeLayout rl_fail;
    @BindView(R.id.tv_top)
    TextView tv_top;

    @Override
    public int getLayoutId() {
        return R.layout.activity_property_verify_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleBar(-1, R.string.property_verification, -1, R.drawable.nav_back, -1);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            // "1": verification succeeded, "2": verification failed
            switch (type) {
                case "1":
                    sv_success.setVisibility(View.VISIBLE);
                    rl_fail.setVisibility(View.GONE);
                    // The info extra is read only on success; on failure it is ignored.
                    PropertyCertInfo info = (PropertyCertInfo) getIntent().getSerializableExtra("propertyVerify");
                    fillDetail(info);
                    break;
                case "2":
                    sv_success.setVisibility(View.GONE);
                    rl_fail.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void fillDetail(PropertyCertInfo info) {
        // A null info leaves every text view with its layout text, even though the success panel
        // has already been made visible.
        if(info == null){
            return;
        }
        String sfdy = "";
        // Only the exact string "是" counts; null, empty or any other value takes the else branch.
        // For example, sfdy "是" with a null sfczcf gives the top line "产权有效丨有抵押丨无查封".
        if(info.getSfdy() != null && info.getSfdy().equals("是")){
            sfdy = "有抵押丨";
        } else {
            sfdy = "无抵押丨";
        }

        String czcf = "";
        if(info.getSfczcf() != null && info.getSfczcf().equals("是")){
            czcf = "有查封";
        } else {
            czcf = "无查封";
        }

        tv_top.setText("产权有效丨" + sfdy + czcf);

        // Each field from here on follows the same rule: null or empty shows "--", and anything
        // else is shown exactly as given.
        if(info.getHybm() != null && !info.getHybm().equals("")){
            tv_hybm.setText(info.getHybm());
        } else {
            tv_hybm.setText("--");
        }

        if(info.getCqzlx() != null && !info.getCqzlx().equals("")){
            tv_cqzlx.setText(info.getCqzlx());
        } else {
            tv_cqzlx.setText("--");
        }

        if(info.getCqzbh() != null && !info.getCqzbh().equals("")){
            tv_cqzbh.setText(info.getCqzbh());
        } else {
            tv_cqzbh.setText("--");
        }

        if(info.getCqrxm() != null && !info.getCqrxm().equals("")){
            tv_cqrxm.setText(info.getCqrxm());
        } else {
            tv_cqrxm.setText("--");
        }

        if(info.getCqrzjlx() != null && !info.getCqrzjlx().equals("")){
            tv_cqrzjlx.setText(info.getCqrzjlx());
        } else {
            tv_cqrzjlx.setText("--");
        }

        if(info.getCqrzjhm() != null && !info.getCqrzjhm().equals("")){
            tv_cqrzjhm.setText(info.getCqrzjhm());
        } else {
            tv_cqrzjhm.setText("--");
        }

        if(info.getHx() != null && !info.getHx().equals("")){
            tv_hx.setText(info.getHx());
        } else {
            tv_hx.setText("--");
        }

        if(info.getScjzmj() != null && !info.getScjzmj().equals("")){
            tv_scjzmj.setText(info.getScjzmj());
        } else {
            tv_scjzmj.setText("--");
        }

        // The two floor parts are defaulted separately and then joined, so szc "5" with an empty
        // zcs shows "5/--层".
        String curZc = "";
        if(info.getSzc() != null && !info.getSzc().equals("")){
            curZc = info.getSzc();
        } else {
            curZc = "--";
        }

        String zcs = "";
        if(info.getZcs() != null && !info.getZcs().equals("")){
            zcs = info.getZcs();
        } else {
            zcs = "--";
        }

        tv_floor.setText(curZc + "/" + zcs + "层");

        if(info.getCx() != null && !info.getCx().equals("")){
            tv_cx.setText(info.getCx());
        } else {
            tv_cx.setText("--");
        }

        if(info.getJzjg() != null && !info.getJzjg().equals("")){
            tv_jzjg.setText(info.getJzjg());
        } else {
            tv_jzjg.setText("--");
        }

        if(info.getFwyt() != null && !info.getFwyt().equals("")){
            tv_fwyt.setText(info.getFwyt());
        } else {
            tv_fwyt.setText("--");
        }

        // Unlike the top summary, this view shows the raw sfdy value, so a value other than "是"
        // still appears here as it is.
        if(info.getSfdy() != null && !info.getSfdy().equals("")){
            tv_sfdy.setText(info.getSfdy());
        } else {
            tv_sfdy.setText("--");
        }

        if(info.getXqmc() != null && !info.getXqmc().equals("")){
            tv_xqmc.setText(info.getXqmc());
        } else {
            tv_xqmc.setText("--");
        }
    }
}
