package app.settings

import android.net.Uri
import androidx.core.net.toFile
import app.base.BaseActivity
import java.io.File

fun BaseActivity<*>.fileExists(path: String): Boolean {
    val uri = Uri.parse(path)
    // file URIs are turned into files. Other paths are checked as given, then by file name in the
    // theme download directory.
    if (uri.scheme == "file") {
        val fileFromUri = uri.toFile()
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
    return "/".toRegex().split(url).last()
}
