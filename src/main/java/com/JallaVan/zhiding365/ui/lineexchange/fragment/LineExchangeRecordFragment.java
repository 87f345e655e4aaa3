/*
 * Shows the user's line exchange records. The list is requested on first visibility, and again
 * whenever an EventBus Message carrying LineExchangeFragment.EVENT_REFRESH arrives on the main
 * thread. Each row shows the record's type, trip state, line name and description, exchange time,
 * count and travel date, and a tap opens the detail page through ARouter with the record's id. The
 * fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package com.JallaVan.zhiding365.ui.lineexchange.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeListBean;
import com.JallaVan.zhiding365.ui.lineexchange.contract.LineExchangeRecordFragmentContract;
import com.JallaVan.zhiding365.ui.lineexchange.presenter.LineExchangeRecordFragmentPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseNewLazyFragment;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.EmptyView;
import com.example.baselib.utils.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线路兑换记录
 */
public class LineExchangeRecordFragment extends BaseNewLazyFragment<LineExchangeRecordFragmentPresenter> implements LineExchangeRecordFragmentContract.View {

    @BindView(R.id.rcv_record)
    RecyclerView rcvRecord;
    private BaseQuickAdapter<ExchangeListBean, BaseViewHolder> mListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_line_exchange_record;
    }

    @Override
    protected void initInjector() {
        mPresenter = new LineExchangeRecordFragmentPresenter();
    }

    @Override
    protected void initView(View view) {
        // The isRegistered check stops a second initView from registering again, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rcvRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new BaseQuickAdapter<ExchangeListBean, BaseViewHolder>(R.layout.item_exchange_record) {

            @Override
            protected void convert(BaseViewHolder helper, ExchangeListBean item) {
                // order_status 0 shows "未出行" and every other value shows "已出行"; line_info is read
                // without a null check, so each record needs it to be present.
                helper.setText(R.id.tv_channel_name, StringUtils.valueString(item.order_type))
                        .setText(R.id.tv_exchange_state, item.order_status == 0 ? "未出行" : "已出行")
                        .setText(R.id.tv_item_goods_name, StringUtils.valueString(item.line_info.travel_name))
                        .setText(R.id.tv_item_goods_desc, StringUtils.valueString(item.line_info.travel_desc))
                        .setText(R.id.tv_exchange_time, "兑换时间：  " + StringUtils.valueString(item.update_time))
                        .setText(R.id.tv_exchange_num, "兑换数量：   " + StringUtils.valueString(item.num))
                        .setText(R.id.tv_go_date, "出行时间：    " + StringUtils.valueString(item.start_time));
            }
        };
        mListAdapter.bindToRecyclerView(rcvRecord);

        mListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ExchangeListBean entity = (ExchangeListBean) adapter.getItem(position);
            // The detail page receives the record id as the "orderId" extra.
            ARouter.getInstance().build("/exchange/ExchangeDetailActivity")
                    .withString("orderId", StringUtils.valueString(entity.id))
                    .navigation();
        });
    }

    /**
     * The first load waits until the fragment is first visible.
     */
    @Override
    public void firstVisible() {
        super.firstVisible();
        request();
    }

    private void request() {
        mPresenter.getExchangeList();
    }

    @Override
    public void onError(String msg) {

    }


    /**
     * A null or empty reply clears the old rows and shows the shared empty view, so a refresh that
     * returns nothing leaves no stale records on screen.
     */
    @Override
    public void onResponseExchangeList(List<ExchangeListBean> list) {
        if (list != null && list.size() != 0) {
            mListAdapter.setNewData(list);
        } else {
            mListAdapter.getData().clear();
            mListAdapter.setEmptyView(EmptyView.getEmptyView(rcvRecord));
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message message) {

        // Only EVENT_REFRESH triggers a reload; other messages are ignored.
        switch (message.getMessage()) {

            case LineExchangeFragment.EVENT_REFRESH:
                request();
                break;
        }
    }

    /**
     * Unregistering here pairs with the registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
