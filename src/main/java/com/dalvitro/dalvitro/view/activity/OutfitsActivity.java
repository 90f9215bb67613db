/*
 * Shows a paged list of outfits from the relatedOutfits endpoint, with pull-to-refresh and loading
 * of further pages as the user scrolls. getData(false) resets skip to 0 and replaces the adapter's
 * rows. getData(true) appends rows, and skip grows by the size of each successful page. The scroll
 * listener checks isLoadingMore and the refresh spinner so that only one load-more request is in
 * flight at a time. A share button in a list item opens either the Facebook share dialog or the
 * system share chooser with that item's url.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.view.adapter.MainBlockAdapter;
import com.dalvitro.dalvitro.view.adapter.OutFitsListAdapter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MainBlockModule;
import com.garrivan.domain.entity.OutfitsProductModle;
import com.garrivan.domain.module.BaseResponse;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述:   穿搭分享列表
 */

public class OutfitsActivity extends BaseActivity {
    RecyclerView rcv_product;
    SwipeRefreshLayout srl;
    ImageButton ib_back;
    TextView tv_title;
    /**
     * Offset of the next page to request. It is reset to 0 on refresh and grows by each page's
     * size, e.g. 0, then 10, then 20 after two full pages.
     */
    public int skip = 0;
    OutFitsListAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set by the scroll listener before a load-more request and cleared in both callbacks, so
     * scroll events during a request do not start a second one.
     */
    private boolean isLoadingMore = false;
    ShareDialog shareDialog;
    /**
     * Receives the share dialog's result callbacks; created in initFaceBookShare.
     */
    private CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outfits);
        initView();
        initData();
        // The first page loads before the share dialog exists, because shareDialog is only needed
        // when an item's share button is clicked.
        getData(false);
        initFaceBookShare();
    }

    public void initView() {
        rcv_product = findViewById(R.id.rcv_product);
        srl = findViewById(R.id.srl);
        ib_back = findViewById(R.id.ib_back);
        tv_title = findViewById(R.id.tv_title);
        if (getIntent().getStringExtra("title") != null) {
            tv_title.setText(R.string.outfits);
            getIntent().getStringExtra("title");
        } else {
            tv_title.setText(R.string.outfits);
        }
        mAdapter = new OutFitsListAdapter();
        // lineDisplay returns the layout manager that the scroll listener uses to find the last
        // visible position.
        layoutManager = RecyclerViewHelper.lineDisplay(rcv_product, mAdapter);
        // Pull-to-refresh always reloads from the first page.
        srl.setOnRefreshListener(() -> getData(false));
        rcv_product.addOnScrollListener(new ScrollListener());
        ib_back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initFaceBookShare() {
        shareDialog = new ShareDialog(this);
        //facebook 回调
        callbackManager = CallbackManager.Factory.create();
        // Only cancellation is logged; success and error results have empty handlers.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {

            }

            @Override
            public void onCancel() {
                Log.e("facebookShare", "cancel");
            }

            @Override
            public void onError(FacebookException error) {

            }
        });
    }

    public void initData() {
        mAdapter.setOnButtonClickListener(new MainBlockAdapter.OnButtonClickListener() {
            @Override
            public void onClickListener(View view, Object data, int position) {
                // Only MainBlockModule payloads are shared; any other click data is ignored.
                if (data instanceof MainBlockModule) {
                    MainBlockModule mainBlockModule = (MainBlockModule) data;
                    // The id Blockfacebook selects the Facebook share dialog, with the url as link
                    // content. Any other id sends the url as plain text through the system
                    // chooser.
                    if (mainBlockModule.id.equals("Blockfacebook")) {
                        ShareLinkContent content = new ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse(mainBlockModule.url))
                                .build();
                        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);

                    } else {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, mainBlockModule.url);
                        shareIntent.setType("text/plain");
                        startActivity(Intent.createChooser(shareIntent, "Share"));
                    }
                }
            }
        });
    }

    /**
     * Requests 10 rows starting at skip; isLoadMore decides between replacing and appending.
     */
    public void getData(boolean isLoadMore) {
        if (!isLoadMore) {
            skip = 0;
        }
        ApiConnection.getInstance(this).createApi(AppApi.class).
                relatedOutfits(skip, 10).enqueue(new Callback<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>> call, Response<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>> response) {
                if (isLoadMore) {
                    isLoadingMore = false;
                }
                // An unsuccessful response or a false success flag leaves the list and skip as
                // they were and stops the refresh spinner. onFailure below also stops it.
                if (response != null && response.isSuccessful() && response.body().success) {
                    // A null result on a load-more marks the end of the list with footer status 1
                    // and leaves the rows and skip unchanged.
                    if (isLoadMore && response.body().result == null) {
                        mAdapter.setFooterStatus(1);
                        srl.setRefreshing(false);
                        return;
                    }

                    if (!isLoadMore) {
                        srl.setRefreshing(false);
                        mAdapter.setFooterStatus(0);
                        // A null first page is replaced with an empty list, so setData and the
                        // size reads below get a list.
                        if (response.body().result == null) {
                            response.body().result = new ArrayList<>();
                        }
                        mAdapter.setData(response.body().result);
                        mAdapter.notifyDataSetChanged();

                    } else {
                        // Appends to the adapter's own list and notifies only the inserted range,
                        // e.g. 10 existing rows plus 4 new ones notify positions 10 through 13.
                        List<OutfitsProductModle.ResultBean> data = mAdapter.getData();
                        int position = data.size();
                        data.addAll(response.body().result);
                        mAdapter.setData(data);
                        mAdapter.notifyItemRangeInserted(position, response.body().result.size());
                    }

                    // skip counts the rows received, so the next load-more starts after them.
                    skip += response.body().result.size();

                    // A page shorter than the requested 10 means there are no more pages, so the
                    // footer is set to status 1.
                    if (response.body().result.size() < 10) {
                        mAdapter.setFooterStatus(1);
                    }
                } else {
                    srl.setRefreshing(false);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>> call, Throwable t) {
                if (isLoadMore) {
                    isLoadingMore = false;
                }
                srl.setRefreshing(false);
                String tag = call.toString();
                Log.e("tag", tag);
            }
        });
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //获取最后一个item
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // Loads more only when the user scrolls down and the position just past the last data
            // row becomes visible (e.g. position 10 with 10 rows). It also requires that no
            // refresh is running, the adapter still has more data and no load-more is pending.
            if (dy > 0
                    && lastVisibleItemPosition == mAdapter.getData().size()
                    //没有刷新和加载更多的操作
                    && !srl.isRefreshing()
                    && !mAdapter.getNoMoreData()
                    && !isLoadingMore) {
                //设置状态
                mAdapter.setFooterStatus(0);
                // Set before the request so that further scroll events during it skip this branch.
                isLoadingMore = true;
                getData(true);

            }
        }
    }
}
