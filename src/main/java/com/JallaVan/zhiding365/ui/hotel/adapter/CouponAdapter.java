/*
 * Shows the selectable coupons as a list in which at most one coupon is checked at a time. The
 * checked position starts at the last item whose selected flag is true, or 0 when no item is
 * selected. Tapping the check icon toggles that coupon and unchecks the previously checked one,
 * either directly on its visible holder or through notifyItemChanged. Each toggle posts a
 * MessageCoup on the default EventBus: the coupon's id and amount when it becomes checked, or an
 * empty id and 0 when it is unchecked. The payload bind path can update only the check state from
 * a Bundle.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.CouponBean;
import com.JallaVan.zhiding365.ui.hotel.bean.MessageCoup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券列表Adapter
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponVH> {
    /**
     * The coupon list is shared with the caller. Selection changes are written into these beans,
     * so the caller sees them.
     */
    private List<CouponBean.IsTrueBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The RecyclerView is kept so the click handler can find the holder of the previously checked
     * row.
     */
    private RecyclerView mRv;
    /**
     * 当前勾选的位置
     */
    private int mSelectedPos = 0;

    public CouponAdapter(List<CouponBean.IsTrueBean> mDatas, Context mContext, RecyclerView mRv) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mRv = mRv;
        MessageCoup messageCoup = new MessageCoup("", 0);
        // The loop keeps overwriting the position, so the last selected item wins. For example,
        // flags of false, true, true give position 2.
        for (int i = 0 ;i<mDatas.size();i++){
            if (mDatas.get(i).isSelected()){
                mSelectedPos = i;
            }
        }
    }

    @NonNull
    @Override
    public CouponVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponVH(mInflater.inflate(R.layout.item_diacoupon_yes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CouponVH holder, final int position) {
        holder.ivSelect.setSelected(mDatas.get(position).isSelected());
        holder.tvCoupon.setText(mDatas.get(position).getName());
        holder.tv_pricedecs.setText(mDatas.get(position).getCoupon_des());
        holder.tv_type.setText(mDatas.get(position).getType_name());
        // Only the first ten characters of each date string are shown, which means both dates must
        // have at least ten characters or substring throws.
        String start_date = mDatas.get(position).getStart_date().substring(0, 10);
        String end_date = mDatas.get(position).getEnd_date().substring(0, 10);
        holder.tvDate.setText(start_date + "-" + end_date);

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 根据位置找到上一个被勾选的条目
                CouponVH holderOld = (CouponVH) mRv.findViewHolderForLayoutPosition(mSelectedPos);
                if (holderOld != null) {
                    // 不为空说明未被回收
                    holderOld.ivSelect.setSelected(false);
                } else {
                    // 调用该方法后确保onBindViewHolder()被执行
                    notifyItemChanged(mSelectedPos);
                }

                // When a different row is tapped, the old row's bean is cleared so that only one
                // coupon stays marked in the data.
                if (mSelectedPos != position) {
                    mDatas.get(mSelectedPos).setSelected(false);
                    holder.ivSelect.setSelected(false);
                }
                mSelectedPos = position;
                // For example, tapping row 3 while row 1 is checked clears row 1, sets row 3, and
                // posts row 3's id and amount. Tapping row 3 again finds it selected, clears it,
                // and posts an empty id and 0.
                if (mDatas.get(mSelectedPos).isSelected()){
                    mDatas.get(mSelectedPos).setSelected(false);
                    holder.ivSelect.setSelected(false);
                    MessageCoup messageCoup = new MessageCoup("", 0);
                    EventBus.getDefault().post(messageCoup);
                }else {
                    mDatas.get(mSelectedPos).setSelected(true);
                    holder.ivSelect.setSelected(true);
                    MessageCoup messageCoup = new MessageCoup(mDatas.get(position).getId() + "", mDatas.get(position).getAmount());
                    EventBus.getDefault().post(messageCoup);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull final CouponVH holder, int position, @NonNull List<Object> payloads) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "], payloads = [" + payloads + "]");
        // 负载为空则直接设置数据
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 有负载且多个负载时只取第一个来更新
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey("KEY_BOOLEAN")) {
                boolean selected = bundle.getBoolean("KEY_BOOLEAN");
                holder.ivSelect.setSelected(selected);

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Looks up the check icon and the four text views once per inflated row, so binding only sets
     * their values.
     */
    public static class CouponVH extends RecyclerView.ViewHolder {
        private ImageView ivSelect;
        private TextView tvCoupon, tvDate, tv_pricedecs, tv_type;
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
