package app.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.GraphRequest.Callback as q0_2
import java.io.File
import java.io.FileNotFoundException
import com.facebook.AccessToken as a_2
import com.facebook.FacebookException as m_2
import com.facebook.GraphRequest as w_2
import com.facebook.HttpMethod as d0_2

object StagingResourceFactory {
    /**
     * Creates a POST request to "me/staging_resources" that uploads the image
     * behind a file:// or content:// Uri.
     *
     * @param accessToken the access token to use, or null
     * @param imageUri uri pointing to a local file or content
     * @param callback a callback that will be called when the request is completed
     * @return a request configured to upload the image
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
        accessToken: a_2?,
        imageUri: Uri,
        callback: q0_2?
    ): w_2 {
        val imagePath = imageUri.path
        var imageStream: ParcelFileDescriptor? = null

        // The scheme check ignores case. A file Uri with a null path falls past the content check
        // to the throw.
        if ("file".equals(imageUri.scheme, ignoreCase = true) && imagePath != null) {
            val file = File(imagePath)

            imageStream = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {

            val parameters = Bundle(1)

            // Content Uris are handed over as the Uri itself; no descriptor is opened here.
            parameters.putParcelable("file", w_2.ParcelableResourceWithMimeType(imageUri, "image/png"))

            return w_2(
                accessToken,
                "me/staging_resources",
                parameters,
                d0_2.POST,
                callback
            )
        } else {
            throw m_2(
                "The image Uri must be either a file:// or content:// Uri"
            )
        }

        // Only the file branch reaches this point. ParcelFileDescriptor.open throws
        // FileNotFoundException instead of returning null.
        imageStream.let { descriptor ->
            val parameters = Bundle(1)
            parameters.putParcelable(
                "file",
                w_2.ParcelableResourceWithMimeType(descriptor, "image/png")
            )
            return w_2(
                accessToken,
                "me/staging_resources",
                parameters,
                d0_2.POST,
                callback
            )
        }
    }
}
