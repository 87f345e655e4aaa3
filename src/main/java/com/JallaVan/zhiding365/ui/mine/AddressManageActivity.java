/*
 * Lists the user's saved addresses and lets the user add, edit, delete or pick one.
 * AddressManagePresenter loads the list in initView and again in onRestart, so returning from
 * AddAddressActivity refreshes the list. Results arrive through getAddressManageList, which
 * replaces datas and rebinds the adapter. Edit and the title bar action both open
 * AddAddressActivity; edit passes the row under ADDRESS_MANAGE. In picking mode, tapping a row
 * posts it on EventBus and closes the screen.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.ui.mine.adapter.AddressManagerAdapter;
import com.JallaVan.zhiding365.ui.mine.bean.AddresEvent;
import com.JallaVan.zhiding365.ui.mine.contract.AddressManageContract;
import com.JallaVan.zhiding365.ui.mine.presenter.AddressManagePresenter;
import com.example.baselib.utils.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/address/addressManage")
public class AddressManageActivity extends BaseTitleMVPActivity<AddressManagePresenter> implements AddressManageContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private AddressManagerAdapter adapter;
    private List<AddressManageBean.DataBean> datas = new ArrayList<>();
    /**
     * Sets the picking mode from the intent: "1" posts the raw bean, "-1" disables picking, and
     * any other value posts an AddresEvent.
     */
    private String chooseAddress;

    @Override
    protected void initInjector() {
        chooseAddress = getIntent().getStringExtra("chooseAddress");
        mPresenter = new AddressManagePresenter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getAddressList();
    }

    @Override
    protected void initView() {
        // Sets the layout that showEmpty displays when the loaded list is empty.
        mStateView.setEmptyResource(R.layout.base_no_address);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AddressManagerAdapter(datas);
        recyclerView.setAdapter(adapter);
        mPresenter.getAddressList();
        adapter.setOnDelectClickListener(new AddressManagerAdapter.OnDelectClickListener() {
            @Override
            public void onDelectClick(int position) {
                // The row's id is sent as a String. The reloaded list comes back through
                // getAddressManageList, whose isDelect flag controls the deletion toast.
                mPresenter.deleteAddress(String.valueOf(datas.get(position).getAddressId()));
            }
        });

        adapter.setOnEditClickListener(new AddressManagerAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position) {
                Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                // The cast requires the DataBean to be Serializable; otherwise the cast throws
                // before the activity starts.
                intent.putExtra(AddAddressActivity.ADDRESS_MANAGE, (Serializable) datas.get(position));
                intent.putExtra("title", "修改地址");
                startActivity(intent);
            }
        });
        adapter.setOnCheckBoxClick(new AddressManagerAdapter.OnCheckBoxClick() {
            @Override
            public void onCheckClick(int position) {
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Mode "1" posts the DataBean itself, while the other picking modes wrap the row
                // in an AddresEvent, so subscribers receive different event types.
                if (chooseAddress.equals("1")) {
                    EventBus.getDefault().post(datas.get(position));
                    finish();
                } else if (!chooseAddress.equals("-1")) {
                    EventBus.getDefault().post(new AddresEvent((AddressManageBean.DataBean) adapter.getData().get(position)));
                    finish();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("地址管理");
        titleBar.addAction(new TitleBar.TextAction("添加地址") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void getAddressManageList(List<AddressManageBean.DataBean> addressBean, boolean isDelect) {
        // A null list leaves the screen unchanged. Otherwise datas is replaced in place, which
        // keeps the adapter and the position-based delete and edit callbacks aligned with the same
        // list.
        if (addressBean != null) {
            datas.clear();
            datas.addAll(addressBean);
            adapter.setNewData(datas);
            if (isDelect) {
                ToastUtils.show(this, "删除成功");
            }
            // An empty result shows the base_no_address layout that initView set.
            if (addressBean.size() == 0) {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen directly and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void codeError(String stateCodeMsg) {
        ToastUtils.show(this, stateCodeMsg);
    }

    @Override
    public void onRefresh() {
        // A swipe only stops the spinner; no reload is requested.
        refreshLayout.setRefreshing(false);
    }
}
