/*
 * Lets the user change the nickname cached in UserInfoBean: initView fills the field with the
 * current name, the confirm button checks the trimmed input, and EditNickNamePresenter sends it.
 * When the reply carries data the presenter calls updateNickName, which writes the submitted name
 * back to the cache and closes the screen; errors arrive through codeError and are shown as a
 * toast.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.ui.mine.bean.InfoBean;
import com.JallaVan.zhiding365.ui.mine.contract.EditNickNameContract;
import com.JallaVan.zhiding365.ui.mine.presenter.EditNickNamePresenter;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;

public class EditNickNameActivity extends BaseMVPActivity<EditNickNamePresenter> implements EditNickNameContract.View {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    /**
     * Name shown when the screen opened, used to reject a submission that leaves it unchanged.
     */
    private String nickName;
    /**
     * Name captured at submit time; the success callback writes this value to the cache because
     * the reply object carries no name of its own.
     */
    private String newNickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void initInjector() {
        mPresenter = new EditNickNamePresenter();
    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("修改昵称");
        nickName = UserInfoBean.getInstance().getNickName();
        editText.setText(nickName);
    }

    @OnClick({R.id.sure_tv, R.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left:
                finish();
                break;
            case R.id.sure_tv:
                undateNickname();
                break;
        }
    }

    /**
     * 更新昵称
     */
    private void undateNickname() {
        // Trimmed, so "  Amy " becomes "Amy" and a field of only spaces counts as empty; if the
        // cached name is also "Amy", the second branch asks for a new name and nothing is sent.
        newNickname = editText.getText().toString().trim();
        if (TextUtils.isEmpty(newNickname)) ToastUtils.show(this, "请输入昵称");
        else if (nickName.equals(newNickname)) ToastUtils.show(this, "请输入新的昵称");
        else mPresenter.updateNickName(newNickname);
    }

    /**
     * 更新昵称成功
     */
    @Override
    public void updateNickName(InfoBean infoBean) {
        // A null reply, or one without data, is ignored: the cache is untouched and the screen
        // stays open.
        if (null == infoBean) return;
        if (null == infoBean.getData()) return;
        UserInfoBean.getInstance().setNickName(newNickname);
        finish();
    }

    @Override
    public void codeError(String s) {
        ToastUtils.show(this, s);
    }
}
