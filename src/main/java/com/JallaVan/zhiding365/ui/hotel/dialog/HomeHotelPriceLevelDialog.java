/*
 * Bottom-sheet filter for hotel search with a single-choice price grid and a multi-choice
 * star-level grid, confirmed through a CallBack. Each grid is drawn by an inner BaseAdapter that
 * holds the same list object as HOTEL_PRICE_LIST or HOTEL_LEVEL_LIST, so those lists are cleared
 * and refilled in place rather than replaced. The price choice is written into priceSelectedValue
 * while the selected cell is drawn. The level choice lives in each item's checked flag and is
 * copied into levelsSelected on confirm. Callers read getPrice and getLevel from inside
 * CallBack.goSure, after the dialog has dismissed itself.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.StarBean;
import com.JallaVan.zhiding365.widget.ScrollWithGridView;

import java.util.ArrayList;
import java.util.List;

public class HomeHotelPriceLevelDialog extends Dialog {
    private Activity context;
    private ScrollWithGridView priceGridView,levelsGridView;
    private GridViewAdapter priceGridViewAdapter;
    private GridViewMultiAdapter levelGridViewAdapter;

    /**
     * The adapters keep references to these exact list instances, so resets must clear and refill
     * them; assigning a new list would leave the grids showing the old items.
     */
    private List<GridViewInfo> HOTEL_PRICE_LIST = new ArrayList<>();
    private List<GridViewInfo> HOTEL_LEVEL_LIST = new ArrayList<>();
    private TextView mSure, mClear;
    private ImageView mClose;
    CallBack callBack;

    /**
     * Starts as the "不限" (any) label and changes only when the price adapter draws its selected
     * cell.
     */
    private String priceSelectedValue = "不限";//选择的酒店默认价格
    /**
     * Replaced by a fresh list on each confirm, so no earlier result carries over.
     */
    private List<StarBean> levelsSelected = new ArrayList<>();//选择的酒店默认星级

    /**
     * Resets the price to "不限" with no price cell marked, and all levels to unchecked. Called from
     * onCreate, showDialog and the clear button.
     */
    private void initData() {
        priceSelectedValue = "不限";
        HOTEL_PRICE_LIST.clear();
        HOTEL_PRICE_LIST.add(new GridViewInfo(false, "不限", null));
        HOTEL_PRICE_LIST.add(new GridViewInfo(false, "¥150以下", null));
        HOTEL_PRICE_LIST.add(new GridViewInfo(false, "¥150-¥300", null));
        HOTEL_PRICE_LIST.add(new GridViewInfo(false, "¥301-¥450", null));
        HOTEL_PRICE_LIST.add(new GridViewInfo(false, "¥451-¥600", null));
        HOTEL_PRICE_LIST.add(new GridViewInfo(false, "¥601-¥1000", null));
        HOTEL_PRICE_LIST.add(new GridViewInfo(false, "¥1000以上", null));
        resetLevelData(false);
    }

    /**
     * isCheckedFirst affects only the "不限" entry, which carries an empty id. The other entries
     * carry ids "1", "3", "4" and "5", which are passed on through StarBean. Price entries have
     * null ids.
     */
    private void resetLevelData(boolean isCheckedFirst) {
        HOTEL_LEVEL_LIST.clear();
        HOTEL_LEVEL_LIST.add(new GridViewInfo(isCheckedFirst, "不限", ""));
        HOTEL_LEVEL_LIST.add(new GridViewInfo(false, "经济", "1"));
        HOTEL_LEVEL_LIST.add(new GridViewInfo(false, "三星舒适", "3"));
        HOTEL_LEVEL_LIST.add(new GridViewInfo(false, "四星高档", "4"));
        HOTEL_LEVEL_LIST.add(new GridViewInfo(false, "五星豪华", "5"));
    }

    public HomeHotelPriceLevelDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_house_price_level_home);
        // The lists must be filled before initView builds the adapters over them.
        initData();
        initConfig();
        initView();
        setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
    }

    private void initView() {
        priceGridView = findViewById(R.id.hotel_price_gridviews);
        priceGridViewAdapter = new GridViewAdapter(HOTEL_PRICE_LIST);
        priceGridView.setAdapter(priceGridViewAdapter);
        priceGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This only records the index and triggers a redraw; the label itself is picked up
                // in getView.
                priceGridViewAdapter.setSelectedPosition(position);
            }
        });

        levelsGridView = findViewById(R.id.hotel_levels_gridviews);
        levelGridViewAdapter = new GridViewMultiAdapter(HOTEL_LEVEL_LIST);
        levelsGridView.setAdapter(levelGridViewAdapter);
        levelsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a click index beyond the current list size.
                if (position < levelGridViewAdapter.getDataList().size()) {
                    GridViewInfo gridViewInfo = levelGridViewAdapter.getDataList().get(position);
                    if (gridViewInfo != null) {
                        // Example: with 经济 and 四星 checked, tapping "不限" rebuilds all five entries
                        // with only "不限" checked. Tapping it again rebuilds them with none
                        // checked.
                        if (position == 0) {//第一个
                            GridViewInfo first = levelGridViewAdapter.getDataList().get(0);
                            boolean checked = !first.isChecked();
                            resetLevelData(checked);//重置星级，只切换"不限"的选中状态
                        } else {
                            // Toggles the tapped level, then clears "不限" if it was on. So picking
                            // 三星 while "不限" is checked leaves only 三星 checked.
                            gridViewInfo.setChecked(!gridViewInfo.isChecked());

                            GridViewInfo first = levelGridViewAdapter.getDataList().get(0);
                            if (first.isChecked()) {
                                //需要还原头部的第一个
                                changeLevelFirstData(false);
                            }
                        }
                    }
                    // The multi adapter ignores selectedPosition when drawing; this call serves
                    // only to redraw the cells from their checked flags.
                    levelGridViewAdapter.setSelectedPosition(position);
                }
            }
        });

        mSure = findViewById(R.id.hotel_price_level_sure);
        mClear = findViewById(R.id.hotel_price_level_clear);
        mClose = findViewById(R.id.hotel_price_iv_close);

        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSure();
            }
        });

        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing -1 means no price cell is highlighted, so priceSelectedValue stays at
                // the "不限" that initData just set.
                initData();
                resetLevelData(false);
                priceGridViewAdapter.setSelectedPosition(-1);
                levelGridViewAdapter.setSelectedPosition(-1);
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The order matters: the checked levels are copied before the dialog dismisses and before the
     * callback runs, so the callback reads the new selection. setCallBack must have been called
     * before the sure button is pressed.
     */
    private void goSure(){
        levelsSelected.clear();
        levelsSelected = filterLevelsSelectedData();
        dismiss();
        callBack.goSure();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack{
        void goSure();
    }

    /**
     *  过滤出选中的星级，转成StarBean列表
     */
    private List<StarBean> filterLevelsSelectedData() {
        // Walks the list in grid order, so the result keeps that order. A checked "不限" becomes a
        // bean with an empty id and the title "不限".
        List<StarBean> tempList = new ArrayList<>();
        for (int i = 0; i < HOTEL_LEVEL_LIST.size(); i++) {
            GridViewInfo gridViewInfo = HOTEL_LEVEL_LIST.get(i);
            if (gridViewInfo != null && gridViewInfo.isChecked()) {
                StarBean starBean = new StarBean();
                starBean.setId(gridViewInfo.getId());
                starBean.setTitle(gridViewInfo.getContent());
                tempList.add(starBean);
            }
        }
        return tempList;
    }

    //设置头部第一个的选中状态
    private void changeLevelFirstData(boolean checked) {
        // Relies on index 0 being the "不限" entry, which resetLevelData always adds first.
        GridViewInfo gridViewInfo0 = levelGridViewAdapter.getDataList().get(0);
        if (gridViewInfo0 != null) {
            gridViewInfo0.setChecked(checked);
        }
    }

    private void initConfig() {
        // Places the sheet at the bottom at the full pixel width of the screen, with zero decor
        // padding so it reaches the screen edges. The drawable replaces the default window
        // background.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//设置显示的位置
        WindowManager m = getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        Display display = m.getDefaultDisplay();  //获取屏幕宽、高用
        display.getMetrics(dm);
        WindowManager.LayoutParams p = getWindow().getAttributes();//获取对话框当前的参数值
        p.width = dm.widthPixels;    //设置宽度
        getWindow().setAttributes(p);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_corner14_red_home));
    }

    /**
     * Returns the label text, for example "¥150-¥300", not a numeric range. It is "不限" when no
     * price was picked.
     */
    public String getPrice() {
        return priceSelectedValue;
    }

    public List<StarBean> getLevel() {
        StringBuilder selectStr = new StringBuilder();
        // When no level is checked, a "不限" bean with an empty id is added to levelsSelected
        // itself, so later calls return that same one-item list.
        if (levelsSelected.size() <= 0) {
            StarBean starBean = new StarBean();
            starBean.setId("");
            starBean.setTitle("不限");
            levelsSelected.add(starBean);
        }

        return levelsSelected;
    }

    public void showDialog() {
        // On the first call the adapters are still null, because onCreate only runs inside show()
        // and calls initData again there. On later calls, passing -1 redraws both grids from the
        // reset lists.
        initData();
        if (priceGridViewAdapter != null) {
            priceGridViewAdapter.setSelectedPosition(-1);
        }
        if (levelGridViewAdapter != null) {
            levelGridViewAdapter.setSelectedPosition(-1);
        }
        show();
    }

    class ViewHolder {
        TextView textView;
    }

    /**
     * Single-choice adapter: only the cell at selectedPosition is highlighted, and -1 highlights
     * none.
     */
    class GridViewAdapter extends BaseAdapter {
        List<GridViewInfo> dataList;
        int selectedPosition = -1;

        public GridViewAdapter(List<GridViewInfo> dataList) {
            this.dataList = dataList;
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HomeHotelPriceLevelDialog.ViewHolder holder = null;
            // A recycled view keeps its ViewHolder in the tag, which avoids another inflate and
            // findViewById.
            if (convertView == null) {
                holder = new HomeHotelPriceLevelDialog.ViewHolder();
                convertView = View.inflate(context, R.layout.item_hotel_price_select_home, null);
                holder.textView = convertView.findViewById(R.id.item_text);
                convertView.setTag(holder);
            } else {
                holder = (HomeHotelPriceLevelDialog.ViewHolder) convertView.getTag();
            }
            final GridViewInfo data = dataList.get(position);
            if (data != null) {
                holder.textView.setText(data.getContent());
                if (selectedPosition == position) {
                    // Drawing the selected cell is what stores its label, so priceSelectedValue
                    // changes only after the grid redraws following a click.
                    priceSelectedValue = data.getContent();
                    holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                    holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_corner14_red_home));
                } else {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.dark33));
                    holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_corner14_white_home_2));
                    holder.textView.setSelected(false);
                }
                // The checked flag mirrors the highlight, so among the drawn cells at most one
                // price entry is checked.
                data.setChecked(selectedPosition == position ? true : false);
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Multi-choice adapter: each cell's colours come from that item's own checked flag, not from
     * the click position.
     */
    class GridViewMultiAdapter extends BaseAdapter {
        List<GridViewInfo> dataList;
        int selectedPosition = -1;

        public GridViewMultiAdapter(List<GridViewInfo> dataList) {
            this.dataList = dataList;
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
        }

        public List<GridViewInfo> getDataList() {
            return dataList;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the label String, whereas the price adapter's getItem returns the
            // GridViewInfo itself.
            return dataList.get(position).getContent();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HomeHotelPriceLevelDialog.ViewHolder holder = null;
            if (convertView == null) {
                holder = new HomeHotelPriceLevelDialog.ViewHolder();
                convertView = View.inflate(context, R.layout.item_hotel_price_select_home, null);
                holder.textView = convertView.findViewById(R.id.item_text);
                convertView.setTag(holder);
            } else {
                holder = (HomeHotelPriceLevelDialog.ViewHolder) convertView.getTag();
            }
            final GridViewInfo data = dataList.get(position);
            if (data != null) {
                holder.textView.setText(data.content);
                boolean checked = data.isChecked();
                // Checked cells use R.color.whites, while the price adapter's selected cell uses
                // R.color.white.
                holder.textView.setTextColor(context.getResources().getColor(checked ? R.color.whites : R.color.dark33));
                holder.textView.setBackground(checked ? context.getResources().getDrawable(R.drawable.bg_corner14_red_home) : context.getResources().getDrawable(R.drawable.bg_corner14_white_home_2));
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * One grid entry: a label, an id and a checked flag. Both adapters and the level click handler
     * change the flag in place.
     */
    class GridViewInfo {
        private boolean isChecked;
        private String content;
        private String id;

        public GridViewInfo(boolean isChecked, String content, String id) {
            this.isChecked = isChecked;
            this.content = content;
            this.id = id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
