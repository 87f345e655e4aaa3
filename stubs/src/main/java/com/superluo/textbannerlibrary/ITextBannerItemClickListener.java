// Stand-in for TextBannerView (com.superluo.textbannerlibrary), which no registry serves.
package com.superluo.textbannerlibrary;

/** A tap on the line shown, with its text and index. */
public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
