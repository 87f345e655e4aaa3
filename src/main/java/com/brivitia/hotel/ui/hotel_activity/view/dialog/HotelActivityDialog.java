/*
 * Shows a centered popup whose text view displays the description of the HotelActivity passed in,
 * with one button that dismisses the popup.
 */
package com.brivitia.hotel.ui.hotel_activity.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotel_activity.bean.HotelActivity;

public class HotelActivityDialog extends CenterPopupView {

    /**
     * Set in the constructor and read only in onCreate, so it must be non-null by the time
     * onCreate runs or getDescription throws.
     */
    private HotelActivity hotelActivity;

    public HotelActivityDialog(Context context, HotelActivity hotelActivity) {
        super(context);
        this.hotelActivity = hotelActivity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hotel_activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView textView=findViewById(R.id.tv_info);
        textView.setText(hotelActivity.getDescription());
    }
}
