// Stands in for Compose's AndroidImageBitmap (internal there): an ImageBitmap over an Android Bitmap, with the
// bitmap itself readable.
package app.core

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class Handle(@JvmField val bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
