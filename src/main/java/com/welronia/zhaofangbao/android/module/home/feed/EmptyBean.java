/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

public class EmptyBean {
}
