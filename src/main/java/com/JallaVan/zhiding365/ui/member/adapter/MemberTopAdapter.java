/*
 * A ViewPager adapter that reports zero pages and matches no view to any page key, so a pager
 * using it shows nothing. Its five nickname TextView fields are filled only when
 * MemberTopAdapter_ViewBinding is constructed with it.
 */
package com.JallaVan.zhiding365.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;

public class MemberTopAdapter extends PagerAdapter {


    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_nickvip)
    TextView tvNickvip;
    @BindView(R.id.tv_nickmember)
    TextView tvNickmember;
    @BindView(R.id.tv_nicksupervip)
    TextView tvNicksupervip;
    @BindView(R.id.tv_nicksupertext)
    TextView tvNicksupertext;

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return false;
    }
}
