/*
 * Keeps RadioButtons at any nesting depth mutually exclusive. Each added child is walked
 * recursively, and every RadioButton found gets a check listener. A check calls check(id), which
 * records the id, walks the whole tree setting only the matching button as checked, and then
 * notifies the listener. The updating flag suppresses the callbacks that this walk itself
 * triggers.
 */
package com.example.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside it: checking one unchecks the
 * others and tells the listener the checked id.
 */
public class CustomRadioGroup extends LinearLayout {

    private OnCheckedChangeListener listener;
    /**
     * NO_ID until the first check, so calling check(NO_ID) before then does nothing.
     */
    private int checkedId = View.NO_ID;
    private boolean updating;

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only direct children trigger this, so buttons added later inside an already added nested
        // group are not watched.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(this::onButtonChecked);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void onButtonChecked(CompoundButton button, boolean isChecked) {
        // Uncheck events are ignored, and so are the checks made by uncheckOthers while updating
        // is true.
        if (isChecked && !updating) {
            check(button.getId());
        }
    }

    public void check(int id) {
        // Checking the current id again returns early, so the listener is not called twice for the
        // same button.
        if (id == checkedId) {
            return;
        }
        checkedId = id;
        updating = true;
        uncheckOthers(this, id);
        updating = false;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(View view, int id) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(view.getId() == id);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), id);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomRadioGroup group, int checkedId);
    }
}
