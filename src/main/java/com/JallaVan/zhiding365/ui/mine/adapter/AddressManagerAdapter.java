/*
 * Binds each saved delivery address to a list row. The address line is built from province, city,
 * zone and street text, and the receiver name and mobile are shown beside it. A marker view
 * appears only for the default address. Edit and delete taps go to listeners that the host
 * registers through the setters, and each call passes the row's current adapter position.
 */
package com.JallaVan.zhiding365.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressManageBean.DataBean, BaseViewHolder> {

    /**
     * Each listener stays null until its setter is called, and taps are ignored while it is null.
     */
    private OnDelectClickListener onDelectClickListener;
    private OnEditClickListener onEditClickListener;
    private OnCheckBoxClick onCheckBoxClick;
    private int index = -1;

    public AddressManagerAdapter(List<AddressManageBean.DataBean> data) {
        super(R.layout.item_address_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressManageBean.DataBean item) {

        TextView address_tv = helper.getView(R.id.address_tv);
        // The four parts are joined with no separator, so the shown text is exactly province +
        // city + zone + street.
        address_tv.setText(item.getProviceName() + item.getCityName() + item.getZoneName() + item.getAddress());
        TextView nicknameTv = helper.getView(R.id.nickname_tv);
        TextView phoneTv = helper.getView(R.id.phone_tv);
        phoneTv.setText(item.getMobile());
        nicknameTv.setText(item.getReceiverName());
        TextView checkBox = helper.getView(R.id.checkbox);
        TextView editTv = helper.getView(R.id.edit_tv);
        // Only isDefault == 1 shows the marker. Any other value hides it. The else branch matters
        // because a recycled row would otherwise keep the previous item's visibility.
        if (item.getIsDefault() == 1) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditClickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // stays correct after rows above are inserted or removed. It can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onEditClickListener.onEditClick(helper.getAdapterPosition());
                }
            }
        });
        TextView delectTv = helper.getView(R.id.delete_tv);
        delectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelectClickListener != null) {
                    onDelectClickListener.onDelectClick(helper.getAdapterPosition());
                }
            }
        });

    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public void setOnDelectClickListener(OnDelectClickListener onDelectClickListener) {
        this.onDelectClickListener = onDelectClickListener;
    }

    public void setOnCheckBoxClick(OnCheckBoxClick onCheckBoxClick) {
        this.onCheckBoxClick = onCheckBoxClick;
    }

    /**
     * Implementations receive the adapter position of the tapped row.
     */
    public interface OnEditClickListener
    {
        void onEditClick(int pos);
    }

    public interface OnDelectClickListener
    {
        void onDelectClick(int pos);
    }

    public interface OnCheckBoxClick{
        void onCheckClick(int pos);
    }
}
