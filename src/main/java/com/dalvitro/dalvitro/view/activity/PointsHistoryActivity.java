/*
 * Shows the customer's points history in four tabs (all, received, used, expired), each backed by
 * its own AppApi call and paged 24 rows at a time. type picks the endpoint in loadMore and the
 * adapter's display mode, and isType restyles the tabs to match. Opening the screen or tapping a
 * tab loads from skip 0 with the indicator shown. The list's load-more callback requests the next
 * page at the current skip. Results pass through the RxActivity execute call into
 * OverseaProductListSubscriber, which replaces or appends rows depending on skip.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityPointshistoryBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.adapter.PointsHistoryAdapter;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.PonitsAllModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述:   积分历史
 */

public class PointsHistoryActivity extends RxActivity {
    ActivityPointshistoryBinding binding;
    PointsHistoryAdapter pointsHistoryAdapter;
    /**
     * Selected tab: 0 all, 1 received, 2 used, 3 expired. Each tab click copies it into the
     * adapter's type.
     */
    public int type = 0;
    @Inject
    AppApi appApi;
    /**
     * Offset for the next request. While it is 0, a result replaces the list rather than appending
     * to it.
     */
    int skip = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first because loadMore, reached from initData, calls appApi.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pointshistory);
        initView();
        initData();
    }

    public void initView() {
        binding.includeToolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.includeToolbar.tvTitle.setText(mContext.getResources().getString(R.string.points_history_title));
        // Reaching the end of the list requests the next page at the current skip.
        binding.recyclerPonits.setOnLoadMoreListener(() -> {
            loadMore(true);
        });
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }

    public void initData() {
        pointsHistoryAdapter = new PointsHistoryAdapter();
        binding.recyclerPonits.setAdapter(pointsHistoryAdapter);
        binding.recyclerPonits.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each tab sets type in both the activity and the adapter, restyles the tabs and
                // reloads from the first page.
                type = 0;
                pointsHistoryAdapter.type = 0;
                isType();
                loadMore(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvRecived.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                type = 1;
                pointsHistoryAdapter.type = 1;
                isType();
                loadMore(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                type = 2;
                pointsHistoryAdapter.type = 2;
                isType();
                loadMore(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvExpired.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                type = 3;
                pointsHistoryAdapter.type = 3;
                isType();
                loadMore(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Initial load for the default tab 0 (all).
        loadMore(false);
    }

    /**
     * Each request asks for 24 rows starting at skip; only types 0 to 3 select an endpoint.
     */
    public void loadMore(boolean isLoadMore) {
        if (!isLoadMore) {
            skip = 0;
            showIndicator();
        }

        Observable observable = null;
        switch (type) {
            case 0:
                observable = appApi.getPointsAll(skip, 24);
                break;
            case 1:
                observable = appApi.getRecived(skip, 24);
                break;
            case 2:
                observable = appApi.getUsed(skip, 24);
                break;
            case 3:
                observable = appApi.getEpired(skip, 24);

                break;
        }
        execute(new OverseaProductListSubscriber(), observable);
    }

    /**
     * Resets all four tabs to the unselected colour and underline, then highlights the tab
     * matching type.
     */
    public void isType() {
        binding.tvAll.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvRecived.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvUsed.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvExpired.setTextColor(mContext.getResources().getColor(R.color.color_666666));

        binding.tvAll.setBackgroundResource(R.drawable.text_underline_false);
        binding.tvRecived.setBackgroundResource(R.drawable.text_underline_false);
        binding.tvUsed.setBackgroundResource(R.drawable.text_underline_false);
        binding.tvExpired.setBackgroundResource(R.drawable.text_underline_false);
        switch (type) {
            case 0:
                binding.tvAll.setBackgroundResource(R.drawable.text_underline);
                binding.tvAll.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            case 1:
                binding.tvRecived.setBackgroundResource(R.drawable.text_underline);
                binding.tvRecived.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            case 2:

                binding.tvUsed.setBackgroundResource(R.drawable.text_underline);
                binding.tvUsed.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            case 3:
                binding.tvExpired.setBackgroundResource(R.drawable.text_underline);
                binding.tvExpired.setTextColor(mContext.getResources().getColor(R.color.color_222222));

                break;
        }
    }

    private class OverseaProductListSubscriber extends BaseObserver<List<PonitsAllModule>> {
        @Override
        protected void onHandleSuccess(List<PonitsAllModule> productEntities) {
            // Runs for every successful result, including load-more pages that never showed the
            // indicator.
            hideIndicator();
            if (productEntities != null && productEntities.size() > 0) {
                // skip still holds the offset of the request that produced this page, so 0
                // identifies a first page.
                if (skip == 0) {
                    pointsHistoryAdapter.setData(productEntities);
                    pointsHistoryAdapter.notifyDataSetChanged();
                } else {
                    pointsHistoryAdapter.addMoreData(productEntities);
                }
                binding.recyclerPonits.stopLoadMore();

                // Paging ends with footer status 1 and a toast only when a page has fewer than 10
                // rows. A page of 10 to 24 rows advances skip by its size, e.g. from 0 to 24 after
                // a full page.
                if (productEntities == null || productEntities.size() == 0 || productEntities.size() < 10) {
                    pointsHistoryAdapter.setFooterStatus(1);
                    UIUitls.showToast("no more data");
                } else {
                    skip += productEntities.size();
                }

            } else {
                // An empty first page clears the old rows and shows footer status 2. An empty
                // later page only hides the indicator and ends the load-more state.
                binding.recyclerPonits.stopLoadMore();
                if (skip == 0) {
                    if (pointsHistoryAdapter.getData() != null) {
                        pointsHistoryAdapter.getData().clear();
                    }
                    pointsHistoryAdapter.setFooterStatus(2);
                    pointsHistoryAdapter.notifyDataSetChanged();
                }
            }


        }

    }
}
