/*
 * Provides a single static method that constructs a CreateAccountUseCase from a customer
 * repository, an executor and a post-execution thread.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.CustomerRepository;

/**
 * Creates the use case for the hand-written Dagger components, whose package cannot reach its
 * package-private constructor.
 */
public final class CreateAccountUseCase_Factory {
  /**
   * Empty private constructor; the class is used only for its static method and never
   * instantiated.
   */
  private CreateAccountUseCase_Factory() {
  }

  public static CreateAccountUseCase newCreateAccountUseCase(CustomerRepository customerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CreateAccountUseCase(customerRepository, threadExecutor, postExecutionThread);
  }
}
