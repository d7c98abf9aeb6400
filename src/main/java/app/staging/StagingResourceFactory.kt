package app.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequest.Callback
import com.facebook.HttpMethod
import java.io.File
import java.io.FileNotFoundException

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
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: Callback?
    ): GraphRequest {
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
            parameters.putParcelable("file", GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png"))

            return GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                HttpMethod.POST,
                callback
            )
        } else {
            throw FacebookException(
                "The image Uri must be either a file:// or content:// Uri"
            )
        }

        // Only the file branch reaches this point. ParcelFileDescriptor.open throws
        // FileNotFoundException instead of returning null.
        imageStream.let { descriptor ->
            val parameters = Bundle(1)
            parameters.putParcelable(
                "file",
                GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
            )
            return GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                HttpMethod.POST,
                callback
            )
        }
    }
}
