/*
 * Formats byte counts for the pickers and wires their confirm button.
 */
package format

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseVMActivity
import com.velnerel.sjbjw.util.FileTransfer
import java.util.Locale

object FileSizeFormatter {

    /**
     * Each unit is 1024 times the last: 1023 gives 1023B, 1536 gives 1.50KB and 1048576 gives
     * 1.00MB. Locale.US keeps the decimal point a dot.
     */
    fun format(bytes: Long): String = when {
        bytes < 1024L -> "${bytes}B"
        bytes < 1024L * 1024 -> String.format(Locale.US, "%.2fKB", bytes / 1024.0)
        bytes < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024))
        else -> String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024))
    }

    /**
     * Shows the number of selected files on a picker's confirm button; a tap runs onConfirm and
     * returns the picker's result.
     */
    fun updateEnsureButton(
        files: List<FileTransfer>,
        ensure: TextView,
        adapter: RecyclerView.Adapter<*>?,
        onConfirm: (() -> Unit)?
    ) {
        // With 3 of 10 items selected, the button reads 确定(3).
        ensure.text = "确定(${files.count { it.select }})"
        ensure.setOnClickListener {
            onConfirm?.invoke()
            // The button's context must be a BaseVMActivity, or the cast below fails.
            adapter?.notifyDataSetChanged()
            (ensure.context as BaseVMActivity<*, *>).finishWithResult()
        }
    }
}
