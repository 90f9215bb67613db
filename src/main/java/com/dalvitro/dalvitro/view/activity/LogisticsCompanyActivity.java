/*
 * Lets the user pick a courier company and returns its name to the calling screen. initData
 * fetches the companies. The subscriber builds one row list from the commonly used companies
 * followed by those with an icon, and an icon-less company names the "others" row instead. Tapping
 * a row stores its position in the adapter's selectViewType, while the others row sets it to -1
 * and shows a free-text field. confirm reads selectViewType to return either the typed name with
 * result 201 or the chosen row's name with result 200.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityLogisticscompanyBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.view.adapter.CompanySelectAdapter;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.CompanyModule;
import com.garrivan.domain.entity.CompanyTitleModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LogisticsCompanyActivity extends RxActivity {
    @Inject
    AppApi appApi;
    ActivityLogisticscompanyBinding binding;
    CompanySelectAdapter companySelectAdapter;
    /**
     * Rows for the adapter. The subscriber only appends to this list, and the same list object is
     * then handed to the adapter.
     */
    public List<CompanyTitleModule> titleModuleList=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logisticscompany);
        initialInjector();
        initView();
        initData();
    }
    private void initialInjector() {
        // Must run before initData, which uses the injected appApi.
        DaggerProductFilterComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);}

    public void initView(){
        binding.includeToolbar.tvTitle.setText(getString(R.string.title_courier_company));
        binding.includeToolbar.ibBack.setOnClickListener(v->{
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        companySelectAdapter =new CompanySelectAdapter(R.layout.item_companytitle);
        binding.recyclerViewCommonly.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.recyclerViewCommonly.setAdapter(companySelectAdapter);
        // Picking a row replaces any others choice: its position becomes the selection and the
        // free-text field is hidden.
        companySelectAdapter.setOnItemClickListener((adapter, view, position) -> {
             companySelectAdapter.selectViewType =position;
            companySelectAdapter.notifyDataSetChanged();
            binding.ivSelect.setVisibility(View.GONE);
            binding.etOtherCourier.setVisibility(View.GONE);
        });
        binding.tvOthers.setOnClickListener(v->{
            // A second tap hides the field again, but selectViewType is still set to -1, so
            // confirm then returns the hidden field's text with 201.
            if(binding.ivSelect.getVisibility()==View.VISIBLE){
                binding.ivSelect.setVisibility(View.GONE);
                binding.etOtherCourier.setVisibility(View.GONE);
            }else {
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.etOtherCourier.setVisibility(View.VISIBLE);
            }
            // -1 marks the free-text "other courier" choice
            companySelectAdapter.selectViewType =-1;
            companySelectAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvConfirm.setOnClickListener(v->{
            confirm();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
    /**
     * Example: tapping the third row sets selectViewType to 2, and confirm returns that row's name
     * with 200. In the list branch, selectViewType must be a valid index into the adapter data, or
     * get throws.
     */
    public void  confirm(){
        Intent intent = new Intent();
        if(-1== companySelectAdapter.selectViewType ){
            // The typed text is returned as entered, even when empty.
            intent.putExtra("name", binding.etOtherCourier.getText().toString());
            setResult(201, intent);
        }else {
                intent.putExtra("name", companySelectAdapter.getData().get(companySelectAdapter.selectViewType).name);
                setResult(200, intent);
        }
        finish();
    }
    public void initData(){
        Observable<BaseResponse<CompanyModule>> company = appApi.getLogisticsCompanies();
        execute(new OverseaPreOrderListSubscriber(), company);
    }
    private class OverseaPreOrderListSubscriber extends BaseObserver<CompanyModule> {

        @Override
        protected void onHandleSuccess(CompanyModule companyModule) {
            // Commonly used companies are copied first, so they lead the list.
            if(companyModule.getCommonlyUsed()!=null&&companyModule.getCommonlyUsed().size()>0){
                for (int i = 0; i < companyModule.getCommonlyUsed().size(); i++) {
                    CompanyModule.CommonlyUsedBean companyTitleModule = companyModule.getCommonlyUsed().get(i);
                    CompanyTitleModule module=new CompanyTitleModule();
                    module.iconURL=companyTitleModule.getIconURL();
                    module.name=companyTitleModule.getName();
                    titleModuleList.add(module);
                }
            }
            if(companyModule.getLogisticsCompanies()!=null&&companyModule.getLogisticsCompanies().size()>0){
                for (int i = 0; i < companyModule.getLogisticsCompanies().size(); i++) {
                    CompanyModule.LogisticsCompaniesBean  companyTitle = companyModule.getLogisticsCompanies().get(i);
                    // A company without an icon is shown as the "others" entry
                    if(!TextUtils.isEmpty(companyTitle.getIconURL())){
                        CompanyTitleModule module=new CompanyTitleModule();
                        module.iconURL=companyTitle.getIconURL();
                        module.name=companyTitle.getName();
                        titleModuleList.add(module);
                    }else {
                        // Each icon-less company overwrites this label, so when there are several,
                        // the last one's name is shown. Example: 2 commonly used companies plus 5
                        // companies, one without an icon, give 6 rows and put that company's name
                        // on the others row.
                        binding.tvOthers.setText(companyTitle.getName());
                    }
                }
            }
            // The adapter receives the accumulated list only after both loops finish.
            companySelectAdapter.setNewData(titleModuleList);

        }
    }
}
