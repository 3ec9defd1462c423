package handroix.arch

/**
 * The result of a step: a value ([Success]) or an error ([b_3]).
 */
sealed class Either<out T> {

    /** A value. */
    class Success<out T>(private val value: T) : Either<T>() {
        fun a(): T = value
        override fun equals(other: Any?) = other is Success<*> && other.value == value
        override fun hashCode() = value?.hashCode() ?: 0
        override fun toString() = "Success($value)"
    }

    /** An error. */
    class b_3(private val error: Throwable) : Either<Nothing>() {
        fun a(): Throwable = error
        override fun equals(other: Any?) = other is b_3 && other.error == error
        override fun hashCode() = error.hashCode()
        override fun toString() = "Error($error)"
    }

    companion object a {
        /** An error. */
        @JvmStatic
        fun <T> a(error: Throwable): Either<T> = b_3(error)

        /** A value. */
        @JvmStatic
        fun <T> b(value: T): Either<T> = Success(value)
    }
}
