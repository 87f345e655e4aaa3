/*
 * Drives a channel menu in a RecyclerView. replaceAll swaps the list, and each row shows a channel
 * name; a tap marks that row selected, notifies the listener and redraws all rows. Selection lives
 * in the static lastPressIndex, so every instance shares it, and getChannelId reads the selected
 * channel's type string through it. changetShowDelImage decides which rows take any space at all.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.adapter;

import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.jd.fragment.bean.JdChannelModel;

import java.util.ArrayList;

/**
 * 京东菜单分页
 */

public class JdChannelAdapter extends RecyclerView.Adapter<JdChannelAdapter.BaseViewHolder> {

    private ArrayList<JdChannelModel> dataList = new ArrayList<>();
    /**
     * Because this is static, every adapter instance and every rebind read the same selected
     * index. replaceAll resets it to 0.
     */
    public static int lastPressIndex = 0;
    private OnCheckedChangedListener listener;
    /**
     * Together with mPostion, this decides row visibility in onBindViewHolder. Both start as false
     * and 0, so every row stays collapsed until changetShowDelImage(true, n) is called.
     */
    private boolean isShow;
    int mPostion;

    /**
     * A null or empty list leaves the adapter empty but still resets the selection to 0.
     */
    public void replaceAll(ArrayList<JdChannelModel> networkbeans) {
        dataList.clear();
        lastPressIndex = 0;
        if (networkbeans != null && networkbeans.size() > 0) {
            dataList.addAll(networkbeans);
        }
        notifyDataSetChanged();
    }

    /**
     * When show is true, only rows at positions below the given one are shown, so (true, 3) keeps
     * rows 0 to 2. When show is false, every row is collapsed.
     */
    public void changetShowDelImage(boolean show, int position) {
        isShow = show;
        this.mPostion = position;
        notifyDataSetChanged();

    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    private class OneViewHolder extends BaseViewHolder {
        private TextView tvName;
        private FrameLayout ztai;

        public OneViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            ztai = itemView.findViewById(R.id.sexnan);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Whichever branch runs, lastPressIndex ends as the tapped position. Tapping
                    // the selected row first sets -1, and the next check puts the position back,
                    // so a tap never clears the selection.
                    int postion = getAdapterPosition();
                    if (lastPressIndex == postion) {
                        lastPressIndex = -1;
                    } else {
                        lastPressIndex = postion;
                    }
                    if (lastPressIndex == -1) {
                        lastPressIndex = postion;
                    }
                    // The listener must be set before any tap, since it is called without a null
                    // check.
                    listener.onItemChecked(lastPressIndex);

                    // A full refresh is needed because the previously selected row has to lose its
                    // highlight too.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        void setData(JdChannelModel data) {
            if (data == null) return;

            tvName.setText(data.getTypeName() + "");


            // Compares the holder's adapter position, not a bind argument, with the shared
            // selection. The selected row gets a selected frame and white text; other rows get
            // gray text and an unselected frame.
            if (getAdapterPosition() == lastPressIndex) {

                ztai.setSelected(true);
                tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            } else {

                tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_3c));

                ztai.setSelected(false);
            }


        }

        private ForegroundColorSpan getThemSpan() {
            return new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.themcolor));
        }

        private ForegroundColorSpan getRedSpan() {
            return new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.redthemcolor));
        }
    }

    @Override
    public JdChannelAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OneViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_jd_reitem, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position));

        // Rows failing this test are not removed but shrunk to zero size and set GONE, so the item
        // count stays the list size.
        if (isShow == true && position < mPostion) {
            holder.setVisibility(true);
        } else {
            holder.setVisibility(false);

        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Reads the type string of the selected row. With an empty list the reset index 0 is out of
     * range, and get throws IndexOutOfBoundsException.
     */
    public String getChannelId() {
        return dataList.get(lastPressIndex).getTypeStr();
    }

    public interface OnCheckedChangedListener {
        void onItemChecked(int position);
    }

    /**
     * Base holder whose setData does nothing. OneViewHolder overrides it, and onCreateViewHolder
     * only builds that subtype.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        public void setVisibility(boolean isVisibility) {
            // Assumes the row's layout params are RecyclerView.LayoutParams, which holds for rows
            // inflated against the RecyclerView parent.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisibility) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.WRAP_CONTENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);

                // Zero width and height, in addition to GONE, keep the hidden row from leaving a
                // gap in the list.
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }

        void setData(JdChannelModel data) {

        }


    }
}
