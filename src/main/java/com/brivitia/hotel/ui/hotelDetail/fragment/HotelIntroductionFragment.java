/*
 * Displays a hotel's introduction: an image banner, optional header details, and then either a
 * list of amenity groups or HTML rendered in a WebView. There are two ways to supply data. Callers
 * can store it with setHotelDetail so that onResume shows it once the view exists, or they can
 * call showHotelInfo directly on a bound view. Three int flags, shared by both paths, pick the
 * sections: isShowHotelInfo 1 fills the header, isShowBanner 1 builds the banner, and
 * isShowRichTxt 0 chooses amenities over HTML. The dial icon reads the phone number from the same
 * stored detailBean.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.utils.utils.GlideUtils;
import com.stx.xhb.androidx.XBanner;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.adapter.FaciliteiesAdapter;
import com.brivitia.hotel.ui.hotelDetail.bean.BannerBean;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.example.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelIntroductionFragment extends BaseMVPFragment {

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_info)
    TextView tvHotelInfo;
    @BindView(R.id.tv_hotel_phone)
    TextView tvHotelPhont;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.rb_rating)
    RatingBar rbRating;
    @BindView(R.id.ll_pms)
    LinearLayout llPms;

    @BindView(R.id.tv_hotel_sale_name)
    TextView tvHotelSaleName;
    @BindView(R.id.ll_facilitites)
    LinearLayout llFacilitites;
    @BindView(R.id.webview_rich_text)
    WebView webView;
    @BindView(R.id.tv_pms_message)
    TextView tvPmsMessage;

    private RequestOptions transform;
    /**
     * Flag values are compared with 1 or 0. It starts at 1, so the banner stays visible unless
     * setHotelDetail passes 0 before initView runs.
     */
    private int isShowBanner = 1;
    /**
     * 0 selects the amenity list; any other value selects HTML in the WebView.
     */
    private int isShowRichTxt = 0;
    /**
     * Only 1 fills the header row, and onResume always passes 0.
     */
    private int isShowHotelInfo = 0;
    /**
     * Must be non-null before showHotelInfo runs or the dial icon is tapped, since both read it
     * without a check.
     */
    HotelDetail.DetailBean detailBean;
    /**
     * Set on the first onResume that finds data, so later resumes do not rebuild the sections.
     */
    private boolean isShow;

    /**
     * The arguments bundle is empty; all data arrives later through setHotelDetail or
     * showHotelInfo.
     */
    public static HotelIntroductionFragment newInstance() {
        Bundle args = new Bundle();
        HotelIntroductionFragment fragment = new HotelIntroductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotel_introduction;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View mainView) {
        // Reads the flag as it was set before the view existed, so setHotelDetail must run first
        // for the banner to be hidden here.
        if (isShowBanner == 0)
            xbanner.setVisibility(View.GONE);
        //设置图片的圆角
        transform = new RequestOptions().transform(new com.example.baselib.utils.utils.GlideUtils.GlideRoundTransform(10));
        //设置WebView属性，能够执行Javascript脚本
        WebSettings settings = webView.getSettings();
        // A wide viewport with overview mode scales the page to fit the screen width. File access
        // and form saving are turned off, while DOM storage is enabled for scripts that use it.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(true);
        settings.setAllowFileAccess(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Lets secure pages load resources over plain http.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        //setWebViewClient方法：作用是将网页的显示在本应用中，不会再打开系统浏览器再显示  ，Web类的WebViewClient类
        webView.setWebChromeClient(new WebChromeClient());
        //WebChromeClient类。用于图片视频等其他的一些作用的支持

        ivCallPhone.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in and waits for the user to
            // place the call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // detailBean must be set by the time of the tap; the number goes into a tel: URI
            // unchanged.
            Uri data = Uri.parse("tel:" + detailBean.getPhone());
            intent.setData(data);
            startActivity(intent);
        });
    }

    public static final String HTML_TEXT = "<p><font size=\"3\" color=\"red\">设置了字号和颜色</font></p><b><font size=\"5\" color=\"blue\">设置字体加粗 蓝色 5号</font></font></b></br><h1>这个是H1标签</h1></br><p>这里显示图片：</p><img src=\"https://img0.pconline.com.cn/pconline/1808/06/11566885_13b_thumb.jpg\"";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defers display until the view is bound. This path always passes 0 for isShowHotelInfo,
        // so the header stays unfilled.
        if (detailBean != null && !isShow) {
            isShow = true;
            showHotelInfo(detailBean, isShowBanner, isShowRichTxt, 0);
        }
    }

    /**
     * Only stores the data and flags; nothing is drawn until onResume. The flags must be set
     * before initView to affect banner visibility there.
     */
    public void setHotelDetail(HotelDetail.DetailBean detailBean, int isShowBanner, int isShowRichTxt) {
        this.detailBean = detailBean;
        this.isShowBanner = isShowBanner;
        this.isShowRichTxt = isShowRichTxt;
    }

    /**
     * Fills the bound views from detailBean in three independent steps chosen by the flags; the
     * views must already be bound and detailBean non-null. Example: flags 1, 0, 0 build the banner
     * and the amenity list and leave the header unfilled.
     */
    public void showHotelInfo(HotelDetail.DetailBean detailBean, int isShowBanner, int isShowRichTxt, int isShowHotelInfo) {
        this.detailBean = detailBean;
        this.isShowBanner = isShowBanner;
        this.isShowRichTxt = isShowRichTxt;
        this.isShowHotelInfo = isShowHotelInfo;
        if (isShowHotelInfo == 1) {
            llPms.setVisibility(View.VISIBLE);
            tvPmsMessage.setText(detailBean.getMessage());
            tvHotelName.setText(detailBean.getHotelName());
            // A zero star code hides the rating bar with INVISIBLE, which keeps its space in the
            // layout.
            if (detailBean.getStarRateCode() == 0) {
                rbRating.setVisibility(View.INVISIBLE);
            }
            tvHotelPhont.setText("酒店电话：" + detailBean.getPhone());
            // Joins three fields with bars; for example, a date of 2010, 120 rooms and an address
            // give "2010|120|address".
            tvHotelInfo.setText(detailBean.getEstablishmentDate() + "|" + detailBean.getRoomTotalAmount() + "|" + detailBean.getAddress());
        }
        if (isShowBanner == 1) {
            // The banner list must be non-null. Each URL is wrapped in a BannerBean for the
            // banner's data list.
            List<String> img = detailBean.getBanner();
            List<BannerBean> bannners = new ArrayList<>();
            for (String s : img) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.imageUul = s;
                bannners.add(bannerBean);
            }
            xbanner.setVisibility(View.VISIBLE);
            xbanner.setBannerData(bannners);
            // The loader runs per page, casting the model back to BannerBean and loading its URL
            // with the rounded-corner transform from initView, so initView must run first.
            xbanner.loadImage((banner, model, view, position) -> {
                BannerBean bannerBean = (BannerBean) model;
                GlideUtils.getInstance().with().displayImage(bannerBean.imageUul, (ImageView) view, transform);
            });
        }
        if (isShowRichTxt == 0) {
            // Hides the header row even when the step above has just shown it.
            llPms.setVisibility(View.GONE);
            tvHotelSaleName.setText("设施服务");
            List<HotelDetail.DetailBean.AmenitiesBean> amenitiesBeans = this.detailBean.getAmenities();
            // Rows are appended to llFacilitites without clearing it, so a second call adds a
            // second copy of every group.
            for (HotelDetail.DetailBean.AmenitiesBean amenitiesBean : amenitiesBeans) {
                // Inflated with no parent, so the row joins the screen only through addView below.
                View children = LayoutInflater.from(mActivity).inflate(R.layout.item_facilities, null);
                ImageView ivIcon = children.findViewById(R.id.iv_icon);
                TextView tvName = children.findViewById(R.id.tv_name);
                RecyclerView childrenFlexBoxLayout = children.findViewById(R.id.flex_box_layout);
                GlideUtils.getInstance().with().displayImage(amenitiesBean.getIcon(), ivIcon);
                tvName.setText(amenitiesBean.getTitle());
                // Three columns per group: a group of 7 items lays out as rows of 3, 3 and 1.
                childrenFlexBoxLayout.setLayoutManager(new GridLayoutManager(getContext(), 3));
                final FaciliteiesAdapter adapter = new FaciliteiesAdapter(R.layout.item_flex_text, amenitiesBean.getItem());
                childrenFlexBoxLayout.setAdapter(adapter);
                llFacilitites.addView(children);
            }
            llFacilitites.setVisibility(View.VISIBLE);
        } else {
            // Header mode renders getContent, otherwise getIntroEditor. Both pass through
            // CommonUtils.getHtmlData first, and the null base URL leaves relative links with no
            // page to resolve against.
            if (isShowHotelInfo == 1)
                webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(this.detailBean.getContent()), "text/html", "utf-8", null);
            else
                webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(this.detailBean.getIntroEditor()), "text/html", "utf-8", null);
        }
    }


}
