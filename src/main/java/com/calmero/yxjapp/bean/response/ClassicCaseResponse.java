/*
 * Wraps a list of ClassicCaseInfo items with count and index held as Strings, unlike the Integer
 * pair in BrandMaterialsListInfo, so numeric use needs Integer.parseInt, which throws on null or
 * non-numeric text.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class ClassicCaseResponse implements Serializable {

    private String count;
    private List<ClassicCaseInfo> data;
    private String index;

    public ClassicCaseResponse() {
    }

    public String getCount() {
        return count;
    }

    public List<ClassicCaseInfo> getData() {
        return data;
    }

    public String getIndex() {
        return index;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<ClassicCaseInfo> data) {
        this.data = data;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
