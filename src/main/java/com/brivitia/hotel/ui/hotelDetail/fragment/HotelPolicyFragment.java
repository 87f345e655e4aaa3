/*
 * Builds the hotel policy list inside the llPolicyLayout container. setLlPolicy inflates one block
 * per policy with its icon and title, and nests one name-and-content row per policy item inside
 * that block. It must run after the view is bound and while the fragment has an activity.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelFacilities;

import java.util.List;

public class HotelPolicyFragment extends BaseMVPFragment {

    @BindView(R.id.ll_policy)
    LinearLayout llPolicyLayout;

    public static HotelPolicyFragment newInstance() {
        Bundle args = new Bundle();
        HotelPolicyFragment fragment = new HotelPolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View mainView) {

    }

    /**
     * Appends without clearing, so calling it twice shows each policy twice; a null list or item
     * list fails in the loop.
     */
    public void setLlPolicy(List<HotelFacilities.PolicyBean> listData) {
        for (HotelFacilities.PolicyBean policyBean : listData) {
            // Inflated with no parent; the block joins the screen only through addView at the end
            // of the outer loop.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_policy, null);
            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            LinearLayout llContent = view.findViewById(R.id.ll_content);
            TextView tvName = view.findViewById(R.id.tv_name);
            GlideUtils.getInstance().with().displayImage(policyBean.getIcon(), ivIcon);
            tvName.setText(policyBean.getTitle());
            // Example: a policy with 2 items gets 2 child rows in its llContent before the block
            // itself is added.
            for (HotelFacilities.PolicyBean.ItemBean itemBean : policyBean.getItem()) {
                View children = LayoutInflater.from(getActivity()).inflate(R.layout.item_item_policy, null);
                TextView tvChirldrenName = children.findViewById(R.id.tv_name);
                TextView tvChirldrenContent = children.findViewById(R.id.tv_content);
                tvChirldrenName.setText(itemBean.getTitle());
                tvChirldrenContent.setText(itemBean.getItem());
                llContent.addView(children);
            }
            llPolicyLayout.addView(view);
        }
    }
}
