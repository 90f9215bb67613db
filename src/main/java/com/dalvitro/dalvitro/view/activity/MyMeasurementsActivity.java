/*
 * Shows the signed-in customer's body measurements, lets the user edit them and saves them to the
 * server. Stored values are copied from BaseApplication.mSession into the form. Unit and fit
 * labels are chosen from dropdown popups, with the shared isTure flag setting each popup's width.
 * On save, the form is turned into a nested JSON body and sent through appApi.customerSave. On
 * success the activity returns result code 230 and closes; on error it stays open.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityMeasurementsBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.SingleCmAdapter;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;

import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMeasurementsActivity extends RxActivity {

    /**
     * Filled in by initialInjector during onCreate and used only in saveMeasureMents, so it must
     * be injected before the save button can be tapped.
     */
    @Inject
    AppApi appApi;
    ActivityMeasurementsBinding binding;
    /**
     * Replaced each time setPopwWindows runs; the item click listener dismisses whatever window
     * this field holds at that moment.
     */
    PopupWindow popupWindow;
    /**
     * Width switch read by setPopwWindows: each row's click listener sets it before opening a
     * popup, true only for the fit list and false for every unit list.
     */
    public boolean isTure = false;
    /**
     * Set in initView only when the session has size data; the save path reads from the views, not
     * from this field.
     */
    CustomerEntity.mySizeInformationBean mySizeInformationBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is bound so appApi is ready before any listener that
        // uses it exists.
        initialInjector();
        // The binding must exist before initView and initData, since both reach every view through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_measurements);
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }

    public void initView() {
        binding.include01.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                MyMeasurementsActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.include01.tvTitle.setText(getResources().getString(R.string.my_measure));
        // Without stored size data the whole block is skipped and every field keeps its layout
        // default text.
        if (BaseApplication.mSession.customer.mySizeInformation != null) {
            mySizeInformationBean = BaseApplication.mSession.customer.mySizeInformation;
            // Each value is copied only when non-empty, so a blank stored height leaves the
            // layout's own text in place; the same rule applies to each field below.
            if (!TextUtils.isEmpty(mySizeInformationBean.height)) {
                binding.edHeight.setText(mySizeInformationBean.height);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.heightUnit)) {
                binding.tvHeight.setText(mySizeInformationBean.heightUnit);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.weight)) {
                binding.edWeight.setText(mySizeInformationBean.weight);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.weightUnit)) {
                binding.tvWeight.setText(mySizeInformationBean.weightUnit);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.bust)) {
                binding.edBust.setText(mySizeInformationBean.bust);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.bustUnit)) {
                binding.tvBust.setText(mySizeInformationBean.bustUnit);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.bra)) {
                binding.edBar.setText(mySizeInformationBean.bra);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.braUnit)) {
                // braUnit goes into edBarch and is read back from it on save; unlike the other
                // units it has no popup listener in initData.
                binding.edBarch.setText(mySizeInformationBean.braUnit);
            }
            // Stored codes map as "0" to Good_fit, "1" to too_large and "2" to too_small; any
            // other code leaves tvTrue unchanged. saveMeasureMents maps the labels back to these
            // codes.
            if (!TextUtils.isEmpty(mySizeInformationBean.sizingRecommendation)) {
                if (mySizeInformationBean.sizingRecommendation.equals("0")) {
                    binding.tvTrue.setText(getString(R.string.Good_fit));
                }
                if (mySizeInformationBean.sizingRecommendation.equals("1")) {
                    binding.tvTrue.setText(getString(R.string.too_large));
                }
                if (mySizeInformationBean.sizingRecommendation.equals("2")) {
                    binding.tvTrue.setText(getString(R.string.too_small));
                }
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.waist)) {
                binding.edWaist.setText(mySizeInformationBean.waist);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.waistUnit)) {
                binding.tvWaist.setText(mySizeInformationBean.waistUnit);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.hips)) {
                binding.edHips.setText(mySizeInformationBean.hips);
            }
            if (!TextUtils.isEmpty(mySizeInformationBean.hipsUnit)) {
                binding.tvHip.setText(mySizeInformationBean.hipsUnit);
            }
        }

    }

    public void initData() {
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                saveMeasureMents();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // False selects the narrow 56dp popup used for unit lists.
                isTure = false;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_cm), binding.tvHeight, binding.linearHeight);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                isTure = false;
                // Weight is the only row offered the spinnear_kg list; height, bust, waist and hip
                // all use spinnear_cm.
                setPopwWindows(getResources().getStringArray(R.array.spinnear_kg), binding.tvWeight, binding.linearWeight);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearBust.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                isTure = false;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_cm), binding.tvBust, binding.linearBust);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearWaist.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                isTure = false;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_cm), binding.tvWaist, binding.linearWaist);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearHip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                isTure = false;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_cm), binding.tvHip, binding.linearHip);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // True selects the wider 100dp popup for the fit labels.
                isTure = true;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_size), binding.tvTrue, binding.linearTrue);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Inflates a list popup under view, marks the entry matching textView's current text, and on
     * tap writes the chosen string into textView. The last constructor argument makes the window
     * focusable.
     */
    public void setPopwWindows(String[] sorts, TextView textView, View view) {
        View popview = LayoutInflater.from(this).inflate(R.layout.cm_popowindows, null);
        if (isTure) {
            popupWindow = new PopupWindow(popview, UIUitls.dip2px(100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindow = new PopupWindow(popview, UIUitls.dip2px(56), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        }
        ListView listView = popview.findViewById(R.id.list_sortby);
        SingleCmAdapter adapter = new SingleCmAdapter(Arrays.asList(sorts));
        listView.setAdapter(adapter);

        listView.setDividerHeight(0);
        // Linear scan that stops at the first match. For example, with sorts ["a","b"] and
        // textView showing "b", setSelect(1) is called; with no match, no entry is marked.
        for (int i = 0; i < Arrays.asList(sorts).size(); i++) {
            if (textView.getText().equals(Arrays.asList(sorts).get(i))) {
                adapter.setSelect(i);
                break;
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same array given to the adapter, so the tapped row's string
                // is what lands in textView, where saveMeasureMents later reads it.
                textView.setText(Arrays.asList(sorts).get(position));
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        popupWindow.setTouchable(true);

        // Returning false consumes no touch, so events reach the window's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Anchored to the tapped row, so the list opens directly below it.
        popupWindow.showAsDropDown(view);
    }

    /**
     * Reads every field as trimmed text, including empty strings, wraps it as
     * {"customer":{"mySizeInformation":{...}}} and posts it. Only the fit label is turned back
     * into a code.
     */
    public void saveMeasureMents() {
        JSONObject jsonRootObj = new JSONObject();
        JSONObject jsonObject01 = new JSONObject();
        JSONObject jsonObject02 = new JSONObject();
        try {
            jsonObject02.put("height", binding.edHeight.getText().toString().trim());
            jsonObject02.put("weight", binding.edWeight.getText().toString().trim());
            jsonObject02.put("bust", binding.edBust.getText().toString().trim());
            jsonObject02.put("hips", binding.edHips.getText().toString().trim());
            jsonObject02.put("waist", binding.edWaist.getText().toString().trim());
            jsonObject02.put("bra", binding.edBar.getText().toString().trim());
            jsonObject02.put("braUnit", binding.edBarch.getText().toString().trim());
            jsonObject02.put("heightUnit", binding.tvHeight.getText().toString().trim());
            jsonObject02.put("weightUnit", binding.tvWeight.getText().toString().trim());
            jsonObject02.put("bustUnit", binding.tvBust.getText().toString().trim());
            jsonObject02.put("hipsUnit", binding.tvHip.getText().toString().trim());
            jsonObject02.put("waistUnit", binding.tvWaist.getText().toString().trim());
            // The label is compared with the localized strings. If it matches none, for example a
            // layout default, the sizingRecommendation key is left out of the body.
            if (binding.tvTrue.getText().toString().trim().equals(getString(R.string.Good_fit))) {
                jsonObject02.put("sizingRecommendation", 0 + "");
            }
            if (binding.tvTrue.getText().toString().trim().equals(getString(R.string.too_large))) {
                jsonObject02.put("sizingRecommendation", 1 + "");
            }
            if (binding.tvTrue.getText().toString().trim().equals(getString(R.string.too_small))) {
                jsonObject02.put("sizingRecommendation", 2 + "");
            }
            jsonObject01.put("mySizeInformation", jsonObject02);
            jsonRootObj.put("customer", jsonObject01);
            // Shown only after the JSON is built, so a JSONException never leaves a dialog open.
            // Both subscriber callbacks hide it.
            showDialogProgressBar();
            // String.valueOf calls the JSONObject's toString, sending the whole nested object as a
            // UTF-8 JSON body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonRootObj));
            Observable<BaseResponse<Object>> observable = appApi.customerSave(body);
            // The observable and the subscriber below are passed to execute, inherited from
            // RxActivity.
            execute(new OverseaPreOrderListSubscriber(), observable);


        } catch (JSONException e) {
            // On a JSON failure the error is only printed: no request is sent and the screen stays
            // as it was.
            e.printStackTrace();
        }
    }

    /**
     * Handles the save response: closes the progress dialog in both outcomes and ends the activity
     * only on success.
     */
    private class OverseaPreOrderListSubscriber extends BaseObserver<Object> {
        @Override
        protected void onHandleSuccess(Object list) {
            hidedialogProgressBar();
            Intent intent = new Intent();
            // The result is code 230 with an empty Intent, so the caller gets no extras.
            MyMeasurementsActivity.this.setResult(230, intent);
            MyMeasurementsActivity.this.finish();
        }

        @Override
        public void onError(Throwable e) {
            // The base handling runs first, then the dialog is hidden; the activity stays open
            // with the entered values so the user can save again.
            super.onError(e);
            hidedialogProgressBar();
        }
    }
}
