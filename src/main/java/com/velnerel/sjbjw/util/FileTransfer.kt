package com.velnerel.sjbjw.util

import com.selrorel.module.transmission.FileType
import java.io.Serializable

/**
 * One item picked for transfer (a file, a contact, a message or an app), or, with type TYPE_ALL,
 * the summary that carries every category's items.
 */
class FileTransfer(
    var oldFilePath: String = "",
    var newFilePath: String = "",
    var name: String = "",
    var phone: ArrayList<String> = ArrayList(),
    var photoui: String? = null,
    var appName: String = "",
    var appPath: String = "",
    var smsAddress: String = "",
    var smsContent: String = "",
    var fileLength: Long = 0L,
    var select: Boolean = false,
    var type: Int = 0,
) : Serializable {
    var sended = false
    var transFileLength = 0L
    var fileType: FileType = FileType.FOLDER

    /** The name a received app is saved under in cacheDir/FileTransfer: "<appName>.apk", '/' as '_'. */
    val apkFileName get() = "${appName.replace('/', '_')}.apk"

    val imageSource = ArrayList<FileTransfer>()
    val videoSource = ArrayList<FileTransfer>()
    val audioSource = ArrayList<FileTransfer>()
    val appSource = ArrayList<FileTransfer>()
    val callSource = ArrayList<FileTransfer>()
    val smsSource = ArrayList<FileTransfer>()
}
