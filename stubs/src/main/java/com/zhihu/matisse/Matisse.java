// Stand-in for Matisse (com.zhihu.matisse), which no registry serves.
package com.zhihu.matisse;

import android.app.Activity;

import java.util.Set;

/** Entry point: Matisse.from(activity).choose(types)...forResult(requestCode). */
public class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }
}
