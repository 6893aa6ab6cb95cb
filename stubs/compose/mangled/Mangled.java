/*
 * Caches method handles in one concurrent map, keyed by owner, name and method type. It finds
 * public members through the public lookup, and private members and lambda constructors by
 * reflection with setAccessible. Every call goes through call, which rethrows checked throwables
 * unwrapped. Lookup failures become LinkageError, and a failed lambda construction becomes
 * IllegalStateException.
 */
package mangled;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reaches library members that Java cannot name: JVM names with a hyphen (Kotlin mangles them for
 * value-class parameters), synthetic accessors (javac hides them) and private members. The stubs
 * under stubs/compose hand on to the real member through this.
 */
public final class Mangled {
    private static final ConcurrentHashMap<String, MethodHandle> HANDLES = new ConcurrentHashMap<>();

    private Mangled() {
    }

    /** The class of that name, for library classes that Java may not name (package-private). */
    public static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /** The public static method {@code owner.name(parameters)} returning {@code returns}. */
    public static MethodHandle staticMethod(Class<?> owner, String name, Class<?> returns, Class<?>... parameters) {
        return HANDLES.computeIfAbsent(owner.getName() + "." + name + MethodType.methodType(returns, parameters), key -> {
            try {
                return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returns, parameters));
            } catch (ReflectiveOperationException e) {
                throw new LinkageError(e.toString(), e);
            }
        });
    }

    /** Calls the public static method {@code owner.name(parameters)} returning {@code returns}. */
    public static Object callStatic(Class<?> owner, String name, Class<?> returns, Class<?>[] parameters, Object... args) {
        return call(staticMethod(owner, name, returns, parameters), args);
    }

    /** Calls the public instance method {@code receiver.name(parameters)} declared by {@code owner}. */
    public static Object callVirtual(Class<?> owner, String name, Class<?> returns, Class<?>[] parameters, Object receiver, Object... args) {
        MethodHandle handle = HANDLES.computeIfAbsent(owner.getName() + "#" + name + MethodType.methodType(returns, parameters), key -> {
            try {
                return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returns, parameters));
            } catch (ReflectiveOperationException e) {
                throw new LinkageError(e.toString(), e);
            }
        });
        Object[] all = new Object[args.length + 1];
        all[0] = receiver;
        System.arraycopy(args, 0, all, 1, args.length);
        return call(handle, all);
    }

    /** A new instance of a library's compiled lambda class (its one constructor, whatever its access). */
    public static Object newLambda(String name, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(name).getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** Calls the public constructor {@code owner(parameters)} (Kotlin's synthetic ones take a DefaultConstructorMarker). */
    public static Object construct(Class<?> owner, Class<?>[] parameters, Object... args) {
        MethodHandle handle = HANDLES.computeIfAbsent(owner.getName() + "<init>" + MethodType.methodType(void.class, parameters), key -> {
            try {
                return MethodHandles.publicLookup().findConstructor(owner, MethodType.methodType(void.class, parameters));
            } catch (ReflectiveOperationException e) {
                throw new LinkageError(e.toString(), e);
            }
        });
        return call(handle, args);
    }

    /**
     * The first method named {@code name} that {@code owner} declares, made accessible: private library
     * members (bodies of compiled lambdas among them) and members of classes Java may not name.
     */
    public static MethodHandle privateMethod(String owner, String name) {
        return privateMethod(owner, name, -1);
    }

    /** As {@link #privateMethod(String, String)}, the one with {@code parameters} parameters (-1: any) of an overloaded name. */
    public static MethodHandle privateMethod(String owner, String name, int parameters) {
        return HANDLES.computeIfAbsent(owner + " " + name + " " + parameters, key -> {
            try {
                for (Method method : Class.forName(owner).getDeclaredMethods()) {
                    if (method.getName().equals(name) && (parameters < 0 || method.getParameterCount() == parameters)) {
                        method.setAccessible(true);
                        return MethodHandles.lookup().unreflect(method);
                    }
                }
                throw new NoSuchMethodException(owner + "." + name);
            } catch (ReflectiveOperationException e) {
                throw new LinkageError(e.toString(), e);
            }
        });
    }

    /** The private field {@code owner.name} of {@code receiver} (null for a static field). */
    public static Object getField(Class<?> owner, String name, Object receiver) {
        try {
            return field(owner, name).get(receiver);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /** Sets the private field {@code owner.name} of {@code receiver} (null for a static field). */
    public static void setField(Class<?> owner, String name, Object receiver, Object value) {
        try {
            field(owner, name).set(receiver, value);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Calls {@code handle} with {@code args}, as the library's own call would: checked exceptions pass on unwrapped. */
    public static Object call(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw Mangled.<RuntimeException>sneaky(e);
        }
    }

    /** Kotlin declares no checked exceptions: one passes on unwrapped, as from the call itself. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
