/*
 * Calls provideOrderRepository on the given OrderModule with the given data repository, and turns
 * a null result into a NullPointerException. The private constructor leaves the class as a holder
 * for this static method.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.OrderDataRepository;
import com.garrivan.domain.repository.OrderRepository;

import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderRepositoryFactory {
  private OrderModule_ProvideOrderRepositoryFactory() {
  }

  public static OrderRepository proxyProvideOrderRepository(OrderModule instance,
      OrderDataRepository orderDataRepository) {
    return Preconditions.checkNotNull(instance.provideOrderRepository(orderDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
