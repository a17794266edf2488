package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Stand-in for the com.bigkoo.pickerview library, written for this project: only the members the app calls. */
public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }
    public TimePickerBuilder setCancelText(String text) { o.cancelText = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { o.submitText = text; return this; }
    public TimePickerBuilder setTitleSize(int size) { o.titleSize = size; return this; }
    public TimePickerBuilder setTitleText(String text) { o.titleText = text; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { o.outSideCancelable = cancelable; return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { o.cyclic = cyclic; return this; }
    public TimePickerBuilder setTitleColor(int color) { o.titleColor = color; return this; }
    public TimePickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }
    public TimePickerBuilder setCancelColor(int color) { o.cancelColor = color; return this; }
    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { o.startDate = start; o.endDate = end; return this; }
    /**
     * setLabel, isCenterLabel and isDialog ignore their arguments here; the library shows the unit
     * labels and, given isDialog(true), presents the picker as a dialog.
     */
    public TimePickerBuilder setLabel(String y, String m, String d, String h, String min, String s) { return this; }
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { return this; }
    public TimePickerBuilder isDialog(boolean dialog) { return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }
    public TimePickerView build() { return new TimePickerView(o); }
}
