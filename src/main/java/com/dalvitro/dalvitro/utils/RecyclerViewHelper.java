/*
 * Configures a RecyclerView in one call. Each method picks a column count (two on phones and three
 * on pads, or three and four for the denser grids), reads a spacing dimension, adds a spacing
 * decoration, installs a layout manager and attaches the adapter, then returns the manager. The
 * methods differ mainly in which manager type and decoration class they pair. Each call adds a new
 * decoration, so calling one twice on the same view stacks two decorations; run it once per view.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.HeadFooterItemDecoration;
import com.dalvitro.dalvitro.view.customview.LineDecoration;
import com.dalvitro.dalvitro.view.customview.ProductClearanceItemDecoration;
import com.dalvitro.dalvitro.view.customview.ProductDetailItemDecoration;
import com.dalvitro.dalvitro.view.customview.SimpleItemDecoration;
import com.dalvitro.dalvitro.view.manager.XStaggeredGridLayoutManager;
import com.dalvitro.data.utils.DeviceUtils;

import java.util.ArrayList;

/**
 * Recycler公共显示类
 */
public class RecyclerViewHelper {

    /**
     * Grid 布局显示
     */
    public static GridLayoutManager GridLayoutDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // The context comes from the view itself, so resources are resolved for the view's own
        // configuration.
        Context context = recyclerView.getContext();
        int spanCount = 2;
        if (DeviceUtils.isPad(context)) {
            spanCount = 3;
        }
        // getDimension returns pixels as a float and the cast truncates, so 30.7 becomes 30. The
        // same spacing and span count go to the decoration so its gaps line up with the grid
        // columns.
        int spacing = (int)context.getResources().getDimension(R.dimen.x30);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(spacing, spanCount);
        // The decoration and layout manager are set before the adapter, so the first layout pass
        // already uses both.
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * 单列瀑布流布局
     */
    public static StaggeredGridLayoutManager StaggeredLayoutV1Display(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // A single vertical column, and the decoration receives zero spacing.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(0, 1);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * 瀑布流布局
     */
    public static StaggeredGridLayoutManager StaggeredLayoutDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();
        int spanCount = 2;
        if (DeviceUtils.isPad(context)) {
            spanCount = 3;
        }
        int spacing = (int)context.getResources().getDimension(R.dimen.x30);
        // A vertical staggered grid lets items of unequal height pack into their columns, unlike
        // the GridLayoutManager above, which aligns items into rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(spacing, spanCount);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * 瀑布流布局V2
     */
    public static StaggeredGridLayoutManager StaggeredLayoutDisplayV2(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Same as StaggeredLayoutDisplay except for the XStaggeredGridLayoutManager subclass,
        // which callers receive typed as the plain staggered manager.
        Context context = recyclerView.getContext();
        int spanCount = 2;
        if (DeviceUtils.isPad(context)) {
            spanCount = 3;
        }
        int spacing = (int)context.getResources().getDimension(R.dimen.x30);
        XStaggeredGridLayoutManager layoutManager = new XStaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(spacing, spanCount);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * Staggered grid whose gaps come from ProductClearanceItemDecoration rather than
     * SimpleItemDecoration; span count and spacing follow the same phone/pad rule.
     */
    public static StaggeredGridLayoutManager StaggeredGridLayoutManagerClearance(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();
        int spanCount = 2;
        if (DeviceUtils.isPad(context)) {
            spanCount = 3;
        }
        int spacing = (int)context.getResources().getDimension(R.dimen.x30);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        ProductClearanceItemDecoration itemDecoration = new ProductClearanceItemDecoration(spacing, spanCount);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * 瀑布流布局
     */
    public static StaggeredGridLayoutManager StaggeredLayoutHightDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();
        // Denser grid: three columns on phones and four on pads, with the smaller x20 spacing.
        int spanCount = 3;
        if (DeviceUtils.isPad(context)) {
            spanCount = 4;
        }
        int spacing = (int)context.getResources().getDimension(R.dimen.x20);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(spacing, spanCount);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * 商品详情显示
     */
    public static StaggeredGridLayoutManager productDetailDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Same spans and x30 spacing as StaggeredLayoutDisplay, but paired with
        // ProductDetailItemDecoration.
        Context context = recyclerView.getContext();
        int spanCount = 2;
        if (DeviceUtils.isPad(context)) {
            spanCount = 3;
        }
        int spacing = (int)context.getResources().getDimension(R.dimen.x30);
        ProductDetailItemDecoration homeItemDecoration = new ProductDetailItemDecoration(spacing, spanCount);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(homeItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * 商品详情显示
     */
    public static SmoothScrollLayoutManager productGridLayoutDetailDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Like productDetailDisplay, but the manager is a SmoothScrollLayoutManager. headDisplay
        // returns that type as a StaggeredGridLayoutManager, so it is a staggered-grid manager
        // subclass taking the same span and orientation arguments.
        Context context = recyclerView.getContext();
        int spanCount = 2;
        if (DeviceUtils.isPad(context)) {
            spanCount = 3;
        }
        int spacing = (int)context.getResources().getDimension(R.dimen.x30);
        ProductDetailItemDecoration homeItemDecoration = new ProductDetailItemDecoration(spacing, spanCount);
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(homeItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * 商品详情显示
     */
    public static StaggeredGridLayoutManager productDetailDisplayItem(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();
        // Three or four columns like StaggeredLayoutHightDisplay, but ProductDetailItemDecoration
        // receives zero as its spacing.
        int spanCount = 3;
        if (DeviceUtils.isPad(context)) {
            spanCount = 4;
        }
        int spacing = (int)context.getResources().getDimension(R.dimen.x20);
        ProductDetailItemDecoration homeItemDecoration = new ProductDetailItemDecoration(0, spanCount);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(homeItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * @param recyclerView Recycler View
     * @param adapter      适配器信息
     * @param list         不显示头部的ITEM 集合
     * @return 显示头部信息
     */
    public static StaggeredGridLayoutManager headDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter, ArrayList<Integer> list) {
        // The list is handed to HeadFooterItemDecoration together with the spacing and span count.
        // The manager is a SmoothScrollLayoutManager rather than a plain staggered one.
        Context context = recyclerView.getContext();
        int spanCount = 2;
        if (DeviceUtils.isPad(context)) {
            spanCount = 3;
        }
        int spacing = (int)context.getResources().getDimension(R.dimen.x30);
        HeadFooterItemDecoration itemDecoration = new HeadFooterItemDecoration(spacing, spanCount, list);
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * 线性布局
     */
    public static LinearLayoutManager lineDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // One vertical column with LineDecoration given the x30 spacing. Here the decoration is
        // added after the manager, and the adapter is still attached last.
        Context context = recyclerView.getContext();
        int spacing = (int)context.getResources().getDimension(R.dimen.x30);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineDecoration(spacing));
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    /**
     * LinerList 布局
     */
    public static LinearLayoutManager linerListDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Same as lineDisplay, except that LineDecoration receives zero instead of the x30
        // dimension.
        Context context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineDecoration(0));
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }
}
