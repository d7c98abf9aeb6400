/*
 * Holds two public static int arrays, of three and thirteen values, named for aspect-ratio and
 * crop-view attributes.
 */
package ui.crop;

public final class CropAttrs {
    public static final int[] aspectRatioAttrs = {2130970008, 2130970009, 2130970010};
    public static final int[] cropViewAttrs = {2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017,
            2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023};
}
