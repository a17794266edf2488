package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for the com.bigkoo.pickerview library, written for this project: only the members the app calls. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
