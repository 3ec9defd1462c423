/*
 * Translates lens protobuf messages into the internal Lens model and derives two further models
 * from a Lens: a session configuration and the public LensDetails. toLens turns blank ids and
 * empty strings into absent values and maps assets, hint, facing, visibility and urls. It also
 * collects icons, previews, launch data, feature metadata and related media into a single
 * LensMetadata, which it stores in a typed container. fromBytes parses serialized bytes and
 * delegates to toLens. toLensDetails reads the same LensMetadata back out, so the two methods must
 * agree on what each metadata field holds.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ByteString;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Conversions between lens protos, the internal lens model and the models built from it.
 */
public abstract class LensMapper {

    /**
     * @return this proto as a [Lens], or null when the proto carries no lens id.
     */
    public static final Lens toLens(LensProto proto, String groupId) {
        // Only groupId is checked. A null proto fails at the getId call instead.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        String rawId = proto.getId();
        OptionalAssetId lensId;
        // A null or blank id becomes NoAssetId. The method still builds all the metadata below and
        // then returns null at the AssetId check.
        if (rawId == null) {
            lensId = NoAssetId.INSTANCE;
        } else {
            String idText = rawId.toString();
            if (Strings.isBlank(idText)) {
                lensId = NoAssetId.INSTANCE;
            } else {
                lensId = new AssetId(idText);
            }
        }
        LensContentProto content = proto.getContent();
        String name = proto.getName();
        // A null or blank name leaves the description null.
        String description = name != null && !Strings.isBlank(name) ? proto.getName() : null;
        Map metadata = proto.getLaunchData();
        // Empty launch data is treated like missing launch data, so on its own it does not create
        // a metadata container.
        if (metadata == null || metadata.isEmpty()) {
            metadata = null;
        }
        String iconUrl = content.getIconUrl();
        // An empty icon url yields null, which filterNotNullTo drops. The LinkedHashSet keeps the
        // standard icon ahead of the webp icon.
        LensesComponent.Lens.Media.Image.Standard icon = iconUrl != null && iconUrl.length() > 0
                ? new LensesComponent.Lens.Media.Image.Standard(iconUrl) : null;
        String webpIconUrl = content.getIconWebpUrl();
        LensesComponent.Lens.Media.Image.Webp webpIcon = webpIconUrl != null && webpIconUrl.length() > 0
                ? new LensesComponent.Lens.Media.Image.Webp(webpIconUrl) : null;
        Set icons = (Set) ArraysUtil.filterNotNullTo(new LensesComponent.Lens.Media.Image[]{icon, webpIcon}, new LinkedHashSet<>());
        Set previews;
        // When the preview has an image url, the previews start as a single webp still image;
        // otherwise they start empty.
        if (content.hasPreview()) {
            String imageUrl = content.getPreview().getImageUrl();
            if (imageUrl != null && imageUrl.length() != 0) {
                String previewUrl = content.getPreview().getImageUrl();
                Intrinsics.checkNotNullExpressionValue(previewUrl, "content.preview.imageUrl");
                previews = Collections.singleton(new LensesComponent.Lens.Media.Image.Webp(previewUrl));
                Intrinsics.checkNotNullExpressionValue(previews, "singleton(element)");
            } else {
                previews = EmptySet.INSTANCE;
            }
            String sequencePattern = content.getPreview().getImageSequenceWebpUrlPattern();
            // A frame sequence is added only when the url pattern is non-empty and the frame count
            // is positive. For example, a count of 3 formats the pattern with the indexes 0, 1 and
            // 2.
            if (sequencePattern != null && sequencePattern.length() != 0 && content.getPreview().getImageSequenceSize() > 0) {
                IndexRange range = Ranges.until(0, content.getPreview().getImageSequenceSize());
                ArrayList<LensesComponent.Lens.Media.Image.Webp> frames = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(range, 10));
                IndexIterator it = (IndexIterator) range.iterator();
                while (it.hasNext) {
                    int index = it.nextInt();
                    String framePattern = content.getPreview().getImageSequenceWebpUrlPattern();
                    Intrinsics.checkNotNullExpressionValue(framePattern, "content.preview.imageSequenceWebpUrlPattern");
                    // Locale.US keeps the formatted index digits the same whatever the device
                    // locale is.
                    String format = String.format(Locale.US, framePattern, Arrays.copyOf(new Object[]{index}, 1));
                    frames.add(new LensesComponent.Lens.Media.Image.Webp(format));
                }
                String pattern = content.getPreview().getImageSequenceWebpUrlPattern();
                Intrinsics.checkNotNullExpressionValue(pattern, "content.preview.imageSequenceWebpUrlPattern");
                // The sequence entry holds the raw pattern together with the formatted frame urls.
                // It is added beside any still preview.
                previews = SetsUtil.plus(previews, new LensesComponent.Lens.Media.Sequence.Webp(pattern, frames));
            }
        } else {
            previews = EmptySet.INSTANCE;
        }
        CameraFacingProto facingPreference = proto.getCameraFacingPreference();
        CameraFacing facing;
        // The switch keys on positions from LensMapperWhenMappings, not on raw ordinals. A null
        // preference and cases 3 and 4 give NONE. Any value outside the listed cases throws
        // UnexpectedBranchException.
        switch (facingPreference == null ? -1 : LensMapperWhenMappings.$SwitchMap$com$snap$camerakit$internal$CameraFacingProto[facingPreference.ordinal()]) {
            case -1:
            case 3:
            case 4:
                facing = CameraFacing.NONE;
                break;
            case 1:
                facing = CameraFacing.REAR;
                break;
            case 2:
                facing = CameraFacing.FRONT;
                break;
            default:
                throw new UnexpectedBranchException();
        }
        ProtoList featureList = proto.getFeatureMetadataList();
        Intrinsics.checkNotNullExpressionValue(featureList, "this.featureMetadataList");
        int capacity = MapsUtil.capacityFor(featureList.size());
        // The map is sized from the entry count through MapsUtil.capacityFor, never below 16. A
        // duplicate key keeps the value that comes last in the list.
        Map featureMetadata = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (FeatureMetadataProto entry : (Iterable<FeatureMetadataProto>) featureList) {
            String key = entry.getKey();
            ByteString value = entry.getValue();
            int size = value.size();
            byte[] bytes;
            // Empty values share ByteArrays.EMPTY; any other value is copied into a fresh array.
            if (size == 0) {
                bytes = ByteArrays.EMPTY;
            } else {
                bytes = new byte[size];
                value.copyTo(bytes, 0);
            }
            featureMetadata.put(key, bytes);
        }
        // Related media is read separately for the image url and for the resource url. A missing
        // or empty url drops that entry.
        RelatedMediaProto relatedForImage = proto.getRelatedMedia();
        String relatedImageUrl = relatedForImage != null ? relatedForImage.getImageUrl() : null;
        LensesComponent.Lens.Media.Image.Standard relatedImage = relatedImageUrl != null && relatedImageUrl.length() > 0
                ? new LensesComponent.Lens.Media.Image.Standard(relatedImageUrl) : null;
        RelatedMediaProto relatedForResource = proto.getRelatedMedia();
        String relatedResourceUrl = relatedForResource != null ? relatedForResource.getResourceUrl() : null;
        LensesComponent.Lens.Media.Resource relatedResource = relatedResourceUrl != null && relatedResourceUrl.length() > 0
                ? new LensesComponent.Lens.Media.Resource(relatedResourceUrl) : null;
        Set extraMedia = (Set) ArraysUtil.filterNotNullTo(new LensesComponent.Lens.Media[]{relatedImage, relatedResource}, new LinkedHashSet<>());
        TypedContainer metadata2;
        // When every metadata part is absent or empty, the lens gets the shared empty container.
        // toLensDetails then falls back to empty sets and maps.
        if (metadata == null && icons.isEmpty() && previews.isEmpty() && featureMetadata.isEmpty() && extraMedia.isEmpty()) {
            metadata2 = EmptyTypedContainer.INSTANCE;
        } else {
            // Missing launch data is stored as an empty map, so LensMetadata never holds null for
            // it.
            Map launchData = metadata == null ? EmptyMap.INSTANCE : metadata;
            LensMetadata lensMetadata = new LensMetadata(launchData, icons, previews, featureMetadata, extraMedia);
            metadata2 = new SingleTypedContainer(lensMetadata, ClassRefs.of(LensMetadata.class));
        }
        boolean isPublic = proto.isPublic();
        // A lens without a usable id ends here with null, after the metadata above has already
        // been built.
        if (!(lensId instanceof AssetId)) {
            return null;
        }
        Iterable manifest = content.getAssetManifestList();
        Intrinsics.checkNotNullExpressionValue(manifest, "content.assetManifestList");
        ArrayList assets = new ArrayList<>();
        for (AssetManifestEntry entry : (Iterable<AssetManifestEntry>) manifest) {
            String rawAssetId = entry.getId();
            OptionalAssetId assetId;
            if (rawAssetId == null) {
                assetId = NoAssetId.INSTANCE;
            } else {
                String assetIdText = rawAssetId.toString();
                if (Strings.isBlank(assetIdText)) {
                    assetId = NoAssetId.INSTANCE;
                } else {
                    assetId = new AssetId(assetIdText);
                }
            }
            AssetTypeProto typeProto = entry.getType();
            AssetType type;
            // A null type and case 3 give UNRECOGNIZED. Any value outside the listed cases throws
            // UnexpectedBranchException.
            switch (typeProto == null ? -1 : LensMapperWhenMappings.$SwitchMap$com$snap$camerakit$internal$AssetTypeProto[typeProto.ordinal()]) {
                case 1:
                    type = AssetType.DEVICE_DEPENDENT_ASSET;
                    break;
                case -1:
                case 3:
                    type = AssetType.UNRECOGNIZED;
                    break;
                case 2:
                    type = AssetType.ASSET;
                    break;
                default:
                    throw new UnexpectedBranchException();
            }
            AssetLoadModeProto loadModeProto = entry.getLoadMode();
            AssetLoadMode loadMode;
            // A null load mode and case 4 both give UNRECOGNIZED. Any other unlisted value throws.
            switch (loadModeProto == null ? -1 : LensMapperWhenMappings.$SwitchMap$com$snap$camerakit$internal$AssetLoadModeProto[loadModeProto.ordinal()]) {
                case 1:
                    loadMode = AssetLoadMode.PRELOAD;
                    break;
                case 2:
                    loadMode = AssetLoadMode.ON_DEMAND;
                    break;
                case 3:
                    loadMode = AssetLoadMode.REQUIRED;
                    break;
                case 4:
                    loadMode = AssetLoadMode.UNRECOGNIZED;
                    break;
                case -1:
                    loadMode = AssetLoadMode.UNRECOGNIZED;
                    break;
                default:
                    throw new UnexpectedBranchException();
            }
            LensAsset lensAsset = null;
            // an asset is downloadable only when both its url and checksum are known
            if ((assetId instanceof AssetId) && entry.getAssetUrl().length() > 0 && entry.getAssetChecksum().length() > 0) {
                lensAsset = new LensAsset((AssetId) assetId, Uris.of(entry.getAssetUrl()), entry.getAssetChecksum(), type, loadMode, ChecksumAlgorithm.DEFAULT, 708);
            } else if (assetId instanceof AssetId) {
                lensAsset = new LensAsset((AssetId) assetId, null, type, loadMode, 50);
            }
            if (lensAsset != null) {
                assets.add(lensAsset);
            }
        }
        // Lower-casing with the root locale makes the hint id independent of the device language.
        String rawHintId = content.getHintId();
        String hintId;
        if (rawHintId != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            hintId = rawHintId.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(hintId, "this as java.lang.String).toLowerCase(locale)");
        } else {
            hintId = null;
        }
        Map hintTranslations = content.getHintLocalizations();
        LensHint hint;
        // A non-blank hint id other than the literal unknown_lens_hint becomes the hint's asset
        // id, and missing translations become an empty map. With no usable id, non-empty
        // translations still give a hint with NoAssetId. In every other case the lens gets
        // NoLensHint.
        if (hintId != null && !Strings.isBlank(hintId) && !hintId.equals("unknown_lens_hint")) {
            String hintIdText = hintId.toString();
            OptionalAssetId hintAssetId;
            if (Strings.isBlank(hintIdText)) {
                hintAssetId = NoAssetId.INSTANCE;
            } else {
                hintAssetId = new AssetId(hintIdText);
            }
            Map translations = hintTranslations == null ? EmptyMap.INSTANCE : hintTranslations;
            hint = new LocalizedHint(hintAssetId, translations);
        } else if (hintTranslations != null && !hintTranslations.isEmpty()) {
            hint = new LocalizedHint(NoAssetId.INSTANCE, hintTranslations);
        } else {
            hint = NoLensHint.INSTANCE;
        }
        // Only PUBLIC or PRIVATE come from the proto; DEV is never produced here.
        LensVisibility visibility = isPublic ? LensVisibility.PUBLIC : LensVisibility.PRIVATE;
        String lensUrl = content.getLensUrl();
        Intrinsics.checkNotNullExpressionValue(lensUrl, "it");
        // An empty lens url falls back to the alternate url, which is used as is, even when it is
        // empty.
        if (lensUrl.length() <= 0) {
            lensUrl = null;
        }
        if (lensUrl == null) {
            lensUrl = content.getAlternateLensUrl();
        }
        // the first webp icon, if any, serves as the preview image
        Iterator iterator = icons.iterator();
        Object found;
        // The loop stops at the first Webp icon, or leaves found null when there is none.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((LensesComponent.Lens.Media.Image) found instanceof LensesComponent.Lens.Media.Image.Webp));
        LensesComponent.Lens.Media previewIcon = (LensesComponent.Lens.Media.Image) found;
        UriRef previewUri = Uris.of(previewIcon != null ? previewIcon.getUri() : null);
        UriRef lensUri = Uris.of(lensUrl);
        String checksumValue = content.getLensChecksum();
        ChecksumKind checksumKind = ChecksumKind.FILE_CHECKSUM;
        // A missing or blank lens checksum leaves the checksum null. When a checksum is present,
        // its kind is always FILE_CHECKSUM.
        LensChecksum checksum = checksumValue != null && checksumKind != null && !Strings.isBlank(checksumValue)
                ? new LensChecksum(checksumValue, checksumKind) : null;
        // The extras are always LensExtras.EMPTY, and groupId is wrapped in a LensGroupId.
        return new Lens((AssetId) lensId, lensUri, checksum, description, previewUri, hint, LensExtras.EMPTY, facing,
                new LensGroupId(groupId), assets, visibility, metadata2, 94216);
    }

    /**
     * @return [Lens] represented by a serialized proto [ByteArray] or null.
     */
    public static final Lens fromBytes(String groupId, byte[] bytes) {
        // Only InvalidProtocolBufferException becomes null here. A parsed lens without an id also
        // returns null through toLens.
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        try {
            return toLens(LensProto.parseFrom(bytes), groupId);
        } catch (InvalidProtocolBufferException ignored) {
            return null;
        }
    }

    /**
     * Converts the [Lens] to its session configuration.
     */
    public static LensSessionConfig toSessionConfig(Lens lens, ApplicationStrategy applicationStrategy, UserDataAccess publicApiUserDataAccess, int n) {
        // defaultGroup is true whenever the lens checksum differs from DefaultChecksums.NONE.
        boolean defaultGroup = !Intrinsics.areEqual(lens.checksum, DefaultChecksums.NONE);
        SessionConfiguration configuration = SessionConfiguration.DEFAULT;
        // Bit 0x10 of n replaces the passed access with UNRESTRICTED. For example, n = 16 ignores
        // publicApiUserDataAccess, while n = 0 uses it.
        UserDataAccess access = (n & 0x10) != 0 ? UserDataAccess.UNRESTRICTED : publicApiUserDataAccess;
        Intrinsics.checkNotNullParameter(lens, "<this>");
        Intrinsics.checkNotNullParameter(applicationStrategy, "applicationStrategy");
        Intrinsics.checkNotNullParameter(access, "publicApiUserDataAccess");
        AssetId lensId = lens.id;
        LensVisibility visibility = lens.visibility;
        SessionVisibility defaultVisibility;
        // Each lens visibility maps one-to-one onto a session visibility.
        switch (visibility) {
            case PUBLIC:
                defaultVisibility = SessionVisibility.PUBLIC;
                break;
            case PRIVATE:
                defaultVisibility = SessionVisibility.PRIVATE;
                break;
            case DEV:
                defaultVisibility = SessionVisibility.DEV;
                break;
            default:
                throw new UnexpectedBranchException();
        }
        UriRef lensUri = lens.getUri();
        ValidationMode apiSpecRequestValidationMode;
        // Data access maps one-to-one onto the request validation mode.
        switch (access) {
            case UNRESTRICTED:
                apiSpecRequestValidationMode = ValidationMode.UNRESTRICTED;
                break;
            case RESTRICTED:
                apiSpecRequestValidationMode = ValidationMode.RESTRICTED;
                break;
            default:
                throw new UnexpectedBranchException();
        }
        ValidationMode validation = apiSpecRequestValidationMode;
        boolean isLSOverIdle = lens.config.lsOverIdle;
        // The false flag, the null slots and SessionConfiguration.DEFAULT are fixed; lsOverIdle is
        // copied from the lens config.
        return new LensSessionConfig(lensId, lensUri, defaultGroup, defaultVisibility, validation, false, applicationStrategy, null, null, configuration, null, isLSOverIdle);
    }

    /**
     * Maps the [Lens] to the [LensDetails] Public API model.
     */
    public static final LensDetails toLensDetails(Lens lens) {
        LensesComponent.Lens.Facing cameraFacing;
        Intrinsics.checkNotNullParameter(lens, "<this>");
        String id = lens.id.value;
        String version = lens.version.getValue();
        String name = lens.name;
        // Each field re-reads LensMetadata from the typed container. A lens holding the empty
        // container gets empty sets and an empty map.
        LensMetadata metadata = (LensMetadata) lens.metadata.get(ClassRefs.of(LensMetadata.class));
        // The icon set is passed in the tags position, and the previews are passed as the
        // supported media formats.
        Set set = metadata != null ? metadata.icons : null;
        Set tags = set == null ? EmptySet.INSTANCE : set;
        LensMetadata metadata2 = (LensMetadata) lens.metadata.get(ClassRefs.of(LensMetadata.class));
        Map map = metadata2 != null ? metadata2.launchData : null;
        Map launchData = map == null ? EmptyMap.INSTANCE : map;
        LensMetadata metadata3 = (LensMetadata) lens.metadata.get(ClassRefs.of(LensMetadata.class));
        Set set2 = metadata3 != null ? metadata3.previews : null;
        Set supportedMediaFormats = set2 == null ? EmptySet.INSTANCE : set2;
        CameraFacing facing = lens.facing;
        // REAR becomes BACK, and NONE gives a null facing.
        switch (facing) {
            case REAR:
                cameraFacing = LensesComponent.Lens.Facing.BACK;
                break;
            case FRONT:
                cameraFacing = LensesComponent.Lens.Facing.FRONT;
                break;
            case NONE:
                cameraFacing = null;
                break;
            default:
                throw new UnexpectedBranchException();
        }
        LensesComponent.Lens.Facing cameraFacing2 = cameraFacing;
        LensMetadata metadata4 = (LensMetadata) lens.metadata.get(ClassRefs.of(LensMetadata.class));
        Set set3 = metadata4 != null ? metadata4.extraMedia : null;
        return new LensDetails(id, version, name, tags, launchData, supportedMediaFormats, cameraFacing2, set3 == null ? EmptySet.INSTANCE : set3);
    }

}
