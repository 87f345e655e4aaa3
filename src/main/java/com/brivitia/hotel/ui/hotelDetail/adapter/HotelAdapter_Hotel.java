/*
 * Lists a hotel's rooms, one row per RatePlanBean, each with a collapsible nested list of its
 * booking plans drawn by HotelRoomChildrenAdapter. On every bind, convert fills prices, tag labels
 * and images, builds a fresh child adapter, and routes the child's clicks through the single
 * OnItemClickLitener held here, adding the parent room where the callback needs it. Rows keep
 * their expanded state in the bean's open flag, so it survives recycling, and rooms without plans
 * are greyed by the recursive setViewAndChildrenEnabled. Until a listener is set, every click is
 * dropped.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.StringUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.GalleryWidget.ShowBigImageActivity;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.brivitia.hotel.ui.util.ArrayUtil;
import com.example.util.CommonUtils;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.hotel.ui.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HotelAdapter_Hotel extends BaseQuickAdapter<HotelDetail.RatePlanBean, BaseViewHolder> {

    /**
     * Receives all room-level clicks and the plan-level clicks forwarded from child adapters; null
     * is allowed and every use checks it.
     */
    OnItemClickLitener onItemClickLitener;


    public HotelAdapter_Hotel() {
        super(R.layout.item_hotel_layout1);
    }

    /** Rooms without plans get rows of their own type, so a greyed row is never reused for a room with plans. */
    @Override
    protected int getDefItemViewType(int position) {
        return ArrayUtil.isEmpty(getData().get(position).getPlans()) ? 1 : 0;
    }

    /**
     * Binds one room row. Click handlers capture this item and holder and are subscribed again on
     * each bind, each throttled so a second tap within one second is ignored.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotelDetail.RatePlanBean item) {
        RelativeLayout rlItem = baseViewHolder.getView(R.id.mRlItem);
        RecyclerView rv_more_hotel = baseViewHolder.getView(R.id.rv_more_hotel);

        ImageView iv_room_img = baseViewHolder.getView(R.id.iv_room_img);
        ImageView image_reserve_send_gift = baseViewHolder.getView(R.id.image_reserve_send_gift);
        LinearLayout ll_detail = baseViewHolder.getView(R.id.ll_detail);
        TextView tvOldPrice = baseViewHolder.getView(R.id.tv_old_price);
        tvOldPrice.setText("￥" + item.getOriginPrice());
        tvOldPrice.getPaint().setAntiAlias(true); // 抗锯齿
        // OR-ing the strike-through flag into the current flags keeps the anti-alias flag set just
        // above.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线


        LinearLayout llTag = baseViewHolder.getView(R.id.ll_tag);
        //预订送礼是否显示
        if (item.getIsSendGoodsIcon() == 1) {
            // The gift icon shows only when the flag is exactly 1; any other value hides it.
            image_reserve_send_gift.setVisibility(View.VISIBLE);
        } else {
            image_reserve_send_gift.setVisibility(View.GONE);
        }

        //预约送礼标签处理

        RelativeLayout rlReserveGift = baseViewHolder.getView(R.id.rl_reserve_gift);
        TextView tvReserveVipReduce = baseViewHolder.getView(R.id.tv_reserve_vip_reduce);
        TextView tvReserveHotelCoupon = baseViewHolder.getView(R.id.tv_reserve_hotel_coupon);
        TextView tvExperienceCoupon = baseViewHolder.getView(R.id.tv_experience_coupon);
        TextView tvMemberGift = baseViewHolder.getView(R.id.tv_member_gift);
        // Each of the four member labels below is shown only when its tags2 string is non-empty;
        // memberGifts controls the whole rl_reserve_gift block rather than just its TextView.
        HotelDetail.TagBean tags2 = item.getTags2();
        if (!TextUtils.isEmpty(tags2.memberGifts)) {
            rlReserveGift.setVisibility(View.VISIBLE);
            tvMemberGift.setText(StringUtils.valueString(tags2.memberGifts));

        } else {
            rlReserveGift.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(tags2.memberCoupon)) {
            tvReserveHotelCoupon.setVisibility(View.VISIBLE);
            tvReserveHotelCoupon.setText(StringUtils.valueString(tags2.memberCoupon));
        } else {
            tvReserveHotelCoupon.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(tags2.memberReduction)) {
            tvReserveVipReduce.setVisibility(View.VISIBLE);
            tvReserveVipReduce.setText(StringUtils.valueString(tags2.memberReduction));
        } else {
            tvReserveVipReduce.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tags2.memberExperience)) {
            tvExperienceCoupon.setText(tags2.memberExperience);
            tvExperienceCoupon.setVisibility(View.VISIBLE);
        } else {
            tvExperienceCoupon.setVisibility(View.GONE);
        }
        ImageView iv_up = baseViewHolder.getView(R.id.iv_up);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        // Holders are recycled, so the 7dp spacing is added only when no decoration is present;
        // otherwise every rebind would stack another decoration and widen the gaps.
        if (rv_more_hotel.getItemDecorationCount() == 0) {
            rv_more_hotel.addItemDecoration(new SpacesItemDecoration(CommonUtils.dp2px(7)));
        }
        rv_more_hotel.setLayoutManager(linearLayoutManager);
        // A new child adapter is made per bind so its data and listener always belong to the room
        // now in this holder.
        HotelRoomChildrenAdapter hotelRoomChildrenAdapter = new HotelRoomChildrenAdapter();
        rv_more_hotel.setAdapter(hotelRoomChildrenAdapter);
        // A null or empty plan list becomes an empty list, so the nested list shows no rows.
        hotelRoomChildrenAdapter.setNewData(item.getPlans() != null && item.getPlans().size() > 0 ? item.getPlans() : new ArrayList<>());
        // Child clicks are forwarded upward; the detail callback also passes this room, since the
        // child adapter only knows the plan.
        hotelRoomChildrenAdapter.setOnItemClickListenerr(new HotelRoomChildrenAdapter.OnItemClickLitener() {
            @Override
            public void onBuyClick(HotelDetail.RatePlanBean.PlansBean bean) {
                if (onItemClickLitener != null) {
                    onItemClickLitener.onBuyClick(bean);
                }
            }

            @Override
            public void onShowChildDetail(HotelDetail.RatePlanBean.PlansBean bean) {
                if (onItemClickLitener != null) {
                    onItemClickLitener.onShowChildrenDialogClick(item, bean);
                }
            }

            @Override
            public void onShowChildReserveDialog() {

                if (onItemClickLitener != null) {
                    onItemClickLitener.onShowChildReserve();
                }
            }
        });

        // The first row is forced open on every bind, so even after the user collapses it, a
        // rebind such as scrolling back reopens it.
        if (baseViewHolder.getAdapterPosition() == 0) {
            item.setOpen(true);
        }
        // Open shows the plan list with the up arrow and hides view_line; closed does the reverse.
        // The two click handlers below repeat this after flipping the flag.
        if (item.isOpen()) {
            baseViewHolder.setVisible(R.id.view_line, false);
            rv_more_hotel.setVisibility(View.VISIBLE);
            iv_up.setImageResource(R.drawable.ico_up);
        } else {
            baseViewHolder.setVisible(R.id.view_line, true);
            rv_more_hotel.setVisibility(View.GONE);
            iv_up.setImageResource(R.drawable.ico_down);
        }
        // The gallery opens at the first image only when the room has an image list, the child
        // plan data passes the ArrayUtil.isEmpty check, and the holder's position still lies
        // inside the data.
        RxView.clicks(iv_room_img).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (item.getListImage() != null && !ArrayUtil.isEmpty(hotelRoomChildrenAdapter.getData()) && getData().size() > baseViewHolder.getAdapterPosition()) {
                ShowBigImageActivity.openActivity(mContext, (ArrayList) item.getListImage(), 0);
            }
        });
        // Flips the open flag on the bean, not the holder, so a recycled holder shows the right
        // state for whichever room it binds next.
        RxView.clicks(ll_detail).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            item.setOpen(!item.isOpen());
            if (item.isOpen()) {
                baseViewHolder.setVisible(R.id.view_line, false);
                rv_more_hotel.setVisibility(View.VISIBLE);
                iv_up.setImageResource(R.drawable.ico_up);
            } else {
                baseViewHolder.setVisible(R.id.view_line, true);
                rv_more_hotel.setVisibility(View.GONE);
                iv_up.setImageResource(R.drawable.ico_down);
            }
        });
        // The room dialog opens only under the same plan and position guard as the image click.
        RxView.clicks(rlItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (onItemClickLitener != null && !ArrayUtil.isEmpty(hotelRoomChildrenAdapter.getData()) && getData().size() > baseViewHolder.getAdapterPosition()) {
                onItemClickLitener.onShowDialogClick(item);
            }
        });
        RxView.clicks(iv_up).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            item.setOpen(!item.isOpen());
            if (item.isOpen()) {
                baseViewHolder.setVisible(R.id.view_line, false);
                rv_more_hotel.setVisibility(View.VISIBLE);
                iv_up.setImageResource(R.drawable.ico_up);

            } else {
                baseViewHolder.setVisible(R.id.view_line, true);
                rv_more_hotel.setVisibility(View.GONE);
                iv_up.setImageResource(R.drawable.ico_down);
            }
        });

        if (!ArrayUtil.isEmpty(item.getPlans())) {
            baseViewHolder.setText(R.id.price_tv, item.getPrice());

        } else {
            baseViewHolder.setText(R.id.price_tv, item.getPrice());
            // A room without plans still shows its price, but its row is disabled and greyed.
            setViewAndChildrenEnabled(baseViewHolder.itemView, false);
        }


        GlideUtils.loadImg(mContext,item.getImage(), iv_room_img);
        // Image count label: three images give "3张", and a null list gives "0张".
        baseViewHolder.setText(R.id.tv_shop_rank, item.getListImage() != null ? item.getListImage().size() + "张" : "0张");
        baseViewHolder.setText(R.id.tv_name_room, item.getRoomName());
        baseViewHolder.setText(R.id.tv_desc_room, item.getDesc());

        // The gift icon reports a room-level gift tap; the callback carries no room or plan.
        RxView.clicks(image_reserve_send_gift).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onShowReserve();
            }
        });
    }


    /**
     * Sets enabled on the view and, recursively, on every descendant. Each descendant TextView
     * gets the fixed grey text color and each descendant ImageView a zero-saturation filter
     * whatever the value of enabled, while the root view itself is only disabled, not recolored.
     */
    public void setViewAndChildrenEnabled(final View view, final boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) view;
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                final View child = parent.getChildAt(i);

                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    textView.setTextColor(Color.parseColor("#999999"));
                }
                if (child instanceof ImageView) {
                    ImageView imageView = (ImageView) child;
                    ColorMatrix cm = new ColorMatrix();
                    cm.setSaturation(0); //设置饱和度
                    imageView.setColorFilter(new ColorMatrixColorFilter(cm));   //这里就都是灰色的图片了

                }


                // Recursing after recoloring lets nested groups, such as a LinearLayout inside the
                // root, have their own children greyed as well.
                this.setViewAndChildrenEnabled(child, enabled);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns all row and forwarded clicks off.
     */
    public void setOnItemClickListenerr(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Callbacks for the host screen: onShowDialogClick and onShowReserve come from the room row
     * and its gift icon, while the other three are forwarded from plan rows, with
     * onShowChildrenDialogClick given both the room and the plan.
     */
    public interface OnItemClickLitener {
        void onShowDialogClick(HotelDetail.RatePlanBean item);

        void onShowReserve();

        void onShowChildrenDialogClick(HotelDetail.RatePlanBean item, HotelDetail.RatePlanBean.PlansBean bean);

        void onShowChildReserve();

        void onBuyClick(HotelDetail.RatePlanBean.PlansBean bean);

    }
}
