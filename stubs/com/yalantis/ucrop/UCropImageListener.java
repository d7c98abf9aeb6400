// Stand-in for UCropActivity's image listener in uCrop (com.yalantis.ucrop), the listener type the app's crop
// listeners cast to: it leads them from the image view back to the screen and its angle label.
package com.yalantis.ucrop;

import com.yalantis.ucrop.view.TransformImageView;

public final class UCropImageListener implements TransformImageView.TransformImageListener {
    public final UCropActivity activity;

    public UCropImageListener(UCropActivity activity) {
        this.activity = activity;
    }
}
