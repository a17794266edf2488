package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Stand-in for the com.bigkoo.pickerview library, written for this project: only the members the app calls. */
public class PickerOptions {
    public Context context;
    public ViewGroup decorView;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public String cancelText = "取消", submitText = "确认", titleText = "";
    public int cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF, titleColor = 0xFF000000, titleSize = 18;
    public boolean outSideCancelable = true, cyclic;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
}
