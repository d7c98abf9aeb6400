package ze

import android.content.Context
import api.AvatarApiHelper
import paging.WallpaperPagingSource

/**
 * The DIY tab's pages: the server's items of every category.
 */
class AvatarPagingSource(context: Context, apiHelper: AvatarApiHelper) : WallpaperPagingSource(apiHelper, null, false)
