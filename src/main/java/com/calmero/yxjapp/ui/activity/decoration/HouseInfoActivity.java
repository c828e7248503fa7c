/*
 * Lets the user edit a house profile (layout counts, province and city, floor area and budget) and
 * hands the result back to the calling screen. initViews first prefills fields from an optional
 * "houseInfo" extra, then initHouseTypeData builds the count lists and starts a worker thread that
 * loads city data and messages cityHandler, which builds the cascading city picker on the main
 * thread. The five index fields and the province and city names are shared state. The house-type
 * dialog and the city picker write to them, and the calculate button reads them to build a new
 * HouseInfo returned through setResult.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.city.CityJsonBean;
import com.calmero.yxjapp.bean.city.CityLevelsListDate;
import com.calmero.yxjapp.bean.im.HouseInfo;
import com.calmero.yxjapp.databinding.ActivityHouseInfoBinding;
import com.calmero.yxjapp.weight.dialog.HouseTypeSelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房屋信息
 */
public class HouseInfoActivity extends BaseMvpActivity<ActivityHouseInfoBinding, BaseView, BasePresenter> implements View.OnClickListener {

    /**
     * Layout from the incoming extra, if any. It is read only once, when initHouseTypeData sets
     * the starting indices.
     */
    public HouseInfo.HouseType houseType;

    /**
     * Each list position stands for a count. Room texts start at 1, so a room position is the
     * count minus one; the other lists start at 0, so their position equals the count.
     */
    public final List<String> roomOptions = new ArrayList<>();
    public final List<String> livingRoomOptions = new ArrayList<>();
    public final List<String> kitchenOptions = new ArrayList<>();
    public final List<String> toiletOptions = new ArrayList<>();
    public final List<String> balconyOptions = new ArrayList<>();

    /**
     * Positions into the option lists above, not raw counts. chamberIndex is offset by one, so
     * index 2 means three rooms.
     */
    public int chamberIndex = 0;
    public int livingRoomIndex = 0;
    public int kitchenIndex = 0;
    public int toiletIndex = 0;
    public int balconyIndex = 0;


    //选项选择弹窗
    public OptionsPickerView optionsPicker;

    /**
     * Holds the parsed city data; showCityPicker asks it for the preselected province and city
     * positions.
     */
    public CityLevelsListDate cityLevelsData;

    /**
     * 省份数据
     */
    public ArrayList<CityJsonBean> cityJsonBeans;
    /**
     * 城市数据
     */
    public ArrayList<ArrayList<String>> cityNameOptions;

    /**
     * 地区数据
     */
    public ArrayList<ArrayList<ArrayList<String>>> cityAreaOptions;
    /**
     * Default region used when the extra carries no area info. Along with cityName, it is passed
     * to the city loaders.
     */
    public String provinceName = "陕西省";
    public String cityName = "西安市";

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_info;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }


    /**
     * Created with the no-argument Handler constructor during field setup, so it is tied to the
     * looper of the thread that builds the activity. The worker thread's message therefore builds
     * the picker on that thread. A failure is only printed, which leaves optionsPicker null.
     */
    @SuppressLint("HandlerLeak")
    public final Handler cityHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                showCityPicker();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void initViews() {
        binding.topLayoutBinding.titleText.setText("我的房屋信息");

        // The prefill must run before initHouseTypeData, which reads houseType and starts the
        // thread that reads provinceName and cityName.
        Intent intent = getIntent();
        if (intent != null) {
            HouseInfo houseInfo = (HouseInfo) intent.getSerializableExtra("houseInfo");
            if (houseInfo != null) {
                HouseInfo.AreaInfo areaInfo = houseInfo.getArea();
                if (null != areaInfo) {
                    provinceName = areaInfo.getProvince();
                    cityName = areaInfo.getCity();
                }

                houseType = houseInfo.getType();

                String area = houseInfo.getSize();
                if (!TextUtils.isEmpty(area)) {
                    binding.etArea.setText(area);
                }

                String budget = houseInfo.getBudget();
                if (!TextUtils.isEmpty(budget)) {
                    binding.etBudget.setText(budget);
                }

            }
        }

        initHouseTypeData();
        bindClickListeners();

    }

    /**
     * 绑定监听
     */
    public final void bindClickListeners() {
        binding.topLayoutBinding.backLayout.setOnClickListener(this);
        binding.relHouseType.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);
        binding.tvCalculate.setOnClickListener(this);
    }


    /**
     * 初始化房型、城市相关的选择器数据
     */
    public final void initHouseTypeData() {
        // Started before the lists are filled; the worker touches only the city fields, so it does
        // not race with the list setup below.
        new Thread(this::loadCityData).start();

        //初始数据
        for (int i = 1; i <= 4; i++) {
            roomOptions.add(i + "室");
        }

        for (int i = 0; i < 3; i++) {
            livingRoomOptions.add(i + "厅");
            toiletOptions.add(i + "卫");
            balconyOptions.add(i + "阳台");
        }

        kitchenOptions.add("0厨");
        kitchenOptions.add("1厨");

        if (houseType != null) {
            // Turns a room count into a list position, so a count of 3 gives index 2, which is
            // "3室". A count of 0 also gives index 0.
            chamberIndex = houseType.getChamber() > 0 ? houseType.getChamber() - 1 : houseType.getChamber();
            livingRoomIndex = houseType.getLivingRoom();
            kitchenIndex = houseType.getKitchen();
            toiletIndex = houseType.getToilet();
            balconyIndex = houseType.getBalcony();

        } else {
            // With no incoming layout, the default shown is 3室 2厅 1厨 2卫 1阳台.
            chamberIndex = 2;
            livingRoomIndex = 2;
            kitchenIndex = 1;
            toiletIndex = 2;
            balconyIndex = 1;
        }

        // Adds one back to chamberIndex so the label shows counts, matching the text of the room
        // options.
        binding.tvHouseType.setText(chamberIndex + 1 + "室 " + livingRoomIndex + "厅 " + kitchenIndex + "厨 " + toiletIndex + "卫 " + balconyIndex + "阳台");
    }

    /**
     * 加载城市数据
     */
    private void loadCityData() {
        try {
            // Runs on the worker thread. All three option levels are assigned before the message
            // is sent, so the handler sees complete data.
            cityLevelsData = new CityLevelsListDate(this);
            cityJsonBeans = cityLevelsData.initJsonData("citys_data.json");
            cityNameOptions = cityLevelsData.initJsonData1("citys_data.json", provinceName);
            cityAreaOptions = cityLevelsData.initJsonData2("citys_data.json", provinceName, cityName);
            cityHandler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示城市区域选择弹窗
     */
    public final void showCityPicker() {
        //条件选择器，级联联动
        optionsPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                onCityPicked(options1, options2, options3, v))
                .setCancelColor(context.getResources().getColor(R.color.text_1d))
                .setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setLineSpacingMultiplier(2)
                .setContentTextSize(16)
                .setTypeface(Typeface.DEFAULT)
                .build();

        // The preselection is set before the data is attached, using the positions cityLevelsData
        // reports for the current province and city.
        optionsPicker.setSelectOptions(cityLevelsData.getProvincePosition(), cityLevelsData.getCityPosition());
        optionsPicker.setPicker(cityJsonBeans, cityNameOptions, cityAreaOptions);
    }

    /**
     * 选中城市回调
     */
    private void onCityPicked(int options1, int options2, int options3, View v) {
        // Only the province and city names are kept for the result; the district text is shown but
        // not stored.
        try {
            // 返回的分别是三个级别的选中位置
            String province = cityJsonBeans.get(options1).getName();
            String city = cityJsonBeans.get(options1).getCity().get(options2).getName();
            String area = cityJsonBeans.get(options1).getCity().get(options2).getArea().get(options3);
            provinceName = province;//省
            cityName = city;//市

            binding.tvCity.setText(province + " " + city + " " + area);
        } catch (Exception e) {
            // If the district lookup throws, for example because the chosen city has no entry at
            // that position, the label falls back to province and city only.
            String province = cityJsonBeans.get(options1).getName();
            String city = cityJsonBeans.get(options1).getCity().get(options2).getName();
            provinceName = province;//省
            cityName = city;//市
            binding.tvCity.setText(province + " " + city);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for the four views registered in bindClickListeners.
        switch (v.getId()) {
            case R.id.include_lin_back:
                finish();
                break;
            case R.id.house_info_rel_house_type://房型
                HouseTypeSelectDialog houseTypeSelectDialog = new HouseTypeSelectDialog(context);
                houseTypeSelectDialog.show();
                // The dialog is shown before it is given its positions and lists. Its listener
                // writes the chosen positions straight back into the shared indices that calculate
                // reads.
                houseTypeSelectDialog.setCurrentItem(chamberIndex, livingRoomIndex, kitchenIndex, toiletIndex, balconyIndex);
                houseTypeSelectDialog.setNPicker(roomOptions, livingRoomOptions, kitchenOptions, toiletOptions, balconyOptions);
                houseTypeSelectDialog.setOnOptionsSelectChangeListener(new HouseTypeSelectDialog.OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int roomPosition, int livingRoomPosition, int kitchenPosition, int toiletPosition, int balconyPosition) {
                        chamberIndex = roomPosition;
                        livingRoomIndex = livingRoomPosition;
                        kitchenIndex = kitchenPosition;
                        toiletIndex = toiletPosition;
                        balconyIndex = balconyPosition;
                        binding.tvHouseType.setText(roomOptions.get(roomPosition) + " " + livingRoomOptions.get(livingRoomPosition) + " " + kitchenOptions.get(kitchenPosition) + " " + toiletOptions.get(toiletPosition) + " " + balconyOptions.get(balconyPosition));
                    }
                });
                break;
            case R.id.house_info_tv_calculate:
                // Only the area is required; an empty budget is still returned as an empty string.
                String HouseInfoArea = binding.etArea.getText().toString();
                String HouseInfoBudget = binding.etBudget.getText().toString();
                if (TextUtils.isEmpty(HouseInfoArea)) {
                    ToastUtils.show(context, "请输入房屋面积");
                    return;
                }

                HouseInfo houseInfo = new HouseInfo();
                HouseInfo.AreaInfo areaInfo = new HouseInfo.AreaInfo();
                areaInfo.setProvince(provinceName);
                areaInfo.setCity(cityName);
                houseInfo.setArea(areaInfo);

                HouseInfo.HouseType houseType = new HouseInfo.HouseType();
                // Reverses the room offset, so index 2 is sent back as 3 rooms. The other
                // positions already equal their counts.
                houseType.setChamber(chamberIndex + 1);
                houseType.setLivingRoom(livingRoomIndex);
                houseType.setKitchen(kitchenIndex);
                houseType.setToilet(toiletIndex);
                houseType.setBalcony(balconyIndex);

                houseInfo.setType(houseType);
                houseInfo.setSize(HouseInfoArea);
                houseInfo.setBudget(HouseInfoBudget);

                // Uses the same "houseInfo" key the activity reads in initViews, so the caller can
                // open this screen again with the returned object.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("houseInfo", houseInfo);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();

                break;
            case R.id.house_info_tv_city://城市选择
                // The picker is null until cityHandler has built it, so taps before the city data
                // loads, or after loading fails, do nothing.
                if (optionsPicker != null) {
                    optionsPicker.show();
                }
                break;
            default:
                break;
        }

    }
}
