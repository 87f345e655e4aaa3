/*
 * Edits the user's real name. The current name arrives in the intent under NAME and fills the
 * input. The confirm tap trims the input and rejects an empty or unchanged value with a toast
 * before passing the new name to EditNamePresenter. The back arrow closes the screen.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.mine.contract.EditNameContract;
import com.JallaVan.zhiding365.ui.mine.presenter.EditNamePresenter;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;

/**
 * 类描述: 个人信息 --- 编辑真实姓名 类
 */
public class EditNameActivity extends BaseMVPActivity<EditNamePresenter> implements EditNameContract.View {

    /**
     * Intent extra key that callers must set to the current name before starting this screen.
     */
    public static final String NAME = "name";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    private String name;
    private String newName;

    @Override
    protected void initInjector() {
        mPresenter = new EditNamePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("修改姓名");
        Intent intent = getIntent();
        // Kept so that editName can reject a value equal to the starting name.
        name = intent.getStringExtra(NAME);
        editText.setText(name);
    }

    @OnClick({R.id.sure_tv, R.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left:
                finish();
                break;
            case R.id.sure_tv:
                editName();
                break;
        }
    }

    private void editName() {
        // Trimming means that input made only of spaces counts as empty, and that "Tom " counts as
        // unchanged from "Tom".
        newName = editText.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.show(this, "请输入姓名");
            return;
        }
        // Comparison is exact and case-sensitive, so a change in letter case alone is accepted as
        // a new name.
        if (name.equals(newName)) {
            ToastUtils.show(this, "请输入新的姓名");
            return;
        }
        // Only a non-empty name that differs from the starting one reaches the presenter.
        mPresenter.editName(newName);
    }

}
