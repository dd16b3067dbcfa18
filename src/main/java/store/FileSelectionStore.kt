package store

import com.velnerel.sjbjw.util.FileTransfer
import java.io.File

/** The items found on this phone (or received from the other one), by category. */
object FileSelectionStore {
    const val TYPE_FILE = 0
    const val TYPE_CONTACT = 1
    const val TYPE_APP = 2
    const val TYPE_ALL = 3

    val images = ArrayList<FileTransfer>()
    val videos = ArrayList<FileTransfer>()
    val audios = ArrayList<FileTransfer>()
    val contacts = ArrayList<FileTransfer>()
    val apps = ArrayList<FileTransfer>()
    val messageList = ArrayList<FileTransfer>()
    val others = ArrayList<FileTransfer>()
    val allFiles = ArrayList<FileTransfer>()
    val transferFiles = ArrayList<FileTransfer>()

    /** The images grouped by the folder that holds them, in scan order. */
    val imageDirMap: Map<String, List<FileTransfer>>
        get() = images.groupBy { File(it.oldFilePath).parent ?: "" }
}
