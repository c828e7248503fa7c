/*
 * initJsonData parses the whole asset into provinces, and initJsonData1 and initJsonData2 each
 * parse it again and flatten it into city names per province and district names per city, in the
 * same province order, so the three lists index alike. The position fields are side results of
 * those calls: getProvincePosition means something only after initJsonData1, and getCityPosition
 * only after initJsonData2, called with the names to preselect.
 */
package com.calmero.yxjapp.bean.city;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads a province/city/district file from the assets into the three option lists of the area
 * picker, and remembers where the given province and city stand so the picker can preselect them.
 */
public class CityLevelsListDate {
    private final Context context;
    /**
     * Both stay 0 until a name matches, and a later call that matches nothing keeps the earlier
     * value.
     */
    private int provincePosition;
    private int cityPosition;

    public CityLevelsListDate(Context context) {
        this.context = context;
    }

    // 省份列表
    public ArrayList<CityJsonBean> initJsonData(String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which stops the loop; all bytes are
            // collected before one UTF-8 decode, so a character split between two chunks is not
            // broken.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new ArrayList<>(JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8), CityJsonBean.class));
        }
    }

    // 每个省份的城市列表
    public ArrayList<ArrayList<String>> initJsonData1(String fileName, String province) throws IOException {
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        ArrayList<CityJsonBean> provinces = initJsonData(fileName);
        for (int i = 0; i < provinces.size(); i++) {
            // With duplicate province names the last match wins; provinces [A, B] with province B
            // set provincePosition to 1.
            if (provinces.get(i).getName().equals(province)) {
                provincePosition = i;
            }
            ArrayList<String> names = new ArrayList<>();
            for (CityJsonBean.CityBean city : provinces.get(i).getCity()) {
                names.add(city.getName());
            }
            cities.add(names);
        }
        return cities;
    }

    // 每个城市的区县列表
    public ArrayList<ArrayList<ArrayList<String>>> initJsonData2(String fileName, String province, String city) throws IOException {
        ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        for (CityJsonBean provinceBean : initJsonData(fileName)) {
            ArrayList<ArrayList<String>> provinceAreas = new ArrayList<>();
            for (int j = 0; j < provinceBean.getCity().size(); j++) {
                CityJsonBean.CityBean cityBean = provinceBean.getCity().get(j);
                if (provinceBean.getName().equals(province) && cityBean.getName().equals(city)) {
                    cityPosition = j;
                }
                // A city without an area list gets an empty list, so every city still has its own
                // district entry.
                provinceAreas.add(cityBean.getArea() == null ? new ArrayList<>() : new ArrayList<>(cityBean.getArea()));
            }
            areas.add(provinceAreas);
        }
        return areas;
    }

    public int getProvincePosition() {
        return provincePosition;
    }

    public int getCityPosition() {
        return cityPosition;
    }
}
