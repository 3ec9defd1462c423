/*
 * Resolves an asset request into an AssetResult according to the kind of AssetSource. URI sources
 * either fetch local content directly or describe the download as a LensAsset and load it only
 * after the lens id is found in the lens store. Catalog and device-dependent sources look the
 * asset up on the stored lens. Encrypted, keyed and Bitmoji sources send a typed request to
 * remoteAssetSource. Missing key material or ids give an empty result, and an unknown source type
 * throws.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ResourceRemoteAssetsRepository {

    public final RemoteAssetSource remoteAssetSource;
    public final LensQueryExecutor fileAssetSource;

    public ResourceRemoteAssetsRepository(
            RemoteAssetSource remoteAssetSource,
            LensQueryExecutor fileAssetSource
    ) {
        this.remoteAssetSource = remoteAssetSource;
        this.fileAssetSource = fileAssetSource;
    }

    public final AssetResult loadAsset(
            AssetSource assetSource,
            AssetId assetId,
            OptionalId lensId,
            OptionalId avatarId,
            byte[] encryptionKeyBytes,
            byte[] initVectorBytes
    ) {
        AssetResult result;
        // Local content is fetched as it is: lensId and the key bytes play no part in this path.
        if (assetSource instanceof UriSource) {
            UriSource uriSource = (UriSource) assetSource;
            ContentLocation contentSource = uriSource.uri;
            if (contentSource instanceof LocalContentLocation) {
                result = this.remoteAssetSource.fetch(
                        new AssetRequest(
                                new LocalContentRequest((LocalContentLocation) contentSource),
                                RequestOptions.DEFAULT,
                                false
                        )
                ).map(
                        LocalContentResultMapper.INSTANCE::apply
                );
            } else if (uriSource.remoteMedia) {
                // The key is optional here; without key bytes the download params carry no
                // ContentKey.
                ContentKey contentKey = null;
                if (encryptionKeyBytes != null) {
                    contentKey = new ContentKey(encryptionKeyBytes);
                }
                DownloadParams params = new DownloadParams(contentSource, null, null, contentKey, 6);
                // Remote media is registered under a single MediaBlobType entry with source type
                // REMOTE_MEDIA_BY_URL.
                LensAsset lensAsset = new LensAsset(
                        assetId, Maps.singletonMap(new KeyValue(MediaBlobType.INSTANCE, params)), LensSourceType.REMOTE_MEDIA_BY_URL, null, 56
                );

                // As in the catalog branches, a lensId that is not a concrete asset id yields an
                // empty result.
                if (lensId instanceof AssetId) {
                    // The lens is looked up by id in the file store, its presence is mapped, and
                    // LensAssetLoader then loads the built asset for it.
                    result = new FirstLensResult(this.fileAssetSource.execute(new LensByIdQuery((AssetId) lensId)).map(LensRecordMapper.INSTANCE))
                            .map(LensPresenceMapper.INSTANCE)
                            .flatMap(new LensAssetLoader(this, lensAsset))
                            .map(UrlResultMapper.INSTANCE::apply);
                } else {
                    result = EmptyAssetResult.INSTANCE;
                }
            } else {
                Checksum checksum = null;
                String string = uriSource.checksum;
                ChecksumType fileChecksum = ChecksumType.FILE_CHECKSUM;
                // A checksum object is attached only when the URI gives a non-blank one; the raw
                // string is still passed on as the third parameter.
                if (!(string == null || Texts.isBlank(string) || fileChecksum == null)) {
                    checksum = new Checksum(string, fileChecksum);
                }
                DownloadParams params = new DownloadParams(contentSource, checksum, uriSource.checksum, null, 8);

                // One DownloadParams is shared by the standard, alternate and fallback blob types,
                // so all three resolve to the same download.
                LensAsset lensAsset = new LensAsset(
                        assetId, Maps.mapOf(new KeyValue[]{
                        new KeyValue(StandardBlobType.INSTANCE, params),
                        new KeyValue(AlternateBlobType.INSTANCE, params),
                        new KeyValue(FallbackBlobType.INSTANCE, params)
                }), LensSourceType.URL, null, 56
                );
                if (lensId instanceof AssetId) {
                    result = new FirstLensResult(this.fileAssetSource.execute(new LensByIdQuery((AssetId) lensId)).map(LensRecordMapper.INSTANCE))
                            .map(LensPresenceMapper.INSTANCE)
                            .flatMap(new LensAssetLoader(this, lensAsset))
                            .map(UrlResultMapper.INSTANCE::apply);
                } else {
                    result = EmptyAssetResult.INSTANCE;
                }
            }
        } else if (assetSource.equals(CatalogAssetSource.INSTANCE)) {
            AssetResult catalogLens;
            if (lensId instanceof AssetId) {
                // The asset is found on the stored lens through LensAssetLookup, and the result
                // then goes to CatalogAssetLoader with the lens id; a lensId that is not an
                // AssetId starts from an empty result.
                catalogLens = new FirstLensResult(this.fileAssetSource.execute(new LensByIdQuery((AssetId) lensId)).map(LensRecordMapper.INSTANCE))
                        .map(LensPresenceMapper.INSTANCE)
                        .flatMap(new LensAssetLookup(assetId));
            } else {
                catalogLens = EmptyAssetResult.INSTANCE;
            }
            result = catalogLens.flatMap(new CatalogAssetLoader(this, lensId)).map(CatalogResultMapper.INSTANCE::apply);
        } else if (assetSource.equals(DeviceDependentAssetSource.INSTANCE)) {
            AssetResult catalogLens;
            if (lensId instanceof AssetId) {
                catalogLens = new FirstLensResult(this.fileAssetSource.execute(new LensByIdQuery((AssetId) lensId)).map(LensRecordMapper.INSTANCE))
                        .map(LensPresenceMapper.INSTANCE)
                        .flatMap(new LensAssetLookup(assetId));
            } else {
                catalogLens = EmptyAssetResult.INSTANCE;
            }
            // The preload fetch from fetchAsset is wrapped in AssetResult.defer and sequenced
            // ahead of the lens lookup, which is wrapped in IgnoredAssetResult.
            result = new SequencedAssetResult(
                    AssetResult.defer(() -> fetchAsset(this, assetId)),
                    new IgnoredAssetResult(catalogLens)
            );
        } else if (assetSource.equals(EncryptedAssetSource.INSTANCE)) {
            AssetResult availabledLens;
            // Both the key and the init vector are required; if either is missing, no request is
            // made and a warning names the asset and the lens.
            if (encryptionKeyBytes == null || initVectorBytes == null) {
                Logger2.INSTANCE.warn("ResourceRemoteAssetsRepository",
                        "unable to download asset for id: "
                        + assetId
                        + "; lens is "
                        + lensId);

                availabledLens = EmptyAssetResult.INSTANCE;
            } else {

                availabledLens = this.remoteAssetSource.fetch(
                                new AssetRequest(
                                        new EncryptedAssetRequest(assetId, new EncryptionKeys(encryptionKeyBytes, initVectorBytes)),
                                        RequestOptions.DEFAULT,
                                        false
                                )
                        )
                        .map(EncryptedResultMapper.INSTANCE::apply);
            }
            result = availabledLens;
        } else if (assetSource instanceof KeyedAssetSource) {
            AssetResult availableLens;
            // Only the key is checked here; the encryption details come from the source itself.
            if (encryptionKeyBytes == null) {
                Logger2.INSTANCE.warn("ResourceRemoteAssetsRepository",
                        "No encryption key for asset id: "
                        + assetId
                        + "; lens id: "
                        + lensId);

                availableLens = EmptyAssetResult.INSTANCE;
            } else {
                ContentKey contentKey = new ContentKey(encryptionKeyBytes);
                EncryptionInfo encryption = ((KeyedAssetSource) assetSource).encryption;

                availableLens = this.remoteAssetSource.fetch(
                                new AssetRequest(
                                        new KeyedAssetRequest(assetId, encryption, contentKey),
                                        RequestOptions.DEFAULT,
                                        false
                                )
                        )
                        .map(KeyedResultMapper.INSTANCE::apply);
            }
            result = availableLens;
        } else if (assetSource instanceof BitmojiAssetSource) {
            AssetType assetType;
            BitmojiAssetSource glbAsset = (BitmojiAssetSource) assetSource;
            // Each Bitmoji type maps to the AssetType of the same name; any other value throws.
            switch (glbAsset.assetType) {
                case Core:
                    assetType = AssetType.Core;
                    break;
                case Sticker:
                    assetType = AssetType.Sticker;
                    break;
                case BitmojiLens:
                    assetType = AssetType.BitmojiLens;
                    break;
                default:
                    throw new UnexpectedStateException();
            }
            // The avatar id must be a concrete AssetId; otherwise nothing is fetched and a warning
            // is logged.
            if (avatarId instanceof AssetId) {
                result = this.remoteAssetSource.fetch(
                                new AssetRequest(
                                        new GlbAsset(assetId, (AssetId) avatarId, assetType),
                                        RequestOptions.DEFAULT,
                                        false
                                )
                        )
                        .map(ContentSourceMapper.INSTANCE::apply);
            } else {
                Logger2.INSTANCE.warn("ResourceRemoteAssetsRepository",
                        "unable to download Bitmoji dynamic asset without avatarId");

                result = EmptyAssetResult.INSTANCE;
            }
        } else {
            // A source type outside the branches above throws.
            throw new UnexpectedStateException();
        }
        return result;
    }

    /**
     * Deferred body of the device-dependent branch: it requests a preload of a bare LensAsset with
     * an empty blob map, tagged DEVICE_DEPENDENT_ASSET, under the default preload policy.
     */
    public static final AssetResultSource fetchAsset(
            ResourceRemoteAssetsRepository this$0,
            AssetId assetId
    ) {
        Intrinsics.checkNotNull(this$0, "this$0");
        Intrinsics.checkNotNull(assetId, "$assetId");
        return this$0.remoteAssetSource.fetch(
                new AssetRequest(
                        new PreloadAssetEntry(
                                new LensAsset(
                                        assetId,
                                        EmptyAssetMap.INSTANCE,
                                        null,
                                        LensSourceType.DEVICE_DEPENDENT_ASSET,
                                        null,
                                        null,
                                        992
                                ),
                                PreloadPolicy.DEFAULT
                        ),
                        RequestOptions.DEFAULT,
                        false
                )
        ).map(PreloadResultMapper.INSTANCE::apply);
    }
}
