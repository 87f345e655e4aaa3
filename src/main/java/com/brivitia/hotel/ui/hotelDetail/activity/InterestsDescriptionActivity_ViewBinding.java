/*
 * Connects the four detail text views of the card description screen to the activity's fields and
 * disconnects them again. Each lookup uses findRequiredViewAsType, which fails at once if a view
 * id is absent or of another type, so the layout must hold all four. unbind clears every field and
 * throws if it is called a second time.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class InterestsDescriptionActivity_ViewBinding implements Unbinder {
  private InterestsDescriptionActivity target;

  public InterestsDescriptionActivity_ViewBinding(InterestsDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterestsDescriptionActivity_ViewBinding(InterestsDescriptionActivity target,
      View source) {
    // Kept so that unbind knows which activity's fields to clear.
    this.target = target;

    target.mTvPrivilege = Utils.findRequiredViewAsType(source, R.id.mTvPrivilege, "field 'mTvPrivilege'", TextView.class);
    target.mTvEffective = Utils.findRequiredViewAsType(source, R.id.mTvEffective, "field 'mTvEffective'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.mTvNotice, "field 'mTvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    InterestsDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrivilege = null;
    target.mTvEffective = null;
    target.mTvPhone = null;
    target.mTvNotice = null;
  }
}
