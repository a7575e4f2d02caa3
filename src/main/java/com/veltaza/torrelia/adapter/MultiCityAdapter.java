/*
 * Renders a sectioned city picker from MultiCityItem rows of five kinds: section labels, a local
 * city grid, a hot city grid, index letters and plain city rows. The constructor registers each
 * kind with its layout, and convert dispatches on getItemType to a handler that reads only the
 * field that kind uses. Each grid row hosts a nested RecyclerView driven by a fresh
 * CityGridAdapter over the row's city list. The click listener is copied into that adapter at bind
 * time, so it must be set before the grid rows are bound. getFirstPositionByTag finds where a
 * letter section starts.
 */
package com.veltaza.torrelia.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.CityLocationEntity;
import com.veltaza.module_common.widget.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.List;

public class MultiCityAdapter extends BaseMultiItemQuickAdapter<MultiCityAdapter.MultiCityItem, BaseViewHolder> {
    /**
     * TYPE_GRID_LOCAL and TYPE_GRID_HOT share one layout and differ only in the item decoration
     * their handlers add.
     */
    public MultiCityAdapter() {
        addItemType(TYPE_LABEL, R.layout.item_multi_city_label);
        addItemType(TYPE_GRID_LOCAL, R.layout.item_multi_city_grid);
        addItemType(TYPE_GRID_HOT, R.layout.item_multi_city_grid);
        addItemType(TYPE_LETTER, R.layout.item_multi_city_letter);
        addItemType(TYPE_CITY, R.layout.item_multi_city_noraml);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiCityItem item) {
        switch (item.getItemType()) {
            case TYPE_LABEL: //标签类型
            {
                handleLabelType(holder, item);
                break;
            }
            case TYPE_GRID_LOCAL: //本地类型
            {
                handleGridLocalType(holder, item);
                break;
            }
            case TYPE_GRID_HOT: //热门类型
            {
                handleGridHotType(holder, item);
                break;
            }
            case TYPE_LETTER: //字母类型
            {
                handleLetterType(holder, item);
                break;
            }
            case TYPE_CITY: //城市类型
            {
                handleCityType(holder, item);
                break;
            }
        }
    }


    /**
     * Read when a grid row binds, not when a cell is tapped, so a later change reaches only the
     * grid rows bound afterwards.
     */
    private OnGridItemClickListener onGridItemClickListener;

    public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
    }

    private void handleLabelType(BaseViewHolder holder, MultiCityItem item) {
        holder.setText(R.id.tv, item.display);
    }

    private void handleGridLocalType(BaseViewHolder holder, MultiCityItem item) {
        // Each bind installs a new nested adapter and a 4-column GridLayoutManager, so the grid
        // always reflects the current item.list.
        RecyclerView rvHead = holder.getView(R.id.rv);
        CityGridAdapter cityGridAdapter = new CityGridAdapter(item.list);
        cityGridAdapter.setOnGridItemClickListener(onGridItemClickListener);
        rvHead.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvHead.setAdapter(cityGridAdapter);
        // Without this guard a recycled holder would get one more decoration instance on every
        // bind.
        if (rvHead.getItemDecorationCount() == 0)
            rvHead.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(8.0F), false, false) {
                // Once set, this flag is never reset, so it stays true for this decoration on
                // every later layout pass.
                private boolean hasSpecialItem = false;

                @Override
                protected int beforeItemOffset(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                        int spanSize = spanSizeLookup.getSpanSize(position);
                        if (spanSize == 2) hasSpecialItem = true;
                    }
                    // Once a span-2 item has been seen, positions after 2 are shifted up by one.
                    // For example, with the local city at 0 spanning two columns, position 3 is
                    // passed on as 4, while positions 1 and 2 stay as they are.
                    return hasSpecialItem && position > 2 ? position + 1 : position;
                }
            });
    }

    private void handleGridHotType(BaseViewHolder holder, MultiCityItem item) {
        RecyclerView rvHead = holder.getView(R.id.rv);
        CityGridAdapter cityGridAdapter = new CityGridAdapter(item.list);
        cityGridAdapter.setOnGridItemClickListener(onGridItemClickListener);
        rvHead.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvHead.setAdapter(cityGridAdapter);
        if (rvHead.getItemDecorationCount() == 0)
            rvHead.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(8.0F), false, false) {
                @Override
                protected void overrideItemOffset(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // i*4 is the first index of the last row: i is the number of full rows,
                    // reduced by one when the count is an exact multiple of 4. With 10 cities i is
                    // 2, so positions 8 and 9 get 16dp below them; with 8 cities i is 1, so
                    // positions 4 to 7 do.
                    int i = parent.getAdapter().getItemCount() / 4;
                    boolean b = parent.getAdapter().getItemCount() % 4 == 0;
                    if (b) i -= 1;
                    // The position >= 4 test skips the extra space when all cells fit on one row,
                    // e.g. with 3 or 4 cities.
                    if (position >= i * 4 && position >= 4) {
                        outRect.bottom = ScreenUtils.dip2px(16.0F);
                    }
                }
            });
    }

    private void handleLetterType(BaseViewHolder holder, MultiCityItem item) {
        holder.setText(R.id.tv, item.tag);
    }

    private void handleCityType(BaseViewHolder holder, MultiCityItem item) {
        holder.setText(R.id.tv, item.city.getName());
    }

    /**
     * These values double as the view types registered in the constructor and the values returned
     * by MultiCityItem.getItemType.
     */
    public static final int TYPE_LABEL = 0;
    public static final int TYPE_GRID_LOCAL = 1;
    public static final int TYPE_GRID_HOT = 2;
    public static final int TYPE_LETTER = 3;
    public static final int TYPE_CITY = 4;

    /**
     * Shared with CityGridAdapter, where onRequestLocation fires for span-2 cells and
     * onGridItemClick fires for every other cell.
     */
    public interface OnGridItemClickListener {
        void onGridItemClick(CityLocationEntity.City city);

        void onRequestLocation();
    }

    /**
     * A linear scan that compares tags ignoring case, e.g. "b" matches a row tagged "B". It
     * returns the index of the first match, or -1 when the list is empty or no row carries the
     * tag; rows with a null tag never match.
     */
    public int getFirstPositionByTag(String s) {
        List<MultiCityItem> data = getData();
        if (data.isEmpty())
            return -1;
        int i = 0;
        for (MultiCityItem cityItem : data) {
            if (s.equalsIgnoreCase(cityItem.getTag())) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Binding reads only the field that fits the row's type: display for labels, list for grid
     * rows, tag for letters and city for city rows. getFirstPositionByTag reads tag on rows of any
     * type. The type is fixed at construction.
     */
    public static class MultiCityItem implements MultiItemEntity, Serializable {
        private final int type;

        public MultiCityItem(int type) {
            this.type = type;
        }

        public MultiCityItem(int type, String tag) {
            this.type = type;
            this.tag = tag;
        }

        @Override
        public int getItemType() {
            return type;
        }

        private CityLocationEntity.City city;
        private List<CityLocationEntity.City> list;
        private String tag;
        private String display;
        private int span;

        public CityLocationEntity.City getCity() {
            return city;
        }

        public void setCity(CityLocationEntity.City city) {
            this.city = city;
        }

        public List<CityLocationEntity.City> getList() {
            return list;
        }

        public void setList(List<CityLocationEntity.City> list) {
            this.list = list;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public int getSpan() {
            return span;
        }

        public void setSpan(int span) {
            this.span = span;
        }
    }
}
