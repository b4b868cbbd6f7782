/*
 * Collects shape, size, padding, corner, fill, stroke and alpha settings in public mutable fields
 * and turns them into one GradientDrawable in build(). Callers construct the builder, set the
 * fields they need, then call build(); each call makes a new drawable from the fields' current
 * values, so one builder can produce several drawables. In most color and size fields a value of 0
 * means unset and skips the matching setter, so a fully transparent solid or stroke color cannot
 * be requested.
 */
package app.timer;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

public final class GradientDrawableBuilder {

    /**
     * Switched on in build(), but every value takes the same branch, so it does not change the
     * result.
     */
    public final int type;

    /**
     * Shape values can be {@link GradientDrawable#RECTANGLE}, {@link GradientDrawable#OVAL},
     * {@link GradientDrawable#LINE}, or {@link GradientDrawable#RING}.
     */
    public int shape;

    /**
     * The values below are for the width and height of the drawable, defined in pixels
     */
    public int width;
    public int height;

    /**
     * The padding values are taken up by the widget areas around a view.
     */
    public int paddingTop;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;

    /**
     * The radius value can be specified on all four corners simultaneously (defined by cornerRadius),
     * or on each corner using the individual properties like cornerRadiusTopLeft.
     */
    public float cornerRadius;
    public int cornerRadiusTopLeft;
    public int cornerRadiusTopRight;
    public int cornerRadiusBottomLeft;
    public int cornerRadiusBottomRight;

    /**
     * This sets the color used to fill in the shapes solid color.
     */
    public int solidColor;

    /**
     * A gradient can be applied to a shape as a replacement for a flat solid color.
     *
     * The gradient types you can specify are {@link GradientDrawable#LINEAR_GRADIENT},
     * {@link GradientDrawable#RADIAL_GRADIENT}, or {@link GradientDrawable#SWEEP_GRADIENT}.
     */
    public int gradientType;

    public int gradientAngle;
    public int gradientRadius;
    public float gradientCenterX;
    public float gradientCenterY;
    public int gradientStartColor;
    public int gradientCenterColor;
    public int gradientEndColor;

    /**
     * Sets the width, type, and color of the shape's outline.
     */
    public int strokeColor;
    public int strokeWidth;
    public int dashWidth;
    public int dashGap;

    public int alpha;

    public GradientDrawableBuilder(int type) {

        this.type = type;

        this.shape = GradientDrawable.RECTANGLE;

        // -1 marks no requested size; build() calls setSize only when at least one side is
        // positive.
        this.width = -1;
        this.height = -1;

        this.paddingTop = 0;
        this.paddingLeft = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;

        this.cornerRadius = 0;
        this.cornerRadiusTopLeft = 0;
        this.cornerRadiusTopRight = 0;
        this.cornerRadiusBottomLeft = 0;
        this.cornerRadiusBottomRight = 0;

        this.solidColor = 0;

        this.gradientType = 0;
        this.gradientRadius = 0;
        // 0.5f on both axes puts the gradient center in the middle of the bounds, in the relative
        // coordinates setGradientCenter takes.
        this.gradientCenterX = 0.5f;
        this.gradientCenterY = 0.5f;
        this.gradientStartColor = 0;
        this.gradientCenterColor = 0;
        this.gradientEndColor = 0;
        this.gradientAngle = 0;

        this.strokeColor = 0;
        this.strokeWidth = 0;

        this.dashGap = 0;
        this.dashWidth = 0;

        // 255 is fully opaque; build() passes alpha straight to setAlpha, so it should stay within
        // 0 to 255.
        this.alpha = 255;
    }

    /* Building gradient drawable */

    public final GradientDrawable build() {

        // Case 0 and default share one block, so any type value builds the same drawable.
        switch (type) {
            case 0:
            default: {

                final GradientDrawable gradientDrawable = new GradientDrawable();

                gradientDrawable.setDither(true);

                // Shape values other than the four known ones fall back to RECTANGLE.
                gradientDrawable.setShape((shape != GradientDrawable.RECTANGLE && shape != GradientDrawable.OVAL &&
                                           shape != GradientDrawable.LINE && shape != GradientDrawable.RING) ? GradientDrawable.RECTANGLE : shape);

                if (width > 0 || height > 0) {

                    // Only one side needs to be positive and the other is passed as it is: width
                    // 40 with the default height gives setSize(40, -1).
                    gradientDrawable.setSize(width, height);
                }

                // GradientDrawable.setPadding exists only from API 29, so older devices ignore the
                // padding fields; all-zero padding skips the call on every version.
                if ((paddingTop > 0 || paddingLeft > 0 || paddingRight > 0 || paddingBottom > 0) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    gradientDrawable.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }

                // A positive uniform radius wins; the per-corner fields are used only when
                // cornerRadius is 0 or less.
                if (cornerRadius > 0) {

                    gradientDrawable.setCornerRadius(cornerRadius);

                } else {

                    // setCornerRadii takes an x and a y radius per corner in the order top-left,
                    // top-right, bottom-right, bottom-left, so repeating each value gives round
                    // corners; all zeros give square ones.
                    gradientDrawable.setCornerRadii(new float[]{
                            cornerRadiusTopLeft, cornerRadiusTopLeft,
                            cornerRadiusTopRight, cornerRadiusTopRight,
                            cornerRadiusBottomRight, cornerRadiusBottomRight,
                            cornerRadiusBottomLeft, cornerRadiusBottomLeft});
                }

                // Setting content

                if (solidColor != 0) {

                    // A nonzero solid color takes priority, so every gradient field is ignored
                    // while solidColor is set.
                    gradientDrawable.setColor(solidColor);

                } else if (gradientStartColor != 0) {

                    // Any other gradientType value draws as a linear gradient.
                    if (gradientType == GradientDrawable.RADIAL_GRADIENT || gradientType == GradientDrawable.SWEEP_GRADIENT) {
                        gradientDrawable.setGradientType(gradientType);
                    } else {
                        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    }

                    if (gradientType == GradientDrawable.RADIAL_GRADIENT && gradientRadius > 0) {
                        // The radius matters only for radial gradients and is not set when 0 or
                        // less.
                        gradientDrawable.setGradientRadius(gradientRadius);
                    }

                    // Only exact multiples of 45 from 45 to 360 change the orientation; any other
                    // angle, such as 0, 30 or -90, keeps left to right. Angles run
                    // counterclockwise, so 90 goes bottom to top.
                    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;

                    if (gradientAngle > 0) {

                        if (gradientAngle == 45) {

                            orientation = GradientDrawable.Orientation.BL_TR;

                        } else if (gradientAngle == 90) {

                            orientation = GradientDrawable.Orientation.BOTTOM_TOP;

                        } else if (gradientAngle == 135) {

                            orientation = GradientDrawable.Orientation.BR_TL;

                        } else if (gradientAngle == 180) {

                            orientation = GradientDrawable.Orientation.RIGHT_LEFT;

                        } else if (gradientAngle == 225) {

                            orientation = GradientDrawable.Orientation.TR_BL;

                        } else if (gradientAngle == 270) {

                            orientation = GradientDrawable.Orientation.TOP_BOTTOM;

                        } else if (gradientAngle == 315) {

                            orientation = GradientDrawable.Orientation.TL_BR;

                        } else if (gradientAngle == 360) {

                            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                        }
                    }

                    gradientDrawable.setOrientation(orientation);
                    gradientDrawable.setGradientCenter(gradientCenterX, gradientCenterY);

                    final int centerColor = gradientCenterColor;
                    final int endColor = gradientEndColor;

                    // A center color of 0 means two stops, start then end; an end color left at 0
                    // fades to transparent.
                    if (centerColor != 0) {

                        gradientDrawable.setColors(new int[] { gradientStartColor, centerColor, endColor });

                    } else {

                        gradientDrawable.setColors(new int[] { gradientStartColor, endColor });
                    }

                } else {

                    // Neither a solid color nor a gradient start color was set, so the fill is
                    // transparent.
                    gradientDrawable.setColor(0);
                }

                // Stroking gradient drawable

                final int scolor = strokeColor;
                final int swidth = strokeWidth;
                final int dashGap = this.dashGap;
                final int dashWidth = this.dashWidth;

                // The stroke needs both a nonzero color and a positive width; with dashWidth 0 the
                // outline is a solid line.
                if (scolor != 0 && swidth > 0) {

                    gradientDrawable.setStroke(swidth, scolor, dashWidth, dashGap);
                }

                gradientDrawable.setAlpha(alpha);

                return gradientDrawable;
            }
        }
    }
}
