/*
 * Adapter base for BaseQuickAdapter lists whose row layouts may use data binding, with T as the
 * binding type and V as the item type. getItemView inflates each row and tags its root view with
 * the binding. CommonViewHolder reads that tag back, so the adapter's cell code can reach the
 * binding without inflating again.
 */
package com.example.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.R;

import java.util.List;

public abstract class BaseDataBindingAdapter<T, V> extends BaseQuickAdapter<V, BaseDataBindingAdapter.CommonViewHolder<T>> {


    public BaseDataBindingAdapter(int layoutResId, List<V> data) {
        super(layoutResId, data);
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding;
        // DataBindingUtil.inflate returns null when the layout is not a data-binding layout, which
        // triggers the plain-inflation fallback below.
        binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is stored under a fixed tag id on the root view. That tag is the only link
        // between this method and getCommonItemShareDataBinDing.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }


    public static class CommonViewHolder<T> extends BaseViewHolder {
        public CommonViewHolder(View view) {
            super(view);
        }

        public T getCommonItemShareDataBinDing() {
            // Unchecked cast: a wrong T shows up only as a ClassCastException where the result is
            // used. The result is null when the row was inflated without binding.
            return (T) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
