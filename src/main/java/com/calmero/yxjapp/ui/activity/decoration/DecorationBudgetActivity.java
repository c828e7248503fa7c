/*
 * Collects the inputs for a renovation budget estimate (home area, room layout and city) and hands
 * them to the details screen. A background thread reads the bundled city JSON and signals a
 * main-thread Handler, which then builds the three-level city picker. The layout lives in five
 * shared index fields that both the area box and the layout dialog update. Typing an area derives
 * a layout. Choosing a layout writes back a matching area and sets ignoreTextChange so that write
 * does not re-derive the layout. Tapping calculate bundles these fields with the chosen province
 * and city.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.calmero.yxjapp.databinding.ActivityDecorationBudgetBinding;
import com.calmero.yxjapp.weight.dialog.HouseTypeSelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修预算计算器
 */
public class DecorationBudgetActivity extends BaseMvpActivity<ActivityDecorationBudgetBinding, BaseView, BasePresenter>
        implements View.OnClickListener, TextWatcher {
    // 为 true 时跳过一次面积输入框的文本变化（由户型选择回填面积时）
    public boolean ignoreTextChange;
    /**
     * 城市数据
     */
    public OptionsPickerView cityPicker;
    public CityLevelsListDate cityData;
    /**
     * Picker data for the three levels: provinces, then city names per province, then area names
     * per city. These are filled on the loader thread before pickerHandler is signalled.
     */
    public ArrayList<CityJsonBean> provinces;
    public ArrayList<ArrayList<String>> cityNames;
    public ArrayList<ArrayList<ArrayList<String>>> areaNames;

    /**
     * 户型选择
     * */
    public final List<String> wsList = new ArrayList<>();
    public final List<String> ktList = new ArrayList<>();
    public final List<String> cfList = new ArrayList<>();
    public final List<String> wsjList = new ArrayList<>();
    public final List<String> ytList = new ArrayList<>();
    /**
     * Selected positions in the five lists above. Because wsList starts at 1室, wsNum is one less
     * than the bedroom count. The other lists start at 0, so their index equals the count.
     */
    public int wsNum=0,ktNum=0,cfNum=0,wsjNum=0,ytNum=0;
    /**
     * Location sent to the details screen until the user picks a city.
     */
    public String provinceName = "陕西省", cityName = "西安市";


    @Override
    public int getLayoutId() {
        return R.layout.activity_decoration_budget;
    }

    /**
     * No presenter or view is used; the screen works from its own fields and listeners.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public void initViews() {
        initHouseTypeOptions();
        binding.backLayout.setOnClickListener(this);
        binding.houseTypeLayout.setOnClickListener(this);
        binding.cityText.setOnClickListener(this);
        binding.calculateText.setOnClickListener(this);
        binding.areaEditText.addTextChangedListener(this);
    }

    public final void initHouseTypeOptions() {
        // City data loads off the main thread; the picker is built later through pickerHandler.
        new Thread(this::loadCityData).start();
        for (int i = 1; i <= 4; i++) {
            wsList.add(i + "室");
        }
        for (int i = 0; i < 3; i++) {
            ktList.add(i + "厅");
            wsjList.add(i + "卫");
            ytList.add(i + "阳台");
        }
        cfList.add("0厨");
        cfList.add("1厨");
        // Default layout; with the +1 offset below it shows as 3室 2厅 1厨 2卫 1阳台.
        wsNum=2;
        ktNum=2;
        cfNum = 1;
        wsjNum=2;
        ytNum=1;
        binding.houseTypeText.setText(
                (wsNum + 1) + "室 "+
                ktNum + "厅 "+
                cfNum + "厨 "+
                wsjNum + "卫 "+
                ytNum + "阳台");
    }

    private void loadCityData() {
        try {
            cityData = new CityLevelsListDate(this);
            provinces = cityData.initJsonData("citys_data_decoration_budget.json");
            // The second and third levels are requested with the same default province and city
            // names held in provinceName and cityName.
            cityNames = cityData.initJsonData1("citys_data_decoration_budget.json", "陕西省");
            areaNames = cityData.initJsonData2("citys_data_decoration_budget.json", "陕西省", "西安市");
            // Hands control to the main thread. If any load step throws, this is skipped and
            // cityPicker stays null.
            pickerHandler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @SuppressLint("HandlerLeak")
    public final Handler pickerHandler = new Handler() {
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

    //创建城市选择器
    public final void showCityPicker() {
            cityPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                onCityPicked(options1, option2, options3, v);
            }).setCancelColor(context.getResources().getColor(R.color.text_1d)).setSubmitColor(context.getResources().getColor(R.color.theme_color)).setLineSpacingMultiplier(2).setContentTextSize(16).setTypeface(Typeface.DEFAULT).build();
            // Preselects the province and city positions reported by cityData before the option
            // lists are attached.
            cityPicker.setSelectOptions(cityData.getProvincePosition(), cityData.getCityPosition());
            cityPicker.setPicker(provinces, cityNames, areaNames);
    }

    private void onCityPicked(int options1, int option2, int options3, View v) {
        String currCity;
        try {
            String province = provinces.get(options1).getName();
            String city = provinces.get(options1).getCity().get(option2).getName();
            // If looking up the area throws, the catch falls back to showing only the province and
            // city.
            String area = provinces.get(options1).getCity().get(option2).getArea().get(options3);
             currCity = province + " " + city + " " + area;
            binding.cityText.setText(currCity);
            // Only the province and city are kept for the calculation; the area appears only in
            // the displayed text.
            provinceName = province;
            cityName = city;
        } catch (Exception e) {
            String province = provinces.get(options1).getName();
            String city = provinces.get(options1).getCity().get(option2).getName();
             currCity = province + " " + city;
            binding.cityText.setText(currCity);
            provinceName = province;
            cityName = city;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Consumes the flag set by the layout dialog, so the dialog's own area write does not
        // overwrite the layout the user chose.
        if (ignoreTextChange) {
            ignoreTextChange = false;
            return;
        }
        String etNum = s.toString();
        if (!TextUtils.isEmpty(etNum)) {
            // Each area band maps to a preset layout, always with 2厅 and 1厨. For example, 100
            // falls in 86–110, which gives wsNum 2 (3室), 2卫 and 1阳台. An area of 85 or less gives
            // 2室 and 1卫. Above 135 gives 4室 and 2阳台.
            int num1 = Integer.parseInt(etNum);
            if(num1<=85){
                wsNum=1; ktNum=2; cfNum = 1; wsjNum=1; ytNum = 1;
            }
            if(num1 >85 && num1<=110){
                wsNum=2; ktNum=2; cfNum = 1; wsjNum=2; ytNum = 1;
            }
            if(num1 >110 && num1<=135){
                wsNum=2; ktNum=2; cfNum = 1; wsjNum=2; ytNum = 2;
            }
            if(num1 >135){
                wsNum=3; ktNum=2; cfNum = 1; wsjNum=2; ytNum = 2;
            }
        }
        // Also runs when the box is empty, which redraws the last layout. wsNum + 1 turns the
        // index into the bedroom count.
        binding.houseTypeText.setText(
                (wsNum + 1) + "室 "+
                ktNum + "厅 "+
                cfNum + "厨 "+
                wsjNum + "卫 "+
                ytNum + "阳台");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.decoration_budget_lin_back:
                finish();
                break;
            // 户型
            case R.id.decoration_budget_rel_house_type: {
                HouseTypeSelectDialog dialog = new HouseTypeSelectDialog(context);
                dialog.show();
                // The current indices are passed so the dialog opens on the existing layout.
                dialog.setCurrentItem(wsNum, ktNum, cfNum, wsjNum, ytNum);
                dialog.setNPicker(wsList, ktList, cfList, wsjList, ytList);
                //提交时的回调接口
                dialog.setOnOptionsSelectChangeListener(new HouseTypeSelectDialog.OnOptionsSelectChangeListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onOptionsSelectChanged(int wsIndex, int ktIndex, int cfIndex, int wsjIndex, int ytIndex) {
                        wsNum = wsIndex;
                        ktNum = ktIndex;
                        cfNum = cfIndex;
                        wsjNum = wsjIndex;
                        ytNum = ytIndex;
                        String currText = wsList.get(wsIndex) + " " +
                                ktList.get(ktIndex) + " " +
                                cfList.get(cfIndex) + " " +
                                wsjList.get(wsjIndex) + " " +
                                ytList.get(ytIndex);
                        binding.houseTypeText.setText(currText);

                        Log.e("TAG", "wsNum: " + wsNum +
                                "   ktNum: " + ktNum +
                                "  wsjNum:" + wsjNum +
                                "  ytNum:" + ytNum);
                        // Must be set before setText, because that edit fires afterTextChanged.
                        ignoreTextChange = true;
                        // Picks a typical area for the chosen layout. Up to 2 bedrooms gives 85. 3
                        // bedrooms gives 100 with at most one balcony, or 120 otherwise. 4
                        // bedrooms gives 140.
                        if (wsNum <= 1) {
                            binding.areaEditText.setText("85");
                        } else if (wsNum == 2) {
                            if (ytNum <= 1) {
                                binding.areaEditText.setText("100");
                            }else{
                                binding.areaEditText.setText("120");
                            }
                        } else {
                            binding.areaEditText.setText("140");
                        }
                    }
                });
                 break;
            }
            // 城市
            case R.id.decoration_budget_tv_city:
                // Null until the background load finishes, so taps before then do nothing.
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.decoration_budget_tv_calculate: //计算结果
                 String areaStr = binding.areaEditText.getText().toString();
                // Only the presence of text is checked before leaving the screen.
                if(TextUtils.isEmpty(areaStr)){
                    ToastUtils.show(context,"请输入房屋面积");
                    break;
                }
                Bundle bundle = new Bundle();
                // wsNum is sent as the list index, so the receiver gets one less than the bedroom
                // count shown.
                bundle.putInt("wsNum", wsNum);
                bundle.putInt("ktNum", ktNum);
                bundle.putInt("cfNum", cfNum);
                bundle.putInt("wsjNum", wsjNum);
                bundle.putInt("ytNum", ytNum);
                bundle.putString("province",provinceName);
                bundle.putString("city",cityName);
                // The area goes out as the raw string from the input box.
                bundle.putString("area",areaStr);
                openActivityWithExtras(DecorationBudgetDetailsActivity.class,bundle);
                break;
        }
    }
}
