// Stand-in for youth banner 1.4 OnBannerListener: a tap on page position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
