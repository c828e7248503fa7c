package com.calmero.yxjapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.message.CustomerServiceCenterActivity;
import com.calmero.yxjapp.ui.activity.setting.CitySelectActivity;
import com.calmero.yxjapp.ui.adapter.CustomerServiceCenterAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The start's screens at work: the service centre answers, the city picker hands its city back to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void theServiceCentreAnswersACommonProblemAndATypedOne() {
        CustomerServiceCenterActivity activity = Robolectric.buildActivity(CustomerServiceCenterActivity.class).setup().get();
        RecyclerView problems = ((CustomerServiceCenterAdapter.ViewHolder) activity.binding.recyclerView
                .findViewHolderForAdapterPosition(0)).topRecyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        problems.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("如何申请退款？", activity.adapter.getItem(1).getContent());
        assertTrue(activity.adapter.getItem(2).getContent().contains("申请售后"));

        activity.binding.editText.setText("能开发票吗");
        activity.binding.sendText.performClick();
        assertEquals(2, activity.adapter.getItem(3).getType());
        assertEquals(activity.getString(R.string.customer_service_artificial_tip), activity.adapter.getItem(4).getContent());
    }

    @Test
    public void aPickedCityReachesTheHomeTab() throws Exception {
        AppRun.startStandIns();
        MainActivity main = AppRun.start();
        Constants.needLocation = false;
        main.homeFragment.binding.linearLayoutThird.performClick();
        ShadowActivity.IntentForResult picking = shadowOf(main).getNextStartedActivityForResult();
        CitySelectActivity picker = Robolectric.buildActivity(CitySelectActivity.class, picking.intent).setup().get();
        picker.binding.clearEditText.setText("西安");
        shadowOf(Looper.getMainLooper()).idle();
        picker.searchFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("西安市", ((TextView) main.homeFragment.binding.textViewFirst).getText().toString());
        assertEquals("陕西省", Constants.selectedProvince);
    }
}
