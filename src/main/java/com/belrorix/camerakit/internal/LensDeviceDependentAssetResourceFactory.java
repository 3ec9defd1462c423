/*
 * Function that turns a resource payload into a remote resource for device-dependent lens assets,
 * or into NoResource when the payload does not match. A preload entry of the device-dependent type
 * becomes a URI under the base URI, and a content-URI payload is parsed as given; both then pass
 * the same path check. A matching URI gives a RemoteResource keyed by that URI, whose asset source
 * is built lazily by fetchAsset on the work scheduler. Checked exceptions from URL encoding and
 * decoding are rethrown without being declared.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LensDeviceDependentAssetResourceFactory implements Function1 {
    public final RemoteAssetRepository assetRepository;
    public final JsonCodec resourceDispatcher;
    public final CameraKitComponent schedulers;
    public final URI baseUri;

    public LensDeviceDependentAssetResourceFactory(URI baseUri, RemoteAssetRepository assetRepository,
                                                   JsonCodec resourceDispatcher, CameraKitComponent schedulers) {
        this.baseUri = baseUri;
        this.assetRepository = assetRepository;
        this.resourceDispatcher = resourceDispatcher;
        this.schedulers = schedulers;
    }

    /**
     * Builds the fetch for one asset id. It queries the repository with the default policy, maps
     * responses and recovers from errors with handlers bound to this id, runs on the work
     * scheduler, and exposes the stream as a single-value asset source.
     */
    public static final AssetSource fetchAsset(LensDeviceDependentAssetResourceFactory factory, String id) {
        Intrinsics.checkNotNullParameter(factory, "this$0");
        AssetQuery query = factory.assetRepository.query(RequestPolicy.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(id, "id");
        TypedValue typedId = new TypedValue(String.class, "");
        typedId.value = id;
        // Both the response mapper and the error handler receive the id, so results and failures
        // are tied to this asset.
        Observable stream = query.fetch(new IdRequest(id, typedId))
                .flatMapWith(new AssetResponseMapper(factory, id))
                .runOn(factory.schedulers.workScheduler)
                .recoverWith(new AssetErrorHandler(factory, id));
        StreamSingle single = new StreamSingle(stream);
        return new SingleAssetSource(single);
    }

    @Override
    public final Object invoke(Object payload) {
        // Casts the untyped argument, so a payload of any other type throws ClassCastException.
        return resolve((AbstractValue) payload);
    }

    public final ResourceResult resolve(AbstractValue payload) {
        try {
            Intrinsics.checkNotNullParameter(payload, "payload");
            URI uri;
            if (payload instanceof PreloadAssetEntry) {
                PreloadAssetEntry entry = (PreloadAssetEntry) payload;
                // Preload entries of any other source type get no URI and end as NoResource.
                if (entry.asset.type == LensSourceType.DEVICE_DEPENDENT_ASSET) {
                    // The id is URL-encoded into one path segment; for example "a/b" becomes
                    // "a%2Fb", so it is not split later.
                    uri = URI.create(
                            baseUri.toASCIIString() + "/" + "lens_remote_asset"
                                    + "/" + "device_dependent"
                                    + "/" + URLEncoder.encode(entry.asset.id.value, TextCharsets.DEFAULT.name()));
                } else {
                    uri = null;
                }
            } else if (payload instanceof FromContentUri) {
                // A content URI must already carry the lens_remote_asset/device_dependent path to
                // match.
                uri = URI.create(((FromContentUri) payload).uri.asString());
            } else {
                uri = null;
            }
            if (uri != null) {
                String rawPath = uri.getRawPath();
                Intrinsics.checkNotNullExpressionValue(rawPath, "resolvedUri.rawPath");
                // Splits the raw, still-encoded path before decoding, so an encoded slash inside
                // the id does not create an extra segment.
                List segments = StringHelpers.split(StringHelpers.removePrefix(rawPath, "/"), new char[]{'/'});
                ArrayList components = new ArrayList<>(segments.size());
                Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    // URLDecoder also turns '+' back into a space, which reverses how URLEncoder
                    // encodes spaces above.
                    components.add(URLDecoder.decode((String) iterator.next(), TextCharsets.DEFAULT.name()));
                }
                // Fewer than three segments cannot hold the type, subtype and id.
                if (components.size() < 3) {
                    return NoResource.INSTANCE;
                }
                // Segments are read from the start of the path, so a match needs a base URI that
                // adds no path segments of its own. Any segments after the id are ignored.
                String type = (String) components.get(0);
                String subtype = (String) components.get(1);
                final String id = (String) components.get(2);

                if (!Intrinsics.areEqual(type, "lens_remote_asset")) {
                    return NoResource.INSTANCE;
                }
                if (!Intrinsics.areEqual(subtype, "device_dependent")) {
                    return NoResource.INSTANCE;
                }
                Intrinsics.checkNotNullExpressionValue(id, "id");
                // A blank id cannot be resolved to an asset.
                if (StringHelpers.isBlank(StringHelpers.trim(id).toString())) {
                    Logger2.INSTANCE.log("LensDeviceDependentRemoteAssetHttpResourceFactory",
                            "Decoded URI [" + uri + "] id path param [" + id + "] is not recognized");
                    return NoResource.INSTANCE;
                }
                // The lazy value holds off the fetch until it is first read, capturing this
                // factory and the decoded id.
                LazyValue assetSource = Lazies.lazyOf(() -> fetchAsset(this, id));
                // The resource is keyed by the full URI and tagged with the id.
                return new RemoteResource(
                        ResourceKey.of(uri.toASCIIString()),
                        assetSource,
                        ResourceTag.of(id));
            }
            return NoResource.INSTANCE;
        } catch (Throwable thrown) {
            // Lets UnsupportedEncodingException from the encoder and decoder escape without a
            // throws clause; runtime exceptions and errors pass through as they are.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased, so it never fails at run time and the original throwable is thrown.
        // The caller's throw statement is never reached.
        throw (T) thrown;
    }
}
