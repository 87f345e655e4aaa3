/*
 * Retrofit endpoints for the university section: the course list, the section index and the
 * article list. Each call returns an Observable wrapping the response in BaseBean. With Retrofit's
 * RxJava adapter, the request is sent only when the Observable is subscribed.
 */
package com.brivitia.university.net;

import com.example.baselib.base.BaseBean;
import com.brivitia.university.ui.bean.ArticleBean;
import com.brivitia.university.ui.bean.UniversityBean;
import com.brivitia.university.ui.bean.UniversityListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RetrofitService {
    //大学首页列表
    @POST("zdApp/university/trainingCourseList")
    Observable<BaseBean<UniversityListBean>> getUniversityNewList(@QueryMap Map<String, Object> params);


    //创大首页接口
    @POST("zdApp/university/sectionIndex")
    Observable<BaseBean<UniversityBean>> getUniversityGoods(@Body Map<String, Object> params);
    //获取资讯列表
    @POST("zdApp/university/articleList")
    Observable<BaseBean<ArticleBean>> getArticleList(@QueryMap Map<String, Object> params);

}
