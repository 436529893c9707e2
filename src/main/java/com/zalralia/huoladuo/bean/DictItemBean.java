package com.zalralia.huoladuo.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One dictionary item of the driving log; isSelect is the app's own tick.
 */
public class DictItemBean implements IPickerViewData {
    public String id;
    public String itemText;
    public boolean isSelect;

    @Override
    public String getPickerViewText() {
        return itemText;
    }
}
