/*
 * Shows a bottom-anchored, full-width filter sheet with a single-choice price grid and a
 * multi-choice hotel-level grid. Both adapters hold the dialog's own lists by reference, so
 * initData and resetLevelData refill those lists in place and the next redraw picks up the new
 * items. The price choice is written into priceSelectedValue whenever the price adapter draws its
 * highlighted cell. The level choice is copied out only when the confirm button runs goSure.
 * Callers open the sheet with showDialog, which resets both grids, and read getPrice and getLevel
 * after it closes.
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

public class HotelPriceLevelDialog extends Dialog {
    private TextView mSure;
    private TextView mClear;
    private ImageView mClose;
    private Activity context;
    private ScrollWithGridView priceGridView;
    /**
     * Price options shown by priceGridViewAdapter; the list object is never replaced, only cleared
     * and refilled, so the adapter keeps seeing it.
     */
    private List<GridViewInfo> HOTEL_PRICE_LIST = new ArrayList<>();
    private GridViewAdapter priceGridViewAdapter;
    private ScrollWithGridView levelsGridView;
    /**
     * Level options shown by levelGridViewAdapter; resetLevelData clears and refills this same
     * object, which the adapter holds by reference.
     */
    private List<GridViewInfo> HOTEL_LEVEL_LIST = new ArrayList<>();
    private GridViewMultiAdapter levelGridViewAdapter;
    /**
     * Text of the highlighted price cell, set from GridViewAdapter.getView and reset to "不限" by
     * initData; getPrice returns it.
     */
    private String priceSelectedValue = "不限";
    /**
     * Levels confirmed by goSure; it stays empty until confirm, and getLevel adds a single "不限"
     * entry when it is still empty.
     */
    private List<StarBean> levelsSelected = new ArrayList<>();

    public HotelPriceLevelDialog(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * Rebuilds every price item unchecked, resets the price text, then rebuilds the level items
     * with nothing checked. It works on the existing list objects, so it can run both before the
     * adapters are built and after.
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
     * Refills the level list with every specific level unchecked and only the "不限" item set to
     * isCheck. The click handler uses it both to select "不限" on its own and to clear it.
     */
    private void resetLevelData(boolean isCheck) {
        HOTEL_LEVEL_LIST.clear();
        HOTEL_LEVEL_LIST.add(new GridViewInfo(isCheck, "不限", ""));
        HOTEL_LEVEL_LIST.add(new GridViewInfo(false, "经济", "1"));
        HOTEL_LEVEL_LIST.add(new GridViewInfo(false, "三星舒适", "3"));
        HOTEL_LEVEL_LIST.add(new GridViewInfo(false, "四星高档", "4"));
        HOTEL_LEVEL_LIST.add(new GridViewInfo(false, "五星豪华", "5"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_price_level);
        // The lists are filled before initView wraps them in adapters; initConfig sizes the window
        // once the content view is set.
        initData();
        initConfig();
        initView();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        priceGridView = findViewById(R.id.hotel_price_gridview);

        priceGridViewAdapter = new GridViewAdapter(HOTEL_PRICE_LIST);
        priceGridView.setAdapter(priceGridViewAdapter);

        priceGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the selected index changes here; the redraw it triggers updates each item's
                // checked flag and the stored price text.
                priceGridViewAdapter.setSelectedPosition(position);
            }
        });

        levelsGridView = findViewById(R.id.hotel_levels_gridview);

        levelGridViewAdapter = new GridViewMultiAdapter(HOTEL_LEVEL_LIST);
        levelsGridView.setAdapter(levelGridViewAdapter);

        levelsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping "不限" (position 0) toggles it and clears every specific level; tapping a
                // specific level toggles that level and unchecks "不限". For example, with "四星高档"
                // checked, tapping "不限" leaves only "不限" checked, and tapping "经济" next gives "经济"
                // checked and "不限" unchecked.
                if (position < levelGridViewAdapter.getDataList().size()) {
                    GridViewInfo info = levelGridViewAdapter.getDataList().get(position);
                    if (info != null) {
                        if (position == 0) {
                            // The inverted flag is read from the old first item before
                            // resetLevelData replaces all item objects.
                            resetLevelData(!levelGridViewAdapter.getDataList().get(0).isChecked());
                        } else {
                            info.setChecked(!info.isChecked());
                            if (levelGridViewAdapter.getDataList().get(0).isChecked()) {
                                changeLevelFirstData(false);
                            }
                        }
                    }
                    // GridViewMultiAdapter draws from each item's checked flag, not from
                    // selectedPosition, so this call matters for the notifyDataSetChanged redraw
                    // it triggers.
                    levelGridViewAdapter.setSelectedPosition(position);
                }
            }
        });

        mSure = findViewById(R.id.hotel_price_level_sure);
        mClear = findViewById(R.id.hotel_price_level_clear);
        mClose = findViewById(R.id.hotel_price_iv_close);

        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goSure();
            }
        });
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets both grids while the dialog stays open. The -1 index matches no cell, so
                // the price grid redraws with nothing highlighted and every price item unchecked,
                // and priceSelectedValue keeps the "不限" set by initData.
                initData();
                resetLevelData(false);
                // A fresh list, so a list already handed out by getLevel is left as it was.
                levelsSelected = new ArrayList<>();
                priceGridViewAdapter.setSelectedPosition(-1);
                levelGridViewAdapter.setSelectedPosition(-1);
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with the X skips goSure, so levelsSelected stays as showDialog or the
                // last confirm left it. priceSelectedValue still follows the last highlighted
                // cell.
                dismiss();
            }
        });
    }

    /**
     * Replaces the confirmed levels with the items checked now and closes. Clearing the old list
     * first also empties that list object for any caller still holding it from an earlier
     * getLevel.
     */
    private void goSure() {
        levelsSelected.clear();
        levelsSelected = filterLevelsSelectedData();
        this.dismiss();
    }

    /**
     * Turns each checked level item into a StarBean carrying the item's id and text, in grid
     * order. With only "不限" checked, the result is one bean with id "" and title "不限". With "三星舒适"
     * and "五星豪华" checked, it holds ids "3" and "5". With nothing checked, it is empty.
     */
    private List<StarBean> filterLevelsSelectedData() {
        List<StarBean> selectedData = new ArrayList<>();
        for (int i = 0; i < HOTEL_LEVEL_LIST.size(); i++) {
            GridViewInfo info = HOTEL_LEVEL_LIST.get(i);
            if (info != null && info.isChecked()) {
                StarBean starBean = new StarBean();
                starBean.setId(info.getId());
                starBean.setTitle(info.getContent());
                selectedData.add(starBean);
            }
        }
        return selectedData;
    }

    /**
     * Sets the "不限" item's flag in the adapter's list, which is the same object as
     * HOTEL_LEVEL_LIST; the caller redraws afterwards.
     */
    private void changeLevelFirstData(boolean isChecked) {
        GridViewInfo info = levelGridViewAdapter.getDataList().get(0);
        if (info != null) {
            info.setChecked(isChecked);
        }
    }

    /**
     * Pins the window to the bottom edge, makes it as wide as the display in pixels, and removes
     * the decor view's padding so the content spans the full width.
     */
    private void initConfig() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = displayMetrics.widthPixels;
        getWindow().setAttributes(lp);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Reflects the last highlighted price cell, or "不限" after initData, whether or not confirm was
     * pressed.
     */
    public String getPrice() {
        return priceSelectedValue;
    }

    /**
     * When nothing was confirmed, adds one default StarBean with id "" and title "不限" to
     * levelsSelected itself. The result is therefore never empty, and repeated calls return the
     * same single-entry list.
     */
    public List<StarBean> getLevel() {
        StringBuilder levelsBuilder = new StringBuilder();
        if (levelsSelected.size() <= 0) {
            StarBean starBean = new StarBean();
            starBean.setId("");
            starBean.setTitle("不限");
            levelsSelected.add(starBean);
        }
        return levelsSelected;
    }

    /**
     * Resets data and selections, then shows the dialog. On the first call the adapters are still
     * null, because onCreate builds them inside show(), and onCreate then runs initData again.
     */
    public void showDialog() {
        initData();
        levelsSelected = new ArrayList<>();
        if (priceGridViewAdapter != null) {
            priceGridViewAdapter.setSelectedPosition(-1);
        }
        if (levelGridViewAdapter != null) {
            levelGridViewAdapter.setSelectedPosition(-1);
        }
        show();
    }

    /**
     * One grid cell: its label, an id that is null for price items, and a checked flag. The price
     * adapter rewrites the flag on every draw, and the level click handler toggles it.
     */
    class GridViewInfo {
        private boolean checked;
        private String id;
        private String content;

        public GridViewInfo(boolean checked, String content, String id) {
            this.checked = checked;
            this.content = content;
            this.id = id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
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

    /**
     * Single-choice adapter for the price grid, where selectedPosition (-1 for none) picks the
     * highlighted cell. Its getView has two side effects: it saves the highlighted label into
     * priceSelectedValue, and it sets each item's checked flag to whether that item is the
     * selected one.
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
            this.selectedPosition = position;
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
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Cells are recycled; the ViewHolder stored as the tag avoids a findViewById on reuse.
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(context, R.layout.item_hotel_price_select, null);
                holder.textView = view.findViewById(R.id.item_text);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            GridViewInfo info = dataList.get(position);
            if (info != null) {
                holder.textView.setText(info.getContent());
                // For example, after tapping position 2, the cell "¥150-¥300" draws red and its
                // text becomes priceSelectedValue. The value is written only when that cell is
                // actually drawn.
                if (selectedPosition == position) {
                    priceSelectedValue = info.getContent();
                    holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                    holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_corner14_red_2));
                } else {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.dark24));
                    holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_corner14_white_2));
                    holder.textView.setSelected(false);
                }
                info.setChecked(selectedPosition == position);
            }
            return view;
        }
    }

    /**
     * Caches the label view of a grid cell; both adapters use it.
     */
    class ViewHolder {
        TextView textView;
    }

    /**
     * Multi-choice adapter for the level grid. Colours come from each item's checked flag, and
     * getItem returns the label string rather than the item.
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

        /**
         * Returns the live list, so changes made by the click handler show on the next redraw.
         */
        public List<GridViewInfo> getDataList() {
            return dataList;
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position).getContent();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(context, R.layout.item_hotel_price_select, null);
                holder.textView = view.findViewById(R.id.item_text);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            GridViewInfo info = dataList.get(position);
            if (info != null) {
                holder.textView.setText(info.getContent());
                boolean isChecked = info.isChecked();
                holder.textView.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.dark24));
                holder.textView.setBackground(isChecked ? context.getResources().getDrawable(R.drawable.bg_corner14_red_2) : context.getResources().getDrawable(R.drawable.bg_corner14_white_2));
            }
            return view;
        }
    }
}
