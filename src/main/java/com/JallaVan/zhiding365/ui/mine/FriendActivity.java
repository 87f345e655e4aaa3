/*
 * Lists the users the current member referred directly, 50 per request, using FriendPresenter and
 * a BaseQuickAdapter. initView wires the list, item clicks and load-more, then requests page 1;
 * each load-more increments page and reuses the shared map for the next request. sendCodeMineOrder
 * replaces the list for page 1 and appends later pages, codeError rolls the counter back after a
 * failed load-more, and tapping a row opens FriendTwoActivity with that user's mid.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.FriendBean;
import com.JallaVan.zhiding365.ui.mine.contract.FriendContract;
import com.JallaVan.zhiding365.ui.mine.presenter.FriendPresenter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;

import java.util.HashMap;

/**
 * Registered under this ARouter path so other modules can open it by path.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/mine/activity")
public class FriendActivity extends BaseTitleMVPActivity<FriendPresenter> implements FriendContract.View {
    @BindView(R.id.recycler_fr)
    RecyclerView mRecyclerFr;
    UniversityRecyclerAdapters universityRecyclerAdapters;
    /**
     * Request parameters shared by the first load and every load-more; each call overwrites page,
     * memberId and pageSize before sending.
     */
    private HashMap<String, String> map = new HashMap<>();

    /**
     * Page last requested; starts at 1 and is only moved back after a failed load-more.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.friend_activity;
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected void initInjector() {
        mPresenter = new FriendPresenter();
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerFr.setLayoutManager(linearLayoutManager);
        universityRecyclerAdapters = new UniversityRecyclerAdapters(R.layout.adapter_invitation_item);
        universityRecyclerAdapters.bindToRecyclerView(mRecyclerFr);
        universityRecyclerAdapters.setOnItemClickListener((adapter, view, position) -> {
            FriendBean.DataBean.ListBean listBean = (FriendBean.DataBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(FriendActivity.this, FriendTwoActivity.class);
            intent.putExtra("mid", listBean.getMid());
            startActivity(intent);
        });
        universityRecyclerAdapters.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so the map carries the next page; codeError undoes
                // this on failure, so page 3 failing drops back to 2 and the next load-more asks
                // for 3 again.
                page = page + 1;
                map.put("page", page + "");
                map.put("memberId", SPUtils.getUserId());
                map.put("pageSize", "50");
                mPresenter.getFriend(map);
            }
        }, mRecyclerFr);
        map.put("page", page + "");
        map.put("memberId", SPUtils.getUserId());
        map.put("pageSize", "50");
        mPresenter.getFriend(map);
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("我直接推荐的用户");
    }

    @Override
    public void codeError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // On page 1 the counter stays put and only the toast shows; only load-more failures are
        // rolled back and reported to the adapter.
        if (page > 1) {
            page = page - 1;
            universityRecyclerAdapters.loadMoreFail();
        }
    }

    @Override
    public void sendCodeMineOrder(FriendBean bean) {
        LogUtil.Log("--//--//FriendBean", JSON.toJSONString(bean));
        // Page 1 replaces the data without calling loadMoreEnd or loadMoreComplete.
        if (page == 1) {
            universityRecyclerAdapters.setNewData(bean.getData().getList());
        } else {
            universityRecyclerAdapters.addData(bean.getData().getList());
            int num = 50;
            // A short page means no more data: with 50 per page, a reply of 12 items ends
            // load-more, while exactly 50 keeps it open for another request.
            if (bean.getData().getList().size() < num) {
                universityRecyclerAdapters.loadMoreEnd();
            } else {
                universityRecyclerAdapters.loadMoreComplete();
            }
        }
    }


    public class UniversityRecyclerAdapters extends BaseQuickAdapter<FriendBean.DataBean.ListBean, BaseViewHolder> {
        public UniversityRecyclerAdapters(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FriendBean.DataBean.ListBean listBean) {
            ImageView clock = baseViewHolder.getView(R.id.clock);
            ImageView tv_jtpeoright = baseViewHolder.getView(R.id.tv_jtpeoright);

            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
            TextView tv_time = baseViewHolder.getView(R.id.tv_time);
            TextView tv_jtpeo = baseViewHolder.getView(R.id.tv_jtpeo);

            // Both views are made visible on every bind so recycled rows show them whatever their
            // earlier state.
            tv_jtpeoright.setVisibility(View.VISIBLE);
            tv_jtpeo.setVisibility(View.VISIBLE);

            tv_name.setText(listBean.getName());
            tv_phone.setText(listBean.getMobile());
            tv_time.setText("注册时间：" + listBean.getJoinTime());
            Glide.with(mContext)
                    .load(listBean.getAvatar())
                    .into(clock);
        }
    }
}
