/*
 * Shows a bottom sheet, 60% of the screen tall, with two coupon tabs: a radio pair on top and a
 * two-page ViewPager below. The counts and price travel in the fragment arguments. onCreateView
 * reads them, finds the views, labels the tabs and builds the pager. onStart then sizes and places
 * the window once it exists. The radio group and the pager drive each other, and two underline
 * views mark the active tab.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.Fragment.AbleCoupFragment;
import com.JallaVan.zhiding365.ui.hotel.adapter.CouponFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends DialogFragment {

    /**
     * Never assigned here.
     */
    private FragmentManager managers;
    /**
     * Window height in pixels, set in onCreateView and read in onStart, so onCreateView must run
     * first.
     */
    private int height;

    ImageView tvCancle;
    /**
     * radioGroup
     */
    RadioGroup radioGroup;
    /**
     * rbFirst
     */
    RadioButton radioButton;
    /**
     * rbTow
     */
    RadioButton radioButton1;
    /**
     * view_one
     */
    LinearLayout views;

    /**
     * view_tow
     */
    LinearLayout view1;

    /**
     * flContent
     */
    ViewPager fl_content;

    /**
     * Not filled or read here; the pages come from the adapter instead.
     */
    private List<Fragment> fragmentList = new ArrayList();

    UnAbleCoupFragment unAbleCoupFragment;
    AbleCoupFragment ableCoupFragment;
    private CouponFragmentAdapter adapter;
    private List<String> names;
    private Activity activity;
    private FragmentTransaction mTransaction;
    String ableNumber;
    String unAbleNumber;
    String price;

    /**
     * The three strings are kept in the arguments, so a recreated dialog has them too, and only
     * concatenated into labels or passed to the adapter, so a null shows up as "null" in a label.
     */
    public CouponDialog(String ableNumber, String unAbleNumber, String price) {
        Bundle args = new Bundle();
        args.putString("ableNumber", ableNumber);
        args.putString("unAbleNumber", unAbleNumber);
        args.putString("price", price);
        setArguments(args);
    }

    /**
     * Empty constructor for the fragment framework, which calls it when it recreates the dialog.
     * The values then come back only through the arguments saved by the other constructor.
     */
    public CouponDialog() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 60% of the full display height, truncated. For example, 2000 px gives 1200.
        height = (int) (getScreenHeight(getContext()) * (0.6));
        // Must run before the content is inflated and attached, because window features can't be
        // requested after content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除dialog的默认title
        View view = inflater.inflate(R.layout.coupon_dialog, container, false);
        // Needs arguments to be set, as the three-argument constructor does. A dialog built with
        // the empty constructor alone gets null here.
        ableNumber = getArguments().getString("ableNumber");
        unAbleNumber = getArguments().getString("unAbleNumber");
        price = getArguments().getString("price");
        radioGroup=view.findViewById(R.id.radioGroup);
        tvCancle =  view.findViewById(R.id.canle);
        fl_content =  view.findViewById(R.id.fl_content);
        radioButton = view.findViewById(R.id.rb_first);
        radioButton1= view.findViewById(R.id.rb_tow);
        views = view.findViewById(R.id.view_one);
        view1 = view.findViewById(R.id.view_tow);
        // Tab labels embed the counts as given. For example, "3" gives "可用优惠券(3)".
        radioButton.setText("可用优惠券("+ableNumber+")");
        radioButton1.setText("不可用优惠券("+unAbleNumber+")");
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs after every view lookup, because initData and initRadbt use the pager, radio group
        // and underline views found above.
        initData();
        return view;
    }

    /**
     * The window's size and gravity are set here, not in onCreateView, because the dialog window
     * is laid out only once it starts. It is pinned to the bottom, fills the width and takes the
     * stored height.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            // Filled from the display but never read afterwards.
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity()!=null){
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams windowParams = window.getAttributes();
                    windowParams.gravity = Gravity.BOTTOM;
                    windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    windowParams.height = height;
                    window.setAttributes(windowParams);
                }
            }

        }
    }
    /**
     * Links the tabs both ways. A radio check moves the pager, and a page selection checks the
     * matching radio. When a swipe checks a radio, the listener calls setCurrentItem with the page
     * already shown. ViewPager dispatches no new selection for an unchanged item, so the two
     * listeners don't loop.
     */
    private void initRadbt() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // First tab: its underline shows, the other is hidden, and page 0 is shown.
                    case R.id.rb_first:
                        views.setVisibility(View.VISIBLE);
                        view1.setVisibility(View.INVISIBLE);
                        fl_content.setCurrentItem(0);
                        break;
                    // Second tab: page 1 with the second underline.
                    case R.id.rb_tow:
                        views.setVisibility(View.INVISIBLE);
                        view1.setVisibility(View.VISIBLE);
                        fl_content.setCurrentItem(1);
                        break;
                }
            }
        });
        fl_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                if (i==0){
                    views.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.INVISIBLE);
                    radioButton.setChecked(true);
                }else if (i==1){
                    views.setVisibility(View.INVISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    radioButton1.setChecked(true);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * The two titles decide how many pages the adapter offers, and the price goes to the adapter
     * as is. The child fragment manager makes the pages belong to this dialog, not to the host
     * activity.
     */
    private void initData() {
        names = new ArrayList<>();
        names.add("待参加");
        names.add("已结束");
        adapter = new CouponFragmentAdapter(getChildFragmentManager(),names,price);
        fl_content.setAdapter(adapter);
        initRadbt();
    }
    /**
     * Full height of the default display in pixels, taken from the context's window service.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels; // 屏幕高度（像素）
    }
}
