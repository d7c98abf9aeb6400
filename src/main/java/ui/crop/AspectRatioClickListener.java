package ui.crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

public final class AspectRatioClickListener implements View.OnClickListener {
    public final UCropActivity cropActivity;

    public AspectRatioClickListener(UCropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity activity = this.cropActivity;
        CropImageView cropImageView = activity.mGestureCropImageView;
        // The clicked view must be a ViewGroup whose first child is an AspectRatioTextView.
        ViewGroup ratioGroup = (ViewGroup) view;
        AspectRatioTextView textView = (AspectRatioTextView) ratioGroup.getChildAt(0);
        // Tapping the already selected ratio flips it (e.g. 4:3 becomes 3:4).
        if (view.isSelected()) {
            // A ratio of 0 is left unflipped. With mAspectRatioX 4 and mAspectRatioY 3, the swap makes mAspectRatio 3 / 4 = 0.75.
            if (textView.mAspectRatio != 0.0f) {
                float temp = textView.mAspectRatioX;
                textView.mAspectRatioX = textView.mAspectRatioY;
                textView.mAspectRatioY = temp;
                textView.mAspectRatio = textView.mAspectRatioX / textView.mAspectRatioY;
            }
            textView.setTitle();
        }
        float targetAspectRatio = textView.mAspectRatio;
        cropImageView.setTargetAspectRatio(targetAspectRatio);
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
        // Only a newly tapped ratio changes the selection: each view in mCropAspectRatioViews is selected exactly when
        // it is the tapped one.
        if (!view.isSelected()) {
            Iterator it = activity.mCropAspectRatioViews.iterator();
            while (it.hasNext()) {
                View ratioView = (ViewGroup) it.next();
                ratioView.setSelected(ratioView == view);
            }
        }
    }
}
