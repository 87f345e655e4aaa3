/*
 * Binds a list of coupon entries of type IsFalseBean into RecyclerView rows that show name,
 * description, type name, date range and a selection icon. RecyclerView inflates item_diacoupon_no
 * through onCreateViewHolder, and CouponVH finds the row views once. It then calls the
 * payload-aware onBindViewHolder, which either runs the full bind or refreshes only the icon. The
 * adapter keeps the caller's list reference, so rows reflect that list's current fields.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.CouponBean;

import java.util.List;

public class UnableCouponAdapter extends RecyclerView.Adapter<UnableCouponAdapter.CouponVH> {
    private Context mContext;
    private List<CouponBean.IsFalseBean> mDatas;
    private int mSelectedPos = 0;
    private LayoutInflater mInflater;
    private RecyclerView mRv;

    public UnableCouponAdapter(List<CouponBean.IsFalseBean> data, Context context, RecyclerView rv) {
        mDatas = data;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mRv = rv;

        // Scans the whole list and keeps the index of the last entry flagged selected; when no
        // entry is flagged, the index stays 0.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelected()) {
                mSelectedPos = i;
            }
        }
    }

    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponVH(mInflater.inflate(R.layout.item_diacoupon_no, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponVH holder, int position) {
        holder.ivSelect.setSelected(mDatas.get(position).isSelected());
        holder.tvCoupon.setText(mDatas.get(position).getName());

        holder.tv_pricedecs.setText(mDatas.get(position).getCoupon_des());
        holder.tv_type.setText(mDatas.get(position).getType_name());

        // Keeps the first ten characters of each date's string form and joins start and end with a
        // dash; a null date or a string shorter than ten characters makes this throw.
        String start = mDatas.get(position).getStart_date().toString().substring(0, 10);
        String end = mDatas.get(position).getEnd_date().toString().substring(0, 10);
        holder.tvDate.setText(start + "-" + end);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * An empty payload list means a full rebind. Otherwise only the first payload is read, and it
     * must be a Bundle; only the selection icon changes while the text views keep their earlier
     * values.
     */
    @Override
    public void onBindViewHolder(CouponVH holder, int position, List<Object> payloads) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey("KEY_BOOLEAN")) {
                boolean isSelected = bundle.getBoolean("KEY_BOOLEAN");
                holder.ivSelect.setSelected(isSelected);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    public static class CouponVH extends RecyclerView.ViewHolder {
        private ImageView ivSelect;
        private TextView tvCoupon;
        private TextView tv_pricedecs;
        private TextView tvDate;
        private TextView tv_type;

        /**
         * Looks up the five row views once, so every later bind reuses them.
         */
        public CouponVH(View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.check_or_not_img);
            tvCoupon = itemView.findViewById(R.id.titlename);
            tv_pricedecs = itemView.findViewById(R.id.tv_pricedecs);
            tvDate = itemView.findViewById(R.id.sratdate);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }
}
