package com.brivitia.mine.business.net

import com.example.baselib.base.BaseBean
import com.brivitia.mine.business.mine.bean.MineBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 *@Description: 个人中心接口
 */
interface MineApiService {


    //个人中心
    @POST("zdApp/my/indexV2")
    fun requestMine(
        @QueryMap params: Map<String, String>
    ): Observable<BaseBean<MineBean>>
}
