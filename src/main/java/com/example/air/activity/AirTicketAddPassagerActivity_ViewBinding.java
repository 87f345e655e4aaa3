/*
 * Binds the passenger-editing screen's layout views to fields of AirTicketAddPassagerActivity with
 * ButterKnife, and sends clicks on seven of them to that activity's onViewClicked. The constructor
 * looks up each view by resource id in the source view, checks its type and assigns it to the
 * activity. Clickable views are also kept in this binding's own fields. unbind() nulls every
 * activity field, then uses those kept references to detach the click listeners. unbind() may be
 * called only once per binding.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

public class AirTicketAddPassagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets this to null, and that null is how a
   * second unbind() call is detected.
   */
  private AirTicketAddPassagerActivity target;

  /**
   * Kept apart from target.ivBack so unbind() can still reach the view and remove its listener
   * after the activity's field has been nulled; each of the six fields below plays the same role
   * for one more clickable view.
   */
  private View ivBackView;

  private View tvTypeView;

  private View tvSaveView;

  private View tvDeleteView;

  private View tvBoyGrilView;

  private View tvBirthdayDateView;

  private View tvValidityDateView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public AirTicketAddPassagerActivity_ViewBinding(AirTicketAddPassagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirTicketAddPassagerActivity_ViewBinding(final AirTicketAddPassagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not in the layout. The quoted
    // description names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView. The same view object is then stored
    // as the field, kept for unbinding and given the listener.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a double tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does lookup and type check in
    // one call; they need no kept reference because no listener must be removed later.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tvPinyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etID = Utils.findRequiredViewAsType(source, R.id.et_ID, "field 'etID'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_Tel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boy_gril, "field 'tvBoyGril' and method 'onViewClicked'");
    target.tvBoyGril = Utils.castView(view, R.id.tv_boy_gril, "field 'tvBoyGril'", TextView.class);
    tvBoyGrilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The Group fields in this method hold ConstraintLayout groups, which let the activity show or
    // hide several related views with one call.
    target.groupSex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'groupSex'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday_date, "field 'tvBirthdayDate' and method 'onViewClicked'");
    target.tvBirthdayDate = Utils.castView(view, R.id.tv_birthday_date, "field 'tvBirthdayDate'", TextView.class);
    tvBirthdayDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.groupBirthday = Utils.findRequiredViewAsType(source, R.id.group_birthday, "field 'groupBirthday'", Group.class);
    target.groupValidity = Utils.findRequiredViewAsType(source, R.id.group_validity, "field 'groupValidity'", Group.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.groupGuoji = Utils.findRequiredViewAsType(source, R.id.group_guoji, "field 'groupGuoji'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_validity_date, "field 'tvValidityDate' and method 'onViewClicked'");
    target.tvValidityDate = Utils.castView(view, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
    tvValidityDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AirTicketAddPassagerActivity target = this.target;
    // Reading this.target into a local first lets the method clear the field right away and still
    // null the activity's fields through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree, so the views can be
    // garbage-collected after the screen is gone.
    target.ivBack = null;
    target.etName = null;
    target.tvPinyin = null;
    target.tvType = null;
    target.etID = null;
    target.etTel = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.tvBoyGril = null;
    target.groupSex = null;
    target.tvBirthdayDate = null;
    target.groupBirthday = null;
    target.groupValidity = null;
    target.tvCity = null;
    target.groupGuoji = null;
    target.tvValidityDate = null;
    target.tvTitle = null;
    target.swipeRefresh = null;

    // Listener removal runs on the kept View fields because the matching activity fields were
    // already nulled above. Removing the listener stops a late click from reaching a torn-down
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvBoyGrilView.setOnClickListener(null);
    tvBoyGrilView = null;
    tvBirthdayDateView.setOnClickListener(null);
    tvBirthdayDateView = null;
    tvValidityDateView.setOnClickListener(null);
    tvValidityDateView = null;
  }
}
