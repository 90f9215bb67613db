/*
 * Binds the CustomerRepository interface to CustomerDataRepository by returning the argument
 * unchanged; this module never constructs it.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.CustomerDataRepository;
import com.garrivan.domain.repository.CustomerRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The customer repository of the sign-in screen.
 */
@Module
public class LoginModule {
    @Provides
    public CustomerRepository provideCustomerRepository(CustomerDataRepository customerDataRepository) {
        return customerDataRepository;
    }
}
