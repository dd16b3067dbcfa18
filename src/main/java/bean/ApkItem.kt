package bean

import android.graphics.drawable.Drawable

/** A received APK: its icon, label and path in the cache. */
class ApkItem(val icon: Drawable, val name: String, val path: String)
