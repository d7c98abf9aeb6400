/*
 * Keeps a reference to a UCropActivity and implements CropListener without adding any methods of
 * its own.
 */
package ui.crop;

import com.yalantis.ucrop.UCropActivity;

import listener.CropListener;

public final class UCropListener implements CropListener {
    public final UCropActivity cropActivity;

    public UCropListener(UCropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }
}
