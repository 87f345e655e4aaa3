/*
 * A dialog anchored to the bottom of the screen that walks the user through four levels of address
 * choice: province, city, district and town. One shared list and adapter serve every level, and
 * the type field says which level is shown. The host supplies each level's entries through
 * setProviceList, setCityList, setAreaList and setTownList. Tapping an entry stores its id and
 * name, shows the name in a header tab and asks the host, through a listener, to load the next
 * level; tapping a header tab asks the host to reload that level. The picks go to onSelectClick
 * when a town is chosen, when the town list comes back empty, and on each province or city load;
 * dismissing the dialog resets the tabs.
 */
package com.JallaVan.zhiding365.ui.lineexchange.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.ui.mine.adapter.SelectAddressAdapter;
import com.JallaVan.zhiding365.utils.AbScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog loads no lists itself; each level's entries arrive only through the set*List methods,
 * which the host normally calls in answer to the loader listeners.
 */
public class SelectCityDialog extends Dialog {

    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.district_tv)
    TextView districtTv;
    @BindView(R.id.town_tv)
    TextView townTv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list shared with the adapter. The set*List methods clear and refill it in place, and
     * item clicks index into it by position, so it must always match what the adapter shows.
     */
    private List<AddressBean.DataBean> datas = new ArrayList<>();
    private SelectAddressAdapter adapter;
    /**
     * Current level of the list: 1 province, 2 city, 3 district, 4 town. The set*List methods set
     * it and the item click handler reads it; it starts at 0, where an item click matches no case
     * and changes nothing.
     */
    private int type;

    /**
     * Ids are kept as strings built from the bean id, so an id of 12 becomes "12". They stay null
     * until picked, and picking a province clears the city and zone values.
     */
    private String proviceId;
    private String cityId;
    private String zoneId;
    private String townId;
    private String proviceName;
    private String cityName;
    private String zoneName;
    private String townName;

    /**
     * Host callbacks; each is optional and is checked for null before every use.
     */
    private OnSelectClick onSelectClick;
    private OnGetProviceListListener onGetProviceListListener;
    private OnGetCityListListener onGetCityListListener;
    private OnGetAreaListListener onGetAreaListListener;
    private OnGetTownListListener onGetTownListListener;

    public SelectCityDialog(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_address);
        ButterKnife.bind(this);

        Window window = getWindow();
        // Anchors the window to the bottom at full screen width and 500dp height, with a
        // background rounded at the top.
        window.setGravity(Gravity.BOTTOM);
        //根据屏幕大小动态设置
        window.setLayout(AbScreenUtils.getScreenWidth(getContext()), AbScreenUtils.dp2px(getContext(),500));
        window.setBackgroundDrawableResource(R.drawable.bg_corner12_half_top_white);
        // initView uses the views bound by ButterKnife.bind, so it must run after that call.
        initView();
    }

    /**
     * Attaches the adapter to datas and installs the item click handler and the dismiss reset.
     * onCreate must have run before any set*List call, because those methods use adapter.
     */
    private void initView() {
        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        //创建并设置Adapter
        adapter = new SelectAddressAdapter(datas);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes datas directly, which works because the adapter was built
                // on this same list and is refreshed with it.
                AddressBean.DataBean bean = datas.get(position);
                switch (type) {
                    // Province picked: a new province makes any earlier city and zone invalid, so
                    // those are cleared and their tabs hidden before the host is asked for this
                    // province's cities. The city tab takes the selected colour ahead of the city
                    // list arriving.
                    case 1:
                        proviceId = bean.getId() + "";
                        proviceName = bean.getName();
                        cityId = null;
                        cityName = null;
                        zoneId = null;
                        zoneName = null;
                        cityTv.setVisibility(View.GONE);
                        districtTv.setVisibility(View.GONE);
                        townTv.setVisibility(View.GONE);
                        provinceTv.setVisibility(View.VISIBLE);
                        provinceTv.setText(proviceName);
                        if (onGetCityListListener != null) {
                            onGetCityListListener.onGetCityList(proviceId, proviceName);
                        }
                        provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                        districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));

                        break;
                    // City picked: store and show it, then ask for its districts, passing the
                    // province and city names along with the city id.
                    case 2:
                        cityId = bean.getId() + "";
                        cityName = bean.getName();
                        cityTv.setText(cityName);
                        cityTv.setVisibility(View.VISIBLE);
                        if (onGetAreaListListener != null) {
                            onGetAreaListListener.onGetAreaList(cityId, proviceName, cityName);
                        }
                        districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                        cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        break;
                    // District picked: store it and ask the host for its towns by zone id. The
                    // host's call to setTownList then either shows the towns or, if the list is
                    // empty, ends the selection.
                    case 3:
                        zoneId = bean.getId() + "";
                        zoneName = bean.getName();
                        districtTv.setText(zoneName);
                        districtTv.setVisibility(View.VISIBLE);
                        districtTv.setText(zoneName);
                        if (onGetTownListListener != null) {
                            onGetTownListListener.onGetTownList(zoneId);
                        }
                        selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                        townTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                        districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        break;
                    // Town picked: this is the last level, so all eight values go to onSelectClick
                    // and the dialog closes, which also fires the tab reset in the dismiss
                    // listener.
                    case 4:
                        townId = bean.getId() + "";
                        townName = bean.getName();
                        townTv.setText(townName);
                        townTv.setVisibility(View.VISIBLE);
                        selectTv.setVisibility(View.GONE);

                        if (onSelectClick != null) {
                            onSelectClick.select(proviceName, proviceId, cityName, cityId, zoneName, zoneId, townName, townId);
                        }
                        dismiss();
                        break;
                }

            }
        });

        // Hides all four tabs and shows the select prompt again, so the next showing starts with a
        // clean header; the stored ids and names are left as they are.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                provinceTv.setVisibility(View.GONE);
                cityTv.setVisibility(View.GONE);
                districtTv.setVisibility(View.GONE);
                townTv.setVisibility(View.GONE);
                selectTv.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Loads the top level and switches the list to province mode. When selectData holds a saved
     * address, all four tabs show its names with the province tab highlighted, and the select
     * prompt stays visible only if that address has no town name. The stored ids and names are not
     * taken from selectData.
     */
    public void setProviceList(List<AddressBean.DataBean> datas, AddressManageBean.DataBean selectData) {
        this.datas.clear();

        this.datas.addAll(datas);
        // Passes the same list object the adapter was built on, so the adapter and datas remain
        // one list.
        adapter.setNewData(this.datas);
        type = 1;
        selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
        if (selectData != null) {
            provinceTv.setVisibility(View.VISIBLE);
            cityTv.setVisibility(View.VISIBLE);
            provinceTv.setVisibility(View.VISIBLE);
            districtTv.setVisibility(View.VISIBLE);
            townTv.setVisibility(View.VISIBLE);
            provinceTv.setText(selectData.getProviceName());
            cityTv.setText(selectData.getCityName());
            districtTv.setText(selectData.getZoneName());
            townTv.setText(selectData.getTownName());

            provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
            cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
            districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
            townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
            selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));

            if (TextUtils.isEmpty(selectData.getTownName())){
                selectTv.setVisibility(View.VISIBLE);
            }else {
                selectTv.setVisibility(View.INVISIBLE);
            }
        }
        // Reports the stored province, city and zone with a blank town name and town id "0";
        // before any pick, these are all null.
        if (onSelectClick != null) {
            onSelectClick.select(proviceName, proviceId, cityName, cityId, zoneName, zoneId, "", "0");
        }
    }

    /**
     * Switches the list to city mode and, as setProviceList does, reports the current picks with a
     * blank town and town id "0".
     */
    public void setCityList(List<AddressBean.DataBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        adapter.setNewData(this.datas);
        type = 2;
        if (onSelectClick != null) {
            onSelectClick.select(proviceName, proviceId, cityName, cityId, zoneName, zoneId, "", "0");
        }
    }

    /**
     * Switches the list to district mode; unlike the province and city loads, it reports nothing
     * to onSelectClick.
     */
    public void setAreaList(List<AddressBean.DataBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        adapter.setNewData(this.datas);
        type = 3;
    }

    /**
     * A non-empty list switches to town mode. An empty list means the chosen district has no
     * towns, so the selection ends: the current picks go out with townName "" and townId "0", and
     * the dialog closes.
     */
    public void setTownList(List<AddressBean.DataBean> datas) {
        if (datas.size() > 0) {
            this.datas.clear();
            this.datas.addAll(datas);
            adapter.setNewData(this.datas);
            type = 4;
        } else {
            if (onSelectClick != null) {
                onSelectClick.select(proviceName, proviceId, cityName, cityId, zoneName, zoneId, "", "0");
            }
            dismiss();
        }
    }

    /**
     * Each header tab asks the host to reload its own level, using the stored id of the level
     * above (the province tab needs none), and highlights itself. The list contents and type
     * change only when the host calls the matching set*List method. The close area only dismisses;
     * a tap on the select prompt matches no case and does nothing.
     */
    @OnClick({R.id.province_tv, R.id.city_tv, R.id.district_tv, R.id.town_tv, R.id.select_tv,R.id.rl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.province_tv:
                if (onGetProviceListListener != null) {
                    onGetProviceListListener.onGetProvice();
                }
                provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                break;
            case R.id.city_tv:
                // Passes the stored province id, which is null if no province has been picked in
                // this dialog.
                if (onGetCityListListener != null) {
                    onGetCityListListener.onGetCityList(proviceId, proviceName);
                }
                provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                break;
            case R.id.district_tv:
                if (onGetAreaListListener != null) {
                    onGetAreaListListener.onGetAreaList(cityId, proviceName, cityName);
                }
                provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                break;
            case R.id.town_tv:
                if (onGetTownListListener != null) {
                    onGetTownListListener.onGetTownList(zoneId);
                }
                provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                townTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                break;
            case R.id.rl_close:
                dismiss();
                break;

        }
    }

    /**
     * Listeners can be set before or after the dialog is shown, since each is read only at the
     * moment it is needed.
     */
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

    public void setOnGetTownListListener(OnGetTownListListener onGetTownListListener) {
        this.onGetTownListListener = onGetTownListListener;
    }

    /**
     * Receives names and ids in province, city, zone, town order, each name before its id. Ids are
     * the string form of the bean ids, or "0" paired with an empty town name when no town was
     * picked.
     */
    public interface OnSelectClick {
        void select(String proviceName, String proviceId, String cityName, String cityId, String zoneName, String zoneId, String townName, String townId);
    }

    public interface OnGetProviceListListener {
        void onGetProvice();
    }

    public interface OnGetCityListListener {
        void onGetCityList(String proviceId, String proviceName);
    }

    public interface OnGetAreaListListener {
        void onGetAreaList(String cityId, String proviceName, String cityName);
    }

    /**
     * Called with the zone id of the district just picked or currently stored.
     */
    public interface OnGetTownListListener {
        void onGetTownList(String zoneIds);
    }
}
