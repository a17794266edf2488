/*
 * Shared builder of solid-colour GradientDrawables with equally rounded corners.
 */
package com.jalretec.huabai.ui.utile;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds solid rounded backgrounds.
 */
public class CircleBackground {
    private static final CircleBackground instance = new CircleBackground();

    public static CircleBackground getInstance() {
        return instance;
    }

    public GradientDrawable setSolidBack(String color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        // parseColor throws IllegalArgumentException on text it cannot read, such as "red1".
        // "#RRGGBB" and "#AARRGGBB" are accepted.
        drawable.setColor(Color.parseColor(color));
        // radius is in pixels and applies to all four corners.
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
