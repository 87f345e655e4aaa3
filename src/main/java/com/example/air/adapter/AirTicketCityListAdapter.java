/*
 * Binds each alphabet section of the city picker: a header plus a nested four-column grid of city
 * chips, with spacing scaled by screen density. A new AirTicketCityAllListAdapter is created for
 * each bound section. Taps on a chip travel from the inner adapter's child-click listener to this
 * adapter's OnItemSelectedListener. That listener receives the chip index, the city name, the
 * section position and the tapped view. setListener must be called before any chip is tapped.
 */
package com.example.air.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.activity.CityActivity;
import com.example.air.bean.AirTicketCityListBean;
import com.example.air.utils.utils.SpacingItemDecoration;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketCityListAdapter extends BaseQuickAdapter<AirTicketCityListBean.DataBean.CityListBean, BaseViewHolder> {
    private Activity activity;
    private int cityIndex;
    private OnItemSelectedListener listener;

    public AirTicketCityListAdapter(CityActivity activity, List<AirTicketCityListBean.DataBean.CityListBean> list) {
        super(R.layout.item_airticket_citylist);
        this.activity = activity;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketCityListBean.DataBean.CityListBean item) {

        helper.setText(R.id.tv_cityheader, item.getHeader());

        RecyclerView rlCitylist = helper.itemView.findViewById(R.id.rl_citylist);

        AirTicketCityAllListAdapter airTicketCityAllListAdapter = new AirTicketCityAllListAdapter(item.getChildren());
        // A new GridLayoutManager with four columns is set on every bind, so a recycled nested
        // list always lays out as a four-wide grid.
        rlCitylist.setLayoutManager(new GridLayoutManager(activity, 4));

        rlCitylist.setAdapter(airTicketCityAllListAdapter);
        airTicketCityAllListAdapter.setNewData(item.getChildren());
       // 设置分割线
        float DENSITY = this.activity.getResources().getDisplayMetrics().density;
        // The spacing values are given in dp and converted to pixels. On a density of 2.0, this
        // gives 12 px wide and 14 px high gaps, and zero for dividerHeight2.
        int dividerWidth1 = (int) (6 * DENSITY);
        int dividerHeight1 = (int) (7 * DENSITY);
        int dividerHeight2 = (int) (0 * DENSITY);
        SpacingItemDecoration spacing2 = new SpacingItemDecoration(4, dividerWidth1, dividerHeight1, 0,0, dividerHeight1, dividerHeight2, dividerWidth1, dividerHeight2);
        spacing2.setOneSide(true);
        // RecyclerView keeps its decorations across rebinds, so the decoration is added only when
        // none is present. Without this check, each rebind would stack another copy and widen the
        // gaps.
        if (rlCitylist.getItemDecorationCount()<=0){
            rlCitylist.addItemDecoration(spacing2);
        }

        // The section position is read at bind time and captured by the click listener below,
        // which then reports it as pos.
        int adapterPosition = helper.getAdapterPosition();
        airTicketCityAllListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                cityIndex = position;
                String city = item.getChildren().get(position).getCity();
                // cityIndex records the index of the last tapped chip within its section. If no
                // listener has been set, this call throws a NullPointerException.
                listener.onSelecter(cityIndex,city,adapterPosition,view);
            }
        });
    }

    /**
     * Receives the chip index within the section, the city name, the section's adapter position
     * and the tapped view.
     */
    public interface OnItemSelectedListener {
        public void onSelecter(int cityIndex,String city, int pos,View view);
    }
}
