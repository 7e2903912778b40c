/*
 * Forwards an exception that reaches this coroutine-context exception handler to the platform's
 * uncaught-exception pre-handler, but only on API 26 and 27. The pre-handler getter on Thread is
 * found by reflection at most once per instance and cached in the volatile field. On other API
 * levels the call does nothing.
 */
package app.crash;

import android.os.Build;

import coroutinecontext.AbstractElement;
import coroutinecontext.ExecutionContext;

import exceptionhandling.ExceptionHandlerElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionDispatcher extends AbstractElement implements ExceptionHandlerElement {
    // Holds itself until the pre-handler lookup has run, then the looked-up method or null.
    private volatile Object preHandler;
    public UncaughtExceptionDispatcher() {
        super(ExceptionHandlerElement.Key);
        // The instance itself marks "not looked up yet" because null is a real cached outcome,
        // meaning no usable method was found, and a null outcome is never retried.
        preHandler = this;
    }

    // On API 26 and 27 the exception is also passed to the platform's uncaught-exception pre-handler.
    public void handleException(ExecutionContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        boolean isAffectedSdk = 26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28;
        if (isAffectedSdk) {
            Thread.UncaughtExceptionHandler handler = null;
            Method method = null;
            Object cached = this.preHandler;

            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver below.
                    boolean isPublicStatic = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers());

                    if (!isPublicStatic) {
                        method = null;
                    }
                } catch (Throwable t) {
                    method = null;
                }
                this.preHandler = method;
            }
            Object result = null;
            if (method != null) {
                // A null receiver works only for a static method; exceptions thrown by the call
                // propagate as the declared checked exceptions.
                result = method.invoke(null);
            } else {
                result = null;
            }
            // The instanceof check also filters out a null result, so no handler is called when
            // the platform returns none.
            if (result instanceof Thread.UncaughtExceptionHandler) {
                handler = ((Thread.UncaughtExceptionHandler) result);
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
