/*
 * Wires a HotelListActivity to its layout: it stores dozens of views on the activity's fields and
 * routes clicks from many of them to a single onViewClicked. The constructor works through one
 * sequence of lookups under the root view, of three kinds. Some views are stored only. Some are
 * stored and also get a click listener. The rest only get a click listener and are never stored on
 * the activity. Every clickable view is also kept in a field of this class. unbind then clears the
 * activity's fields and detaches each listener through those kept references. Lookups are strict,
 * so a layout missing any listed id cannot be bound at all.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public class HotelListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled first in unbind, so a repeated unbind call can be detected.
   */
  private HotelListActivity target;

  /**
   * This field and every other view7f… field exist only so unbind can reach each clickable view
   * and remove its listener. Some of them, such as the one for tv_close, hold views the activity
   * has no field for.
   */
  private View view7f090753;

  private View view7f0901a8;

  private View view7f0901ae;

  private View view7f0901aa;

  private View view7f0901ac;

  private View view7f090f76;

  private View view7f090f77;

  private View view7f091096;

  private View view7f091154;

  private View view7f091155;

  private View view7f0903ad;

  private View view7f09075e;

  private View view7f090839;

  private View view7f090fdf;

  private View view7f0905e6;

  private View view7f090fa7;

  private View view7f0901ad;

  private View view7f0901ab;

  private View view7f0901af;

  private View view7f0901a9;

  private View view7f090fa6;

  private View view7f09080d;

  private View view7f090723;

  public HotelListActivity_ViewBinding(HotelListActivity target) {
    // Searches the whole window from its decor view, which requires the activity's content view to
    // be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public HotelListActivity_ViewBinding(final HotelListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class. It throws
    // IllegalStateException, naming the quoted field, if the id is missing or the type differs.
    // Because there is no catch, one missing view leaves every assignment before it in place and
    // every later one undone.
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.mConsecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'mConsecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The field is named searchEt, but it is bound to the tv_search id and typed as a TextView.
    // The cast is checked against TextView, so a plain TextView in the layout is accepted here.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'searchEt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.hotelTopIV = Utils.findRequiredViewAsType(source, R.id.hotel_detail_top, "field 'hotelTopIV'", ImageView.class);
    // This is the pattern for a view that is both stored and clickable: find it, cast it into the
    // activity's field, keep a reference here, then attach a listener.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    view7f090753 = view;
    // Every listener in this constructor forwards to the same onViewClicked(View). The activity
    // must branch on the clicked view, e.g. by id, to react to the city row versus a filter tab.
    // The debouncing listener drops a second tap that arrives before the first one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search EditText and its container are stored without listeners. Any text handling has to
    // be added by the activity itself.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.llSearchContent, "field 'llSearchContent'", LinearLayout.class);
    // The four filter tabs (area, sort, choice, choose) are CheckBoxes with a click listener. Each
    // tab also has a separate *_layout container, bound near the end, that calls the same handler.
    view = Utils.findRequiredView(source, R.id.cb_house_resource_area, "field 'cbArea' and method 'onViewClicked'");
    target.cbArea = Utils.castView(view, R.id.cb_house_resource_area, "field 'cbArea'", CheckBox.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_resource_sort, "field 'cbSort' and method 'onViewClicked'");
    target.cbSort = Utils.castView(view, R.id.cb_house_resource_sort, "field 'cbSort'", CheckBox.class);
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_resource_choice, "field 'cbChoice' and method 'onViewClicked'");
    target.cbChoice = Utils.castView(view, R.id.cb_house_resource_choice, "field 'cbChoice'", CheckBox.class);
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_resource_choose, "field 'cbChoose' and method 'onViewClicked'");
    target.cbChoose = Utils.castView(view, R.id.cb_house_resource_choose, "field 'cbChoose'", CheckBox.class);
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHouseAllChoose = Utils.findRequiredViewAsType(source, R.id.ll_house_all_choose, "field 'llHouseAllChoose'", LinearLayout.class);
    // This uses findRequiredView without a cast, so the field receives a plain View of whatever
    // concrete type the layout supplies.
    target.viewHouseAllChoose = Utils.findRequiredView(source, R.id.view_house_all_choose, "field 'viewHouseAllChoose'");
    target.rvAreaOne = Utils.findRequiredViewAsType(source, R.id.rv_house_resources_area_one, "field 'rvAreaOne'", RecyclerView.class);
    target.rvAreaTwo = Utils.findRequiredViewAsType(source, R.id.rv_house_resources_area_two, "field 'rvAreaTwo'", RecyclerView.class);
    target.rvAreaThree = Utils.findRequiredViewAsType(source, R.id.rv_house_resources_area_three, "field 'rvAreaThree'", RecyclerView.class);
    target.llHouseArea = Utils.findRequiredViewAsType(source, R.id.ll_house_all_area, "field 'llHouseArea'", LinearLayout.class);
    // Reset and confirm buttons for the area panel. Both go to onViewClicked, so the activity's
    // branch decides which action applies.
    view = Utils.findRequiredView(source, R.id.tv_area_reset, "field 'tvAreaReset' and method 'onViewClicked'");
    target.tvAreaReset = Utils.castView(view, R.id.tv_area_reset, "field 'tvAreaReset'", TextView.class);
    view7f090f76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_sure, "field 'tvAreaSure' and method 'onViewClicked'");
    target.tvAreaSure = Utils.castView(view, R.id.tv_area_sure, "field 'tvAreaSure'", TextView.class);
    view7f090f77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_house_resource_sort, "field 'rvSort'", RecyclerView.class);
    // The id tv_house_resource_sort lands in a field named tvSortSure. It is a different id from
    // rv_house_resource_sort and ll_house_resource_sort bound around it.
    view = Utils.findRequiredView(source, R.id.tv_house_resource_sort, "field 'tvSortSure' and method 'onViewClicked'");
    target.tvSortSure = Utils.castView(view, R.id.tv_house_resource_sort, "field 'tvSortSure'", TextView.class);
    view7f091096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHouseSort = Utils.findRequiredViewAsType(source, R.id.ll_house_resource_sort, "field 'llHouseSort'", LinearLayout.class);
    target.llHouseChoice = Utils.findRequiredViewAsType(source, R.id.ll_house_all_choice, "field 'llHouseChoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_price_star_reset, "field 'tvHouseChooseReset' and method 'onViewClicked'");
    target.tvHouseChooseReset = Utils.castView(view, R.id.tv_price_star_reset, "field 'tvHouseChooseReset'", TextView.class);
    view7f091154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_star_sure, "field 'tvHouseChooseSure' and method 'onViewClicked'");
    target.tvHouseChooseSure = Utils.castView(view, R.id.tv_price_star_sure, "field 'tvHouseChooseSure'", TextView.class);
    view7f091155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlHouseChoose = Utils.findRequiredViewAsType(source, R.id.rl_house_resource_choose, "field 'rlHouseChoose'", RelativeLayout.class);
    // The frame around the filter panel is clickable too, and its taps reach onViewClicked like
    // those of the buttons inside it.
    view = Utils.findRequiredView(source, R.id.fl_house_resource_choose, "field 'mFrameLayout' and method 'onViewClicked'");
    target.mFrameLayout = Utils.castView(view, R.id.fl_house_resource_choose, "field 'mFrameLayout'", FrameLayout.class);
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.priceRv = Utils.findRequiredViewAsType(source, R.id.price_rv, "field 'priceRv'", RecyclerView.class);
    target.starRv = Utils.findRequiredViewAsType(source, R.id.star_rv, "field 'starRv'", RecyclerView.class);
    target.choiceRv = Utils.findRequiredViewAsType(source, R.id.choice_rv, "field 'choiceRv'", RecyclerView.class);
    target.deviceRv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'deviceRv'", RecyclerView.class);
    // The date row is stored and clickable, while the tvIn and tvOut texts bound earlier have no
    // listener. Taps on those texts only register if they reach this row's listener.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'mLlDate' and method 'onViewClicked'");
    target.mLlDate = Utils.castView(view, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    view7f09075e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewMap = Utils.findRequiredViewAsType(source, R.id.recyclerView_map, "field 'recyclerViewMap'", RecyclerView.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.mRvSearch, "field 'mRvSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    view7f090839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlDetails = Utils.findRequiredViewAsType(source, R.id.mLlDetails, "field 'mLlDetails'", LinearLayout.class);
    target.mLlNearby = Utils.findRequiredViewAsType(source, R.id.mLlNearby, "field 'mLlNearby'", LinearLayout.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.mTvPrompt, "field 'mTvPrompt'", TextView.class);
    // From here on, the lookups are listener-only: the description names only the method, the view
    // is never cast or stored on the activity, and only this class's field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    view7f090fdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with tv_close, a missing iv_black throws here, even though the activity holds no field
    // for it.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
    view7f0905e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch_device_sure, "method 'onViewClicked'");
    view7f090fa7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container layouts of the four filter tabs get listeners in the order choose, choice,
    // sort, area. A tap on a container and a tap on its CheckBox both reach onViewClicked, with
    // different views as the argument.
    view = Utils.findRequiredView(source, R.id.cb_house_resource_choose_layout, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_resource_choice_layout, "method 'onViewClicked'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_resource_sort_layout, "method 'onViewClicked'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_resource_area_layout, "method 'onViewClicked'");
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch_device_reset, "method 'onViewClicked'");
    view7f090fa6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // location_layout and llInfoDetails are the last two listener-only views. With them, each of
    // the 23 kept view fields has been assigned once.
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'onViewClicked'");
    view7f09080d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If this final lookup throws, every listener attached above stays in place and no binding
    // object is returned to undo it.
    view = Utils.findRequiredView(source, R.id.llInfoDetails, "method 'onViewClicked'");
    view7f090723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotelListActivity target = this.target;
    // A second unbind throws here because target has already been nulled. Setting it to null
    // before the clearing below means the check holds even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners are removed. Each field that this
    // constructor assigned is set back to null here, including those of the clickable views.
    target.tvIn = null;
    target.mConsecutiveScrollerLayout = null;
    target.tvOut = null;
    target.tvCity = null;
    target.searchEt = null;
    target.recyclerView = null;
    target.hotelTopIV = null;
    target.llCity = null;
    target.etSearchContent = null;
    target.llSearchContent = null;
    target.cbArea = null;
    target.cbSort = null;
    target.cbChoice = null;
    target.cbChoose = null;
    target.llHouseAllChoose = null;
    target.viewHouseAllChoose = null;
    target.rvAreaOne = null;
    target.rvAreaTwo = null;
    target.rvAreaThree = null;
    target.llHouseArea = null;
    target.tvAreaReset = null;
    target.tvAreaSure = null;
    target.rvSort = null;
    target.tvSortSure = null;
    target.llHouseSort = null;
    target.llHouseChoice = null;
    target.tvHouseChooseReset = null;
    target.tvHouseChooseSure = null;
    target.rlHouseChoose = null;
    target.mFrameLayout = null;
    target.priceRv = null;
    target.starRv = null;
    target.choiceRv = null;
    target.deviceRv = null;
    target.mLlDate = null;
    target.recyclerViewMap = null;
    target.mRvSearch = null;
    target.mIvClose = null;
    target.mLlDetails = null;
    target.mLlNearby = null;
    target.mTvPrompt = null;

    // Each kept view loses its listener and then its reference. This covers the listener-only
    // views the activity never stored, which could not be reached any other way. Without this
    // step, the anonymous listeners would keep the activity reachable from its views.
    view7f090753.setOnClickListener(null);
    view7f090753 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f090f76.setOnClickListener(null);
    view7f090f76 = null;
    view7f090f77.setOnClickListener(null);
    view7f090f77 = null;
    view7f091096.setOnClickListener(null);
    view7f091096 = null;
    view7f091154.setOnClickListener(null);
    view7f091154 = null;
    view7f091155.setOnClickListener(null);
    view7f091155 = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
    view7f090839.setOnClickListener(null);
    view7f090839 = null;
    view7f090fdf.setOnClickListener(null);
    view7f090fdf = null;
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;
    view7f090fa7.setOnClickListener(null);
    view7f090fa7 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f090fa6.setOnClickListener(null);
    view7f090fa6 = null;
    view7f09080d.setOnClickListener(null);
    view7f09080d = null;
    view7f090723.setOnClickListener(null);
    view7f090723 = null;
  }
}
