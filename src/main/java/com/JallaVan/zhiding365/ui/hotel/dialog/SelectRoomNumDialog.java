/*
 * A bottom-anchored, full-width room-count picker. Minus and plus buttons step roomsnumber within
 * 1 to 999 and copy it into both count text views. The close text dismisses the dialog and reports
 * the count text to the listener. close_layout dismisses it without reporting.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;

/**
 * 房间筛选
 */
public class SelectRoomNumDialog extends Dialog {
    @BindView(R.id.room_number_dia_tv)
    TextView roomNumberDiaTv;
    @BindView(R.id.close_dl_tv)
    TextView closeDlTv;
    @BindView(R.id.room_number_tv)
    TextView roomNumberTv;
    private Activity activity;
    /**
     * The text views keep their layout text until a button first writes this value into them.
     */
    private int roomsnumber = 1;

    public SelectRoomNumDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }

    /**
     * Uses the default dialog theme and leaves activity null.
     */
    public SelectRoomNumDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_number);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        // The window becomes as wide as the display in pixels, anchored at the bottom.
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.close_dl_tv, R.id.less_rooms_img, R.id.plus_rooms_img, R.id.room_number_dia_tv, R.id.close_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_dl_tv:
                dismiss();
                // The listener gets roomNumberDiaTv's text rather than roomsnumber, and the call
                // is skipped when no listener was set.
                if (onSelectNumberClickListener != null)
                    onSelectNumberClickListener.selectNumberClick(roomNumberDiaTv.getText().toString());
                break;
            case R.id.less_rooms_img:
                // At 1, the minus button leaves the count at 1 but still rewrites both labels.
                if (roomsnumber > 1) {
                    roomsnumber = roomsnumber - 1;
                }
                roomNumberDiaTv.setText(Integer.toString(roomsnumber));
                roomNumberTv.setText(Integer.toString(roomsnumber));
                break;
            case R.id.plus_rooms_img:

                // At 999, the plus button stops; from 998, one tap gives 999.
                if (roomsnumber < 999) {
                    roomsnumber = roomsnumber + 1;
                }
                roomNumberDiaTv.setText(Integer.toString(roomsnumber));
                roomNumberTv.setText(Integer.toString(roomsnumber));
                break;
            case R.id.close_layout:
                dismiss();
                break;
        }
    }

    /**
     * Optional; set it through setOnSelectNumberClickListener before the close text is tapped.
     */
    private OnSelectNumberClickListener onSelectNumberClickListener;

    public void setOnSelectNumberClickListener(OnSelectNumberClickListener onSelectNumberClickListener) {
        this.onSelectNumberClickListener = onSelectNumberClickListener;
    }

    public interface OnSelectNumberClickListener {
        void selectNumberClick(String number);
    }
}
