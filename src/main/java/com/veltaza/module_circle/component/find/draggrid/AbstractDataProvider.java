/*
 * Abstract item source for a draggable grid. Items are read by index, reordered by move or swap,
 * and removed one at a time with an undoable last removal. Each Data exposes an id, view type,
 * text, drawable id and pinned flag.
 */
package com.veltaza.module_circle.component.find.draggrid;

public abstract class AbstractDataProvider  {

    public static abstract class Data {

        public abstract long getId();

        public abstract boolean isSectionHeader();

        public abstract int getViewType();

        public abstract String getText();

        public abstract int getResId();

        public abstract boolean isPinned();

        public abstract void setPinned(boolean pinned);
    }

    public abstract int getCount();

    public abstract Data getItem(int index);

    public abstract int undoLastRemoval();

    public abstract void moveItem(int fromPosition, int toPosition);

    public abstract void swapItem(int fromPosition, int toPosition);

    public abstract void removeItem(int position);

    public abstract void dump();
}
