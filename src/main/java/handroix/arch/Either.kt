package handroix.arch

/**
 * The result of a step: a value ([c_2]) or an error ([b_3]).
 */
sealed class Either<out T> {

    /** A value. */
    class c_2<out T>(private val value: T) : Either<T>() {
        fun a(): T = value
        override fun equals(other: Any?) = other is c_2<*> && other.value == value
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
        fun <T> b(value: T): Either<T> = c_2(value)
    }
}
