/*
 * Callback that ignores the Throwable it receives and cancels every queued and running call on the
 * given OkHttp client's dispatcher.
 */
package tech.talvodor.blocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class OkHttpCanceller implements Function1 {
    public final OkHttpClient client;

    public OkHttpCanceller(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        client.dispatcher().cancelAll();
        return Unit.INSTANCE;
    }
}
