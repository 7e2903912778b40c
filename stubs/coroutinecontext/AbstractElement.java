package coroutinecontext;

/**
 * Stand-in for Kotlin's keyed coroutine context element.
 */
public abstract class AbstractElement implements ExecutionContext {
    public final Object key;

    protected AbstractElement(Object key) {
        this.key = key;
    }
}
