/*
 * Wraps one numeric EditText, capped at six characters, in a LinearLayout built in code. After
 * every text change, the listener (if set) hears inputComplete when exactly six characters are
 * present and invalidContent otherwise. Deleting one digit from a full code therefore reports
 * invalidContent. getEditContent returns whatever text is currently typed.
 */
package com.JallaVan.zhiding365.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 6 位验证码输入框：输满 6 位时回调 inputComplete，否则 invalidContent
 */
public class VerifyCodeView extends LinearLayout {

    private static final int LENGTH = 6;
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts longer input, pasted text included, to six characters, so the
        // length check never sees more than six.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setLetterSpacing(1f);
        editText.setHint("请输入6位验证码");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, changes go unreported, and they are not replayed once a
                // listener is set.
                if (inputCompleteListener == null) {
                    return;
                }
                if (s.length() == LENGTH) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
