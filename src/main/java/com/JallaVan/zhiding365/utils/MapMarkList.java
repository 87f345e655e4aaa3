/*
 * Turns the list entries of a HotelBean into map data, taking only entries whose item type is 1
 * and that carry a latitude and longitude. initMappo builds marker info objects, initMappos builds
 * coordinate points, and retRun finds a point's position in a list. Both lists are static and are
 * only appended to, so repeated calls add the same entries again.
 */
package com.JallaVan.zhiding365.utils;

import android.text.TextUtils;

import com.JallaVan.zhiding365.ui.homehotel.bean.DotInfo;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapMarkList {
    public static List<DotInfo> dotList=new ArrayList<>();
    public static List<LatLng> dotLists=new ArrayList<>();
    public static List<DotInfo> initMappo(HotelBean hotelBean){
        for (HotelBean.ListBean item:hotelBean.getList()) {
            if (item==null){
                continue;
            }
            // Item type is compared as text, so only a value whose string form is exactly "1"
            // passes.
            if (!TextUtils.equals(String.valueOf(item.getItemType()),"1")){
                continue;
            }
            DotInfo dotInfo=new DotInfo();
            if (TextUtils.isEmpty(item.getLat())||TextUtils.isEmpty(item.getLon())){
                continue;
            }
            // Coordinates that are non-empty but not numeric make parseDouble throw, which ends
            // the whole loop.
            dotInfo.setDotLat(Double.parseDouble(item.getLat()));
            dotInfo.setDotLon(Double.parseDouble(item.getLon()));
            dotInfo.setDotId(item.getHotelId());
            // A price of 199, for example, gives "¥199" followed by the fixed suffix.
            dotInfo.setTitle("¥"+item.getVipPrice()+"起");
            dotList.add(dotInfo);
        }
        return dotList;
    }

    public static List<LatLng> initMappos(HotelBean hotelBean){
        for (HotelBean.ListBean item:hotelBean.getList()) {
            if (item==null){
                continue;
            }
            if (!TextUtils.equals(String.valueOf(item.getItemType()),"1")){
                continue;
            }
            if (TextUtils.isEmpty(item.getLat())||TextUtils.isEmpty(item.getLon())){
                continue;
            }
            LatLng latLng=new LatLng(Double.parseDouble(item.getLat()),Double.parseDouble(item.getLon()));

            dotLists.add(latLng);
        }
        return dotLists;
    }

    public  static  int retRun(LatLng lng,List<LatLng> latLngList){
        // Returns the first index of an equal point in the list, or -1 when none matches.
        return latLngList.indexOf(lng);
    }
}
