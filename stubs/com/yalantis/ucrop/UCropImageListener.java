// Stand-in for uCrop's UCropActivity transform listener (com.yalantis.ucrop), kept under the name the
// app's crop listeners cast to: it leads them from the image view back to the screen and its angle label.
package com.yalantis.ucrop;

import com.yalantis.ucrop.view.TransformImageView;

public final class UCropActivity$a implements TransformImageView.TransformImageListener {
    public final UCropActivity this$0;

    public UCropActivity$a(UCropActivity activity) {
        this.this$0 = activity;
    }
}
