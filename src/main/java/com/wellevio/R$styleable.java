/*
 * Each int array lists attribute identifiers for one custom view. The matching int constants give
 * positions within that array.
 */
package com.wellevio;

public final class R$styleable {
    public static final int Circle_circleBackground = 0;
    public static final int Circle_firstChildPosition = 1;
    /**
     * The indices do not follow declaration order: isRotating is position 3, while rotateToCenter,
     * declared after it, is position 2.
     */
    public static final int Circle_isRotating = 3;
    public static final int Circle_rotateToCenter = 2;
    public static final int[] Circle = {2130772036, 2130772037, 2130772038, 2130772039};
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_width = 0;
    public static final int CircleImageView_horizontalSpacing = 2;
    public static final int CircleImageView_iscenter = 4;
    public static final int CircleImageView_verticalSpacing = 3;
    public static final int[] CircleImageView = {2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045};

}
