/*
 * Snapshot of one touch event: up to 20 pointers with positions, pressures and ids, plus derived
 * centre and span and a set of gesture flags. setPointerData fills a snapshot from raw arrays, and
 * copyFrom clones one snapshot into another. GestureHandler callbacks receive these snapshots.
 */
package app.collage.ui;

public final class TouchPointerState {
    public float centerX;
    public float centerY;
    public long eventTime;
    public boolean hasRotation;
    public boolean hasScale;
    public boolean hasSpan;
    public boolean multiTouch;
    /**
     * Fixed at 20 slots, so any pointerCount above 20 throws when copied. Slots at or above
     * pointerCount keep stale values from earlier events.
     */
    public final int[] pointerIds = new int[20];
    public int pointerCount;
    public final float[] pointerPressures = new float[20];
    public final float[] pointerXs = new float[20];
    public final float[] pointerYs = new float[20];
    public float rotation;
    public float scaleX;
    public float spanDelta;
    public float spanX;
    public float spanY;
    public boolean twoPointers;

    /**
     * Copies only the first pointerCount slots of each array. The rest of the destination arrays
     * keep whatever they held before, and all scalar fields are overwritten.
     */
    public final void copyFrom(TouchPointerState source) {
        this.pointerCount = source.pointerCount;
        for (int i = 0; i < this.pointerCount; i++) {
            this.pointerXs[i] = source.pointerXs[i];
            this.pointerYs[i] = source.pointerYs[i];
            this.pointerPressures[i] = source.pointerPressures[i];
            this.pointerIds[i] = source.pointerIds[i];
        }
        this.centerX = source.centerX;
        this.centerY = source.centerY;
        this.spanX = source.spanX;
        this.spanY = source.spanY;
        this.rotation = source.rotation;
        this.spanDelta = source.spanDelta;
        this.scaleX = source.scaleX;
        this.multiTouch = source.multiTouch;
        this.twoPointers = source.twoPointers;
        this.hasRotation = source.hasRotation;
        this.hasSpan = source.hasSpan;
        this.hasScale = source.hasScale;
        this.eventTime = source.eventTime;
    }

    // With two or more pointers, centre and span are taken from the first two
    public static void setPointerData(TouchPointerState destination, int pointerCount, float[] xValues, float[] yValues, float[] pressureValues, int[] pointerIds, int ignored, boolean multiTouch, long eventTime) {
        destination.eventTime = eventTime;
        destination.pointerCount = pointerCount;
        // pointerCount must not exceed 20 or the lengths of the input arrays. Even with a count of
        // 0, the else branch reads index 0, so each array needs at least one element.
        for (int i2 = 0; i2 < pointerCount; i2++) {
            destination.pointerXs[i2] = xValues[i2];
            destination.pointerYs[i2] = yValues[i2];
            destination.pointerPressures[i2] = pressureValues[i2];
            destination.pointerIds[i2] = pointerIds[i2];
        }
        destination.multiTouch = multiTouch;
        destination.twoPointers = pointerCount >= 2;
        if (destination.twoPointers) {
            // Example: pointers at (100,200) and (300,260) give a centre of (200,230), spanX 200
            // and spanY 60. Any third or later pointer is stored but ignored here.
            destination.centerX = (xValues[0] + xValues[1]) * 0.5f;
            destination.centerY = (yValues[0] + yValues[1]) * 0.5f;
            float pressureFactor = pressureValues[0];
            float secondaryPressureFactor = pressureValues[1];
            destination.spanX = Math.abs(xValues[1] - xValues[0]);
            destination.spanY = Math.abs(yValues[1] - yValues[0]);
        } else {
            destination.centerX = xValues[0];
            destination.centerY = yValues[0];
            float pressure = pressureValues[0];
            destination.spanX = 0.0f;
            destination.spanY = 0.0f;
        }
        // All three flags are reset on every call, while rotation, spanDelta and scaleX keep their
        // previous values.
        destination.hasRotation = false;
        destination.hasSpan = false;
        destination.hasScale = false;
    }
}
