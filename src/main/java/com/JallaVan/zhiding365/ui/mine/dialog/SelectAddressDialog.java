/*
 * The picked province and city are kept in four fields that pick fills in and select reads, so the
 * callback receives the latest choice at each level. type decides both what a row tap means and
 * which tab is marked, and only setList changes it. The views and the adapter are created in
 * onCreate, so the list setters must be called after the dialog has been shown.
 */
package com.JallaVan.zhiding365.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.ui.mine.adapter.SelectAddressAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that picks a province, a city and, unless setShowArea(false), an area, one list at
 * a time. It loads nothing itself: each level is asked for through the listeners and handed back
 * with setProviceList / setCityList / setAreaList. The last pick reports the whole choice through
 * OnSelectClick (an unpicked area as "" and 0) and closes the dialog.
 */
public class SelectAddressDialog extends Dialog {

    private TextView provinceTv;
    private TextView cityTv;
    private TextView districtTv;

    /** Shared with the adapter; each level clears and refills it. */
    private final List<AddressBean.DataBean> datas = new ArrayList<>();
    private SelectAddressAdapter adapter;
    /** The level the list shows: 1 province, 2 city, 3 area. */
    private int type;
    private boolean showArea = true;

    /**
     * These stay 0 and null until picked; a new province pick sets cityName to null but leaves
     * cityId unchanged.
     */
    private int proviceId;
    private int cityId;
    private String proviceName;
    private String cityName;

    private OnSelectClick onSelectClick;
    private OnGetProviceListListener onGetProviceListListener;
    private OnGetCityListListener onGetCityListListener;
    private OnGetAreaListListener onGetAreaListListener;

    public SelectAddressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_address);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (500 * getContext().getResources().getDisplayMetrics().density));
        window.setBackgroundDrawableResource(R.drawable.bg_corner12_half_top_white);

        provinceTv = findViewById(R.id.province_tv);
        cityTv = findViewById(R.id.city_tv);
        districtTv = findViewById(R.id.district_tv);
        // The town tab is hidden because this dialog has three levels.
        findViewById(R.id.town_tv).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectAddressAdapter(datas);
        recyclerView.setAdapter(adapter);
        // A row tap is read from datas, the same list the adapter shows.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> pick(datas.get(position)));

        // Tapping a tab only asks the listener for that level's list again; the list itself
        // changes when the answer comes back through a setter. A city tap before any province pick
        // passes id 0.
        provinceTv.setOnClickListener(v -> {
            if (onGetProviceListListener != null) {
                onGetProviceListListener.onGetProvice();
            }
        });
        cityTv.setOnClickListener(v -> {
            if (onGetCityListListener != null) {
                onGetCityListListener.onGetCityList(proviceId);
            }
        });
        districtTv.setOnClickListener(v -> {
            if (onGetAreaListListener != null) {
                onGetAreaListListener.onGetAreaList(cityId);
            }
        });
        findViewById(R.id.rl_close).setOnClickListener(v -> dismiss());
        showTabs();
    }

    /**
     * With type 0, before any list has arrived, a tap matches no case and does nothing.
     */
    private void pick(AddressBean.DataBean bean) {
        switch (type) {
            case 1:
                proviceId = bean.getId();
                proviceName = bean.getName();
                // Dropping the old city name hides its tab until a new city is picked.
                cityName = null;
                showTabs();
                if (onGetCityListListener != null) {
                    onGetCityListListener.onGetCityList(proviceId);
                }
                break;
            case 2:
                cityId = bean.getId();
                cityName = bean.getName();
                showTabs();
                // Without the area level, picking a city ends the choice with an empty area name
                // and id 0.
                if (!showArea) {
                    select("", 0);
                } else if (onGetAreaListListener != null) {
                    onGetAreaListListener.onGetAreaList(cityId);
                }
                break;
            case 3:
                select(bean.getName(), bean.getId());
                break;
        }
    }

    private void select(String zoneName, int zoneId) {
        if (onSelectClick != null) {
            onSelectClick.select(proviceName, proviceId, cityName, cityId, zoneName, zoneId);
        }
        // Closes the dialog even when no OnSelectClick is set.
        dismiss();
    }

    /** A tab shows each level picked so far; the one whose list is open is marked. */
    private void showTabs() {
        // A null name hides the tab and empties its text.
        provinceTv.setVisibility(proviceName == null ? View.GONE : View.VISIBLE);
        provinceTv.setText(proviceName);
        cityTv.setVisibility(cityName == null ? View.GONE : View.VISIBLE);
        cityTv.setText(cityName);
        // The area tab is always hidden, because picking an area closes the dialog at once.
        districtTv.setVisibility(View.GONE);
        int selected = getContext().getResources().getColor(R.color.tab_select_text);
        int unselected = getContext().getResources().getColor(R.color.tab_unSelect_text);
        provinceTv.setTextColor(type == 1 ? selected : unselected);
        cityTv.setTextColor(type == 2 ? selected : unselected);
        districtTv.setTextColor(type == 3 ? selected : unselected);
    }

    private void setList(List<AddressBean.DataBean> list, int level) {
        // Clearing and refilling keeps the same list object that row taps read from; a null list
        // throws from addAll.
        datas.clear();
        datas.addAll(list);
        // type changes only here, so a level takes effect only once its data has arrived.
        type = level;
        adapter.setNewData(datas);
        showTabs();
    }

    public void setProviceList(List<AddressBean.DataBean> list) {
        setList(list, 1);
    }

    public void setCityList(List<AddressBean.DataBean> list) {
        setList(list, 2);
    }

    public void setAreaList(List<AddressBean.DataBean> list) {
        setList(list, 3);
    }

    /** false: the city is the last level. */
    public void setShowArea(boolean showArea) {
        this.showArea = showArea;
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public void setOnGetProviceListListener(OnGetProviceListListener onGetProviceListListener) {
        this.onGetProviceListListener = onGetProviceListListener;
    }

    public void setOnGetCityListListener(OnGetCityListListener onGetCityListListener) {
        this.onGetCityListListener = onGetCityListListener;
    }

    public void setOnGetAreaListListener(OnGetAreaListListener onGetAreaListListener) {
        this.onGetAreaListListener = onGetAreaListListener;
    }

    public interface OnSelectClick {
        void select(String proviceName, int proviceId, String cityName, int cityId, String zoneName, int zoneId);
    }

    public interface OnGetProviceListListener {
        void onGetProvice();
    }

    public interface OnGetCityListListener {
        void onGetCityList(int proviceId);
    }

    public interface OnGetAreaListListener {
        void onGetAreaList(int cityId);
    }
}
