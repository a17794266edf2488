/*
 * Shows a tab with no logic or state: its view is just the fragment_tab5 layout, inflated without
 * being attached to the container.
 */
package com.jalretec.huabai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalretec.huabai.R;

public class Tab5Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab5, container, false);
    }

}
