/*
 * Empty class with no members beyond those inherited from Object.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

public class FavoriteResult {
}
