/*
 * Fetches one page of articles. requestArticleList packs its four arguments into a map and sends
 * it through the getArticleList service call. The stream then passes through the shared scheduler
 * transformer and the view's bindToLife transformer, and a LoadingSubscribe tied to the view's
 * state view receives the outcome. A parsed ArticleBean goes to getRealArticleList, and failure
 * text goes to codeError.
 */
package com.brivitia.university.ui.presenter;

import android.util.ArrayMap;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.brivitia.university.net.RetrofitService;
import com.brivitia.university.ui.bean.ArticleBean;
import com.brivitia.university.ui.contract.ArticleListContract;

import java.util.Map;

public class ArticleListPresenter extends BasePresenter<ArticleListContract.View> implements ArticleListContract.Presenter {

    @Override
    public void requestArticleList(String typeId,String page,String pageSize,String mid) {
        // Arguments are stored exactly as passed, without parsing or validation, so the server
        // receives page and pageSize as strings.
        Map<String,Object>articleMap = new ArrayMap<>();
        articleMap.put("typeId",typeId);
        articleMap.put("page",page);
        articleMap.put("pageSize",pageSize);
        articleMap.put("mid",mid);
        RetrofitManager.create(RetrofitService.class).getArticleList(articleMap).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<ArticleBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(ArticleBean resultData) {
                        mView.getRealArticleList(resultData);
                    }

                    @Override
                    public void onFailure(String errorString) {
                        mView.codeError(errorString);
                    }
                });

    }
}
