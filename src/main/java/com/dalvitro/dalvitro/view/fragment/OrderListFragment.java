/*
 * Shows one tab of the order history as a pull-to-refresh, paged list, where the tab index given
 * to navigator picks which order endpoint is queried. loadData sends a request for 26 rows from
 * offset skip, and OrderListSubscriber either replaces the adapter's rows (refresh) or appends
 * them (scroll-triggered load more), then advances skip. Row buttons on the adapter open detail or
 * settle screens, confirm receipt through a direct API call, or ask the injected presenter for
 * logistics, which answers through orderLogistics. Returning from the detail or settle screen with
 * RESULT_OK reloads from the first page, and onDestroy disposes every pending list request.
 */
package com.dalvitro.dalvitro.view.fragment;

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
import com.dalvitro.dalvitro.view.activity.ReturnLogisticsAgainActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.adapter.OrderListAdapter;
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListFragment extends MvpFragment<OrderDetailView, OrderDetailPresenter>
        implements OrderDetailView {

    /**
     * Holds every list subscription made by loadData so that onDestroy can cancel them together,
     * and late responses do not reach destroyed views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Injected in onActivityCreated, after onCreateView has already run, so it is only used from
     * later row-button clicks.
     */
    @Inject
    OrderDetailPresenter orderDetailPresenter;

    OrderListAdapter mAdapter;
    /**
     * Created lazily on the first loadData call, which happens in onCreateView, so onConfirm can
     * use it once the list is shown.
     */
    AppApi api;
    private FragmentOrderlistBinding mViewBinding;
    /**
     * Offset of the next page to request: reset to 0 on refresh and advanced by each page's row
     * count, e.g. 26 after one full page and 36 after a following page of 10.
     */
    private int skip;
    private LinearLayoutManager layoutManager;
    /**
     * Endpoint key, derived from the position argument on the first loadData and then kept for the
     * fragment's life.
     */
    private String type;

    /**
     * Stores the tab index under "position"; loadData and initOrderTips read it through
     * getArguments without a null check, so the fragment must be built here.
     */
    public static OrderListFragment navigator(int position) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        orderListFragment.setArguments(b);
        return orderListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = FragmentOrderlistBinding.inflate(inflater, container, false);
        mViewBinding.srl.setColorSchemeResources(R.color.colorAccent);
        // The adapter is created before initEvent, which registers its button listener, and before
        // the first loadData uses it.
        mAdapter = new OrderListAdapter();
        layoutManager = RecyclerViewHelper.linerListDisplay(mViewBinding.rcvOrders, mAdapter);
        // Footer status 2 is also the value set when a load completes or fails; status 0 is set
        // only when a scroll starts a load-more.
        mAdapter.setFooterStatus(2);
        initEvent();
        loadData(false);
        initOrderTips();
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onActivityCreated so the presenter field is already set
        // when the base class runs.
        this.getComponent(OrdersActivityComponent.class).inject(this);

        super.onActivityCreated(savedInstanceState);

        // start initializing your classes here
        this.orderDetailPresenter.initialize();
    }

    private void initOrderTips() {
        int position = getArguments().getInt("position");
        // Only tab index 2 shows the processing tips banner; other tabs leave it at its layout
        // visibility.
        if (2 == position) {
            mViewBinding.llTips.setVisibility(View.VISIBLE);
            mViewBinding.tvTips.setText(TextUtil.getSpannableStyle(getActivity(), String.format(getString(R.string.order_process_tips), getString(R.string.learn_more)), getString(R.string.learn_more), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click can arrive after the fragment is detached, when getActivity
                    // returns null.
                    if (getActivity() == null) {
                        return;
                    }
                    AppUtils.Companion.enterPolicyPage(getActivity(), getActivity().getString(R.string.shipping_policy), "https://www.shop.example/fs/shipping-policy");
                }
            }));
            // Without this movement method, links or clickable spans in the styled text would not
            // respond to taps.
            mViewBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void initEvent() {
        mViewBinding.srl.setOnRefreshListener(() -> loadData(false));
        mViewBinding.rcvOrders.addOnScrollListener(new ScrollListener());
        mAdapter.setOnButtonClickListener(new OrderListAdapter.OnButtonClickListener() {
            @Override
            public void onReturnReceipt(@NonNull OrderHistoryEntity entity) {
                // The presenter resolves the logistics URL and reports back through
                // orderLogistics.
                orderDetailPresenter.getOrderLogistics(entity);
            }

            @Override
            public void enterDetailPage(@NotNull OrderHistoryEntity entity) {
                // Request code 200 is shared with the settle screen, and onActivityResult reloads
                // the list for either on RESULT_OK.
                OrderListFragment.this.startActivityForResult(OrderDetailActivity.Companion.navigator(OrderListFragment.this.getActivity(), entity), 200);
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
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.order_confirm))
                        .setMessage(getString(R.string.order_received))
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            api.orderReceipt(orderId).enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    if (response != null && response.isSuccessful() && isAdded() && position < mAdapter.getData().size()
                                            && orderId.equals(mAdapter.getData().get(position).id)) {
                                        // The row is updated in place instead of reloading.
                                        // position is the index given when the dialog was built;
                                        // the row is patched only while the screen is there and
                                        // that index still holds this order.
                                        OrderHistoryEntity entity = mAdapter.getData().get(position);
                                        // Patches the row locally with status 4 and the confirmed
                                        // label rather than fetching the list again.
                                        entity.fulfillmentStatus = 4;
                                        entity.fulfillmentStatusView = getString(R.string.confirmed);
                                        mAdapter.notifyItemChanged(position);
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {

                                }
                            });
                        }).setNegativeButton(R.string.no, null).show();
            }

        });
    }

    private void loadData(boolean isLoadMore) {
        if (api == null) {
            api = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class);
        }
        // Covers a call made when the adapter is still unset, building it and attaching it to the
        // list the same way onCreateView does.
        if (mAdapter == null) {
            mAdapter = new OrderListAdapter();
            layoutManager = RecyclerViewHelper.linerListDisplay(mViewBinding.rcvOrders,
                    mAdapter);
        }
        if (!isLoadMore) {
            skip = 0;
        }
        // Maps tab index to endpoint key, e.g. index 3 becomes "shipped-order"; any index outside
        // 0 to 4 falls through to the "order" default below.
        int position = getArguments().getInt("position");
        if (TextUtils.isEmpty(type)) {
            switch (position) {
                case 0:
                    type = "order";
                    break;
                case 1:
                    type = "unpaid";
                    break;
                case 2:
                    type = "unshipped-order";
                    break;
                case 3:
                    type = "shipped-order";
                    break;
                case 4:
                    type = "receipt-order";
                    break;
            }
        }
        if (TextUtils.isEmpty(type)) {
            type = "order";
        }
        // Each branch differs only in the endpoint called; all fetch 26 rows from skip, run the
        // request on the io scheduler, deliver on the main thread and are kept in disposables.
        if (type.equals("order")) {
            DisposableObserver<BaseResponse<List<OrderHistoryEntity>>>
                    observer = this.api.orderListOrders(skip, 26).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(observer);
        } else if (type.equals("unpaid")) {
            DisposableObserver<BaseResponse<List<OrderHistoryEntity>>>
                    observer = this.api.orderListUnPaid(skip, 26).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(observer);
        } else if (type.equals("paid")) {
            DisposableObserver<BaseResponse<List<OrderHistoryEntity>>>
                    observer = this.api.orderListPaid(skip, 26).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(observer);
        } else if (type.equals("unshipped-order")) {
            DisposableObserver<BaseResponse<List<OrderHistoryEntity>>>
                    observer = this.api.orderListProcessing(skip, 26).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(observer);
        } else if (type.equals("shipped-order")) {
            DisposableObserver<BaseResponse<List<OrderHistoryEntity>>>
                    observer = this.api.orderListShipped(skip, 26).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(observer);
        } else if (type.equals("receipt-order")) {
            DisposableObserver<BaseResponse<List<OrderHistoryEntity>>>
                    observer = this.api.orderListReceipt(skip, 26).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(observer);
        }
    }

    /**
     * Appends the next page after the rows already shown, using the current skip.
     */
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
        // A confirmed change on the detail or settle screen shows the spinner and reloads from
        // offset 0.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            mViewBinding.srl.setRefreshing(true);
            loadData(false);
        }
    }

    /**
     * Starts a load-more while scrolling down when the last visible position equals the number of
     * order rows, i.e. one past the last order, unless a refresh is running or the adapter reports
     * no more data.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            // Requiring dy > 0 stops a load from starting on upward scrolls or on layout passes
            // that report no movement.
            if (dy > 0 && (lastPosition == mAdapter.getData().size()) && !mViewBinding.srl.isRefreshing() && !mAdapter.getNoMoreData()) {
                mAdapter.setFooterStatus(0);
                loadMore();
            }
        }
    }

    /**
     * Handles one page response; isLoadMore decides whether the page replaces the list or is
     * appended to it.
     */
    private class OrderListSubscriber extends BaseObserver<List<OrderHistoryEntity>> {

        private final boolean isLoadMore;

        public OrderListSubscriber(boolean isLoadMore) {

            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // A load-more shows its progress in the footer, so only a refresh turns on the swipe
            // spinner.
            if (!isLoadMore) {
                mViewBinding.srl.setRefreshing(true);
            }
        }


        @Override
        protected void onHandleSuccess(List<OrderHistoryEntity> data) {
            // A null page while appending ends paging with footer 1, keeps the rows already shown
            // and returns before skip is advanced.
            if (isLoadMore && data == null) {
                mAdapter.setFooterStatus(1);
                mViewBinding.srl.setRefreshing(false);
                return;
            }
            if (!isLoadMore) {
                // On refresh a null page is treated as empty, so the list is cleared and the empty
                // view is shown.
                data = data == null ? new ArrayList<>() : data;
                mAdapter.setData(data);
                mAdapter.notifyDataSetChanged();
                if (data.size() > 0) {
                    // The review alert is shown only when message M1117 exists in the session with
                    // text and the newest order has fulfillmentStatus 10; it is never hidden again
                    // in this method.
                    MessageEntity messageEntity = BaseApplication.mSession.allMessages.get("M1117");
                    if (data.get(0).fulfillmentStatus == 10 && messageEntity != null && !TextUtils.isEmpty(messageEntity.message)) {
                        mViewBinding.llReviewAlert.setVisibility(View.VISIBLE);
                        mViewBinding.tvReviewAlert.setText(Html.fromHtml(messageEntity.message));
                    }
                    mViewBinding.emptyView.setVisibility(View.GONE);
                } else {
                    mViewBinding.emptyView.setVisibility(View.VISIBLE);
                    mViewBinding.emptyView.setFuncListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // From the empty view, a logged-in user is sent to tab 0 by a sticky
                            // tab-change event, and anyone else is sent to the login screen.
                            if (BaseApplication.mSession.hasLogin()) {
                                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                            } else {
                                startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
                            }
                        }
                    });
                }
            } else {
                List<OrderHistoryEntity> myOrderData = mAdapter.getData();
                // Appends into the adapter's own list and notifies only the new range, e.g. 26
                // rows plus a page of 10 inserts positions 26 to 35.
                int begin = myOrderData.size();
                myOrderData.addAll(data);
                mAdapter.setData(myOrderData);
                mAdapter.notifyItemRangeInserted(begin, data.size());
            }
            skip += data.size();
            // A page shorter than 26 rows marks the end of the data with footer status 1, e.g. 10
            // rows; a full page leaves paging open.
            if (data.size() < 26) {
                mAdapter.setFooterStatus(1);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Runs after a successful page and ends both loading states, the footer and the swipe
            // spinner.
            mAdapter.setFooterStatus(2);
            mViewBinding.srl.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Beyond what BaseObserver does, errors are logged and the loading states end here.
            Log.e("Throwable:", e.toString());
            mAdapter.setFooterStatus(2);
            mViewBinding.srl.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public OrderDetailPresenter getPresenter() {
        return this.orderDetailPresenter;
    }

    /**
     * None of these view callbacks is used by this list; the getters return null to any caller,
     * and the others do nothing.
     */
    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public String getOrderId() {
        return null;
    }

    @Override
    public String getTransactionId() {
        return null;
    }

    @Override
    public void orderDetail(OrderHistoryEntity data) {

    }

    /**
     * Called by the presenter after getOrderLogistics; the again flag chooses which
     * return-logistics screen opens with the URL.
     */
    @Override
    public void orderLogistics(String url, boolean again) {
        if (again) {
            startActivity(ReturnLogisticsAgainActivity.navigator(getContext(), url));
        } else {
            startActivity(ReturnLogisticsActivity.navigator(getContext(), url));
        }
    }

    /**
     * Detail, return, ticket, related-product, like and item-refresh callbacks do nothing on this
     * list screen.
     */
    @Override
    public void orderRetrun(ReturnOrderV2Entity data) {

    }

    @Override
    public void lastMessage(OrderTicket data) {

    }

    @Override
    public void relativeProduct(List<ProductEntity> data, boolean isLoadMore) {

    }

    @Override
    public void likeSuccess(boolean isLiked) {

    }

    @Override
    public void refreshItem(int position) {

    }
}
