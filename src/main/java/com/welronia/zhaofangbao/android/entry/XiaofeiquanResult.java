package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class XiaofeiquanResult {
    private List<XiaofeiquanItem> val;

    @Data
    public static class XiaofeiquanItem {
        private String id;
        private String useNotice;
        private boolean haveExplain;
    }
}
