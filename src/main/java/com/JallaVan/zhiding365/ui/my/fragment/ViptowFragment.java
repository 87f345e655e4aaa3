/*
 * Shows the second member entry (index 1) of a member card in the shared top-view layout. A caller
 * passes the card data to setData, which sets the texts and loads the icon, background and
 * circular head image. It also chooses between the level row and a login button based on the
 * stored login flag. The view fields are filled by the matching binding class, so setData only
 * works after binding. The login button forwards a tap to the React Native side.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ViptowFragment extends BaseMVPFragment {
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

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        // Shared with the index 0 and index 2 fragments, so all three rely on the same view ids.
        return R.layout.item_member_topview;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Reads getMember().get(1) throughout, so the list needs at least two entries. A one-entry
     * list throws an IndexOutOfBoundsException at the first get(1).
     */
    public void setData(MemberCardBean.DataBean data) {
        // Set on every call, replacing any listener from a previous setData.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WritableMap params = new WritableNativeMap();
                params.putString("name", "登录");
                // Emits memberPage carrying the fixed login "name" via the static React context.
                // This throws a NullPointerException if the context has not been assigned.
                MemberViewManage.memberReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("memberPage", params);
            }
        });
        // The stored login flag decides which is visible: the level row when logged in, the login
        // button when not. The shared fields below are set in both branches.
        if (SPUtils.getIsLogin()) {
            llLevel.setVisibility(View.VISIBLE);
            login.setVisibility(View.GONE);
            GlideUtils.loadImg(mActivity, data.getMember().get(1).getIconUrl(), ivLevelIcon);
            tvNickmember.setText(data.getMember().get(1).getCurrentLevelTitle());
        } else {

            llLevel.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
        }
        // Uses a custom target so the drawable can become the LinearLayout background. This load
        // follows the activity's lifecycle.
        Glide.with(mActivity).load(data.getMember().get(1).getBgImage()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                llBg.setBackgroundDrawable(resource);
            }
        });
        // Bound to the fragment's lifecycle and circle-cropped.
        Glide.with(this).load(data.getMember().get(1).getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        tvNickname.setText(data.getMember().get(1).getNickName());
        tvNickvip.setText(data.getMember().get(1).getDesc());
        tvNicksupervip.setText(data.getMember().get(1).getLevel());
        tvNicksupertext.setText(data.getMember().get(1).getVipDesc());

    }
}
