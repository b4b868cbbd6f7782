/*
 * Static error helpers: turning any Throwable into something throwable unchecked, building
 * null-argument and timeout messages, and managing a shared atomic error slot that a() adds to and
 * d() seals with the terminal marker in field a.
 */
package io.reactivex.rxjava3.internal.util;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class d_2 {
    public static final Throwable a = ExceptionHelper.TERMINATED;

    /**
     * An Error is thrown here, a RuntimeException is returned as is, and any other Throwable is
     * wrapped, so the caller can throw the result.
     */
    public static RuntimeException f(Throwable error) {
        if (error instanceof Error) {
            throw ((Error) error);
        } else if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        } else {
            return new RuntimeException(error);
        }
    }

    public static NullPointerException b(String paramName) {
        return new NullPointerException(paramName.concat(" Null values are generally not allowed in 3.x operators and sources."));
    }

    public static void c(Object value, String paramName) {
        if (value == null) {
            throw b(paramName);
        }
    }

    /**
     * Returns false once the slot holds the terminal marker. Otherwise it stores accumulator
     * alone, or a CompositeException of the existing error and accumulator, and repeats the
     * compare-and-set until no concurrent writer has changed the slot in between.
     */
    public static boolean a(AtomicReference terminated, Throwable accumulator) {
        while (true) {
            Throwable thrown = (Throwable) terminated.get();
            if (thrown != a) {
                Throwable composite = thrown == null ? accumulator : new CompositeException(thrown, accumulator);
                do {
                    if (terminated.compareAndSet(thrown, composite)) {
                        return true;
                    }
                } while (terminated.get() == thrown);
            } else {
                return false;
            }
        }
    }

    /**
     * Swaps in the terminal marker and returns the earlier error, so later a() calls return false.
     * If the slot is already terminated, the marker itself is returned.
     */
    public static Throwable d(AtomicReference error) {
        Throwable current = (Throwable) error.get();
        if (current != a) {
            return (Throwable) error.getAndSet(a);
        }
        return current;
    }

    public static String e(long timeout, TimeUnit unit) {
        StringBuilder builder = new StringBuilder();
        builder.append("The source did not signal an event for ");
        builder.append(timeout);
        builder.append(" ");
        builder.append(unit.toString().toLowerCase());
        builder.append(" and has been terminated.");
        return builder.toString();
    }
}
