/*
 * Mirrors one entry of the province array: name holds the province, city its cities, and each
 * CityBean's area its district names.
 */
package com.calmero.yxjapp.bean.city;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A province of the city data file with its cities and their districts.
 */
@Getter
@Setter
public class CityJsonBean {
    private String name;
    private List<CityBean> city;

    /** The province's name, as the picker's wheel shows it. */
    @Override
    public String toString() {
        return name;
    }

    @Getter
    @Setter
    public static class CityBean {
        private String name;
        private List<String> area;
    }
}
