package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Stand-in for the com.bigkoo.pickerview library, written for this project: only the members the app calls. */
public class TimePickerView extends BasePickerView {
    private NumberPicker year, month, day;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    View createPicker(Context context) {
        LinearLayout row = new LinearLayout(context);
        // Only year, month and day wheels are built, so the hour, minute and second flags in type
        // do nothing here, unlike the library.
        year = add(row, 0, o.startDate.get(Calendar.YEAR), o.endDate.get(Calendar.YEAR), o.date.get(Calendar.YEAR));
        month = add(row, 1, 1, 12, o.date.get(Calendar.MONTH) + 1);
        day = add(row, 2, 1, 31, o.date.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((p, oldVal, newVal) -> updateDays());
        month.setOnValueChangedListener((p, oldVal, newVal) -> updateDays());
        updateDays();
        return row;
    }

    private NumberPicker add(LinearLayout row, int field, int min, int max, int value) {
        NumberPicker p = new NumberPicker(row.getContext());
        setRange(p, min, max);
        p.setValue(value);
        p.setVisibility(o.type[field] ? View.VISIBLE : View.GONE);
        row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private void updateDays() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year.getValue(), month.getValue() - 1, 1);
        setRange(day, 1, first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void setRange(NumberPicker p, int min, int max) {
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setWrapSelectorWheel(o.cyclic);
    }

    @Override
    void returnData(View v) {
        Calendar selected = (Calendar) o.date.clone();
        selected.set(year.getValue(), month.getValue() - 1, day.getValue());
        if (selected.before(o.startDate)) selected = o.startDate;
        if (selected.after(o.endDate)) selected = o.endDate;
        o.timeSelectListener.onTimeSelect(selected.getTime(), v);
    }
}
