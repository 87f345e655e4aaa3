/*
 * Binds VipFourFragment's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each field by id with Butterknife's findRequiredViewAsType, which fails
 * with the quoted field description if a view is missing or has the wrong type. unbind may be
 * called only once.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class VipFourFragment_ViewBinding implements Unbinder {
    private VipFourFragment target;

    public VipFourFragment_ViewBinding(VipFourFragment target, View source) {
        // The target is kept so unbind can later null the same fields.
        this.target = target;

        // Lookups run in field order; the first missing id stops binding with an exception,
        // leaving later fields unset.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvNickvip = Utils.findRequiredViewAsType(source, R.id.tv_nickvip, "field 'tvNickvip'", TextView.class);
        target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'ivLevelIcon'", AppCompatImageView.class);
        target.tvNickmember = Utils.findRequiredViewAsType(source, R.id.tv_nickmember, "field 'tvNickmember'", TextView.class);
        target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.tvNicksupervip = Utils.findRequiredViewAsType(source, R.id.tv_nicksupervip, "field 'tvNicksupervip'", TextView.class);
        target.tvNicksupertext = Utils.findRequiredViewAsType(source, R.id.tv_nicksupertext, "field 'tvNicksupertext'", TextView.class);
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VipFourFragment target = this.target;
        // A second unbind finds the target already null and throws, which stops a double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the views, so setData must not run after unbind.
        target.ivHead = null;
        target.tvNickname = null;
        target.tvNickvip = null;
        target.ivLevelIcon = null;
        target.tvNickmember = null;
        target.llLevel = null;
        target.login = null;
        target.llLogin = null;
        target.tvNicksupervip = null;
        target.tvNicksupertext = null;
        target.llBg = null;
    }
}
