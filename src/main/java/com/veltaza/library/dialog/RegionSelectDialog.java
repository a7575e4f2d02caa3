/*
 * Drives a bottom dialog for picking a region through four tiers (province, city, area and street)
 * from a tree of RegionEntity objects whose children form the next tier. A single list backs the
 * adapter; setMainList and setChildrenList swap its contents, and level decides which tier a row
 * tap fills. Each tap stores the entity, reveals the next tab with its prompt and loads the
 * entity's children, while a tap at level 3 passes all four picks to the listener and closes the
 * dialog. Tapping a tab steps back to that tier. setData must come after construction because it
 * writes to views found there.
 */
package com.veltaza.library.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.R;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectDialog {

    private UIDialog dialog;

    private LinearLayout ll_tab_province;
    private TextView tv_province;
    private View line_view1;

    private LinearLayout ll_tab_city;
    private TextView tv_city;
    private View line_view2;

    private LinearLayout ll_tab_area;
    private TextView tv_area;
    private View line_view3;

    private LinearLayout ll_tab_street;
    private TextView tv_street;
    private View line_view4;


    private RecyclerView recycler_view;

    private RegionListAdapter adapter;


    /**
     * Top-level entries copied in by setData; the province tab reloads its rows from here.
     */
    private List<RegionEntity> allData = new ArrayList<>();

    /**
     * The adapter holds this same list, so its contents are cleared and refilled in place.
     */
    private List<RegionEntity> list = new ArrayList<>();

    private LayoutInflater inflater;
    private View dialogView;

    /**
     * 0 means the next row tap picks a province. After each tap, level takes the tapped entity's
     * regionLevel, so the entity data decides which branch runs next.
     */
    private int level = 0;


    /**
     * The current pick at each tier, null until that tier is chosen.
     */
    private RegionEntity province;
    private RegionEntity city;
    private RegionEntity area;
    private RegionEntity street;


    /**
     * Copies data into allData and shows it as the top-level rows, with the province tab prompting
     * for a choice and highlighted.
     */
    public void setData(List<RegionEntity> data) {
        allData.clear();
        allData.addAll(data);

        tv_province.setText("请选择");
        tv_province.setTextColor(Color.parseColor("#3E9DFF"));

        setMainList(this.allData);

    }


    public interface OnRegionSelectedListener {
        void onSelected(RegionEntity province, RegionEntity city, RegionEntity area, RegionEntity street);
    }


    /**
     * Inflates the layout, finds every tab, label and underline, and wires the adapter and the tab
     * listeners; nothing is shown until show is called.
     */
    public RegionSelectDialog(Context context) {
        inflater = LayoutInflater.from(context);
        dialogView = inflater.inflate(R.layout.dialog_region_select, null, false);

        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.BOTTOM)
                .build();

        ll_tab_province = dialogView.findViewById(R.id.ll_tab_province);
        tv_province = dialogView.findViewById(R.id.tv_province);
        line_view1 = dialogView.findViewById(R.id.line_view1);

        ll_tab_city = dialogView.findViewById(R.id.ll_tab_city);
        tv_city = dialogView.findViewById(R.id.tv_city);
        line_view2 = dialogView.findViewById(R.id.line_view2);

        ll_tab_area = dialogView.findViewById(R.id.ll_tab_area);
        tv_area = dialogView.findViewById(R.id.tv_area);
        line_view3 = dialogView.findViewById(R.id.line_view3);

        ll_tab_street = dialogView.findViewById(R.id.ll_tab_street);
        tv_street = dialogView.findViewById(R.id.tv_street);
        line_view4 = dialogView.findViewById(R.id.line_view4);


        recycler_view = dialogView.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        // Passing this.list lets setMainList and setChildrenList change the rows the adapter
        // draws.
        adapter = new RegionListAdapter(context, this.list, new RegionListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View itemView, int position, RegionEntity entity) {
                // Province tap: city and area are cleared, the city tab appears with its prompt
                // and underline, and the province's children fill the list.
                if (level == 0) {
                    // For example, a province with regionLevel 1 makes the next tap run the city
                    // branch.
                    level = entity.getRegionLevel();
                    province = entity;
                    city = null;
                    area = null;

                    ll_tab_province.setVisibility(View.VISIBLE);
                    ll_tab_city.setVisibility(View.VISIBLE);
                    ll_tab_area.setVisibility(View.INVISIBLE);
                    ll_tab_street.setVisibility(View.INVISIBLE);

                    line_view1.setVisibility(View.INVISIBLE);
                    tv_province.setTextColor(Color.parseColor("#3E9DFF"));
                    tv_province.setText(entity.getRegionName());

                    line_view2.setVisibility(View.VISIBLE);
                    tv_city.setTextColor(Color.parseColor("#333333"));
                    tv_city.setText("请选择");
                    setChildrenList(entity);
                } else if (level == 1) {
                    level = entity.getRegionLevel();
                    city = entity;
                    area = null;

                    ll_tab_province.setVisibility(View.VISIBLE);
                    ll_tab_city.setVisibility(View.VISIBLE);
                    ll_tab_area.setVisibility(View.VISIBLE);
                    ll_tab_street.setVisibility(View.INVISIBLE);

                    line_view1.setVisibility(View.INVISIBLE);
                    tv_province.setTextColor(Color.parseColor("#3E9DFF"));
                    tv_province.setText(province.getRegionName());

                    line_view2.setVisibility(View.INVISIBLE);
                    tv_city.setTextColor(Color.parseColor("#3E9DFF"));
                    tv_city.setText(entity.getRegionName());

                    line_view3.setVisibility(View.VISIBLE);
                    tv_area.setTextColor(Color.parseColor("#333333"));
                    tv_area.setText("请选择");
                    setChildrenList(entity);
                } else if (level == 2) {
                    level = entity.getRegionLevel();
                    area = entity;
                    // The earlier street's flag is reset so that it is not drawn highlighted when
                    // a street list is shown again.
                    if (street != null) {
                        street.setIsShow(0);
                    }
                    street = null;

                    ll_tab_province.setVisibility(View.VISIBLE);
                    ll_tab_city.setVisibility(View.VISIBLE);
                    ll_tab_area.setVisibility(View.VISIBLE);
                    ll_tab_street.setVisibility(View.VISIBLE);

                    line_view1.setVisibility(View.INVISIBLE);
                    tv_province.setTextColor(Color.parseColor("#3E9DFF"));
                    tv_province.setText(province.getRegionName());

                    line_view2.setVisibility(View.INVISIBLE);
                    tv_city.setTextColor(Color.parseColor("#3E9DFF"));
                    tv_city.setText(city.getRegionName());

                    line_view3.setVisibility(View.INVISIBLE);
                    tv_area.setTextColor(Color.parseColor("#3E9DFF"));
                    tv_area.setText(entity.getRegionName());

                    line_view4.setVisibility(View.VISIBLE);
                    tv_street.setTextColor(Color.parseColor("#333333"));
                    tv_street.setText("请选择");
                    setChildrenList(entity);
                } else if (level == 3) {
                    if (street != null) {
                        street.setIsShow(0);
                    }

                    street = entity;
                    entity.setIsShow(1);

                    ll_tab_province.setVisibility(View.VISIBLE);
                    ll_tab_city.setVisibility(View.VISIBLE);
                    ll_tab_area.setVisibility(View.VISIBLE);
                    ll_tab_street.setVisibility(View.VISIBLE);

                    line_view1.setVisibility(View.INVISIBLE);
                    line_view2.setVisibility(View.INVISIBLE);
                    line_view3.setVisibility(View.INVISIBLE);
                    line_view4.setVisibility(View.VISIBLE);
                    tv_street.setTextColor(Color.parseColor("#3E9DFF"));
                    tv_street.setText(entity.getRegionName());
                    adapter.notifyDataSetChanged();
                    if (onRegionSelectedListener != null) {
                        onRegionSelectedListener.onSelected(province, city, area, street);
                    }
                    // The dialog closes only after the listener has received all four picks.
                    dialog.cancel();
                }
            }
        });
        recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        ll_tab_province.setOnClickListener(new OnViewClickListener());
        ll_tab_city.setOnClickListener(new OnViewClickListener());
        ll_tab_area.setOnClickListener(new OnViewClickListener());
        ll_tab_street.setOnClickListener(new OnViewClickListener());
    }

    /**
     * Handles taps on the four tabs. Each tap resets level to the tier that tab shows, moves the
     * underline to it and reloads that tier's rows. The first three tabs also re-mark the saved
     * pick in their list.
     */
    private class OnViewClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_tab_province) {
                // 0 makes the next row tap run the province branch again.
                level = 0;

                line_view1.setVisibility(View.VISIBLE);
                line_view2.setVisibility(View.INVISIBLE);
                line_view3.setVisibility(View.INVISIBLE);
                line_view4.setVisibility(View.INVISIBLE);

                if (province != null) {
                    for (int i = 0; i < allData.size(); i++) {
                        // Matching is by region name, so two entries with the same name would both
                        // be highlighted.
                        if (allData.get(i).getRegionName().equals(province.getRegionName())) {
                            allData.get(i).setIsShow(1);
                        } else {
                            allData.get(i).setIsShow(0);
                        }
                    }
                }

                setMainList(allData);

            } else if (v.getId() == R.id.ll_tab_city) {
                // Reads province, which the province branch sets before it makes this tab visible;
                // the next row tap then runs the branch that picks a city.
                level = province.getRegionLevel();

                line_view1.setVisibility(View.INVISIBLE);
                line_view2.setVisibility(View.VISIBLE);
                line_view3.setVisibility(View.INVISIBLE);
                line_view4.setVisibility(View.INVISIBLE);

                if (city != null) {
                    for (int i = 0; i < province.getChildren().size(); i++) {
                        if (province.getChildren().get(i).getRegionName().equals(city.getRegionName())) {
                            province.getChildren().get(i).setIsShow(1);
                        } else {
                            province.getChildren().get(i).setIsShow(0);
                        }
                    }
                }


                setChildrenList(province);

            } else if (v.getId() == R.id.ll_tab_area) {
                // Uses city in the same way, relying on the city branch to have set it before the
                // area tab appeared.
                level = city.getRegionLevel();

                line_view1.setVisibility(View.INVISIBLE);
                line_view2.setVisibility(View.INVISIBLE);
                line_view3.setVisibility(View.VISIBLE);
                line_view4.setVisibility(View.INVISIBLE);

                if (area != null) {
                    for (int i = 0; i < city.getChildren().size(); i++) {
                        if (city.getChildren().get(i).getRegionName().equals(area.getRegionName())) {
                            city.getChildren().get(i).setIsShow(1);
                        } else {
                            city.getChildren().get(i).setIsShow(0);
                        }
                    }
                }


                setChildrenList(city);

            } else if (v.getId() == R.id.ll_tab_street) {
                // The street list is reloaded without re-marking, so the flags set by earlier
                // street taps stay as they were.
                level = area.getRegionLevel();

                line_view1.setVisibility(View.INVISIBLE);
                line_view2.setVisibility(View.INVISIBLE);
                line_view3.setVisibility(View.INVISIBLE);
                line_view4.setVisibility(View.VISIBLE);
                setChildrenList(area);

            }
        }
    }

    private OnRegionSelectedListener onRegionSelectedListener;

    public void setOnRegionSelectedListener(OnRegionSelectedListener listener) {
        this.onRegionSelectedListener = listener;
    }

    /**
     * A null or empty array leaves the current rows unchanged, but the adapter is still refreshed
     * and scrolled to the top.
     */
    public void setMainList(List<RegionEntity> array) {
        if (array != null && array.size() > 0) {
            list.clear();
            list.addAll(array);
        }
        adapter.notifyDataSetChanged();
        recycler_view.scrollToPosition(0);
    }

    /**
     * Rows are replaced only when the entity and its children are non-null; for example, an entity
     * with an empty children list clears all rows.
     */
    public void setChildrenList(RegionEntity province) {
        if (province != null && province.getChildren() != null) {
            list.clear();

            list.addAll(province.getChildren());
        }
        adapter.notifyDataSetChanged();
        recycler_view.scrollToPosition(0);
    }


    /**
     * Skips the call when the dialog is already showing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

}
