/*
 * Appends a name and then a suffix to the caller's StringBuilder, which it changes, and returns
 * the whole built string.
 */
package util;

/**
 * Ends a path that a StringBuilder has begun.
 */
public final class PathBuilder {
    private PathBuilder() {
    }

    public static String join(StringBuilder builder, String name, String suffix) {
        return builder.append(name).append(suffix).toString();
    }
}
