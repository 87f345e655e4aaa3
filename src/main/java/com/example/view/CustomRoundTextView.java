/*
 * Gives the text view its own GradientDrawable background with a 3dp corner radius, a stroke at
 * least 1px wide and 4dp horizontal padding. The stroke starts in the text colour, and
 * setStokeColor replaces only that colour.
 */
package com.example.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label with rounded corners and a coloured outline (setStokeColor()).
 */
public class CustomRoundTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public CustomRoundTextView(Context context) {
        this(context, null);
    }

    public CustomRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(3 * density);
        // At density 2.75 the cast gives a 2px stroke, and below density 1 the max keeps it at
        // 1px.
        background.setStroke(Math.max(1, (int) density), getCurrentTextColor());
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
        setBackground(background);
    }

    public void setStokeColor(int color) {
        background.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), color);
    }
}
