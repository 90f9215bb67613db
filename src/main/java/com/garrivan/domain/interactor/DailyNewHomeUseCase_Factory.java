/*
 * Offers one static method that builds a DailyNewHomeUseCase from a product repository, an
 * executor and a post-execution thread.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

/**
 * Creates the use case for the hand-written Dagger components, whose package cannot reach its
 * package-private constructor.
 */
public final class DailyNewHomeUseCase_Factory {
  /**
   * Private and empty, so no instance of this holder class is ever made.
   */
  private DailyNewHomeUseCase_Factory() {
  }

  public static DailyNewHomeUseCase newDailyNewHomeUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DailyNewHomeUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
