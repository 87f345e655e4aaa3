/*
 * Shows a toolbar titled with a Chinese heading above a vertical RecyclerView that holds three
 * fixed document-type labels; the toolbar's left icon closes the screen.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.presenter.TravelPresenter;
import com.JallaVan.zhiding365.ui.mine.adapter.IDTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class IDTypeActivity extends BaseMVPActivity<TravelPresenter> {
    @BindView(R.id.tv_toolbar_title)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private IDTypeAdapter adapter;
    private List<String> datas;

    /**
     * No presenter is created here, so this screen makes no presenter calls.
     */
    @Override
    protected void initInjector() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_type;
    }

    @Override
    protected void initView() {
        titleTv.setText("证件类型");
        // The list order is the display order, so the three entries appear top to bottom exactly
        // as they are added.
        datas = new ArrayList<>();
        datas.add("身份证");
        datas.add("签证");
        datas.add("护照");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The adapter is built from datas, so the three labels must be added before this line.
        adapter = new IDTypeAdapter(datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

            }
        });
    }

    @OnClick({R.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_toolbar_left) {
            // Closing the activity returns to whichever screen opened it.
            finish();
        }
    }
}
