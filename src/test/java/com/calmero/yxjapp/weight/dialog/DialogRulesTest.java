/*
 * Opens three order dialogs over a Robolectric AppCompatActivity, drives them with clicks and text
 * edits, and checks both what they show and what they hand to their listeners. Each listener
 * appends to the shared chosen list, so a test ends by comparing that list with the expected calls
 * in order, and an empty list proves a listener never fired. click and lastToast come from
 * DialogChoiceTest; the text helper reads any TextView by id.
 */
package com.calmero.yxjapp.weight.dialog;

import static com.calmero.yxjapp.weight.dialog.DialogChoiceTest.click;
import static com.calmero.yxjapp.weight.dialog.DialogChoiceTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.ServiceOrderResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The rules behind the choices: spec and quantity, remark length, service-fee stages. */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {
    /**
     * Collects what the dialogs' listeners hand back, in call order; JUnit makes a new test
     * instance for each test method, so every test starts with it empty.
     */
    private final List<Object> chosen = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Dialogs need an activity context to show, so a fresh, fully set-up one is built before
        // every test.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Builds a spec whose name equals its id, so the list shows the id, with the cost price parsed
     * exactly as a BigDecimal and its number set to 0.
     */
    private static BrandMaterialsInfo.SpecsDTO spec(String id, String cost) {
        BrandMaterialsInfo.SpecsDTO spec = new BrandMaterialsInfo.SpecsDTO();
        spec.setCommoditySpecId(id);
        spec.setName(id);
        spec.setCostPrice(new BigDecimal(cost));
        spec.setNumber(0);
        return spec;
    }

    /**
     * The cast means an id that is missing or names another kind of view fails the test with an
     * exception rather than a failed assertion.
     */
    private static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void addToCartHandsBackSpecAndQuantity() {
        BrandMaterialsInfo info = new BrandMaterialsInfo();
        // The cheapest spec, B, sits in the middle, so the min and max checked below can't come
        // from just the first or last entry.
        info.setSpecs(new ArrayList<>(List.of(spec("A", "5"), spec("B", "3"), spec("C", "8"))));
        ProductAddCardDialog dialog = new ProductAddCardDialog(activity, info);
        // The dialog argument d is not recorded; each entry reads spec id, number, then list
        // index, as in "Cx3@2".
        dialog.setOnClickListener((specsId, number, index, d) -> chosen.add(specsId + "x" + number + "@" + index));
        dialog.show();
        // With no spec flagged the first is chosen; the price range spans all specs.
        assertEquals("5", text(dialog, R.id.product_add_card_tv_money_stage));
        // compareTo rather than equals, since BigDecimal.equals also compares scale.
        assertEquals(0, info.getMinPrice().compareTo(new BigDecimal("3")));
        assertEquals(0, info.getMaxPrice().compareTo(new BigDecimal("8")));

        // Minus at 1 leaves 1, so the count never drops below one; the two pluses that follow take
        // it to 3.
        click(dialog, R.id.product_add_card_tv_minus);
        assertEquals("1", text(dialog, R.id.product_add_card_tv_number));
        click(dialog, R.id.product_add_card_tv_plus);
        click(dialog, R.id.product_add_card_tv_plus);
        // The RecyclerView has no children until it is measured and laid out; a 1080×1920 pass
        // makes all three rows exist, so row 2, spec C, can be clicked.
        RecyclerView specs = dialog.findViewById(R.id.product_add_card_specs_recycler_view);
        specs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        specs.layout(0, 0, 1080, 1920);
        specs.getChildAt(2).performClick();
        assertEquals("8", text(dialog, R.id.product_add_card_tv_money_stage));
        click(dialog, R.id.product_add_card_tv_confirm);
        assertEquals(List.of("Cx3@2"), chosen);
    }

    @Test
    public void addToCartWithoutSpecsAsksForOne() {
        BrandMaterialsInfo info = new BrandMaterialsInfo();
        // No specs are set at all; the third argument replaces the confirm button's label, as the
        // next assertion checks.
        ProductAddCardDialog dialog = new ProductAddCardDialog(activity, info, "立即购买");
        dialog.setOnClickListener((specsId, number, index, d) -> chosen.add(specsId));
        dialog.show();
        assertEquals("立即购买", text(dialog, R.id.product_add_card_tv_confirm));
        // With nothing to choose, confirm only shows a toast and the listener is never called.
        click(dialog, R.id.product_add_card_tv_confirm);
        assertEquals("请选择规格", lastToast());
        assertTrue(chosen.isEmpty());
    }

    @Test
    public void remarksAreCappedAndRequired() {
        OrderRemarksDialog dialog = new OrderRemarksDialog(activity, 5, "");
        dialog.setOnClickListeners(chosen::add);
        dialog.show();
        // This view holds only the limit part of the counter; the typed count sits in a separate
        // view read further down.
        assertEquals("/5", text(dialog, R.id.order_remarks_tv_event_describe));
        click(dialog, R.id.order_remarks_tv_confirm);
        assertEquals("请添加备注信息", lastToast());

        EditText remarks = dialog.findViewById(R.id.order_remarks_et);
        // Inserting one character at a time at the cursor, as typing does, lets the dialog check
        // each change as it happens.
        for (char c : "12345".toCharArray()) {
            remarks.getText().insert(remarks.getSelectionEnd(), String.valueOf(c));
        }
        assertEquals("5", text(dialog, R.id.order_remarks_tv_event_describe_num));
        // A sixth character is refused with a toast, and the text stays at the five already typed.
        remarks.getText().insert(remarks.getSelectionEnd(), "6");
        assertEquals("只能输入5个字符", lastToast());
        assertEquals("12345", text(dialog, R.id.order_remarks_et));
        click(dialog, R.id.order_remarks_tv_confirm);
        assertEquals(List.of("12345"), chosen);
    }

    /**
     * Builds an order with the given remaining ratio and paidStages blank payment records, shows
     * its dialog, and records each listener call as isConfirm:ratio:lastPay. With no paid stages
     * the order gets Collections.emptyList, which cannot be added to.
     */
    private PlatformServiceDialog serviceFee(int remainderRatio, int paidStages) {
        ServiceOrderResponse order = new ServiceOrderResponse();
        order.setRemainderPaymentRatio(remainderRatio);
        List<ServiceOrderResponse.PaymentRecordInfo> records = new ArrayList<>();
        for (int i = 0; i < paidStages; i++) {
            records.add(new ServiceOrderResponse.PaymentRecordInfo());
        }
        order.setPaymentRecords(paidStages == 0 ? Collections.emptyList() : records);
        PlatformServiceDialog dialog = new PlatformServiceDialog(activity, order);
        dialog.setOnItemClickListener((isConfirm, ratio, lastPay) -> chosen.add(isConfirm + ":" + ratio + ":" + lastPay));
        dialog.show();
        return dialog;
    }

    @Test
    public void serviceFeeRatioFollowsTheChosenStage() {
        // Each case uses a new dialog on the same activity; chosen gathers their four answers in
        // the order the buttons are pressed.
        PlatformServiceDialog first = serviceFee(100, 0);
        // With nothing paid, the second dot asks for 70 and is not the last payment, giving
        // "true:70:false".
        click(first, R.id.platform_service_dialog_im_dh2);
        click(first, R.id.platform_service_dialog_tv_confirm);
        PlatformServiceDialog all = serviceFee(100, 0);
        // The third dot with nothing paid takes the full 100 and marks it as the last payment.
        click(all, R.id.platform_service_dialog_im_dh3);
        click(all, R.id.platform_service_dialog_tv_confirm);
        // At stage 2 the second dot is locked and the default is the next 40.
        PlatformServiceDialog second = serviceFee(70, 1);
        click(second, R.id.platform_service_dialog_im_dh2);
        // Cancel still calls the listener, with isConfirm false and the default 40, since the
        // click on the locked dot left the ratio as it was.
        click(second, R.id.platform_service_dialog_tv_cancel);
        // With 70 still owed, the third dot pays those 70.
        PlatformServiceDialog rest = serviceFee(70, 1);
        click(rest, R.id.platform_service_dialog_im_dh3);
        click(rest, R.id.platform_service_dialog_tv_confirm);
        assertEquals(List.of("true:70:false", "true:100:true", "false:40:false", "true:70:true"), chosen);
    }
}
