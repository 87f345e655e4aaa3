/*
 * Screen for adding a new air passenger or editing an existing one; edit mode is chosen when the
 * launching intent carries an "id" extra. In edit mode the fields are filled from intent extras.
 * The numeric ID-type key, taken either from the intent or from the identity dialog, decides which
 * of the four optional field groups are shown. Save checks three required fields, builds a request
 * map and hands it to the presenter. The presenter reports back through onSuccess, onUpdate and
 * onDelete, which close the screen with RESULT_OK when the code is 200, and through onIdentity,
 * which keeps the ID-type list used by the identity dialog.
 */
package com.example.air.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.example.air.R;
import com.example.air.base.AppAir;
import com.example.air.bean.AirTicketAddPassagerBean;
import com.example.air.bean.AirTicketDeletePassageBean;
import com.example.air.bean.AirTicketIdentityBean;
import com.example.air.bean.AirTicketUpdatePassagerBean;
import com.example.air.contract.AirTicketAddPassagerContract;
import com.example.air.dialog.AirTicketNewIdentityDialog;
import com.example.air.dialog.AirTicketSelecterDialog;
import com.example.air.presenter.AirTicketAddPassagerPresenter;
import com.example.air.utils.AirTicketSoftKeyBoardListener;
import com.example.air.utils.HideSoftInputUtil;
import com.example.air.utils.ToPinYinUtil;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加乘机人
 */
public class AirTicketAddPassagerActivity extends BaseMVPActivity<AirTicketAddPassagerPresenter> implements AirTicketAddPassagerContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_pinyin)
    TextView tvPinyin;
    @BindView(R.id.et_ID)
    EditText etID;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.group_guoji)
    Group groupGuoji;
    @BindView(R.id.group_sex)
    Group groupSex;
    @BindView(R.id.group_birthday)
    Group groupBirthday;
    @BindView(R.id.group_validity)
    Group groupValidity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_birthday_date)
    TextView tvBirthdayDate;
    @BindView(R.id.tv_boy_gril)
    TextView tvBoyGril;
    @BindView(R.id.tv_validity_date)
    TextView tvValidityDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private Context mContext;
    private AirTicketSelecterDialog airTicketSelecterDialog;
    private AirTicketNewIdentityDialog airTicketNewIdentityDialog;
    /**
     * One map instance is filled by deleteData, updateData and addSucceed. Each put replaces the
     * value stored under that key, and entries are never removed.
     */
    private Map<String, Object> map = new ArrayMap<>();
    private AirTicketSoftKeyBoardListener airTicketSoftKeyBoardListener;
    /**
     * Sex code sent to the server: 1 shows as "男" and 0 as "女". It defaults to 1 in add mode.
     */
    private int sexType = 1;
    /**
     * Stays null until onIdentity runs, so an identity dialog opened before then is built with
     * null.
     */
    private AirTicketIdentityBean airTicketIdentityBean;
    /**
     * Non-null only in edit mode. Both the save branch and deleteData depend on it.
     */
    private String passengerId;
    private int cardType;
    private String truename;
    private String cardNumber;
    private String mobile;
    private String pinyin;
    private int sex;
    private String birthday;
    private String card_validity;
    private String cardTypeText;
    /**
     * Selected ID-type key sent as "cardType". In add mode it defaults to 1. It stays 0 in edit
     * mode when the incoming cardType matches none of the handled values.
     */
    private int key;
    private int type;
    private String mid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addpassenger_info;
    }

    @Override
    protected void initInjector() {
        // The presenter and mContext are set here, before initView uses mPresenter. The
        // isRegistered check keeps a second register call from throwing in EventBus.
        mPresenter = new AirTicketAddPassagerPresenter();
        mContext = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {
        // The layout's pull-to-refresh gesture is turned off.
        swipeRefresh.setEnabled(false);
        Intent data = getIntent();
        // The ID-type request is made on every initView, whether the screen is adding or editing.
        mPresenter.getIdTypes();
        passengerId = data.getStringExtra("id");
        mid = data.getStringExtra("mid");
        if (passengerId != null) {
            tvTitle.setText("编辑乘机人");
            // Edit mode requires numeric "cardType" and "sex" extras. Integer.parseInt throws
            // NumberFormatException on null or non-numeric text.
            cardType = Integer.parseInt(data.getStringExtra("cardType"));
            truename = data.getStringExtra("truename");
            cardNumber = data.getStringExtra("cardNumber");
            mobile = data.getStringExtra("mobile");
            pinyin = data.getStringExtra("pinyin");
            sex = Integer.parseInt(data.getStringExtra("sex"));
            // Seeds sexType so that saving without opening the sex dialog sends the stored value
            // back unchanged.
            sexType = sex;
            birthday = data.getStringExtra("birthday");
            card_validity = data.getStringExtra("card_validity");
            cardTypeText = data.getStringExtra("cardTypeText");
            if (!TextUtils.isEmpty(truename)) {
                etName.setText(truename);
                // The cursor is placed at the end of the prefilled name. The isEmpty guard is
                // there because setSelection(length) on a null name would throw.
                etName.setSelection(truename.length());
            }
            etID.setText(cardNumber);
            etTel.setText(mobile);
            tvPinyin.setText(pinyin);
            // Only 1 shows "男"; every other value, including 0, shows "女".
            if (sex == 1) {
                tvBoyGril.setText("男");
            } else {
                tvBoyGril.setText("女");
            }
            tvBirthdayDate.setText(birthday);
            tvValidityDate.setText(card_validity);
            tvType.setText(cardTypeText);
            tvDelete.setVisibility(View.VISIBLE);
            // Visibility by key: 1 hides all four groups, 2 shows all four, and 3, 4, 5 and 9 show
            // birthday, sex and validity while hiding the nationality group. Any other value
            // leaves the layout defaults in place. The same table is repeated in the identity
            // dialog callback.
            if (cardType == 1) {
                key = 1;
                groupBirthday.setVisibility(View.GONE);
                groupGuoji.setVisibility(View.GONE);
                groupSex.setVisibility(View.GONE);
                groupValidity.setVisibility(View.GONE);
            } else if (cardType == 2) {
                key = 2;
                groupBirthday.setVisibility(View.VISIBLE);
                groupGuoji.setVisibility(View.VISIBLE);
                groupSex.setVisibility(View.VISIBLE);
                groupValidity.setVisibility(View.VISIBLE);
            } else if (cardType == 3) {
                key = 3;
                groupBirthday.setVisibility(View.VISIBLE);
                groupSex.setVisibility(View.VISIBLE);
                groupGuoji.setVisibility(View.GONE);
                groupValidity.setVisibility(View.VISIBLE);
            } else if (cardType == 4) {
                key = 4;
                groupBirthday.setVisibility(View.VISIBLE);
                groupSex.setVisibility(View.VISIBLE);
                groupGuoji.setVisibility(View.GONE);
                groupValidity.setVisibility(View.VISIBLE);
            } else if (cardType == 5) {
                key = 5;
                groupBirthday.setVisibility(View.VISIBLE);
                groupSex.setVisibility(View.VISIBLE);
                groupGuoji.setVisibility(View.GONE);
                groupValidity.setVisibility(View.VISIBLE);
            } else if (cardType == 9) {
                key = 9;
                groupBirthday.setVisibility(View.VISIBLE);
                groupSex.setVisibility(View.VISIBLE);
                groupGuoji.setVisibility(View.GONE);
                groupValidity.setVisibility(View.VISIBLE);
            }

        } else {
            tvTitle.setText("添加乘机人");
            tvDelete.setVisibility(View.GONE);
            // New passengers start with key 1, but the group visibilities are not changed here, so
            // they stay as the layout declares them.
            key = 1;
        }


        // The watcher is added after the prefill, so the setText calls above do not fire it and
        // the pinyin from the intent is kept until the user edits the name.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the name shows a toast and leaves the previous pinyin text in place.
                // Any non-empty name is converted in full on every change.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort("姓名为空");
                } else {
                    tvPinyin.setText(ToPinYinUtil.getPingYin(s.toString()));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        int what = message.what;
    }


    // 添加软键盘弹出状态监听
    private void setSoftKeyBoardListener() {
        // On keyboard hide, the window token of tvBirthdayDate is used to request that the input
        // method close.
        airTicketSoftKeyBoardListener = new AirTicketSoftKeyBoardListener(this);
        airTicketSoftKeyBoardListener.setOnSoftKeyBoardChangeListener(new AirTicketSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Toast.makeText(AirTicketAddPassagerActivity.this, "显示：" + height, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void keyBoardHide(int height) {
                Toast.makeText(AirTicketAddPassagerActivity.this, "隐藏：" + height, Toast.LENGTH_SHORT).show();
                hideSoftInput(tvBirthdayDate.getWindowToken());
            }
        });
    }

    /**
     * 按下时如需要则隐藏输入法软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, so the keyboard check runs once per gesture and not on
        // every move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (HideSoftInputUtil.getInstance(this).isShouldHideInput(ev))
                HideSoftInputUtil.getInstance(this).hideSoftInput();
        }
        /* 必不可少，否则所有的组件都不会有TouchEvent了 */
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏输入法
     */
    public void hideSoftInput(IBinder token) {
        // A null token means the view is not attached to a window, and in that case the call is
        // skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields here, after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_type, R.id.tv_save, R.id.tv_delete, R.id.tv_boy_gril, R.id.tv_birthday_date, R.id.tv_validity_date})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_save) {
            // Checks run in order, name, then ID number, then phone, and only the first empty
            // field is reported.
            if (TextUtils.isEmpty(etName.getText().toString())) {
                ToastUtils.showShort("姓名不能为空！");
            } else if (TextUtils.isEmpty(etID.getText().toString())) {
                ToastUtils.showShort("身份证不能为空！");
            } else if (TextUtils.isEmpty(etTel.getText().toString())) {
                ToastUtils.showShort("手机号不能为空！");
            } else {
                // The same passengerId test as in initView decides between update and add.
                if (passengerId != null) {
                    updateData();
                } else {
                    addSucceed();
                }
            }
        } else if (view.getId() == R.id.tv_type) {
            // The dialog is built once and then reused. It captures airTicketIdentityBean at
            // creation, which is why onIdentity discards the old dialog.
            if (airTicketNewIdentityDialog == null) {
                airTicketNewIdentityDialog = new AirTicketNewIdentityDialog(this, airTicketIdentityBean);
                airTicketNewIdentityDialog.setListener(new AirTicketNewIdentityDialog.OnItemSelectedListener() {
                    @Override
                    public void onSelect(AirTicketIdentityBean.DataBean dataBean) {
                        Log.i("jdoe", "onSelect: " + dataBean.getValue());
                        tvType.setText(dataBean.getValue());
                        // key is replaced by the selected type even if that type matches none of
                        // the branches below.
                        key = dataBean.getKey();
                        airTicketNewIdentityDialog.dismiss();
                        if (key == 1) {
                            groupBirthday.setVisibility(View.GONE);
                            groupGuoji.setVisibility(View.GONE);
                            groupSex.setVisibility(View.GONE);
                            groupValidity.setVisibility(View.GONE);
                        } else if (key == 2) {
                            groupBirthday.setVisibility(View.VISIBLE);
                            groupGuoji.setVisibility(View.VISIBLE);
                            groupSex.setVisibility(View.VISIBLE);
                            groupValidity.setVisibility(View.VISIBLE);
                        } else if (key == 3) {
                            groupBirthday.setVisibility(View.VISIBLE);
                            groupSex.setVisibility(View.VISIBLE);
                            groupGuoji.setVisibility(View.GONE);
                            groupValidity.setVisibility(View.VISIBLE);
                        } else if (key == 4) {
                            groupBirthday.setVisibility(View.VISIBLE);
                            groupSex.setVisibility(View.VISIBLE);
                            groupGuoji.setVisibility(View.GONE);
                            groupValidity.setVisibility(View.VISIBLE);
                        } else if (key == 5) {
                            groupBirthday.setVisibility(View.VISIBLE);
                            groupSex.setVisibility(View.VISIBLE);
                            groupGuoji.setVisibility(View.GONE);
                            groupValidity.setVisibility(View.VISIBLE);
                        } else if (key == 9) {
                            groupBirthday.setVisibility(View.VISIBLE);
                            groupSex.setVisibility(View.VISIBLE);
                            groupGuoji.setVisibility(View.GONE);
                            groupValidity.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            // Runs on every tap whether the dialog was just built or reused.
            airTicketNewIdentityDialog.show();

        } else if (view.getId() == R.id.tv_delete) {
            deleteData();
        } else if (view.getId() == R.id.tv_boy_gril) {
            selecterSex();
        } else if (view.getId() == R.id.tv_birthday_date) {
            selecterBirthday();
        } else if (view.getId() == R.id.tv_validity_date) {
            selecterValidity();
        }
    }

    private void selecterValidity() {
        // Only year, month and day columns are enabled, and the picker opens on the current date,
        // not on the date already shown.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvValidityDate.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build();

        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    private void selecterSex() {
        // Created once and reused. The listener keeps sexType and the label in step.
        if (airTicketSelecterDialog == null) {
            airTicketSelecterDialog = new AirTicketSelecterDialog(this);
            airTicketSelecterDialog.setListener(new AirTicketSelecterDialog.OnItemSelectedListener() {
                @Override
                public void onSelect(String str) {
                    tvBoyGril.setText(str);
                    Log.i("sex", "onSelect: " + str);
                    // Besides the edit mode setup, sexType changes only here. "女" gives 0 and anything else gives 1.
                    if (tvBoyGril.getText().toString().equals("女")) {
                        sexType = 0;
                    } else {
                        sexType = 1;
                    }
                }
            });
        }
        airTicketSelecterDialog.show();
    }

    private void selecterBirthday() {
        // Same year-month-day picker as the validity one, but it writes the birthday field. It
        // also opens on today.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvBirthdayDate.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build();

        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats with zero padding, so a month of 3 and a day of 7 appear as "03" and "07". A new
        // formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void deleteData() {
        // The delete request carries only the passenger id.
        map.put("id", passengerId);
        mPresenter.getDeletePassager(map);
    }

    private void updateData() {
        map.put("id", passengerId);
        // The member id comes from the stored user, not from the "mid" intent extra read in
        // initView.
        map.put("mid", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
        // Sends the key currently selected, which may differ from the cardType the screen was
        // opened with.
        map.put("cardType", key);
        map.put("truename", etName.getText().toString());
        map.put("cardNumber", etID.getText().toString());
        map.put("mobile", etTel.getText().toString());
        // pinyin, birthday and validity are put as the TextView's CharSequence, not converted with
        // toString.
        map.put("pinyin", tvPinyin.getText());
        // sexType holds the passenger's stored sex unless the sex dialog has been used on this screen.
        map.put("sex", sexType);
        map.put("birthday", tvBirthdayDate.getText());
        map.put("card_validity", tvValidityDate.getText());
        mPresenter.getUpdatePassager(map);
    }

    private void addSucceed() {
        map.put("mid", SPUtils.getUser(AppAir.getInstance().getApplicationContext()).getMemberId());
        map.put("cardType", key);
        map.put("truename", etName.getText().toString());
        map.put("cardNumber", etID.getText().toString());
        map.put("mobile", etTel.getText().toString());
        map.put("pinyin", tvPinyin.getText());
        // When the shown type text is exactly "身份证", sex, birthday and validity are left out of
        // the add request.
        if (!tvType.getText().equals("身份证")) {
            map.put("sex", sexType);
            map.put("birthday", tvBirthdayDate.getText());
            map.put("card_validity", tvValidityDate.getText());
        }
        mPresenter.getAddTrainPassager(map);
        // The log line prints the whole request map, including name, ID number and phone.
        Log.i("map", "addSucceed: 00" + map);
    }

    @Override
    protected void onDestroy() {
        // The identity dialog is released before EventBus unregisters and before super.onDestroy
        // runs.
        if (airTicketNewIdentityDialog != null) {
            airTicketNewIdentityDialog.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are shown as a short toast, and the screen stays open.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(AirTicketAddPassagerBean data) {
        // Only code 200 counts as success. The caller gets RESULT_OK with an empty intent and the
        // screen closes; any other code shows the server message and keeps the form.
        if (data.getCode() == 200) {
            ToastUtils.showShort("添加成功");
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void onUpdate(AirTicketUpdatePassagerBean data) {
        // Same handling as onSuccess, for the update request.
        if (data.getCode() == 200) {
            ToastUtils.showShort("更改成功");
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void onIdentity(AirTicketIdentityBean data) {
        // The bean kept here is the one passed to the identity dialog when it is next created.
        if (airTicketNewIdentityDialog != null) {
            // The old dialog is dismissed, destroyed and dropped, so the next tap on the type
            // field builds a new dialog.
            airTicketNewIdentityDialog.dismiss();
            airTicketNewIdentityDialog.onDestroy();
            airTicketNewIdentityDialog = null;
        }
        airTicketIdentityBean = new AirTicketIdentityBean();
        airTicketIdentityBean = data;
    }

    @Override
    public void onDelete(AirTicketDeletePassageBean data) {
        // On code 200 the passenger is removed; the screen reports RESULT_OK and closes. Otherwise
        // the server message is shown.
        if (data.getCode() == 200) {
            ToastUtils.showShort("删除成功");
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }
}
