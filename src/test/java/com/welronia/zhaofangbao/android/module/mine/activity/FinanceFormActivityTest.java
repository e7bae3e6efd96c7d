/*
 * Signs in one user, types a different phone into the finance form's phone input through its
 * binding, taps the get-code text and waits until the Store has issued a code for the typed
 * number.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Finance advisor entry form: a phone other than the account's gets a verification code */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FinanceFormActivityTest {

    @Test
    public void getCodeSendsACodeToTheTypedPhone() {
        TestBackend.signIn("13800000001");
        FinanceFormActivity form = Robolectric.buildActivity(FinanceFormActivity.class).setup().get();
        // 13900000081 differs from the signed-in 13800000001, so a code issued for it shows the
        // form used the typed phone and not the account's.
        form.getBinding().phoneNumInput.setText("13900000081");

        Ui.click(form.getBinding().getCheckNumText);
        TestBackend.await(() -> TestBackend.server().store.issuedCode("13900000081") != null);
    }
}
