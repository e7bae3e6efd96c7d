/*
 * Round-trips a one-element RedPacketWinner list through PreferenceUtils under one key and checks
 * the nickname survives, so saveList and getList must agree on the stored form. The nickname is
 * non-ASCII text, so that form must keep such text intact.
 */
package com.welronia.zhaofangbao.android.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.welronia.zhaofangbao.android.entry.RedPacketWinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    @Test
    public void aSavedListReadsBackAsItsBeans() {
        Application app = RuntimeEnvironment.getApplication();
        RedPacketWinner winner = new RedPacketWinner();
        winner.setNickName("张三");
        PreferenceUtils.saveList(app, "winners", Collections.singletonList(winner));

        List<RedPacketWinner> read = PreferenceUtils.getList(app, "winners", RedPacketWinner.class);
        assertEquals("张三", read.get(0).getNickName());
    }
}
