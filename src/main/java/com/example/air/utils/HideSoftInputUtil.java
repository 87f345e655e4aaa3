/*
 * getInstance makes a new helper on every call, holding the activity. A touch handler asks
 * isShouldHideInput with the raw event and, when it is true, calls hideSoftInput. Both methods
 * read the activity's current focus at call time, so they act on whichever field is focused at
 * that moment.
 */
package com.example.air.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when a touch lands outside the text field being edited.
 */
public class HideSoftInputUtil {

    private final Activity activity;

    private HideSoftInputUtil(Activity activity) {
        this.activity = activity;
    }

    public static HideSoftInputUtil getInstance(Activity activity) {
        return new HideSoftInputUtil(activity);
    }

    /**
     * True when a text field has the focus and the touch is outside it.
     */
    public boolean isShouldHideInput(MotionEvent event) {
        View focus = activity.getCurrentFocus();
        if (focus instanceof EditText) {
            int[] location = new int[2];
            // On-screen coordinates are compared with the event's raw screen coordinates, so both
            // sides use the same origin.
            focus.getLocationOnScreen(location);
            float x = event.getRawX();
            float y = event.getRawY();
            // Edges count as inside: for a field at x 100 with width 300, touches from 100 to 400
            // keep the keyboard.
            return x < location[0] || x > location[0] + focus.getWidth()
                    || y < location[1] || y > location[1] + focus.getHeight();
        }
        // With no focused EditText, there is nothing to hide.
        return false;
    }

    public void hideSoftInput() {
        View focus = activity.getCurrentFocus();
        // The focused view supplies the window token; with nothing focused, no hide request is
        // made.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
