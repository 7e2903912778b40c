/*
 * Two untyped slots; each reader must cast back to what its writer stored.
 */
package effectloader;

/**
 * A two-field holder: the consent stand-in keeps its component and form in it, the effects screen
 * its thumbnail queue.
 */
public final class ColorDialogBuilder {
    public Object payload;
    public Object attachment;
}
