/*
 * Shows a paged list of orders with four filter tabs and a per-order action row. The request
 * parameters live in one shared map whose page, type and pageSize entries are rewritten before
 * each call to the presenter's getAllOrders, and answers come back through sendCodeAllOrders on
 * success or codeError on failure. The page field decides how an answer is applied: page 1
 * replaces the adapter's list, higher pages append to it. A tab click resets page to 1 and stores
 * its code in the map, and later load-more requests reuse whatever type the map then holds. type
 * must be non-null when initView runs, because inittitle calls equals on it.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.AllOrdersBean;
import com.JallaVan.zhiding365.ui.mine.contract.AllOrdersContract;
import com.JallaVan.zhiding365.ui.mine.presenter.AllOrdersPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;

public class AllOrdersActivity extends BaseTitleMVPActivity<AllOrdersPresenter> implements AllOrdersContract.View {
    @BindView(R.id.recycler_fr)
    RecyclerView mRecyclerFr;
    @BindView(R.id.all_tv)
    TextView mAllTv;
    @BindView(R.id.all_tvs)
    TextView mAllTvs;
    @BindView(R.id.paid_tv)
    TextView mPaidTv;
    @BindView(R.id.paid_tvs)
    TextView mPaidTvs;
    @BindView(R.id.checkin_tv)
    TextView mCheckinTv;
    @BindView(R.id.checkin_tvs)
    TextView mCheckinTvs;
    @BindView(R.id.carryout_tv)
    TextView mCarryoutTv;
    @BindView(R.id.carryout_tvs)
    TextView mCarryoutTvs;
    /**
     * Created in initView and bound to mRecyclerFr; sendCodeAllOrders and codeError feed it rows
     * and load-more state.
     */
    UniversityRecyclerAdapters universityRecyclerAdapters;
    /**
     * Request parameters shared by the first load, tab clicks and load-more; entries are
     * overwritten in place, so the type stored by the last tab click stays in effect for later
     * pages.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Page of the most recent request: starts at 1, rises on load-more, drops back after a failed
     * load-more and is reset to 1 by a tab click.
     */
    int page = 1;
    /**
     * Filter code filled by the ARouter injector; "0" to "3" select the all_tv, paid_tv,
     * checkin_tv and carryout_tv tabs.
     */
    @Autowired(name = "type")
    public String type;

    /**
     * mPresenter is used by initView, the load-more listener and every tab click, so it has to
     * exist before any of them.
     */
    @Override
    protected void initInjector() {
        mPresenter = new AllOrdersPresenter();
    }

    @Override
    protected void initView() {
        // Highlights the tab matching type and, for codes "0" to "3", also requests page 1 for it.
        inittitle();
        // pageSize 20 is also the size sendCodeAllOrders compares against to detect the last page.
        map.put("page", page + "");
        map.put("type",type);
        map.put("pageSize", "20");
        mPresenter.getAllOrders(map);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AllOrdersActivity.this,
                OrientationHelper.VERTICAL,
                false);
        mRecyclerFr.setLayoutManager(layoutManager);
        this.universityRecyclerAdapters = new AllOrdersActivity.UniversityRecyclerAdapters(R.layout.adapter_allorders_item);
        this.universityRecyclerAdapters.bindToRecyclerView(this.mRecyclerFr);
        // Runs when the list scrolls to the footer: advances page and requests it, e.g. after page
        // 2 returns 20 rows the next scroll asks for page 3.
        this.universityRecyclerAdapters.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                map.put("page", page + "");
                // Re-stores the current code, so load-more stays on the tab that was last
                // selected.
                map.put("type", map.get("type"));
                map.put("pageSize", "20");
                mPresenter.getAllOrders(map);
            }
        }, mRecyclerFr);
        // Opens the detail route for the tapped row's orderSn; greenChannel skips ARouter
        // interceptors for this navigation.
        universityRecyclerAdapters.setOnItemClickListener((adapter, view, position) -> {
            AllOrdersBean.DataBean.ListBean bean = (AllOrdersBean.DataBean.ListBean) adapter.getItem(position);
            ARouter.getInstance()
                    .build("/mine/OrdersformDetailsActivity")
                    .withString("orderSn", bean.getOrderSn())
                    .greenChannel().navigation();
        });
    }

    /**
     * Each of the codes "0", "1", "2", "3" requests with that literal code and highlights its tab;
     * any other code matches no branch, so no tab is highlighted here.
     */
    private void inittitle() {
        if (type.equals("0")){
            map.put("page", page + "");
            map.put("type","0");
            map.put("pageSize", "20");
            mPresenter.getAllOrders(map);
            setViewState(mAllTv);
            setViewStates(mAllTvs);
        }else  if (type.equals("1")){
            map.put("page", page + "");
            map.put("type","1");
            map.put("pageSize", "20");
            mPresenter.getAllOrders(map);
            setViewState(mPaidTv);
            setViewStates(mPaidTvs);
        }else  if (type.equals("2")){
            map.put("page", page + "");
            map.put("type","2");
            map.put("pageSize", "20");
            mPresenter.getAllOrders(map);
            setViewState(mCheckinTv);
            setViewStates(mCheckinTvs);

        }else  if (type.equals("3")){
            map.put("page", page + "");
            map.put("type","3");
            map.put("pageSize", "20");
            mPresenter.getAllOrders(map);
            setViewState(mCarryoutTv);
            setViewStates(mCarryoutTvs);
        }
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
         titleBar.setTitle("酒店订单");
    }


    /**
     * Applies a response by page: page 1 replaces the whole list, later pages append and update
     * the load-more footer.
     */
    @Override
    public void sendCodeAllOrders(AllOrdersBean allOrdersBean) {
        LogUtil.Log("--//--//FriendBean", JSON.toJSONString(allOrdersBean));
        if (page == 1) {
            // A first page that StringUtils.isEmpty reports as empty still calls setNewData with
            // an empty list, so rows from the previous tab are cleared.
            if (!StringUtils.isEmpty(allOrdersBean.getData().getList())) {
                universityRecyclerAdapters.setNewData(allOrdersBean.getData().getList());
            }else{
                universityRecyclerAdapters.setNewData(new ArrayList<>());
            }
        } else {
            // A page shorter than pageSize ends paging: 13 rows on page 3 calls loadMoreEnd, while
            // exactly 20 calls loadMoreComplete so the next scroll requests page 4.
            universityRecyclerAdapters.addData(allOrdersBean.getData().getList());
            if (allOrdersBean.getData().getList().size() < 20) {
                universityRecyclerAdapters.loadMoreEnd();
            } else {
                universityRecyclerAdapters.loadMoreComplete();

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.allorders_activity;
    }

    /**
     * Paints all four tab labels color_000000, then the chosen one with FF001C, so exactly one
     * label stands out.
     */
    private void setViewState(TextView view) {
        mAllTv.setTextColor(getResources().getColor(R.color.color_000000));
        mPaidTv.setTextColor(getResources().getColor(R.color.color_000000));
        mCheckinTv.setTextColor(getResources().getColor(R.color.color_000000));
        mCarryoutTv.setTextColor(getResources().getColor(R.color.color_000000));
        view.setTextColor(getResources().getColor(R.color.FF001C));
    }

    /**
     * Hides all four indicator views, then shows only the one paired with the chosen tab.
     */
    private void setViewStates(TextView view) {
        mAllTvs.setVisibility(View.INVISIBLE);
        mPaidTvs.setVisibility(View.INVISIBLE);
        mCheckinTvs.setVisibility(View.INVISIBLE);
        mCarryoutTvs.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    /**
     * Shows the error text; a failed load-more rolls page back, e.g. a failed page 3 returns page
     * to 2 so the next load-more asks for 3 again, while a failed page 1 leaves the list
     * untouched.
     */
    @Override
    public void codeError(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        if (page > 1) {
            page--;
            universityRecyclerAdapters.loadMoreFail();
        }

    }

    /**
     * Each tab restarts at page 1 with its own code (all_tv 0, paid_tv 1, checkin_tv 2,
     * carryout_tv 3), so the response replaces the list rather than appending, then highlights
     * that tab.
     */
    @Override
    @OnClick({R.id.all_tv, R.id.checkin_tv, R.id.paid_tv, R.id.carryout_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_tv:
                page = 1;
                map.put("page", page + "");
                map.put("type","0");
                map.put("pageSize", "20");
                mPresenter.getAllOrders(map);
                setViewState(mAllTv);
                setViewStates(mAllTvs);
                break;
            case R.id.checkin_tv:
                page = 1;
                map.put("page", page + "");
                map.put("type","2");
                map.put("pageSize", "20");
                mPresenter.getAllOrders(map);
                setViewState(mCheckinTv);
                setViewStates(mCheckinTvs);
                break;
            case R.id.paid_tv:
                page = 1;
                map.put("page", page + "");
                map.put("type","1");
                map.put("pageSize", "20");
                mPresenter.getAllOrders(map);
                setViewState(mPaidTv);
                setViewStates(mPaidTvs);
                break;
            case R.id.carryout_tv:
                page = 1;
                map.put("page", page + "");
                map.put("type","3");
                map.put("pageSize", "20");
                mPresenter.getAllOrders(map);
                setViewState(mCarryoutTv);
                setViewStates(mCarryoutTvs);
                break;
        }

    }

    /**
     * Binds one order row: fills the texts, then chooses which of the five action rows and the
     * fenjiexian divider to show.
     */
    public class UniversityRecyclerAdapters extends BaseQuickAdapter<AllOrdersBean.DataBean.ListBean, BaseViewHolder> {
        public UniversityRecyclerAdapters(int layoutResId) {
            super(layoutResId);

        }

        @Override
        protected void convert(BaseViewHolder helper, AllOrdersBean.DataBean.ListBean item) {
            TextView hotelName_tv = helper.getView(R.id.hotelName_tv);
            TextView payStatusDesc_tv = helper.getView(R.id.payStatusDesc_tv);
            TextView roomName_tv = helper.getView(R.id.roomName_tv);
            TextView actualPay_tv = helper.getView(R.id.actualPay_tv);
            TextView arrivDepa_tv = helper.getView(R.id.arriv_depa_tv);
            TextView message_tv = helper.getView(R.id.message_tv);
            TextView fenjiexian = helper.getView(R.id.fenjiexian);
            LinearLayout isAgain_ll = helper.getView(R.id.isAgain_ll);
            LinearLayout isbuy_ll = helper.getView(R.id.isbuy_ll);
            LinearLayout isPay_ll = helper.getView(R.id.isPay_ll);
            LinearLayout isCancel_ll = helper.getView(R.id.isCancel_ll);
            LinearLayout isDel_ll = helper.getView(R.id.isDel_ll);
            hotelName_tv.setText(item.getHotelName());
            // Room name followed by room count and night count, each with its unit character; e.g.
            // 2 rooms and 3 nights give "name 2间 3晚".
            roomName_tv.setText(item.getRoomName()+" "+item.getRoomNum()+"间 "+item.getNightNum()+"晚");
            arrivDepa_tv.setText(item.getArrivalDate() + " 至 " + item.getDepartureDate());
            message_tv.setText(item.getMessage());
            // Rows are recycled, so both branches are needed: an empty message hides the line and
            // a non-empty one must show it again.
            if(item.getMessage().equals("")){
                message_tv.setVisibility(View.GONE);
            }else{
                message_tv.setVisibility(View.VISIBLE);
            }
            // For the buy-again status the two texts swap places: the price goes into
            // payStatusDesc_tv, the status text into actualPay_tv, and the buy row is shown.
            if ("再次购买".equals(item.getPayStatusDesc())) {
                payStatusDesc_tv.setText("￥" + item.getActualPay());
                actualPay_tv.setText(item.getPayStatusDesc());
                isbuy_ll.setVisibility(View.VISIBLE);
                fenjiexian.setVisibility(View.VISIBLE);
            /*显示隐藏*/
                isPay_ll.setVisibility(View.GONE);
                isCancel_ll.setVisibility(View.GONE);
                isDel_ll.setVisibility(View.GONE);


            } else {
                payStatusDesc_tv.setText(item.getPayStatusDesc());
                actualPay_tv.setText("￥" + item.getActualPay());
                isbuy_ll.setVisibility(View.GONE);
            }
             /*是否可删除:0不可删除，1可删除*/
            if (item.getIsDel() == 1) {
                // This flag check and the three after it each hide the rows shown before them when
                // their flag is 1, so the last flag set wins: cancel over again over pay over
                // delete over the buy row; e.g. isPay 1 and isCancel 1 leave only isCancel_ll
                // visible.
                isDel_ll.setVisibility(View.VISIBLE);
                fenjiexian.setVisibility(View.VISIBLE);
                /*隐藏*/
                isPay_ll.setVisibility(View.GONE);
                isbuy_ll.setVisibility(View.GONE);
                isCancel_ll.setVisibility(View.GONE);
                isAgain_ll.setVisibility(View.GONE);
            } else {
                isDel_ll.setVisibility(View.GONE);
            }
             /*是否可支付:0不可支付，1可支付*/
            if (item.getIsPay() == 1) {
                isPay_ll.setVisibility(View.VISIBLE);
                fenjiexian.setVisibility(View.VISIBLE);
                /*隐藏*/
                isDel_ll.setVisibility(View.GONE);
                isbuy_ll.setVisibility(View.GONE);
                isCancel_ll.setVisibility(View.GONE);
                isAgain_ll.setVisibility(View.GONE);
            } else {
                isPay_ll.setVisibility(View.GONE);
            }
             /*是否可再次下单:0不可再次下单，1可再次下单*/
            if (item.getIsAgain() == 1) {
                isAgain_ll.setVisibility(View.VISIBLE);
                fenjiexian.setVisibility(View.VISIBLE);
                /*隐藏*/
                isPay_ll.setVisibility(View.GONE);
                isDel_ll.setVisibility(View.GONE);
                isbuy_ll.setVisibility(View.GONE);
                isCancel_ll.setVisibility(View.GONE);
            } else {
                isAgain_ll.setVisibility(View.GONE);
            }
             /*是否可取消:0不可取消，1可取消*/
            if (item.getIsCancel() == 1) {
                isCancel_ll.setVisibility(View.VISIBLE);
                fenjiexian.setVisibility(View.VISIBLE);
                /*隐藏*/
                isPay_ll.setVisibility(View.GONE);
                isDel_ll.setVisibility(View.GONE);
                isbuy_ll.setVisibility(View.GONE);
                isAgain_ll.setVisibility(View.GONE);
            } else {
                isCancel_ll.setVisibility(View.GONE);
            }
            // Hides the divider only when no action row can show: all four flags 0 and no
            // buy-again status; every other path above has already made it visible.
            if (item.getIsCancel() == 0 && item.getIsAgain() == 0 && item.getIsPay() == 0 && item.getIsDel() == 0 && !"再次购买".equals(item.getPayStatusDesc())) {
                fenjiexian.setVisibility(View.GONE);
            }



        }
    }
}
