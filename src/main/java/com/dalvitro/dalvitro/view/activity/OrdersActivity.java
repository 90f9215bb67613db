/*
 * Hosts the order lists as a tabbed ViewPager, with a spinner that also picks pages. The launching
 * Intent's "position" chooses the first page shown. The tab strip, pager and spinner are all
 * indexed by the order_title string array, one page per title. Pages are created on demand and
 * cached in fragments, with index 5 getting the return-order list. The activity builds an orders
 * component that it exposes through HasComponent, and it registers on the default EventBus so that
 * a tab-change event closes it.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityOrdersBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.HasComponent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerOrdersActivityComponent;
import com.dalvitro.dalvitro.internal.dl.components.OrdersActivityComponent;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.utils.TabUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.fragment.MvpFragment;
import com.dalvitro.dalvitro.view.fragment.OrderListFragment;
import com.dalvitro.dalvitro.view.fragment.ReturnOrderListFragment;
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersActivity extends BaseActivity implements HasComponent<OrdersActivityComponent> {
    protected OrdersActivityComponent ordersActivityComponent;
    private ArrayAdapter mCurrencyAdapter;
    private String[] titles;
    private ActivityOrdersBinding mViewBinding;
    /**
     * The pager index that gets ReturnOrderListFragment instead of OrderListFragment; it is
     * static, so all instances share it.
     */
    private static int returnOrderType = 5;

    /**
     * Caches each page fragment by its index so that getItem returns the same instance on later
     * calls.
     */
    private SparseArray<MvpFragment<OrderDetailView, OrderDetailPresenter>> fragments
            = new SparseArray<>();

    /**
     * The pageType is stored as "position" and used directly as the pager and spinner index, so it
     * must lie between 0 and titles.length - 1.
     */
    public static Intent navigator(Context context, int pageType) {
        Intent intent = new Intent(context, OrdersActivity.class);
        intent.putExtra("position", pageType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set first because initEvent uses its views; titles are read before
        // initEvent because the pager count, page titles and spinner all depend on them.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_orders);
        initializeInjector();
        titles = getResources().getStringArray(R.array.order_title);
        mViewBinding.includeToolbar.tvTitle.setText(getString(R.string.orders_my));
        initEvent(this);
        initEventBus(this);
    }

    /**
     * 初始化依赖注入容器
     **/
    private void initializeInjector() {
        // Stored rather than used for injection here; getComponent hands it out.
        this.ordersActivityComponent = DaggerOrdersActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .orderModule(new OrderModule(BaseApplication.getContext()))
                .build();
    }

    private void initEvent(Context context) {
        mViewBinding.tabOrder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected and unselected tabs are restyled through TabUtils using the title
                // array; reselecting a tab changes nothing.
                TabUtils.Companion.changeTabStyle(context, tab, titles, true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabUtils.Companion.changeTabStyle(context, tab, titles, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewBinding.includeToolbar.ivRight.setImageResource(R.drawable.iv_my_online_help);
        mViewBinding.includeToolbar.ivRight.setOnClickListener(v -> {
            Intent intent = WebActivity.navigator(context, "https://www.store.example/support", context.getString(R.string.contact_us));
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        OrderPageAdapter pagerAdapter = new OrderPageAdapter(getSupportFragmentManager());
        mViewBinding.vpOrders.setAdapter(pagerAdapter);
        // Linking the tabs to the pager creates one tab per page title from the adapter.
        mViewBinding.tabOrder.setupWithViewPager(mViewBinding.vpOrders);
        // A missing extra defaults to the first page.
        int position = getIntent().getIntExtra("position", 0);
        mViewBinding.vpOrders.setCurrentItem(position);
        //标题
        mCurrencyAdapter = new ArrayAdapter(this, R.layout.black_browser_link_content_header, titles);
        mCurrencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mViewBinding.spinnerOrder.setAdapter(mCurrencyAdapter);
        mViewBinding.spinnerOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner choices drive the pager; nothing here moves the spinner when the user
                // swipes or taps a tab.
                mViewBinding.vpOrders.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts the spinner on the same page the pager was set to.
        mViewBinding.spinnerOrder.setSelection(position, true);
    }

    private void initEventBus(Context context) {
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops a finished activity from receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Because it is sticky, an EVENT_TAB_CHANGE posted before this activity registered is
     * delivered at registration and closes it at once; it runs on the main thread, and other
     * messages are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabChange(MessageEvent event) {
        if (event.message.equals(MessageEvent.EVENT_TAB_CHANGE)) {
            Log.e("执行：", "EVENT_TAB_CHANGE");
            finish();
        }
    }

    private class OrderPageAdapter extends FragmentPagerAdapter {

        public OrderPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // For example, with six titles index 5 yields a ReturnOrderListFragment and 0 to 4
            // yield OrderListFragment, each built once and then reused from fragments.
            MvpFragment fragment = fragments.get(position);
            if (fragment == null) {
                if (returnOrderType == position) {
                    fragment = ReturnOrderListFragment.navigator(position);
                } else {
                    fragment = OrderListFragment.navigator(position);
                }
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count equals the number of titles, so the return page exists only when the
            // array has at least six entries.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public OrdersActivityComponent getComponent() {
        // Null until initializeInjector runs in onCreate.
        return ordersActivityComponent;
    }
}
