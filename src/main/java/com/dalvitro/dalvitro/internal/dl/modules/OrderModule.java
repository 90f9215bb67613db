/*
 * Binds three repository interfaces to their data classes, and each method returns its injected
 * argument unchanged.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import com.dalvitro.data.repository.OrderDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.dalvitro.data.repository.TicketDataRepository;
import com.garrivan.domain.repository.OrderRepository;
import com.garrivan.domain.repository.ProductRepository;
import com.garrivan.domain.repository.TicketRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The repositories of the order screens.
 */
@Module
public class OrderModule {
    private final Context context;

    /**
     * Because this is the only constructor, the module cannot be created by the graph and must be
     * handed to a component's builder.
     */
    public OrderModule(Context context) {
        this.context = context;
    }

    /**
     * The provider methods are package-private, which is why the static helpers in this package
     * call them on a module instance.
     */
    @Provides
    ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }

    @Provides
    TicketRepository provideTicketRepository(TicketDataRepository ticketDataRepository) {
        return ticketDataRepository;
    }

    @Provides
    OrderRepository provideOrderRepository(OrderDataRepository orderDataRepository) {
        return orderDataRepository;
    }
}
