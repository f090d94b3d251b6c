/*
 * Both lookups become Retrofit Calls that run asynchronously and hand their outcome to an
 * ApiCallback. One shared enqueue bridges Retrofit's Callback to ApiCallback for both lookups. The
 * lazy instance is the shared way in.
 */
package com.zenlalix.jmmessage.Retrofit.services

import com.zenlalix.jmmessage.Retrofit.Api
import com.zenlalix.jmmessage.Retrofit.NetworkURL
import com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByEmpLocModel
import com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByEmployeeResponse
import com.zenlalix.jmmessage.WhosWorking.Modal.GetNearByLocationResult
import network.client.api.callback.ApiCallback
import network.client.api.callback.ApiError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The timekeeper calls of the who's working map: the sites and the employees near a punch. Each call
 * goes to NetworkURL.TIMEKEEPER_URL as it stands when the call is made.
 */
class NetworkServices {

    /**
     * A new Retrofit with its default OkHttpClient is built on every call. No timeouts are set, so
     * OkHttp's defaults apply.
     */
    private fun api(): Api = Retrofit.Builder()
        .baseUrl(NetworkURL.TIMEKEEPER_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)

    fun getNearByLocation(model: GetNearByEmpLocModel, callback: ApiCallback<GetNearByLocationResult>) =
        enqueue(api().getNearByLocation(model), callback)

    fun getNearByEmployee(model: GetNearByEmpLocModel, callback: ApiCallback<GetNearByEmployeeResponse>) =
        enqueue(api().getNearByEmployee(model), callback)

    private fun <T> enqueue(call: Call<T>, callback: ApiCallback<T>) {
        call.enqueue(object : Callback<T> {
            // This fires for any HTTP status, so onSuccess also receives 4xx and 5xx replies and
            // must check the code itself. On Android, Retrofit delivers this callback on the main
            // thread.
            override fun onResponse(call: Call<T>, response: Response<T>) =
                callback.onSuccess(response.code(), response.message(), response, response.headers())

            // Only transport failures reach this point. A null exception message becomes an empty
            // string.
            override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailed(ApiError(t.message ?: ""))
        })
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first use still creates only one
         * instance.
         */
        val instance: NetworkServices by lazy { NetworkServices() }
    }
}
