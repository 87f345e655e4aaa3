/*
 * Shows three order-list fragments in a ViewPager under three tab rows, with an underline that
 * slides between the tabs. initTabLine sizes the underline to a third of the screen width. The
 * page-scroll listener moves the underline by changing its left margin, and onPageSelected
 * recolours the tab labels. currentPage is the shared state that both listeners and the tab clicks
 * read and write. Tapping a tab row pages to it, and the back icon closes the screen.
 */
package com.JallaVan.zhiding365.ui.order.activity;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.order.fragment.DaiRuZhuFragment;
import com.JallaVan.zhiding365.ui.order.fragment.DaiZhifuFragment;
import com.JallaVan.zhiding365.ui.order.fragment.QuanbuFragment;
import com.JallaVan.zhiding365.ui.order.presenter.OrderListPresenter;
import com.example.baselib.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class MeOrderActivity extends BaseMVPActivity<OrderListPresenter> implements View.OnClickListener {


    @BindView(R.id.iv_black)
    AppCompatImageView ivBlack;
    private ViewPager viewPager;
    private LinearLayout lin1, lin2, lin3;
    private ImageView tabline;
    private TextView tv1, tv2, tv3, tv4;
    /**
     * Width of one tab in pixels, set by initTabLine. The underline's left margin is a multiple or
     * fraction of it.
     */
    private int tabLineLength;
    private List<Fragment> list;

    /**
     * Index of the page the underline is measured from; onPageSelected and onClick update it.
     */
    private int currentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meorder;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        // Must run first, because it sets tabline and tabLineLength, which onPageScrolled uses.
        initTabLine();
        viewPager = findViewById(R.id.viewpager);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);

        lin1 = findViewById(R.id.lin1);
        lin2 = findViewById(R.id.lin2);
        lin3 = findViewById(R.id.lin3);

        lin1.setOnClickListener(this);
        lin2.setOnClickListener(this);
        lin3.setOnClickListener(this);

        list = new ArrayList<>();

        QuanbuFragment quanbuFragment = new QuanbuFragment();
        DaiZhifuFragment daiZhifuFragment = new DaiZhifuFragment();
        DaiRuZhuFragment daiRuZhuFragment = new DaiRuZhuFragment();

        // The order of adding fixes the page order: indexes 0, 1 and 2 match lin1, lin2, lin3 and
        // tv1, tv2, tv3.
        list.add(quanbuFragment);
        list.add(daiZhifuFragment);
        list.add(daiRuZhuFragment);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }
        };

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabline.getLayoutParams();
                // Each branch interpolates between two adjacent tabs. With tabLineLength 360,
                // moving from page 0 at offset 0.5 gives 0*360+0.5*360=180. Moving back from page
                // 1 with position 0 and offset 0.25 gives 360-0.75*360=90. Combinations not listed
                // keep the previous margin.
                if ((currentPage == 0 && position == 0)) { // 0->1
                    lp.leftMargin = (int) (currentPage * tabLineLength + positionOffset * tabLineLength);
                } else if ((currentPage == 1 && position == 1)) { // 1->2
                    lp.leftMargin = (int) (currentPage * tabLineLength + positionOffset * tabLineLength);
                } else if ((currentPage == 1 && position == 0)) { // 1->0
                    lp.leftMargin = (int) (currentPage * tabLineLength
                            - (1 - positionOffset) * tabLineLength);
                } else if ((currentPage == 2 && position == 1)) { // 2->1
                    lp.leftMargin = (int) (currentPage * tabLineLength
                            - (1 - positionOffset) * tabLineLength);
                }
                tabline.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // All labels are greyed first so only the selected one ends up black; an index
                // outside 0..2 would leave them all grey.
                tv1.setTextColor(Color.GRAY);
                tv2.setTextColor(Color.GRAY);
                tv3.setTextColor(Color.GRAY);
                switch (position) {
                    case 0:
                        tv1.setTextColor(Color.BLACK);
                        break;
                    case 1:
                        tv2.setTextColor(Color.BLACK);
                        break;
                    case 2:
                        tv3.setTextColor(Color.BLACK);
                        break;
                }
                // Updated only once a page is selected, so during a swipe onPageScrolled still
                // measures from the page the swipe started on.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置滑动条的宽度为屏幕的1/3(根据Tab的个数而定)
     */
    private void initTabLine() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Integer division: a screen 1080 pixels wide gives 360, and any remainder pixels are
        // dropped.
        tabLineLength = displayMetrics.widthPixels / 3;
        tabline = findViewById(R.id.tabline);
        ViewGroup.LayoutParams lp = tabline.getLayoutParams();
        lp.width = tabLineLength;
        tabline.setLayoutParams(lp);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin1:
                // currentPage is set before paging so the scroll callbacks that follow measure
                // from the tapped page.
                currentPage = 0;
                viewPager.setCurrentItem(0);
                break;
            case R.id.lin2:
                currentPage = 1;
                viewPager.setCurrentItem(1);
                break;
            case R.id.lin3:
                currentPage = 2;
                viewPager.setCurrentItem(2);
                break;
        }
    }


    @OnClick(R.id.iv_black)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
        }
    }

}
