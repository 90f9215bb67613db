/*
 * Registers a customer. Params is built once through create, then buildUseCaseObservable passes
 * four of its fields to CustomerRepository.createAccount. All six Params fields are final and are
 * set only through the private constructor.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Registers a customer account; emits the server envelope.
 */
public class CreateAccountUseCase extends UseCase<LoginInEntity, CreateAccountUseCase.Params> {
  private final CustomerRepository customerRepository;

  @Inject
  CreateAccountUseCase(CustomerRepository customerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.customerRepository = customerRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // Order matters: email, password, randCode and token follow createAccount's parameter order.
    // All four are strings, so swapping two of them would still compile.
    return customerRepository.createAccount(params.email, params.password, params.randCode,
        params.token);
  }

  public static class Params {
    private final String email;
    private final String password;
    private final String firstName;
    private final String lastName;
    private final String randCode;
    private final String token;

    /**
     * Private, so create is the only way to build a Params. Values are stored as given, with no
     * trimming or null checks.
     */
    private Params(String email, String password, String firstName, String lastName,
        String randCode, String token) {
      this.email = email;
      this.password = password;
      this.firstName = firstName;
      this.lastName = lastName;
      this.randCode = randCode;
      this.token = token;
    }

    /** The register call sends email, password, randCode and token; the names are not sent. */
    public static Params create(String email, String password, String firstName,
        String lastName, String randCode, String token) {
      return new Params(email, password, firstName, lastName, randCode, token);
    }
  }
}
