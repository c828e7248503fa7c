/*
 * Lets the user add a new delivery address or edit, delete or set as default an existing one, as
 * chosen by the isAdd extra. initViews fills the form and wires listeners, then shows a progress
 * dialog while MyRunnable reads the province, city and district lists on a background
 * HandlerThread. When that load finishes, uiHandler closes the dialog on the main thread and
 * builds the picker, so the province field opens a picker only after that message arrives. Save,
 * delete and default changes go through the presenter, whose show callbacks close the dialog and
 * finish on success. When started with backData, a successful add also returns the entered address
 * to the caller.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.ToastUtils;
import com.calmero.component.view.SlideSwitchButton;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.city.CityJsonBean;
import com.calmero.yxjapp.bean.city.CityLevelsListDate;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.databinding.ActivityAddAddressBinding;
import com.calmero.yxjapp.ui.presenter.AddAddressPresenter;
import com.calmero.yxjapp.ui.view.AddAddressViewContract;
import com.calmero.yxjapp.weight.dialog.CommonDialog;

import java.util.ArrayList;

public class AddAddressActivity extends BaseMvpActivity<ActivityAddAddressBinding, AddAddressViewContract.IAddAddressView, AddAddressPresenter>
        implements AddAddressViewContract.IAddAddressView, View.OnClickListener, SlideSwitchButton.SlideListener {
    /**
     * Read from the isAdd extra in fillViews. It selects add versus update on save, and decides
     * whether the default switch calls the presenter immediately.
     */
    public boolean isAddMode;
    /**
     * The address being edited, taken from the addressBean extra; it is null in add mode, in which
     * case the delete button does nothing.
     */
    public AddressInfo address;
    public boolean isDefault;

    public OptionsPickerView addressPicker;
    public ArrayList<CityJsonBean> provinceList;
    public ArrayList<ArrayList<String>> cityList;
    public ArrayList<ArrayList<ArrayList<String>>> areaList;
    public CityLevelsListDate cityData;

    public Handler workHandler;
    /**
     * Static, so these two fields hold the thread and runnable of the most recently created
     * instance; onDestroy quits and clears the stored thread.
     */
    public static HandlerThread workThread;
    public static MyRunnable loadRunnable;
    /**
     * Set from the backData extra; when true, a successful add returns the address through
     * setResult.
     */
    public boolean returnData;

    @SuppressLint("HandlerLeak")
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //数据加载完成后，取消dialog，初始化省市区选择器
            dismissProgressDialog();
            try {
                showPicker();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Runs on workThread. The city and district lists are loaded for Constants.province and
     * Constants.city, or for fixed fallback names when those are empty. If any step throws, no
     * message is sent: the progress dialog stays up and addressPicker stays null, so the province
     * field has no picker.
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            try {
                //由于是耗时操作，因此放入子线程中进行数据的加载
                cityData = new CityLevelsListDate(AddAddressActivity.this);
                provinceList = cityData.initJsonData("citys_data.json");
                cityList = cityData.initJsonData1("citys_data.json",
                        TextUtils.isEmpty(Constants.province) ? "陕西省" : Constants.province);
                areaList = cityData.initJsonData2("citys_data.json",
                        TextUtils.isEmpty(Constants.province) ? "陕西省" : Constants.province,
                        TextUtils.isEmpty(Constants.city) ? "西安市" : Constants.city);
                //加载数据完毕后，通知UI线程初始化选择器
                uiHandler.sendEmptyMessage(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null){
            returnData = intent.getBooleanExtra("backData", false);
        }

        fillViews();

        initListeners();

        showProgressDialog();

        // Started after fillViews and initListeners; the HandlerThread supplies a looper so
        // workHandler can run loadRunnable off the main thread.
        workThread = new HandlerThread("myThread");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
        loadRunnable = new MyRunnable();
        workHandler.post(loadRunnable);
    }

    @Override
    public void showAddressAdded(boolean success) {
        dismissProgressDialog();
        if (success){
            // Without backData, a successful add just finishes.
            if (returnData){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                String name = binding.nameEdit.getText().toString();
                String phone = binding.phoneEdit.getText().toString();
                String province = binding.provinceText.getText().toString();
                String addDetail = binding.addressEdit.getText().toString();
                AddressInfo info = new AddressInfo();
                info.setName(name);
                info.setPhone(phone);
                if (!TextUtils.isEmpty(province)) {
                    // The province text holds up to three space-separated parts. For "A B C",
                    // index 0 goes to province, 1 to city and 2 to county. Extra parts are
                    // ignored, and a two-part text leaves county unset.
                    String[] split = province.split(" ");
                    if (split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            if (i == 0) {
                                info.setProvince(split[i]);
                            } else if (1 == i) {
                                info.setCity(split[i]);
                            } else if (2 == i) {
                                info.setCounty(split[i]);
                            }
                        }
                    }
                }
                info.setDetail(addDetail);
                // isDefault holds the switch as last moved, or the loaded address's own flag in
                // edit mode.
                info.setDefault(isDefault);

                bundle.putSerializable("addressBean",info);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        }
    }

    @Override
    public void showAddressDeleted(boolean success) {
        dismissProgressDialog();
        if (success){
            finish();
        }
    }

    @Override
    public void showAddressUpdated(boolean success) {
        dismissProgressDialog();
        if (success) {
            finish();
        }
    }

    @Override
    public void showDefaultSet(boolean success) {
        dismissProgressDialog();
    }

    @Override
    public void showDefaultCancelled(boolean success) {
        dismissProgressDialog();
    }

    @Override
    public void onError(String error) {
        dismissProgressDialog();
        ToastUtils.show(context, error);
    }

    @Override
    public AddAddressPresenter getPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public AddAddressViewContract.IAddAddressView getView() {
        return this;
    }

    public final void initListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.topLayout.rightText.setOnClickListener(this);
        binding.provinceText.setOnClickListener(this);
        binding.saveText.setOnClickListener(this);
        binding.slideSwitch.setSlideListener(this);
    }

    public final void fillViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Add mode prefills the region and detail from the Constants location fields. Edit
            // mode loads the serialized address and shows the delete text in the title bar.
            isAddMode = intent.getBooleanExtra("isAdd", false);
            if (isAddMode) {
                binding.topLayout.titleText.setText("添加收货地址");

                binding.provinceText.setText(Constants.locationProvince + " " + Constants.locationCity + " " + Constants.locationDistrict);
                binding.addressEdit.setText(Constants.locationAddress);

            } else {
                binding.topLayout.titleText.setText("编辑收货地址");
                binding.topLayout.rightText.setVisibility(View.VISIBLE);
                binding.topLayout.rightText.setText("删除");
                address = (AddressInfo) intent.getSerializableExtra("addressBean");
                if (address != null) {
                    binding.nameEdit.setText(address.getName());
                    binding.phoneEdit.setText(address.getPhone());
                    binding.provinceText.setText(address.getProvince() + " " + address.getCity() + " " + address.getCounty());
                    binding.addressEdit.setText(address.getDetail());
                    boolean aDefault = address.getDefault();
                    isDefault = aDefault;
                    binding.slideSwitch.setChecked(aDefault);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_lin_back) {
            finish();
        } else if (id == R.id.include_tv_right) {
            // The confirm dialog's listener receives whether the user confirmed; deleteAddress
            // only acts on true.
            if (address != null) {
                CommonDialog dialog = new CommonDialog(context);
                dialog.show();
                dialog.showTitle("确定要删除该地址吗？");
                dialog.showCancelBtn("取消");
                dialog.showConfirmBtn("删除");
                dialog.setOnItemClickListener(delete -> deleteAddress(delete));
            }
        } else if (id == R.id.add_address_tv_save) {
            String name = binding.nameEdit.getText().toString();
            String phone = binding.phoneEdit.getText().toString();
            String province = binding.provinceText.getText().toString();
            String addDetail = binding.addressEdit.getText().toString();
            AddressInfo info = new AddressInfo();
            // In edit mode the existing id is carried over so the update targets the same address.
            if (null != address){
                info.setId(address.getId());
            }
            info.setName(name);
            info.setPhone(phone);
            // The whole space-joined text goes into the province field here, unlike
            // showAddressAdded, which splits it.
            info.setProvince(province);
            info.setDetail(addDetail);
            info.setDefault(isDefault);

            showProgressDialog();
            if (isAddMode) {
                presenter.requestAddAddress(info);
            } else {
                presenter.requestUpdateAddress(info);
            }
        } else if (id == R.id.add_address_tv_province) {
            // addressPicker is only set once showPicker has run, so taps made before the
            // background load finishes are ignored.
            if (addressPicker != null){
                addressPicker.show();
            }
        }
    }

    /**
     * 构建多级联动选择框并填充数据
     */
    public final void showPicker() {
        //条件选择器
        addressPicker = new OptionsPickerBuilder(AddAddressActivity.this, (options1, options2, options3, v) -> updateAddressText(options1, options2, options3, v))
                .setCancelColor(context.getResources().getColor(R.color.text_1d))
                .setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setLineSpacingMultiplier(2)
                .setContentTextSize(16)
                .setTypeface(Typeface.DEFAULT)
                .build();
        // Pre-selects the province and city positions that cityData computed during the background
        // load.
        addressPicker.setSelectOptions(cityData.getProvincePosition(), cityData.getCityPosition());
        // Uses the lists filled by MyRunnable, so this must run after that load; uiHandler
        // guarantees that order.
        addressPicker.setPicker(provinceList, cityList, areaList);
    }

    @Override
    public void onSlideChanged(boolean isOpened, View view) {
        // In add mode the flag is only stored and sent with the save request. In edit mode the
        // change is applied at once, either setting the current address's id as default or
        // cancelling the default.
        isDefault = isOpened;
        if (!isAddMode) {
            //修改默认地址
            showProgressDialog();
            if (isOpened) {
                presenter.setDefaultAddress(address.getId());
            } else {
                presenter.cancelDefaultAddress();
            }
        }
    }

    /**
     * 由用户选中的地址索引 更新 该地址在界面上的显示
     */
    private void updateAddressText(int option1, int option2, int option3, View v) {
        String province;
        String city;
        String area;
        // If the area lookup fails, for example when the chosen city's area list has no entry at
        // option3, the text falls back to province and city only. An exception in the fallback
        // itself is not caught.
        try {
            province = provinceList.get(option1).getName();
            city = provinceList.get(option1).getCity().get(option2).getName();
            area = provinceList.get(option1).getCity().get(option2).getArea().get(option3);
            binding.provinceText.setText(province + " " + city + " " + area);
        } catch (Exception e) {
            province = provinceList.get(option1).getName();
            city = provinceList.get(option1).getCity().get(option2).getName();
            binding.provinceText.setText(province + " " + city);
        }
    }

    /**
     * 删除该用户当前的一条地址
     *
     * @param delete 用户选择确认删除
     */
    private void deleteAddress(boolean delete) {
        // address is non-null here because the delete dialog is only shown when address is set.
        if (delete) {
            showProgressDialog();
            presenter.requestDeleteAddress(address.getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes loadRunnable if it has not started yet, then quits the thread's looper. Both
        // fields are cleared so a later call skips them.
        if (workHandler != null) {
            workHandler.removeCallbacks(loadRunnable);
            workHandler = null;
        }
        if (workThread != null){
            workThread.quit();
            workThread = null;
        }
    }
}
