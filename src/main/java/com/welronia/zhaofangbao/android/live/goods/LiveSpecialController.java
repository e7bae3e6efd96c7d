/*
 * Shows the special-offer entry above the live view; tapping it opens a CouponDialog2 seeded with
 * the room's live id through the activity's dialog list.
 */
package com.welronia.zhaofangbao.android.live.goods;

import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.view.CouponDialog2;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;

public class LiveSpecialController {
    private final LiveDetailActivity activity;

    private final View specialView;

    public LiveSpecialController(LiveDetailActivity activity) {
        this.activity = activity;
        specialView = activity.findViewById(R.id.live_special);
    }

    public void showSpecialDialog(String content) {
        CouponDialog2 dialog = new CouponDialog2(activity);
        dialog.setData(content);
        activity.dialogs.add(dialog);
    }

    public void showSpecialEntry() {
        // A Z of 1001 keeps the entry below the coupon card at 1005 and the tip overlay at 1111.
        specialView.setZ(1001);
        specialView.setVisibility(View.VISIBLE);

        activity.findViewById(R.id.iv_qiang).setOnClickListener(v -> {
            // Taps are ignored while playMode is 0; otherwise the entry hides before the dialog is
            // queued.
            if (activity.playMode == 0) return;
            activity.findViewById(R.id.live_special).setVisibility(View.GONE);
            showSpecialDialog(activity.liveId);
        });
    }
}
