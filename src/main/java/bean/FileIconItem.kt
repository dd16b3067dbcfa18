package bean

import android.graphics.drawable.Drawable
import com.velnerel.sjbjw.util.FileTransfer

/** An app picked for sending, with the icon read from its APK. */
class FileIconItem(val icon: Drawable, val transfer: FileTransfer)
