/*
 * Checks, through a Robolectric EditText, that CashierInputFilter turns away any edit that breaks
 * the amount rules: digits only, one point at most, two decimals at most, no point first, and no
 * digit after a lone leading zero.
 */
package com.calmero.component.view;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {
    @Test
    public void amountKeepsDigitsOnePointTwoDecimalsAndNoLeadingZero() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new CashierInputFilter()});
        // {text before, typed, text after}
        String[][] cases = {
                {"", "120", "120"}, {"12", ".5", "12.5"}, {"12.5", "6", "12.56"}, {"12.56", "7", "12.56"},
                {"12.5", ".", "12.5"}, {"", ".", ""}, {"0", "5", "0"}, {"0", ".05", "0.05"}, {"", "1a", ""},
        };
        for (String[] c : cases) {
            editText.setText(c[0]);
            // append goes through the filters, so a refused insertion leaves c[0] as it was; with
            // "1a", the single bad letter drops the whole edit.
            editText.append(c[1]);
            assertEquals(c[0] + " + " + c[1], c[2], editText.getText().toString());
        }
        // A replacement that would break the rules leaves the text as it was.
        editText.setText("12.56");
        // Replacing "12" with "." would give ".56", which starts with a point.
        editText.getText().replace(0, 2, ".");
        assertEquals("12.56", editText.getText().toString());
    }
}
