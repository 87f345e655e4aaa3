package com.example.air.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The date strip of one leg on the round-trip screen.
 */
public class AirTicketGoBackRecyclerView extends RecyclerView {

    public AirTicketGoBackRecyclerView(Context context) {
        super(context);
    }

    public AirTicketGoBackRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
