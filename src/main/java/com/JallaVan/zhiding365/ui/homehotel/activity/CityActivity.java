/*
 * Loads the city list through CityPresenter, keeps it in allCities and shows a filtered copy in
 * the adapter. Each edit of the search field rebuilds the shown list from allCities. The
 * current-city label and the list rows both lead to choose, which always sets the result and
 * finishes, and first posts a LocationEvent when the caller asked for one. getCityList is issued
 * at the end of initView, after the adapter exists, because showCityList writes into the adapter.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.contract.CityContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.CityPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.bean.LocationEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：列出全部城市（可按名称筛选），当前城市在最上面。选中的城市以 "city" 结果返回；
 * 首页（isHomeSearch = 1，不等结果）则收到 LocationEvent。
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/appHome/CityActivity")
public class CityActivity extends BaseMVPActivity<CityPresenter> implements CityContract.View {

    /**
     * Full list from the last response; filter reads only this list, so the shown list can shrink
     * and grow back without another request.
     */
    private final List<String> allCities = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initInjector() {
        // initView calls mPresenter.getCityList, so the presenter has to be created here.
        mPresenter = new CityPresenter();
    }

    @Override
    protected void initView() {
        TextView current = findViewById(R.id.tv_location_city);
        // Read once, so later changes to the stored city don't reach this screen while it is open.
        String cityName = SPUtils.getCityName();
        current.setText("当前城市：" + cityName);
        current.setOnClickListener(v -> {
            // A click on the label chooses a city only when a name is stored.
            if (!TextUtils.isEmpty(cityName)) {
                choose(cityName);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.city_list_grid_item_layout, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.city_list_grid_item_name_tv, item);
            }
        };
        // Reads the adapter's current data rather than allCities, so the position matches the
        // filtered rows on screen.
        adapter.setOnItemClickListener((a, view, position) -> choose(adapter.getData().get(position)));
        recyclerView.setAdapter(adapter);
        EditText search = findViewById(R.id.et_search_city);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input of only spaces filters like an empty field.
                filter(s.toString().trim());
            }
        });
        mPresenter.getCityList();
    }

    private void filter(String text) {
        List<String> shown = new ArrayList<>();
        for (String city : allCities) {
            // Substring match, and empty text matches every city. For example, with 北京, 南京 and 上海,
            // typing 京 leaves 北京 and 南京, and clearing the field restores all three.
            if (city.contains(text)) {
                shown.add(city);
            }
        }
        adapter.setNewData(shown);
    }

    private void choose(String city) {
        // The extra defaults to 0, so without it no event is posted; with 1 the event goes out and
        // the result is still set.
        if (getIntent().getIntExtra("isHomeSearch", 0) == 1) {
            LocationEvent event = new LocationEvent();
            event.setCityName(city);
            EventBus.getDefault().post(event);
        }
        setResult(RESULT_OK, new Intent().putExtra("city", city));
        finish();
    }

    @Override
    public void showCityList(List<String> cities) {
        // Clears before adding, so a second response replaces the list instead of appending to it.
        allCities.clear();
        allCities.addAll(cities);
        // A separate copy, so the adapter's list and allCities are never the same object and
        // filtering can't alter the source list.
        adapter.setNewData(new ArrayList<>(cities));
    }

    @Override
    public void codeError(String msg) {
        // Uses the application context, so the toast holds no reference to this activity.
        ToastUtils.show(getApplicationContext(), msg);
    }
}
