/*
 * Gson-mapped node of a recursive category tree: each node may nest child nodes of its own type,
 * and its name is the text a picker wheel shows.
 */
package com.zalralia.huoladuo.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassificationBean implements Serializable, IPickerViewData {

    @SerializedName("label")
    public String label;
    @SerializedName("name")
    public String name;
    @SerializedName("cargoTypeList")
    public List<ClassificationBean> cargoTypeList;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
