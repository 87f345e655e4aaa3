/*
 * Shows one category of JD goods as a two-column grid with pull to refresh and load more, paging
 * through the presenter by classId. Every load path (first visible, visible again with no data,
 * retry, refresh, load more and the HomeJdPostBean event) calls mPresenter.request with the
 * current page, page size 10 and the user id. onResponse replaces the list on page 1, appends on
 * later pages, and advances page only when items arrive; an empty list ends paging. mDatas and the
 * adapter's list are kept in step so a click position maps to the right goods entry.
 */
package com.JallaVan.zhiding365.ui.jd.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.CpsJdGoodsAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.JdChannelAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.bean.HomeJdPostBean;
import com.JallaVan.zhiding365.ui.jd.fragment.bean.JdChannelModel;
import com.JallaVan.zhiding365.ui.jd.fragment.contract.CpsIndexJdFragmentContract;
import com.JallaVan.zhiding365.ui.jd.fragment.presenter.CpsIndexJdFragmentPresenter;
import com.example.baselib.utils.utils.ScreenUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.SPUtils;
import com.example.bean.CpsJdGoodsBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivitia.jd.model.CpsIndexJdBean;
import com.brivitia.jd.model.JdHomeComBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstGoodsJdFragment extends BaseMVPFragment<CpsIndexJdFragmentPresenter> implements OnLoadMoreListener, OnRefreshListener, CpsIndexJdFragmentContract.View {

    /**
     * Argument key for the class id, written by newInstance and read in onCreate.
     */
    private static final String ARG_PARAM1 = "classId";
    private static final String ARG_PARAM2 = "param2";

    private String classId;
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Next page to request; reset to 1 before a fresh load and incremented after each non-empty
     * response.
     */
    int page = 1;
    int pageSize = 10;
    boolean isfirst = true;


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swiper)
    SmartRefreshLayout swiper;
    CpsJdGoodsAdapter goodsAdapter;
    JdChannelAdapter channelAdapter;

    /**
     * Goods loaded so far in display order; it stays null until the first non-empty response,
     * which onVisiable checks to decide whether to load.
     */
    List<CpsJdGoodsBean> mDatas;
    ArrayList<JdChannelModel> channelModels = new ArrayList<>();
    int postione = 0;


    /**
     * Stores classId in the arguments so it is restored with the fragment; onCreate reads it back.
     */
    public static FirstGoodsJdFragment newInstance(String classId) {
        FirstGoodsJdFragment fragment = new FirstGoodsJdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mPresenter = new CpsIndexJdFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_jds;
    }

    @Override
    protected void initView(View v) {
        swiper.setOnLoadMoreListener(this);
        swiper.setOnRefreshListener(this);
        swiper.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getContext().getResources().getColor(R.color.color_14)));
        swiper.setRefreshFooter(new ClassicsFooter(getContext()));
        // Retry restarts from page 1 and does nothing while classId is empty.
        mStateView.setOnRetryClickListener(new YsStateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                if (mPresenter != null && !TextUtils.isEmpty(classId)) {
                    page = 1;
                    mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
                }
            }
        });
        // Everything in this block runs only on the first initView, while goodsAdapter is still
        // null.
        if (goodsAdapter == null) {
            goodsAdapter = new CpsJdGoodsAdapter(R.layout.item_cps_goods);
            recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recycler.setAdapter(goodsAdapter);
            int pxRight = ScreenUtil.dp2px(getContext(), 13);
            int pxVertical = ScreenUtil.dp2px(getContext(), 5);
            int pxLeft = ScreenUtil.dp2px(getContext(), 4);
            // Column is position % 2; the left column gets 13dp on the outer side and 4dp toward
            // the middle, the right column the mirror, with 5dp above and below: position 3 is
            // column 1, so left 4dp and right 13dp.
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildLayoutPosition(view);
                    int column = position % 2;  //根据position获取对应的item是屏幕中的第几列
                    outRect.bottom = outRect.top = pxVertical;
                    if (column == 0) {
                        outRect.left = pxRight;
                        outRect.right = pxLeft;
                    } else {
                        outRect.right = pxRight;
                        outRect.left = pxLeft;
                    }
                }
            };
            recycler.addItemDecoration(itemDecoration);
            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position indexes mDatas, which matches the adapter only because both get the
                    // same items in the same order; the goods id is sent with the fixed brand jd
                    // and channel 9.
                    ARouter.getInstance().build("/jdShop/jdDetail").withString("good_id", mDatas.get(position).getGoodsInfo().getGoods_id()).withString("brand", "jd")
                            .withString("channel_id", "9")
                            .navigation();
                }
            });
        }
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private void initeRecChanel() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Handles each page: null data only finishes the refresh states, an empty list marks no more
     * data, and a non-empty list replaces or extends the goods and moves page on. Example: page 1
     * returns 10 items, so the list is replaced and page becomes 2, and the next load more asks
     * for page 2.
     */
    @Override
    public void onResponse(List<CpsJdGoodsBean> data) {



        initeRecChanel();
        mStateView.showContent();
        if (data != null) {
            // Cleared first so that after paging has ended, a new response allows load more again.
            swiper.resetNoMoreData();
            if (data.size() > 0) {
                if (mDatas == null) {
                    mDatas = new ArrayList<>();
                }
                if (page <= 1) {
                    // mDatas keeps the response list itself while the adapter gets a copy, so the
                    // two lists are separate and both must be extended on later pages.
                    mDatas = data;
                    goodsAdapter.setNewData(new ArrayList<>(data));
                } else {
                    mDatas.addAll(data);
                    goodsAdapter.addData(data);
                }
                page++;
            } else {
                // No items means the previous page was the last, and page is not incremented.
                swiper.finishLoadMoreWithNoMoreData();
            }
        }
        // Both are finished every time, since this handler serves refresh and load more alike.
        swiper.finishLoadMore();
        swiper.finishRefresh();
    }

    @Override
    public void onError(String msg) {
        // Shows the retry view, whose listener reloads page 1.
        mStateView.showRetry();
        swiper.finishLoadMore();
        swiper.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page already points at the next page, since onResponse increments it after each
        // non-empty result.
        mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
    }

    @Override
    protected void onFirstVisiableLoad() {
        super.onFirstVisiableLoad();
        mStateView.showLoading();
        mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
    }

    @Override
    protected void onVisiable() {
        super.onVisiable();
        // Loads again only while no items have arrived, for example after an error or an empty
        // first page.
        if (mDatas == null) {
            mStateView.showLoading();
            mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//这个注解表示事件接收运行的线程
    public void onEventReceive(HomeJdPostBean event) {
        page = 1;
        mPresenter.request(classId, page, pageSize, SPUtils.getUserId());
        smoothMoveToPosition(recycler, 0);

    }

    /**
     * Scrolls to position using the laid-out children: before the first visible item or after the
     * last it uses smoothScrollToPosition, and within the visible range it scrolls by that child's
     * top so the item lands at the top. Example: with items 4 to 9 visible, target 6 is child
     * index 2 and the list scrolls by its top.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后/最后一个可见项之前
            int movePosition = position - firstItem;
            // Guards the child index so getChildAt stays within the laid-out children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // The target and a flag are recorded only when the item lies beyond the last visible
            // one.
            mToPosition = position;
            mShouldScroll = true;
        }
    }


    @Override
    public void onResponJdComment(JdHomeComBean jdHomeComBean) {

    }

    @Override
    public void onResponses(CpsIndexJdBean jdHomeComBean) {

    }
}
