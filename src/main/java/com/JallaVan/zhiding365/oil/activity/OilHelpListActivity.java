/*
 * Builds a help screen with a course banner and three groups of up to four question links, filled
 * from the presenter's reply. initInjector creates the presenter, initView asks it for the help
 * list, and the presenter answers through onSuccess or onError. onSuccess loads the icons, stores
 * the four course values in fields, and writes each question's id into its TextView tag and its
 * title into the text. onViewClicked reads those fields, tags and texts back. The banner opens
 * OilHelpVideoActivity only once all four course values are set, and a question opens
 * OilHelpDetailActivity only when its slot has text.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.OilHelpListBean;
import com.JallaVan.zhiding365.oil.contract.OilHelpListContract;
import com.JallaVan.zhiding365.oil.presenter.OilHelpListPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class OilHelpListActivity extends BaseTitleMVPActivity<OilHelpListPresenter> implements OilHelpListContract.View {
    /**
     * Banner image; the server's course image is loaded here and a tap on it starts the video
     * screen.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_wenhao)
    ImageView imgWenhao;
    @BindView(R.id.tv_familiar_problem)
    TextView tvFamiliarProblem;
    /**
     * Group row that is wired to onViewClicked but whose case does nothing.
     */
    @BindView(R.id.ll_familiar_problem)
    LinearLayout llFamiliarProblem;
    /**
     * The four slots of this group each carry a question title as text and its id as the view tag,
     * both set in onSuccess.
     */
    @BindView(R.id.tv_familiar_tv1)
    TextView tvFamiliarTv1;
    @BindView(R.id.tv_familiar_tv2)
    TextView tvFamiliarTv2;
    @BindView(R.id.tv_familiar_tv3)
    TextView tvFamiliarTv3;
    @BindView(R.id.tv_familiar_tv4)
    TextView tvFamiliarTv4;
    @BindView(R.id.img_write)
    ImageView imgWrite;
    @BindView(R.id.tv_use_problem)
    TextView tvUseProblem;
    @BindView(R.id.ll_use_problem)
    LinearLayout llUseProblem;
    @BindView(R.id.tv_use_tv1)
    TextView tvUseTv1;
    @BindView(R.id.tv_use_tv2)
    TextView tvUseTv2;
    @BindView(R.id.tv_use_tv3)
    TextView tvUseTv3;
    @BindView(R.id.tv_use_tv4)
    TextView tvUseTv4;
    @BindView(R.id.img_book)
    ImageView imgBook;
    @BindView(R.id.tv_order_problem)
    TextView tvOrderProblem;
    @BindView(R.id.ll_order_problem)
    LinearLayout llOrderProblem;
    @BindView(R.id.tv_order_tv1)
    TextView tvOrderTv1;
    @BindView(R.id.tv_order_tv2)
    TextView tvOrderTv2;
    @BindView(R.id.tv_order_tv3)
    TextView tvOrderTv3;
    @BindView(R.id.tv_order_tv4)
    TextView tvOrderTv4;
    /**
     * Holds this activity so it can serve as the Context for image loading and for the Intents
     * built in onViewClicked.
     */
    private OilHelpListActivity mContext;
    /**
     * These four course values stay null until a successful reply sets them, and the banner click
     * checks that all of them are non-null.
     */
    private String videoUrl;
    private String detailImg;
    private String titleImg;
    private String videoImg;
    /**
     * Group entries taken from positions 0, 1 and 2 of the help list, in the order the server
     * sends them.
     */
    private OilHelpListBean.DataBean.HelpListBean familiarHelpListBean;
    private OilHelpListBean.DataBean.HelpListBean useHelpListBean;
    private OilHelpListBean.DataBean.HelpListBean orderHelpListBean;

    @Override
    protected void initInjector() {
        mContext = this;
        // The presenter must exist before initView, which calls it straight away.
        mPresenter = new OilHelpListPresenter();


    }

    @Override
    protected void initView() {

        // Starts the request; the reply comes back through onSuccess or onError.
        mPresenter.getHelpList();

    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("帮助&客服");
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void onError(String msg) {

        // Shows the failure message as a short toast and leaves the views as they were.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(OilHelpListBean bean) {
        // Only code 200 is handled; any other code, a null data object or a null help list leaves
        // the screen unchanged and shows no message.
        if (bean.getCode() == 200) {
            OilHelpListBean.DataBean data = bean.getData();
            if (data != null) {
                List<OilHelpListBean.DataBean.HelpListBean> helpList = data.getHelpList();
                String course = data.getCourse();
                // The course field is the banner image URL, shown in the img view.
                GlideUtils.loadImg(mContext, course, img);
                titleImg = data.getCourseTopImg();           //操作指南详情图
                videoUrl = data.getCourseVideo();             //操作指南详情视频
                detailImg = data.getCourseBottomImg();        //操作指南详情底图
                videoImg = data.getCourseVideoCover();        //操作指南视频封面
                // The list is read at positions 0, 1 and 2, so it must hold at least three groups.
                if (helpList != null) {
                    familiarHelpListBean = helpList.get(0);         //热门帮助数据
                    useHelpListBean = helpList.get(1);              //使用帮助数据
                    orderHelpListBean = helpList.get(2);            //订单帮助数据
                    //热门帮助
                    tvFamiliarProblem.setText(familiarHelpListBean.getTitle());
                    GlideUtils.loadImg(mContext, familiarHelpListBean.getIcon(), imgWenhao);
                    // Fills up to four slots from the group's content list. With six items only
                    // the first four are shown; with two items, slots 3 and 4 are left untouched
                    // and keep their empty text, so their clicks stay inert.
                    TextView[] tvs1 = {tvFamiliarTv1, tvFamiliarTv2, tvFamiliarTv3, tvFamiliarTv4};
                    List<OilHelpListBean.DataBean.HelpListBean.ContentBean> content1 = familiarHelpListBean.getContent();
                    for (int i = 0; content1 != null && i < content1.size(); i++) {
                        if (i < tvs1.length) {
                            // The id is kept as the view's tag so a click can send it on without a
                            // separate lookup.
                            tvs1[i].setTag(content1.get(i).getId());
                            tvs1[i].setText(content1.get(i).getTitle());
                        }
                    }
                    //使用帮助
                    TextView[] tvs2 = {tvUseTv1, tvUseTv2, tvUseTv3, tvUseTv4};
                    // Same fill as the first group, using the second group's title, icon and
                    // content.
                    tvUseProblem.setText(useHelpListBean.getTitle());
                    GlideUtils.loadImg(mContext, useHelpListBean.getIcon(), imgWrite);
                    List<OilHelpListBean.DataBean.HelpListBean.ContentBean> content2 = useHelpListBean.getContent();
                    for (int i = 0; content2 != null && i < content2.size(); i++) {
                        if (i < tvs2.length) {
                            tvs2[i].setTag(content2.get(i).getId());
                            tvs2[i].setText(content2.get(i).getTitle());
                        }
                    }
                    //订单帮助
                    TextView[] tvs3 = {tvOrderTv1, tvOrderTv2, tvOrderTv3, tvOrderTv4};
                    // Same fill again for the third group; again, content beyond four items is
                    // dropped.
                    tvOrderProblem.setText(orderHelpListBean.getTitle());
                    GlideUtils.loadImg(mContext, orderHelpListBean.getIcon(), imgBook);
                    List<OilHelpListBean.DataBean.HelpListBean.ContentBean> content3 = orderHelpListBean.getContent();
                    for (int i = 0; content3 != null && i < content3.size(); i++) {
                        if (i < tvs3.length) {
                            tvs3[i].setTag(content3.get(i).getId());
                            tvs3[i].setText(content3.get(i).getTitle());
                        }
                    }

                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_help_lists;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding makes the OilHelpListActivity_ViewBinding, which fills the view fields and
        // routes each listed click to onViewClicked; the returned Unbinder is not kept.
        ButterKnife.bind(this);
    }


    /**
     * One handler for all sixteen clickable views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.img, R.id.ll_familiar_problem,
            R.id.tv_familiar_tv1, R.id.tv_familiar_tv2, R.id.tv_familiar_tv3,
            R.id.tv_familiar_tv4, R.id.ll_use_problem,
            R.id.tv_use_tv1, R.id.tv_use_tv2, R.id.tv_use_tv3,
            R.id.tv_use_tv4, R.id.ll_order_problem, R.id.tv_order_tv1,
            R.id.tv_order_tv2, R.id.tv_order_tv3, R.id.tv_order_tv4
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img:                      //跳转操作教程
                // A tap before the reply arrives, or when any of the four course values is
                // missing, does nothing.
                if (titleImg != null && videoImg != null && videoUrl != null && detailImg != null) {
                    intent = new Intent(mContext, OilHelpVideoActivity.class);
                    // The extra key is spelled "titileImg", and the video screen must read that
                    // exact key.
                    intent.putExtra("titileImg", titleImg);
                    intent.putExtra("videoUrl", videoUrl);
                    intent.putExtra("detailImg", detailImg);
                    intent.putExtra("videoImg", videoImg);
                    startActivity(intent);
                }
                break;
            // A tap on the group row is accepted but ignored.
            case R.id.ll_familiar_problem:

                break;
            case R.id.tv_familiar_tv1:      //热门帮助
                // Empty text means no question was loaded into this slot, so the tap is ignored.
                if (!TextUtils.isEmpty(tvFamiliarTv1.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    // The tag is turned into a String by joining it with "", so the detail screen
                    // receives the id as text.
                    intent.putExtra("id", tvFamiliarTv1.getTag() + "");
                    // The title is passed as the view's CharSequence text, alongside the id.
                    intent.putExtra("title", tvFamiliarTv1.getText());
                    startActivity(intent);
                }
                break;
            // Same pattern for the other slots: check the text, then send that slot's tag and
            // text.
            case R.id.tv_familiar_tv2:
                if (!TextUtils.isEmpty(tvFamiliarTv2.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvFamiliarTv2.getTag() + "");
                    intent.putExtra("title", tvFamiliarTv2.getText());
                    startActivity(intent);
                }
                break;
            case R.id.tv_familiar_tv3:
                if (!TextUtils.isEmpty(tvFamiliarTv3.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvFamiliarTv3.getTag() + "");
                    intent.putExtra("title", tvFamiliarTv3.getText());
                    startActivity(intent);
                }
                break;
            case R.id.tv_familiar_tv4:
                if (!TextUtils.isEmpty(tvFamiliarTv4.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvFamiliarTv4.getTag() + "");
                    intent.putExtra("title", tvFamiliarTv4.getText());
                    startActivity(intent);
                }
                break;
            // A tap on the second group's row is ignored as well.
            case R.id.ll_use_problem:
                break;
            // Slots of the second group open the same detail screen with their own id and title.
            case R.id.tv_use_tv1:         //使用帮助
                if (!TextUtils.isEmpty(tvUseTv1.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvUseTv1.getTag() + "");
                    intent.putExtra("title", tvUseTv1.getText());
                    startActivity(intent);
                }
                break;
            case R.id.tv_use_tv2:
                if (!TextUtils.isEmpty(tvUseTv2.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvUseTv2.getTag() + "");
                    intent.putExtra("title", tvUseTv2.getText());
                    startActivity(intent);
                }
                break;
            case R.id.tv_use_tv3:
                if (!TextUtils.isEmpty(tvUseTv3.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvUseTv3.getTag() + "");
                    intent.putExtra("title", tvUseTv3.getText());
                    startActivity(intent);
                }
                break;
            case R.id.tv_use_tv4:
                if (!TextUtils.isEmpty(tvUseTv4.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvUseTv4.getTag() + "");
                    intent.putExtra("title", tvUseTv4.getText());
                    startActivity(intent);
                }
                break;

            // A tap on the third group's row is ignored too.
            case R.id.ll_order_problem:

                break;
            // Slots of the third group follow the same rule; a slot left empty by onSuccess does
            // nothing.
            case R.id.tv_order_tv1:         //订单帮助
                if (!TextUtils.isEmpty(tvOrderTv1.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvOrderTv1.getTag() + "");
                    intent.putExtra("title", tvOrderTv1.getText());
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_tv2:
                if (!TextUtils.isEmpty(tvOrderTv2.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvOrderTv2.getTag() + "");
                    intent.putExtra("title", tvOrderTv2.getText());
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_tv3:
                if (!TextUtils.isEmpty(tvOrderTv3.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvOrderTv3.getTag() + "");
                    intent.putExtra("title", tvOrderTv3.getText());
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_tv4:
                if (!TextUtils.isEmpty(tvOrderTv4.getText())) {
                    intent = new Intent(mContext, OilHelpDetailActivity.class);
                    intent.putExtra("id", tvOrderTv4.getTag() + "");
                    intent.putExtra("title", tvOrderTv4.getText());
                    startActivity(intent);
                }
                break;
        }
    }

}
