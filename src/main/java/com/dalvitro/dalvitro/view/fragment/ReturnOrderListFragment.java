/*
 * Shows one tab of a paged list of return orders in a pull-to-refresh RecyclerView. The tab index
 * comes from the "position" argument, and only position 5 sets the type for which loadData
 * requests pages of 26 rows from offset skip over RxJava. OrderListSubscriber replaces or appends
 * the adapter data and advances skip, while ScrollListener asks for the next page when the footer
 * row scrolls into view. The list reloads from the start on pull-to-refresh, on a sticky
 * "cancel_return_order" EventBus message, and on an OK result from any screen started with request
 * code 200. Adapter buttons open detail, logistics or settlement screens, or confirm receipt
 * through a Retrofit call that patches that one row.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentOrderlistBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.OrdersActivityComponent;
import com.dalvitro.dalvitro.utils.AppUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextUtil;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity;
import com.dalvitro.dalvitro.view.activity.ReturnLogisticsActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.activity.UpdateReturnLogisticsActivity;
import com.dalvitro.dalvitro.view.adapter.ReturnOrderListAdapter;
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most OrderDetailView callbacks are empty here; the list is loaded directly through AppApi in
 * loadData rather than through the presenter.
 */
public class ReturnOrderListFragment extends MvpFragment<OrderDetailView, OrderDetailPresenter>
        implements OrderDetailView {
    /**
     * Holds every list subscription so onDestroy can dispose them together and no late page
     * reaches the destroyed views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FragmentOrderlistBinding mViewBinding;
    /**
     * Stays null unless the tab position is 5, where it becomes "return-order", the only value for
     * which loadData sends a request.
     */
    private String type;
    @Inject
    OrderDetailPresenter orderDetailPresenter;
    ReturnOrderListAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Offset of the next page, reset to 0 on refresh and advanced by the rows received.
     */
    private int skip;
    /**
     * Created lazily by the first loadData and reused by the receipt confirmation.
     */
    AppApi api;

    /**
     * loadData reads "position" back with getArguments(), which is null for a fragment built with
     * the plain constructor, so instances must come from this factory.
     */
    public static ReturnOrderListFragment navigator(int position) {
        ReturnOrderListFragment fragment = new ReturnOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = FragmentOrderlistBinding.inflate(inflater, container, false);

        mViewBinding.srl.setColorSchemeResources(R.color.colorAccent);

        mAdapter = new ReturnOrderListAdapter();
        layoutManager = RecyclerViewHelper.linerListDisplay(mViewBinding.rcvOrders, mAdapter);
        // The footer starts in status 2, the value onComplete and onError restore after each page.
        mAdapter.setFooterStatus(2);

        // initEvent needs the binding and the adapter, so it runs after both exist and before the
        // first load.
        initEvent();
        loadData(false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection fills orderDetailPresenter before super.onActivityCreated runs and before the
        // presenter is initialized below.
        getComponent(OrdersActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
        this.orderDetailPresenter.initialize();
    }

    private void initOrderTips() {
        // Tips appear only on tab 2; the clickable span is the localized learn-more text placed
        // inside the tips string.
        if (2 == getArguments().getInt("position")) {
            mViewBinding.llTips.setVisibility(View.VISIBLE);
            mViewBinding.tvTips.setText(TextUtil.getSpannableStyle(getActivity(),
                    String.format(getString(R.string.order_process_tips), getString(R.string.learn_more)),
                    getString(R.string.learn_more), new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Without an activity the click is still tracked, but no page opens.
                            if (getActivity() == null) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            AppUtils.Companion.enterPolicyPage(getActivity(), getActivity().getString(R.string.shipping_policy),
                                    "https://www.store.example/fs/shipping-policy");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));
            // LinkMovementMethod is needed for the span in the tips text to receive clicks.
            mViewBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void initEvent() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pull-to-refresh always reloads from offset 0.
        mViewBinding.srl.setOnRefreshListener(() -> loadData(false));
        mViewBinding.rcvOrders.addOnScrollListener(new ScrollListener());

        mAdapter.setOnButtonClickListener(new ReturnOrderListAdapter.OnButtonClickListener() {
            @Override
            public void onstartActivity(@NonNull ReturnOrderEntity entity) {
                // Request code 200 is shared by every screen launched for a result here; an OK
                // result from any of them reloads the whole list in onActivityResult.
                startActivityForResult(OrderDetailActivity.Companion.navigatorReturn(getActivity(),
                        entity.id, entity.orderId, 1, true), 200);
            }

            @Override
            public void onReturnReceipt(@NonNull ReturnOrderEntity entity) {
                // With no logistics yet, the add screen opens without a result request, so
                // finishing it does not reload the list; existing logistics open the update screen
                // with request 200.
                if (entity.logistics == null) {
                    Intent intent = ReturnLogisticsActivity.navigator(getContext(), entity.id);
                    startActivity(intent);
                } else {
                    startActivityForResult(UpdateReturnLogisticsActivity.navigator(getContext(), entity.id),
                            200);
                }


            }


            @Override
            public void onDetail(@NotNull String orderId, @NotNull String transactionId) {
                Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("transactionId", transactionId);
                startActivityForResult(intent, 200);
            }


            @Override
            public void onConfirm(String orderId, int position) {
                // Nothing is sent until the user picks yes; no only closes the dialog.
                new AlertDialog.Builder(getContext()).setTitle(getString(R.string.order_confirm)).
                        setMessage(getString(R.string.order_received)).setPositiveButton(R.string.yes,
                        (dialog, which) -> {
                            // position was captured when the dialog opened. On success only that
                            // row is patched locally, to status 4, with no reload, while the screen
                            // is there and that index still holds this order.
                            api.orderReceipt(orderId).enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // The fragment may be detached, or the list reloaded and
                                    // shortened while the call ran, so the index is bounds-checked
                                    // and the row's id compared before anything is changed.
                                    if (response != null && response.isSuccessful() && isAdded() && position < mAdapter.getData().size()
                                            && orderId.equals(mAdapter.getData().get(position).id)) {
                                        ReturnOrderEntity entity = mAdapter.getData().get(position);
                                        entity.fulfillmentStatus = 4;
                                        entity.fulfillmentStatusView = getString(R.string.confirmed);
                                        mAdapter.notifyItemChanged(position);
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {

                                }
                            });
                            // The dialog click is tracked right after the request is enqueued, not
                            // when it completes.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }).setNegativeButton(R.string.no, null).show();
            }

            @Override
            public void enterDetailPage(@NotNull ReturnOrderEntity item) {

            }
        });
    }

    /**
     * isLoadmore false restarts from offset 0 and replaces the list; true appends the page that
     * starts at the current skip.
     */
    private void loadData(boolean isLoadmore) {
        if (api == null) {
            api = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class);
        }

        // Falls back to creating the adapter with the same list setup as onCreateView if it is
        // still null.
        if (mAdapter == null) {
            mAdapter = new ReturnOrderListAdapter();
            layoutManager = RecyclerViewHelper.linerListDisplay(mViewBinding.rcvOrders, mAdapter);
        }

        if (!isLoadmore) {
            skip = 0;
        }
        int position = getArguments().getInt("position");
        if (TextUtils.isEmpty(type) && position == 5) {
            type = "return-order";
        }
        if ("return-order".equals(type)) {
            // The request runs on the io scheduler and delivers on the main thread, since the
            // subscriber touches views.
            DisposableObserver d = api.orderListReturn(skip, 26).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OrderListSubscriber(isLoadmore));
            disposables.add(d);
        }

    }

    /**
     * Being sticky, an event posted before this fragment registered is still delivered when it
     * registers, so a cancel made elsewhere reloads the list once this tab is created.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void onCancelReturnOrder(MessageEvent event) {
        if (event.message.equals("cancel_return_order")) {
            loadData(false);
        }
    }

    private void loadMore() {
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK reloads; the refresh indicator is turned on at
        // once, then the list reloads from offset 0.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            mViewBinding.srl.setRefreshing(true);
            loadData(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps pending list responses from reaching the views; the Retrofit receipt
        // call is not in this set and relies on its isAdded check.
        disposables.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives one page; isLoadMore decides whether it replaces or extends the adapter data.
     */
    private class OrderListSubscriber extends BaseObserver<List<ReturnOrderEntity>> {
        private final boolean isLoadMore;

        public OrderListSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Only refreshes show the swipe spinner; a load-more uses the footer status
            // ScrollListener set.
            if (!isLoadMore) {
                mViewBinding.srl.setRefreshing(true);
            }
        }

        @Override
        protected void onHandleSuccess(List<ReturnOrderEntity> orderModules) {
            List<ReturnOrderEntity> orderModulesAll;
            // A null load-more result ends paging with footer status 1, the same value a short
            // page sets below.
            if (isLoadMore && orderModules == null) {
                mAdapter.setFooterStatus(1);
                mViewBinding.srl.setRefreshing(false);
                return;
            }
            if (!isLoadMore) {
                orderModulesAll = orderModules;
                // A null refresh result becomes an empty list, so the empty view is shown instead
                // of failing.
                if (orderModules == null) {
                    orderModulesAll = new ArrayList<>();
                }
                mAdapter.setData(orderModulesAll);
                mAdapter.notifyDataSetChanged();
                if (orderModulesAll.size() > 0) {
                    // The review alert appears only when the first row's fulfillmentStatus is 10
                    // and the session holds a non-empty message under that key; the message is
                    // rendered as HTML.
                    MessageEntity entity = BaseApplication.mSession.allMessages.get("M1117");
                    if (orderModulesAll.get(0).fulfillmentStatus == 10
                            && entity != null && !TextUtils.isEmpty(entity.message)) {
                        mViewBinding.llReviewAlert.setVisibility(View.VISIBLE);
                        mViewBinding.tvReviewAlert.setText(Html.fromHtml(entity.message));
                    }
                    mViewBinding.emptyView.setVisibility(View.GONE);
                } else {
                    mViewBinding.emptyView.setVisibility(View.VISIBLE);
                    mViewBinding.emptyView.setFuncListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Logged-in users get a sticky tab-change event for tab 0; everyone
                            // else is sent to the login screen.
                            if (BaseApplication.mSession.hasLogin()) {
                                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                            } else {
                                startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else {
                orderModulesAll = orderModules;
                // New rows are appended to the adapter's own list, so the insert notice starts at
                // the old size: with 26 rows shown and 26 received, 26 rows are inserted at index
                // 26.
                List<ReturnOrderEntity> oldModules = mAdapter.getData();
                int loadSize = oldModules.size();
                oldModules.addAll(orderModules);
                mAdapter.setData(oldModules);
                mAdapter.notifyItemRangeInserted(loadSize, orderModules.size());
            }
            // After a refresh skip becomes the page size, after a load-more it grows by it: 26
            // after the first full page, 52 after the next.
            skip = (isLoadMore ? skip : 0) + orderModulesAll.size();
            // A page shorter than the requested size means there is nothing more to load
            if (orderModulesAll.size() < 26) {
                mAdapter.setFooterStatus(1);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // A finished page restores footer status 2 and stops the swipe spinner.
            mAdapter.setFooterStatus(2);

            mViewBinding.srl.setRefreshing(false);

        }

        @Override
        public void onError(Throwable e) {
            // An error gets the same footer and spinner reset as a completion, and the list keeps
            // its current rows.
            super.onError(e);
            Log.e("Throwable:", e.toString());
            mAdapter.setFooterStatus(2);
            mViewBinding.srl.setRefreshing(false);
        }
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Positions start at 0, so a last visible position equal to the data size is the row
            // just past the data, the footer.
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            // A page is requested only on a downward scroll, with no refresh running and more data
            // expected; footer status 0 is set before the load starts.
            if (dy > 0 && lastItemPosition == mAdapter.getData().size() && !mViewBinding.srl.isRefreshing() && !mAdapter.getNoMoreData()) {
                mAdapter.setFooterStatus(0);
                ReturnOrderListFragment.this.loadMore();
            }
        }
    }

    /**
     * Returns the injected presenter, which stays null until onActivityCreated has run the
     * injection.
     */
    @Override
    public OrderDetailPresenter getPresenter() {
        return this.orderDetailPresenter;
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void orderDetail(OrderHistoryEntity entity) {

    }

    /**
     * update true opens the update screen with request 200, whose OK result reloads the list;
     * false opens the add screen with no result.
     */
    @Override
    public void orderLogistics(String orderid, boolean update) {
        if (update) {
            startActivityForResult(UpdateReturnLogisticsActivity.navigator(getContext(), orderid), 200);
        } else {
            startActivity(ReturnLogisticsActivity.navigator(getContext(), orderid));
        }
    }

    @Override
    public void orderRetrun(ReturnOrderV2Entity entity) {

    }

    @Override
    public void likeSuccess(boolean isSuccess) {

    }

    @Override
    public void lastMessage(OrderTicket message) {

    }

    @Override
    public void relativeProduct(List<ProductEntity> data, boolean isRefresh) {

    }

    @Override
    public void refreshItem(int index) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public String getTransactionId() {
        return null;
    }

}
