/*
 * One RecyclerView serves both pages. showPage swaps in the coupon or credit adapter, recolours
 * the two tab labels and requests that page's rows. Each response replaces its adapter's data and
 * sets the empty label. The adapters are fields, so switching back shows the rows already loaded
 * until the new response arrives.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.CreditEntity;
import com.garrivan.domain.entity.UseCouponEntity;
import com.garrivan.domain.interactor.BaseObserver;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The customer's credits and coupons, opened from the Me tab, an order and a push; "position" is
 * the page to show first (0 when not given): 0 the coupons that can be used, 1 the credit history.
 */
public class CreditAndCouponActivity extends RxActivity {

    public static Intent navigator(Context context) {
        return navigator(context, 0);
    }

    public static Intent navigator(Context context, int position) {
        return new Intent(context, CreditAndCouponActivity.class).putExtra("position", position);
    }

    /**
     * Name on top; below it, the code through the coupon_code string and the validity text, two
     * spaces apart.
     */
    private final BaseQuickAdapter<UseCouponEntity, BaseViewHolder> coupons =
            new BaseQuickAdapter<UseCouponEntity, BaseViewHolder>(R.layout.item_list_row) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, UseCouponEntity item) {
                    ((TextView) helper.itemView.findViewById(R.id.tv_name)).setText(item.coupon.name);
                    ((TextView) helper.itemView.findViewById(R.id.tv_detail)).setText(
                            getString(R.string.coupon_code, item.coupon.code) + "  " + item.coupon.getFormatValidityTime());
                }
            };
    /**
     * Type and points go through the credit_change string. The date comes from item.time, taken by
     * Date as epoch milliseconds and shown in the default locale's date style.
     */
    private final BaseQuickAdapter<CreditEntity, BaseViewHolder> credits =
            new BaseQuickAdapter<CreditEntity, BaseViewHolder>(R.layout.item_list_row) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, CreditEntity item) {
                    ((TextView) helper.itemView.findViewById(R.id.tv_name)).setText(
                            getString(R.string.credit_change, item.type, item.points));
                    ((TextView) helper.itemView.findViewById(R.id.tv_detail)).setText(
                            DateFormat.getDateInstance().format(new Date(item.time)));
                }
            };
    /**
     * Shared by both pages; only its adapter changes.
     */
    private RecyclerView list;
    /**
     * Index i of this array is page i, which showPage relies on when colouring.
     */
    private TextView[] tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_screen);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.coupons) + " & " + getString(R.string.credits));
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        findViewById(R.id.linear_tabs).setVisibility(View.VISIBLE);
        // Built before showPage is first called, since its loop reads the array.
        tabs = new TextView[]{findViewById(R.id.tv_tab0), findViewById(R.id.tv_tab1)};
        tabs[0].setText(R.string.coupons);
        tabs[1].setText(R.string.credits);
        tabs[0].setOnClickListener(v -> showPage(0));
        tabs[1].setOnClickListener(v -> showPage(1));
        list = findViewById(R.id.recycler_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        showPage(getIntent().getIntExtra("position", 0));
    }

    /** Shows page 0 (coupons) or 1 (credits), read anew from the server. */
    private void showPage(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab turns pink and the others grey; tapping the current tab again
            // repeats its request.
            tabs[i].setTextColor(i == position ? Color.parseColor("#E91E63") : Color.parseColor("#666666"));
        }
        // Only 1 selects credits and any other value shows coupons, e.g. 2 loads coupons while the
        // loop above leaves both tabs grey.
        if (position == 1) {
            list.setAdapter(credits);
            executable(new BaseObserver<ArrayList<CreditEntity>>() {
                @Override
                protected void onHandleSuccess(ArrayList<CreditEntity> rows) {
                    // setNewData replaces the rows, so reopening a page never stacks a second
                    // copy.
                    credits.setNewData(rows);
                    showEmpty(credits.getData());
                }
            }, getApplicationComponent().api().getAllCredit(0, 24));
        } else {
            list.setAdapter(coupons);
            executable(new BaseObserver<ArrayList<UseCouponEntity>>() {
                @Override
                protected void onHandleSuccess(ArrayList<UseCouponEntity> rows) {
                    coupons.setNewData(rows);
                    showEmpty(coupons.getData());
                }
            }, getApplicationComponent().api().allCoupon());
        }
    }

    /**
     * Given the adapter's data after setNewData, so the label follows the rows actually set.
     */
    private void showEmpty(List<?> rows) {
        findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
