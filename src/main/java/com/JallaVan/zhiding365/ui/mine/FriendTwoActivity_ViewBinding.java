/*
 * Binds FriendTwoActivity's RecyclerView field from a view tree and clears it again. The
 * one-argument constructor uses the window decor view as the source. unbind nulls the stored
 * target first, so a second call throws IllegalStateException.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class FriendTwoActivity_ViewBinding implements Unbinder {
  private FriendTwoActivity target;

  public FriendTwoActivity_ViewBinding(FriendTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendTwoActivity_ViewBinding(FriendTwoActivity target, View source) {
    this.target = target;

    // Fails at bind time if recycler_fr is absent or not a RecyclerView.
    target.mRecyclerFr = Utils.findRequiredViewAsType(source, R.id.recycler_fr, "field 'mRecyclerFr'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFr = null;
  }
}
