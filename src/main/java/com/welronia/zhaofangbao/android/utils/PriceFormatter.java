/*
 * Formats data with exactly two decimals under Locale.US, so the separator is a dot, then appends
 * symbol: 3.456 with "%" gives "3.46%"; non-numeric data throws.
 */
package com.welronia.zhaofangbao.android.utils;

import android.annotation.SuppressLint;

import java.util.Locale;

/** 金额格式化辅助类 */
public class PriceFormatter {

  @SuppressLint("DefaultLocale")
  public static String formatPrice(Object data , String symbol) {

    return String.format(Locale.US, "%.2f", data)
        + symbol
        ;
  }
}
