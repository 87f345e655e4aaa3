/*
 * Collects a hotel's settlement application, verifies the contact phone with an SMS code, and then
 * submits the application through the presenter. Tapping the code label checks for an 11-character
 * phone and asks the presenter for a code. onSuccessCode disables the label and starts a 60-second
 * countdown. The throttled submit button validates the fields locally and sends only mobile and
 * code to setCheckCode. After onSuccessCheckCode the whole form is reread into a map for submit,
 * and onSuccess toasts and closes the screen. The isResolved intent flag switches to claiming a
 * passed-in hotel: its name, phone and address fields are hidden and taken from the parcel
 * instead.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.contract.HotelApplySubmitContract;
import com.JallaVan.zhiding365.presenter.HotelApplySubmitPresenter;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyHotelItemBean;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 酒店提交入驻申请信息
 */
public class HotelApplyInfo extends BaseMVPActivity<HotelApplySubmitContract.Presenter>
        implements View.OnClickListener, HotelApplySubmitContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * 酒店名字LL
     */
    @BindView(R.id.hotel_name_et_ll)
    LinearLayout hotelNameEtLL;
    /**
     * 酒店名字ET
     */
    @BindView(R.id.hotel_name_et)
    EditText hotelNameEt;
    /**
     * 酒店电话LL
     */
    @BindView(R.id.hotel_phone_ll)
    LinearLayout hotelPhoneLL;
    /**
     * 酒店电话
     */
    @BindView(R.id.hotel_phone)
    EditText hotelPhoneEt;
    /**
     * 地址LL
     */
    @BindView(R.id.hotel_address_et_ll)
    LinearLayout hotelAddressEtLL;
    /**
     * 地址
     */
    @BindView(R.id.hotel_address_et)
    EditText hotelAddressEt;
    /**
     * 酒店联系人
     */
    @BindView(R.id.hotel_link)
    EditText hotelLinkEt;
    /**
     * 酒店联系人手机号
     */
    @BindView(R.id.hotel_link_phone)
    EditText hotelLinkPhoneEt;
    /**
     * 酒店联系人邮箱
     */
    @BindView(R.id.hotel_link_email)
    EditText hotelLinkEmail;
    /**
     * 职位
     */
    @BindView(R.id.hotel_link_offer)
    EditText hotelLinkOffer;
    /**
     * 营业执照
     */
    @BindView(R.id.hotel_business_license)
    EditText hotelBusinessLicense;

    /**
     * Clicks on this button are handled by the RxView subscription set up in initView, not by
     * onClick.
     */
    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * This one label both requests a code and shows the countdown. It is disabled from
     * onSuccessCode until the timer's onFinish.
     */
    @BindView(R.id.tv_code)
    TextView mTvCode;

    /**
     * The SMS code typed by the user. It is checked together with the mobile number in
     * setCheckCode before anything is submitted.
     */
    @BindView(R.id.hotel_link_phone_code)
    EditText mHotelLinkPhoneCode;

    /**
     * The invitation code is not validated before submit, so it is sent trimmed and may be an
     * empty string.
     */
    @BindView(R.id.hotel_link_code)
    EditText mHotelLinkCode;

    /**
     * Set from the "isResolved" intent extra. It decides whether the hotel fields are validated
     * and where hotel name, phone and address come from.
     */
    private boolean isResolved;
    /**
     * Assigned only when isResolved. Otherwise it stays null and no hotelId is put into the submit
     * map.
     */
    private HotelApplyHotelItemBean.ListBean hotelItem;
    /**
     * Counts down 60 seconds in 1-second ticks. The displayed number is millisUntilFinished/1000
     * truncated, so 59987 ms shows as 59.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mTvCode.setText(millisUntilFinished/1000 + "后重新获取");
        }

        @Override
        public void onFinish() {
            mTvCode.setText("获取验证码");
            mTvCode.setEnabled(true);
        }
    };

    @Override
    protected void initInjector() {
        mPresenter = new HotelApplySubmitPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_apply_info;
    }

    @Override
    protected void initView() {
        // throttleFirst lets the first tap in each 2-second window through and drops the rest, so
        // rapid taps don't start several code checks.
        RxView.clicks(submitBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> hotelApplySubmit());

        ivBack.setOnClickListener(this);
        //设置hint颜色不同
        initEditTextHint();
        //是否是认领酒店
        isResolved = getIntent().getBooleanExtra("isResolved", false);
        if (isResolved) {
            //隐藏酒店名字 地址 电话 使用传递过来的酒店
            hotelNameEtLL.setVisibility(View.GONE);
            hotelPhoneLL.setVisibility(View.GONE);
            hotelAddressEtLL.setVisibility(View.GONE);
            hotelItem = getIntent().getParcelableExtra("hotelBean");
        }

        // Code requests are routed through the switch in onClick.
        mTvCode.setOnClickListener(this);
    }

    /**
     * The first 4 or 5 hint characters stay grey and the rest turn red.
     */
    private void initEditTextHint() {

        //酒店电话
        setHintColor(hotelPhoneEt, 4);
        //酒店联系人
        setHintColor(hotelLinkEt, 5);
    }

    /**
     * 设置不同的HintColor
     *
     * @param editText 控件
     * @param position 位置 从这儿开始后面变颜色
     */
    private void setHintColor(EditText editText, int position) {
        // The hint must be non-null and at least position characters long, or setSpan throws. For
        // a 10-character hint with position 4, characters 0–3 are grey and 4–9 are red.
        String text = editText.getHint().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //灰色
        ForegroundColorSpan corgb = new ForegroundColorSpan(Color.parseColor("#999999"));
        //红色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#EC4543"));
        //前 position 个字符灰色
        builder.setSpan(corgb, 0, position, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        //其余部分红色
        builder.setSpan(redSpan, position, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled builder replaces the plain hint text.
        editText.setHint(builder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                // Empty input is checked first, so it gets its own toast instead of the
                // wrong-length one.
                if (TextUtils.isEmpty(hotelLinkPhoneEt.getText())) {
                    ToastUtils.show(this, "请输入手机号");
                    return;
                }
                // Only the length is tested: 11 characters pass, while 10 or 12 show the "correct
                // number" toast.
                if (hotelLinkPhoneEt.getText().toString().length() == 11) {
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("mobile", hotelLinkPhoneEt.getText());
                    // The countdown does not start here. It starts only when the presenter calls
                    // back onSuccessCode.
                    mPresenter.setCode(map);
                } else {
                    ToastUtils.show(this, "请输入正确的手机号");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick/onFinish from touching views after the activity is destroyed.
        timer.cancel();
    }

    /**
     * The first empty field shows its toast and stops the method. This is only step one: submit
     * happens later, from onSuccessCheckCode.
     */
    private void hotelApplySubmit() {
        // When claiming, the hotel fields are hidden and their values come from hotelItem, so they
        // are not checked.
        if (!isResolved) {
            if (!checkEtTextIsNotEmpty(hotelNameEt, "酒店名称不能为空")) return;
            if (!checkEtTextIsNotEmpty(hotelAddressEt, "酒店地址不能为空")) return;
            if (!checkEtTextIsNotEmpty(hotelPhoneEt, "酒店电话不能为空")) return;
        }
        if (TextUtils.isEmpty(hotelLinkPhoneEt.getText())) {
            ToastUtils.show(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(mHotelLinkPhoneCode.getText())) {
            ToastUtils.show(this, "请输入手机验证码");
            return;
        }
        if (!checkEtTextIsNotEmpty(hotelLinkEt, "酒店联系人不能为空")) return;
        if (!checkEtTextIsNotEmpty(hotelLinkEmail, "联系人邮箱不能为空")) return;
        if (!checkEtTextIsNotEmpty(hotelLinkOffer, "联系人职位不能为空")) return;
        if (!checkEtTextIsNotEmpty(hotelBusinessLicense, "营业执照号码不能为空")) return;
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", hotelLinkPhoneEt.getText());
        map.put("code", mHotelLinkPhoneCode.getText());
        // Only the phone and code go to the server here. The rest of the form is read again once
        // the check succeeds.
        mPresenter.setCheckCode(map);
    }

    /**
     * The text is trimmed first, so whitespace-only input counts as empty and shows message s.
     * Returns true when real content is present.
     */
    private boolean checkEtTextIsNotEmpty(EditText editText, String s) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            ToastUtils.show(this, s);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Failures from any presenter call show as a toast and leave the form filled in for
        // another try.
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void onSuccess() {
        ToastUtils.show(this, "提交成功");
        finish();
    }

    @Override
    public void onSuccessCode() {
        // Disabling the label blocks new code requests until the timer's onFinish re-enables it.
        mTvCode.setEnabled(false);
        timer.start();
    }

    @Override
    public void onSuccessCheckCode() {
        // Fields are read at callback time, so any edits made while the check was pending are what
        // gets submitted.
        String hotelLink = hotelLinkEt.getText().toString().trim();
        String hotelPhone = hotelLinkPhoneEt.getText().toString().trim();
        // These local names shadow the EditText fields, which is why the fields are qualified with
        // HotelApplyInfo.this.
        String hotelLinkEmail = HotelApplyInfo.this.hotelLinkEmail.getText().toString().trim();
        String hotelLinkOffer = HotelApplyInfo.this.hotelLinkOffer.getText().toString().trim();
        String hotelBusinessLicense = HotelApplyInfo.this.hotelBusinessLicense.getText().toString().trim();
        Map<String, Object> map = new ArrayMap<>();
        // The claimed hotel's parcel values replace the hidden name, phone and address fields.
        if (isResolved) {
            map.put("hotelName", hotelItem.getHotelName());
            map.put("hotelMobile", hotelItem.getPhone());
            map.put("hotelAddress", hotelItem.getAddress());
        } else {
            String hotelName = hotelNameEt.getText().toString().trim();
            String hotelMobile = hotelPhoneEt.getText().toString().trim();
            String hotelAddress = hotelAddressEt.getText().toString().trim();
            map.put("hotelName", hotelName);
            map.put("hotelMobile", hotelMobile);
            map.put("hotelAddress", hotelAddress);
        }
        map.put("mid", SPUtils.getUserId());
        map.put("hotelUser", hotelLink);
        map.put("userPhone", hotelPhone);
        map.put("userEmail", hotelLinkEmail);
        map.put("userPosition", hotelLinkOffer);
        //新申请的酒店没有传入的酒店信息
        if (hotelItem != null) map.put("hotelId", hotelItem.getHotelId());
        map.put("licenseNumber", hotelBusinessLicense);
        map.put("invitationCode", mHotelLinkCode.getText().toString().trim());
        // The outcome comes back through onSuccess or onError.
        mPresenter.submit(map);
    }

}
