/*
 * Keeps a list of recently chosen area entries in ACache as one serialized model under a single
 * key. addHistory moves a re-chosen entry, matched by title, to the end and caps the list at ten
 * by dropping the oldest, then saves it with a fresh edit time. Each read goes back to the cache,
 * and getHistoryList returns null when nothing is stored.
 */
package com.JallaVan.zhiding365.ui.impl;

import android.util.Log;

import com.JallaVan.zhiding365.ui.hotel.bean.HotListBean;
import com.JallaVan.zhiding365.utils.ACache;
import com.example.baselib.base.LibApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectHistoryImpl {
    private static final String SELECT_HISTORY_CACHE = "SELECT_HISTORY_CACHE";

    /**
     * Casts whatever is stored under the key; the result is null when nothing is stored.
     */
    private static SelectHistoryImplModel getHistoryModel() {
        return (SelectHistoryImplModel) ACache.get(LibApp.getInstance()).getAsObject(SELECT_HISTORY_CACHE);
    }

    private static void saveHistoryModel(SelectHistoryImplModel selectHistoryImplModel) {
        // Null, as passed by clearHistory, is saved without setting a timestamp.
        if (selectHistoryImplModel != null) {
            selectHistoryImplModel.setLastEditTime(System.currentTimeMillis());
        }
        ACache.get(LibApp.getInstance()).put(SELECT_HISTORY_CACHE, selectHistoryImplModel);
    }

    public static void addHistory(HotListBean.DataBean.ShowDataBean tagsBean) {
        SelectHistoryImplModel model = getHistoryModel();
        if (model == null) {
            model = new SelectHistoryImplModel();
        }
        // An entry with the same title is removed before appending, so a repeat choice moves to
        // the end instead of appearing twice; the break stops after the first match.
        if (model.getShowData() != null) {
            Log.i("wpn", "addHistory: " + getHistoryList().size());
            for (int i = 0; i < getHistoryList().size(); i++) {
                Log.i("wpn", "addHistory: " + model.getShowData().get(i).getTitle());
                Log.i("wpn", "addHistory: " + tagsBean.getTitle());
                if (model.getShowData().get(i).getTitle().equals(tagsBean.getTitle())) {
                    model.getShowData().remove(i);
                    Log.i("wpn", "addHistory: " + getHistoryList().size());
                    break;
                }
            }
            model.getShowData().add(tagsBean);
        } else {
            List<HotListBean.DataBean.ShowDataBean> list = new ArrayList<>();
            list.add(tagsBean);
            model.setShowData(list);
        }
        // At most one entry is dropped per add, from the front, which holds the oldest: with ten
        // titles A to J stored, adding K gives eleven and A is removed, while adding C removes C
        // and appends it, keeping ten.
        if (model.getShowData() != null && model.getShowData().size() > 10) {
            model.getShowData().remove(0);
        }
        saveHistoryModel(model);
    }

    public static void clearHistory() {
        saveHistoryModel(null);
    }

    /**
     * Reads the cache twice; callers must handle null when no history is stored.
     */
    public static List<HotListBean.DataBean.ShowDataBean> getHistoryList() {
        if (getHistoryModel() == null) {
            return null;
        }
        return getHistoryModel().getShowData();
    }

    /**
     * Serializable so ACache can store it with put and read it back with getAsObject.
     */
    public static class SelectHistoryImplModel implements Serializable {
        List<HotListBean.DataBean.ShowDataBean> showData;
        /**
         * Set to the current time in milliseconds by every non-null save.
         */
        private long lastEditTime;

        public List<HotListBean.DataBean.ShowDataBean> getShowData() {
            return showData;
        }

        public void setShowData(List<HotListBean.DataBean.ShowDataBean> showData) {
            this.showData = showData;
        }

        public long getLastEditTime() {
            return lastEditTime;
        }

        public void setLastEditTime(long lastEditTime) {
            this.lastEditTime = lastEditTime;
        }

    }
}
