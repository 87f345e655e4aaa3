/*
 * Renders groups of hot search entries. Each HotListBean.DataBean row shows a tag icon and name, a
 * more button, and a four-column grid of its ShowDataBean entries through a nested
 * HotContentAdapter. Tapping an entry saves it to search history with cityName. It is then
 * delivered by business to a pending React Native promise, the hotel list screen or an EventBus
 * MoreBean, and the host activity closes.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotListBean;
import com.JallaVan.zhiding365.ui.hotel.bean.MoreBean;
import com.JallaVan.zhiding365.ui.impl.SelectHistoryImpl;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.ScreenUtil;
import com.JallaVan.zhiding365.widget.GridSpacingItemDecoration;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.meltalor.customModule.AppManage.AppManageModule;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotListAdapter extends BaseQuickAdapter<HotListBean.DataBean, BaseViewHolder> {

    private Activity activity;
    private int business;//0:结果回传给RN 2:跳转酒店列表 其他:发送MoreBean事件
    private String cityName;

    /**
     * activity is the screen closed after any grid tap; cityName is stamped on history entries and
     * on MoreBean events.
     */
    public HotListAdapter(Activity activity, List<HotListBean.DataBean> data, int business, String cityName) {
        super(R.layout.item_hot_list, data);
        this.activity = activity;
        this.business = business;
        this.cityName = cityName;
    }

    /**
     * Overwritten on every bind, so it only refers to the icon view of the row bound last.
     */
    private ImageView imageView;

    @Override
    protected void convert(BaseViewHolder helper, HotListBean.DataBean item) {
        if (item == null) return;
        imageView = helper.getView(R.id.tag_iv);
        helper.setText(R.id.tag_tv, item.getTagTypeName());
        helper.getView(R.id.more_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnCheckClick must have been called before a more tap, as the callback is used
                // here without a null check; it receives the whole group and its position.
                onCheckClick.onClickMore(item, helper.getAdapterPosition());
            }
        });
        GlideUtils.loadImg(mContext, item.getIconUrl(), imageView);
        Log.i("---///--",String.valueOf(item.getIconUrl()));
        // A new nested adapter is built on each bind over this group's showData, so position in
        // the tap handler indexes entries of this same group.
        HotContentAdapter hotContentAdapter = new HotContentAdapter(item.getShowData());
        RecyclerView rv_content = helper.getView(R.id.rv_content);
        rv_content.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(mContext, 0), false));
        rv_content.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_content.setAdapter(hotContentAdapter);
        hotContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotListBean.DataBean.ShowDataBean showDataBean = item.getShowData().get(position);
            // cityName is set on the entry before addHistory, so the saved record carries the city
            // of this search.
            showDataBean.cityName = cityName;
            SelectHistoryImpl.addHistory(showDataBean);
            // For business 0, the entry's title, lat and lng are resolved into the static
            // AppManageModule.mPromise under the keys result, lat and lng.
            if (business == 0) {//结果回传给RN
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString("result", hotContentAdapter.getData().get(position).getTitle());
                writableMap.putString("lat", hotContentAdapter.getData().get(position).getLat());
                writableMap.putString("lng", hotContentAdapter.getData().get(position).getLng());
                AppManageModule.mPromise.resolve(writableMap);
            }else if (business == 2){//跳转酒店列表
                    ARouter.getInstance().build("/appHome/HotelListActivity")
                    .withString("keyword", hotContentAdapter.getData().get(position).getTitle())
                    .withString("lat", hotContentAdapter.getData().get(position).getLat())
                    .withString("lng", hotContentAdapter.getData().get(position).getLng())
                    .greenChannel().navigation();
            } else {
                // Any other business value sends the same three fields plus cityName as a MoreBean
                // on the default EventBus.
                MoreBean moreBean = new MoreBean();
                moreBean.setTitle(hotContentAdapter.getData().get(position).getTitle());
                moreBean.setLat(hotContentAdapter.getData().get(position).getLat());
                moreBean.setLng(hotContentAdapter.getData().get(position).getLng());
                moreBean.cityName = cityName;
                EventBus.getDefault().post(moreBean);
            }
            // Runs after every branch, so the screen closes once the choice is delivered or the
            // navigation has started.
            activity.finish();
        });
    }


    private OnCheckClick onCheckClick;

    public void setOnCheckClick(OnCheckClick onCheckClick) {
        this.onCheckClick = onCheckClick;
    }

    public interface OnCheckClick {
        void onClickMore(HotListBean.DataBean keyword, int index);
    }
}
