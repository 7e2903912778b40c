package exceptionhandling;

import coroutinecontext.ExecutionContext;

/**
 * Stand-in for kotlinx-coroutines' exception handler type.
 */
public interface ExceptionHandlerElement {
    /** The key under which a coroutine context files its exception handler. */
    Object Key = new Object();

    void handleException(ExecutionContext context, Throwable throwable) throws Exception;
}
