/*
 * Serves ExoPlayer reads from segment storage: open() decodes an ArrayBufferRef from the requested
 * URI, finds the SegmentStorage that holds it and keeps that storage's InputStream, read() pulls
 * bytes from the stream, and close() drops both. Calls must come in the order open, read, close,
 * because read() before open() or after close() throws an IOException. One spec and one stream are
 * held at a time, and a new open() replaces them.
 */
package com.valsafen.android.internal.exoplayer;

import android.net.Uri;

import com.valsafen.android.internal.util.ArrayBufferRef;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.io.InputStream;

/**
 * DataSource that reads segment data from the {@link SegmentStorage}, addressed by the
 * {@link ArrayBufferRef} encoded in the URI of the requested {@link DataSpec}.
 */
public class TheoDataSource implements DataSource
{
    private static final String TAG = "TheoDataSource";

    /**
     * Creates {@link TheoDataSource} instances.
     */
    public static final class Factory
    {
        TheoDataSource createDataSource()
        {
            return new TheoDataSource();
        }
    }

    /**
     * The spec of the latest open(); getUri() reports its URI, and close() clears it.
     */
    private DataSpec currentDataSpec;
    private InputStream currentInputStream;

    private TheoDataSource()
    {
    }

    @Override
    public void close()
    {
        // Util.closeQuietly ignores a null stream and suppresses close errors; the fields are then
        // cleared, so any later read() fails with the assertion IOException.
        Util.closeQuietly(currentInputStream);
        currentDataSpec = null;
        currentInputStream = null;
    }

    @Override
    public Uri getUri()
    {
        return currentDataSpec == null ? null : currentDataSpec.uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException
    {
        try
        {
            // The spec is stored before decoding, so getUri() reports it even if the lookup below
            // throws.
            this.currentDataSpec = dataSpec;
            ArrayBufferRef arrayBufferRef = ArrayBufferRef.fromUri(dataSpec.uri);
            SegmentStorage segmentStorage = SegmentStorage.getSegmentStorage(arrayBufferRef);
            this.currentInputStream = segmentStorage.getInputStream(arrayBufferRef);
            // With an unset length, the caller keeps reading until read() reports end of input.
            return C.LENGTH_UNSET;  // The total length is unknown.
        }
        catch (Exception exception)
        {
            throw exception;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException
    {
        if (currentInputStream == null)
        {
            throw new IOException("Assertion failed: No InputStream to read from");
        }

        // A zero-length request returns 0 without touching the stream, which keeps 0 apart from
        // end of input.
        if (length == 0)
        {
            return 0;
        }

        int bytesRead = currentInputStream.read(buffer, offset, length);
        // InputStream reports the end as -1, and that is mapped to ExoPlayer's end-of-input
        // constant.
        return bytesRead < 0 ? C.RESULT_END_OF_INPUT : bytesRead;
    }
}
