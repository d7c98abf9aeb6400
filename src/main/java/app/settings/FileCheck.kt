package app.settings

import android.net.Uri
import app.base.BaseActivity
import java.io.File

fun BaseActivity.fileExists(path: String): Boolean {
    val uri = Uri.parse(path)
    // file URIs go through lm.p_2.d. Other paths are checked as given, then by file name in the
    // theme download directory.
    if (uri.scheme == "file") {
        val fileFromUri = lm.p_2.d(uri)
        return fileFromUri.exists()
    } else {
        val file = File(path)
        if(file.exists()){
            return true
        }else{
            val location = AppUtils.getThemeDownloadDir(this)
            val fileName = getFileName(path)
            if (File(location, fileName).exists()) {
                return true;
            };
            return false;
        }
    }

}

fun getFileName(url: String): String {
    return cd.n_2.c("/".toRegex().split(url), 1) as String
}
