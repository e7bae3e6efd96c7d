/*
 * The outer class holds only a nested Lombok data class, and that nested class has no fields.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

public class EvaluatingPage {

    @Data
    public static class EvaluatingItem {
    }
}
