// Stand-in for spanbuilder (com.zrq.spanbuilder), which no registry serves.
package com.zrq.spanbuilder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: Spans.builder().text("¥", 12, red).text("99", 18, red)
 * .style(TextStyle.BOLD).build(). style() and deleteLine() apply to the piece added last.
 */
public class Spans {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int lastStart;

        /** Appends a piece in size sp and the given colour; null is appended as "null". */
        public Builder text(CharSequence piece, int sizeSp, int color) {
            lastStart = text.length();
            text.append(String.valueOf(piece));
            span(new AbsoluteSizeSpan(sizeSp, true));
            span(new ForegroundColorSpan(color));
            return this;
        }

        public Builder style(TextStyle style) {
            if (style == TextStyle.BOLD) {
                span(new StyleSpan(Typeface.BOLD));
            }
            return this;
        }

        /** Strikes through the last piece. */
        public Builder deleteLine() {
            span(new StrikethroughSpan());
            return this;
        }

        private void span(Object what) {
            text.setSpan(what, lastStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public SpannableStringBuilder build() {
            return text;
        }
    }
}
