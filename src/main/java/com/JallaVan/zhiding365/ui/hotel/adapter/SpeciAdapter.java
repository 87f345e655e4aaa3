/*
 * Displays ButtonsBean options as single-choice rows from item_speci and remembers the chosen one
 * in the static lastPressIndex. replaceAll loads data and resets the choice to the first row, and
 * changetShowDelImage decides how many leading rows are visible. onBindViewHolder fills each
 * OneViewHolder and then shows or collapses it. A tap moves the choice, reports it to the listener
 * and rebinds everything, and getChannelId returns the sku list of the chosen entry.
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

public class SpeciAdapter extends RecyclerView.Adapter<SpeciAdapter.BaseViewHolder> {
    private ArrayList<ButtonsBean> dataList = new ArrayList<ButtonsBean>();
    Context context;

    public SpeciAdapter(Context context) {
        this.context = context;
    }

    public void replaceAll(ArrayList<ButtonsBean> list) {
        dataList.clear();
        // Resetting to 0 makes the first row the choice after every reload, including a reload
        // with a null or empty list.
        lastPressIndex = 0;
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    private boolean isShow;
    int mPostion;

    /**
     * Rows are visible only while isShow is true and their position is below mPostion. Example:
     * (true, 3) with five items shows rows 0 to 2 and collapses 3 and 4. With isShow false, the
     * default, every row is collapsed.
     */
    public void changetShowDelImage(boolean isShow, int mPostion) {
        this.isShow = isShow;
        this.mPostion = mPostion;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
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
        void onItemChecked(int position);
    }

    // 点击监听
    public OnCheckedChangedListener listener;

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }


    /**
     * Indexes dataList with lastPressIndex, so it needs a non-empty list; with no data, index 0 is
     * out of range.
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
            // The cast holds once the row has been laid out by the RecyclerView. Hiding zeroes
            // width and height as well as setting GONE, so the row takes no space. Showing
            // restores wrap-content height and full width.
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
     * Static, so it is shared by every SpeciAdapter instance: a reload or tap in one changes which
     * row the others mark as chosen.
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

                    // These steps always end with lastPressIndex equal to the tapped position.
                    // Tapping row 2 while 2 is chosen sets it to -1 and then back to 2, so a
                    // second tap never clears the choice.
                    if (lastPressIndex == getPosition) {
                        lastPressIndex = -1;
                    } else {
                        lastPressIndex = getPosition;
                    }
                    if (lastPressIndex == -1) {
                        lastPressIndex = getPosition;
                    }


                    // There is no null check here, so a listener must be set before any row is
                    // tapped.
                    listener.onItemChecked(lastPressIndex);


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
