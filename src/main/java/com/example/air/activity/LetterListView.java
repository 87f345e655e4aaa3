/*
 * Draws the letters A to Z spaced evenly down the view's height and centred across its width in
 * grey text, and adds no handling of its own for touches.
 */
package com.example.air.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The column of initials (A-Z) beside the city list.
 */
public class LetterListView extends View {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 times scaledDensity is 12sp in pixels, so the letters follow the user's font-size
        // setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal slice of the height. With a height of 520px the slice is 20,
        // so A's baseline is at 20 and Z's at 520, the bottom edge.
        float step = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            // Centre alignment makes half the width the letter's midpoint rather than its left
            // edge.
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f, step * (i + 1), paint);
        }
    }
}
