package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertFalse;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.activity.product.AddAddressActivity;
import com.calmero.yxjapp.ui.activity.product.AddressListActivity;

import org.junit.Test;

public class AddressActivitiesTest extends ScreenTest {

    @Test
    public void anAddressAddedIsListed() throws Exception {
        login();
        AddressListActivity list = open(AddressListActivity.class, null);
        // The empty-list hint shows only once the first load has answered.
        await("empty list loaded", () -> shows(list, "暂无收货地址，请添加"));
        assertFalse(shows(list, "李雷"));
        click(list, R.id.address_list_tv_confirm);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        await("areas loaded", () -> add.addressPicker != null);
        click(add, R.id.add_address_tv_province);
        // Confirms the area picker with whatever it has selected.
        clickInDialog("确定");
        type(add, R.id.add_address_et_name, "李雷");
        type(add, R.id.add_address_et_phone, "13800001234");
        type(add, R.id.add_address_et_address, "高新路1号");
        click(add, R.id.add_address_tv_save);
        await("saved", add::isFinishing);
        // Calls onResume directly so the list asks for its addresses again.
        list.onResume();
        await("listed", () -> shows(list, "李雷"));
    }
}
