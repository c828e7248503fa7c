/*
 * Builds a flat city list from citys_data.json through CityLevelsListDate, recording each city's
 * province in a map, and shows it in an indexed list. Typing switches to the search fragment,
 * which receives the same list on the first query and is filtered by the trimmed text. Both the
 * list and the search results report a choice to onCitySelected, which returns RESULT_OK with the
 * city and its looked-up province, then closes.
 */
package com.calmero.yxjapp.ui.activity.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.city.CityJsonBean;
import com.calmero.yxjapp.bean.city.CityLevelsListDate;
import com.calmero.yxjapp.bean.city.CitySelectInfo;
import com.calmero.yxjapp.databinding.ActivityCitySelectBinding;
import com.calmero.yxjapp.ui.adapter.ContactAdapter;
import com.calmero.yxjapp.ui.fragment.city.SearchCityFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 切换城市：按拼音索引的城市列表，输入文字时改为搜索结果；选中后带 province、city 返回
 */
public class CitySelectActivity extends BaseMvpActivity<ActivityCitySelectBinding, BaseView, BasePresenter>
        implements View.OnClickListener, TextWatcher, SearchCityFragment.IOnCitySearchItemClickListener {

    public ContactAdapter adapter;
    public SearchCityFragment searchFragment;
    public final List<CitySelectInfo> cities = new ArrayList<>();
    // 城市所在的省份
    public final Map<String, String> provinces = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_select;
    }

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
        adapter = new ContactAdapter(this);
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.indexableLayout.setAdapter(adapter);
        // List taps and search-result taps share onCitySelected, so both return the same extras.
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> onCitySelected(entity));

        searchFragment = new SearchCityFragment();
        searchFragment.setListener(this);
        // Added once and afterwards only shown or hidden, so the fragment and its city list
        // persist between queries.
        getSupportFragmentManager().beginTransaction().add(R.id.search_fragment_layout, searchFragment).commit();
        // Hidden until the user types something non-blank.
        binding.searchFragmentLayout.setVisibility(View.GONE);

        binding.cancelText.setOnClickListener(this);
        binding.clearEditText.addTextChangedListener(this);
        loadCities();
    }

    public final void loadCities() {
        try {
            // Cities are appended in file order, province by province, and each city name is
            // mapped to the province that contains it.
            for (CityJsonBean province : new CityLevelsListDate(this).initJsonData("citys_data.json")) {
                for (CityJsonBean.CityBean city : province.getCity()) {
                    CitySelectInfo info = new CitySelectInfo();
                    info.setCity(city.getName());
                    cities.add(info);
                    provinces.put(city.getName(), province.getName());
                }
            }
        } catch (IOException e) {
            ToastUtils.show(this, "城市数据读取失败");
        }
        adapter.setDatas(cities);
        binding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCitySelected(CitySelectInfo info) {
        Intent data = new Intent();
        // The province comes from the map, so a city name missing from it returns a null province
        // extra.
        data.putExtra("province", provinces.get(info.getCity()));
        data.putExtra("city", info.getCity());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.city_select_tv_cancel) {
            finish();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input counts as empty and brings the full indexed list back.
        String query = s.toString().trim();
        if (TextUtils.isEmpty(query)) {
            binding.searchFragmentLayout.setVisibility(View.GONE);
            binding.indexableLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.indexableLayout.setVisibility(View.GONE);
        binding.searchFragmentLayout.setVisibility(View.VISIBLE);
        // The list is handed over lazily on the first non-empty query; later queries reuse it
        // without copying.
        if (searchFragment.cities == null) {
            searchFragment.setCities(cities);
        }
        searchFragment.filterCities(query);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int before, int count, int after) {
    }
}
