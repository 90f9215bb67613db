/*
 * Drives a profile tab made of a header list (profile, feeds, unpaid badge) and a product grid
 * that shows either the wishlist or related products. Clicks, lifecycle callbacks and EventBus
 * messages ask MePresenter to load data, and the presenter answers through the MeView callbacks
 * (feeds, mayLikeProduct, refresh, likeSuccess, getUnpaid), which update MeAdapter or
 * ProductCollectionAdapter. The isWishlist flag decides which list is reloaded on first resume, on
 * tab clicks, on scroll paging and on login, currency or wishlist events. The presenter is
 * injected in onActivityCreated, and EventBus is registered in onStart and unregistered in onStop,
 * so sticky events are only handled while the fragment is started.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentMeBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.pattern.LoginStatus;
import com.dalvitro.dalvitro.pattern.Scenario;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextUtil;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.UrlParamFetcher;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.BioEditActivity;
import com.dalvitro.dalvitro.view.activity.EditProfileActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.PointResultActivity;
import com.dalvitro.dalvitro.view.activity.ScanErrorActivity;
import com.dalvitro.dalvitro.view.activity.SettingActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.adapter.MeAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.TwoButtonDialog;
import com.dalvitro.dalvitro.view.mvpview.MeView;
import com.dalvitro.dalvitro.view.presenter.MePresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.DialogEntity;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.LikeEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.module.BaseResponse;
import com.king.zxing.CaptureActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MeView so the presenter can push results back, and hands MvpLazyFragment its
 * presenter through getPresenter.
 */
public class MeFragment extends MvpLazyFragment<MeView, MePresenter> implements MeView {
    /**
     * Set by the injection in onActivityCreated, so it is null before that call and only safe to
     * use from onResume, clicks and presenter callbacks.
     */
    @Inject
    MePresenter mePresenter;
    AppApi appApi;
    private MeAdapter mAdapter;
    private FragmentMeBinding mViewBinding;
    private ProductCollectionAdapter productListAdapter;
    /**
     * True when the wishlist tab is selected and false for related products; paging, onResume and
     * every event handler branch on it to pick the presenter call.
     */
    public boolean isWishlist = true;
    /**
     * Latest profile data from the presenter's feeds callback; reset to null on logout and read by
     * showTest for the like and showing counts.
     */
    private FeedsEntity feeds;
    /**
     * Latest profile picture from an update_profile event, held as either a Uri or a file path,
     * and forwarded as extras to EditProfileActivity.
     */
    private Uri imageUri;
    private String imagePath;
    /**
     * Receives the last visible position of each staggered span; allocated lazily on the first
     * scroll, when the span count is known.
     */
    private int[] last;
    /**
     * Ends up holding the product grid's manager, because initEvent reassigns it after
     * onCreateView stores the header list's manager; ListScrollListener depends on that final
     * value.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Blocks a second page request while one is pending; the scroll listener sets it and
     * mayLikeProduct clears it.
     */
    private boolean isLoading;
    /**
     * Lets onResume run the tab-specific list load only on the first resume; later resumes only
     * refresh the profile, unpaid count and notification hint.
     */
    boolean flag = true;
    /**
     * Set once feeds arrive so lazyLoad does nothing further, and cleared on logout so the header
     * is refreshed again.
     */
    private boolean hasLoadOnce;

    /**
     * Last positive unpaid-order count; getUnpaid ignores zero or negative counts, so an earlier
     * badge value stays.
     */
    int unPaid = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is rebuilt every time the view is created, while the adapters below are
        // kept, so list state survives view recreation.
        mViewBinding = FragmentMeBinding.inflate(inflater, container, false);
        if (mAdapter == null)
            mAdapter = new MeAdapter();
        // A one-element list holding 0 is passed to headDisplay with the header adapter; the
        // manager it returns is replaced by the one initEvent assigns.
        ArrayList<Integer> footModule = new ArrayList<>();
        footModule.clear();
        footModule.add(0);
        layoutManager = RecyclerViewHelper.headDisplay(mViewBinding.rcvMe, mAdapter, footModule);
        // Must run after the binding is inflated, since every listener it installs is attached to
        // binding views.
        initEvent();
        return mViewBinding.getRoot();

    }

    /**
     * Installs every click listener and both adapter callback sets, and sets up the product grid
     * with its paging scroll listener.
     */
    private void initEvent() {
        // Created once and kept across view recreation; it starts in wishlist mode to match the
        // initial isWishlist value of true.
        if (productListAdapter == null) {
            productListAdapter = new ProductCollectionAdapter();
            productListAdapter.setWishList(true);
        }
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(mViewBinding.rcvProductList, productListAdapter);
        mViewBinding.rcvProductList.addOnScrollListener(new ListScrollListener());
        mViewBinding.ibBag.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The Scenario gets a state chosen by the current login status, so a signed-in user opens
        // the wishlist screen and a signed-out user is sent to login.
        mViewBinding.noticeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Scenario scenario = new Scenario();
                scenario.setState(BaseApplication.mSession.hasLogin() ? new LoginStatus.LoginState() {
                    @Override
                    public void process() {
                        startActivity(new Intent(getActivity(), WishListActivity.class));
                    }
                } : new LoginStatus.LogOutState() {
                    @Override
                    public void process() {
                        startActivity(new Intent(getActivity(), LoginBtfeelActivity.class));
                    }
                });
                scenario.process();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Switches to the wishlist tab; isWishlist() then restyles the tabs and reloads or clears
        // the grid according to login status.
        mViewBinding.tvWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                isWishlist = true;
                isWishlist();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The empty-wishlist panel is hidden here because the related-products tab never shows the
        // sign-in or go-shopping prompt.
        mViewBinding.tvAlso.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                isWishlist = false;
                isWishlist();
                mViewBinding.includeWishlist.getRoot().setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mAdapter.setOnButtonListener(new MeAdapter.OnButtonListener() {
            @Override
            public void onLogin() {
                loginIn();
            }

            @Override
            public void onRegister() {
                loginRegister();
            }

            @Override
            public void onEditProfile() {
                // Passes along whichever profile picture form the last update_profile event
                // supplied, so the edit screen starts from the current image.
                Intent intent = new Intent(getContext(), EditProfileActivity.class);
                if (imageUri != null)
                    intent.putExtra("image_uri", imageUri.toString());
                if (imagePath != null)
                    intent.putExtra("image_path", imagePath);
                startActivity(intent);
            }

            @Override
            public void onLoginReferfriend() {
            }

            @Override
            public void onLikes() {
                // Opens the likes popup; the argument is not read by showTest, which takes its
                // numbers from feeds.
                showTest("");
            }

            @Override
            public void onEditBio(String bio) {
                Intent intent = new Intent(getContext(), BioEditActivity.class);
                intent.putExtra("bioString", bio);
                // Started with request code 200; onActivityResult in this class only acts on code
                // 100.
                startActivityForResult(intent,200);
            }

            @Override
            public void onBuy(@NonNull ProductEntity entity) {
            }

            @Override
            public void onWishlist(boolean isAdd) {
            }

            @Override
            public void onSave(int position, @NonNull String id, boolean like) {
            }
        });

        //  init wishlist
        mViewBinding.includeWishlist.tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (BaseApplication.mSession.hasLogin()) {
                    EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                } else
                    loginIn();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The scanner requires login; signed-in users go through the permission check that
        // launches the scanner.
        mViewBinding.ivZixing.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (BaseApplication.mSession.hasLogin())
                    ActivityCompatPermissions();
                else
                    startActivity(new Intent(getActivity(), LoginBtfeelActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.ibSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SettingActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        productListAdapter.setOnButtonClickListener(new ProductCollectionAdapter.OnButtonClickListener() {
            @Override
            public void onLogin() {
            }

            @Override
            public void onLike(int position, @NonNull String id, boolean isLike) {
                // Title and message both use the delete_item string; the presenter is only called
                // if the user confirms in showDialog.
                DialogEntity entity = new DialogEntity(MeFragment.this.getString(R.string.delete_item), MeFragment.this.getString(R.string.delete_item), MeFragment.this.getString(R.string.confirm),
                        MeFragment.this.getString(R.string.cancel));
                showDialog(entity, new LikeEntity(position, id, isLike, false));
            }

            @Override
            public void onBuy(@NonNull ProductEntity entity,int position) {

                // Fetches full product detail with the non-RxJava Retrofit client so the variant
                // sheet can be built, showing the host activity's indicator until the request
                // ends.
                showLoadingV2();
                ApiConnection.getNoRxjavaInstance(getActivity()).createApi(AppApi.class).productDetail2(entity.id, null).enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                        hideLoadingV2();
                        // On an HTTP error, empty body or success flag false, it returns with the
                        // indicator already hidden and no sheet shown.
                        if (!response.isSuccessful() || response.body() == null || !response.body().success)
                            return;
                        EditVariantOutFitsBottomSheet editVariantBottomSheet = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
                        // Adding a fragment after the state has been saved, or with no activity,
                        // is not possible, so the sheet is dropped in those cases.
                        if (getActivity() == null || getActivity().getSupportFragmentManager().isStateSaved()) {
                            return;
                        }
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(editVariantBottomSheet, "edit").commitAllowingStateLoss();
                        // After the user picks a variant and quantity, the choice is stored on the
                        // list entity and sent as a one-item JSON array to addProductsAll.
                        editVariantBottomSheet.setOnEditVariantListener((variantSlelect, quantity) -> {
                            ShopthisOutfitModule item = new ShopthisOutfitModule();
                            entity.variantSlelect = variantSlelect;
                            List<ShopthisOutfitModule > array = new ArrayList<>();
                            item.variantId = variantSlelect.id;
                            item.quantity = quantity;
                            array.add(item);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(array));
                            // Uses the application context rather than the fragment's activity, so
                            // the add-to-cart call is built even if the fragment has detached
                            // meanwhile.
                            ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class).addProductsAll(requestBody).enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // Only a fully successful response shows the toast; failures
                                    // are only logged, and the user sees no message.
                                    if (response.isSuccessful() && response.body() != null && response.body().success) {

                                        UIUitls.showToast(MeFragment.this.getString(R.string.add_success));
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {

                                    Log.e("tag", call.toString());

                                }
                            });

                        });
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {

                        hideLoadingV2();
                    }
                });
            }
        });

    }

    /**
     * Shows a two-button confirmation; the first button asks the presenter to save or unsave the
     * product at the given grid position, and the second only closes the dialog.
     */
    final void showDialog(DialogEntity dialogEntity, LikeEntity likeEntity) {
        TwoButtonDialog twoButtonDialog =
                TwoButtonDialog.Companion.forMessage(dialogEntity.title,
                        dialogEntity.firstFunc,
                        dialogEntity.secondFunc);
        twoButtonDialog.setClickListener(new TwoButtonDialog.OnBottomBottonClickListener() {
            @Override
            public void onFirstButtonClick() {
                mePresenter.saveProduct(likeEntity.position, likeEntity.id, likeEntity.like);
            }

            @Override
            public void onSecondButtonClick() {
            }
        });
        twoButtonDialog.show(requireActivity().getSupportFragmentManager(), "like");
    }

    /**
     * Runs through MvpLazyFragment; once feeds have loaded it returns early, otherwise it updates
     * the bag badge from the session cart count and redraws header item 0.
     */
    @Override
    protected void lazyLoad() {
        if (hasLoadOnce) {
            return;
        }
        if (mViewBinding != null && mViewBinding.ibBag != null) {
            mViewBinding.ibBag.setNotificationNum(BaseApplication.mSession.shoppingCartItemCount);
        }
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Besides the one-time tab load guarded by flag, each resume refreshes the profile header, the
     * unpaid count and the notification-settings hint.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (flag) {
            if (isWishlist) {
                if (BaseApplication.mSession.hasLogin()) {
                    mePresenter.wishList(false);
                    // The go-shopping texts are preset here so the panel already reads correctly
                    // if mayLikeProduct later finds an empty wishlist and shows it.
                    mViewBinding.includeWishlist.getRoot().setVisibility(View.GONE);
                    mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.add_your_to));
                    mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.go_shopping));
                } else {
                    // Signed-out users get the sign-in prompt instead of a wishlist request.
                    mViewBinding.includeWishlist.getRoot().setVisibility(View.VISIBLE);
                    mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.wishlist_login));
                    mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.sign_in));
                }
            } else {
                mePresenter.relativeProduct(false);
            }
            flag = false;
        }
        mePresenter.initialize();
        mePresenter.getUnpaid();
        // The settings hint is shown only while notifications are disabled for the app.
        if (!UrlParamFetcher.Companion.isNotificationEnabled(getActivity())) {
            mViewBinding.tvSetting.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Assumes the host activity is a BaseActivity, which owns the loading indicator.
     */
    public void showLoadingV2() {
        ((BaseActivity) getActivity()).showIndicator();
    }

    /**
     * Checked for null because the detail response can arrive after the fragment has left its
     * activity.
     */
    public void hideLoadingV2() {
        if ((BaseActivity) getActivity() != null) {
            ((BaseActivity) getActivity()).hideIndicator();
        }
    }

    /**
     * The subscribers here all take MessageEvent, so EventBus hands each of them every
     * MessageEvent, including the latest sticky one on register, and each filters by message text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoginInEvent(MessageEvent ev) {
        // Reloads only while the fragment is visible and signed in; the wishlist is reloaded only
        // when its tab is active.
        if (ev.message.equals("login_in") && this.isVisible && BaseApplication.mSession.hasLogin()) {
            mePresenter.initialize();

            if (isWishlist)
                mePresenter.wishList(false);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoginOutEvent(MessageEvent ev) {
        // Logout empties the wishlist grid, shows the sign-in prompt, and clears feeds and
        // hasLoadOnce so the header reverts and lazyLoad refreshes again.
        if (ev.message.equals("login_out")) {
            feeds = null;
            if (isWishlist) {
                productListAdapter.setProducts(new ArrayList<>());
                productListAdapter.notifyDataSetChanged();
                mViewBinding.includeWishlist.getRoot().setVisibility(View.VISIBLE);
                mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.wishlist_login));
                mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.sign_in));

            }
            hasLoadOnce = false;
            mAdapter.setFeeds(feeds);
            mAdapter.notifyItemChanged(0);
        }
        // Another screen changed the wishlist, so the first page is reloaded when the wishlist tab
        // is active and the user is signed in.
        if (ev.message.equals(MessageEvent.WISHLIST_ALL)) {
            if (isWishlist && BaseApplication.mSession.hasLogin()) {
                mePresenter.wishList(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCurrencyChanged(MessageEvent ev) {
        // Prices are reloaded for the active tab; a signed-out wishlist has no products, so only
        // the header adapter is redrawn.
        if (ev.message.equals("change_currency")) {

            if (isWishlist) {
                if (BaseApplication.mSession.hasLogin()) {
                    mePresenter.wishList(false);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                mePresenter.relativeProduct(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onProfileChanged(MessageEvent ev) {
        // The option carries either a Uri or a String path; other types are ignored and the stored
        // image stays unchanged.
        if (ev.message.equals("update_profile") && ev.option != null) {
            if (ev.option instanceof Uri) {
                imageUri = (Uri) ev.option;
                mAdapter.setImageUri(imageUri);
            } else if (ev.option instanceof String) {
                imagePath = (String) ev.option;
                mAdapter.setImagePath(imagePath);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked first because EventBus refuses to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * These MeView hooks are left empty; the only indicator this class shows is the one in
     * showLoadingV2 and hideLoadingV2.
     */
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

    /**
     * Receives a product page for the active tab; isAdd false replaces the grid with a first page,
     * true appends a following page.
     */
    @Override
    public void mayLikeProduct(List<ProductEntity> productsList, boolean isAdd) {
        isLoading = false;
        // An empty first wishlist page clears the grid, sets the footer to status 1 and shows the
        // go-shopping panel; a non-empty one hides the panel.
        if (isWishlist && !isAdd) {
            if (productsList == null || productsList.size() == 0) {
                productListAdapter.getProducts().clear();
                productListAdapter.notifyDataSetChanged();
                productListAdapter.setFooterStatus(1);
                mViewBinding.includeWishlist.getRoot().setVisibility(View.VISIBLE);
                mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.add_your_to));
                mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.go_shopping));

            } else {
                mViewBinding.includeWishlist.getRoot().setVisibility(View.GONE);
            }
        }
        // An empty page sets footer status 1 and leaves the list as it is.
        if (productsList.size() == 0) {
            productListAdapter.setFooterStatus(1);
            return;
        }
        if (isWishlist) {
            // The global id set is rebuilt from scratch on a wishlist refresh and extended by
            // appended pages.
            if (!isAdd)
                BaseApplication.mSession.allWannalistIds.clear();
            for (ProductEntity entity : productsList) {
                BaseApplication.mSession.allWannalistIds.add(entity.id);
            }
        }
        // The page goes through ProductListViewItem.getLstInfoList before display, and the result
        // is cast to ArrayList for the adapter.
        List<ProductEntity> list = ProductListViewItem.getLstInfoList(getActivity(), productsList);
        AmazonEventNameUtils.ProductListRefresh();
        if (isAdd == false) {
            productListAdapter.setProducts((ArrayList<ProductEntity>) list);
            productListAdapter.notifyDataSetChanged();
        } else {
            // Appended items are announced as a range starting at the old size; with 20 products
            // and a 10-item page, notifyItemRangeInserted(20, 10).
            ArrayList<ProductEntity> datas = productListAdapter.getProducts();
            int position = datas.size();
            datas.addAll(list);
            productListAdapter.setProducts(datas);
            productListAdapter.notifyItemRangeInserted(position, list.size());
        }
        isLoading = false;
    }

    /**
     * The payload is a header adapter position chosen by the presenter.
     */
    @Override
    public void refreshItem(int payload) {
        mAdapter.notifyItemChanged(payload);
    }

    /**
     * Redraws the changed card, then shows a snackbar; only the added-to-wishlist case gets an
     * action that opens the wishlist screen.
     */
    @Override
    public void likeSuccess(boolean isLike, int position) {
        productListAdapter.notifyItemChanged(position);
        if (isLike) {
            View.OnClickListener listener = v -> {
                startActivity(new Intent(context(), WishListActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            ((BaseActivity) getActivity()).showSnackBar(getString(R.string.snack_add_wishlist)
                    , getString(R.string.snack_go_to_wishlist), listener, null);
        } else {
            ((BaseActivity) getActivity()).showSnackBar(getString(R.string.remove_wishlist), null, null, null);
        }
    }

    @Override
    public void getUnpaid(int count) {
        if (count > 0) {
            unPaid = count;
            mAdapter.NotichangePositon(unPaid);
        }
    }

    /**
     * Stores the profile data for showTest and logout, redraws header item 0, and marks the first
     * load done so lazyLoad stops refreshing.
     */
    @Override
    public void feeds(FeedsEntity feeds) {
        this.feeds = feeds;
        mAdapter.setFeeds(this.feeds);
        mAdapter.notifyItemChanged(0);
        hasLoadOnce = true;
    }

    /**
     * Removes a card after an unlike; with 5 products and position 2, notifyItemRangeChanged(2, 2)
     * rebinds the two cards that shifted, so their positions in click callbacks match again.
     */
    @Override
    public void refresh(int position) {
        productListAdapter.getProducts().remove(position);
        productListAdapter.notifyItemRemoved(position);
        productListAdapter.notifyItemRangeChanged(position, productListAdapter.getProducts().size() - position);
    }

    /**
     * Requests the next page when the user scrolls down far enough for the footer item to appear
     * in the product grid.
     */
    private class ListScrollListener extends RecyclerView.OnScrollListener {
        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            layoutManager.findLastVisibleItemPositions(last);
            // Sorting makes the last entry the largest position across spans; with [14, 15] the
            // last visible item is 15.
            Arrays.sort(last);
            lastVisibleItemPosition = last[last.length - 1];
            // Load the next page once the footer item becomes visible
            if (dy > 0 && (lastVisibleItemPosition == productListAdapter.getProducts().size())) {
                if (isLoading) {
                    return;
                }
                isLoading = true;
                productListAdapter.setFooterStatus(0);
                // Fewer than 10 loaded products is taken as the end of the list, so the footer
                // goes straight to status 1 and no request is sent.
                if (productListAdapter.getProducts().size() < 10) {
                    productListAdapter.setFooterStatus(1);
                } else {
                    if (isWishlist)
                        mePresenter.wishList(true);
                    else
                        mePresenter.relativeProduct(true);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onActivityCreated, so mePresenter is set before the base
        // class and later lifecycle calls such as onResume use it.
        getComponent(MainActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    public void loginIn() {
        startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
    }

    /**
     * On Android 6.0 and later, if camera or storage permission is missing, it only requests both
     * under code 100 and does not start the scanner in that branch; otherwise it opens the scanner
     * for a result with code 100.
     */
    public void ActivityCompatPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean needpermissions = false;
            //检测是否有调用相机权限  && 请求权限结果:未授权
            needpermissions = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED;
            //检测是否有读取外部存储权限 && 请求权限结果:未授权
            needpermissions = needpermissions
                    || (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED);
            //如果其中有一个权限没有被授权,则申请权限
            if (needpermissions) {
                //进行权限请求
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);

            } else {
                // 启动扫码页面
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 100);
            }
        } else {
            // 启动扫码页面
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 100);
        }
    }

    /**
     * Opens the same login screen with isRegister set, so it starts in registration mode.
     */
    public void loginRegister() {
        startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("isRegister", true));
    }

    /**
     * Gives the active tab the medium font, the dark color and the selected background, gives the
     * other tab the regular font and gray color, then loads or clears the grid for that tab.
     */
    public void isWishlist() {
        if (isWishlist) {
            mViewBinding.tvWishlist.setBackgroundResource(R.drawable.text_meline);
            mViewBinding.tvAlso.setBackgroundResource(R.drawable.text_meline_false);
            mViewBinding.tvAlso.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
            Typeface mTypefaceEN = TypefaceCompat.createFromResourcesFontFile(getActivity(),
                    getActivity().getResources(), R.font.acuminpro_medium, "", 0);
            mViewBinding.tvWishlist.setTypeface(mTypefaceEN);
            Typeface mTypefaceE = TypefaceCompat.createFromResourcesFontFile(getActivity(),
                    getActivity().getResources(), R.font.acumin_rpro, "", 0);
            mViewBinding.tvAlso.setTypeface(mTypefaceE);
            mViewBinding.tvWishlist.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            // A signed-out user has no wishlist to fetch, so the grid is emptied and the sign-in
            // prompt shown without calling the presenter.
            if (BaseApplication.mSession.hasLogin()) {
                mePresenter.wishList(false);
                mViewBinding.includeWishlist.getRoot().setVisibility(View.GONE);
            } else {
                productListAdapter.getProducts().clear();
                productListAdapter.notifyDataSetChanged();
                productListAdapter.setFooterStatus(1);
                mViewBinding.includeWishlist.getRoot().setVisibility(View.VISIBLE);
                mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.wishlist_login));
                mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.sign_in));
            }
        } else {
            mePresenter.relativeProduct(false);
            Typeface mTypefaceEN = TypefaceCompat.createFromResourcesFontFile(getActivity(),
                    getActivity().getResources(), R.font.acuminpro_medium, "", 0);
            mViewBinding.tvAlso.setTypeface(mTypefaceEN);
            Typeface mTypefaceE = TypefaceCompat.createFromResourcesFontFile(getActivity(),
                    getActivity().getResources(), R.font.acumin_rpro, "", 0);
            mViewBinding.tvWishlist.setTypeface(mTypefaceE);
            mViewBinding.tvWishlist.setBackgroundResource(R.drawable.text_meline_false);
            mViewBinding.tvAlso.setBackgroundResource(R.drawable.text_meline);
            mViewBinding.tvAlso.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            mViewBinding.tvWishlist.setTextColor(getActivity().getResources().getColor(R.color.color_666666));

        }
        // Keeps the adapter's mode in step with the tab so its cards match the list being shown.
        productListAdapter.setWishList(isWishlist);
    }

    public void loginInReferfriend() {
        Intent intent = new Intent(getContext(), LoginBtfeelActivity.class);
        intent.putExtra("isOpen", "isOpen");
        startActivity(intent);
    }

    @Override
    public MePresenter getPresenter() {
        return mePresenter;
    }

    /**
     * Returns the host activity, which is null once the fragment has detached.
     */
    @Override
    public Context context() {
        return getActivity();
    }

    /**
     * Builds a full-screen, focusable popup showing the like count and showing count from feeds,
     * so feeds must already be loaded when it is called.
     */
    private void showTest(String value) {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_likes, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView bt_check_out = contentView.findViewById(com.dalvitro.dalvitro.R.id.bt_check_out);
        TextView dialog_title = contentView.findViewById(R.id.dialog_title);
        TextView tv_clogs = contentView.findViewById(R.id.tv_clogs);
        TextView tv_likes = contentView.findViewById(R.id.tv_likes);
        ImageView iv_my_close = contentView.findViewById(R.id.iv_my_close);
        tv_likes.setText(String.valueOf(feeds.likeNumOfShowing));
        tv_clogs.setText(String.valueOf(feeds.showingNum));
        dialog_title.setText(getActivity().getResources().getString(R.string.likes));
        bt_check_out.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        iv_my_close.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Returning false from the touch interceptor lets touches pass through to the popup's
        // normal handling, so outside taps follow the focusable window's default dismissal.
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        // 设置外部点击监听
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Anchored under the header list; at full width and height it covers the screen below that
        // anchor.
        popupWindow.showAsDropDown(mViewBinding.rcvMe);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the scanner result (code 100); the scanned text is parsed for query
        // parameters before the checks below.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String result = data.getStringExtra("SCAN_RESULT");
            Map<String, Object> mapResult = TextUtil.getParameter(result);
            // A code opens PointResultActivity only if it starts with the fixed web prefix and has
            // a target parameter equal to "01"; any other scan opens ScanErrorActivity.
            if ((result.startsWith("https://www.shop.example/") || result.startsWith("https://www.shop.example/"))
                    && mapResult.containsKey("target") && "01".equals(mapResult.get("target"))) {
                startActivity(new Intent(getActivity(), PointResultActivity.class));
            } else {
                startActivity(new Intent(getActivity(), ScanErrorActivity.class));
            }
        }
    }

}
