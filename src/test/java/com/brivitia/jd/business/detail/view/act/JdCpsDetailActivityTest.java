/*
 * Checks the goods detail screen opened two ways: by tapping a best-seller row of
 * ZhiDingJdFragment hosted in a bare AppCompatActivity, and directly with goods id, brand and
 * channel extras. The first test reads the prices, coupon, images and share label, then follows
 * buy into WebViewActivity and reads the URL its web view loaded. The second logs in a level 1
 * member and compares the growth-value labels with those of CPSGoodsDetailActivity opened through
 * its start(). It then checks the toast and the empty data for an unknown goods id. next() covers
 * screens started by either the activity or the application.
 */
package com.brivitia.jd.business.detail.view.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.ui.WebViewActivity;
import com.JallaVan.zhiding365.ui.jd.fragment.activity.CPSGoodsDetailActivity;
import com.brivitia.jd.R;
import com.brivitia.jd.business.jd.view.fragment.ZhiDingJdFragment;
import com.example.baselib.utils.zhiding.FragmentUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ServerRule;

/** Job 34: a goods of the JD tab opens its detail (/jdShop/jdDetail), as the older CPSGoodsDetailActivity does; "buy" opens its JD page in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class JdCpsDetailActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void aGoodsOfTheJdTabShowsItsPriceCouponAndImagesAndBuyOpensItsPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Hosts the tab in the content container with the same FragmentUtils call;
        // executePendingTransactions attaches it right away so its views exist.
        FragmentUtils.loadMultipleFragment(host.getSupportFragmentManager(), android.R.id.content, 0,
                ZhiDingJdFragment.Companion.newInstance());
        host.getSupportFragmentManager().executePendingTransactions();
        // The list is looked up again on every poll because it appears only after the channel has
        // loaded; three children means the best sellers are bound.
        ServerRule.idleUntil(() -> host.findViewById(R.id.recviewjd_comment) != null
                && ((RecyclerView) host.findViewById(R.id.recviewjd_comment)).getChildCount() == 3);
        // the second best seller: the toothbrush
        ((RecyclerView) host.findViewById(R.id.recviewjd_comment)).getChildAt(1).performClick();

        JdCpsDetailActivity detail = Robolectric.buildActivity(JdCpsDetailActivity.class, next(host)).setup().get();
        // getData stays null until the detail response has been applied to the screen.
        ServerRule.idleUntil(() -> detail.getData() != null);
        assertEquals("129.00", detail.getTvPriceVip().getText().toString());
        assertEquals("¥199.00", detail.getTvPrice().getText().toString());
        assertEquals("20", detail.getTvCouponPrice().getText().toString());
        assertEquals(View.VISIBLE, detail.getLayotCoupon().getVisibility());
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_images)).getChildCount());
        // The share label of a guest shows the commission as money; for a member the second test
        // expects it in growth value instead.
        assertEquals("分享赚¥6.45", text(detail, R.id.tv_btn_share));

        detail.findViewById(R.id.tv_btn_buy).performClick();
        // Buy may start the web view from the activity or through the application, so next()
        // checks both.
        Intent page = next(detail);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The shadow records the last URL passed to loadUrl, showing which page the buy tap asked
        // the web view to open.
        assertEquals("https://item.jd.example/1001.html", shadowOf((android.webkit.WebView) web.findViewById(com.JallaVan.zhiding365.R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aMemberIsOfferedGrowthValueAndAGoodsNoLongerSoldIsSaidSo() {
        api.login("13800000001");
        // A level 1 card for member 10001 is what turns the buy and share labels into growth-value
        // offers.
        api.store().collection("vipMembers").add(new com.alibaba.fastjson.JSONObject().fluentPut("memberId", "10001").fluentPut("level", 1));
        JdCpsDetailActivity member = open("JD1001");
        ServerRule.idleUntil(() -> member.getData() != null);
        assertEquals("购买送6成长值", text(member, R.id.tv_btn_buy));
        assertEquals("分享赚6.45成长值", text(member, R.id.tv_btn_share));
        // the older detail screen, opened by its own start()
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty strings and false flags fill start()'s remaining parameters; goods id, brand
        // and channel 9 match what open() passes.
        CPSGoodsDetailActivity.start(host, "JD1001", "jd", "9", false, "", "", "", false);
        CPSGoodsDetailActivity older = Robolectric.buildActivity(CPSGoodsDetailActivity.class, next(host)).setup().get();
        // The older screen must show the same growth-value label for the same goods and member.
        ServerRule.idleUntil(() -> text(older, R.id.tv_btn_buy).equals("购买送6成长值"));

        // An id the server does not know: the screen shows a toast and keeps its data null.
        JdCpsDetailActivity gone = open("JD9999");
        ServerRule.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("商品已下架", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, gone.getData());
    }

    /**
     * Builds the intent directly with the three extras the detail reads: good_id, brand and
     * channel_id.
     */
    private static JdCpsDetailActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JdCpsDetailActivity.class)
                .putExtra("good_id", goodsId).putExtra("brand", "jd").putExtra("channel_id", "9");
        return Robolectric.buildActivity(JdCpsDetailActivity.class, intent).setup().get();
    }

    /** The screen a tap started: from the activity, or from the application (ARouter without a context). */
    private static Intent next(Activity from) {
        // getNextStartedActivity consumes the intent it returns, so each call yields the next
        // screen, checking the activity first and then the application.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
