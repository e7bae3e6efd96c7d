/*
 * Empty type with no fields or methods; it carries no data.
 */
package com.welronia.zhaofangbao.android.entry;

public class EmptyBean {
}
