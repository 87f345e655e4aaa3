/*
 * Screen for creating or editing a delivery address. initView fills the form from an optional
 * intent extra. Tapping the region row opens a SelectAddressDialog whose province, city and area
 * requests go through AddAddressPresenter; the lists come back through showProviceList,
 * showCityList and showAreaList and are passed into the dialog. The dialog's choice sets the
 * region fields, and the confirm button validates the form before sending one map to the
 * presenter. On success the toast depends on whether an existing address was being edited, and
 * then the activity finishes.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.ui.mine.contract.AddAddressContract;
import com.JallaVan.zhiding365.ui.mine.dialog.SelectAddressDialog;
import com.JallaVan.zhiding365.ui.mine.presenter.AddAddressPresenter;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseTitleMVPActivity<AddAddressPresenter> implements AddAddressContract.View {
    /**
     * Intent extra key for the address to edit; AddressManageActivity puts the selected row under
     * it.
     */
    public static final String ADDRESS_MANAGE = "addressManage";
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.details_address_et)
    EditText detailsAddressEt;
    @BindView(R.id.select_iv)
    Switch selectiv;
    private String name;
    private String phone;
    private String zoneName,cityName,proviceName;
    private int cityId,zoneId,proviceId;
    private String detailsAddress;
    private SelectAddressDialog mAddressDialog;
    private String titles = "新建收货人";
    private List<AddressBean.DataBean> proviceList = new ArrayList<>();
    private List<AddressBean.DataBean> cityList = new ArrayList<>();
    private List<AddressBean.DataBean> areaList = new ArrayList<>();
    /**
     * 1 marks the address as the default and 0 does not; the switch and the submit map both use
     * this value.
     */
    private int isDefault;
    private AddressManageBean.DataBean addressBean;
    /**
     * Stays 0 for a new address and takes the existing id in edit mode; it is sent in every
     * submit.
     */
    private int addressId =0;

    @Override
    protected void initInjector() {
        mPresenter = new AddAddressPresenter();
    }

    @Override
    protected void initView() {
        // A DataBean under ADDRESS_MANAGE means edit mode: the text fields, the region ids and
        // names, isDefault and addressId are all copied from it. Without it, every field keeps its
        // default.
        addressBean = (AddressManageBean.DataBean) getIntent().getSerializableExtra(ADDRESS_MANAGE);
        titles = getIntent().getStringExtra("title");
        if (addressBean != null) {
            phoneEt.setText(addressBean.getMobile());
            nameEt.setText(addressBean.getReceiverName());
            addressTv.setText(addressBean.getProviceName() + addressBean.getCityName() + addressBean.getZoneName());
            detailsAddressEt.setText(addressBean.getAddress());
            proviceId = addressBean.getProviceId();
            cityId = addressBean.getCityId();
            zoneId = addressBean.getZoneId();
            isDefault = addressBean.getIsDefault();
            addressId=addressBean.getAddressId();
            proviceName=addressBean.getProviceName();
            cityName=addressBean.getCityName();
            zoneName=addressBean.getZoneName();

        }
        // The switch starts from isDefault, and the listener below writes each toggle back, so the
        // submit map always sees the switch's current state.
        if (isDefault==1){
            selectiv.setChecked(true);
        }else {
            selectiv.setChecked(false);
        }
        selectiv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isDefault = 1;
                }else {
                    isDefault =0;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle(titles);
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @OnClick({R.id.rl_address, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // The dialog is created on the first tap and reused on later taps until onDestroy
                // clears it.
                if (mAddressDialog == null) {
                    mAddressDialog = new SelectAddressDialog(this);
                }
                mAddressDialog.show();
                // Only one list is requested, for the first level whose cached list is empty:
                // province, then city for proviceId, then area for cityId.
                if (proviceList.size()==0){
                    mPresenter.getProvice();
                }else if (proviceList.size()>0&&cityList.size()==0){
                    mPresenter.getCity(proviceId);
                }else if (proviceList.size()>0&&cityList.size()>0&&areaList.size()==0){
                    mPresenter.getArea(cityId);
                }

                // The listeners are set again on each tap. Each dialog request goes to the
                // presenter, whose results return through the show*List callbacks below.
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
                mAddressDialog.setOnGetAreaListListener(new SelectAddressDialog.OnGetAreaListListener() {
                    @Override
                    public void onGetAreaList(int cityId) {
                        mPresenter.getArea(cityId);
                    }
                });
                // The final choice overwrites all six region name and id fields, which
                // checkAddress and addAddress read when the user submits.
                mAddressDialog.setOnSelectClick(new SelectAddressDialog.OnSelectClick() {
                    @Override
                    public void select(String proviceName, int proviceId, String cityName, int cityId, String zoneName, int zoneId) {
                        AddAddressActivity.this.proviceName = proviceName;
                        AddAddressActivity.this.proviceId = proviceId;
                        AddAddressActivity.this.cityName = cityName;
                        AddAddressActivity.this.cityId = cityId;
                        AddAddressActivity.this.zoneId  =zoneId;
                        AddAddressActivity.this.zoneName = zoneName;
                        addressTv.setText(proviceName+cityName+zoneName);
                    }
                });

                break;
            case R.id.sure_tv:
                addAddress();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void addAddress() {
        // Because && short-circuits, the checks run in this order and only the first failing one
        // shows a toast. Each check also stores the value it reads into name, phone or
        // detailsAddress, which the map below needs.
        if (checkName()&&checkPhone()&&checkAddress()&&checkDetailsAddress()){
            ArrayMap<String,Object> map = new ArrayMap<>();
            map.put("proviceName",proviceName);
            map.put("proviceId",proviceId);
            map.put("cityName",cityName);
            map.put("zoneName",zoneName);
            map.put("zoneId",zoneId);
            map.put("cityId",cityId);
            map.put("address",detailsAddress);
            map.put("receiverName",name);
            map.put("mobile",phone);
            map.put("isDefault",isDefault);
            // The same call serves both cases: addressId 0 creates an address, and a nonzero id
            // edits that address.
            map.put("addressId",addressId);
            mPresenter.addAddress(map);
        }

    }

    /**
     * 校验收货人姓名
     */
    private boolean checkName() {
        name = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(AddAddressActivity.this, "请填写收货人姓名");
            return false;
        }
        return true;
    }

    /**
     * 校验收获人手机号码
     */
    private boolean checkPhone() {
        // The phone number is not trimmed, unlike the name and the detail address, so surrounding
        // spaces are sent as typed.
        phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(AddAddressActivity.this, "请填写收货人手机号");
            return false;
        }
        return true;
    }

    private boolean checkAddress() {
        // The levels are checked in order, so a missing province is reported before a missing city
        // or zone.
        if (TextUtils.isEmpty(proviceName)){
            ToastUtils.show(this,"请选择省份");
            return false;
        }else if (TextUtils.isEmpty(cityName)){
            ToastUtils.show(this,"请选择城市");
            return false;
        }else if (TextUtils.isEmpty(zoneName)){
            ToastUtils.show(this,"请选择区/县");
            return false;
        }
        return true;
    }

    /**
     * 校验详细地址
     */
    private boolean checkDetailsAddress() {
        detailsAddress = detailsAddressEt.getText().toString().trim();
        if (TextUtils.isEmpty(detailsAddress)) {
            ToastUtils.show(AddAddressActivity.this, "请输入详细地址");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed before the reference is dropped, so its window does
        // not outlive the activity.
        if (mAddressDialog!=null&&mAddressDialog.isShowing()){
            mAddressDialog.dismiss();
        }
        mAddressDialog =null;
        super.onDestroy();
    }

    @Override
    public void codeError(String stateCodeMsg) {
        ToastUtils.show(this,stateCodeMsg);
    }

    @Override
    public void showProviceList(List<AddressBean.DataBean> list) {
        // Null or empty lists are ignored, and a list reaches the dialog only while the dialog is
        // showing, so a response that arrives after dismissal is dropped.
        if (list!=null&&list.size()>0){
            proviceList.clear();
            if (mAddressDialog!=null&&mAddressDialog.isShowing()){
                mAddressDialog.setProviceList(list);
            }
        }
    }

    @Override
    public void showCityList(List<AddressBean.DataBean> list) {
        if (list!=null&&list.size()>0){
            proviceList.clear();
            if (mAddressDialog!=null&&mAddressDialog.isShowing()){
                mAddressDialog.setCityList(list);
            }
        }
    }

    @Override
    public void showAreaList(List<AddressBean.DataBean> list) {
        if (list!=null&&list.size()>0){
            proviceList.clear();
            if (mAddressDialog!=null&&mAddressDialog.isShowing()){
                mAddressDialog.setAreaList(list);
            }
        }
    }

    @Override
    public void addAdressSuccess(BaseBean baseBean) {
        // A non-null addressBean means the form was in edit mode, which chooses the toast text;
        // the screen then closes.
        if (addressBean!=null){
            ToastUtils.show(this,"修改成功");
        }else {
            ToastUtils.show(this,"添加成功");
        }
        finish();
    }
}
