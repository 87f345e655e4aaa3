/*
 * Shows a two-column grid of goods for one category id, loaded page by page and appended as pages
 * arrive. The fragment requests a page on first visibility, on pull-to-refresh, on load-more and
 * on retry, and handles results in the view callbacks onResponse and onError. The page counter and
 * the mDatas list are shared state. page is reset to 1 before a reload and advanced only after a
 * non-empty page arrives, so each request asks for the next unseen page. Tapping an item routes to
 * a detail screen with that item's goods id.
 */
package com.JallaVan.zhiding365.ui.jd.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.adapter.CpsJdGoodsAdapter;
import com.JallaVan.zhiding365.ui.jd.fragment.contract.CpsIndexJdFragmentContract;
import com.JallaVan.zhiding365.ui.jd.fragment.presenter.CpsIndexJdFragmentPresenter;
import com.example.baselib.utils.utils.ScreenUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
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

public class GoodsJdFragment extends BaseMVPFragment<CpsIndexJdFragmentPresenter> implements OnLoadMoreListener, OnRefreshListener, CpsIndexJdFragmentContract.View
{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swiper)
    SmartRefreshLayout swiper;


    /**
     * Argument key under which newInstance stores the category id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "classId";
    private static final String ARG_PARAM2 = "param2";

    private String classId;

    CpsJdGoodsAdapter goodsAdapter;
    /**
     * Next page to request, starting at 1; refresh and retry reset it to 1, and onResponse
     * increments it after each non-empty page.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Items in display order, kept in step with the adapter so click positions index into it. It
     * stays null until the first non-empty page, which onVisiable uses to decide whether to load
     * again.
     */
    List<CpsJdGoodsBean> mDatas;
    boolean isfirst = true;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_goods_jd;
    }

    @Override
    protected void initInjector()
    {
        mPresenter = new CpsIndexJdFragmentPresenter();
    }

    @Override
    protected void initView(View view)
    {
        swiper.setOnLoadMoreListener(this);
        swiper.setOnRefreshListener(this);
        swiper.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getContext().getResources().getColor(R.color.color_14)));
        swiper.setRefreshFooter(new ClassicsFooter(getContext()));

        mStateView.setOnRetryClickListener(new YsStateView.OnRetryClickListener()
        {
            @Override
            public void onRetryClick()
            {
                // Retry sends nothing without a category id.
                if (mPresenter != null && !TextUtils.isEmpty(classId))
                {
                    page=1;
                    mPresenter.request(classId,page, pageSize, SPUtils.getUserId());
                }
            }
        });

        // Adapter, layout manager, decoration and click listener are set up only once, so a
        // repeated initView does not stack another decoration.
        if (goodsAdapter == null)
        {
            goodsAdapter = new CpsJdGoodsAdapter(R.layout.item_cps_goods);
            recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recycler.setAdapter(goodsAdapter);

            final int pLeft = ScreenUtil.dp2px(getContext(), 13);
            final int pCenter = ScreenUtil.dp2px(getContext(), 5);
            final int pRight = ScreenUtil.dp2px(getContext(), 4);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
            {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
                {
                    int childAdapterPosition = parent.getChildLayoutPosition(view);
                    // Example: positions 0 and 2 give index 0 (left column) with 13dp left and 4dp
                    // right; position 1 gets 4dp left and 13dp right, so the two inner gaps add up
                    // to 8dp.
                    int index = childAdapterPosition % 2;
                    // two columns: the outer side of each item gets the wider margin
                    outRect.bottom = outRect.top = pCenter;
                    if (index == 0)
                    {
                        outRect.left = pLeft;
                        outRect.right = pRight;
                    } else
                    {
                        outRect.left = pRight;
                        outRect.right = pLeft;
                    }

                }
            };
            recycler.addItemDecoration(itemDecoration);

            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position)
                {
                    // position indexes mDatas, which holds the same items in the same order as the
                    // adapter because both are filled from the same pages.
                    ARouter.getInstance().build("/jdShop/jdDetail").withString("good_id", mDatas.get(position).getGoodsInfo().getGoods_id()).withString("brand", "jd").withString("channel_id", "9").navigation();
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            classId = getArguments().getString(ARG_PARAM1);
        }
    }

    public static GoodsJdFragment newInstance(String classId)
    {
        GoodsJdFragment fragment = new GoodsJdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResponse(List<CpsJdGoodsBean> t)
    {
        LogUtils.d("s=================");

        mStateView.showContent();
        if (t != null)
        {
            // Clears an earlier no-more-data state so that, after a refresh, loading past the old
            // end works again.
            swiper.resetNoMoreData();
            if (t.size() > 0)
            {
                if (mDatas == null)
                {
                    mDatas = new ArrayList<>();
                }
                // page is still 1 for the first load, a refresh or a retry, so the list is
                // replaced rather than appended.
                if (page <= 1)
                {
                    mDatas = t;
                    // The adapter gets a copy, so mDatas and the adapter's list are separate
                    // objects and the addAll and addData below each append once.
                    goodsAdapter.setNewData(new ArrayList<>(mDatas));
                } else
                {
                    mDatas.addAll(t);
                    goodsAdapter.addData(t);
                }
                // Example: after page 1 arrives, page becomes 2, so the next load-more asks for
                // page 2; an empty page leaves it unchanged.
                page++;
            } else
            {
                // An empty page is treated as the end of the list.
                swiper.finishLoadMoreWithNoMoreData();
            }
        }

        // Both finish calls run on every path, stopping whichever indicator started the request.
        swiper.finishLoadMore();
        swiper.finishRefresh();
    }

    @Override
    public void onResponses(CpsIndexJdBean t)
    {

    }


    @Override
    public void onResponJdComment(JdHomeComBean jdHomeComBean) {

    }


    @Override
    public void onError(String e)
    {
        // The retry view's listener restarts from page 1.
        mStateView.showRetry();
        swiper.finishLoadMore();
        swiper.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        // Requests the current page, which is already one past the last page loaded.
        mPresenter.request(classId,page, pageSize, SPUtils.getUserId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        page=1;
        mPresenter.request(classId,page,pageSize, SPUtils.getUserId());
    }

    @Override
    protected void onFirstVisiableLoad()
    {
        super.onFirstVisiableLoad();
        mStateView.showLoading();
        mPresenter.request(classId,page, pageSize, SPUtils.getUserId());

    }

    @Override
    protected void onVisiable()
    {
        super.onVisiable();
        // Loads again only while no page has ever arrived, for example after an error or an empty
        // first result.
        if (mDatas == null)
        {
            mStateView.showLoading();
            mPresenter.request(classId,page, pageSize, SPUtils.getUserId());
        }
    }


}
