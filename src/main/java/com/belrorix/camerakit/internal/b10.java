/*
 * Schedules runnables on an Android Handler and cancels them together. Each message carries this
 * worker as its token, so c() can set the disposed flag b and drop every pending message with a
 * single removeCallbacksAndMessages(this).
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class b10 extends dv1 {
    public volatile boolean b;
    public final Handler a;

    public b10(Handler handler) {
        this.a = handler;
    }

    @Override
    public final Disposable b(Runnable run, long time, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        // After disposal nothing is posted and n76.INSTANCE is returned.
        if (b) {
            return n76.INSTANCE;
        }

        pb0 scheduled = new pb0(a, run);
        Message message = Message.obtain(a, scheduled);
        message.obj = this;
        message.setAsynchronous(true);

        a.sendMessageDelayed(message, unit.toMillis(time));

        // This second check catches a disposal that happened while the message was being posted,
        // and removes the callback that c() may have missed.
        if (b) {
            a.removeCallbacks(scheduled);
            return n76.INSTANCE;
        }

        return scheduled;
    }

    @Override
    public final void c() {
        b = true;
        a.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean q() {
        return b;
    }
}
