/*
 * Binds views of the fragment's layout to PuddleOilFragment fields by id and wires six of them to
 * its onViewClicked through debouncing listeners. The constructor does every lookup and cast and
 * keeps each clickable view here so unbind can detach its listener. unbind clears every bound
 * field and listener. A second unbind throws.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.oil.R;

public class PuddleOilFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PuddleOilFragment target;

  /**
   * The six *ClickView fields hold the views given click listeners, so unbind can remove them
   * without looking the views up again.
   */
  private View oilTypeSortClickView;

  private View oilTypeSortLayoutClickView;

  private View oilDistanceSortClickView;

  private View oilDistanceSortLayoutClickView;

  private View oilTypeLinClickView;

  private View oilDistanceLinClickView;

  /**
   * findRequiredView throws IllegalStateException with the quoted field description when source
   * lacks the id, and castView throws when the view is not the stated class.
   */
  public PuddleOilFragment_ViewBinding(final PuddleOilFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, cast into the field, then given its listener.
    View view;
    target.tvBottomInfo = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info, "field 'tvBottomInfo'", TextView.class);
    target.tvBottomInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info_2, "field 'tvBottomInfo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oil_type_resource_sort, "field 'oilTypeResourceSort' and method 'onViewClicked'");
    target.oilTypeResourceSort = Utils.castView(view, R.id.oil_type_resource_sort, "field 'oilTypeResourceSort'", CheckBox.class);
    oilTypeSortClickView = view;
    // Butterknife's DebouncingOnClickListener drops further clicks until its re-enable runs on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six clickable views call the one onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.oil_type_resource_sort_layout, "field 'oilTypeResourceSortLayout' and method 'onViewClicked'");
    target.oilTypeResourceSortLayout = Utils.castView(view, R.id.oil_type_resource_sort_layout, "field 'oilTypeResourceSortLayout'", LinearLayout.class);
    oilTypeSortLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_distance_resource_sort, "field 'oilDistanceResourceSort' and method 'onViewClicked'");
    target.oilDistanceResourceSort = Utils.castView(view, R.id.oil_distance_resource_sort, "field 'oilDistanceResourceSort'", CheckBox.class);
    oilDistanceSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_distance_resource_sort_layout, "field 'oilDistanceResourceSortLayout' and method 'onViewClicked'");
    target.oilDistanceResourceSortLayout = Utils.castView(view, R.id.oil_distance_resource_sort_layout, "field 'oilDistanceResourceSortLayout'", LinearLayout.class);
    oilDistanceSortLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners need only lookup and a type check.
    target.llAllChoose = Utils.findRequiredViewAsType(source, R.id.ll_house_all_choose, "field 'llAllChoose'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.oilSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'oilSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.rvResourcesAreaOne = Utils.findRequiredViewAsType(source, R.id.rv_resources_area_one, "field 'rvResourcesAreaOne'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.oil_type_lin, "field 'oilTypeLin' and method 'onViewClicked'");
    target.oilTypeLin = Utils.castView(view, R.id.oil_type_lin, "field 'oilTypeLin'", LinearLayout.class);
    oilTypeLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvResourcesDistanceTwo = Utils.findRequiredViewAsType(source, R.id.rv_resources_distance_two, "field 'rvResourcesDistanceTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.oil_distance_lin, "field 'oilDistanceLin' and method 'onViewClicked'");
    target.oilDistanceLin = Utils.castView(view, R.id.oil_distance_lin, "field 'oilDistanceLin'", LinearLayout.class);
    oilDistanceLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_oil_resource_choose, "field 'mFrameLayout'", FrameLayout.class);
    target.helper = Utils.findRequiredViewAsType(source, R.id.helper, "field 'helper'", TextView.class);
    // Bound as a plain View, so no cast is done.
    target.viewHouseAllChoose = Utils.findRequiredView(source, R.id.view_house_all_choose, "field 'viewHouseAllChoose'");
  }

  /**
   * The target is read and the binding's own reference cleared first, so a failing or repeated
   * call cannot run the clearing twice.
   */
  @Override
  public void unbind() {
    PuddleOilFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment holding none of the bound views.
    target.tvBottomInfo = null;
    target.tvBottomInfo2 = null;
    target.oilTypeResourceSort = null;
    target.oilTypeResourceSortLayout = null;
    target.oilDistanceResourceSort = null;
    target.oilDistanceResourceSortLayout = null;
    target.llAllChoose = null;
    target.rvContent = null;
    target.oilSwipeRefreshLayout = null;
    target.rvResourcesAreaOne = null;
    target.oilTypeLin = null;
    target.rvResourcesDistanceTwo = null;
    target.oilDistanceLin = null;
    target.mFrameLayout = null;
    target.helper = null;
    target.viewHouseAllChoose = null;

    // Each anonymous listener captures target, so clearing it stops the views from referencing the
    // fragment.
    oilTypeSortClickView.setOnClickListener(null);
    oilTypeSortClickView = null;
    oilTypeSortLayoutClickView.setOnClickListener(null);
    oilTypeSortLayoutClickView = null;
    oilDistanceSortClickView.setOnClickListener(null);
    oilDistanceSortClickView = null;
    oilDistanceSortLayoutClickView.setOnClickListener(null);
    oilDistanceSortLayoutClickView = null;
    oilTypeLinClickView.setOnClickListener(null);
    oilTypeLinClickView = null;
    oilDistanceLinClickView.setOnClickListener(null);
    oilDistanceLinClickView = null;
  }
}
