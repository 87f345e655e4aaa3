/*
 * Maps this module's two data-binding layouts to their generated binding classes and lists two
 * dependency mappers for any other layouts. A layout resource id is first translated to a local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected
 * layout tag before the binding is built. The two inner string tables run the other way: one maps
 * a tag to a layout id, the other maps a variable id to its name.
 */
package com.brivitia.hotel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitia.hotel.databinding.ItemInvoicingBindingImpl;
import com.brivitia.hotel.databinding.ItemItemInvoicingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1. A
     * result of 0 means the layout is not from this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    private static final int LAYOUT_ITEMINVOICING = 1;

    private static final int LAYOUT_ITEMITEMINVOICING = 2;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoicing, LAYOUT_ITEMINVOICING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_invoicing, LAYOUT_ITEMITEMINVOICING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // Generated layouts carry a tag like layout/item_invoicing_0, and a view without a
                // tag cannot be matched.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMINVOICING: {
                    // For example, a view inflated from item_invoicing with the tag
                    // layout/item_invoicing_0 gets ItemInvoicingBindingImpl. Any other tag throws.
                    if("layout/item_invoicing_0".equals(tag)) {
                        return new ItemInvoicingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invoicing is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMITEMINVOICING: {
                    if("layout/item_item_invoicing_0".equals(tag)) {
                        return new ItemItemInvoicingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_invoicing is invalid. Received: " + tag);
                }
            }
        }
        // Unknown layout ids return null rather than throwing.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // In the multi-view form, a known layout only has the first view's tag checked, and the
        // result is null in every case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null tag and an unknown tag both give 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 5.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.baselib.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Index 0 is _all, followed by the binding variable names used by the two layouts.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "presenter");
            sKeys.put(3, "invoicing");
            sKeys.put(4, "isSelected");
            sKeys.put(5, "position");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/item_invoicing_0", R.layout.item_invoicing);
            sKeys.put("layout/item_item_invoicing_0", R.layout.item_item_invoicing);
        }
    }
}
