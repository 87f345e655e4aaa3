/*
 * Shows a paged list of users linked to the member id passed in the intent, with each row showing
 * name, mobile, join time and avatar. initView sends the first request and registers a load-more
 * listener that bumps the page and resends the same shared map through the presenter.
 * sendCodeMineOrder replaces the rows for page 1 and appends them for later pages. It ends
 * load-more when a page brings fewer than 50 rows. codeError rolls the page back when a later page
 * fails, so the page field is the state that the request and the response handlers share.
 */
package com.JallaVan.zhiding365.ui.mine;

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
import com.example.baselib.widget.TitleBar;

import java.util.HashMap;

public class FriendTwoActivity extends BaseTitleMVPActivity<FriendPresenter> implements FriendContract.View {
    @BindView(R.id.recycler_fr)
    RecyclerView mRecyclerFr;
    UniversityRecyclerAdapters universityRecyclerAdapters;

    @Override
    protected void initInjector() {
        mPresenter = new FriendPresenter();
    }
    /**
     * One map is reused for every request; each put overwrites its key, so only the page value
     * changes between calls.
     */
    private HashMap<String,String> map =new HashMap<>();
    /**
     * One-based page counter, read by sendCodeMineOrder and codeError to tell the first page from
     * later ones.
     */
    int page = 1;
    String mid;
    @Override
    protected void initView() {
        // The "mid" extra is sent as memberId on every request.
        mid =  getIntent().getStringExtra("mid");
        map.put("page",page+"");
        map.put("memberId",mid);
        // The first request and each load-more request ask for 50 rows.
        map.put("pageSize","50");
        mPresenter.getFriend(map);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerFr.setLayoutManager(linearLayoutManager);
        universityRecyclerAdapters = new UniversityRecyclerAdapters(R.layout.adapter_invitation_item);
        // Attaches the adapter to mRecyclerFr, the same RecyclerView later passed to
        // setOnLoadMoreListener.
        universityRecyclerAdapters.bindToRecyclerView(mRecyclerFr);
        universityRecyclerAdapters.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {

                // Incremented before the request so that the response handler, which reads page,
                // treats the result as a later page.
                page++;
                map.put("page",page+"");
                map.put("memberId",mid);
                map.put("pageSize","50");
                mPresenter.getFriend(map);
            }
        },mRecyclerFr);
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("我的间推用户");
    }

    @Override
    public void sendCodeMineOrder(FriendBean bean) {


        LogUtil.Log("--//--//FriendBean",JSON.toJSONString(bean));
        // Example: page 1 replaces all rows; page 2 returning 30 rows appends them and calls
        // loadMoreEnd, while returning 50 calls loadMoreComplete so the next scroll fetches page
        // 3.
        if (page == 1) {
            universityRecyclerAdapters.setNewData(bean.getData().getList());

        } else {
            universityRecyclerAdapters.addData(bean.getData().getList());
            if (bean.getData().getList().size() < 50) {
                universityRecyclerAdapters.loadMoreEnd();
            } else {
                universityRecyclerAdapters.loadMoreComplete();
            }}
    }

    @Override
    public void codeError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Only later pages roll back: a failed page 3 sets page to 2 and marks load-more failed,
        // so a retry increments back to 3 and asks for the same rows.
        if (page > 1) {
            page = page - 1;
            universityRecyclerAdapters.loadMoreFail();
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.friendtwo_activity;
    }
    /**
     * Row adapter for adapter_invitation_item; the activity's data callbacks fill it with list
     * beans.
     */
    public class UniversityRecyclerAdapters extends BaseQuickAdapter<FriendBean.DataBean.ListBean, BaseViewHolder> {
        public UniversityRecyclerAdapters(int activeTourList) {
            super(activeTourList);
        }
        @Override
        protected void convert(BaseViewHolder helper, FriendBean.DataBean.ListBean item) {
            ImageView imageView = helper.getView(R.id.clock);
            TextView tvname = helper.getView(R.id.tv_name);
            TextView tvphone = helper.getView(R.id.tv_phone);
            TextView tvtime = helper.getView(R.id.tv_time);
            tvname.setText(item.getName());
            tvphone.setText(item.getMobile());
            tvtime.setText("注册时间："+item.getJoinTime());
            // Avatar is loaded by Glide with the adapter's context into the clock image view.
            Glide.with(mContext).load(item.getAvatar()).into(imageView);
        }
    }
    @Override
    public boolean isBlackTitleBar() {
        return false;
    }
}
