package com.welronia.zhaofangbao.android.module.build;

import lombok.Data;

/**
 * 表头的一列：房号标题，单元名的一段（label），以及 label 的对齐方式
 * （"r" 靠右，"l" 靠左，"rl"/"rl1"/"rl2" 居中）。
 */
@Data
public class RoomRow {
    private String title;
    private String label;
    private String align;
}
