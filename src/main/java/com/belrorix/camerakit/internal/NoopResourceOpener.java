/*
 * Resource opener that provides nothing, with one shared INSTANCE. The seven open, list, version
 * and MIME methods throw UnsupportedOperationException, while isRemote and exists report false. As
 * a disposable it delegates to EmptyDisposable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import java.util.List;

public final class NoopResourceOpener implements ResourceOpener, xd0 {

    public static final NoopResourceOpener INSTANCE = new NoopResourceOpener();

    public final EmptyDisposable delegate = EmptyDisposable.INSTANCE;

    @Override
    public AssetFileDescriptor openAssetDescriptor(String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public InputStream openStream(String path) {
        // The path is null-checked under the name "uri" before throwing, so a null path fails the
        // Kotlin parameter check instead. openAssetDescriptor, getVersion and listResources skip
        // this check.
        Intrinsics.checkNotNullParameter(path, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public int getVersion() {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public boolean isRemote(String path) {
        Intrinsics.checkNotNullParameter(path, "uri");
        // Returns false for every non-null path, so no path is ever reported as remote.
        return false;
    }

    @Override
    public ResourceEntry openResource(String path) {
        Intrinsics.checkNotNullParameter(path, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public List listResources(String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    /**
     * Disposal state is taken from the shared EmptyDisposable instance, not kept here.
     */
    @Override
    public boolean q() {
        return delegate.q();
    }

    @Override
    public ResourceHandle openHandle(String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public String getMimeType(String path) {
        Intrinsics.checkNotNullParameter(path, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public boolean exists(String path) {
        Intrinsics.checkNotNullParameter(path, "uri");
        return false;
    }

    @Override
    public void c() {
        // getClass only dereferences delegate; disposing changes nothing.
        delegate.getClass();
    }
}
