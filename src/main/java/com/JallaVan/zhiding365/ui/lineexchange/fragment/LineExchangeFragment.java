/*
 * Lets the user redeem an exchange code for a travel line. The line list loads when the fragment
 * is first visible, and the user picks a line in a bottom popup; that line's exchange info then
 * fills the code and tips fields. The departure place comes from a province/city/area dialog that
 * presenter callbacks fill step by step, and the departure date comes from a picker limited to 7
 * to 1000 days ahead. Submitting checks the required fields in order and sends everything as one
 * map; on success it closes the host activity and posts an "EXCHANGE_CODE" event. lineId and
 * mTextLine carry the chosen line from the popup to the info request and the submit.
 */
package com.JallaVan.zhiding365.ui.lineexchange.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeInfoBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.LocationLineListBean;
import com.JallaVan.zhiding365.ui.lineexchange.contract.LineExchangeFragmentContract;
import com.JallaVan.zhiding365.ui.lineexchange.dialog.SelectCityDialog;
import com.JallaVan.zhiding365.ui.lineexchange.presenter.LineExchangeFragmentPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.codingending.popuplayout.PopupLayout;
import com.example.baselib.base.BaseNewLazyFragment;
import com.example.baselib.base_module.utils.DateUtils;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.bean.UserBean;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 线路兑换
 */
public class LineExchangeFragment extends BaseNewLazyFragment<LineExchangeFragmentPresenter> implements LineExchangeFragmentContract.View {

    // EventBus跟新事件的TAG
    public static final String EVENT_REFRESH = "refresh";
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.rl_select_line)
    RelativeLayout rlSelectLine;
    @BindView(R.id.tv_line_desc)
    TextView tvLineDesc;
    @BindView(R.id.et_exchange_code)
    TextView etExchangeCode;
    @BindView(R.id.tv_go_address)
    TextView tvGoAddress;
    @BindView(R.id.rl_select_go_address)
    RelativeLayout rlSelectGoAddress;
    @BindView(R.id.et_go_person_name)
    EditText etGoPersonName;
    @BindView(R.id.et_go_person_phone)
    EditText etGoPersonPhone;
    @BindView(R.id.et_go_person_card)
    EditText etGoPersonCard;
    @BindView(R.id.tv_go_date)
    TextView tvGoDate;
    @BindView(R.id.rl_select_go_date)
    RelativeLayout rlSelectGoDate;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    /**
     * Holds the lines shown in the selection popup; onResLocationLineList fills it, and the
     * confirm button falls back to its first item.
     */
    private BaseQuickAdapter<LocationLineListBean, BaseViewHolder> mArriveAdapter;
    /**
     * Name and id of the line tapped in the popup; both stay null until a row is tapped.
     */
    private String mTextLine;
    private String lineId;
    private PopupLayout popupLayout;
    /**
     * Index of the highlighted popup row; it starts at 0, so the first row is highlighted before
     * any tap, which matches the row the confirm button picks by default.
     */
    private int mPosition;
    private int mGoPosition;
    private String mGoText;
    private UserBean user;
    private SelectCityDialog mAddressDialog;
    private BaseQuickAdapter<String, BaseViewHolder> mGoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_line_exchange;
    }

    @Override
    protected void initInjector() {
        mPresenter = new LineExchangeFragmentPresenter();
    }

    @Override
    protected void initView(View view) {
        user = SPUtils.getUser(mActivity);
        // The line popup is inflated and wired once here, then only shown or dismissed, so its
        // list and selection survive between openings.
        View rootView = View.inflate(getActivity(), R.layout.dialog_select_line, null);
        popupLayout = PopupLayout.init(getActivity(), rootView);
        popupLayout.setUseRadius(true);
        RecyclerView rcvListLine = rootView.findViewById(R.id.rcv_list_line);
        TextView tvCancel = rootView.findViewById(R.id.tvCancel);
        TextView tvSure = rootView.findViewById(R.id.tvSure);
        tvCancel.setOnClickListener(v -> popupLayout.dismiss());
        tvSure.setOnClickListener(v -> {
            // With no tapped row and no loaded lines there is nothing to pick, so the popup just
            // closes; getItem(0) below is reached only when a row was tapped or at least one line
            // is loaded.
            if ((TextUtils.isEmpty(mTextLine) || TextUtils.isEmpty(lineId)) && mArriveAdapter.getData().isEmpty()) {
                popupLayout.dismiss();
                return;
            }
            // Example: three lines are loaded and none is tapped, so mTextLine is null; the label
            // shows item 0's travel_name and lineId becomes item 0's id. After tapping row 2, both
            // come from that row instead.
            tvLine.setText(StringUtils.valueString(
                            TextUtils.isEmpty(mTextLine) ? mArriveAdapter.getItem(0).travel_name : mTextLine)
            );
            if (TextUtils.isEmpty(lineId)) {
                lineId = mArriveAdapter.getItem(0).id;
            }
            // Each confirm asks again for exchange info of the chosen line; the reply fills the
            // code and tips fields in onResponseExchangeInfo.
            getExchangeInfo();
            popupLayout.dismiss();
        });


        rcvListLine.setLayoutManager(new LinearLayoutManager(getActivity()));
        mArriveAdapter = new BaseQuickAdapter<LocationLineListBean, BaseViewHolder>(R.layout.item_select_line) {

            @Override
            protected void convert(BaseViewHolder helper, LocationLineListBean item) {
                // Rows are styled by comparing their position with mPosition, so a tap must rebind
                // the whole list to clear the old highlight.
                if (helper.getAdapterPosition() == mPosition) {
                    helper.setBackgroundRes(R.id.tv_select_line, R.drawable.bg_shop_bg_f2f2f2_corn7);
                    helper.setTextColor(R.id.tv_select_line, getResources().getColor(R.color.color_000000));
                } else {
                    helper.setBackgroundRes(R.id.tv_select_line, R.drawable.bg_white);
                    helper.setTextColor(R.id.tv_select_line, getResources().getColor(R.color.color_999999));
                }
                helper.setText(R.id.tv_select_line, StringUtils.valueString(item.travel_name));
            }
        };
        mArriveAdapter.bindToRecyclerView(rcvListLine);
        // A tap only records the row; the label and the info request wait for the confirm button.
        mArriveAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mPosition = position;
            LocationLineListBean entity = (LocationLineListBean) adapter.getItem(position);
            mTextLine = entity.travel_name;
            lineId = entity.id;
            // Rebinding every row removes the previous highlight as well as drawing the new one.
            mArriveAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Lines load on first visibility, not in initView.
     */
    @Override
    public void firstVisible() {
        super.firstVisible();
        getLocationLineList();
    }

    private void getLocationLineList() {
        mPresenter.getLocationLineList();
    }

    /**
     * Asks the presenter for exchange info of the current line; only lineId is sent.
     */
    private void getExchangeInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("lineId", StringUtils.valueString(lineId));
        mPresenter.getExchangeInfo(params);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void codeError(String msg) {

    }

    /**
     * All four clickable areas share this one handler and are told apart by view id.
     */
    @OnClick({R.id.rl_select_line, R.id.rl_select_go_address, R.id.rl_select_go_date, R.id.tv_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_line:   //选择线路
                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
            case R.id.rl_select_go_address: //选择出发地址
                selectCity();
                break;
            case R.id.rl_select_go_date: //选择出发日期
                showSelectDatePop();
                break;
            case R.id.tv_exchange: //兑换
                goExchangeCheckParam();
                break;
        }
    }

    /**
     * The dialog is created once and reused, but each opening fetches provinces again and replaces
     * its three listeners.
     */
    private void selectCity() {
        if (mAddressDialog == null) {
            mAddressDialog = new SelectCityDialog(mActivity);
        }
        mAddressDialog.show();
        UserBean user = SPUtils.getUser(mActivity);
        // The province fetch starts right after show, because showProviceList fills the dialog
        // only while it is showing.
        mPresenter.getProvince(user.getId(), user.getToken());
        mAddressDialog.setOnGetProviceListListener(new SelectCityDialog.OnGetProviceListListener() {
            @Override
            public void onGetProvice() {
                mPresenter.getProvince(user.getId(), user.getToken());
            }
        });
        mAddressDialog.setOnGetCityListListener(new SelectCityDialog.OnGetCityListListener() {
            @Override
            public void onGetCityList(String provinceCode, String provinceName) {
                // Province codes "1" to "4" end the choice at the province: the province name
                // alone becomes the departure text, and the dialog closes without fetching cities.
                if (provinceCode.equals("1") || provinceCode.equals("2") || provinceCode.equals("3") || provinceCode.equals("4")) {
                    tvGoAddress.setText(StringUtils.valueString(provinceName));
                    tvGoAddress.setTextColor(getResources().getColor(R.color.color_333333));
                    mAddressDialog.dismiss();
                } else {
                    // Other provinces fetch their cities; the reply reaches the dialog through
                    // showCityList.
                    mPresenter.getCity(user.getId(), user.getToken(), provinceCode);
                }
            }
        });
        mAddressDialog.setOnGetAreaListListener(new SelectCityDialog.OnGetAreaListListener() {
            @Override
            public void onGetAreaList(String provinceCode, String provinceName, String cityName) {
                tvGoAddress.setTextColor(getResources().getColor(R.color.color_333333));
                // Example: province "A" and city "B" give the departure text "A省B".
                tvGoAddress.setText(StringUtils.valueString(provinceName) + "省" + StringUtils.valueString(cityName));
                mAddressDialog.dismiss();
            }
        });
    }

    /**
     * Required fields are checked in this order: address, name, phone, ID card, date. The first
     * empty one shows its toast and stops the submit, so all five must be filled; remarks may stay
     * empty.
     */
    private void goExchangeCheckParam() {
        if (StringUtils.getTrimIsEmpty(tvGoAddress)) {
            ToastUtil.show(mActivity, "请选择您的出发地址");
            return;
        }
        if (StringUtils.getTrimIsEmpty(etGoPersonName)) {
            ToastUtil.show(mActivity, "请输入出行人姓名");
            return;
        }
        if (StringUtils.getTrimIsEmpty(etGoPersonPhone)) {
            ToastUtil.show(mActivity, "请输入出行人手机号");
            return;
        }
        if (StringUtils.getTrimIsEmpty(etGoPersonCard)) {
            ToastUtil.show(mActivity, "请输入出行人身份证号码");
            return;
        }
        if (StringUtils.getTrimIsEmpty(tvGoDate)) {
            ToastUtil.show(mActivity, "请选择出发日期");
            return;
        }
        goPostExChange();
    }

    /**
     * All text values are sent trimmed; lineId is whatever the popup last confirmed.
     */
    private void goPostExChange() {
        Map<String, Object> params = new HashMap<>();
        params.put("lineId", StringUtils.valueString(lineId));
        params.put("codeNum", StringUtils.getTrim(etExchangeCode));
        params.put("departure", StringUtils.getTrim(tvGoAddress));
        params.put("name", StringUtils.getTrim(etGoPersonName));
        params.put("mobile", StringUtils.getTrim(etGoPersonPhone));
        params.put("cardNum", StringUtils.getTrim(etGoPersonCard));
        params.put("depDate", StringUtils.getTrim(tvGoDate));
        params.put("remark", StringUtils.getTrim(etRemarks));
        mPresenter.goExchange(params);
    }

    /**
     * memberHas is written into the exchange code field, which the submit later sends as codeNum.
     */
    @Override
    public void onResponseExchangeInfo(ExchangeInfoBean bean) {
        etExchangeCode.setText(StringUtils.valueString(bean.memberHas));
        tvLineDesc.setText(StringUtils.valueString(bean.tips));
        tvLineDesc.setVisibility(View.VISIBLE);
    }

    /**
     * On success the host activity is finished, and an event tagged "EXCHANGE_CODE" is posted on
     * the default EventBus for any subscriber.
     */
    @Override
    public void onResponseGoExchange(ExchangeInfoBean bean) {
        ToastUtil.show(mActivity, "兑换成功");
        getActivity().finish();
        AppCommonEvents events = new AppCommonEvents();
        events.tag = "EXCHANGE_CODE";
        EventBus.getDefault().post(events);
    }

    /**
     * Replacing the data leaves mPosition, lineId and mTextLine as they were.
     */
    @Override
    public void onResLocationLineList(List<LocationLineListBean> list) {
        mArriveAdapter.setNewData(list);
    }

    /**
     * Error text goes into the same description view that normally shows the line's tips.
     */
    @Override
    public void onErrorMessage(String msg) {
        tvLineDesc.setText(StringUtils.valueString(msg));
        tvLineDesc.setVisibility(View.VISIBLE);
    }

    /**
     * Province, city and area lists are dropped when they are null or empty, or when the dialog is
     * not showing.
     */
    @Override
    public void showProviceList(List<AddressBean.DataBean> dataBeanList) {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            if (null != mAddressDialog && mAddressDialog.isShowing()) {
                mAddressDialog.setProviceList(dataBeanList, null);
            }
        }
    }

    @Override
    public void showCityList(List<AddressBean.DataBean> dataBeanList) {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            if (null != mAddressDialog && mAddressDialog.isShowing()) {
                mAddressDialog.setCityList(dataBeanList);
            }
        }
    }

    @Override
    public void showAreaList(List<AddressBean.DataBean> dataBeanList) {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            if (null != mAddressDialog && mAddressDialog.isShowing()) {
                mAddressDialog.setAreaList(dataBeanList);
            }
        }
    }

    /**
     * Unlike the other three lists, an empty town list is still passed to the dialog while it
     * shows; only null is dropped.
     */
    @Override
    public void showTownList(List<AddressBean.DataBean> dataBeanList) {
        if (dataBeanList != null) {
            if (dataBeanList.size() > 0) {
                if (null != mAddressDialog && mAddressDialog.isShowing()) {
                    mAddressDialog.setTownList(dataBeanList);
                }
            } else {
                if (null != mAddressDialog && mAddressDialog.isShowing()) {
                    mAddressDialog.setTownList(dataBeanList);
                }
            }
        }
    }


    /**
     * The picker starts on today but allows only dates 7 to 1000 days ahead; a confirmed date is
     * written as yyyy-MM-dd, the text later sent as depDate.
     */
    private void showSelectDatePop() {
        // 时间选择器
        TimePickerPopup timePickerPopup = new TimePickerPopup(mActivity)
                .setDefaultDate(Calendar.getInstance())
                .setDateRang(getDateAfter(new Date(), 7), getDateAfter(new Date(), 1000))
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        tvGoDate.setText(DateUtils.date2String(date, "yyyy-MM-dd"));
                        tvGoDate.setTextColor(getResources().getColor(R.color.color_333333));
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });
        // 用XPopup包裹后显示
        new XPopup.Builder(mActivity)
                .asCustom(timePickerPopup)
                .show();
    }

    /**
     * 指定日期之后 dayCount 天
     */
    private static Calendar getDateAfter(Date date, int dayCount) {
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        // Adds dayCount to the day of month and lets Calendar roll over into later months;
        // example: 28 January plus 7 gives 4 February.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + dayCount);
        return now;
    }

}
