// Stand-in for the AMap 3D map SDK: marker Animation.
package com.amap.api.maps.model.animation;

public abstract class Animation {

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
