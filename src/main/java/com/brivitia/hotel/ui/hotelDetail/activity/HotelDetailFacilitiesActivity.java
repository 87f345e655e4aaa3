/*
 * Shows a hotel's selling points, policies and facilities as tabbed fragments, with title-bar
 * actions to toggle the favorite, report a problem and share. Launch extras pick the mode: when
 * isPms is 1 there are three tabs with the introduction fragment first, otherwise only policy and
 * facilities, and titles and fragments share this index order. initView builds the tabs, shows the
 * fragment at currentPos and fetches the facilities data, whose parts are pushed into the
 * fragments by index and kept for the feedback request. Fragment instances and the selected tab
 * survive recreation through onSaveInstanceState and callBackSavedInstanceState. Share options
 * call the presenter, and onSharePoster and onShareMini hand results to WxUtils.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.MD5;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.utils.zhiding.FragmentUtils;
import com.example.baselib.widget.TitleBar;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.R;
import com.brivitia.hotel.R2;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.ShareLinkBean;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.Collect;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelCoupon;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDialogBean;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelFacilities;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelDetailContract;
import com.brivitia.hotel.ui.hotelDetail.fragment.HotelFacilitiesFragment;
import com.brivitia.hotel.ui.hotelDetail.fragment.HotelIntroductionFragment;
import com.brivitia.hotel.ui.hotelDetail.fragment.HotelPolicyFragment;
import com.brivitia.hotel.ui.hotelDetail.presenter.HotelDetailPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HotelDetailFacilitiesActivity extends BaseTitleMVPActivity<HotelDetailContract.Presenter> implements HotelDetailContract.View {


    @BindView(R2.id.detail_sliding_tab_layout)
    CommonTabLayout slidingTabLayout;
    /**
     * Stays null until callBackSavedInstanceState fills it; initView iterates it, so that method
     * must run first.
     */
    private String[] titles = null;
    /**
     * Always has length 3 from this initializer. In two-tab mode slot 2 stays null. Tab index i
     * shows fragments[i].
     */
    Fragment[] fragments = new Fragment[3];
    private int isPms = 1;//是否是pms 1是 0否
    /**
     * 0 selects the checked favorite icon and any other value the normal one. The launch extra
     * overwrites this field.
     */
    private int isCollect = 0;

    private HotelFacilities hotelFacilities;

    /**
     * Cached feedback sheet. It is reused only while no option has been picked.
     */
    private DialogView bottomDialog;
    /**
     * Index of the selected tab. It is saved across recreation and used to pick which fragment to
     * show.
     */
    private int currentPos;

    private String hotelId;
    private String price;
    private String vipPrice;
    private String hotelImage;
    private String hotelName;
    private String arrivalDate;
    private String departureDate;

    /**
     * Reads launch extras and fills titles and fragments, which initView then uses. A missing
     * isPms or isCollect extra falls back to 1, so a bare launch gives three tabs and the normal
     * favorite icon.
     */
    @Override
    public void callBackSavedInstanceState(Bundle savedInstanceState) {
        super.callBackSavedInstanceState(savedInstanceState);
        Intent intent = getIntent();
        isPms = intent.getIntExtra("isPms", 1);
        isCollect = intent.getIntExtra("isCollect", 1);
        hotelId = intent.getStringExtra("hotelId");
        price = intent.getStringExtra("price");
        vipPrice = intent.getStringExtra("vipPrice");
        hotelImage = intent.getStringExtra("hotelImage");
        hotelName = intent.getStringExtra("hotelName");
        arrivalDate = intent.getStringExtra("arrivalDate");
        departureDate = intent.getStringExtra("departureDate");
        if (isPms == 1) {
            titles = new String[]{"酒店卖点", "酒店政策", "酒店设施"};
            if (fragments == null) {
                fragments = new Fragment[3];
            }
        } else {
            titles = new String[]{"酒店政策", "酒店设施"};
            if (fragments == null) {
                fragments = new Fragment[2];
            }
        }

        // After recreation the FragmentManager already holds the old fragments. They are looked up
        // by the keys onSaveInstanceState wrote, so the references in fragments point at the
        // instances the manager actually shows.
        if (savedInstanceState != null) {
            if (isPms == 1) {
                fragments[0] = getFragment(savedInstanceState, "FIRSTTAG_HOTEL");
                fragments[1] = getFragment(savedInstanceState, "SECONDTAG_HOTEL");
                fragments[2] = getFragment(savedInstanceState, "THIRDTAG_HOTEL");
            } else {
                fragments[0] = getFragment(savedInstanceState, "FIRSTTAG_HOTEL");
                fragments[1] = getFragment(savedInstanceState, "SECONDTAG_HOTEL");
            }

            // Restores the selected tab, defaulting to 0 if it was never saved.
            currentPos = savedInstanceState.getInt("currentPos", 0);
        } else {
            // The order here must match titles and the casts in getHotelFacilities. For example,
            // in two-tab mode index 0 is the policy fragment, not the introduction.
            if (isPms == 1) {
                fragments[0] = HotelIntroductionFragment.newInstance();
                fragments[1] = HotelPolicyFragment.newInstance();
                fragments[2] = HotelFacilitiesFragment.newInstance();
            } else {
                fragments[0] = HotelPolicyFragment.newInstance();
                fragments[1] = HotelFacilitiesFragment.newInstance();
            }
            currentPos = 0;
        }
    }

    /**
     * Returns the fragment the manager restored under this key.
     */
    private Fragment getFragment(Bundle savedInstanceState, String key) {
        return getSupportFragmentManager().getFragment(savedInstanceState, key);
    }

    /**
     * Writes each non-null fragment under the key read back in callBackSavedInstanceState, plus
     * the selected tab index. In two-tab mode slot 2 is null and is skipped.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (fragments[0] != null) {
            getSupportFragmentManager().putFragment(outState, "FIRSTTAG_HOTEL", fragments[0]);
        }
        if (fragments[1] != null) {
            getSupportFragmentManager().putFragment(outState, "SECONDTAG_HOTEL", fragments[1]);
        }
        if (fragments[2] != null) {
            getSupportFragmentManager().putFragment(outState, "THIRDTAG_HOTEL", fragments[2]);
        }
        outState.putInt("currentPos", currentPos);
        // 最后，别忘记调用父类的onSaveInstanceState()方法
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_facilities;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HotelDetailPresenter();
    }

    /**
     * Builds one tab per title with 0 for both icons. Tab position maps straight to the fragments
     * index, so both arrays must keep the same order.
     */
    @Override
    protected void initView() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (final String title : titles
        ) {
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        slidingTabLayout.setTabData(tabs);
        // Selecting a tab stores its index, so a later save keeps it, then switches the container
        // to that fragment. Reselecting does nothing.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPos = position;
                FragmentUtils.loadMultipleFragment(getSupportFragmentManager(), R.id.ll_main, currentPos, fragments);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The first display uses currentPos, which is 0 on a fresh start or the saved index after
        // recreation. The fragments get their content only when getHotelFacilities returns.
        FragmentUtils.loadMultipleFragment(getSupportFragmentManager(), R.id.ll_main, currentPos, fragments);
        getHotelFacilities();
    }

    /**
     * Loading is hidden before anything else, even when the bean is null. In that case no dialog
     * is shown.
     */
    @Override
    public void onSharePoster(SharePosterBean sharePosterBean) {
        hideLoading();
        if (sharePosterBean != null) {
            PosterFullScreenDialog dialog = new PosterFullScreenDialog(this, sharePosterBean);
            // Both buttons dismiss the poster and pass its image to WxUtils.shareImageToWx. They
            // differ only in the second argument, 0 or 1.
            dialog.setListener(new PosterFullScreenDialog.OnclickListener() {
                @Override
                public void onclickWechat() {
                    dialog.dismiss();
                    WxUtils.shareImageToWx(sharePosterBean.getImg(), 0);
                }

                @Override
                public void onclickCircle() {
                    dialog.dismiss();
                    WxUtils.shareImageToWx(sharePosterBean.getImg(), 1);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onShareLink(ShareLinkBean info) {

    }

    /**
     * Builds the mini-program path from hotelId and the stored invite code. With hotelId "12" and
     * code "AB" it becomes pages/index/index?dealerId=12&inviteCode=AB, and a null hotelId becomes
     * the text null. The title comes from the bean, the name from the launch extras.
     */
    @Override
    public void onShareMini(SharePosterBean sharePosterBean) {
        String path = "pages/index/index?dealerId=" + hotelId + "&inviteCode=" + SPUtils.getInviteCode();
        WxUtils.shareToWxMiniProgram(sharePosterBean.getImg(), hotelName, sharePosterBean.getTitle(), path);
    }

    /**
     * Runs on each share tap. It configures the share SDK and builds the authorization once from
     * the stored user's id and token. It then shows a bottom sheet whose mini-program and poster
     * options pass that value, with the hotel extras, to the presenter.
     */
    private void showShareDialog() {

        XShareConfig.init(this, "SampleApp",
                "WX_APP_ID",
                "WX_MINI_PROGRAM_ID",
                "");

        String mid = SPUtils.getUser(this).getId();
        String token = SPUtils.getUser(this.getApplicationContext()).getToken();
        final String Authorization = MD5.getAuthorization(1, mid, token, "");

        XShare.getInstance().init(this).build();
        DialogView dialog = loading(R.layout.dialog_share_dalog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);
        LinearLayout layoutPrice = dialog.findViewById(R.id.ll_show_share_price);
        TextView txtWechat = dialog.findViewById(R.id.tv_share_wechat);
        TextView txtMiniapp = dialog.findViewById(R.id.tv_share_miniapp);
        TextView txtPoster = dialog.findViewById(R.id.tv_share_poster);
        TextView txtCancel = dialog.findViewById(R.id.tv_cancel);

        txtCancel.setOnClickListener(v -> dialog.dismiss());

        txtWechat.setOnClickListener((v) -> {
        });

        txtMiniapp.setOnClickListener(v -> {
            dialog.dismiss();
            mPresenter.getMiNiShare(Authorization, hotelId, mid, price, vipPrice, "hotel", hotelImage);
        });
        // Shows the state view's loading before the request. onSharePoster hides loading when the
        // result arrives.
        txtPoster.setOnClickListener(v -> {
            dialog.dismiss();
            mStateView.showLoading();
            mPresenter.getSharePoster(Authorization, hotelId, mid, arrivalDate, departureDate);
        });


    }

    /**
     * Actions are added in the order favorite, feedback, share. The favorite handler updates its
     * icon through getChildView(0), which relies on it being added first.
     */
    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("详情·设施");
        /*
         * 收藏
         */
        titleBar.addAction(getAction(titleBar, isCollect == 0 ? R.drawable.icon_hotel_detail_collection_checked : R.drawable.icon_hotel_detail_collection_normal));
        /*
         * 反馈
         */
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.icon_hotel_detail_feedback) {
            @Override
            public void performAction(View view) {
                // The first tap builds the sheet through loading. Later taps call show on the
                // cached instance. Each option dismisses the sheet and clears the field, so the
                // next tap builds it again.
                if (bottomDialog == null) {
                    bottomDialog = loading(R.layout.dialog_bottom_facilitites);
                    bottomDialog.setCancelable(true);
                    bottomDialog.setOutside(true);
                    bottomDialog.setGravity(Gravity.BOTTOM);
                    // Each reason opens the confirmation with its text and type: 0, 1 or 2 for the
                    // first, second and third option.
                    bottomDialog.findViewById(R.id.tv_first_error).setOnClickListener(v -> {
                        bottomDialog.dismiss();
                        bottomDialog = null;
                        showCenterDialog("酒店信息有误", 0);
                    });
                    bottomDialog.findViewById(R.id.tv_second_error).setOnClickListener(v -> {
                        bottomDialog.dismiss();
                        bottomDialog = null;
                        showCenterDialog("酒店已停业", 1);
                    });
                    bottomDialog.findViewById(R.id.tv_third_error).setOnClickListener(v -> {
                        bottomDialog.dismiss();
                        bottomDialog = null;
                        showCenterDialog("酒店装修中", 2);
                    });
                    bottomDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        bottomDialog.dismiss();
                        bottomDialog = null;
                    });
                } else {
                    bottomDialog.show();
                }
            }
        });
        /*
         * 分享
         */
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.icon_hotel_detail_share) {
            @Override
            public void performAction(View view) {

                showShareDialog();
            }
        });
    }

    /**
     * Favorite toggle. It acts only once the login service reports a logged-in user, and noLogin
     * does nothing here. The request sends the user id and hotelId, and the returned isCollect
     * picks the icon by the same rule as the launch value.
     */
    private TitleBar.ImageAction getAction(TitleBar mCommonTitleBar, int iconRes) {
        return new TitleBar.ImageAction(iconRes) {
            @Override
            public void performAction(View view) {
                ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
                    @Override
                    public void noLogin() {
                    }

                    @Override
                    public void alreadyLogin(String token) {
                        Map<String, String> map = new HashMap<>();
                        map.put("mid", TokenUtils.getInstance().getUserId());
                        // Concatenation turns a missing hotelId extra into the text null.
                        map.put("hotelId", "" + hotelId);
                        RetrofitManager.create(HotelRetrofitService.class)
                                .modifyCollect("", map)
                                .compose(RxSchedulers.applySchedulers())
                                .compose(bindToLife())
                                .subscribe(new LoadingSubscribe<Collect>(mStateView) {
                                    @Override
                                    public void onResponse(Collect responseBody) {
                                        ImageView imageView = (ImageView) mCommonTitleBar.getChildView(0);
                                        if (responseBody.getIsCollect() == 0) {
                                            imageView.setImageResource(R.drawable.icon_hotel_detail_collection_checked);
                                        } else {
                                            imageView.setImageResource(R.drawable.icon_hotel_detail_collection_normal);
                                        }
                                        // Posts the Collect response on the default EventBus so
                                        // its subscribers see the new state.
                                        EventBus.getDefault().post(responseBody);
                                    }

                                    @Override
                                    public void onFailure(String e) {

                                    }
                                });
                    }
                });
            }
        };
    }

    /**
     * Confirmation step. The content text is shown in the prompt, and on OK it is sent unchanged
     * as the feedback content with its type. Cancel only dismisses.
     */
    private void showCenterDialog(String content, int type) {
        DialogView dialogView = loading(R.layout.dialog_hotel_feedback);
        dialogView.setGravity(Gravity.CENTER);
        dialogView.setCancelable(true);
        dialogView.setOutside(true);

        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        tvContent.setText("您确认“" + content + "“吗？");
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialogView.dismiss());
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialogView.dismiss();
            hotelFeedBack(content, type);
        });
    }

    /**
     * Sends nothing until hotelFacilities is set by getHotelFacilities. Until that request
     * succeeds it is null. The numeric fields are sent as strings through the "" + concatenation.
     */
    private void hotelFeedBack(String error, int type) {
        if (hotelFacilities == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mid", TokenUtils.getInstance().getUserId());
        // Id, name and address all come from getSell. For example, confirming the third reason
        // sends that reason's text as content and "2" as type.
        map.put("hotelId", "" + hotelFacilities.getSell().getHotelId());
        map.put("hotelName", hotelFacilities.getSell().getHotelName());
        map.put("hotelAddress", hotelFacilities.getSell().getAddress());
        map.put("content", error);
        map.put("type", "" + type);
        RetrofitManager.create(HotelRetrofitService.class)
                .hotelFeedBack("", map)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingSubscribe<Object>(mStateView) {
                    @Override
                    public void onResponse(Object object) {
                        // Only success shows a toast; onFailure does nothing.
                        ToastUtils.show(getApplicationContext(), "反馈成功");
                    }

                    @Override
                    public void onFailure(String e) {
                    }
                });
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    /**
     * Requests facilities for hotelId, sent as the text null if the extra was absent. Both the
     * success and error consumers hide the loading indicator.
     */
    private void getHotelFacilities() {
        showLoading();
        RetrofitManager.create(HotelRetrofitService.class)
                .getHotelFacilities("" + hotelId)
                .compose(RxSchedulers.<BaseBean<HotelFacilities>>applySchedulers())
                .compose(this.<BaseBean<HotelFacilities>>bindToLife())
                .subscribe(new Consumer<BaseBean<HotelFacilities>>() {
                    @Override
                    public void accept(BaseBean<HotelFacilities> hotelFacilities) throws Exception {
                        hideLoading();
                        // Only code 200 stores the data and fills the fragments. Any other code
                        // leaves hotelFacilities null, so hotelFeedBack keeps returning early.
                        if (200 == hotelFacilities.getCode()) {
                            HotelDetailFacilitiesActivity.this.hotelFacilities = hotelFacilities.getData();
                            // The casts follow the index order set in callBackSavedInstanceState.
                            // In three-tab mode the introduction gets getSell with the fixed
                            // arguments 0, 1, 1, then policy and facilities follow. In two-tab
                            // mode policy is at 0 and facilities at 1. Changing the order in one
                            // place only makes these casts throw ClassCastException.
                            if (isPms == 1) {
                                ((HotelIntroductionFragment) fragments[0]).showHotelInfo(HotelDetailFacilitiesActivity.this.hotelFacilities.getSell(), 0, 1, 1);
                                ((HotelPolicyFragment) fragments[1]).setLlPolicy(HotelDetailFacilitiesActivity.this.hotelFacilities.getPolicy());
                                ((HotelFacilitiesFragment) fragments[2]).setLlPolicy(HotelDetailFacilitiesActivity.this.hotelFacilities.getFacilities());
                            } else {
                                ((HotelPolicyFragment) fragments[0]).setLlPolicy(HotelDetailFacilitiesActivity.this.hotelFacilities.getPolicy());
                                ((HotelFacilitiesFragment) fragments[1]).setLlPolicy(HotelDetailFacilitiesActivity.this.hotelFacilities.getFacilities());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                    }
                });
    }

    @Override
    public void responseCollcect(int isCollect) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void responseDetail(HotelDetail hotelDetail) {

    }

    @Override
    public void responseMember(HotelDialogBean dialogBean) {

    }

    @Override
    public void responseCoupon(List<HotelCoupon> list) {

    }

    @Override
    public void receiveCouponSuccess() {

    }

}
