/*
 * Interface with one method, dispatch, whose annotation names two activity classes as the routing
 * targets.
 */
package com.welronia.common.utils;

import com.welronia.zhaofangbao.android.module.home.SecondHandHouseActivity2;
import com.welronia.zhaofangbao.android.module.home.SpecialOfferHousingResourceActivity2;

import app.router.config.annotation.TargetActivities;

public interface ActivityRouter {
    @TargetActivities(activitys = {SecondHandHouseActivity2.class
            , SpecialOfferHousingResourceActivity2.class})
    void dispatch();
}
