/*
 * Opens RN routes for university items through RnRouterManager, serializing a fastjson object as
 * the route's parameter string. goYlUniversity sends a category's typeId and name to trainingList.
 * goYlUniversityDetail sends a URL, a title and the aid to trainingCourseCellDetail.
 */
package com.brivitia.university.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.meltalor.module.RnRouterManager;
import com.brivitia.university.ui.bean.UniversityBean;
import com.brivitia.university.ui.bean.UniversityListBean;

public class UniversityRnClick {

    public static  void goYlUniversity(Context mContext, UniversityBean.IconBean goodsBean){

        int typeId=goodsBean.getTypeId();
        //RN跳转参数
        JSONObject params=new JSONObject();
        params.put("classifyID",typeId);
        params.put("name",goodsBean.getName());
        //跳转界面
        RnRouterManager.jumpToRnWithParams(mContext,"trainingList",params.toJSONString());
    }

    public static void goYlUniversityDetail(Context mContext, UniversityListBean.ArticleListBean.ListBean goodsBean){
        JSONObject params=new JSONObject();
        // Jump "1" with a non-empty video path uses the video path as webURL. Every other case,
        // including an empty video path, uses getWebUrl. getJump() must not be null, because
        // equals is called on it.
        if(goodsBean.getJump().equals("1") && !TextUtils.isEmpty(goodsBean.getVideoPath())){
            params.put("webURL",goodsBean.getVideoPath());
            if(!TextUtils.isEmpty(goodsBean.getTitle())){
                params.put("name",goodsBean.getTitle());
            }else{
                // A null or empty title falls back to this fixed label in both branches.
                params.put("name","详情");
            }
            params.put("aid",goodsBean.getAid());
            RnRouterManager.jumpToRnWithParams(mContext,"trainingCourseCellDetail",params.toJSONString());
        }else{
            params.put("webURL",goodsBean.getWebUrl());
            if(!TextUtils.isEmpty(goodsBean.getTitle())){
                params.put("name",goodsBean.getTitle());
            }else{
                params.put("name","详情");
            }
            params.put("aid",goodsBean.getAid());
            RnRouterManager.jumpToRnWithParams(mContext,"trainingCourseCellDetail",params.toJSONString());
        }
    }


}
