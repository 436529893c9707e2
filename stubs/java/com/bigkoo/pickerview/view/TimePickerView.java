// Replacement for Android-PickerView (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Date/time picker: one wheel per field enabled in the type flags (year, month, day, hour,
 * minute, second), kept inside the range; 确定 hands the chosen Date to the listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private boolean updating;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar start, Calendar end) {
        super(context);
        this.listener = listener;
        this.type = type != null && type.length == 6 ? type : new boolean[]{true, true, true, false, false, false};
        // With no range given, the wheels run from 1 January 1900 up to midnight on 1 January
        // 2101, so 2101 appears on the year wheel with only that one day. The library's own
        // default is the whole years 1900 to 2100.
        this.start = start != null ? (Calendar) start.clone() : yearStart(1900);
        this.end = end != null ? (Calendar) end.clone() : yearStart(2101);
        if (start != null && end == null) this.end.setTimeInMillis(Math.max(this.end.getTimeInMillis(), start.getTimeInMillis()));
        this.selected = Calendar.getInstance();
        clamp(selected);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private void clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
    }

    @Override
    protected void buildWheels() {
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (!type[i]) continue;
            final int index = i;
            NumberPicker p = newWheel();
            final String unit = UNITS[i];
            final boolean month = i == 1;
            p.setFormatter(v -> (month ? v + 1 : v) + unit);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            pickers[i] = p;
            addWheel(p);
        }
        refreshWheels();
    }

    private void onWheelChanged(int index, int value) {
        if (updating) return;
        int field = FIELDS[index];
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        clamp(selected);
        refreshWheels();
    }

    /** Sets each wheel's bounds from the range and the fields above it, then its value. */
    private void refreshWheels() {
        updating = true;
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            if (field == Calendar.DAY_OF_MONTH && !atEnd) max = selected.getActualMaximum(field);
            int value = selected.get(field);
            NumberPicker p = pickers[i];
            if (p != null) {
                p.setMinValue(Math.min(min, max));
                p.setMaxValue(Math.max(min, max));
                p.setValue(value);
            }
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
        updating = false;
    }

    @Override
    protected void onSubmit(View submit) {
        if (listener != null) listener.onTimeSelect(selected.getTime(), submit);
    }
}
