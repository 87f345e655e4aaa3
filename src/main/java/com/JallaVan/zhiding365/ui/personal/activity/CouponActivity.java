/*
 * Coupon screen with three tabs, each a fragment in a ViewPager and a RadioButton in a RadioGroup,
 * kept in step both ways. Checking a button moves the pager to the matching index, and selecting a
 * page checks the matching button. initView registers the group listener before building the
 * pager, so the initial check of the first button goes through it. The toolbar back icon closes
 * the screen.
 */
package com.JallaVan.zhiding365.ui.personal.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.presenter.TravelPresenter;
import com.JallaVan.zhiding365.ui.personal.fragment.CompletedFragment;
import com.JallaVan.zhiding365.ui.personal.fragment.NotUserdFragment;
import com.JallaVan.zhiding365.ui.personal.fragment.StayYoolFragment;
import com.example.baselib.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseMVPActivity<TravelPresenter> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {


    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(R.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;
    @BindView(R.id.rl_tv_right)
    RelativeLayout rlTvRight;
    @BindView(R.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R.id.not_used_rb)
    RadioButton notUsedRb;
    @BindView(R.id.stay_rb)
    RadioButton stayRb;
    @BindView(R.id.completed_rb)
    RadioButton completedRb;
    @BindView(R.id.qaxcfv_rg)
    RadioGroup qaxcfvRg;
    @BindView(R.id.coup_vp)
    ViewPager coupVp;

    /**
     * The three fragments and their list are built once in initViewPager; list order fixes the tab
     * indices 0, 1 and 2.
     */
    private FragmentManager fragmentManager;
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private MyFragmentPagerAdapter adapter;
    private List<Fragment> fragmentList;

    @Override
    protected void initInjector() {

    }


    @Override
    protected void initView() {

        tvToolbarTitle.setText("优惠券");
        // init must run first: initViewPager checks notUsedRb, and that check reaches
        // onCheckedChanged only if the group listener is already set.
        init();
        initViewPager();
    }

    private void initViewPager() {
        fragment1 = new NotUserdFragment();
        fragment2 = new StayYoolFragment();
        fragment3 = new CompletedFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);

        fragmentManager = getSupportFragmentManager();
        adapter = new MyFragmentPagerAdapter(fragmentManager, fragmentList);
        coupVp.setAdapter(adapter);
        // Page 0 and the first button are set before the page listener is added, so this setup
        // does not call onPageSelected.
        coupVp.setCurrentItem(0);
        notUsedRb.setChecked(true);

        coupVp.addOnPageChangeListener(this);
    }

    private void init() {

        qaxcfvRg.setOnCheckedChangeListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }


    /**
     * Maps each button id to its page index; passing false switches pages without the scroll
     * animation. Unknown ids leave the page unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.not_used_rb:
                coupVp.setCurrentItem(0, false);
                break;
            case R.id.stay_rb:

                coupVp.setCurrentItem(1, false);
                break;
            case R.id.completed_rb:
                coupVp.setCurrentItem(2, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs after a swipe or a setCurrentItem call; checking the button fires onCheckedChanged,
     * which asks for the page already shown. Positions outside 0 to 2 check nothing.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                qaxcfvRg.check(R.id.not_used_rb);
                break;
            case 1:
                qaxcfvRg.check(R.id.stay_rb);
                break;
            case 2:
                qaxcfvRg.check(R.id.completed_rb);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Seven ids are bound, but only back_iv acts, finishing the activity; clicks on the tabs,
     * group, pager or title fall to default and do nothing, while tab switching comes from the
     * checked-change listener.
     */
    @OnClick({R.id.not_used_rb, R.id.stay_rb, R.id.completed_rb, R.id.qaxcfv_rg, R.id.coup_vp, R.id.tv_toolbar_title, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Hands the fixed fragment list to the pager: getItem returns the fragment at the given index
     * and getCount is the list size, three here.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list;

        //添加构造方法
        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
