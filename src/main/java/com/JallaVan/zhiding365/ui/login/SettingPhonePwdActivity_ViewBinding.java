/*
 * Binds SettingPhonePwdActivity's annotated view fields to views in its layout and sends clicks on
 * the back, show/hide and finish views to its single onClick. The constructor looks up each view
 * by id and fails if one is missing or has the wrong type. It keeps the three clickable views so
 * unbind can later remove their listeners. unbind clears every view field and listener and may run
 * only once.
 */
package com.JallaVan.zhiding365.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class SettingPhonePwdActivity_ViewBinding implements Unbinder {
    private SettingPhonePwdActivity target;

    private View viewLinearBack;
    private View viewLinearPwdShowHide;
    private View viewTvSettingPwdFinish;

    public SettingPhonePwdActivity_ViewBinding(SettingPhonePwdActivity target) {
        // Uses the window's decor view as the root for the search, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingPhonePwdActivity_ViewBinding(final SettingPhonePwdActivity target, View source) {
        this.target = target;

        target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
        View view;
        view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
        target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
        viewLinearBack = view;
        // Each listener forwards to target.onClick, which picks the action from the view id.
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, which keeps a double tap from sending the finish request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.tvShowHide = Utils.findRequiredViewAsType(source, R.id.tv_show_hide, "field 'tvShowHide'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_pwd_show_hide, "field 'linearPwdShowHide' and method 'onClick'");
        target.linearPwdShowHide = Utils.castView(view, R.id.linear_pwd_show_hide, "field 'linearPwdShowHide'", LinearLayout.class);
        viewLinearPwdShowHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_pwd_finish, "field 'tvSettingPwdFinish' and method 'onClick'");
        target.tvSettingPwdFinish = Utils.castView(view, R.id.tv_setting_pwd_finish, "field 'tvSettingPwdFinish'", TextView.class);
        viewTvSettingPwdFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_title and tv_privacy are bound without listeners, so no extra reference to them is
        // kept.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);

    }

    @Override
    public void unbind() {
        SettingPhonePwdActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws IllegalStateException
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paddingView = null;
        target.linearBack = null;
        target.etPwd = null;
        target.tvShowHide = null;
        target.linearPwdShowHide = null;
        target.tvSettingPwdFinish = null;
        target.tv_title = null;
        target.tv_privacy = null;

        // Removing the listeners releases the anonymous classes that hold the activity through
        // target.
        viewLinearBack.setOnClickListener(null);
        viewLinearBack = null;
        viewLinearPwdShowHide.setOnClickListener(null);
        viewLinearPwdShowHide = null;
        viewTvSettingPwdFinish.setOnClickListener(null);
        viewTvSettingPwdFinish = null;
    }
}
