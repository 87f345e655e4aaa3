/*
 * Finds the RecyclerView with id recycler_fr under the activity's decor view and assigns it to
 * FriendActivity.mRecyclerFr, throwing if it is missing or not a RecyclerView; unbind clears the
 * field once and throws if called again.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class FriendActivity_ViewBinding implements Unbinder {
  private FriendActivity target;

  public FriendActivity_ViewBinding(FriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendActivity_ViewBinding(FriendActivity target, View source) {
    this.target = target;

    target.mRecyclerFr = Utils.findRequiredViewAsType(source, R.id.recycler_fr, "field 'mRecyclerFr'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFr = null;
  }
}
