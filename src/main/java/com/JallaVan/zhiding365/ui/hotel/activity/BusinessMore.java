/*
 * Builds a screen in code with no layout file: a RecyclerView listing MoreBean items parsed by
 * Gson from an Intent extra. One tap picks an item, routes it according to the business extra, and
 * closes the screen. The click lambda captures the list and both extras read in onCreate.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.ui.hotel.adapter.BusinessMoreAdapter;
import com.JallaVan.zhiding365.ui.hotel.bean.MoreBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltalor.customModule.AppManage.AppManageModule;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多商圈：列出选择页传来的全部商圈（"jsonString"），点中后与热门推荐里的点选相同：
 * business 0 回传给 RN，2 打开酒店列表，其它发 MoreBean 事件；之后关闭。
 */
public class BusinessMore extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null. It is used only in the event branch, where it is copied onto the tapped
        // item.
        String cityName = getIntent().getStringExtra("cityName");
        // Defaults to 1 when the extra is missing. Any value other than 0 or 2 falls to the last
        // branch and posts an EventBus event.
        int business = getIntent().getIntExtra("business", 1);
        // Gson returns null for a null or empty string, which is why the list falls back to empty
        // instead of failing.
        List<MoreBean> list = new Gson().fromJson(getIntent().getStringExtra("jsonString"),
                new TypeToken<List<MoreBean>>() {
                }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        // The RecyclerView itself becomes the content view, with a vertical linear layout.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BusinessMoreAdapter adapter = new BusinessMoreAdapter(this, list);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        // An effectively final copy of the list, needed because list is reassigned above and a
        // lambda can capture only effectively final locals.
        List<MoreBean> items = list;
        adapter.setOnItemClickListener((a, view, position) -> {
            // position comes from the adapter built over this same list, so get stays in range
            // while the list is not changed.
            MoreBean item = items.get(position);
            if (business == 0) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString("result", item.getTitle());
                writableMap.putString("lat", item.getLat());
                writableMap.putString("lng", item.getLng());
                // Resolves the promise held in AppManageModule's static field, with the title
                // under result and the coordinates under lat and lng.
                AppManageModule.mPromise.resolve(writableMap);
            } else if (business == 2) {
                // greenChannel makes ARouter skip its interceptors for this navigation.
                ARouter.getInstance().build("/appHome/HotelListActivity")
                        .withString("keyword", item.getTitle())
                        .withString("lat", item.getLat())
                        .withString("lng", item.getLng())
                        .greenChannel().navigation();
            } else {
                // Writes cityName onto the shared item before posting, so subscribers receive the
                // city together with the chosen area.
                item.cityName = cityName;
                EventBus.getDefault().post(item);
            }
            // finish runs after whichever branch was taken, so one tap always closes the screen.
            finish();
        });
    }
}
