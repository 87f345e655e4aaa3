/*
 * A bottom dialog for picking a room count from 1 to 999 with minus and plus buttons. ButterKnife
 * binds the views and click routing in onCreate. Each tap updates the stored count and writes it
 * into two text views. The close button passes the displayed count, as text, to an optional
 * listener and then dismisses.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;

public class DialogSelectNumberRooms extends Dialog {

    @BindView(R.id.room_number_dia_tv)
    TextView roomNumberDiaTv;
    @BindView(R.id.close_dl_tv)
    TextView closeDlTv;
    @BindView(R.id.less_rooms_img)
    AppCompatImageView lessRoomsImg;
    @BindView(R.id.plus_rooms_img)
    AppCompatImageView plusRoomsImg;
    @BindView(R.id.room_number_tv)
    TextView roomNumberTv;
    /**
     * Current count; the button handlers keep it within 1 to 999.
     */
    private int roomsnumber = 1;

    private OnSelectNumberClickListener onSelectNumberClickListener;

    private Activity activity;

    /**
     * Uses the default dialog theme, and leaves the activity field null.
     */
    public DialogSelectNumberRooms(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_number);
        // Must follow setContentView, since the bindings look the views up in the window's
        // content.
        ButterKnife.bind(this);

        getWindow().setGravity(Gravity.BOTTOM);

        Display display = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full display width in pixels, so the sheet spans the screen at the bottom.
        lp.width = display.getWidth(); //设置宽度
        getWindow().setAttributes(lp);

    }

    /**
     * Applies the sheet style and keeps the activity, which nothing in this class reads.
     */
    public DialogSelectNumberRooms(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        activity = context;
    }

    @OnClick({R.id.close_dl_tv, R.id.less_rooms_img, R.id.plus_rooms_img, R.id.room_number_dia_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the count itself does nothing.
            case R.id.room_number_dia_tv:

                break;
            case R.id.close_dl_tv:
                if (onSelectNumberClickListener != null) {
                    // The listener gets the text from the dialog's count view, not the integer
                    // field. Before any tap, that is whatever the layout shows.
                    onSelectNumberClickListener.selectNumberClick(roomNumberDiaTv.getText().toString());
                }
                dismiss();
                break;
            case R.id.less_rooms_img:
                // Floor of 1. At 1, minus leaves the count unchanged but still rewrites both
                // labels.
                if (roomsnumber > 1) {
                    roomsnumber--;
                }
                // Both labels are always set together, so they show the same count.
                roomNumberDiaTv.setText(Integer.toString(roomsnumber));
                roomNumberTv.setText(Integer.toString(roomsnumber));
                break;
            case R.id.plus_rooms_img:
                // Ceiling of 999. For example, 998 goes to 999, and another tap stays at 999.
                if (roomsnumber < 999) {
                    roomsnumber++;
                }
                roomNumberDiaTv.setText(Integer.toString(roomsnumber));
                roomNumberTv.setText(Integer.toString(roomsnumber));

                break;
        }
    }

    /**
     * Receives the count as a decimal string when the dialog is closed with the close button.
     */
    public interface OnSelectNumberClickListener {
        void selectNumberClick(String roomNumber);
    }


    /**
     * With no listener set, or null, closing only dismisses.
     */
    public void setOnSelectNumberClickListener(OnSelectNumberClickListener onSelectNumberClickListener) {
        this.onSelectNumberClickListener = onSelectNumberClickListener;
    }
}
