/*
 * Binds onboarding pages from items, each using the item_on_boarding layout. A page whose item
 * equals a default-built GuideModel is the ad page. On that page only the ad frame is shown, and
 * when nativeAd is set, NativeAdLoader fills the frame using the included shimmer container. Any
 * other page hides the frame and shows the item's image, title and subtext. Setting nativeAd does
 * not rebind anything by itself.
 */
package pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adloader.NativeAdLoader
import app.databinding.NativeAdBindingBase
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.models.GuideModel
import com.belvarex.themes.dialercolor3.ui.component.onboarding.OnBoardingActivity
import admodel.NativeAd

/**
 * Pages of the onboarding pager (item_on_boarding). A page built from an empty GuideModel is the
 * full-screen ad page: it shows nativeAd once OnBoardingActivity has handed it over.
 */
class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.ViewHolder>() {

    /**
     * Read only when an ad page is bound with a non-null nativeAd. Reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var host: OnBoardingActivity
    val items: MutableList<GuideModel> = mutableListOf()
    var nativeAd: NativeAd? = null

    class ViewHolder(val binding: NativeAdBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<NativeAdBindingBase>(
            LayoutInflater.from(parent.context), R.layout.item_on_boarding, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // The item is compared by equals with a freshly built GuideModel, so any item equal to the
        // default one marks the ad page.
        val isAdPage = item == GuideModel()
        // Every visibility is set in both directions on each bind. Holders are recycled, and a
        // holder that last showed the ad page must get its guide views back.
        binding.frameLayout.visibility = if (isAdPage) View.VISIBLE else View.GONE
        binding.imgGuide.visibility = if (isAdPage) View.GONE else View.VISIBLE
        binding.tvTitle.visibility = if (isAdPage) View.GONE else View.VISIBLE
        binding.tvSubText.visibility = if (isAdPage) View.GONE else View.VISIBLE
        if (isAdPage) {
            // With no ad yet, the frame is visible but empty. The ad appears only when the page is
            // bound again after nativeAd has been set.
            nativeAd?.let {
                NativeAdLoader.getInstance().showNativeAd(
                    host, it, binding.frameLayout,
                    binding.adsShimmerNativeFullScreen.shimmerContainer
                )
            }
        } else {
            binding.imgGuide.setImageResource(item.img)
            binding.tvTitle.setText(item.title)
            binding.tvSubText.setText(item.subText)
        }
    }

    override fun getItemCount(): Int = items.size
}
