// Stand-in for spanbuilder (com.zrq.spanbuilder), which no registry serves.
package com.zrq.spanbuilder;

/** Type face of a span. */
public enum TextStyle {
    BOLD
}
