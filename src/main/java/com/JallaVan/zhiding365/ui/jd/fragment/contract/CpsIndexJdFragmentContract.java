/*
 * Declares the MVP pair for an index fragment. The presenter offers three requests: home data by
 * client and brand, a paged list by category, and a search driven by a free-form string map. The
 * view has one success callback per result type (a goods list, an index bean, a comment bean) plus
 * a shared onError.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.contract;

import com.example.baselib.base.BaseContract;
import com.example.bean.CpsJdGoodsBean;
import com.brivitia.jd.model.CpsIndexJdBean;
import com.brivitia.jd.model.JdHomeComBean;

import java.util.HashMap;
import java.util.List;

public class CpsIndexJdFragmentContract {



    public interface Presenter extends BaseContract.BasePresenter<View> {
        //京东首页新
        void requestHome(int client,String brand);
        //加载列表
        void request(String category_id , int page,int client,String brand_code);
        //搜索京东商品
        void requestJdComment(HashMap<String ,String> map);
    }

    public interface View extends BaseContract.BaseView{
        void onResponse(List<CpsJdGoodsBean> goodsBeanList);
        void onResponses(CpsIndexJdBean cpsIndexJdBean);
        void onResponJdComment(JdHomeComBean jdHome);
        void onError(String msg);
    }
}
