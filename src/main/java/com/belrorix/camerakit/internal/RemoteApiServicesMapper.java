/*
 * Maps a pair of a lens list and a set of remote API service factories to a stream that emits the
 * services created for the first lens. The lens's own remote API spec IDs are read from protobuf
 * metadata. Each factory whose supported IDs intersect those IDs creates one service for the lens
 * details. The list of (supported IDs, service) pairs is emitted once, and disposing the
 * subscription closes every created service through closeServices.
 */
package com.belrorix.camerakit.internal;

import kotlin.Pair;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RemoteApiServicesMapper implements Mapper {
    /**
     * Used only in the log messages written when services are created and closed.
     */
    public final AssetId lensId;

    public RemoteApiServicesMapper(AssetId lensId) {
        this.lensId = lensId;
    }

    /**
     * Emits the remote API services of the first lens whose API spec IDs match those the lens declares.
     */
    public final StreamSource apply(Pair pair) {
        Preconditions2.require(pair, "<name for destructuring parameter 0>");
        List lenses = (List) pair.first;
        Set serviceFactories = (Set) pair.second;
        Preconditions2.checkNotNullExpressionValue(lenses, "internalLenses");
        // Only the first lens in the list is considered; an empty list yields an empty source and
        // creates no services.
        Lens lens = (Lens) CollectionHelper.firstOrNull(lenses);
        StreamSource source;
        if (lens != null) {
            AssetId id = this.lensId;
            // Services are created per subscription, when the emitter runs, not when apply is
            // called.
            source = Observable.create(emitter -> emitRemoteApiServices(lens, serviceFactories, id, emitter));
        } else {
            source = EmptySource.INSTANCE;
        }

        return source;
    }

    @Override
    public final Object apply(Object value) {
        return this.apply((Pair) value);
    }

    public static final void closeServices(List specIdsWithServices, AssetId lensId, Set lensRemoteApiSpecIds) {
        Preconditions2.require(specIdsWithServices, "$specIdsWithServices");
        Preconditions2.require(lensId, "$lensId");
        Preconditions2.require(lensRemoteApiSpecIds, "$lensRemoteApiSpecIds");
        // Closes the services in creation order and logs each close with the lens ID and the
        // lens's spec IDs.
        Iterator iterator = specIdsWithServices.iterator();
        while (iterator.hasNext()) {
            LensesComponent.RemoteApiService service = (LensesComponent.RemoteApiService) ((Pair) iterator.next()).second;
            service.close();
            Logger2.logger.debug("RemoteApiServiceUriDataHandler",
                    "Closed RemoteApiService for lens with ID [" + lensId + "] and API spec IDs "
                    + lensRemoteApiSpecIds + ": " + service);
        }
    }

    public static final void emitRemoteApiServices(Lens internalLens,
                                                   Set remoteApiServiceFactories,
                                                   AssetId lensId,
                                                   ObservableEmitter emitter) {
        Preconditions2.require(internalLens, "$internalLens");
        Preconditions2.require(remoteApiServiceFactories, "$remoteApiServiceFactories");
        Preconditions2.require(lensId, "$lensId");
        Preconditions2.require(emitter, "emitter");
        LensDetails lensDetails = LensDetailsConversionHelper.toLensDetails(internalLens);
        RemoteApiInfoHolder holder = (RemoteApiInfoHolder) internalLens.services.get(ComponentKeys.forClass(RemoteApiInfoHolder.class));
        Map metadata;
        byte[] bytes;
        Set remoteApiSpecIds;
        // The lens may lack the RemoteApiInfoHolder service, its metadata, or the RemoteApiInfo
        // entry; if any of these is missing, the spec ID set is empty.
        if (holder != null && (metadata = holder.metadata) != null
                && (bytes = (byte[]) metadata.get("type.googleapis.com/com.belrorix.camerakit.v3.features.RemoteApiInfo")) != null) {
            try {
                // Keeps the parse exception catchable here.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ApiSpecIdsList remoteSpecIds = RemoteApiInfoParser.parseFrom(bytes).getApiSpecIdsList();
                Preconditions2.checkNotNullExpressionValue(remoteSpecIds, "parseFrom(bytes).apiSpecIdsList");
                remoteApiSpecIds = CollectionHelper.toSet(remoteSpecIds);
            } catch (InvalidProtocolBufferException e) {
                Logger2.logger.error("RemoteApiServiceUriDataHandler", e, "Failure while parsing RemoteApiInfo");
                remoteApiSpecIds = EmptyItemSet.INSTANCE;
            }
        } else {
            remoteApiSpecIds = EmptyItemSet.INSTANCE;
        }

        ArrayList specIdsWithServices = new ArrayList<>();
        for (LensesComponent.RemoteApiService.Factory factory : (Set<LensesComponent.RemoteApiService.Factory>) remoteApiServiceFactories) {
            Set supportedSpecIds = factory.getSupportedApiSpecIds();
            Preconditions2.require(supportedSpecIds, "<this>");
            // Intersects a copy, so the factory's own set is left unchanged. For supported IDs {a,
            // b} and lens IDs {b, c}, the intersection is {b}, which is non-empty, so a service is
            // created.
            Collection matchingSpecIds = new LinkedHashSet<>(supportedSpecIds);
            matchingSpecIds.retainAll(remoteApiSpecIds);
            Pair serviceEntry;
            if (!matchingSpecIds.isEmpty()) {
                Set<String> specIds = factory.getSupportedApiSpecIds();
                LensesComponent.RemoteApiService service = factory.createFor(lensDetails);
                Logger2.logger.debug("RemoteApiServiceUriDataHandler",
                        "Created RemoteApiService for lens with ID [" + lensId + "] and API spec IDs " + remoteApiSpecIds + ": "
                        + service);
                // The pair stores the factory's full supported set, not just the intersection, so
                // the example above records {a, b}.
                serviceEntry = new Pair(specIds, service);
            } else {
                serviceEntry = null;
            }

            if (serviceEntry != null) {
                specIdsWithServices.add(serviceEntry);
            }
        }

        final Set lensRemoteApiSpecIds = remoteApiSpecIds;
        // The closer captures this call's list, so it closes exactly the services created here.
        Disposable closer = DisposableResource.fromAction(() -> closeServices(specIdsWithServices, lensId, lensRemoteApiSpecIds));
        ObservableEmitter emitterImpl = (ObservableEmitter) emitter;
        // Registering the closer before emitting ties the services' lifetime to the subscription.
        Disposer.setDisposable(emitterImpl, closer);
        // Emits the list once and never completes, so the services stay open until the
        // subscription is disposed.
        emitterImpl.onNext(specIdsWithServices);
    }
}
