/*
 * One row of the bundled sign table; its picture is loaded from assets on each request and never
 * cached.
 */
package roadsign.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** One road sign of the bundled data; signs of one [signId] look alike but differ in [label]. */
class RoadSign(
    val id: Int,
    val signId: Int,
    val key: String,
    val name: String,
    val label: String,
    val popularName: String?,
    val text: String?
) {
    /** The sign's picture, bundled as assets/signs/[key].png. */
    fun getIconBitmap(context: Context): Bitmap? =
        context.assets.open("signs/$key.png").use { BitmapFactory.decodeStream(it) }

    /**
     * Decodes the picture anew on every call. A missing asset throws IOException, and an
     * undecodable one gives a drawable without a bitmap.
     */
    fun image(context: Context): Drawable = BitmapDrawable(context.resources, getIconBitmap(context))
}
