/*
 * Opens each dialog on a Robolectric activity, clicks its views directly, and checks what reaches
 * the listener. The check is on the listener's value, whether the dialog stays open, and which
 * toast explains a refusal. Every listener adds to chosen, so a refused input leaves it unchanged.
 * lastToast idles the main looper first, so a toast posted by a click is visible to the check.
 */
package com.calmero.yxjapp.weight.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Dialogs hand the user's choice back to their caller. */
@RunWith(RobolectricTestRunner.class)
public class DialogChoiceTest {
    /**
     * Stays empty while a dialog refuses input, so an empty list proves nothing was handed back.
     */
    private final List<Object> chosen = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise the toast's view is read as a
        // TextView.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** Both number dialogs share one layout. */
    private static void confirmNumber(Dialog dialog, String number) {
        type(dialog, R.id.dialog_shopping_cart_number_select_et, number);
        click(dialog, R.id.dialog_shopping_cart_number_select_tv_confirm);
    }

    @Test
    public void numberSelectHandsBackTheTypedNumber() {
        ShoppingCartNumberSelectDialog dialog = new ShoppingCartNumberSelectDialog(activity, "3");
        dialog.setOnItemClickListener(chosen::add);
        dialog.show();
        // The number passed to the constructor fills the field when the dialog opens.
        assertEquals("3", ((EditText) dialog.findViewById(R.id.dialog_shopping_cart_number_select_et)).getText().toString());

        confirmNumber(dialog, "");
        // An empty entry only shows a toast, and the dialog stays open.
        assertEquals("请输入数量", lastToast());
        assertTrue(dialog.isShowing());

        confirmNumber(dialog, "12");
        // The listener receives an Integer, not the typed string.
        assertEquals(List.of(12), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void afterSalesNumberMustLieBetweenOneAndTheBoughtCount() {
        // The bought count of 3 is the upper bound, and "退货" appears in the toasts' text.
        AfterSalesReturnsRefundsSelectNumberDialog dialog = new AfterSalesReturnsRefundsSelectNumberDialog(activity, "1", 3, "退货");
        dialog.setOnItemClickListener(chosen::add);
        dialog.show();
        confirmNumber(dialog, "0");
        // Both bounds are inclusive: 0 is refused below and 4 above, while 3 is accepted.
        assertEquals("退货件数不能小于1件", lastToast());
        confirmNumber(dialog, "4");
        assertEquals("退货件数不能大于3件", lastToast());
        assertTrue(chosen.isEmpty());
        assertTrue(dialog.isShowing());

        confirmNumber(dialog, "3");
        assertEquals(List.of(3), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bottomSelectReportsTheTappedRow() {
        CommonTypeBottomSelectDialog dialog = new CommonTypeBottomSelectDialog(activity, new String[]{"业主", "设计师", "工长"});
        dialog.setOnItemClickListener(chosen::add);
        dialog.show();
        RecyclerView rows = dialog.findViewById(R.id.popup_common_type_bottom_select_recycler_view);
        // Measured with full-screen bounds so that all three rows are laid out as children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(3, rows.getChildCount());
        Button second = rows.getChildAt(1).findViewById(R.id.popup_common_type_bottom_select_item_btn);
        assertEquals("设计师", second.getText().toString());

        second.performClick();
        // The listener gets the tapped row's index, not its text, and the dialog closes.
        assertEquals(List.of(1), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payDialogHandsBackTheChosenMethod() {
        OrderPayDialog dialog = new OrderPayDialog(activity);
        dialog.setOnClickListener((isYes, payType, d) -> chosen.add(isYes + ":" + payType));
        dialog.show();
        click(dialog, R.id.order_pay_rel_close);
        // Close reports false with an empty pay type, yet the dialog stays open.
        assertEquals(List.of("false:"), chosen);
        assertTrue(dialog.isShowing());

        click(dialog, R.id.order_pay_rel_wx);
        click(dialog, R.id.order_pay_rel_zfb);
        // The two pay choices exclude each other, and the last row clicked stays checked.
        assertTrue(((CheckBox) dialog.findViewById(R.id.order_pay_cb_zfb)).isChecked());
        assertFalse(((CheckBox) dialog.findViewById(R.id.order_pay_cb_wx)).isChecked());
        click(dialog, R.id.order_pay_rel_wx);
        click(dialog, R.id.order_pay_tv_confirm);
        // Confirm reports true with "wx", the last choice, and closes the dialog.
        assertEquals(List.of("false:", "true:wx"), chosen);
        assertFalse(dialog.isShowing());
    }
}
