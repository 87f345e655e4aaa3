/*
 * Shows the privilege details for one card: a horizontal strip of titles fetched from the server,
 * the detail list of the selected title below it, and a button whose label and action follow the
 * selection. initView hides the content and calls getList, and each successful response replaces
 * vipTitleTops and makes setListData rebuild both adapters. onRestart repeats the fetch. The
 * selected index lives in position, which the tab listener, the detail list and the button all
 * share, so it must be a valid index into vipTitleTops.
 */
package com.JallaVan.zhiding365.ui.vip.business.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipTitleTop;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.vip.business.adapter.TopTitleAdapter;
import com.JallaVan.zhiding365.ui.vip.business.adapter.VipDetailAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.example.bean.VipState;
import com.open.OpenAppAnyWhere;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 特权详情
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/vip/vipDetail")
public class InterestActivity extends BaseTitleMVPActivity {

    @BindView(R.id.rv_top_list)
    RecyclerView rvTopList;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_detail_list)
    RecyclerView rvDetailList;
    @BindView(R.id.tv_open_vip)
    TextView tv_open_vip;
    public int cardId;  //点击的卡ID
    public int position;  //选中的是哪一个

    TopTitleAdapter topTitleAdapter;
    VipDetailAdapter vipDetailAdapter;
    /**
     * Replaced on each fetch. Click handlers read it when they fire, so they see the latest
     * response.
     */
    List<VipTitleTop> vipTitleTops;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_detail;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void getCommonTitleBar(TitleBar mTitleBar) {
        mTitleBar.setTitle("特权详情");
    }

    @Override
    protected void initView() {
        // The content stays hidden until setListData shows it, and it stays hidden if the first
        // fetch fails.
        currentView.setVisibility(View.GONE);
        // A placeholder horizontal manager, which setListData swaps for a CenterLayoutManager once
        // data arrives.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTopList.setLayoutManager(manager);
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", SPUtils.getUserId());
        // Sent as text, so a cardId of 7 becomes "7".
        map.put("id", cardId + "");
        RetrofitManager.create(RetrofitService.class).getVipDetailList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingSubscribe<List<VipTitleTop>>(mStateView) {
                    @Override
                    public void onResponse(List<VipTitleTop> vipTitleTops) {
                        InterestActivity.this.vipTitleTops = vipTitleTops;
                        setListData();
                    }

                    // Nothing is done on failure, so the last shown data remains, or the content
                    // stays hidden on first load.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getList();
    }

    private void setListData() {
        currentView.setVisibility(View.VISIBLE);
        mStateView.showContent();
        // A new manager is made for each fetch. It is final so the tab listener can smooth-scroll
        // with it.
        final CenterLayoutManager centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL);
        rvTopList.setLayoutManager(centerLayoutManager);
        topTitleAdapter = new TopTitleAdapter(R.layout.item_vip_info_title, vipTitleTops);
        // Set before the adapter is attached so that the first draw highlights the selected title.
        topTitleAdapter.currentPos = position;
        rvTopList.setAdapter(topTitleAdapter);
        // With no titles there is nothing to show or open: the button loses its click action and
        // the method returns before any get(position) call.
        if (vipTitleTops.isEmpty()) {
            tv_open_vip.setOnClickListener(null);
            return;
        }
        tvName.setText(vipTitleTops.get(position).getTitle());

        // Posted so the jump runs after the list has laid out its new adapter. It snaps to the
        // item without animation.
        rvTopList.post(new Runnable() {
            @Override
            public void run() {
                rvTopList.scrollToPosition(position);
            }
        });

        topTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // The highlight, the shared index, the name and the button label all move to the
                // tapped title. notifyDataSetChanged redraws every item so the old highlight
                // clears.
                topTitleAdapter.currentPos = pos;
                position = pos;
                tvName.setText(vipTitleTops.get(pos).getTitle());
                tv_open_vip.setText(vipTitleTops.get(pos).getButton());
                topTitleAdapter.notifyDataSetChanged();
                // Animates the tapped title to the center of the strip through
                // CenterSmoothScroller.
                centerLayoutManager.smoothScrollToPosition(rvTopList, new RecyclerView.State(), pos);
                // vipDetailAdapter is assigned below before this method returns, so it exists by
                // the time any tap arrives.
                vipDetailAdapter.setNewData(vipTitleTops.get(pos).getList());

            }
        });

        vipDetailAdapter = new VipDetailAdapter(R.layout.item_vip_detail_info, vipTitleTops.get(position).getList());
        rvDetailList.setAdapter(vipDetailAdapter);
        // Starts the detail list at its first item, which matters when a refetch replaces a list
        // the user had scrolled.
        rvDetailList.smoothScrollToPosition(0);


        tv_open_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when the user is not logged in. Otherwise the VIP state is
                // fetched at click time, so the decision uses the current level.
                ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void alreadyLogin(String token) {
                        RetrofitManager.create(RetrofitService.class)
                                .getVipState()
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(new NoLoadingSubscribe<VipState>() {
                                    @Override
                                    public void onResponse(VipState vipState) {
                                        // Card 4 at level 1, or any card at level 3, opens the
                                        // selected title's Android jump. Every other case posts
                                        // CLICK_VIP_GOODS and finishes; for example, card 2 at
                                        // level 1 posts the event.
                                        if (cardId == 4 && vipState.getLevel() == 1) {
                                            // position is read when the response arrives, so a tab
                                            // tapped during the request changes which jump opens.
                                            OpenAppAnyWhere.open(vipTitleTops.get(position).getJump().getAndroid());
                                        } else {
                                            if (vipState.getLevel() == 3) {
                                                OpenAppAnyWhere.open(vipTitleTops.get(position).getJump().getAndroid());
                                            } else {
                                                AppCommonEvents events = new AppCommonEvents();
                                                events.tag = "CLICK_VIP_GOODS";
                                                EventBus.getDefault().post(events);
                                                finish();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                    }
                                });
                    }
                });
            }
        });
        // Set on load; tapping another tab updates the label.
        tv_open_vip.setText(vipTitleTops.get(position).getButton());
    }

}
