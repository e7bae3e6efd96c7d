/*
 * Checks that the customer-service button on the live lottery records page opens a chat. The page
 * is built with liveId 1. The first consultant stored for the default city is read from the
 * backend store, and the started intent must target the chat user activity with that consultant's
 * chatAccount as its id extra.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Live lottery records: 联系客服 opens a chat with the city's customer service */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LiveWinRecordActivityTest {

    @Test
    public void customerServiceOpensAChat() {
        TestBackend.signIn("13800000001");
        // The store is filtered by cityCode, and the first consultant of the default city is taken
        // as the expected chat partner.
        JsonObject service = TestBackend.server().store.select("consultants", o -> Store.DEFAULT_CITY.equals(Store.str(o, "cityCode"))).get(0);
        LiveWinRecordActivity page = Robolectric.buildActivity(LiveWinRecordActivity.class,
                new Intent().putExtra("liveId", "1")).setup().get();

        Ui.click(page, R.id.tv_customer_service);
        // The chat may start only after a backend reply, so the test waits for the intent before
        // taking it.
        TestBackend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatUserActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(Store.str(service, "chatAccount"), chat.getStringExtra("id"));
    }
}
