// Stand-in for Matisse (com.zhihu.matisse), which no registry serves.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/** The Glide image engine. */
public class GlideEngine implements ImageEngine {
}
