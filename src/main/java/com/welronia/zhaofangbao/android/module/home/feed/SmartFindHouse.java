/*
 * Lombok @Data generates accessors for one boolean and two query objects.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmartFindHouse implements Serializable {

    /**
     * Lombok names this boolean's accessors isNewHouse() and setNewHouse(), dropping the field's
     * is prefix.
     */
    private boolean isNewHouse;
    //新房
    private SmartNewHouse newHouse;
    //二手房
    private SmartSecondHouse secondHandHouse;


}
