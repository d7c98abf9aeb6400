package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.belvarex.themes.dialercolor3.R
import progress.CircularProgress
import loader.CircularLoaderDrawable

/**
 * A single shared dialog: each prepareLoader call replaces the stored reference.
 */
object LoaderDialog {
    var loadingDialog : AlertDialog? = null
    /**
     * Builds the dialog but does not display it; showLoader shows it. Failures are printed and
     * swallowed, so loadingDialog may stay null.
     */
    fun prepareLoader(activity: Activity) {
        try {
            val inflater = LayoutInflater.from(activity)
            val loaderView =
                inflater.inflate(R.layout.loader_dialog, null)
            loadingDialog = AlertDialog.Builder(activity).create()
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.setView(loaderView)
            loadingDialog?.setOnKeyListener(DialogKeyListener())
            // Transparent background so only the loader layout is visible.
            loadingDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Set up the custom loader
            val progressBar = loaderView.findViewById<CircularProgress>(R.id.progressCircularLoading)
            progressBar?.setIndeterminateDrawable(CircularLoaderDrawable())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoader(activity: Activity) {
        // Dismisses and clears only while showing and the activity is not finishing; otherwise the
        // reference is kept.
        if (loadingDialog != null && loadingDialog!!.isShowing && !activity.isFinishing) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    fun showLoader(){
        try {
            loadingDialog?.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
