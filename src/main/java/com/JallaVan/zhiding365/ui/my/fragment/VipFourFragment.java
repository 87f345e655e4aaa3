/*
 * Member card header that shows the entry at index 3 of the card's member list. setData fills the
 * bound views from that entry and wires the login button to send an event to the React Native
 * side. Login state from SPUtils chooses between the level row and the login button, while the
 * background, avatar, nickname and level texts are set in both states. The views are bound by
 * VipFourFragment_ViewBinding, so setData needs the layout inflated and bound first.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.modules.MemberViewManage;
import com.JallaVan.zhiding365.ui.member.bean.MemberCardBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.utils.utils.SPUtils;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class VipFourFragment extends BaseMVPFragment {

@BindView(R.id.iv_head)
AppCompatImageView ivHead;
@BindView(R.id.tv_nickname)
TextView tvNickname;
@BindView(R.id.tv_nickvip)
TextView tvNickvip;
@BindView(R.id.iv_level_icon)
AppCompatImageView ivLevelIcon;
@BindView(R.id.tv_nickmember)
TextView tvNickmember;
@BindView(R.id.ll_level)
LinearLayout llLevel;
@BindView(R.id.login)
TextView login;
@BindView(R.id.ll_login)
LinearLayout llLogin;
@BindView(R.id.tv_nicksupervip)
TextView tvNicksupervip;
@BindView(R.id.tv_nicksupertext)
TextView tvNicksupertext;
@BindView(R.id.ll_bg)
LinearLayout llBg;

    public void setData(MemberCardBean.DataBean bean) {
        // The listener is set again on each setData call, replacing the previous one. A click
        // emits a memberPage event with a name entry through the static memberReactContext, which
        // must be set before the click.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WritableMap goods = new WritableNativeMap();
                goods.putString("name", "登录");
                MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("memberPage", goods);

            }
        });
        // Only the logged-in branch reads the level icon and title; the rest of setData runs in
        // both states.
        boolean isLogin = SPUtils.getIsLogin();
        if (isLogin) {
            llLevel.setVisibility(View.VISIBLE);
            login.setVisibility(View.GONE);
            // Index 3 is read throughout, so the member list must hold at least four entries or
            // get(3) throws.
            GlideUtils.loadImg(mActivity, bean.getMember().get(3).getIconUrl(), ivLevelIcon);
            tvNickmember.setText(bean.getMember().get(3).getCurrentLevelTitle());
            tvNickmember.setTextColor(Color.parseColor("#FFF5B4"));
        } else {
            llLevel.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
        }
        // A custom target is used because the image becomes the layout's background, not an
        // ImageView source.
        Glide.with(mActivity).load(bean.getMember().get(3).getBgImage()).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                llBg.setBackgroundDrawable(resource);
            }
        });
        // The avatar is circle-cropped and loaded with the fragment as the Glide owner, while the
        // background load above uses the activity.
        Glide.with(this).load(bean.getMember().get(3).getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        tvNickname.setTextColor(getResources().getColor(R.color.white));
        tvNickname.setText(bean.getMember().get(3).getNickName());
        tvNickvip.setTextColor(getResources().getColor(R.color.white));
        tvNickvip.setText(bean.getMember().get(3).getDesc());
        tvNicksupervip.setTextColor(Color.parseColor("#F3E8C5"));
        tvNicksupervip.setText(bean.getMember().get(3).getLevel());
        tvNicksupertext.setTextColor(Color.parseColor("#F3E8C5"));
        tvNicksupertext.setText(bean.getMember().get(3).getVipDesc());
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every id that VipFourFragment_ViewBinding looks up.
        return R.layout.item_member_topview;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View view) {

    }

}
