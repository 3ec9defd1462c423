/*
 * Sealed result type in which Success wraps a value and Error wraps a Throwable; each is read back
 * through its a(), and the companion's a and b build them typed as Either<T>. Because Error
 * extends Either<Nothing>, one Error fits any Either<T>, and a when over the two subclasses needs
 * no else branch.
 */
package handroix.arch

/**
 * The result of a step: a value ([Success]) or an error ([Error]).
 */
sealed class Either<out T> {

    /** A value. */
    class Success<out T>(private val value: T) : Either<T>() {
        fun a(): T = value
        /**
         * Values compare with ==, which calls equals, so two Successes of 1 are equal; a null
         * value is allowed and hashes to 0.
         */
        override fun equals(other: Any?) = other is Success<*> && other.value == value
        override fun hashCode() = value?.hashCode() ?: 0
        override fun toString() = "Success($value)"
    }

    /** An error. */
    class Error(private val error: Throwable) : Either<Nothing>() {
        fun a(): Throwable = error
        override fun equals(other: Any?) = other is Error && other.error == error
        override fun hashCode() = error.hashCode()
        override fun toString() = "Error($error)"
    }

    companion object a {
        /** An error. */
        @JvmStatic
        fun <T> a(error: Throwable): Either<T> = Error(error)

        /** A value. */
        @JvmStatic
        fun <T> b(value: T): Either<T> = Success(value)
    }
}
