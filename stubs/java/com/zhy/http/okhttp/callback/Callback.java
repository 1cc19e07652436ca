// A stand-in for the Callback of com.zhy:okhttputils, which no registry serves here.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * This stub lacks the library's onBefore and inProgress hooks.
 */
public abstract class Callback<T> {

    /** Runs on the network thread and turns the response into the value given to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Comes last, after onResponse or onError. */
    public void onAfter(int id) {
    }
}
