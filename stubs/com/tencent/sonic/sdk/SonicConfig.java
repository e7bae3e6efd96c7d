// Stand-in for VasSonic: SonicConfig.
package com.tencent.sonic.sdk;

public class SonicConfig {

    public static class Builder {
        /**
         * The builder holds no settings here, unlike VasSonic's builder.
         */
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
