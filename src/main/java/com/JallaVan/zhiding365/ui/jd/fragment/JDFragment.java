package com.JallaVan.zhiding365.ui.jd.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.contract.CpsIndexJdContract;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.jd.fragment.presenter.CpsIndexJdPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.bean.UserBean;
import com.example.baselib.utils.utils.SPUtils;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.jd.adapter.MyViewPagerAdapter;
import com.brivitia.jd.model.CpsIndexJdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Its list now holds one IndexJdFragment per class entry.
 */
public class JDFragment extends BaseMVPFragment<CpsIndexJdPresenter> implements CpsIndexJdContract.View {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.layout_search)
    ConstraintLayout layoutSearch;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.table_jd)
    SlidingScaleTabLayout tableJd;
    @BindView(R.id.viewpage_jd)
    ViewPager viewpageJd;
    @BindView(R.id.common_line)
    View commonLine;
    CpsIndexJdBean data;
    MyViewPagerAdapter<CpsIndexJdBean.ClassDataBean> mAdapter;

    @Override
    protected void initInjector() {
        mPresenter = new CpsIndexJdPresenter();
    }

    /**
     * The search box only opens the search screen after the login check confirms a logged-in user.
     */
    @OnClick({R.id.common_back, R.id.layout_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:

                break;
            case R.id.layout_search:
                ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                    @Override
                    public void alreadyLogin(String alh) {
                        RNClickUtil.click_cps_search(getContext(), "jd");
                    }

                    @Override
                    public void noLogin() {

                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cps_index_jd;
    }

    public static JDFragment newInstance() {
        Bundle args = new Bundle();
        JDFragment fragment = new JDFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Hides the back button, sets a bold title and requests page 1 for the stored user's id,
     * showing the loading state until onResponse arrives.
     */
    @Override
    protected void initView(View view) {
        commonLine.setVisibility(View.VISIBLE);
        commonBack.setVisibility(View.GONE);
        commonTitle.setText("京东商城");
        commonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        UserBean userBean = SPUtils.getUser(getContext());
        mStateView.showLoading();
        mPresenter.request(1, userBean.getId());
    }


    /**
     * Refers only to the last page fragment created by initUI.
     */
    IndexJdFragment indexJdFragment;

    /**
     * Creates one IndexJdFragment per class entry, each with its own class id but the same banner,
     * icon and promotion data. The tab titles come from the same class list. A null class list
     * gives no pages. The offscreen limit equals the number of classes, so every page is kept
     * alive once it has been created and is not rebuilt when the user swipes away and back.
     */
    private void initUI() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; data.getClassData() != null && i < data.getClassData().size(); i++) {
            indexJdFragment = IndexJdFragment.newInstance(data.getClassData().get(i).getId(), data.getBannerData(), data.getIconData(), data.getAssoc());
            fragmentList.add(indexJdFragment);
        }
        mAdapter = new MyViewPagerAdapter<>(getChildFragmentManager());
        mAdapter.setFragments(fragmentList);
        mAdapter.setTitles(data.getClassData());
        viewpageJd.setAdapter(mAdapter);
        tableJd.setViewPager(viewpageJd);

        if (data.getClassData() != null) {
            viewpageJd.setOffscreenPageLimit(data.getClassData().size());
        }
        tableJd.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpageJd.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * The content and the pager are built only for a non-null response; the response is stored
     * first because initUI reads it from the field.
     */
    @Override
    public void onResponse(CpsIndexJdBean data) {

        if (data != null) {
            mStateView.showContent();
            this.data = data;
            initUI();
        }
    }

}
