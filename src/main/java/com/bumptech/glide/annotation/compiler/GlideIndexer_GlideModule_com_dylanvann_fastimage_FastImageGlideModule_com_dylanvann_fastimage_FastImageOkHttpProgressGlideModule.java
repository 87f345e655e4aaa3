package com.bumptech.glide.annotation.compiler;

/**
 * Annotation processor generated index for Glide modules.
 */
public class GlideIndexer_GlideModule_com_dylanvann_fastimage_FastImageGlideModule_com_dylanvann_fastimage_FastImageOkHttpProgressGlideModule { }
