/*
 * Each public call resolves a Class, picks a Method with findMethod, or by name alone in
 * callFirstMethod, and passes it to invoke. invoke wraps any exception in ReflectionException,
 * including one thrown by the called method itself. Lookups use getMethods and getField, so only
 * public members are seen, inherited ones included. Argument types are never compared: among
 * overloads with the same name and count, whichever getMethods lists first is called, and that
 * order is not specified.
 */
package com.valsafen.android.internal.util.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls into a library that is present only at run time. A method is found by its name and the
 * number of arguments (null arguments count as none); a failure of any kind is a
 * {@link ReflectionException}.
 */
public class ReflectionUtil {

    public static Class<?> getClassForName(String className) throws ReflectionException {
        try {
            // Class.forName also initializes the class, so its static initializers run on this
            // first lookup.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new ReflectionException("Class not found: " + className, e);
        }
    }

    public static Object callStaticMethod(String className, String methodName, Object... args)
            throws ReflectionException {
        return callStaticMethod(getClassForName(className), methodName, args);
    }

    public static Object callStaticMethod(Class<?> clazz, String methodName, Object... args)
            throws ReflectionException {
        // A null target tells Method.invoke that the method is static.
        return invoke(findMethod(clazz, methodName, args, true), null, args);
    }

    public static Object callMethod(Object instance, String methodName, Object... args)
            throws ReflectionException {
        if (instance == null) {
            throw new ReflectionException("No instance to call " + methodName + " on");
        }
        // Searches the runtime class, so public methods that a subclass adds are found too.
        return invoke(findMethod(instance.getClass(), methodName, args, false), instance, args);
    }

    /** Calls the first public method of the given name, whatever its parameters. */
    public static Object callFirstMethod(Object instance, String methodName, Object... args)
            throws ReflectionException {
        if (instance == null) {
            throw new ReflectionException("No instance to call " + methodName + " on");
        }
        // The parameter count is not checked here, so a call with the wrong number of arguments
        // fails inside invoke and arrives wrapped.
        for (Method method : instance.getClass().getMethods()) {
            if (method.getName().equals(methodName)) {
                return invoke(method, instance, args);
            }
        }
        throw new ReflectionException("Method not found: " + methodName);
    }

    public static void setFieldValue(Object instance, String fieldName, Object value)
            throws ReflectionException {
        try {
            // getField sees public fields only, inherited ones included.
            Field field = instance.getClass().getField(fieldName);
            field.set(instance, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new ReflectionException("Cannot set field " + fieldName, e);
        }
    }

    private static Method findMethod(
            Class<?> clazz, String methodName, Object[] args, boolean isStatic)
            throws ReflectionException {
        // A null varargs array, as when a single literal null is passed, counts as zero arguments
        // and matches only parameterless methods.
        int count = args == null ? 0 : args.length;
        for (Method method : clazz.getMethods()) {
            // Static and instance methods are kept apart, so callMethod never picks a static
            // method of the same name and count, and callStaticMethod never picks an instance one.
            if (method.getName().equals(methodName)
                    && method.getParameterTypes().length == count
                    && Modifier.isStatic(method.getModifiers()) == isStatic) {
                return method;
            }
        }
        throw new ReflectionException("Method not found: " + clazz.getName() + "." + methodName);
    }

    private static Object invoke(Method method, Object instance, Object[] args)
            throws ReflectionException {
        try {
            // A null args array becomes an empty one, keeping the call in line with the zero count
            // that findMethod matched.
            return method.invoke(instance, args == null ? new Object[0] : args);
        } catch (Exception e) {
            throw new ReflectionException("Cannot call " + method.getName(), e);
        }
    }
}
