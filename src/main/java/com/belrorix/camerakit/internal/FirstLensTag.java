/*
 * Lens selector identified only by its tag string. Two instances are equal exactly when their tags
 * are equal, and hashCode uses the tag's hash, so equal selectors hash alike.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class FirstLensTag extends LensSelector {
  public final String tag;

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof FirstLensTag)) {
      return false;
    }
    FirstLensTag firstTag = (FirstLensTag)object;
    if (!Intrinsics.areEqual(this.tag, firstTag.tag)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return this.tag.hashCode();
  }

  @Override
  public final String toString() {
    return fj5.a(new StringBuilder("FirstLens(tag="), this.tag, ')');
  }

  public FirstLensTag(String str) {
    this.tag = str;
  }

}
