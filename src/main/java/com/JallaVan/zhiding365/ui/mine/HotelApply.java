/*
 * Hotel application entry screen: the user picks a province and city in a dialog, types a keyword,
 * and matching hotels from the presenter are listed. Tapping a hotel asks the presenter to verify
 * it; on success HotelApplyInfo opens with that hotel. The keyword watcher, row click and next
 * button all share the selected item field and the chosen city name. A city must be picked before
 * typing, or a toast asks for it. A share button builds a bottom dialog whose mini-program option
 * shares a path that carries the stored invite code.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.util.WxUtils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.contract.HotelApplyContract;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.presenter.HotelApplyPresenter;
import com.JallaVan.zhiding365.ui.hotel.dialog.HaiBaoShareDialog;
import com.JallaVan.zhiding365.ui.hotel.dialog.ShareDialog;
import com.JallaVan.zhiding365.ui.mine.adapter.HotelApplyHotelItemAdapter;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyHotelItemBean;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyShareBean;
import com.JallaVan.zhiding365.ui.mine.dialog.SelectAddressDialog;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.SPUtils;
import com.jakewharton.rxbinding3.view.RxView;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The ARouter path lets other modules open this screen by "/mine/Apply".
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/mine/Apply")
public class HotelApply extends BaseMVPActivity<HotelApplyContract.Presenter> implements View.OnClickListener, HotelApplyContract.View {
    @BindView(R.id.city_result_tv)
    TextView cityResultTv;
    @BindView(R.id.select_city_ll)
    LinearLayout selectCityLL;
    @BindView(R.id.search_keyword_et)
    EditText searchKeywordEt;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_why_join)
    ImageView ivWhyJoin;
    @BindView(R.id.hotel_rv)
    RecyclerView hotelRv;
    @BindView(R.id.hotel_apply_next)
    Button hotelAppalNextBtn;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    private SelectAddressDialog mAddressDialog;

    private AddressManageBean.DataBean addressBean;
    private HaiBaoShareDialog haiBaoShareDialog;
    private String img;
    private String cover;
    private String inviteCode;
    private ShareDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_apply;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HotelApplyPresenter();
        // Application context, used for the toast in requestDate.
        mContext = getApplicationContext();
    }

    private Context mContext;

    /**
     * Filled by the city dialog; cityName is overwritten with proviceName for the four
     * municipalities before a search.
     */
    private String cityName, proviceName, zoneName;

    /**
     * proviceId is the province used when showCityPicker asks for cities.
     */
    private int proviceId, cityId, zoneId;

    private HotelApplyHotelItemAdapter applyHotelItemAdapter;

    private List<HotelApplyHotelItemBean.ListBean> list = new ArrayList<>();

    /**
     * The chosen hotel: set on row click and cleared whenever a non-empty keyword starts a new
     * search, so an old selection is not passed on to HotelApplyInfo.
     */
    private HotelApplyHotelItemBean.ListBean item;

    private List<AddressBean.DataBean> proviceList = new ArrayList<>();
    private List<AddressBean.DataBean> cityList = new ArrayList<>();
    private List<AddressBean.DataBean> areaList = new ArrayList<>();

    private int addressId = 0;

    private int showId = 1;

    @Override
    protected void initView() {
        initClickListener();
        applyHotelItemAdapter = new HotelApplyHotelItemAdapter(list);
        applyHotelItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked bean is stored before verification because responseVerifyHotel reads
            // item to build the intent.
            item = (HotelApplyHotelItemBean.ListBean) adapter.getData().get(position);
            HotelApply.this.mPresenter.verifyHotel(item.getHotelId());
        });
        hotelRv.setAdapter(applyHotelItemAdapter);
        ivWhyJoin.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }



    @SuppressLint("CheckResult")
    private void initClickListener() {
        RxView.clicks(hotelAppalNextBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Intent intent = new Intent(HotelApply.this, HotelApplyInfo.class);
                    // Example: after picking a hotel and then deleting the search text, the
                    // watcher does not clear item, but the empty box makes isResolved false and no
                    // hotel is passed.
                    boolean isResolved = item != null && !TextUtils.isEmpty(item.getHotelName()) && false == TextUtils.isEmpty(searchKeywordEt.getText());
                    intent.putExtra("isResolved", isResolved);
                    if (isResolved) {
                        intent.putExtra("hotelBean", item);
                    }
                    startActivity(intent);
                });
        ivBack.setOnClickListener(this);
        selectCityLL.setOnClickListener(this);
        // 搜索关键字改变Listener
        searchKeywordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keyword is trimmed and lowercased; text made only of spaces gives an empty
                // key and starts no search.
                String key = searchKeywordEt.getText().toString().trim().toLowerCase();
                // cityName stays null until the dialog's select callback runs, so typing first
                // only shows the prompt.
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtils.showShortToast(getBaseContext(), "请先选择省市区");
                } else if (key.length() != 0) {
                    // The old selection and old results are dropped before the new results arrive
                    // in onSearchHotel.
                    if (item != null) {
                        item = null;
                    }
                    if (applyHotelItemAdapter.getData().size() > 0) {
                        applyHotelItemAdapter.setNewData(new ArrayList<>());
                    }
                    // For provinces whose name contains 北京, 天津, 重庆 or 上海, the search uses the
                    // province name as the city. Because cityName itself is replaced, later
                    // searches keep that name until a new city is picked.
                    if (proviceName.contains("北京")) {
                        cityName = proviceName; //判断直辖只保留省值
                    } else if (proviceName.contains("天津")) {
                        cityName = proviceName; //判断直辖只保留省值
                    } else if (proviceName.contains("重庆")) {
                        cityName = proviceName; //判断直辖只保留省值
                    } else if (proviceName.contains("上海")) {
                        cityName = proviceName; //判断直辖只保留省值
                    }
                    HotelApply.this.mPresenter.searchHotel(cityName, key);
                }
            }
        });
        searchKeywordEt.setOnEditorActionListener((v, actionId, event) -> {
            // The search key is consumed here; searching already runs from the text watcher as the
            // user types.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                return true;
            }
            return false;
        });
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShortToast(this, msg);
    }

    @Override
    public void responseVerifyHotel() {
        Intent intent = new Intent(HotelApply.this, HotelApplyInfo.class);
        // Unlike the next button, this path does not require text in the search box, only a
        // selected hotel with a name.
        boolean isResolved = item != null && !TextUtils.isEmpty(item.getHotelName());
        intent.putExtra("isResolved", isResolved);
        if (isResolved) {
            intent.putExtra("hotelBean", item);
        }
        // The list is hidden before leaving; onSearchHotel makes it visible again on the next
        // results.
        hotelRv.setVisibility(View.GONE);
        startActivity(intent);
    }

    @Override
    public void codeError(String msg) {
        com.example.baselib.utils.utils.ToastUtils.show(this, msg);
    }

    @Override
    public void onSearchHotel(HotelApplyHotelItemBean data) {
        // The list field is reassigned to the response's list, and the adapter gets the same list
        // through setNewData.
        list = data.getList();
        if (hotelRv.getVisibility() == View.GONE) {
            hotelRv.setVisibility(View.VISIBLE);
        }
        applyHotelItemAdapter.setNewData(data.getList());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_why_join:
                startActivity(new Intent(this, EnterExplainActivity.class));
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.select_city_ll:
                showCityPicker();
                break;
        }
    }

    @Override
    public void onShare(HotelApplyShareBean data) {

    }

    private void requestDate() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", "1");
        Log.i("000000", "requestDate: " + SPUtils.getInviteCode());
        Log.i("000000", "requestDate: " + SPUtils.getUserId());
        RetrofitService retrofitService = RetrofitManager.create(RetrofitService.class);
        retrofitService.hotelApplyShare(params).compose(RxSchedulers.applySchedulers()).subscribe(bean -> {
            // Only a 200 code passes the image URL to the poster dialog; any other code shows a
            // toast.
            if (bean.getCode() == 200) {
                img = bean.getImg();
                Log.i("wpn", "requestDate: " + img);
                haiBaoShareDialog.setCoverUrl(img);
                haiBaoShareDialog.setImage();
            } else {
                ToastUtils.showShortToast(mContext, "图片不存在！");
            }
        }, e -> {
            e.printStackTrace();
        });
    }

    private void showCityPicker() {
        // The dialog is created once and reused; its area column is off because only the province
        // and city are picked.
        if (mAddressDialog == null) {
            mAddressDialog = new SelectAddressDialog(this);
            mAddressDialog.setShowArea(false);
        }
        mAddressDialog.show();
        // Provinces are requested while proviceList is empty; otherwise cities of proviceId are
        // requested while cityList is empty. Results come back through showProviceList and
        // showCityList.
        if (proviceList.size() == 0) {
            mPresenter.getProvice();
        } else if (proviceList.size() > 0 && cityList.size() == 0) {
            mPresenter.getCity(proviceId);
        }
        // Reload requests raised inside the dialog go straight to the presenter.
        mAddressDialog.setOnGetProviceListListener(new SelectAddressDialog.OnGetProviceListListener() {
            @Override
            public void onGetProvice() {
                mPresenter.getProvice();
            }
        });
        mAddressDialog.setOnGetCityListListener(new SelectAddressDialog.OnGetCityListListener() {
            @Override
            public void onGetCityList(int proviceId) {
                mPresenter.getCity(proviceId);
            }
        });
        mAddressDialog.setOnSelectClick(new SelectAddressDialog.OnSelectClick() {
            @Override
            public void select(String pName, int pid, String cName, int cid, String zName, int zid) {
                // Zone values are ignored because the area column is hidden; the label shows the
                // province and city names joined with no separator.
                proviceName = pName;
                proviceId = pid;
                cityName = cName;
                cityId = cid;
                cityResultTv.setText(pName + cName);
            }
        });
    }

    @Override
    public void showProviceList(List<AddressBean.DataBean> data) {
        // Null or empty responses are ignored, and the data reaches the dialog only while it is
        // showing, so a late reply after dismissal is dropped.
        if (data != null && data.size() > 0) {
            proviceList.clear();
            if (mAddressDialog != null && mAddressDialog.isShowing()) {
                mAddressDialog.setProviceList(data);
            }
        }
    }

    @Override
    public void showCityList(List<AddressBean.DataBean> data) {
        // Same rule as for provinces: the city list is applied only when it is non-empty and the
        // dialog is still open.
        if (data != null && data.size() > 0) {
            proviceList.clear();
            if (mAddressDialog != null && mAddressDialog.isShowing()) {
                mAddressDialog.setCityList(data);
            }
        }
    }

    @Override
    public void showAreaList(List<AddressBean.DataBean> data) {

    }

    /**
     * 展示分享的Dialog
     */


    private void showShareDialog() {
        // The share SDK is configured with the app name and ids, and then XShare is initialised,
        // each time the dialog opens.
        XShareConfig.init(getBaseContext(),
                "直订",
                "WX_APP_ID_PLACEHOLDER",
                "WX_MINIAPP_ID_PLACEHOLDER", "");
        XShare.getInstance()
                .init(getBaseContext())
                .build();
        DialogView dialogShare = loading(com.JallaVan.zhiding365.R.layout.dialog_share_dalog);
        dialogShare.setCancelable(true);
        dialogShare.setCanceledOnTouchOutside(true);
        dialogShare.setGravity(Gravity.BOTTOM);
        LinearLayout llSHoware = dialogShare.findViewById(R.id.ll_show_share_price);
        TextView tvWeChart = dialogShare.findViewById(R.id.tv_share_wechat);
        TextView tvBuy = dialogShare.findViewById(R.id.tv_share_miniapp);
        TextView takeLang = dialogShare.findViewById(R.id.tv_share_poster);
        TextView tvCancel = dialogShare.findViewById(R.id.tv_cancel);
        TextView tvLink = dialogShare.findViewById(R.id.tv_share_url);
        // Only the mini-program and cancel entries stay visible; the WeChat, link and poster
        // entries are hidden.
        tvWeChart.setVisibility(View.GONE);
        tvLink.setVisibility(View.GONE);
        takeLang.setVisibility(View.GONE);

        tvCancel.setOnClickListener(view -> dialogShare.dismiss());

        tvWeChart.setOnClickListener(view -> {

        });

        tvBuy.setOnClickListener(view -> {//小程序
            // The mini-program path carries the invite code from SPUtils as a query parameter, so
            // the opened hotel check page receives the sharer's code.
            String url_parm =  "/hotel/pages/hotelCheck/hotelCheck?inviteCode=" + SPUtils.getInviteCode();
            WxUtils.shareToWxMiniProgram(R.mipmap.zhiding_logo, "酒店入驻", "申请入驻直订", url_parm);
        });

        takeLang.setOnClickListener(view -> {
        });

        tvLink.setOnClickListener(view -> {
        });
    }




    @Override
    public void addAdressSuccess(BaseBean baseBean) {

    }
}
