package com.welronia.zhaofangbao.android.module.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;

/** debug only: saves a PNG of a view */
public final class JmShot {
    public static void shot(View root, String name) {
        try {
            if (root.getWidth() == 0) return;
            Bitmap b = Bitmap.createBitmap(root.getWidth(), Math.min(root.getHeight(), 4000), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File f = new File("/tmp/jm-shots/" + name + ".png");
            f.getParentFile().mkdirs();
            try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        } catch (Exception e) { e.printStackTrace(); }
    }
}
