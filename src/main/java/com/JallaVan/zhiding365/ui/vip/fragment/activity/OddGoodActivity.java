/*
 * Shows a product detail screen. On start it reads a serialized item from the launching Intent and
 * asks the presenter for full details, keyed by product id, SKU id and the member id when logged
 * in. When showGoodInfo is called back, it fills the image pager, title, price, spec text and an
 * HTML description in the WebView. The SKU id chosen for checkout starts from GoodSepcDialog and
 * is replaced by each SpeciMessageEvent posted through EventBus. The buy button passes that id to
 * PreSellPayDetailsActivity, while sharing goes through the presenter, whose showShare reply opens
 * ShareDialog.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.adapter.ViewListAdapter;
import com.JallaVan.zhiding365.ui.homehotel.activity.PreSellPayDetailsActivity;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelOddsBean;
import com.JallaVan.zhiding365.ui.hotel.dialog.GoodSepcDialog;
import com.JallaVan.zhiding365.ui.hotel.dialog.ShareDialog;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodInfoBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodShare;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.SpeciMessageEvent;
import com.JallaVan.zhiding365.ui.vip.fragment.contract.OddGoodContract;
import com.JallaVan.zhiding365.ui.vip.fragment.presenter.OddGoodPresenter;
import com.example.baselib.utils.utils.GlideUtils;
import com.JallaVan.zhiding365.utils.PermissionsUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.JallaVan.zhiding365.utils.WxUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of OddGoodContract; mPresenter is created in initInjector, and the network
 * results come back through the show and codeError callbacks.
 */
public class OddGoodActivity extends BaseMVPActivity<OddGoodPresenter> implements OddGoodContract.View{
    private ViewListAdapter viewListAdapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pages backing viewListAdapter; this same list instance is cleared and refilled in
     * initViewPager, so the adapter must be notified after every change.
     */
    private List<View> views = new ArrayList<>();
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.collect_iv)
    ImageView collectIv;
    @BindView(R.id.collect_layout)
    RelativeLayout collectLayout;
    @BindView(R.id.banner_num_tv)
    TextView bannerNumTv;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ratingBar)
    TextView ratingBar;
    @BindView(R.id.pic_layout)
    RelativeLayout picLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_gohome)
    TextView tvGohome;
    @BindView(R.id.tv_callphone)
    TextView tvCallphone;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Page count shown after the slash in bannerNumTv; set when images load and read by the
     * page-change listener.
     */
    private int bannerTotalNum;
    GoodSepcDialog goodSepcDialog;
    private ShareDialog shareDialog;
    private int goodDetailsId;
    private String cover;
    private String goodName;
    /**
     * SKU id sent to checkout; null until details arrive, then taken from GoodSepcDialog and
     * overwritten by each SpeciMessageEvent.
     */
    private String inTentskuId;
    private HotelOddsBean.DataBean.DocsBean hotelOddsBean;
    private String goodId;
    private String skuId;
    /**
     * Latest details response; stays null until showGoodInfo runs, which is what the buy-button
     * guard checks.
     */
    GoodInfoBean goodInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_odd_goodinfo;
    }

    @Override
    protected void initInjector() {
        mPresenter =new OddGoodPresenter();
    }

    @Override
    protected void initView() {
        // Precondition: the cast and the next line expect the launching Intent to carry a
        // HotelOddsBean.DataBean.DocsBean under "goodinfo".
        hotelOddsBean = (HotelOddsBean.DataBean.DocsBean) getIntent().getSerializableExtra("goodinfo");
        // Appending "" turns the numeric ids into strings, e.g. goodId 12 becomes "12".
        getNetGood(hotelOddsBean.getGoodId()+"",hotelOddsBean.getFirstSkuId()+"");

        viewListAdapter = new ViewListAdapter(views);
        viewPager.setAdapter(viewListAdapter);

        // Subscribes onMessageEvent to SpeciMessageEvent posts; onDestroy balances this with
        // unregister.
        EventBus.getDefault().register(this);//订阅事件
    }

    private void getNetGood(String productId, String productSkuId) {
        // Guests send an empty member id, so the request map always holds all three keys.
        String  memberId = "";

        if (SPUtils.getIsLogin()){
            memberId = SPUtils.getUserId();
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("product_id",productId);
        map.put("product_sku_id",productSkuId);
        map.put("member_id",memberId);
        // No UI is filled here; showGoodInfo does that when it is called with the response.
        mPresenter.getOddGoodINInfo(map);
    }

    @Override
    public void showGoodInfo(GoodInfoBean goodInfoBean) {
        // 请求商品详情成功
        this.goodInfoBean = goodInfoBean;
        // 商品图片数组
        List<String> bannerUrlList = new ArrayList<>();
        // Paths are collected in order, so pager page i shows picture i.
        for (int i = 0; i < goodInfoBean.getDocs().getProductInfo().getPic().size(); i++) {
            bannerUrlList.add(goodInfoBean.getDocs().getProductInfo().getPic().get(i).getPath());
        }

        goodDetailsId = goodInfoBean.getDocs().getProductInfo().getId();
        // The first picture serves as the cover used for sharing, so this needs at least one
        // picture in the list.
        cover = goodInfoBean.getDocs().getProductInfo().getPic().get(0).getPath();
        goodName = goodInfoBean.getDocs().getProductInfo().getName();
        initViewPager(bannerUrlList,goodInfoBean);
    }

    @Override
    public void showCouponList(GoodInfoBean couponListBean) {

    }

    @Override
    public void showShare(GoodShare share) {
        // The dialog is created once and reused; the listener is set again on each call and reads
        // goodDetailsId, goodName and cover when tapped.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }

        shareDialog.show();

        shareDialog.setOnSelectNumberClickListener(new ShareDialog.OnSelectNumberClickListener() {
            @Override
            public void selectNumberClick() {
                // Opens the mini program only if WeChat is installed; otherwise a toast asks the
                // user to install it.
                if (Util.isWeixinAvilible(getBaseContext())){
                    // The page path joins goodDetailsId with the launch item's productSkuId, e.g.
                    // 12 and 34 give productId=12&productSkuId=34.
                    WxUtils.wxToMiniPro(getBaseContext(), "http://www.shop.example/mobile.html/","","page/HotelOther/pages/HotelEvents/HotelEvents?productId="+goodDetailsId+"&productSkuId="+hotelOddsBean.getProductSkuId(),goodName,"酒店商品分享",cover);
                }else {
                    ToastUtils.show(getBaseContext(),"请安装微信后支付");
                }
            }

            @Override
            public void haibaoClick() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through OddGoodActivity_ViewBinding,
        // which finds them in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void codeError(String msg) {

    }

    @OnClick({R.id.back_layout, R.id.share_layout, R.id.collect_iv, R.id.tv_spec,R.id.tv_gohome, R.id.tv_callphone, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and go-home both just finish this activity.
            case R.id.back_layout:
                finish();
                break;
            case R.id.share_layout:
                // Before showGoodInfo runs, goodDetailsId is still 0 and cover is still null.
                mPresenter.getGoodShare(goodDetailsId,cover);
                break;
            case R.id.tv_callphone:
                PermissionsUtil.requestPhone(this, (tag)->{
                    call(servicePhone);
                });
                break;
            case R.id.tv_spec:
                // The spec dialog exists only after initViewPager, so tapping spec before details
                // load does nothing.
                if (goodSepcDialog != null) {
                    goodSepcDialog.show(getSupportFragmentManager(), "tag");
                }
                break;
            case R.id.tv_gohome:
                finish();
                break;
            case R.id.tv_buy:
                // Prevents starting checkout before details have loaded.
                if (goodInfoBean == null) {
                    break;
                }
                Intent intent = new Intent(OddGoodActivity.this, PreSellPayDetailsActivity.class);
                intent.putExtra("skuid", inTentskuId);
                // Ids are passed as strings, e.g. product id 12 becomes "12".
                intent.putExtra("proid", goodInfoBean.getDocs().getProductInfo().getId()+"");
                intent.putExtra("prtype", goodInfoBean.getDocs().getProductInfo().getProductClassify()+"");
                startActivity(intent);
                break;
        }
    }

    private void initViewPager(List<String> bannerUrlList,GoodInfoBean goodInfoBean) {
        // Clearing first makes a repeated response replace the pages instead of appending to them.
        views.clear();

        for (String bannerUrl : bannerUrlList) {
            ImageView bannerIv = new ImageView(this);
            GlideUtils.loadImg(this,bannerUrl,bannerIv);
             views.add(bannerIv);

        }
        // Tells the pager that the backing list changed; without this the new images would not
        // appear.
        viewListAdapter.notifyDataSetChanged();
        bannerTotalNum = bannerUrlList.size();
        // The counter starts on the first page, e.g. three images show "1/3".
        bannerNumTv.setText(1 + "/" + bannerTotalNum);
        initViews(goodInfoBean);
        // The dialog is built once from the first response's sale list; later responses keep it as
        // is.
        if (goodSepcDialog == null) {
            goodSepcDialog = new GoodSepcDialog(goodInfoBean.getDocs().getSaleList());
        }
        // Seeds the checkout SKU with the dialog's initial selection until a SpeciMessageEvent
        // changes it.
        inTentskuId = goodSepcDialog.getinItSkuid();
    }

    private void initViews(GoodInfoBean goodInfoBean) {
        tvTitle.setText(goodInfoBean.getDocs().getProductInfo().getName());
        tvScore.setText(goodInfoBean.getDocs().getProductInfo().getProduct_area());
        // This text is later replaced by the spec name carried in each SpeciMessageEvent.
        tvSpec.setText(goodInfoBean.getDocs().getSkuSale());
        tvPrice.setText("¥ " + goodInfoBean.getDocs().getPrice());

        // 设置WebView属性，能够执行Javascript脚本
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Loads the wrapped introduction as inline HTML with no base URL.
        webView.loadDataWithBaseURL(null, getHtmlData(goodInfoBean.getDocs().getProductInfo().getIntroduction()), "text/html", "utf-8", null);
        // onPageSelected gets a zero-based index, so it shows i + 1, e.g. index 2 of 3 shows
        // "3/3".
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                bannerNumTv.setText(i + 1 + "/" + bannerTotalNum);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private String getHtmlData(String introduction) {
        // The viewport meta and img style let the description's images shrink to the screen width
        // and keep their aspect ratio.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return "<html>" + head + "<body>" + introduction + "</body></html>";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from calling back into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpeciMessageEvent event) {
        inTentskuId=event.skuid;
        tvSpec.setText(event.speice);
    }

    // 服务器电话号码
    String servicePhone = "";


    /**
     * After the permission callback reports true, opens the dialer with the number prefilled; it
     * does not place the call.
     */
    public void call(String phone){
        PermissionsUtil.requestPhone(this, (tag)->{
            if (tag) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }
}
