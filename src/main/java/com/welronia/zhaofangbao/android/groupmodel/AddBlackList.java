/*
 * Empty class that declares no fields, constructors or methods of its own.
 */
package com.welronia.zhaofangbao.android.groupmodel;

public class AddBlackList {
}
