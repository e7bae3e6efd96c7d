package com.welronia.zhaofangbao.android;

/**
 * 自定义控件读取属性用的 styleable 数组（属性在 res/values/attrs.xml 的 declare-styleable 里）。
 * 数组里属性的先后就是控件里 TypedArray 的下标，必须按属性 id 从小到大排列（同一控件的属性名按字母序声明）。
 */
public final class AppStyleables {

    public static final class ViewStyleables {

        public static final int[] RoundImageView = {R.attr.riv_circle, R.attr.riv_cornerRadius};

        public static final int[] UnderLineTextView = {R.attr.ultv_gravity, R.attr.ultv_hasUnderline,
                R.attr.ultv_lineColor, R.attr.ultv_lineWidth, R.attr.ultv_text, R.attr.ultv_textColor,
                R.attr.ultv_textSize};

        public static final int[] CountDownButton = {R.attr.cdb_countText, R.attr.cdb_disabledColor,
                R.attr.cdb_disabledText, R.attr.cdb_enabledColor, R.attr.cdb_millisInFuture,
                R.attr.cdb_millisInterval};

        public static final int[] StarRankView = {R.attr.srv_count, R.attr.srv_distance,
                R.attr.srv_drawableEmpty, R.attr.srv_drawableFill, R.attr.srv_size};
    }
}
