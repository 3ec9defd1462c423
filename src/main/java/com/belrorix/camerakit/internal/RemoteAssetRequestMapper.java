/*
 * Turns a RemoteAssetRequest into a stream of results, with the repository's loader starting the
 * fetch. Successes map to results and failures to ErrorKind.DEFAULT error values, both tagged with
 * the request's key, id and opaque values.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteAssetRequestMapper implements Mapper {
  public final RemoteAssetRepository assetRepository;

  @Override
  public final Object apply(Object o) {
    RemoteAssetRequest remoteAssetRequest = (RemoteAssetRequest) o;
    Intrinsics.checkNotNullParameter(remoteAssetRequest, "remoteAssetRequest");
    AssetKey key = remoteAssetRequest.key;
    AssetId assetId = remoteAssetRequest.assetId;
    OpaqueBase opaque1 = remoteAssetRequest.opaque1;
    OpaqueBase opaque2 = remoteAssetRequest.opaque2;
    byte[] firstBytes = remoteAssetRequest.firstBytes;
    byte[] secondBytes = remoteAssetRequest.secondBytes;
    // The loader receives opaque2 before opaque1, the reverse of the order the result and error
    // mappers take them.
    AssetFetch fetch = assetRepository.loader.load(key, assetId, opaque2, opaque1, firstBytes, secondBytes);
    DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
    return new AssetFetchOperation(fetch, scheduler).map(new AssetResultMapper(key, assetId, opaque1, opaque2)).onErrorReturn(new AssetErrorMapper(key, assetId, opaque1, opaque2, ErrorKind.DEFAULT)).toStream();
  }

  public RemoteAssetRequestMapper(RemoteAssetRepository assetRepository) {
    this.assetRepository = assetRepository;
  }
}
