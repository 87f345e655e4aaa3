// Stand-in for VerificationCodeView (com.jyn.vcview), which no registry serves.
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input for a numeric verification code of CODE_LENGTH digits. Every change is reported with
 * onTextChange; once all digits are in, onComplete reports the code.
 */
public class VerificationCodeView extends AppCompatEditText {
    /**
     * The length is fixed at six here, whereas the library's view reads its digit count from a
     * layout attribute.
     */
    public static final int CODE_LENGTH = 6;

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onCodeFinishListener == null) {
                    return;
                }
                String content = s.toString();
                onCodeFinishListener.onTextChange(VerificationCodeView.this, content);
                if (content.length() == CODE_LENGTH) {
                    onCodeFinishListener.onComplete(VerificationCodeView.this, content);
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }
}
