/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package com.welronia.zhaofangbao.android.module.builds;

public class BuildsPlaceholder {
}
