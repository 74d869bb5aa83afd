// Stand-in for Twitter Kit's Result (not served by any registry here): the value a successful call delivers.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
