package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.support.v7.app.AppCompatActivity;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.JmShot;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JmDebugTest {
    void show(String name) throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment f = new MineFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        for (int i = 0; i < 40; i++) { shadowMainLooper().idle(); Thread.sleep(50); }
        System.out.println("JM " + name + ": " + Ui.texts(a));
        JmShot.shot(a.getWindow().getDecorView(), name);
    }
    @Test
    public void debug() throws Exception {
        TestBackend.start();
        show("mine-out");
        TestBackend.signIn("13800000001");
        show("mine-normal");
        TestBackend.signIn("13800000002");
        show("mine-consultant");
        TestBackend.signIn("13800000003");
        show("mine-analyst");
    }
}
