/*
 * Binds VIP rights entries into a list where each entry's item type picks one of five row layouts.
 * The constructor registers type codes 0 to 4 against their layouts, and convert branches on the
 * holder's view type to fill that layout's views from the same bean. Voucher rows get text only,
 * and the other rows get an image plus text, loaded through the shared GlideUtils loader.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.vip.bean.VipRight;

import java.util.List;

/**
 * description :权益item适配器
 */
public class RightsItemAdapter extends BaseMultiItemQuickAdapter<VipRight.ListBeanX.ListBean, BaseViewHolder> {
    /**
     * The list goes straight to the base class. Each bean's item type must be one of the codes
     * registered below, because the base adapter looks up the row layout by that code.
     */
    public RightsItemAdapter(List<VipRight.ListBeanX.ListBean> data) {
        super(data);
        addItemType(0, R.layout.item_vip_new_rights1_child);
        addItemType(1, R.layout.item_vip_new_rights2_child);
        addItemType(2, R.layout.item_vip_new_rights3_child);
        addItemType(3, R.layout.item_vip_new_rights4_child);
        addItemType(4, R.layout.item_vip_new_rights4_child_5);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipRight.ListBeanX.ListBean item) {
        TextView tvTop,tvCenter,tvNumbers,tvReceive;
        // The view type equals the item type registered in the constructor, so each branch only
        // touches ids from its own layout; a view type with no branch here binds nothing.
        if (helper.getItemViewType() == 0) {
            //金额代金券
             tvTop= helper.getView(R.id.tv_top);
             tvCenter= helper.getView(R.id.tv_center);
             tvNumbers= helper.getView(R.id.tv_numbers);
             tvReceive= helper.getView(R.id.tv_receive);
             // Price and description are joined with no separator, so a price of 10 and a
             // description "x" show as "10x".
             tvTop.setText(item.getPrice() + item.getDesc());
            tvCenter.setText(item.getTitle());
            // The count is wrapped in a prefix and suffix, so a num of 3 shows as "X3张".
            tvNumbers.setText("X" + item.getNum() + "张");
            tvReceive.setText(item.getIcon_title());
        } else if (helper.getItemViewType() == 1) {
            //兑换券
            ImageView ivMainImage= helper.getView(R.id.iv_main_image);
            TextView tvSaveMoney,    tvSalePrice;
            tvSaveMoney= helper.getView(R.id.tv_save_money);
            tvSalePrice= helper.getView(R.id.tv_sale_price);
            GlideUtils.getInstance().with().displayImage(item.getImage(),ivMainImage);
            tvSaveMoney.setText(item.getDesc());
            // The price gets the full-width yuan sign in front, so a price of 25 shows as "￥25".
            tvSalePrice.setText("￥"+item.getPrice());
        }else if (helper.getItemViewType() == 2){
            //品牌券
            ImageView ivMainImage= helper.getView(R.id.iv_main_image);
            TextView tvTitle;
            tvTitle= helper.getView(R.id.tv_title);
            GlideUtils.getInstance().with().displayImage(item.getImage(),ivMainImage);
            tvTitle.setText(item.getTitle());
        }else if (helper.getItemViewType() == 3){
            //特权说明
            ImageView ivMainBg= helper.getView(R.id.iv_main_bg);
            TextView   tvTitle, tvDesc ,  tvGo;
            tvTitle= helper.getView(R.id.tv_title);
            tvDesc= helper.getView(R.id.tv_desc);
            tvGo= helper.getView(R.id.tv_go);
            GlideUtils.getInstance().with().displayImage(item.getImage(),ivMainBg);
            tvTitle.setText(item.getTitle());
            tvDesc.setText(item.getDesc());
            tvGo.setText(item.getIcon_title());
        }else if (helper.getItemViewType() == 4){
            //专属权益聚合型
            ImageView ivMainBg= helper.getView(R.id.iv_main_bg);
            // Binds the same ids and bean fields as type 3; only the layout registered for code 4
            // differs.
            TextView   tvTitle, tvDesc , tvGo;
            tvTitle= helper.getView(R.id.tv_title);
            tvDesc= helper.getView(R.id.tv_desc);
            tvGo= helper.getView(R.id.tv_go);
            GlideUtils.getInstance().with().displayImage(item.getImage(),ivMainBg);
            tvTitle.setText(item.getTitle());
            tvDesc.setText(item.getDesc());
            tvGo.setText(item.getIcon_title());
        }
    }
}
