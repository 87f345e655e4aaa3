/*
 * Shows a bottom sheet that opens a route in one of two map apps, plus a cancel button. The single
 * instance keeps the most recent dialog in bottomDialog. Each click handler works on the dialog
 * from its own call, so taps on an older sheet do not touch a newer one.
 */
package com.brivitia.hotel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.util.CommonUtils;

public class MapUtil {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static MapUtil mapUtil = new MapUtil();

    DialogView bottomDialog;

    public static MapUtil getInstance() {
        return mapUtil;
    }

    private MapUtil() {

    }

    /**
     * lat, lon and name feed the tv_baidu option, while dlat and dlon feed the tv_gaode option, so
     * a caller must supply both coordinate pairs.
     */
    public void showMapDialog(Context context, String lat, String lon, String dlat, String dlon, String name) {
        // Each call replaces the field. The click handlers act on the dialog created by this call
        // and clear the field only if it still holds that dialog.
        final DialogView dialog = bottomDialog = new DialogUtils(context).loading(R.layout.dialog_open_map);
        bottomDialog.setCancelable(true);
        bottomDialog.setOutside(true);
        bottomDialog.setGravity(Gravity.BOTTOM);
        bottomDialog.findViewById(R.id.tv_baidu).setOnClickListener(v -> {
            // If the app is not installed, a toast is shown and the sheet stays open so the other
            // option can be tried.
            if (CommonUtils.isAvilible(context.getApplicationContext(),"com.baidu.BaiduMap")) {
                dialog.dismiss();
                if (bottomDialog == dialog) bottomDialog=null;
                Intent i1 = new Intent();
                i1.setData(Uri.parse("baidumap://map/direction?" + "location=" + lat + "," + lon
                        + "&coord_type=gcj02&type=TIME" + "&src=示例&destination=" + name));
                context.startActivity(i1);
            } else {
                ToastUtils.show(context.getApplicationContext(), "您尚未安装百度地图");
            }
        });

        bottomDialog.findViewById(R.id.tv_gaode).setOnClickListener(v -> {
            if (CommonUtils.isAvilible(context.getApplicationContext(),"com.autonavi.minimap")) {
                dialog.dismiss();
                if (bottomDialog == dialog) bottomDialog=null;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setPackage("com.autonavi.minimap");
                // The source application name comes from the app_name string resource. dlat and
                // dlon are appended exactly as given.
                String uriString = "androidamap://route?sourceApplication=" + context.getApplicationContext().getString(R.string.app_name);
                uriString += "&dlat=" + dlat;
                uriString += "&dlon=" + dlon;
                uriString += "&dev=0&t=0" + "&t=0";
                intent.setData(Uri.parse(uriString));
                context.startActivity(intent);
            } else {
                ToastUtils.show(context.getApplicationContext(), "您尚未安装高德地图");
            }
        });
        bottomDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (bottomDialog == dialog) bottomDialog=null;
        });

    }
}
