/*
 * Keeps a reference to the service hall screen for click handling and adds no behaviour of its
 * own.
 */
package com.welronia.zhaofangbao.android.module.home.list;

import com.welronia.zhaofangbao.android.module.home.activity.ServiceHallActivity;
import com.welronia.zhaofangbao.base.BaseClickHandler;

public class ServiceHallPresenter extends BaseClickHandler {

    private ServiceHallActivity activity;

    public ServiceHallPresenter(ServiceHallActivity activity) {
        this.activity = activity;
    }
}
