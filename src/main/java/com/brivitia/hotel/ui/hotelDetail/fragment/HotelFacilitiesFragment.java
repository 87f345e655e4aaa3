/*
 * Shows a hotel's facility groups. initInjector and initView do nothing, so nothing appears until
 * a caller pushes data in through setLlPolicy after the views are bound. Each group becomes one
 * inflated row with an icon, a title and a three-column grid of its items, appended to the bound
 * LinearLayout.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.adapter.FaciliteiesAdapter;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelFacilities;

import java.util.List;

/**
 * 类描述：酒店设施
 **/
public class HotelFacilitiesFragment extends BaseMVPFragment {
    /**
     * Set by HotelFacilitiesFragment_ViewBinding; it is null before binding and after unbind, so
     * setLlPolicy must run between the two.
     */
    @BindView(R.id.ll_facilitites)
    LinearLayout llFacilitites;

    public static HotelFacilitiesFragment newInstance() {
        Bundle args = new Bundle();
        HotelFacilitiesFragment fragment = new HotelFacilitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_facilities;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View rootView) {

    }

    /**
     * Appends one row per bean in list order and never removes earlier rows, so a second call with
     * two beans adds two more rows below the first ones. A null list throws on size().
     */
    public void setLlPolicy(List<HotelFacilities.FacilitiesBean> list) {
        for (int i = 0; i < list.size(); i++) {
            HotelFacilities.FacilitiesBean bean = list.get(i);
            View infoView = LayoutInflater.from(mActivity).inflate(R.layout.item_facilities, null);
            ImageView ivIcon = infoView.findViewById(R.id.iv_icon);
            TextView tvName = infoView.findViewById(R.id.tv_name);
            RecyclerView recyclerView = infoView.findViewById(R.id.flex_box_layout);
            GlideUtils.getInstance().with().displayImage(bean.getIcon(), ivIcon);
            tvName.setText(bean.getTitle());
            // Three items per grid row, so a group with seven items fills three rows of 3, 3 and
            // 1.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));//一行数量
            // Each group gets its own adapter over that bean's item list.
            FaciliteiesAdapter facilitiesAdapter = new FaciliteiesAdapter(R.layout.item_flex_text, bean.getItem());
            recyclerView.setAdapter(facilitiesAdapter);
            llFacilitites.addView(infoView);
        }

    }

}
