/*
 * Screen for editing an email address that shows its toolbar title and handles taps on the confirm
 * text and the back arrow. Only the back arrow has any effect, closing the screen; the entered
 * text is never read.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.presenter.TravelPresenter;
import com.example.baselib.base.BaseMVPActivity;

/**
 * 类描述: 个人信息 --- 编辑邮箱 类
 */
public class EditEmailActivity extends BaseMVPActivity<TravelPresenter> {


    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_email;
    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("绑定邮箱");
    }

    @OnClick({R.id.sure_tv, R.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        // Only the back arrow has a case here, so a tap on sure_tv reaches this method and leaves
        // the switch without doing anything.
        switch (view.getId()) {
            case R.id.iv_toolbar_left:
                finish();
                break;
        }
    }

}
