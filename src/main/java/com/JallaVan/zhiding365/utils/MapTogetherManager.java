/*
 * Hides map markers that would crowd each other on screen. Each marker's position is projected to
 * screen pixels with the map's current projection. It stays visible only if no marker already kept
 * lies within 40 dp of it on both axes. Markers earlier in the map's iteration order win.
 */
package com.JallaVan.zhiding365.utils;

import android.content.Context;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 地图标记聚合：屏幕上离得太近的价格标记只显示第一个
 */
public class MapTogetherManager {

    private final AMap aMap;
    private final int distance;

    private MapTogetherManager(Context context, AMap aMap) {
        this.aMap = aMap;
        this.distance = AbScreenUtils.dp2px(context, 40);
    }

    public static MapTogetherManager getInstance(Context context, AMap aMap) {
        return new MapTogetherManager(context, aMap);
    }

    public void onMapLoadedUpdateMarker(Map<String, Marker> markers) {
        List<Point> shown = new ArrayList<>();
        for (Marker marker : markers.values()) {
            Point point = aMap.getProjection().toScreenLocation(marker.getPosition());
            boolean near = false;
            for (Point p : shown) {
                // The test is a square box, not a circle. For example, with distance 120 px,
                // markers 100 px apart across and 130 px apart down both stay visible.
                if (Math.abs(p.x - point.x) < distance && Math.abs(p.y - point.y) < distance) {
                    near = true;
                    break;
                }
            }
            marker.setVisible(!near);
            if (!near) {
                shown.add(point);
            }
        }
    }
}
