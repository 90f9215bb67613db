/*
 * Shows and saves the user's shopping preferences. On create, dependencies are injected, the
 * layout is bound, the toolbar and save button are wired, and one request fetches the options for
 * three groups. The success observer turns each group the server returns into a FilterItemEntity,
 * pre-selects the values already stored in the session customer's preference, and hands the shared
 * filterItems list to a list adapter. Saving walks that same list, sends the chosen values of each
 * group as JSON, and on success closes with result code 240.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityMypreferenceBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.PreferenceModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPreferenceActivity extends RxActivity {
    ActivityMypreferenceBinding binding;
    /**
     * Filled by initialInjector; every request on this screen goes through it, so it must be
     * injected before initData runs.
     */
    @Inject
    AppApi appApi;
    /**
     * Written only by the load observer and read by savePreference; until the load succeeds it is
     * empty, so a save at that point sends three empty arrays.
     */
    public List<FilterItemEntity> filterItems = new ArrayList<>();
    ViewDrawerFilterAdapter viewDrawerFilterAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before initData because getData calls appApi at once; the binding is set
        // before initView because the listeners are attached to its views.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mypreference);
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }

    public void initView() {

        binding.include01.tvTitle.setText(getResources().getString(R.string.my_preference));
        // Back closes the screen without setting a result, so the caller receives no preference
        // change.
        binding.include01.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Saving reads filterItems at tap time, so it sends whatever each group's selectionEntity
        // holds at that moment.
        binding.tvSave.setOnClickListener(v -> {
            savePreference();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void initData() {
        getData();
    }

    /**
     * The JSON key for each group comes from its title: the which_are_your group goes to
     * favoriteCategories, who_doyou_buy to usuallyBuyClothesFor, and who_arerre_style to
     * favoriteStyles. Other entries are ignored. A missing entry leaves its array empty, so it is
     * sent as [].
     */
    public void savePreference() {
        // Built as {"customer":{"myPreference":{...}}}; all three keys are always written, even
        // for a group that was never loaded.
        JSONObject pram = new JSONObject();
        JSONObject customer = new JSONObject();
        JSONObject myPreference = new JSONObject();
        JSONArray filterItems01 = new JSONArray();//偏好数组
        JSONArray filterItems02 = new JSONArray();//购买类型
        JSONArray filterItems03 = new JSONArray();//风格
        // Only selectionEntity is read, so options that are offered but not chosen are never sent;
        // a group with four options and two chosen sends a two-element array of their value
        // fields.
        for (int i = 0; i < filterItems.size(); i++) {
            FilterItemEntity entity = filterItems.get(i);
            // Titles were set from these same string resources when the list was built, so the
            // comparison matches in any locale.
            if (getResources().getString(R.string.which_are_your).equals(entity.title)) {
                for (FilterSelectionEntity selectionEntity : entity.selectionEntity) {
                    filterItems01.put(selectionEntity.value);
                }
            }
            if (getResources().getString(R.string.who_doyou_buy).equals(entity.title)) {
                for (FilterSelectionEntity selectionEntity : entity.selectionEntity) {
                    filterItems02.put(selectionEntity.value);
                }
            }
            if (getResources().getString(R.string.who_arerre_style).equals(entity.title)) {
                for (FilterSelectionEntity selectionEntity : entity.selectionEntity) {
                    filterItems03.put(selectionEntity.value);
                }
            }
        }
        try {
            myPreference.put("favoriteCategories", filterItems01);
            myPreference.put("usuallyBuyClothesFor", filterItems02);
            myPreference.put("favoriteStyles", filterItems03);
            customer.put("myPreference", myPreference);
            pram.put("customer", customer);
            // The JSON is sent as a UTF-8 request body; a JSONException skips the request entirely
            // and leaves the screen open.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(pram));
            Observable<BaseResponse<Object>> observable = appApi.customerSave(body);
            execute(new OverseaPreOrderListSubscriber(), observable);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void getData() {
        Observable<BaseResponse<PreferenceModule>> observable = appApi.MessageCodexM1521("M1521");
        execute(new OverseaPreFerenceSubscriber(), observable);
    }

    /**
     * Runs only on a successful save: it sets result 240 with an empty Intent and closes; there is
     * no onError override here, so failures are left to BaseObserver.
     */
    private class OverseaPreOrderListSubscriber extends BaseObserver<Object> {

        @Override
        protected void onHandleSuccess(Object objectBaseResponse) {
            Intent intent = new Intent();
            setResult(240, intent);
            finish();
        }

    }

    private class OverseaPreFerenceSubscriber extends BaseObserver<PreferenceModule> {
        @Override
        protected void onHandleSuccess(PreferenceModule module) {
            PreferenceModule newEntity = new PreferenceModule();
            // A null payload returns before anything is added, so the list stays empty and no
            // adapter is attached.
            if (module != null) {
                newEntity = module;
            } else {
                return;
            }
            // The loop runs 0, 1, 2 in order so the groups are shown in that order. A group is
            // added only when the server sends its option list.
            for (int i = 0; i < 3; i++) {
                // A fresh entity is made on each pass; at most one of the three branches below
                // matches a given i, and an entity that matches none is discarded.
                FilterItemEntity entity = new FilterItemEntity();
                entity.isDisplay = true;
                if (i == 0 && newEntity.favoriteCategories != null) {
                    entity.title = getResources().getString(R.string.which_are_your);
                    entity.selections.addAll(newEntity.favoriteCategories);
                    // Previously saved choices come from the session customer; when none are
                    // stored, the group starts with nothing selected.
                    if (BaseApplication.mSession.customer.myPreference !=null && BaseApplication.mSession.customer.myPreference.favoriteCategories!=null){
                        entity.selectionEntity.addAll(BaseApplication.mSession.customer.myPreference.favoriteCategories);
                    }
                    filterItems.add(entity);
                }
                if (i == 1 && newEntity.usuallyBuyClothesFor != null) {
                    entity.title = getResources().getString(R.string.who_doyou_buy);
                    entity.selections.addAll(newEntity.usuallyBuyClothesFor);
                    if (BaseApplication.mSession.customer.myPreference !=null&& BaseApplication.mSession.customer.myPreference.usuallyBuyClothesFor!=null){
                        entity.selectionEntity.addAll(BaseApplication.mSession.customer.myPreference.usuallyBuyClothesFor);
                    }
                    filterItems.add(entity);
                }
                if (i == 2 && newEntity.favoriteStyles != null) {
                    entity.title = getResources().getString(R.string.who_arerre_style);
                    entity.selections.addAll(newEntity.favoriteStyles);
                    if (BaseApplication.mSession.customer.myPreference !=null && BaseApplication.mSession.customer.myPreference.favoriteStyles!=null){
                        entity.selectionEntity.addAll(BaseApplication.mSession.customer.myPreference.favoriteStyles);
                    }
                    filterItems.add(entity);
                }
            }
            // The adapter is created only after all groups are added, and it receives filterItems
            // itself, the same list that savePreference later reads.
            viewDrawerFilterAdapter = new ViewDrawerFilterAdapter();
            binding.rcvPerference.setLayoutManager(new   LinearLayoutManager(mContext));
            binding.rcvPerference.setAdapter(viewDrawerFilterAdapter);
            viewDrawerFilterAdapter.setProductEntities(filterItems);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Logged after the base handling; filterItems stays empty, so a later save sends empty
            // arrays.
            Log.e("Throwable", "e" + e.toString());
        }
    }
}
