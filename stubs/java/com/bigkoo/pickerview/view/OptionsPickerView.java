// Replacement for Android-PickerView (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/** Single-wheel options picker; 确定 reports the chosen index as options1. */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selectedIndex;
    private NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             Integer dividerColor, Integer textColorCenter, Integer contentTextSize) {
        super(context);
        this.listener = listener;
        if (titleText != null) this.titleText = titleText;
        if (dividerColor != null) this.dividerColor = dividerColor;
        if (textColorCenter != null) this.textColorCenter = textColorCenter;
        if (contentTextSize != null) this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<T> options) {
        this.items = options == null ? new ArrayList<T>() : options;
        this.selectedIndex = 0;
    }

    static String label(Object item) {
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return String.valueOf(item);
    }

    @Override
    protected void buildWheels() {
        wheel = newWheel();
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) labels[i] = label(items.get(i));
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(Math.max(0, Math.min(selectedIndex, labels.length - 1)));
        }
        wheel.setOnValueChangedListener((p, o, n) -> selectedIndex = n);
        addWheel(wheel);
    }

    @Override
    protected void onSubmit(View submit) {
        if (items.isEmpty()) return;
        selectedIndex = wheel.getValue();
        // Only one wheel exists here, so options2 and options3 always come through as 0. The
        // library can show up to three linked wheels and reports an index for each of them.
        if (listener != null) listener.onOptionsSelect(selectedIndex, 0, 0, submit);
    }
}
