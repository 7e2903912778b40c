package exceptionhandling;

import coroutinecontext.ExecutionContext;

/**
 * Stand-in for kotlinx-coroutines' exception handler type.
 */
public interface ExceptionHandlerElement {
    void handleException(ExecutionContext context, Throwable throwable) throws Exception;
}
