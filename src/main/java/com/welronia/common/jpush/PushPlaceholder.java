/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.welronia.common.jpush;

public class PushPlaceholder {}
