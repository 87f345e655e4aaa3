/*
 * Takes the passenger list from the intent extra and uses that one list object as the adapter's
 * data, the target of the selection flags and the payload returned on save. Taps flip each bean's
 * flag in place and update the checkbox directly. Editing and adding both open
 * AirTicketAddPassagerActivity under the same request code. When that screen returns OK, this one
 * closes without setting a result.
 */
package com.example.air.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;
import com.example.air.adapter.AirTicketPassageListAdapter;
import com.example.air.bean.AirTicketPassageListBean;
import com.example.air.constant.EventConstant;
import com.example.baselib.base.BaseMVPActivity;

import java.util.ArrayList;

/**
 * All the passengers of the booking screen (it shows only the first five): a tap on a row selects
 * or deselects it, "确定" hands every passenger with its flag back as "selecter_back"; the pen
 * opens the passenger for editing and "新增乘机人" the add screen, after either of which the booking
 * screen reloads its list.
 */
public class AirTicketPassageListActivity extends BaseMVPActivity {

    /**
     * One request code serves both edit and add, so onActivityResult handles both returns the same
     * way.
     */
    private static final int EDIT = 300;

    /**
     * Shared by the adapter and the save button, so a flag set on a row is the flag that is
     * returned.
     */
    private ArrayList<AirTicketPassageListBean.DataBean.ListBean> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_passage_list;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        // Missing extra gives null; an empty list keeps the adapter and the save result non-null.
        dataList = getIntent().getParcelableArrayListExtra(EventConstant.DATA_LIST);
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AirTicketPassageListAdapter adapter = new AirTicketPassageListAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The flag is flipped on the bean itself, so the list handed back on save already
                // carries it without any copy.
                AirTicketPassageListBean.DataBean.ListBean item = dataList.get(position);
                item.setSelecter(!item.isSelecter());
                // The view is the tapped child, and findViewById matches it or a descendant. If no
                // checkbox is found, the flag still changes but the row shows it only after it is
                // rebound.
                CheckBox checkBox = view.findViewById(R.id.cb_selscter);
                if (checkBox != null) {
                    checkBox.setChecked(item.isSelecter());
                }
            }
        });
        adapter.setListener(new AirTicketPassageListAdapter.OnItemSelectedListener() {
            @Override
            public void onWrite(AirTicketPassageListBean.DataBean.ListBean item) {
                // The row's fields go out as named extras. The same screen opened with no extras
                // (the add button) starts empty.
                Intent intent = new Intent(AirTicketPassageListActivity.this, AirTicketAddPassagerActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("cardType", item.getIdType());
                intent.putExtra("truename", item.getName());
                intent.putExtra("cardNumber", item.getIdCard());
                intent.putExtra("mobile", item.getPhone());
                intent.putExtra("pinyin", item.getJianpin());
                intent.putExtra("sex", item.getSex());
                intent.putExtra("birthday", item.getBirthday());
                intent.putExtra("cardTypeText", item.getIdTypeText());
                startActivityForResult(intent, EDIT);
            }
        });
        findViewById(R.id.tv_add_passenger).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request code as editing, so a completed add also closes this screen.
                startActivityForResult(new Intent(AirTicketPassageListActivity.this, AirTicketAddPassagerActivity.class), EDIT);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED, so any flags
                // toggled here are discarded.
                finish();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Every passenger goes back, ticked or not; the isSelecter flag on each one marks
                // the choice, not membership in the list.
                intent.putParcelableArrayListExtra("selecter_back", dataList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // an edited or added passenger: back to the booking screen, which reloads the list
        if (requestCode == EDIT && resultCode == RESULT_OK) {
            // No result is set before finishing, so the caller gets RESULT_CANCELED and the flags
            // toggled here are not returned.
            finish();
        }
    }
}
