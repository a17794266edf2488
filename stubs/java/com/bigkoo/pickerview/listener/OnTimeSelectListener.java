package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for the com.bigkoo.pickerview library, written for this project: only the members the app calls. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
