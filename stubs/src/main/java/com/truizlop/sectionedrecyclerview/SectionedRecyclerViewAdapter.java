// Stand-in for SectionedRecyclerView (com.truizlop.sectionedrecyclerview), which no registry serves.
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over sections: each section is a header row, its item rows and, if it has one, a footer
 * row. Subclasses give the section and item counts and make and bind the three kinds of rows;
 * the adapter maps list positions to (section, position in section).
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    private int[] sectionOf = new int[0];
    private int[] positionOf = new int[0];
    private int[] typeOf = new int[0];

    /** Rebuilds the position map from the current section and item counts. */
    private void setupIndices() {
        int sections = getSectionCount();
        int count = 0;
        for (int s = 0; s < sections; s++) {
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionOf = new int[count];
        positionOf = new int[count];
        typeOf = new int[count];
        int index = 0;
        for (int s = 0; s < sections; s++) {
            index = mark(index, s, -1, TYPE_SECTION_HEADER);
            for (int i = 0; i < getItemCountForSection(s); i++) {
                index = mark(index, s, i, TYPE_ITEM);
            }
            if (hasFooterInSection(s)) {
                index = mark(index, s, -1, TYPE_SECTION_FOOTER);
            }
        }
    }

    private int mark(int index, int section, int position, int type) {
        sectionOf[index] = section;
        positionOf[index] = position;
        typeOf[index] = type;
        return index + 1;
    }

    /** Counts are read afresh each time, so the map follows the data without a notify. */
    @Override
    public int getItemCount() {
        setupIndices();
        return typeOf.length;
    }

    @Override
    public int getItemViewType(int position) {
        return typeOf[position];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionOf[position];
        switch (typeOf[position]) {
            case TYPE_SECTION_HEADER:
                onBindSectionHeaderViewHolder((H) holder, section);
                break;
            case TYPE_SECTION_FOOTER:
                onBindSectionFooterViewHolder((F) holder, section);
                break;
            default:
                onBindItemViewHolder((VH) holder, section, positionOf[position]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
