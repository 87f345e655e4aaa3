/*
 * Renders ButtonsBean options from item_speci as rows with one chosen entry, tracked in a static
 * lastPressIndex of its own, separate from SpeciAdapter's. Data arrives through replaceAll, which
 * also resets the choice to row 0, and changetShowDelImage sets how many leading rows are visible.
 * onBindViewHolder binds each OneViewHolder and then shows or collapses it. Tapping a row sets the
 * choice, calls onItemCheckeds on the listener and refreshes all rows, while getChannelId hands
 * back the chosen entry's sku list.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodInfoBean.DocsBean.SaleListBean.ButtonsBean;

import java.util.ArrayList;
import java.util.List;

public class SpeciTowAdapter extends RecyclerView.Adapter<SpeciTowAdapter.BaseViewHolder> {
    private ArrayList<ButtonsBean> dataList = new ArrayList<ButtonsBean>();
    Context context;

    public SpeciTowAdapter(Context context) {
        this.context = context;
    }

    public void replaceAll(ArrayList<ButtonsBean> list) {
        dataList.clear();
        // After any reload, including one with a null or empty list, the first row counts as
        // chosen.
        lastPressIndex = 0;
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    private boolean isShow;
    int mPostion;

    /**
     * Only rows whose position is below mPostion are shown, and only while isShow is true.
     * Example: (true, 2) with four entries keeps rows 0 and 1 and collapses 2 and 3. Before the
     * first call, isShow is false and all rows are collapsed.
     */
    public void changetShowDelImage(boolean isShow, int mPostion) {
        this.isShow = isShow;
        this.mPostion = mPostion;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // getItemViewType always returns SIMPLE, so the OneViewHolder branch is the one taken.
        switch (viewType) {
            case SIMPLE:
                return new OneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speci, parent, false));
            default:
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position));
        if (isShow && position < mPostion) {
            holder.setVisibility(true);
        } else {
            holder.setVisibility(false);
        }
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnCheckedChangedListener {
        void onItemCheckeds(int position);
    }

    // 点击监听
    public OnCheckedChangedListener listener;

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }


    /**
     * Needs at least one entry, since it indexes dataList with lastPressIndex, which is 0 after a
     * reload.
     */
    public List<String> getChannelId() {
        return dataList.get(lastPressIndex).getSkuList();
    }

    private static final int SIMPLE = 1001;

    @Override
    public int getItemViewType(int position) {
        return SIMPLE;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        void setData(ButtonsBean newsBean) {

        }

        /**
         * 设置是否显示
         */
        public void setVisibility(boolean visibility) {
            // Zeroing the size as well as setting GONE keeps a hidden row from taking space.
            // Making it visible puts back wrap-content height and full width.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visibility) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }

    /**
     * Static, so every SpeciTowAdapter instance shares this one value, and a reload or tap in any
     * of them moves it.
     */
    public static int lastPressIndex = 0;

    private class OneViewHolder extends BaseViewHolder {
        private TextView tvName;
        private LinearLayout llsel;

        public OneViewHolder(final View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv);
            llsel = itemView.findViewById(R.id.llsel);
            itemView.setSelected(true);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int getPosition = getAdapterPosition();

                    // The net effect is that the tapped position always becomes the choice. For
                    // example, tapping row 1 while 1 is chosen goes to -1 and straight back to 1.
                    if (lastPressIndex == getPosition) {
                        lastPressIndex = -1;
                    } else {
                        lastPressIndex = getPosition;
                    }
                    if (lastPressIndex == -1) {
                        lastPressIndex = getPosition;
                    }


                    // Called without a null check, so a listener must be registered before the
                    // first tap.
                    listener.onItemCheckeds(lastPressIndex);


                    notifyDataSetChanged();


                }
            });
        }

        @Override
        void setData(ButtonsBean newsBean) {
            if (newsBean == null) {
                return;
            }
            tvName.setText("" + newsBean.getText());
            if (getAdapterPosition() == lastPressIndex) {
                llsel.setSelected(true);
            } else {
                llsel.setSelected(false);
            }

        }
    }

}
