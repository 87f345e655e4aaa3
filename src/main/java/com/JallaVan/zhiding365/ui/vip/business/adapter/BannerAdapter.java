/*
 * Binds an outer list of pages, each with a nested RecyclerView. The item at position 0 is a list
 * of VIP card goods shown by CardAdapter, and a click there opens the goods detail route with the
 * constructor's card id. Every other item is a list of VipRight.ListBeanX groups that are given
 * view types by index and shown by BannerRightsAdapter. The card adapter is kept in a field so
 * that later binds hand it new data.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.brivitia.vip.bean.VipRight;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Sent as the card_id extra on each goods detail navigation from the first page.
     */
    private  String cardId;

    public BannerAdapter(int layoutResId, @Nullable List<Object> data,String cardId) {
        super(layoutResId, data);
        this.cardId = cardId;
    }

    private CardAdapter cardAdapter;
    private BannerRightsAdapter bannerRightsAdapter;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        RecyclerView rv = helper.getView(R.id.rv_item);
        // Position alone decides how the untyped item is cast, so the data list must keep the card
        // list first.
        if (helper.getAdapterPosition() == 0) {
            List<VipCouponV2.CardBean.ListBean> listBeans = (List<VipCouponV2.CardBean.ListBean>) item;
            // Only the first bind creates the card adapter; later binds pass it the new list
            // instead.
            if (cardAdapter == null) {
                cardAdapter = new CardAdapter(R.layout.item_vip_goods, listBeans);
                rv.setAdapter(cardAdapter);
            } else {
                cardAdapter.setNewData(listBeans);
            }
            // Set again on every bind so the click closure reads the list from this bind.
            cardAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VipCouponV2.CardBean.ListBean item = listBeans.get(position);

                    ARouter.getInstance().build("/vip/goodsDetail")
                            .withString("card_id", cardId)
                            .withString("id", "" + item.getId())
                            .withString("product_id", "" + item.getProduct_id())
                            .withString("sku_id", "" + item.getSku_id())
                            .withInt("fromType", 3)
                            .greenChannel().navigation();

                }
            });

        } else {
            List<VipRight.ListBeanX> rightsBeans = (List<VipRight.ListBeanX>) item;
            if (rightsBeans.size() != 0) {
                //RecyclerView相应item类型
                int itemType=0;
                // Types follow list order: three groups become types 0, 1 and 2, which select each
                // group's layout in BannerRightsAdapter.
                for (int i = 0; i < rightsBeans.size(); i++) {
                    rightsBeans.get(i).setItemType(itemType);
                    itemType=itemType+1;
                }

                // A recycled view may already hold a rights adapter, which is then reused; an
                // empty list leaves the view's adapter untouched.
                if (!(rv.getAdapter() instanceof BannerRightsAdapter)) {
                    bannerRightsAdapter = new BannerRightsAdapter(rightsBeans);
                    rv.setAdapter(bannerRightsAdapter);
                } else {
                    bannerRightsAdapter = (BannerRightsAdapter) rv.getAdapter();
                    bannerRightsAdapter.setNewData(rightsBeans);
                }
            }
        }

    }
}
