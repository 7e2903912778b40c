/*
 * Callback contract for touch gestures. An implementation creates a state object from a
 * TouchPointerState, then receives down, move, up and cancel events that carry that object.
 */
package app.collage.ui;

public interface GestureHandler {
    Object createState(TouchPointerState touchPointerState);

    void handleCancel(Object obj, TouchPointerState touchPointerState);

    void handleDown(Object obj, TouchPointerState touchPointerState);

    void handleMove(Object obj, TransformParams transformParams);

    boolean handleUp(Object obj, TransformParams transformParams, TouchPointerState touchPointerState);
}
