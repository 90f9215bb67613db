/*
 * Serves as an RxJava map step that turns envelopes into their results, as ProductDetailsUseCase
 * does for both of its requests.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Unwraps a server envelope: the result of a successful one, otherwise an {@link ApiException}
 * with the envelope's code and its result as the message.
 */
public class ResponseFilter<T> implements Function<BaseResponse<? extends T>, T> {
    @Override
    public T apply(BaseResponse<? extends T> response) throws Exception {
        if (!response.success) {
            // The null check keeps the message null rather than the text "null" that
            // String.valueOf would give for a missing result.
            throw new ApiException(response.code,
                    response.result == null ? null : String.valueOf(response.result));
        }
        return response.result;
    }
}
