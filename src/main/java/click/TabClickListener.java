/*
 * Click handler with two actions chosen by type. Type 0 pauses playback and closes the
 * audio-choosing screen. Any other type counts a banner tap on the main screen and, unless the
 * pager is at index 3, shows a full-screen ad with a SelectUsedTabAction built on the activity.
 */
package click;

import android.view.View;

import app.base.BaseActivity;

import com.belvarex.themes.dialercolor3.ui.component.choose_ringtone.ChooseAudioActivity;
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity;
import com.belvarex.themes.dialercolor3.ui.component.main.SelectUsedTabAction;

import ads.AdHolder;

import admodel.FullScreenAd;

import adloader.NativeAdLoader;

public final class TabClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChooseAudioActivity it = (ChooseAudioActivity) target;
                it.pauseMedia();
                it.finish();
                return;
            default:
                MainActivity activity = (MainActivity) target;

                // The banner is shown only on the click that brings bannerAdState to exactly 2.
                ++activity.bannerAdState;
                if (activity.bannerAdState == 2)
                {
                    activity.showBannerAd();
                }
                final int currentItem = activity.getBinding().viewPager.getCurrentItem();

                // At index 3 no ad is shown and no tab action runs.
                if(currentItem != 3) {
                    NativeAdLoader loader = NativeAdLoader.getInstance();
                    FullScreenAd fullScreenAd = AdHolder.fullScreenAd;
                    SelectUsedTabAction action = new SelectUsedTabAction(activity);
                    loader.getClass();
                    loader.showAd(activity, fullScreenAd, action);
                }
        }
    }
    public final int type;
    /**
     * Cast to ChooseAudioActivity for type 0 and to MainActivity otherwise, so a mismatch throws
     * ClassCastException.
     */
    public final BaseActivity target;

    public TabClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

}
