package com.dalvitro.dalvitro.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.OrderToalModule;
import com.garrivan.domain.entity.PriceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncludeOrdertotalViewBindingTest {

    @Test
    public void orderTotalSetOnTheBindingIsShown() {
        // DataBindingUtil finds bindings through the app's mapper, which compiles once all its bindings do
        assumeTrue(getClass().getClassLoader().getResource("com/dalvitro/dalvitro/DataBinderMapperImpl.class") != null);
        IncludeOrdertotalViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.include_ordertotal_view, null, false);
        OrderToalModule module = new OrderToalModule();
        module.orderTotal = new PriceEntity("25.90", "$");
        binding.setOrderModule(module);
        binding.executePendingBindings();
        assertEquals("$25.90", binding.tvTotal.getText().toString());
    }
}
