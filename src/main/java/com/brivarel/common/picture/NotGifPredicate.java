/*
 * Compression filter for the picture-upload view: a path passes, and so gets compressed, only when
 * it is non-empty and, lowercased, does not end in ".gif".
 */
package com.brivarel.common.picture;

import android.text.TextUtils;

import com.luck.picture.lib.compress.CompressionPredicate;

/**
 * Compresses every non-empty path except GIF images.
 */
class NotGifPredicate implements CompressionPredicate {
    final YsUploadPictureView owner;

    NotGifPredicate(YsUploadPictureView ysUploadPictureView) {
        owner = ysUploadPictureView;
    }

    @Override
    public boolean apply(String s) {
        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
    }
}
