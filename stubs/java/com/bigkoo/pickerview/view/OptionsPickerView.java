package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** Stand-in for the com.bigkoo.pickerview library, written for this project: only the members the app calls. */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items;
    private NumberPicker picker;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /**
     * Only the first list is kept, while the library shows a wheel for each list it is given.
     */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items = options1Items;
    }

    @Override
    View createPicker(Context context) {
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) values[i] = String.valueOf(items.get(i));
        picker = new NumberPicker(context);
        picker.setDisplayedValues(values);
        picker.setMaxValue(values.length - 1);
        picker.setWrapSelectorWheel(o.cyclic);
        return picker;
    }

    @Override
    void returnData(View v) {
        o.optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0, v);
    }
}
