/*
 * Value type that pairs a lens AssetId with a list of preset images and exposes both through the
 * PresetImageSet getters. Equality and hashing cover both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImagesWithFaces extends PresetImageSet {
  public final AssetId lensId;
  public final List presetImages;

  public ImagesWithFaces(AssetId lensId, List presetImages) {
    Intrinsics.checkNotNullParameter(lensId, "lensId");
    Intrinsics.checkNotNullParameter(presetImages, "presetImages");
    this.lensId = lensId;
    // The list reference is stored as given, so later changes to that list show through the
    // getter, equals and hashCode.
    this.presetImages = presetImages;
  }

  @Override // com.belrorix.camerakit.internal.PresetImageSet
  public final AssetId getLensId() {
    return this.lensId;
  }

  @Override // com.belrorix.camerakit.internal.PresetImageSet
  public final List getPresetImages() {
    return this.presetImages;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ImagesWithFaces)) {
      return false;
    }
    ImagesWithFaces imagesWithFaces = (ImagesWithFaces) obj;
    return Intrinsics.areEqual(this.lensId, imagesWithFaces.lensId) && Intrinsics.areEqual(this.presetImages, imagesWithFaces.presetImages);
  }

  @Override
  public final int hashCode() {
    // Hashes lensId.id rather than lensId itself. Consistency with equals therefore relies on
    // equal AssetIds having equal ids.
    return this.presetImages.hashCode() + (this.lensId.id.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "ImagesWithFaces(lensId=" + this.lensId + ", presetImages=" + this.presetImages + ")";
  }
}
