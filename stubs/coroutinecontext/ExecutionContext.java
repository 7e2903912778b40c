package coroutinecontext;

/**
 * Stand-in for Kotlin's coroutine context type, which the crash pre-handler receives.
 */
public interface ExecutionContext {
}
