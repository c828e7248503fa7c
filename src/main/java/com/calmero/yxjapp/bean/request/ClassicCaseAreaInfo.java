/*
 * Holds four values, three boxed integers and a unit string, as a mutable Serializable object with
 * plain accessors.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;

public class ClassicCaseAreaInfo implements Serializable {
    /**
     * All three integers may be null, and nothing here enforces that min is not above max or that
     * area lies between them.
     */
    private Integer area;
    private Integer max;
    private Integer min;
    private String unit;

    public Integer getArea() {
        return area;
    }

    public Integer getMax() {
        return max;
    }

    public Integer getMin() {
        return min;
    }

    public String getUnit() {
        return unit;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
