/*
 * Final, empty subclass that takes all its behavior from BaseLaunchActivity.
 */
package com.umeng.message;

public final class LaunchActivity extends BaseLaunchActivity {
}
