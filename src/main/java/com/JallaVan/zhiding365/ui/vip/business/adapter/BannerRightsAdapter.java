/*
 * Shows each VIP rights group in one of four layouts chosen by the group's item type, 0 to 3, and
 * fills its title, description, price label and a nested RecyclerView of the group's entries.
 * Before the nested adapter is built, setItemType stamps every entry with a type derived from its
 * group. The click handler then branches on the group type: type 0 opens a coupon dialog, types 1
 * and 2 call the gift and points helpers in RNClickUtil, and type 3 picks a takeout, video or fuel
 * action by entry type and position.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.JallaVan.zhiding365.R;
import com.brivitia.vip.bean.VipRight;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.utils.utils.SPUtils;
import com.meltalor.module.RnRouterManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerRightsAdapter extends BaseMultiItemQuickAdapter<VipRight.ListBeanX, BaseViewHolder> {

    public BannerRightsAdapter(List<VipRight.ListBeanX> data) {
        super(data);
        // The keys match the types the outer adapters assign by index, so only groups typed 0 to 3
        // have a layout here.
        addItemType(0, R.layout.item_vip_new_rights1);
        addItemType(1, R.layout.item_vip_new_rights2);
        addItemType(2, R.layout.item_vip_new_rights3);
        addItemType(3, R.layout.item_vip_new_rights4);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipRight.ListBeanX rightsBean) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);
        TextView tvRightDesc = helper.getView(R.id.tv_right_desc);
        TextView tvPrice = helper.getView(R.id.tv_price);
        RecyclerView flexBoxLayout = helper.getView(R.id.flexBoxLayout);

        tvTitle.setText(rightsBean.getTitle());
        tvSubTitle.setText(rightsBean.getDesc());
        tvRightDesc.setText(rightsBean.getIcon_title());
        // An empty icon_time gives just the price, such as "¥9.9"; otherwise a slash and the time
        // unit are appended.
        if (TextUtils.isEmpty(rightsBean.getIcon_time())) {
            SpannableString spannableString2 = new SpannableString("¥" + rightsBean.getIcon_price());
            // Shrinks only the first character, the currency sign, to 12sp.
            spannableString2.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString2);
        } else {
            SpannableString spannableString2 = new SpannableString("¥" + rightsBean.getIcon_price() + "/" + rightsBean.getIcon_time());
            spannableString2.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The suffix span starts right after the price. For price "9.9" and time "月" the text
            // is "¥9.9/月", so the span covers characters 4 to 6, which are the slash and the unit.
            spannableString2.setSpan(new AbsoluteSizeSpan(12, true), ("¥" + rightsBean.getIcon_price()).length(), spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString2);
        }

        // This is a horizontal row by default; only type 3 replaces it below with a two-column
        // vertical grid.
        flexBoxLayout.setLayoutManager(new LinearLayoutManager(flexBoxLayout.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Entry types are stamped here, before the nested adapter is created from the same
        // entries.
        switch (helper.getItemViewType()) {
            case 0:
                setItemType(rightsBean, 0);
                break;
            case 1:
                setItemType(rightsBean, 1);
                break;
            case 2:
                setItemType(rightsBean, 2);
                break;
            case 3:
                setItemType(rightsBean, 3);
                flexBoxLayout.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                break;
        }
        // A new nested adapter and listener are built on each bind, so the click closure captures
        // this bind's group and holder.
        RightsItemAdapter rightsItemAdapter = new RightsItemAdapter(rightsBean.getList());
        flexBoxLayout.setAdapter(rightsItemAdapter);
        rightsItemAdapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        VipRight.ListBeanX.ListBean rightsItem = rightsBean.getList().get(position);
                        // The holder's view type, not the entry's own type, selects the action for
                        // group types 0 to 2.
                        if (helper.getItemViewType() == 0) {
                            // getList().size() + 1
                            List<VipRight.ListBeanX.ListBean> list = new ArrayList<>(rightsBean.getList());
                            DialogView couponDialog = new DialogUtils(flexBoxLayout.getContext()).loading(R.layout.dialog_vip_show_conpon);
                            couponDialog.setCancelable(true);
                            couponDialog.setOutside(true);
                            RecyclerView rvCoupon = couponDialog.findViewById(R.id.rv_coupon_dialog);
                            FrameLayout llBg = couponDialog.findViewById(R.id.ll_bg_dialog);
                            TextView tvUserCoupon = couponDialog.findViewById(R.id.tv_user_coupon);
                            ImageView tvClose = couponDialog.findViewById(R.id.tv_close);
                            //底部
                            if (SPUtils.getVip()) {
                                tvUserCoupon.setText("立即使用");
                            }
                            // The null adds one row after the coupons, which makes the dialog list
                            // getList().size() + 1 long.
                            list.add(null);
                            CouponAdapter couponAdapter = new CouponAdapter(R.layout.item_dialog_coupon, list);
                            rvCoupon.setAdapter(couponAdapter);
                            // The dialog is dismissed before any route. A VIP user goes to the
                            // coupon center page if logged in and to login if not. A non-VIP user
                            // triggers a CLICK_VIP_GOODS event on the default EventBus.
                            tvUserCoupon.setOnClickListener(v -> {
                                couponDialog.dismiss();
                                //如果暂无优惠券 如果不是VIP点击使用按钮跳转到开通VIP否则跳到另一个统一界面
                                if (SPUtils.getVip()) {
                                    if (SPUtils.getIsLogin()) {
                                        RnRouterManager.jumpToRn("CouponCenterPage");
                                    } else {
                                        RNClickUtil.click_to_login(LibApp.getInstance().getApplicationContext());
                                    }
                                } else {
                                    AppCommonEvents appCommonEvents = new AppCommonEvents();
                                    appCommonEvents.tag = "CLICK_VIP_GOODS";
                                    EventBus.getDefault().post(appCommonEvents);
                                }

                            });
                            tvClose.setOnClickListener(v -> couponDialog.dismiss());
                        } else if (helper.getItemViewType() == 1) {
                            //好礼赠送
                            RNClickUtil.click_to_give(rightsItem);
                        } else if (helper.getItemViewType() == 2) {
                            //会员积分加速
                            RNClickUtil.click_to_integration(rightsItem);
                        } else if (helper.getItemViewType() == 3) {
                            // In a type 3 group, setItemType gave the first entry type 3 and the
                            // rest type 4. So position 0 runs the fuel/parking action, position 1
                            // runs takeout, and positions from 2 onward run video.
                            if (rightsItem.getItemType() == 4) {
                                if (position == 1) {
                                    //会员优惠餐品
                                    RNClickUtil.click_to_take_out(rightsItem);
                                } else {
                                    //优选精品视频
                                    RNClickUtil.click_to_video(rightsItem, 1);
                                }
                            } else {
                                //加油/停车券
                                RNClickUtil.click_to_refuel(rightsItem);
                            }
                        }

                    }
                }
        );

    }

    /**
     * Stamps every entry with the group's type, except for type 3, where the first entry gets 3
     * and all later entries get 4. For example, a type 3 group of three entries becomes 3, 4, 4.
     * An empty list has nothing to stamp.
     */
    private void setItemType(VipRight.ListBeanX rightsBean, int ItemType) {
        for (int i = 0; i < rightsBean.getList().size(); i++) {
            if (ItemType == 3) {
                if (i == 0) {
                    rightsBean.getList().get(i).setItemType(3);
                } else {
                    rightsBean.getList().get(i).setItemType(4);
                }
            } else {
                rightsBean.getList().get(i).setItemType(ItemType);
            }
        }
    }

}
