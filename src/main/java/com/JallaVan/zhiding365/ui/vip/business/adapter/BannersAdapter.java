/*
 * Binds an outer list of pages, each with a nested RecyclerView. Position 0 holds
 * VipCouponsV2.ListBeanXX goods shown by CardsAdapter, and a click there opens the goods detail
 * route with id, product_id, sku_id and fromType 3. Every other position holds VipRight.ListBeanX
 * groups that are typed by index and shown by BannerRightsAdapter. The card adapter is kept in a
 * field and reused across binds.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.brivitia.vip.bean.VipCouponsV2;
import com.brivitia.vip.bean.VipRight;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BannersAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BannersAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    private CardsAdapter cardAdapter;
    private BannerRightsAdapter bannerRightsAdapter;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        RecyclerView rv = helper.getView(R.id.rv_item);
        // The cast depends on position alone, so the card list must stay first in the data.
        if (helper.getAdapterPosition() == 0) {
            List<VipCouponsV2.ListBeanXX> listBeans = (List<VipCouponsV2.ListBeanXX>) item;
            // Only the first bind creates the card adapter; later binds give it the new list
            // instead.
            if (cardAdapter == null) {
                cardAdapter = new CardsAdapter(R.layout.item_vip_goods, listBeans);
                rv.setAdapter(cardAdapter);
            } else {
                cardAdapter.setNewData(listBeans);
            }
            // Set again on each bind so clicks look up the list from the latest bind.
            cardAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VipCouponsV2.ListBeanXX item = listBeans.get(position);
                    ARouter.getInstance().build("/vip/goodsDetail")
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
                // Each group's index becomes its view type; four groups get 0 to 3, the range
                // BannerRightsAdapter has layouts for.
                for (int i = 0; i < rightsBeans.size(); i++) {
                    rightsBeans.get(i).setItemType(itemType);
                    itemType=itemType+1;
                }

                // A rights adapter already on a recycled view is reused; an empty list skips this
                // and leaves the view as it was.
                if (rv.getAdapter() instanceof BannerRightsAdapter) {
                    ((BannerRightsAdapter) rv.getAdapter()).setNewData(rightsBeans);
                } else {
                    bannerRightsAdapter = new BannerRightsAdapter(rightsBeans);
                    rv.setAdapter(bannerRightsAdapter);
                }
            }
        }

    }
}
