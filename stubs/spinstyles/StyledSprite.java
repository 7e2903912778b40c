package spinstyles;

import sprites.SpinnerSprite;

/**
 * Stand-in for the SpinKit library's styled sprites (not served): every style draws the same plain
 * spinner.
 */
public class StyledSprite extends SpinnerSprite {
    public final int style;

    public StyledSprite(int style) {
        // The style is stored but never read, so every style draws the same spinner, unlike
        // SpinKit, which draws a different sprite per style.
        this.style = style;
    }
}
