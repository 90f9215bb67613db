/*
 * Carries a server's refusal as an unchecked exception that holds the numeric code and the result
 * text.
 */
package com.garrivan.domain.exception;

/**
 * A server answer that came back without success: the envelope's code and its result as text
 * (the server puts its message there).
 */
public class ApiException extends RuntimeException {
    public int code;
    public String result;

    public ApiException(int code, String result) {
        // The result text doubles as the exception message, so getMessage() returns it, null
        // included.
        super(result);
        this.code = code;
        this.result = result;
    }
}
