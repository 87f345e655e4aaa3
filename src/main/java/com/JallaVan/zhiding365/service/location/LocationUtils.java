/*
 * Wraps one AMapLocationClient set up for a single high-accuracy fix with address, plus static
 * checks of the system location providers and a shortcut to the location settings screen.
 * instance() builds the wrapper lazily and rebuilds it while the client is missing, so a failed
 * construction is tried again on the next call. Callers register a listener with requestLocation
 * and remove it with unRegistListener.
 */
package com.JallaVan.zhiding365.service.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.SPUtils;

public class LocationUtils {

    private static LocationUtils instance;

    public static final LocationUtils instance() {
        if (instance == null || instance.mLocationClient == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    private AMapLocationClient mLocationClient = null;

    private LocationUtils() {
        try {
            // the AMap location SDK starts only once the app has told it that its privacy policy
            // was shown and what the user answered (saved by the privacy dialog)
            AMapLocationClient.updatePrivacyShow(LibApp.getInstance(), true, true);
            AMapLocationClient.updatePrivacyAgree(LibApp.getInstance(), SPUtils.checkPrivacy());
            mLocationClient = new AMapLocationClient(LibApp.getInstance());
        } catch (Exception e) {
            // Any exception leaves mLocationClient null; requestLocation then answers with a null
            // location instead of starting.
            e.printStackTrace();
        }
        // Options are applied only to a built client, since initOption dereferences it.
        if (mLocationClient != null) {
            initOption();
        }
    }

    public void requestLocation(AMapLocationListener listener) {
        // Without a client the listener is called at once with null, on the caller's thread, so
        // callers get one answer either way.
        if (mLocationClient == null) {
            listener.onLocationChanged(null);
            return;
        }
        mLocationClient.setLocationListener(listener);
        // With the once-location option the client delivers a single result and then stops.
        mLocationClient.startLocation();
    }

    public void unRegistListener(AMapLocationListener listener) {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(listener);
        }
    }

    private void initOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //高精度模式（GPS和网络均开启）
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只需要一次定位数据时可选择
        option.setOnceLocation(true);
        //启用返回地址的功能
        option.setNeedAddress(true);
        //不启用模拟定位
        option.setMockEnable(false);
        //不启用缓存机制
        option.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(option);
    }

    /**
     * 判断GPS是否开启。
     *
     * @return true 表示开启
     */
    public static boolean isGpsEnabled() {

        LocationManager lm = (LocationManager) LibApp
                .getInstance().getSystemService(Context.LOCATION_SERVICE);

        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 判断定位服务是否开启。
     *
     * @return true 表示开启。
     */
    public static boolean isLocationEnabled() {

        LocationManager lm = (LocationManager) LibApp
                .getInstance().getSystemService(Context.LOCATION_SERVICE);

        // True when either the network or the GPS provider is on; isGpsEnabled checks GPS alone.
        return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * GPS设置界面。
     */
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Required because the activity is started from the application context, which has no task
        // of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LibApp.getInstance().startActivity(intent);
    }
}
