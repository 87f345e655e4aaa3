/*
 * Screen where a user enters an invite code, previews the inviter, confirms, and then continues to
 * SettingPhonePwdActivity, or, when opened with from set to "replace", asks the presenter to
 * replace the member's inviter. Each text edit sends a lookup through InvitePresenter, and the
 * answer comes back in onResponseGetInvitePersonInfo or onError, which toggle the bind and skip
 * buttons. mRequestedCode holds the latest code so that late answers for older codes are dropped.
 * isPass marks a skip lookup whose success navigates at once instead of showing a preview. A
 * "LOGIN" EventBus message closes the screen.
 */
package com.JallaVan.zhiding365.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.login.bean.InviteBean;
import com.JallaVan.zhiding365.ui.login.contract.InviteContract;
import com.JallaVan.zhiding365.ui.login.presenter.InvitePresenter;
import com.example.baselib.utils.utils.GlideUtils;
import com.JallaVan.zhiding365.utils.MeasureUtils;
import com.JallaVan.zhiding365.widget.CircleImageView3;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.SPUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/login/invitecode")
public class InviteActivity extends BaseMVPActivity<InvitePresenter> implements InviteContract.View {

    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.iv_icon)
    CircleImageView3 iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    @BindView(R.id.linear_pass)
    LinearLayout linear_pass;
    /**
     * Set only by the skip action and cleared on the next accepted response or error; while true,
     * a successful lookup navigates straight on instead of showing the inviter.
     */
    private boolean isPass=false;
    /**
     * Last accepted lookup result; the bind button and the replace request read it, and onError
     * does not clear it.
     */
    private InviteBean mInviteBean;
    /** Code of the most recent lookup; responses for any other code are ignored. */
    private String mRequestedCode;
    /**
     * Filled from the Intent extras by ARouter.inject in initView; null when the caller did not
     * supply them.
     */
    @Autowired
    public String type;
    @Autowired
    public String phone;
    @Autowired
    public String openid;
    @Autowired
    public String unionid;
    /**
     * Only the value "replace" changes behaviour: skip then returns to the withdraw flow, and
     * confirming replaces the inviter instead of opening the password screen.
     */
    @Autowired
    String from;
    private DialogUtils dialogUtils;

    @Override
    protected void initInjector() {
        mPresenter = new InvitePresenter();
        // This registration is balanced by the unregister in onDestroy; without it onEventReceive
        // never fires.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Message msg) {
        switch (msg.getMessage()) {
            // Another screen announcing a completed login closes this one; every other message is
            // ignored.
            case "LOGIN":
                this.finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView() {
        setStatusBarHeight();
        initListener();
        // Injection runs last here, so type, phone and the other route fields are still null
        // before this point.
        ARouter.getInstance().inject(this);
    }
    private void setStatusBarHeight(){
        // The cast requires paddingView to sit in a RelativeLayout; its height is set to the
        // status bar height so the content below starts under the status bar.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) paddingView.getLayoutParams();
        layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height= MeasureUtils.getStatusBarHeight(this);
        paddingView.setLayoutParams(layoutParams);
    }
    private void initListener() {
        etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit starts a lookup, so typing "abc" sends three requests, for
                // "a", "ab" and "abc"; mRequestedCode keeps only "abc", so the response check
                // drops the first two.
                if(etInviteCode.getText().length()>0){
                    tv_hint.setVisibility(View.VISIBLE);
                    mRequestedCode = etInviteCode.getText().toString();
                    mPresenter.getInvitePersonInfo(mRequestedCode);
                }else {
                    // Clearing the field sends no request and leaves the previous inviter and
                    // button state as they were.
                    tv_hint.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    @OnClick({R.id.tv_bind,R.id.linear_back,R.id.linear_pass})
    public void onClick( View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                if(mInviteBean != null){
                    showDialog(mInviteBean);
                }
                break;
            case R.id.linear_back:
                finish();
                break;
            case R.id.linear_pass:
                // With from set to anything other than "replace", the skip button does nothing.
                if(from != null){
                    if(from.equals("replace")){
                        EventBus.getDefault().post(new Message("WithdrawPage"));
                        finish();
                    }
                }else {
                    // Skipping falls back to the default invite code
                    linear_pass.setClickable(false);
                    isPass = true;
                    mRequestedCode = "107632001";
                    mPresenter.getInvitePersonInfo(mRequestedCode);
                }

                break;
            default:
                break;
        }
    }
    @Override
    public void onResponseGetInvitePersonInfo(InviteBean inviteBean) {
        // Drops answers for codes other than the latest request, compared without case, so "AB12"
        // still matches "ab12"; before any request mRequestedCode is null and every answer is
        // accepted.
        if (mRequestedCode != null && !mRequestedCode.equalsIgnoreCase(inviteBean.getInviteCode())) {
            return;
        }
        mInviteBean = inviteBean;
        tv_bind.setClickable(true);
        linear_pass.setClickable(true);
        mStateView.showContent();
        // A skip lookup goes straight to the password screen with the looked-up code; a typed
        // lookup instead shows the inviter and turns the bind button red.
        if(isPass) {
            isPass = false;
            Intent intent = new Intent(InviteActivity.this, SettingPhonePwdActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("invite_code", inviteBean.getInviteCode());
            // register and to_register pass only the phone, wx also passes openid and unionid, and
            // any other type sends just type and invite_code.
            if (type.equals("register")||type.equals("to_register")) {
                intent.putExtra("phone", phone);
            } else if (type.equals("wx")) {
                intent.putExtra("phone", phone);
                intent.putExtra("openid", openid);
                intent.putExtra("unionid", unionid);
            }
            startActivity(intent);
        }else {
            tv_bind.setBackgroundResource(R.drawable.bg_login_bt_red_20);
            tv_bind.setTextColor(getResources().getColor(R.color.white));
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(inviteBean.getNickName());
            GlideUtils.loadImg(InviteActivity.this,inviteBean.getHeadImgUrl(),iv_icon);
        }
    }
    @Override
    public void onRePlace(String msg) {
        // Called by the presenter after the replace request; it closes the confirmation dialog,
        // shows the message and closes the screen.
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
        ToastUtils.showLong(msg);
        finish();
    }
    private void showDialog(InviteBean inviteBean){
        // A new DialogUtils is created on each bind tap and replaces the field, so onRePlace and
        // onDestroy dismiss only the latest one.
        dialogUtils = new DialogUtils(this,true);
        dialogUtils.loading2(R.layout.layout_invite, new DialogView.DialogViewListener() {
            @Override
            public void onView(View dialogView) {
                ImageView ivIcon = dialogView.findViewById(R.id.iv_icon);
                TextView tvName = dialogView.findViewById(R.id.tv_name);
                TextView tvContent = dialogView.findViewById(R.id.tv_content);
                TextView tvNo = dialogView.findViewById(R.id.tv_no);
                TextView tvOk = dialogView.findViewById(R.id.tv_ok);
                tvName.setText(inviteBean.getNickName());
                tvContent.setText("请确定您的邀请人为“"+inviteBean.getNickName()+"”");
                GlideUtils.loadImg(InviteActivity.this,inviteBean.getHeadImgUrl(),ivIcon);
                tvNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogUtils.dismiss();
                        tv_bind.setClickable(true);
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tv_bind.setClickable(true);
                        if(from !=null){
                            // In replace mode the request uses mInviteBean as it is at tap time,
                            // with the member id from SPUtils; the dialog stays open until
                            // onRePlace dismisses it.
                            if(from.equals("replace") && mInviteBean != null){
                                Map<String, Object> params = new ArrayMap<>();
                                params.put("memberId", SPUtils.getUserId());
                                params.put("appType", "2");
                                params.put("inviteNum", mInviteBean.getInviteCode());
                                mPresenter.toRePlaceInvite(params);
                            }
                        }else {
                            // Outside replace mode the dialog is left open while the password
                            // screen starts, with the same extras rule as the skip path.
                            Intent intent = new Intent(InviteActivity.this, SettingPhonePwdActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("invite_code", inviteBean.getInviteCode());
                            if (type.equals("register") || type.equals("to_register")) {
                                intent.putExtra("phone", phone);
                            } else if (type.equals("wx")) {
                                intent.putExtra("phone", phone);
                                intent.putExtra("openid", openid);
                                intent.putExtra("unionid", unionid);
                            }
                            startActivity(intent);
                        }

                    }
                });
            }
        });
        dialogUtils.showLoading2();
    }
    @Override
    public void onError(String errorMsg) {
        ToastUtil.show(InviteActivity.this, errorMsg);
        // Clearing isPass means the next successful lookup shows a preview rather than navigating;
        // the bind button stays grey and disabled until a later lookup succeeds.
        isPass = false;
        tv_name.setVisibility(View.INVISIBLE);
        linear_pass.setClickable(true);
        tv_bind.setBackgroundResource(R.drawable.bg_login_bt_gray_20);
        tv_bind.setTextColor(getResources().getColor(R.color.base_black_0_8));
        tv_bind.setClickable(false);
        mStateView.showContent();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with result 200 fills in the returned code, and setText fires the
        // TextWatcher, which starts a lookup for that code.
        if(requestCode==100){
            if(resultCode==200){
                if(data!=null){
                    String invite_code=data.getStringExtra("invite_code");
                    etInviteCode.setText(invite_code);
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving the activity window, and the
        // unregister pairs with the register in initInjector.
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }
}
