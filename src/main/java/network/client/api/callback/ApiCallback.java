/*
 * Carries the outcome of a call back to the caller. Replies of any HTTP status go to onSuccess, so
 * callers check the code themselves.
 */
package network.client.api.callback;

import okhttp3.Headers;
import retrofit2.Response;

/**
 * The answer to one call: onSuccess with the reply (whatever its HTTP code), onFailed when no reply came.
 */
public interface ApiCallback<T> {
    void onSuccess(int code, String message, Response<T> response, Headers headers);

    void onFailed(ApiError apiError);
}
