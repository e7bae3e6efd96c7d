/*
 * Shows a profile screen with a round avatar and a name passed in through start, a back button,
 * and a report button that opens a picker of report reasons. onCreate reads the system status bar
 * and navigation bar heights first, because initViews uses them to size the title bar and to keep
 * the scroll view and the contact label above the navigation bar. The opener extra decides whether
 * leaving the screen starts the intent of App.liveDetailActivity again. Each time the screen
 * resumes it may show the nickname dialog.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;

import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;

public class GroupChatUserMineActivity extends AppCompatActivity implements View.OnClickListener  {
    /**
     * Fallback pixel heights, kept only when onCreate cannot find the system dimension. A
     * navigation bar height of 0 adds no extra inset.
     */
    int statusBarHeight = 60;
    int navigationBarHeight = 0;

    /**
     * Read from the "opener" extra, which start never sets, so a screen opened through start sees
     * false.
     */
    private boolean opener = false;
    private String headPic;
    private String name;

    public static void start(Activity c, String headPic, String name) {
        Intent intent = new Intent(c, GroupChatUserMineActivity.class);
        intent.putExtra("headPic", headPic);
        intent.putExtra("name", name);
        c.startActivity(intent);
    }

    private void showNickNameDialogIfNeeded() {
        // The dialog appears only when the user type is not "consultant", CityManager is
        // initialized and the stored flag is "1". The tag lookup stops a second copy from being
        // added on each onResume.
        if ( !GlobalSPUtils.getString( "USERTYPE" ).equals( "consultant" ) ) {
            if ( CityManager.getInstance().initialized ) {
                if ( "1".equals( GlobalSPUtils.getString( "ISUPDATENIKENAME" ) )
                        && getSupportFragmentManager().findFragmentByTag( "nick_name_set" ) == null ) {
                    NickNameSetDialogFgm.newInstance().show( getSupportFragmentManager(), "nick_name_set" );
                }
            }
        }
    }

    private void initBackButton(){
        // This listener calls finish directly and does not check opener the way onBackPressed
        // does.
        findViewById(R.id.iv_analyst_back).setOnClickListener( view -> {
            finish();
        } );
    }

    private void initViews() {
        ImageView iv_head = findViewById(R.id.iv_head);
        TextView tv_name = findViewById(R.id.tv_name);

        TextView tv_contact_ta = findViewById(R.id.tv_contact_ta);

        ScrollView analyst_mine_scroll_view = findViewById(R.id.analyst_mine_scroll_view);

        View view = findViewById(R.id.analyst_mine_title_view);

        //分析师举报
        View reportButton = findViewById(R.id.iv_jvbao_btn);
        // The report button is the only view that uses this activity as its click listener.
        reportButton.setOnClickListener(this);

        tv_name.setText(name);
        //设置头像
        Glide.with( App.getInstance() )
                .load(headPic )
                .apply( RequestOptions.noTransformation().circleCrop() )
                .into( iv_head );

        tv_name.setText(name);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The title bar height is dpToPx(50) plus the status bar height. For example, if
        // dpToPx(50) gives 150 and the status bar is 72 px, the height is 222 px.
        layoutParams.height = AppUtils.dpToPx(50) + statusBarHeight;

        ((RelativeLayout.LayoutParams) analyst_mine_scroll_view.getLayoutParams()).setMargins(0, 0, 0, AppUtils.dpToPx(50) + navigationBarHeight);
        ((RelativeLayout.LayoutParams) tv_contact_ta.getLayoutParams()).bottomMargin = AppUtils.dpToPx(5) + navigationBarHeight;
    }


    @Override
    public void onBackPressed() {

        // When opener is true and a live detail activity is recorded, its intent is started again
        // before the normal back handling closes this screen.
        if (opener) {
            if (App.liveDetailActivity != null) {
                startActivity(App.liveDetailActivity.getIntent());
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view){
        switch(view.getId()){
            case R.id.iv_analyst_back:
                if (opener) {
                    if (App.liveDetailActivity != null) {
                        startActivity(App.liveDetailActivity.getIntent());
                    }
                }
                finish();
                break;
            case R.id.iv_jvbao_btn:
                // Whichever reason the user picks, the handler shows the same confirmation alert.
                final ArrayList<String> options = new ArrayList<>();
                options.add("内容不适");
                options.add("低俗色情");
                options.add("广告软文");
                options.add("涉嫌违法犯罪");
                options.add("侵权（抄袭、侵犯名誉等）");
                OptionPickerUtils.showOptionPicker(this, options, "", "选择举报类型", new OptionPickerUtils.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(String value) {
                        AppMsgUtils.showAlert(com.welronia.zhaofangbao.android.module.home.GroupChatUserMineActivity.this,"您的举报已收到，我们会尽快处理!");
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_and_admin2);
        // Registered in both lists. onDestroy removes it from both.
        App.getActivityStack().add(this);
        App.openActivities.add(this);

        // getIdentifier returns 0 when the resource is not found, and the default heights stay in
        // that case.
        int statusBarIdentifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int naviIdentifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (statusBarIdentifier > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(statusBarIdentifier);
        }
        if (naviIdentifier > 0) {
            navigationBarHeight = getResources().getDimensionPixelSize(naviIdentifier);
        }
        // The navigation bar height is forced to 0 whenever hasNavigationBarLegacy reports false,
        // whatever the dimension said.
        if (!AppUtils.hasNavigationBarLegacy(this)) {
            navigationBarHeight = 0;
        }

        opener = getIntent().getBooleanExtra("opener", false);
        headPic =getIntent().getStringExtra("headPic");
        name =getIntent().getStringExtra("name");

        // initViews must run after the bar heights and the extras are read, because it uses all of
        // them.
        initViews();
        initBackButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getActivityStack().remove(this);
        App.openActivities.remove(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The check runs in onResume, not in onCreate, so it is made again each time the user
        // comes back to this screen.
        showNickNameDialogIfNeeded();
    }
}
