/*
 * Serves one-shot location requests through the shared LocationUtils client and reports the
 * outcome to a LocationCallBack. nativeLocation builds a listener and hands it to
 * LocationUtils.requestLocation. On the first result the listener unregisters itself, saves
 * coordinates, city and address through SPUtils, then calls the callback.
 */
package com.JallaVan.zhiding365.service.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.SPUtils;
import com.brivarel.router.callback.LocationCallBack;

/**
 * TODO : 定位实现
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/locationService")
public class LocationServiceImpl implements ILocationService {
    Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }
    /**
     * 原生定位
     */
    @Override
    public void nativeLocation(final LocationCallBack locationCallBack) {
        final AMapLocationListener listener=new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Unregisters before anything else, so the shared client drops this one-shot
                // listener whatever the result is.
                LocationUtils.instance().unRegistListener(this);
                // A null location also arrives here when LocationUtils has no client, and it takes
                // the failure path, as does any nonzero error code.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // Coordinates are stored twice: through the dedicated SPUtils setters and
                        // as string params under the keys lat and lon.
                        SPUtils.setLat(aMapLocation.getLatitude() + "");
                        SPUtils.setLon(aMapLocation.getLongitude() + "");
                        SPUtils.putParam(LibApp.getInstance(), "lat", "" + String.valueOf(aMapLocation.getLatitude()));
                        SPUtils.putParam(LibApp.getInstance(), "lon", "" + String.valueOf(aMapLocation.getLongitude()));
                        SPUtils.setCityName(aMapLocation.getCity().replace("市", ""));
                        SPUtils.setAddress(aMapLocation.getAddress());
                        // Both callback overloads fire, longitude first; the second also carries
                        // the city with every 市 removed, plus the address.
                        locationCallBack.locationSuccess("" + aMapLocation.getLongitude(), "" + aMapLocation.getLatitude());
                        locationCallBack.locationSuccess("" + aMapLocation.getLongitude(), "" + aMapLocation.getLatitude(), aMapLocation.getCity().replace("市", ""), aMapLocation.getAddress());
                    } else {
                        locationCallBack.locationFail();
                    }
                } else {
                    locationCallBack.locationFail();
                }
            }
        };
        LocationUtils.instance().requestLocation(listener);
    }
}
