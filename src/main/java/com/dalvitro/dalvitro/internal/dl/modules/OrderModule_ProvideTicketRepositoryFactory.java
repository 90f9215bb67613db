/*
 * Calls provideTicketRepository on the given OrderModule with its data repository and throws a
 * NullPointerException if it returns null. The private constructor keeps the class from being
 * instantiated.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.TicketDataRepository;
import com.garrivan.domain.repository.TicketRepository;

import dagger.internal.Preconditions;

public final class OrderModule_ProvideTicketRepositoryFactory {
  private OrderModule_ProvideTicketRepositoryFactory() {
  }

  public static TicketRepository proxyProvideTicketRepository(OrderModule instance,
      TicketDataRepository ticketDataRepository) {
    return Preconditions.checkNotNull(instance.provideTicketRepository(ticketDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
