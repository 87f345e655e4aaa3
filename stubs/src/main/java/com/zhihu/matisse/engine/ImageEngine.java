// Stand-in for Matisse (com.zhihu.matisse), which no registry serves.
package com.zhihu.matisse.engine;

/** What draws the thumbnails of the picker; the stand-in hands picking to the system picker. */
public interface ImageEngine {
}
