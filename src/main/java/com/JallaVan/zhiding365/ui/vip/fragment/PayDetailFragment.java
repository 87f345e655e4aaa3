/*
 * Shows a bottom-sheet payment dialog with an item description and an amount, and two panels: a
 * pay-detail panel and a pay-method chooser, swapped with slide animations. Picking a method
 * stores "zfb" or "wx" in type, which the host reads through getType(). On confirm it posts a
 * PayMessageEvent whose text depends on the tag given to show(), then dismisses. The tag is read
 * in onCreateDialog and used on confirm, so the dialog must be shown with a tag.
 */
package com.JallaVan.zhiding365.ui.vip.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.PayMessageEvent;
import com.example.baselib.utils.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class PayDetailFragment extends DialogFragment {
    private Button btnPay;
    private EditText gridPasswordView;
    /**
     * Defaults to "zfb", so getType() returns it if the user confirms without opening the chooser.
     */
    String type = "zfb";
    private ImageView imageCloseOne, imageCloseTwo, imageCloseThree;
    private LinearLayout linPass;
    private LinearLayout LinPayWay;
    private ListView lv;
    private RelativeLayout rePayDetail;
    private RelativeLayout rePayWay;
    private RelativeLayout reBalance;
    private TextView zfbTv, payType, tvMoney, tvXX;
    /**
     * Kept from the constructor and copied into tv_xx and tv_duesmoney once, by initView.
     */
    private String xinx, money;
    /**
     * Holds the tag passed to show(). The confirm handler calls equals on it, so it must not be
     * null.
     */
    String fargmentType;

    public PayDetailFragment(String xinx, String money) {
        this.xinx = xinx;
        this.money = money;
    }

    /**
     * Returns the last method picked, "zfb" or "wx". The host calls this while handling the event
     * that confirm posts.
     */
    public String getType() {

        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds its own Dialog with the layout set directly. initView must run after
        // setContentView so that findViewById can find the views.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_pay_detail);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);  //修改动画样式
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;  //改成Bottom,底部显示
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplies before dividing in integer math, so a 1920 px display gives 1920*3/5 = 1152
        // px.
        params.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 3 / 5;
        dialogWindow.setAttributes(params);
        initView(dialog);
        // The tag decides which event confirm posts. "buyvip", "supvip" and "exvip" are the only
        // tags that post one.
        fargmentType = getTag();

        if (getDialog() != null) {

            // Returns false in every case, so the key event always continues to the dialog's
            // default handling.
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                            if (!TextUtils.isEmpty(gridPasswordView.getText().toString().trim())) {
                                if ("123456".equals(gridPasswordView.getText().toString().trim())) {

                                }
                            }
                        }
                    }
                    return false;
                }
            });
        }
        return dialog;


    }


    /**
     * One listener serves all seven clickable views. Its four animations are loaded fresh on each
     * click.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Animation zhongHiddenAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_to_left);
            Animation zhongShowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_to_left);
            Animation zhongHiddenAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_to_right);
            Animation zhongShowanim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_to_left_in);
            switch (v.getId()) {
                // Slides the detail panel out and the method chooser in. Both visibility changes
                // run right after startAnimation, so the animations play on the changing views.
                case R.id.re_pay_way:
                    rePayDetail.startAnimation(zhongHiddenAnim);
                    rePayDetail.setVisibility(View.GONE);
                    LinPayWay.startAnimation(zhongShowAnim);
                    LinPayWay.setVisibility(View.VISIBLE);
                    break;
                // Returns to the detail panel and records "zfb" as the method.
                case R.id.zfb:
                    rePayDetail.startAnimation(zhongShowanim2);
                    rePayDetail.setVisibility(View.VISIBLE);
                    LinPayWay.startAnimation(zhongHiddenAnim2);
                    LinPayWay.setVisibility(View.GONE);
                    payType.setText("支付宝");
                    type = "zfb";
                    break;
                // Despite its id, this row selects "wx" and updates the pay_type label to match.
                case R.id.re_balance:
                    rePayDetail.startAnimation(zhongShowanim2);
                    rePayDetail.setVisibility(View.VISIBLE);
                    LinPayWay.startAnimation(zhongHiddenAnim2);
                    LinPayWay.setVisibility(View.GONE);
                    payType.setText("微信");
                    type = "wx";
                    break;
                // EventBus delivers MAIN-mode events at once when they are posted on the main
                // thread. The subscriber can therefore still read getType() from this instance
                // before the dismiss below. Any other tag skips the post but still shows the toast
                // and dismisses.
                case R.id.btn_confirm_pay:
                    if (fargmentType.equals("buyvip")) {
                        EventBus.getDefault().post(new PayMessageEvent("buyvipzhifu"));
                    } else if (fargmentType.equals("supvip")) {
                        EventBus.getDefault().post(new PayMessageEvent("supvipzhifu"));
                    } else if (fargmentType.equals("exvip")) {
                        EventBus.getDefault().post(new PayMessageEvent("exvipzhifu"));
                    }

                    ToastUtils.show(getContext(), "正在支付...");
                    getDialog().dismiss();
                    break;
                // All three close icons only dismiss, and none of them changes type.
                case R.id.close_one:
                    getDialog().dismiss();
                    break;
                case R.id.close_two:
                    getDialog().dismiss();
                    break;
                case R.id.close_three:
                    getDialog().dismiss();
                    break;
            }
        }
    };

    /**
     * Looks up the views in the dialog's content and attaches the shared listener to seven of
     * them. The amount and description go into their text views here, and only here.
     */
    private void initView(Dialog dialog) {
        rePayWay = dialog.findViewById(R.id.re_pay_way);
        rePayDetail = dialog.findViewById(R.id.re_pay_detail);
        LinPayWay = dialog.findViewById(R.id.lin_pay_way);
        lv = dialog.findViewById(R.id.lv_bank);
        reBalance = dialog.findViewById(R.id.re_balance);
        btnPay = dialog.findViewById(R.id.btn_confirm_pay);
        zfbTv = dialog.findViewById(R.id.zfb);
        payType = dialog.findViewById(R.id.pay_type);
        tvMoney = dialog.findViewById(R.id.tv_duesmoney);
        tvXX = dialog.findViewById(R.id.tv_xx);
        gridPasswordView = dialog.findViewById(R.id.pass_view);
        linPass = dialog.findViewById(R.id.lin_pass);
        imageCloseOne = dialog.findViewById(R.id.close_one);
        imageCloseTwo = dialog.findViewById(R.id.close_two);
        imageCloseThree = dialog.findViewById(R.id.close_three);
        rePayWay.setOnClickListener(listener);
        reBalance.setOnClickListener(listener);
        btnPay.setOnClickListener(listener);
        imageCloseOne.setOnClickListener(listener);
        imageCloseTwo.setOnClickListener(listener);
        imageCloseThree.setOnClickListener(listener);
        zfbTv.setOnClickListener(listener);
        tvXX.setText(xinx);
        tvMoney.setText(money);
    }


    public void setPay(String type, String message) {
    }
}
