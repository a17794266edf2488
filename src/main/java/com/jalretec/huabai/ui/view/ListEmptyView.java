package com.jalretec.huabai.ui.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalretec.huabai.R;

/**
 * The "no data" view shown by a list's adapter when it is empty.
 */
public class ListEmptyView {
    public static View getView(RecyclerView recyclerView) {
        return LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.empty_layout, recyclerView, false);
    }
}
