/*
 * Shows a two-pane category browser under a toolbar with search, notification, wish-list and bag
 * shortcuts. On the first lazy load it fetches a site menu, builds one tab per site, and selects
 * the tab whose site equals the site held by HeadInterceptor. Category lists come from the
 * presenter through categories(), which caches each list under the current site so that later tab
 * switches can reuse it without asking the presenter again. setCategory fills the left list and
 * picks a starting item. setCategoryV2 then either fills the right list with that item's children
 * merged with its image groups or, for a leaf item, follows its deep link.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentCategoryBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.NavigatorUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.LoginActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.NotificationActivity;
import com.dalvitro.dalvitro.view.activity.SearchActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.adapter.MainCategoryAdapter;
import com.dalvitro.dalvitro.view.adapter.MainCategoryV2Adapter;
import com.dalvitro.dalvitro.view.mvpview.CategoryView;
import com.dalvitro.dalvitro.view.presenter.CategoryPresenter;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.ApiProjectName;
import com.dalvitro.data.net.HeadInterceptor;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.entity.MenusModule;
import com.garrivan.domain.module.BaseResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryFragment extends MvpLazyFragment<CategoryView, CategoryPresenter> implements CategoryView {

    /**
     * Replaced on every onCreateView and used by all view updates below.
     */
    private FragmentCategoryBinding mViewBinding;
    @Inject
    CategoryPresenter presenter;
    /**
     * Maps a site string to the category list last delivered for it. Only categories() writes it;
     * setSelectPosition and tab selection read it.
     */
    public HashMap<String, List<CategoryEntity>> hashMapCategory = new HashMap<>();
    /**
     * Site menu from the last usable response. It starts empty so that lazyLoad's size check holds
     * before any response arrives.
     */
    private ArrayList<MenusModule.AndroidBean> menus = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mViewBinding = FragmentCategoryBinding.inflate(inflater,container,false);
        initEvent();
        return mViewBinding.getRoot();
    }

    private void initEvent() {
        // EventBus throws if the same subscriber registers twice. The check allows onCreateView to
        // run again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mViewBinding.includeToolbar.notificationView.setOnClickListener(v -> {
            if (!BaseApplication.mSession.hasLogin()){
                //没登录
                Intent intent = new Intent(getContext(), LoginBtfeelActivity.class);
                startActivity(intent);
            }else {
                context().startActivity(new Intent(context(), NotificationActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Any exception while recording the page-view analytics event is printed and ignored, so
        // the rest of the toolbar setup still runs.
        try {
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient()
                    .createEvent(AmazonEventName.MAIN_CATEGORY).withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                    .withAttribute("currentPage", ApiProjectName.MAIN_CATEGORY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewBinding.includeToolbar.ibSearch.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.includeToolbar.notificationView.setOnClickListener(v -> {
            // Guests go to a login screen. Which login activity opens depends on whether the host
            // package name equals the literal below.
            if (!BaseApplication.mSession.hasLogin()) {
                //没登录
                if (getActivity().getPackageName().equals("com.geeko.ivrose")) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), LoginBtfeelActivity.class);
                    startActivity(intent);
                }
            } else {
                getContext().startActivity(new Intent(getContext(), NotificationActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Badge counts are capped for display; for example, 150 unread notifications show as 99.
        if (BaseApplication.mSession.noReadNotificationCount > 99) {
            mViewBinding.includeToolbar.notificationView.setNotificationNum(99);
        } else {
            mViewBinding.includeToolbar.notificationView.setNotificationNum(BaseApplication.mSession.noReadNotificationCount);
        }
        //bag
        if (BaseApplication.mSession.shoppingCartItemCount > 99) {
            mViewBinding.includeToolbar.ibBag.setNotificationNum(99);
        } else {
            mViewBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount);
        }
        mViewBinding.includeToolbar.ibBag.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The wish list needs a session; guests are sent to login instead.
        mViewBinding.includeToolbar.ivLike.setOnClickListener(v -> {
            if (!BaseApplication.mSession.hasLogin()) {//未登录
                Intent intent = new Intent(getContext(), LoginBtfeelActivity.class);
                startActivity(intent);
            } else {
                getContext().startActivity(new Intent(getContext(), WishListActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection runs before super, so presenter is already set when the base class's
        // onActivityCreated runs and getPresenter is first reachable.
        getComponent(MainActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    //获取tab菜单数据
    public void getM1333Data() {
        // Requests the site menu asynchronously with a fixed message code. The result is handled
        // in the callbacks below.
        ApiConnection.getInstance(getActivity())
                .createApi(AppApi.class)
                .shopV2MessageCode("M1333")
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        Gson gson = new Gson();
                        MenusModule menusModuleObj = null;
                        // A missing layer anywhere in the response ends the callback silently.
                        // hasLoadOnce stays true in that case, so lazyLoad does not request again.
                        if (response == null || response.body() == null || response.body().result == null) {
                            return;
                        }
                        // Converts the untyped result into MenusModule by serialising it to JSON
                        // and parsing it back.
                        menusModuleObj = gson.fromJson(gson.toJson(response.body().result), MenusModule.class);
                        if (menusModuleObj == null || menusModuleObj .getAndroid() == null) {
                            return;
                        }
                        menus = (ArrayList<MenusModule.AndroidBean>) menusModuleObj.getAndroid();
                        // A single site needs no switcher, so the tab strip is hidden. updataData
                        // still runs to add that tab and load its categories.
                        if (menus == null) {
                            mViewBinding.tabHome.setVisibility(View.GONE);
                        } else if (menus.size() == 1) {
                            mViewBinding.tabHome.setVisibility(View.GONE);
                        }
                        updataData();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Clearing the flag lets the next lazyLoad call retry the request.
                        hasLoadOnce = false;
                    }
                });
    }

    /**
     * Set once a menu request has started. Only a network failure resets it.
     */
    private boolean hasLoadOnce;

    @Override
    protected void lazyLoad() {
        // Later calls only reselect the tab and categories for the current site, for example after
        // the site changed elsewhere.
        if (hasLoadOnce) {
            if (menus.size() > 0) {
                setSelectPosition();
            }
            return;
        }
        hasLoadOnce = true;
        getM1333Data();
    }

    /**
     * Tabs are added with addTab(tab, false), which does not select them. The listener is attached
     * only after setSelectPosition, so the initial selection does not fire onTabSelected;
     * setSelectPosition does the initial category load itself.
     */
    public void updataData() {//tab
        try {
            for (int i = 0; i < menus.size(); i++) {
                TabLayout.Tab tab = mViewBinding.tabHome.newTab();
                tab.setCustomView(getTabView(i));
                tab.setTag(i);
                mViewBinding.tabHome.addTab(tab, false);
            }
            setSelectPosition();
            mViewBinding.tabHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @SensorsDataInstrumented
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customViewSelect = tab.getCustomView();
                    try {
                        // The website is stored before the lookup, so a later categories() call
                        // caches its result under the newly selected site.
                        if (menus.size() > tab.getPosition()) {
                            HeadInterceptor.setWebsite(menus.get(tab.getPosition()).getSite());
                        }
                        // A cached list is shown without a request. Otherwise
                        // presenter.initialize() loads the list, which comes back through
                        // categories(). Any exception, such as a position past the end of menus,
                        // also falls back to initialize().
                        if (hashMapCategory.get(menus.get(tab.getPosition()).getSite()) != null) {
                            setCategory(hashMapCategory.get(menus.get(tab.getPosition()).getSite()));
                        } else {
                            presenter.initialize();
                        }
                    } catch (Exception e) {
                        presenter.initialize();
                    }
                    if (customViewSelect != null) {
                        TextView tvTabTitle = customViewSelect.findViewById(R.id.tv_tab_title);
                        // Selected tab titles use the dark colour; onTabUnselected restores the
                        // grey one.
                        tvTabTitle.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();       //得到TabLayout当前的customView
                    if (customView != null) {
                        TextView tvTabTitle = customView.findViewById(R.id.tv_tab_title);
                        tvTabTitle.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Does a linear scan for the first menu entry whose site equals the current website, then
     * selects and bolds that tab. If nothing matches, no tab is selected, but categories still
     * load for the current site. Exceptions are swallowed, so an entry with a null site ends the
     * method before anything loads.
     */
    public void setSelectPosition() {//设置选中的position
        try {
            for (int i = 0; i < menus.size(); i++) {
                if (menus.get(i).getSite().equals(HeadInterceptor.getWebsite())) {//比较site,如果相同设置选中
                    mViewBinding.tabHome.getTabAt(i).select();
                    View customViewSelect = mViewBinding.tabHome.getTabAt(i).getCustomView();
                    if (customViewSelect != null) {
                        TextView textView1 = customViewSelect.findViewById(R.id.tv_tab_title);
                        textView1.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                        textView1.getPaint().setFakeBoldText(true);
                    }
                    break;
                }
            }
            if (hashMapCategory.get(HeadInterceptor.getWebsite()) != null) {
                setCategory(hashMapCategory.get(HeadInterceptor.getWebsite()));
            } else {
                presenter.initialize();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Position 0 starts in the dark colour until setSelectPosition recolours the matched tab. The
     * view is inflated without a parent because the tab attaches its custom view itself.
     */
    View getTabView(int currentPosition) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_tab, null);
        TextView tvTabTitle = (TextView) view.findViewById(R.id.tv_tab_title);
        if (currentPosition == 0) {
            tvTabTitle.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
        } else {
            tvTabTitle.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
        }
        tvTabTitle.setText(menus.get(currentPosition).getTitle());
        return view;
    }

    /**
     * Because the subscription is sticky, the last posted MessageEvent is delivered as soon as
     * registration happens. Only "bag_count" messages with a positive count update the badge, so a
     * count of zero leaves the previous badge shown.
     */
    @SuppressLint("WrongConstant")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCurrencyChanged(MessageEvent resultEven) {
        if (resultEven.message.equals("bag_count")) {
            if (BaseApplication.mSession.shoppingCartItemCount > 0) {
                mViewBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount);
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes both badges from the session each time the fragment resumes, for example after
        // returning from the cart.
        mViewBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.mSession
                .shoppingCartItemCount);
        if (BaseApplication.mSession.noReadNotificationCount > 99) {
            mViewBinding.includeToolbar.notificationView.setNotificationNum(99);
        } else {
            mViewBinding.includeToolbar.notificationView.setNotificationNum(BaseApplication.mSession.noReadNotificationCount);
        }

    }

    @Override
    public void categories(List<CategoryEntity> result) {
        // A null or empty list is ignored: nothing is cached and the loading indicator is not
        // hidden here.
        if (result == null || result.size() == 0) {
            return;
        }
        // The list is keyed by the current site, which tab selection sets before the request.
        hashMapCategory.put(HeadInterceptor.getWebsite(), result);//保存数据
        setCategory(result);
        hideLoading();
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void onError() {
        hideLoading();
    }

    public void setCategory(List<CategoryEntity> result) {
        // A new adapter is built on each call; the highlighted row index lives on the adapter.
        final MainCategoryAdapter mainCategoryAdapter = new MainCategoryAdapter(result, getActivity());
        mViewBinding.listCategory.setAdapter(mainCategoryAdapter);
        mViewBinding.listCategory.setDividerHeight(0);
        boolean isDefault = false;
        // The first item flagged isDefaultSelected wins. For example, flags at indexes 2 and 4
        // give 2, and no flags give 0. This requires a non-empty list because setCategoryV2 reads
        // result.get(i); categories() never caches empty lists.
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).isDefaultSelected) {
                mainCategoryAdapter.selectpPosition = i;
                setCategoryV2(result, i);
                isDefault = true;
                break;
            }
        }
        if (!isDefault) {
            mainCategoryAdapter.selectpPosition = 0;
            setCategoryV2(result, 0);
        }
        mViewBinding.listCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click moves the highlight, redraws the left list and shows the right pane for
                // the clicked item.
                mainCategoryAdapter.selectpPosition = position;
                mainCategoryAdapter.notifyDataSetChanged();
                setCategoryV2(result, position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * An item with children or image groups fills the right pane. An item with neither is treated
     * as a leaf and follows its deep link.
     */
    public void setCategoryV2(List<CategoryEntity> result, int position) {
        List<CategoryEntity> children = result.get(position).children;
        CategoryEntity categoryEntity = result.get(position);

        if (children != null || categoryEntity.imageGroups != null) {
            if (children == null) {
                children = new ArrayList<>();
            }
            // When there are no children, each image group becomes a flagged pseudo-entry carrying
            // its module. For example, 3 image groups give 3 rows.
            if (children.size() == 0) {
                if (categoryEntity.imageGroups != null && categoryEntity.imageGroups.size() > 0) {
                    List<CategoryEntity> staticCategoryEntity = new ArrayList<CategoryEntity>();
                    // Sorting uses the natural ordering of ImageGroupModule.
                    Collections.sort(categoryEntity.imageGroups);
                    for (int i = 0; i < categoryEntity.imageGroups.size(); i++) {
                        CategoryEntity categoryEntityV2 = new CategoryEntity();
                        CategoryEntity.ImageGroupModule module = categoryEntity.imageGroups.get(i);
                        categoryEntityV2.isFlag = true;
                        categoryEntityV2.module = module;
                        staticCategoryEntity.add(categoryEntityV2);
                    }
                    children.addAll(staticCategoryEntity);
                }
            } else {
                // The merge happens once per entity, because isFlag is set below. Reselecting the
                // same item therefore does not add its image groups again.
                if (!categoryEntity.isFlag) {
                    List<CategoryEntity> staticCategoryEntity = new ArrayList<CategoryEntity>();
                    if (categoryEntity.imageGroups != null && categoryEntity.imageGroups.size() > 0) {
                        Collections.sort(categoryEntity.imageGroups);
                        for (int i = 0; i < categoryEntity.imageGroups.size(); i++) {
                            CategoryEntity categoryEntityV2 = new CategoryEntity();
                            CategoryEntity.ImageGroupModule module = categoryEntity.imageGroups.get(i);
                            categoryEntityV2.isFlag = true;
                            categoryEntityV2.module = module;
                            // Groups that sort before the category's own sort go to the front; the
                            // rest are appended. Each front group is inserted at index 0 in turn,
                            // so with category sort 5 and sorted group sorts 1, 3, 8, the order
                            // becomes 3, 1, the original children, then 8.
                            if (module.sort < categoryEntity.sort) {
                                children.add(0, categoryEntityV2);
                            } else {
                                children.add(categoryEntityV2);
                            }
                        }
                    }
                    children.addAll(staticCategoryEntity);
                }
            }
            // The merged list is stored back on the shared entity, so later selections reuse it as
            // it is.
            categoryEntity.isFlag = true;
            categoryEntity.children = children;

            MainCategoryV2Adapter mainCategoryV2Adapter = new MainCategoryV2Adapter(categoryEntity, getActivity(), position);
            mViewBinding.listCategory2.setAdapter(mainCategoryV2Adapter);
            mViewBinding.listCategory2.setDividerHeight(0);
            // Scrolls the right list back to the top for the newly chosen item.
            mViewBinding.listCategory2.smoothScrollToPosition(0);
            // Posts a sticky BACK_VISIBLE message for subscribers elsewhere.
            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.BACK_VISIBLE));
        } else {
            if (categoryEntity.deepLink != null) {
                // The title becomes the second deep-link parameter: with two or more parameters
                // index 1 is replaced, with exactly one the title is appended, and with none or
                // null the list is left unchanged. For example, ["x"] becomes ["x", title]. This
                // changes the entity's own parameter list.
                if (categoryEntity.deepLink.params != null && categoryEntity.deepLink.params.size() >= 2) {
                    categoryEntity.deepLink.params.set(1, categoryEntity.title);
                } else if (categoryEntity.deepLink.params != null && categoryEntity.deepLink.params.size() == 1) {
                    categoryEntity.deepLink.params.add(categoryEntity.title);
                }
                NavigatorUtils.Companion.navigate(categoryEntity.deepLink, getActivity());
                // Logs the leaf click with the category id and fixed "menu" and "indexHome"
                // labels.
                AmazonEventNameUtils.EVENTS_ENENT(categoryEntity.id, "menu", "indexHome");
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only writes a log line; loading is driven by lazyLoad.
            Log.e("setUserVisibleHint", "setUserVisibleHint");
        }
    }

    /**
     * Requires the host activity to be a BaseActivity; any other host makes the cast throw.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showIndicator();
    }

    /**
     * Uses the same BaseActivity cast as showLoading.
     */
    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideIndicator();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public Context context() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public CategoryPresenter getPresenter() {
        return presenter;
    }


}
