package com.selrorel.module.transmission

import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Scan completion callback; path and uri are ignored, so either may be null.
 */
class MediaScanListener(
    val service: ReceiveService
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Only reads the service state; the scan result itself is not used.
        ReceiveService.INITIAL_STATE
        service.logTag
    }
}
