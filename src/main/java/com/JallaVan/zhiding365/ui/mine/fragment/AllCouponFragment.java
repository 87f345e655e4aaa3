/*
 * Shows one status's coupons in a refreshable, pageable list and opens a QR code dialog for a
 * tapped coupon. newInstance stores the status in the arguments, initView reads it back and wires
 * the list, and onResume makes the first getCoupon call. Pull-to-refresh, load-more and
 * hideLoading all move the shared page counter, and response uses that counter to decide between
 * replacing and appending. A QR tap remembers the coupon in myPreCouponBean, and responseQrCode
 * later merges that coupon with the returned code for the dialog.
 */
package com.JallaVan.zhiding365.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.mine.adapter.CouponFragmentAdapter;
import com.JallaVan.zhiding365.ui.mine.bean.MyPreCouponBean;
import com.JallaVan.zhiding365.ui.mine.contract.MyPreCouponContract;
import com.JallaVan.zhiding365.ui.mine.presenter.MyPreCouponPresenter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPFragment;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivitia.hotel.dialog.QrCodeDialog;

import java.util.ArrayList;
import java.util.List;

public class AllCouponFragment extends BaseMVPFragment<MyPreCouponPresenter> implements MyPreCouponContract.View, OnRefreshListener, OnLoadMoreListener {



    /**
     * Mirrors the rows shown by the adapter in the same order, so item clicks can look up a coupon
     * by adapter position.
     */
    private List<MyPreCouponBean> dataArray = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private CouponFragmentAdapter mCouponFragmentAdapter;
    /**
     * 1-based page of the next or latest request: refresh resets it to 1, load-more adds one, and
     * a failed load-more takes one back.
     */
    private int page = 1;
    private int status;
    /**
     * Set by the first response and never cleared, so onResume fetches only until one response has
     * arrived.
     */
    private boolean isLoadingSuccess;
    /**
     * The coupon whose QR button was tapped last; responseQrCode reads it, so a later tap replaces
     * it before an earlier reply is shown.
     */
    private MyPreCouponBean myPreCouponBean;

    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * initView reads "status" from these arguments, so the fragment has to be created here for it
     * to find them.
     */
    public static AllCouponFragment newInstance(int couponStatus) {
        Bundle args = new Bundle();
        args.putInt("status",couponStatus);
        AllCouponFragment fragment = new AllCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mPresenter = new MyPreCouponPresenter();

    }

    @Override
    protected void initView(View view) {
        status = getArguments().getInt("status");
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this.getContext()).setColorSchemeColors(this.getContext().getResources().getColor(R.color.color_141414)));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        mCouponFragmentAdapter = new CouponFragmentAdapter( dataArray );
        recyclerView.setAdapter(mCouponFragmentAdapter);
        // Only taps on the QR code view inside a row start a request; other child clicks are
        // ignored.
        mCouponFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_qrcode_coupon){
                    myPreCouponBean = dataArray.get(position);
                    mPresenter.getCouponQrCode(myPreCouponBean.getId());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_all;
    }

    /**
     * Adds nothing to the base class; the first load comes from onResume.
     */
    @Override
    protected void onFirstVisiableLoad() {
        super.onFirstVisiableLoad();
    }


    @Override
    public void onResume() {
        super.onResume();
        // With page still 1 before any response, the first visit requests page 1 for this status.
        if (!isLoadingSuccess) {
            mPresenter.getCoupon(status, page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ending a pending load-more and clearing the no-more-data flag lets load-more work again
        // after the list restarts at page 1.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.setNoMoreData(false);
        page = 1;
        mPresenter.getCoupon(status, page);
    }

    @Override
    public void response(List<MyPreCouponBean> data) {
        isLoadingSuccess = true;
        if (data != null) {
            // Example: page 2 returns 10 coupons after 20 were shown, so dataArray grows to 30 and
            // the adapter appends; on page 1 both start over.
            if (page == 1) {
                dataArray.clear();
            }
            dataArray.addAll(data);
            if (page == 1) {
                mCouponFragmentAdapter.setNewData(data);
            } else {
                mCouponFragmentAdapter.addData(data);
            }
            // A page 1 reply with no items shows the empty view; a null reply leaves the list and
            // the empty view unchanged.
            if (dataArray.size() > 0) {
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
        // An empty later page means there is nothing more to load.
        if (page > 1 && data != null && data.isEmpty()) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        // Runs on every response, null data included, so the refresh header is not left spinning.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void responseQrCode(JSONObject data) {
        // Copies every field of the tapped coupon into a JSON object by serialising it with
        // fastjson, then adds the code from the reply.
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(myPreCouponBean));
        jsonObject.put("QRCode",data.getString("QRCode"));
        jsonObject.put("QRCodeType","1");//二维码类型，1表示抵用券
        new XPopup.Builder(getActivity())
                .asCustom(new QrCodeDialog(getActivity(),jsonObject))
                .show();
    }

    /**
     * Ends any refresh before the next page is requested. The response appends because page is
     * above 1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        smartRefreshLayout.finishRefresh();
        page++;
        mPresenter.getCoupon(status, page);
    }

    @Override
    public void codeError(String code) {

    }

    /**
     * The presenter calls this when a coupon or QR code request fails. A failed load-more gives
     * its page back, so the next pull asks for it again.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        // isLoading limits the rollback to a failed load-more, and page > 1 keeps the counter at 1
        // or above.
        if (smartRefreshLayout.isLoading() && page > 1) {
            page--;
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }
}
