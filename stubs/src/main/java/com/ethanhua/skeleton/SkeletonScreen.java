// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves.
package com.ethanhua.skeleton;

/** A placeholder shown in place of content until hide() puts the content back. */
public interface SkeletonScreen {
    void show();

    void hide();
}
