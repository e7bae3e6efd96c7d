package com.welronia.common.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The publish screens' price field takes at most six integer digits and two decimals. */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputWatcherTest {

    private final EditText price = new EditText(RuntimeEnvironment.getApplication());

    /** Types each character at the cursor, as a keyboard does. */
    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            price.getText().insert(price.getSelectionStart(), String.valueOf(key));
        }
    }

    @Test
    public void extraDigitsAreDropped() {
        price.addTextChangedListener(new DecimalInputWatcher(price));
        type("1234567");
        assertEquals("123456", price.getText().toString());
        type(".995");
        assertEquals("123456.99", price.getText().toString());

        // a seventh integer digit typed before the dot is dropped too
        price.setSelection(3);
        type("8");
        assertEquals("123456.99", price.getText().toString());
    }

    @Test
    public void aPriceFilledInWholeIsCutToo() {
        price.addTextChangedListener(new DecimalInputWatcher(price));
        // a picked room fills the field in one go, with no cursor in it yet
        price.setText("85.125");
        assertEquals("85.12", price.getText().toString());
    }
}
