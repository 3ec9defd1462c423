/*
 * Abstract shape of per-field validation data: a non-null field key, plus a nullable message and a
 * nullable email-exists flag.
 */
package tech.talvodor.blocks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FieldValidation {

    public static final int $stable = 0;

    @NotNull
    public abstract String getFieldKey();

    @Nullable
    public abstract String getMessage();

    @Nullable
    public abstract Boolean getEmailExists();
}
