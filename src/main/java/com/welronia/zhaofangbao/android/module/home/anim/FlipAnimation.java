/*
 * Turns a view one full turn about the vertical line through its centre, speeding up as it goes.
 * initialize stores the centre and fixes the duration and interpolator, and applyTransformation
 * then builds each frame's matrix from the shared Camera.
 */
package com.welronia.zhaofangbao.android.module.home.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Flips the view one full turn around its vertical axis.
 */

public class FlipAnimation extends Animation {
    Camera camera = new Camera();
    int centerX;
    int centerY;

    @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
        final Matrix matrix = t.getMatrix();
        camera.save();
        // At interpolatedTime 0.5 the view has turned 180 degrees and shows its back edge-on
        // mirrored; at 1.0 it is back where it started.
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        // Moving the centre to the origin before the camera rotation and back after it makes the
        // view pivot on its middle rather than its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }

    @Override public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = height / 2;
        setDuration(1000);
        setInterpolator(new AccelerateInterpolator());
    }
}
