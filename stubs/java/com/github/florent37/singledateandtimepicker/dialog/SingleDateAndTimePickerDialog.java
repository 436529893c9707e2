// Replacement for SingleDateAndTimePicker, customised fork (not served by any registry): only the members this app calls.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Dialog with date wheels (year optional, month, day; from today up to two years ahead) and a
 * second wheel of caller-supplied time-slot strings. 确定 reports the date as "yyyy-MM-dd" and
 * the index of the chosen slot.
 */
public class SingleDateAndTimePickerDialog {

    /** Called on 确定 with the date ("yyyy-MM-dd") and the index into the hours list. */
    public interface Listener {
        void onDateSelected(String date, int index);
    }

    private final Builder b;
    private Dialog dialog;
    private final Calendar min;
    private final Calendar max;
    private final Calendar selected;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private NumberPicker hoursWheel;
    private boolean updating;

    private SingleDateAndTimePickerDialog(Builder b) {
        this.b = b;
        min = Calendar.getInstance();
        min.set(Calendar.HOUR_OF_DAY, 0);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MILLISECOND, 0);
        max = (Calendar) min.clone();
        max.add(Calendar.YEAR, 2);
        selected = (Calendar) min.clone();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, b.context.getResources().getDisplayMetrics());
    }

    public void display() {
        if (dialog == null) {
            dialog = new Dialog(b.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(buildContent());
            dialog.setCanceledOnTouchOutside(true);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setGravity(b.bottomSheet ? Gravity.BOTTOM : Gravity.CENTER);
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private LinearLayout buildContent() {
        Context c = b.context;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", 16, 0xFF666666);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(b.title == null ? "" : b.title, b.titleTextSize, 0xFF333333);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView ok = text("确定", 16, 0xFF2C7DF6);
        ok.setOnClickListener(v -> confirm());
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(48), 1f));
        bar.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(0, dp(8), 0, dp(8));
        if (b.displayYears) {
            yearWheel = wheel(wheels, 1f);
            yearWheel.setFormatter(v -> v + "年");
        }
        monthWheel = wheel(wheels, 1f);
        monthWheel.setFormatter(v -> (v + 1) + "月");
        dayWheel = wheel(wheels, 1f);
        dayWheel.setFormatter(v -> v + "日");
        if (b.displayHours && !b.hours.isEmpty()) {
            hoursWheel = wheel(wheels, 1.6f);
            hoursWheel.setMinValue(0);
            hoursWheel.setMaxValue(b.hours.size() - 1);
            hoursWheel.setDisplayedValues(b.hours.toArray(new String[0]));
            hoursWheel.setValue(0);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (yearWheel != null) yearWheel.setOnValueChangedListener((p, o, n) -> onDateWheel(Calendar.YEAR, n));
        monthWheel.setOnValueChangedListener((p, o, n) -> onDateWheel(Calendar.MONTH, n));
        dayWheel.setOnValueChangedListener((p, o, n) -> onDateWheel(Calendar.DAY_OF_MONTH, n));
        refreshDateWheels();
        return root;
    }

    private NumberPicker wheel(LinearLayout parent, float weight) {
        NumberPicker p = new NumberPicker(b.context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(false);
        parent.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return p;
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(b.context);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(dp(16), 0, dp(16), 0);
        return t;
    }

    private void onDateWheel(int field, int value) {
        if (updating) return;
        if (field == Calendar.DAY_OF_MONTH) {
            selected.set(field, value);
        } else {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (selected.before(min)) selected.setTimeInMillis(min.getTimeInMillis());
        if (selected.after(max)) selected.setTimeInMillis(max.getTimeInMillis());
        refreshDateWheels();
    }

    /** Keeps each wheel inside the today .. +2 years window. */
    private void refreshDateWheels() {
        updating = true;
        int y = selected.get(Calendar.YEAR);
        int m = selected.get(Calendar.MONTH);
        if (yearWheel != null) {
            yearWheel.setMinValue(min.get(Calendar.YEAR));
            yearWheel.setMaxValue(max.get(Calendar.YEAR));
            yearWheel.setValue(y);
        }
        boolean startYear = y == min.get(Calendar.YEAR);
        boolean endYear = y == max.get(Calendar.YEAR);
        monthWheel.setMinValue(startYear ? min.get(Calendar.MONTH) : 0);
        monthWheel.setMaxValue(endYear ? max.get(Calendar.MONTH) : 11);
        monthWheel.setValue(m);
        boolean startMonth = startYear && m == min.get(Calendar.MONTH);
        boolean endMonth = endYear && m == max.get(Calendar.MONTH);
        dayWheel.setMinValue(startMonth ? min.get(Calendar.DAY_OF_MONTH) : 1);
        dayWheel.setMaxValue(endMonth ? max.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayWheel.setValue(selected.get(Calendar.DAY_OF_MONTH));
        updating = false;
    }

    private void confirm() {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selected.getTime());
        int index = hoursWheel == null ? 0 : hoursWheel.getValue();
        dismiss();
        if (b.listener != null) b.listener.onDateSelected(date, index);
    }

    public static class Builder {
        private final Context context;
        private boolean bottomSheet;
        private boolean curved;
        private boolean displayHours = true;
        private boolean displayYears;
        private final List<String> hours = new ArrayList<>();
        private int titleTextSize = 16;
        private String title;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() {
            this.bottomSheet = true;
            return this;
        }

        /** Curved wheels in the original; the plain wheels here look the same either way. */
        public Builder curved() {
            this.curved = true;
            return this;
        }

        public Builder displayHours(boolean displayHours) {
            this.displayHours = displayHours;
            return this;
        }

        public Builder displayYears(boolean displayYears) {
            this.displayYears = displayYears;
            return this;
        }

        /** Labels of the second wheel; the listener gets the index of the chosen one. */
        public Builder setHoursDatas(List<String> hoursDatas) {
            hours.clear();
            if (hoursDatas != null) {
                for (Object o : hoursDatas) hours.add(String.valueOf(o));
            }
            return this;
        }

        /** Title size in sp. */
        public Builder titleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public SingleDateAndTimePickerDialog build() {
            return new SingleDateAndTimePickerDialog(this);
        }

        public void display() {
            build().display();
        }
    }
}
