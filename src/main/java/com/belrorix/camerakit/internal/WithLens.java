/*
 * Immutable value object for a lens option: a lens id, a reapply flag, two int values and an
 * optional tag, with equals and hashCode over the same five fields. The constructor follows the
 * Kotlin default-argument pattern: the int mask decides whether the passed flag is used. Both int
 * values are always set to 0.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * WithLens类/data class，表示一个LensOptionBase，其中包含镜头ID、是否需要重新应用、两个整型值以及标签。
 * 实现了equals、hashCode和toString方法。
 */
public final class WithLens implements o81 {

  public final AssetId lensId;
  public final boolean reapply;
  public final int firstValue;
  public final int secondValue;
  public final String tag;

  public WithLens(AssetId lensId, boolean z, String str, int i) {
    super();
    Intrinsics.checkParameterIsNotNull(lensId, "lensId");
    // A set mask bit 2 means the flag was omitted, so false is stored. For example, mask 2 ignores
    // z and stores false, while mask 0 keeps z.
    boolean z2 = (i & 2) != 0 ? false : z;
    this.lensId = lensId;
    this.reapply = z2;
    this.firstValue = 0;
    this.secondValue = 0;
    // The tag may be null; equals compares it with a null-tolerant check, and hashCode counts a
    // null tag as 0.
    this.tag = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WithLens)) {
      return false;
    }
    WithLens withLens = (WithLens) obj;
    // lensId is checked non-null in the constructor, but the null-tolerant areEqual also covers
    // the tag, which may be null.
    return Intrinsics.areEqual(this.lensId, withLens.lensId)
        && this.reapply == withLens.reapply
        && this.firstValue == withLens.firstValue
        && this.secondValue == withLens.secondValue
        && Intrinsics.areEqual(this.tag, withLens.tag);
  }

  @Override
  public final int hashCode() {
    // The hash combines lensId.id, the reapply flag as 1 or 0, the two ints through
    // HashHelper3.combine, and finally adds the tag's hash, or 0 for a null tag.
    return (this.tag == null ? 0 : this.tag.hashCode())
        + HashHelper3.combine(this.secondValue,
                              HashHelper3.combine(this.firstValue,
                                                  ((this.lensId.id.hashCode() * 31)
                                                      + (this.reapply ? 1 : 0)) * 31, 31), 31);
  }

  @Override
  public final String toString() {
    return "WithLens(lensId=" + this.lensId + ", reapply=" + this.reapply + "" +
        this.firstValue + "" + this.secondValue + ", tag=" + this.tag + ')';
  }
}
