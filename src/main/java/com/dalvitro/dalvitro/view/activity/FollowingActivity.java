/*
 * Shows a paged list of follow relations for the customer id passed in the intent: either that
 * customer's followers or the accounts they follow, chosen by the "isFlag" extra. The first load
 * and pull-to-refresh call getDataList with false, which resets skip to 0. Load-more calls it with
 * true, which keeps skip so the next page is requested. Replies from both endpoints go to
 * OvserverHistoySubscriber, which replaces or appends adapter rows according to skip and then
 * advances it. Tapping a row's follow control flips that row's follow flag on the spot and sends a
 * follow or unfollow call for its customer id.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityFollowingBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.FollowingAdapter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.FollowsListModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingActivity extends RxActivity {
    FollowingAdapter followingAdapter;
    ActivityFollowingBinding followingBinding;
    @Inject
    AppApi appApi;
    /**
     * Customer id of the row most recently toggled. followIdData and unFollowIdData both read it,
     * so it must be set before either one is called.
     */
    public String customerIdSelect;
    public String customerId;
    /**
     * Offset of the next page. It is 0 after a refresh. The subscriber adds a page's size to it
     * only when that page holds 10 or more items. While it is 0, the subscriber replaces the rows
     * instead of appending them.
     */
    int skip =0;
    /**
     * Page size sent with every list request.
     */
    int limit =20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData, because getDataList uses the injected appApi.
        initialInjector();
        followingBinding = DataBindingUtil.setContentView(this, R.layout.activity_following);
        initView();
        initData();
    }
    private void initialInjector() {
        DaggerProductFilterComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
    }

    public void initView(){
        followingBinding.includeToolbar.ibBack.setOnClickListener(v->{finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);});
    }
    public void initData(){
        followingAdapter=new FollowingAdapter();
        followingBinding.rcvProductList.setAdapter(followingAdapter);
        followingBinding.rcvProductList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Passing true leaves skip as it is, so the request asks for the page after the rows
        // already shown.
        followingBinding.rcvProductList.setOnLoadMoreListener(() -> {
            getDataList(true);
        });
        // Passing false resets skip to 0, so the reply replaces the whole list.
        followingBinding.srl.setOnRefreshListener(() -> {
            getDataList(false);
        });
        getDataList(false);
        if(getIntent().getBooleanExtra("isFlag",false))followingBinding.includeToolbar.tvTitle.setText(getResources().getString(R.string.followers));
            else followingBinding.includeToolbar.tvTitle.setText(getResources().getString(R.string.following));
        followingAdapter.setOnLikeClickListener(new FollowingAdapter.OnLikeClickListener() {
            @Override
            public void onItemIntentResult(int position) {
                customerIdSelect=followingAdapter.getData().get(position).customerId;
                followingAdapter.getData().get(position).follow=!followingAdapter.getData().get(position).follow;
                if(followingAdapter.getData().get(position).follow)followIdData();
                    else  unFollowIdData();
                followingAdapter.notifyDataSetChanged();
            }
        });
    }
    public void getDataList(boolean refresh){
        // The id is read from the intent again on every call, so refresh and load-more always
        // query the same customer.
        customerId =getIntent().getStringExtra("customerId");
         if(!refresh){
             skip=0;
         }
        // The adapter gets the same flag that picks the endpoint below.
        followingAdapter.isFLag=getIntent().getBooleanExtra("isFlag",false);
        // "isFlag" selects the followers list instead of the following list
        if(getIntent().getBooleanExtra("isFlag",false)){
            Observable<BaseResponse<List<FollowsListModule>>> home = appApi.getBeFollowData(customerId, skip, limit);
            execute(new OvserverHistoySubscriber(), home);
        }else {
            Observable<BaseResponse<List<FollowsListModule>>> home = appApi.getFollowData(customerId, skip, limit);
            execute(new OvserverHistoySubscriber(), home);
        }
    }
    public void unFollowIdData(){
        // The toast appears before the call is queued, and both callbacks are empty, so the
        // request's outcome changes nothing on screen.
        UIUitls.showToast(getResources().getString(R.string.successfully));
        ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class).UnFollow(customerIdSelect).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {

            }
        });
    }
    public void followIdData(){
        // As with unfollow, the toast comes first and the reply is ignored.
        UIUitls.showToast("Succeed");
        ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class).followId(customerIdSelect).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
            }
            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {

            }
        });

    }

    /**
     * Handles replies for both list endpoints. It decides between replace and append from skip as
     * it stands when the reply arrives.
     */
    private class OvserverHistoySubscriber extends BaseObserver<List<FollowsListModule>> {
        @Override
        protected void onHandleSuccess(List<FollowsListModule> followsListModuleList) {
            // The refresh spinner stops on every successful reply, including an empty one.
            followingBinding.srl.setRefreshing(false);
            // A null or empty page leaves the rows, the footer and skip untouched.
            if(followsListModuleList!=null&&followsListModuleList.size()>0){
                followingBinding.tvMore.setVisibility(View.GONE);
                if(skip==0){
                    followingAdapter.setData(followsListModuleList);
                    followingAdapter.notifyDataSetChanged();
                }else {
                    followingAdapter.addMoreData(followsListModuleList);
                }
                followingBinding.rcvProductList.stopLoadMore();
                // Example: with limit 20, a page of 20 moves skip from 0 to 20 for the next
                // load-more. A page of 7 sets footer status 1 and leaves skip unchanged.
                if(followsListModuleList==null||followsListModuleList.size()==0||followsListModuleList.size()<10){
                    followingAdapter.setFooterStatus(1);
                }else {
                    skip+=followsListModuleList.size();
                }
            }

        }

        @Override
        public void onError(Throwable e) {
            // After the base handling, both spinners stop so the user can pull or scroll again.
            super.onError(e);
            followingBinding.srl.setRefreshing(false);
            followingBinding.rcvProductList.stopLoadMore();

        }
    }
}
