/*
 * Hosts the app's main screen: a bottom navigation bar paired with a ViewPager of tab fragments,
 * whose tab set is chosen from the running package name. onCreate builds the tabs, then the Dagger
 * component that fragments obtain through getComponent, and then it handles any tab, push-message
 * or permission request carried by the launch intent. Tab changes come from the nav bar, from a
 * "tabId" intent extra and from sticky EventBus messages; all three end up moving the navigation
 * bar and the pager together. The Back key closes open overlays flagged by events, and otherwise
 * needs a second press within two seconds to exit.
 */
package com.dalvitro.dalvitro.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityMainBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.HasComponent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerMainActivityComponent;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.MeFragmentModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShopFragmentModule;
import com.dalvitro.dalvitro.modules.GcmNotification;
import com.dalvitro.dalvitro.utils.FcmUtils;
import com.dalvitro.dalvitro.utils.FixedSpeedScroller;
import com.dalvitro.dalvitro.utils.MessageUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.UrlParamFetcher;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.FilterDialogJavaVersion;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment;
import com.dalvitro.dalvitro.view.fragment.ClogFragment;
import com.dalvitro.dalvitro.view.fragment.HomeTabFragment;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.dalvitro.view.fragment.NewFragment;
import com.dalvitro.dalvitro.view.receiver.HomeKeyBroadCastReceiver;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.module.BaseResponse;
import com.criteo.events.HomeViewEvent;
import com.git.navmenu.NavMenuLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @des 应用主界面
 */
public class MainActivity extends BaseActivity implements HasComponent<MainActivityComponent> {
    /**
     * Set true in onCreate and false in onDestroy, so other classes can check whether an instance
     * of this screen is alive.
     */
    public static boolean isRunning;
    private ActivityMainBinding mViewDataBinding;
    private MainActivityComponent mainActivityComponent;
    private AHNotification.Builder ahNotificationBuilder;
    private boolean isBottomNavigationBarHidden = false;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the last real content tab shown; the cart tab never stores itself here, so the code
     * can return to this index after opening the cart screen.
     */
    public int selectPosition = 0;
    private int[] normalIcon;
    private int[] selectIcon;
    private String[] tabText;
    /**
     * Time in milliseconds of the last Back press that showed the "click again" toast; starts at
     * 0, so the first press always shows the toast.
     */
    private long exitTime = 0;
    /**
     * Created lazily in onPause, registered while the screen is paused and unregistered again in
     * onResume.
     */
    private HomeKeyBroadCastReceiver homeKeyBroadCastReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initBottomNavigation runs, because that method configures
        // the bound nav layout and pager.
        super.onCreate(savedInstanceState);
        isRunning = true;
        mViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initBottomNavigation();
        initializeInjector();
        // -1 means no tab was requested; any other value is passed straight to setCurrentTab as a
        // pager index.
        int tabId = getIntent().getIntExtra("tabId", -1);
        if (tabId != -1) {
            setCurrentTab(tabId);
        }
        new MessageUtils().message(this);
        initFcm();
        try {
            // The analytics event service is given the device country and language only below API
            // 26, and any exception it throws is ignored.
            if (Build.VERSION.SDK_INT < 26) {
                BaseApplication.getCriteoEventService().setCountry(Locale.getDefault().getCountry());
                BaseApplication.getCriteoEventService().setLanguage(Locale.getDefault().getLanguage());
            }
        } catch (Exception e) {
        }
        // Runs last, after the tabs and component are built, so a permission dialog opens over a
        // fully set-up screen.
        ActivityCompatPermissions();
    }

    private void initFcm() {
        // Present only when the screen is opened from a push message; the helper may return null,
        // and then nothing is launched.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("FcmMessage");
        if (parcelableExtra != null) {
            GcmNotification gcmNotification = (GcmNotification) parcelableExtra;
            Intent intent = FcmUtils.Companion.handleMessage(this, gcmNotification);
            if (intent != null)
                startActivity(intent);
        }
    }

    /**
     * 初始化依赖注入工具
     */
    private void initializeInjector() {
        // Builds a new component on every onCreate; getComponent returns null until this has run.
        this.mainActivityComponent = DaggerMainActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .productDataModule(new ProductDataModule(BaseApplication.getContext()))
                .shopFragmentModule(new ShopFragmentModule(BaseApplication.getContext()))
                .meFragmentModule(new MeFragmentModule(BaseApplication.getContext()))
                .build();
    }

    /**
     * 初始化底部导航栏
     */
    private void initBottomNavigation() {
        try {
            // The private mScroller field is looked up on the ViewPager class through a throwaway
            // instance, then replaced on the bound pager with a FixedSpeedScroller. If the field
            // is missing or cannot be set, the exception is ignored and the pager keeps its
            // default scroller.
            ViewPager viewPager = new ViewPager(mContext);
            Field mScroller = viewPager.getClass().getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewDataBinding.mViewPager.getContext());
            mScroller.set(mViewDataBinding.mViewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
        final String pkName = getPackageName();
        // The three branches keep tabText, normalIcon, selectIcon and fragments in matching order;
        // index i in each array must describe the same tab, and the pager's page count follows the
        // fragment list.
        if (pkName.equals("com.amour.chicme")) {
            tabText = new String[]{
                    BaseApplication.getContext().getResources().getString(R.string.home),
                    BaseApplication.getContext().getResources().getString(R.string.category),
                    BaseApplication.getContext().getResources().getString(R.string.newword),
                    BaseApplication.getContext().getResources().getString(R.string.c_log),
                    BaseApplication.getContext().getResources().getString(R.string.me)};
            normalIcon = new int[]{
                    R.drawable.ic_home_false,
                    R.drawable.ic_category_false,
                    R.drawable.iv_daliynew_false,
                    R.drawable.ic_clog_false,
                    R.drawable.ic_me_false};
            selectIcon = new int[]{
                    R.drawable.ic_home,
                    R.drawable.ic_category,
                    R.drawable.iv_daliynew,
                    R.drawable.ic_clog,
                    R.drawable.ic_me};
            fragments.add(new HomeTabFragment());
            fragments.add(new CategoryFragment());
            fragments.add(new NewFragment());
            fragments.add(new ClogFragment());
            fragments.add(new MeFragment());
        } else if (pkName.equals("com.geeko.bellewholesale")) {
            tabText = new String[]{
                    BaseApplication.getContext().getResources().getString(R.string.home),
                    BaseApplication.getContext().getResources().getString(R.string.category),
                    BaseApplication.getContext().getResources().getString(R.string.bag),
                    BaseApplication.getContext().getResources().getString(R.string.me)};
            normalIcon = new int[]{
                    R.drawable.ic_home_false,
                    R.drawable.ic_category_false,
                    R.drawable.ic_bag_false,
                    R.drawable.ic_me_false};
            selectIcon = new int[]{
                    R.drawable.ic_home,
                    R.drawable.ic_category,
                    R.drawable.ic_bag,
                    R.drawable.ic_me};
            fragments.add(new HomeTabFragment());
            fragments.add(new CategoryFragment());
            // A plain Fragment fills the cart slot at index 2 so the pager indices stay aligned
            // with the nav items; the cart itself opens as a separate activity.
            fragments.add(new Fragment());
            fragments.add(new MeFragment());
        } else {
            tabText = new String[]{
                    BaseApplication.getContext().getResources().getString(R.string.home),
                    BaseApplication.getContext().getResources().getString(R.string.category),
                    BaseApplication.getContext().getResources().getString(R.string.newword),
                    BaseApplication.getContext().getResources().getString(R.string.bag),
                    BaseApplication.getContext().getResources().getString(R.string.me)};
            normalIcon = new int[]{
                    R.drawable.ic_home_false,
                    R.drawable.ic_category_false,
                    R.drawable.iv_daliynew_false,
                    R.drawable.ic_bag_false,
                    R.drawable.ic_me_false};
            selectIcon = new int[]{
                    R.drawable.ic_home,
                    R.drawable.ic_category,
                    R.drawable.iv_daliynew,
                    R.drawable.ic_bag,
                    R.drawable.ic_me};
            fragments.add(new HomeTabFragment());
            fragments.add(new CategoryFragment());
            fragments.add(new NewFragment());
            // In this branch the cart placeholder sits at index 3, after the "new" tab at index 2.
            fragments.add(new Fragment());
            fragments.add(new MeFragment());
        }

        mViewDataBinding.navLayout
                .setIconRes(normalIcon)
                .setIconResSelected(selectIcon)
                .setTextRes(tabText)
                .setIconSize((int) getResources().getDimension(R.dimen.x45), (int) getResources().getDimension(R.dimen.x45))
                .setTextColor(getResources().getColor(R.color.color_999999))
                .setTextColorSelected(getResources().getColor(R.color.color_222222))
                .setSelected(0);

        // The red dot on tab 2 appears whenever the cached "NEWDATE" entry is missing. Storing it
        // with a lifetime of 12*60*60 = 43200 seconds hides the dot until that entry expires.
        if (!pkName.equals("com.geeko.bellewholesale")) {
            if (TextUtils.isEmpty(ACache.get(mContext).getAsString("NEWDATE"))) {
                mViewDataBinding.navLayout.showRedPoint(2);
                ACache.get(mContext).put("NEWDATE", "NEWIN", 12 * 60 * 60);
            }
        }
        mViewDataBinding.navLayout.setOnItemSelectedListener(new NavMenuLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Tab 2 is hidden whenever index 2 is chosen, in every branch, even where index 2
                // is the cart.
                if (position == 2) {
                    mViewDataBinding.navLayout.hideRedPoint(2);
                }

                if (pkName.equals("com.amour.chicme")) {
                    selectPosition = position;
                    mViewDataBinding.mViewPager.setCurrentItem(position);
                } else if (pkName.equals("com.geeko.bellewholesale")) {
                    // Choosing the cart re-selects the previous tab in both the bar and the pager
                    // before starting the cart screen, so the empty placeholder page is never left
                    // showing. For example, from tab 1, tapping index 2 keeps selectPosition at 1
                    // and opens ShoppingCartActivity.
                    if (position == 2) {
                        mViewDataBinding.navLayout.setSelected(selectPosition);
                        mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                        startActivity(new Intent(MainActivity.this, ShoppingCartActivity.class));
                    } else {
                        selectPosition = position;
                        mViewDataBinding.mViewPager.setCurrentItem(position);
                    }
                } else {
                    // Same cart handling as above, but here the cart is at index 3.
                    if (position == 3) {
                        mViewDataBinding.navLayout.setSelected(selectPosition);
                        mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                        startActivity(new Intent(MainActivity.this, ShoppingCartActivity.class));
                    } else {
                        selectPosition = position;
                        mViewDataBinding.mViewPager.setCurrentItem(position);
                    }
                }
            }
        });

        mViewDataBinding.navLayout.setOnItemReSelectedListener(new NavMenuLayout.OnItemReSelectedListener() {
            @Override
            public void onItemReSelected(int position) {

            }
        });

        // The limit matches the page count, 4 or 5, so every tab fragment stays alive once created
        // instead of being rebuilt when swiped away.
        if (pkName.equals("com.geeko.bellewholesale")) {
            mViewDataBinding.mViewPager.setOffscreenPageLimit(4);
        } else
            mViewDataBinding.mViewPager.setOffscreenPageLimit(5);
        mViewDataBinding.mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new "tabId" request when the running screen is brought back with a new intent,
        // using the same -1 sentinel as onCreate.
        int tabId = intent.getIntExtra("tabId", -1);
        if (tabId != -1) {
            setCurrentTab(tabId);
        }
    }

    /**
     * Keeps selectPosition, the nav bar and the pager in step; the caller must pass an index below
     * the current tab count.
     */
    private void setCurrentTab(int position) {
        selectPosition = position;
        mViewDataBinding.navLayout.setSelected(position);
        mViewDataBinding.mViewPager.setCurrentItem(position);
    }

    /**
     * Sticky subscription, so a message posted while the screen is paused, and unregistered, is
     * still delivered on the next register in onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabChange(MessageEvent event) {
        if (event.message.equals(MessageEvent.EVENT_TAB_CHANGE)) {
            Log.e("执行：", "EVENT_TAB_CHANGE");
            // Removing the sticky event stops the same tab switch from being replayed each time
            // onResume registers again; event.option must hold an Integer index.
            EventBus.getDefault().removeStickyEvent(event);
            setCurrentTab((Integer) event.option);
        }
        // These flags record whether an overlay that Back should close is open; onKeyDown reads
        // and clears them.
        if (event.message.equals(MessageEvent.BACK_VISIBLE)) {
            isBackVisible = true;
        } else if (event.message.equals(MessageEvent.BACK_GONE)) {
            isBackVisible = false;
        } else if (event.message.equals(MessageEvent.HOME_OPEN)) {
            isHomeVisible = true;
        } else if (event.message.equals(MessageEvent.HOME_LISTEN)) {
            isHomeVisible = false;
        } else if (event.message.equals("login_in")) {
            openPush();
        }
    }


    public synchronized void hideBottomNavigation() {
    }


    public synchronized void showBottomNavigation() {

    }


    @Override
    public MainActivityComponent getComponent() {
        return mainActivityComponent;
    }

    /**
     * Also sticky; the CLOGTAB message jumps to index 3 in the bar and the pager directly, without
     * going through setCurrentTab.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBagCountChange(MessageEvent event) {
        if (event.message.equals(MessageEvent.CLOGTAB)) {
            EventBus.getDefault().removeStickyEvent(event);
            mViewDataBinding.navLayout.setSelected(3);
            mViewDataBinding.mViewPager.setCurrentItem(3);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is checked first because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Stops listening for the "homekey" broadcast registered in onPause.
        if (homeKeyBroadCastReceiver != null)
            unregisterReceiver(homeKeyBroadCastReceiver);
        try {
            if (Build.VERSION.SDK_INT < 26) {
                // A home-view event is sent on each resume, only below API 26, with failures
                // ignored.
                HomeViewEvent homeViewEvent = new HomeViewEvent();
                BaseApplication.getCriteoEventService().send(homeViewEvent);
            }
        } catch (Exception e) {}
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means events posted while paused reach this screen only if they are
        // sticky.
        EventBus.getDefault().unregister(this);
        if (null == homeKeyBroadCastReceiver) {
            homeKeyBroadCastReceiver = new HomeKeyBroadCastReceiver();
        }
        // The broadcast receiver listens for the "homekey" action only while the screen is in the
        // background.
        registerReceiver(homeKeyBroadCastReceiver, new IntentFilter("homekey"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        if (homeKeyBroadCastReceiver != null)
            unregisterReceiver(homeKeyBroadCastReceiver);
    }

    @Override
    public void onBackPressed() {
        // The filter dialog is looked up by the tag "Filter" through the platform fragment
        // manager. If it is attached, Back only dismisses it, with state loss allowed.
        if (getFragmentManager().findFragmentByTag("Filter") != null) {
            FilterDialogJavaVersion filterDialog = (FilterDialogJavaVersion) getFragmentManager().findFragmentByTag("Filter");
            if (filterDialog.isAdded())
                filterDialog.dismissAllowingStateLoss();
            else {
                // Back never finishes this screen here; it sends the user to the launcher home
                // screen and leaves this task running.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    /**
     * Serves pages straight from the fragments list, so the pager shows exactly the 4 or 5
     * fragments built in initBottomNavigation, in the same order.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Set and cleared by EventBus messages in onTabChange and cleared again in onKeyDown;
     * isBackVisible is checked before isHomeVisible.
     */
    boolean isBackVisible = false;
    boolean isHomeVisible = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on ACTION_DOWN and always consumed, with true returned; other keys fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isBackVisible) {
                // Closing is delegated by posting a sticky close event; the flag is cleared at
                // once so the next Back press moves on to the next case.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.BACK_COLOSE));
                isBackVisible = false;
            } else if (isHomeVisible) {
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.HOME_COLOSE));
                isHomeVisible = false;
            } else {
                // Two presses within 2000 ms exit. For example, a press at t shows the toast and
                // stores t; a press at t+1500 calls finish, while one at t+2500 shows the toast
                // again and restarts the window.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    UIUitls.showToast(R.string.click_again_to);
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void ActivityCompatPermissions() {
        // From API 23 the phone-state permission is asked for at runtime with request code 100.
        // Below 23 it is granted at install, so install tracking and the device-id identify call
        // run right away.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasReadPermission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE);
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this,
                        new String[]{android.Manifest.permission.READ_PHONE_STATE}, 100);
            }
        } else {
            trackAppInstall();
            SensorsDataAPI.sharedInstance().identify(DeviceUtils.getUniqueId(this));
        }
    }

    /**
     * Reports an app install to the analytics SDK with a fixed DownloadChannel property; a failure
     * is only printed.
     */
    private void trackAppInstall() {
        try {
            JSONObject properties = new JSONObject();
            // DownloadChannel：渠道追踪参数
            properties.put("DownloadChannel", "Google Play");
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cached "OpenPush" value is the string form of the system notification setting, "true" or
     * "false". The server is updated when no value is cached yet, and afterwards only when the
     * current setting no longer matches it. For example, a cached "true" with notifications now
     * off stores "false" and calls setOpenPush.
     */
    public void openPush() {
        if (TextUtils.isEmpty(ACache.get(BaseApplication.getContext()).getAsString("OpenPush"))) {
            if (UrlParamFetcher.Companion.isNotificationEnabled(mContext)) {
                ACache.get(BaseApplication.getContext()).put("OpenPush", "true");
            } else {
                ACache.get(BaseApplication.getContext()).put("OpenPush", "false");
            }
            setOpenPush();
        } else {
            if (!String.valueOf(UrlParamFetcher.Companion.isNotificationEnabled(mContext)).equals(ACache.get(BaseApplication.getContext()).getAsString("OpenPush"))) {
                ACache.get(BaseApplication.getContext()).put("OpenPush", String.valueOf(UrlParamFetcher.Companion.isNotificationEnabled(mContext)));
                setOpenPush();
            }
        }
    }

    public void setOpenPush() {
        // Nothing is sent unless a user is logged in; the cached value is then sent as is, and the
        // response and any failure are ignored.
        if (!BaseApplication.mSession.hasLogin())
            return;
        final AppApi appApi = ApiConnection.getInstance(mContext).createApi(AppApi.class);
        appApi.openPush(ACache.get(mContext).getAsString("OpenPush")).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {

            }
        });
    }

}
