/*
 * Serves configuration values as typed Observables. Every getter first rejects a null key and runs
 * KeyValidator.validate. It then checks that the key's declared valueClass equals the class that
 * getter requires, throwing IllegalArgumentException with the KeyTypeMismatchMessage text if not.
 * Only after that does it read from ValueRepository. The dispatcher's runtime type picks the
 * source: an OverrideHolder selects observeOverride, and anything else selects observeDefault. If
 * the repository returns null, the getter returns jz5.a; otherwise it passes the stream to q with
 * the getter's own class.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class TypedValueProvider implements TypedValueSource {

    /**
     * Only the runtime type of this field is consulted. An OverrideHolder, or any subclass of it,
     * sends every getter to observeOverride. Any other value, including null because instanceof is
     * false for null, sends them to observeDefault.
     */
    public final AbstractEmptyHolder dispatcher;

    /**
     * Source of every value stream; each getter passes it, together with the validated key, to one
     * of ValueRepository's static observe methods.
     */
    public final ValueRepository repository;

    public TypedValueProvider(AbstractEmptyHolder dispatcher, ValueRepository repository) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    /**
     * Returns the key's values as a Boolean stream. The key must be declared with the primitive
     * boolean.class, and a key that fails any check throws before the repository is touched.
     */
    @Override // com.belrorix.camerakit.internal.TypedValueSource
    public final Observable getBoolean(ConfigKey key) {
        // A null key throws here, before KeyValidator or the repository ever sees it.
        Intrinsics.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        ValueRepository repository = this.repository;
        // The message object is created up front, but it is only turned into text when a check
        // fails; the toString() of its build() result becomes the exception message.
        KeyTypeMismatchMessage mismatchMessage = new KeyTypeMismatchMessage(Boolean.class, key);
        // The key's declared value type has to match the requested type.
        if (Boolean.class.equals(boolean.class) ? true : Boolean.class.equals(Boolean.class)) {
            // Boolean.class equals Boolean.class, so this first branch is the one that handles
            // getBoolean. Because the comparison is against the primitive, a key whose valueClass
            // is the boxed Boolean.class also ends at the throw below.
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, boolean.class)) {
                Object message = mismatchMessage.build();
                // The exception leaves the method here, so neither observeOverride nor
                // observeDefault is called for a mismatched key.
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Boolean.class.equals(Integer.class) ? true : Boolean.class.equals(Integer.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, int.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Boolean.class.equals(long.class) ? true : Boolean.class.equals(Long.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, long.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Boolean.class.equals(float.class) ? true : Boolean.class.equals(Float.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, float.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Boolean.class.equals(double.class) ? true : Boolean.class.equals(Double.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, double.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Boolean.class.equals(String.class) ? true : Boolean.class.equals(String.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, String.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            // This is reached only when the requested class matched none of the six earlier types.
            // The test lets byte[] and Byte[] through and rejects anything else with an
            // "Unsupported input type" message naming that class.
            if (!Boolean.class.equals(byte[].class) ? !Boolean.class.equals(Byte[].class) : false) {
                throw new IllegalArgumentException("Unsupported input type: [" + Boolean.class + "]");
            }
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, byte[].class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        }
        Observable values;
        // The dispatcher field is final, so this test gives the same answer on every call, and one
        // provider always reads from the same side of the repository.
        if (dispatcher instanceof OverrideHolder) {
            values = ValueRepository.observeOverride(repository, key);
        } else {
            values = ValueRepository.observeDefault(repository, key);
        }
        // A null result from the repository is replaced by jz5.a rather than having q called on
        // it, which would throw NullPointerException.
        return values != null ? values.q(Boolean.class) : jz5.a;
    }

    /**
     * This is the same pipeline as getBoolean but with String.class. Here the requested and
     * required classes are both the reference type String, so there is no split between primitive
     * and boxed forms.
     */
    @Override // com.belrorix.camerakit.internal.TypedValueSource
    public final Observable getString(ConfigKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        ValueRepository repository = this.repository;
        // This message names String.class and the key, and it appears only if the declared
        // valueClass turns out to differ.
        KeyTypeMismatchMessage mismatchMessage = new KeyTypeMismatchMessage(String.class, key);
        // The key's declared value type has to match the requested type.
        if (String.class.equals(boolean.class) ? true : String.class.equals(Boolean.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, boolean.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (String.class.equals(Integer.class) ? true : String.class.equals(Integer.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, int.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (String.class.equals(long.class) ? true : String.class.equals(Long.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, long.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (String.class.equals(float.class) ? true : String.class.equals(Float.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, float.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (String.class.equals(double.class) ? true : String.class.equals(Double.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, double.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (String.class.equals(String.class) ? true : String.class.equals(String.class)) {
            // Example: String.class fails the boolean, Integer, long, float and double tests and
            // matches here. A key declared with String.class passes, while one declared with
            // int.class throws with the KeyTypeMismatchMessage text.
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, String.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            // The String branch above always matches first for this getter, so control never
            // arrives at this byte-array test from getString.
            if (!String.class.equals(byte[].class) ? !String.class.equals(Byte[].class) : false) {
                throw new IllegalArgumentException("Unsupported input type: [" + String.class + "]");
            }
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, byte[].class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        }
        Observable values;
        if (dispatcher instanceof OverrideHolder) {
            // observeOverride is reached only when the dispatcher is an OverrideHolder or a
            // subclass of it, because instanceof also matches subtypes.
            values = ValueRepository.observeOverride(repository, key);
        } else {
            values = ValueRepository.observeDefault(repository, key);
        }
        // The class handed to q is the same String.class that the type check above required.
        return values != null ? values.q(String.class) : jz5.a;
    }

    /**
     * Unlike the other getters, this one takes a DoubleConfigKey, but it goes through the same
     * null check, validation, type check and repository lookup. The key must declare the primitive
     * double.class.
     */
    @Override // com.belrorix.camerakit.internal.TypedValueSource
    public final Observable getDouble(DoubleConfigKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        ValueRepository repository = this.repository;
        // Double.class is the requested type; it decides which branch below is taken and is also
        // the class passed to q at the end.
        KeyTypeMismatchMessage mismatchMessage = new KeyTypeMismatchMessage(Double.class, key);
        // The key's declared value type has to match the requested type.
        if (Double.class.equals(boolean.class) ? true : Double.class.equals(Boolean.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, boolean.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Double.class.equals(Integer.class) ? true : Double.class.equals(Integer.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, int.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Double.class.equals(long.class) ? true : Double.class.equals(Long.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, long.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Double.class.equals(float.class) ? true : Double.class.equals(Float.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, float.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Double.class.equals(double.class) ? true : Double.class.equals(Double.class)) {
            // Double.class fails the primitive half of this test and matches the boxed half. So a
            // key declared as double.class passes, while one declared as Double.class throws.
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, double.class)) {
                Object message = mismatchMessage.build();
                // The text comes from the KeyTypeMismatchMessage built with Double.class and this
                // DoubleConfigKey.
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Double.class.equals(String.class) ? true : Double.class.equals(String.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, String.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            if (!Double.class.equals(byte[].class) ? !Double.class.equals(Byte[].class) : false) {
                throw new IllegalArgumentException("Unsupported input type: [" + Double.class + "]");
            }
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, byte[].class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        }
        Observable values;
        if (dispatcher instanceof OverrideHolder) {
            // The DoubleConfigKey is passed straight through as the lookup key, in the same way
            // the ConfigKey is in the other getters.
            values = ValueRepository.observeOverride(repository, key);
        } else {
            values = ValueRepository.observeDefault(repository, key);
        }
        // When the repository yields no stream, jz5.a is returned; otherwise the stream goes to q
        // with Double.class.
        return values != null ? values.q(Double.class) : jz5.a;
    }

    /**
     * Float counterpart: the requested class is Float.class and the required declared class is the
     * primitive float.class.
     */
    @Override // com.belrorix.camerakit.internal.TypedValueSource
    public final Observable getFloat(ConfigKey key) {
        // The null check runs before validation, so KeyValidator.validate only ever receives a
        // non-null key.
        Intrinsics.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        ValueRepository repository = this.repository;
        KeyTypeMismatchMessage mismatchMessage = new KeyTypeMismatchMessage(Float.class, key);
        // The key's declared value type has to match the requested type.
        if (Float.class.equals(boolean.class) ? true : Float.class.equals(Boolean.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, boolean.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Float.class.equals(Integer.class) ? true : Float.class.equals(Integer.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, int.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Float.class.equals(long.class) ? true : Float.class.equals(Long.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, long.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Float.class.equals(float.class) ? true : Float.class.equals(Float.class)) {
            // Example: Float.class fails the boolean, Integer and long tests, then matches
            // Float.class here. A valueClass of float.class passes, while Float.class or
            // double.class throws.
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, float.class)) {
                Object message = mismatchMessage.build();
                // The message is built from the KeyTypeMismatchMessage that pairs Float.class with
                // this key.
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Float.class.equals(double.class) ? true : Float.class.equals(Double.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, double.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Float.class.equals(String.class) ? true : Float.class.equals(String.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, String.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            if (!Float.class.equals(byte[].class) ? !Float.class.equals(Byte[].class) : false) {
                throw new IllegalArgumentException("Unsupported input type: [" + Float.class + "]");
            }
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, byte[].class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        }
        Observable values;
        if (dispatcher instanceof OverrideHolder) {
            // An OverrideHolder dispatcher makes getFloat read override values; any other
            // dispatcher makes it read defaults.
            values = ValueRepository.observeOverride(repository, key);
        } else {
            values = ValueRepository.observeDefault(repository, key);
        }
        // The Float.class used for the type check is also passed to q, and jz5.a stands in when
        // the repository returns null.
        return values != null ? values.q(Float.class) : jz5.a;
    }

    /**
     * Long counterpart: the requested class is Long.class and the required declared class is the
     * primitive long.class.
     */
    @Override // com.belrorix.camerakit.internal.TypedValueSource
    public final Observable getLong(ConfigKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        ValueRepository repository = this.repository;
        // The mismatch message pairs Long.class with the key and is only built if the check below
        // fails.
        KeyTypeMismatchMessage mismatchMessage = new KeyTypeMismatchMessage(Long.class, key);
        // The key's declared value type has to match the requested type.
        if (Long.class.equals(boolean.class) ? true : Long.class.equals(Boolean.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, boolean.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Long.class.equals(Integer.class) ? true : Long.class.equals(Integer.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, int.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Long.class.equals(long.class) ? true : Long.class.equals(Long.class)) {
            // Long.class reaches this third branch after failing the boolean and Integer tests.
            // Only a key declared as long.class gets past it; int.class or Long.class throws.
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, long.class)) {
                Object message = mismatchMessage.build();
                // The key fails only on its declared class, since KeyValidator.validate has
                // already run without throwing.
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Long.class.equals(float.class) ? true : Long.class.equals(Float.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, float.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Long.class.equals(double.class) ? true : Long.class.equals(Double.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, double.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Long.class.equals(String.class) ? true : Long.class.equals(String.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, String.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            if (!Long.class.equals(byte[].class) ? !Long.class.equals(Byte[].class) : false) {
                throw new IllegalArgumentException("Unsupported input type: [" + Long.class + "]");
            }
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, byte[].class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        }
        Observable values;
        if (dispatcher instanceof OverrideHolder) {
            // Which repository method is used depends on the dispatcher alone, never on the key or
            // its type.
            values = ValueRepository.observeOverride(repository, key);
        } else {
            values = ValueRepository.observeDefault(repository, key);
        }
        // A null stream from either observe method turns into jz5.a; otherwise the stream is
        // passed to q with Long.class.
        return values != null ? values.q(Long.class) : jz5.a;
    }

    /**
     * Integer counterpart: the requested class is Integer.class and the required declared class is
     * the primitive int.class.
     */
    @Override // com.belrorix.camerakit.internal.TypedValueSource
    public final Observable getInteger(ConfigKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        ValueRepository repository = this.repository;
        // The mismatch message pairs Integer.class with the key and supplies the exception text if
        // the check fails.
        KeyTypeMismatchMessage mismatchMessage = new KeyTypeMismatchMessage(Integer.class, key);
        // The key's declared value type has to match the requested type.
        if (Integer.class.equals(boolean.class) ? true : Integer.class.equals(Boolean.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, boolean.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Integer.class.equals(Integer.class) ? true : Integer.class.equals(Integer.class)) {
            // This branch compares against int.class, not Integer.class. Integer.class fails the
            // boolean test and matches here, so a key declared as int.class passes, while one
            // declared as Integer.class or long.class throws.
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, int.class)) {
                Object message = mismatchMessage.build();
                // The exception is thrown before the dispatcher is examined, so a mismatched key
                // never reaches the repository.
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Integer.class.equals(long.class) ? true : Integer.class.equals(Long.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, long.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Integer.class.equals(float.class) ? true : Integer.class.equals(Float.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, float.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Integer.class.equals(double.class) ? true : Integer.class.equals(Double.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, double.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Integer.class.equals(String.class) ? true : Integer.class.equals(String.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, String.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            if (!Integer.class.equals(byte[].class) ? !Integer.class.equals(Byte[].class) : false) {
                throw new IllegalArgumentException("Unsupported input type: [" + Integer.class + "]");
            }
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, byte[].class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        }
        Observable values;
        if (dispatcher instanceof OverrideHolder) {
            // observeOverride is chosen only for an OverrideHolder dispatcher, and observeDefault
            // for every other dispatcher.
            values = ValueRepository.observeOverride(repository, key);
        } else {
            values = ValueRepository.observeDefault(repository, key);
        }
        // jz5.a is returned when the repository gives null; otherwise the stream goes to q with
        // Integer.class.
        return values != null ? values.q(Integer.class) : jz5.a;
    }

    /**
     * Byte-array counterpart: byte[] matches none of the six scalar branches, so the final else
     * performs the check, and the key must be declared as byte[].class.
     */
    @Override // com.belrorix.camerakit.internal.TypedValueSource
    public final Observable getByteArray(ConfigKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        ValueRepository repository = this.repository;
        // One Class object is reused for the mismatch message, the equality tests, the required
        // declared class and the class passed to q.
        Class<byte[]> byteArrayClass = byte[].class;
        KeyTypeMismatchMessage mismatchMessage = new KeyTypeMismatchMessage(byteArrayClass, key);
        // The key's declared value type has to match the requested type.
        if (byteArrayClass.equals(boolean.class) ? true : byteArrayClass.equals(Boolean.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, boolean.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (byteArrayClass.equals(Integer.class) ? true : byteArrayClass.equals(Integer.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, int.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (byteArrayClass.equals(long.class) ? true : byteArrayClass.equals(Long.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, long.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (byteArrayClass.equals(float.class) ? true : byteArrayClass.equals(Float.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, float.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (byteArrayClass.equals(double.class) ? true : byteArrayClass.equals(Double.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, double.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (byteArrayClass.equals(String.class) ? true : byteArrayClass.equals(String.class)) {
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, String.class)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            // byteArrayClass equals itself, so the ternary yields false and the "Unsupported input
            // type" throw is skipped for this getter.
            if (!byteArrayClass.equals(byteArrayClass) ? !byteArrayClass.equals(Byte[].class) : false) {
                throw new IllegalArgumentException("Unsupported input type: [" + byteArrayClass + "]");
            }
            // The key must declare exactly byte[].class; a key declared as Byte[].class or
            // String.class throws with the mismatch text.
            if (!Intrinsics.areEqual(key.typeInfo().valueClass, byteArrayClass)) {
                Object message = mismatchMessage.build();
                throw new IllegalArgumentException(message.toString());
            }
        }
        Observable values;
        // The choice between override and default values is made exactly as in the scalar getters,
        // from the dispatcher's type alone.
        if (dispatcher instanceof OverrideHolder) {
            values = ValueRepository.observeOverride(repository, key);
        } else {
            values = ValueRepository.observeDefault(repository, key);
        }
        // The same null fallback to jz5.a applies here, and byte[].class is the class handed to q.
        return values != null ? values.q(byteArrayClass) : jz5.a;
    }
}
