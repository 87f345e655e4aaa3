/*
 * Fetches the city list as a raw response body, parses it with fastjson, and hands the view either
 * a list of city names or the server's msg. Both the success and error handlers dismiss the
 * loading indicator before reporting.
 */
package com.JallaVan.zhiding365.ui.homehotel.presenter;

import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.homehotel.contract.CityContract;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部城市：app/areas/getAllCity 的 data 是城市列表，每项的 cityName 即城市名
 */
public class CityPresenter extends BasePresenter<CityContract.View> implements CityContract.Presenter {

    @Override
    public void getCityList() {
        mView.showLoading();
        RetrofitManager.create(RetrofitService.class)
                .getRequest()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(body -> {
                    mView.hideLoading();
                    // body.string() consumes the response body, which can be read only once, so
                    // the parsed JSONObject is the only copy used afterwards.
                    JSONObject json = JSON.parseObject(body.string());
                    // getIntValue gives 0 for a missing code, so a reply without a code goes down
                    // the error path.
                    if (json.getIntValue("code") != 200) {
                        mView.codeError(json.getString("msg"));
                        return;
                    }
                    List<String> cities = new ArrayList<>();
                    JSONArray data = json.getJSONArray("data");
                    // The null check in the loop condition turns a missing data array into an
                    // empty list, so the view still gets showCityList. An item without cityName
                    // adds a null entry.
                    for (int i = 0; data != null && i < data.size(); i++) {
                        cities.add(data.getJSONObject(i).getString("cityName"));
                    }
                    mView.showCityList(cities);
                }, e -> {
                    mView.hideLoading();
                    // getMessage can be null for some exceptions, so the view may receive null
                    // here.
                    mView.codeError(e.getMessage());
                });
    }
}
