/*
 * Forwards to provideProductRepository on the given OrderModule and rejects a null return with a
 * NullPointerException. The class has only a private constructor and serves as a holder for the
 * static call.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

public final class OrderModule_ProvideProductRepositoryFactory {
  private OrderModule_ProvideProductRepositoryFactory() {
  }

  public static ProductRepository proxyProvideProductRepository(OrderModule instance,
      ProductDataRepository productDataRepository) {
    return Preconditions.checkNotNull(instance.provideProductRepository(productDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
