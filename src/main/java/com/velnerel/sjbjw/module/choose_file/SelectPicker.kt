package com.velnerel.sjbjw.module.choose_file

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.SelectVideoActivityBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.velnerel.sjbjw.util.FileTransfer
import format.FileSizeFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A picker screen: the select_video_activity layout; leaving it reports the selection changed. */
abstract class SelectPickerActivity : MYBaseActivity<SelectVideoActivityBinding, SelectPickerViewModel>() {

    private val mViewModel by viewModel<SelectPickerViewModel>()

    override fun isAdEnabled(): Boolean = false

    override fun getViewModel(): SelectPickerViewModel = mViewModel

    override fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    /** Lists files in adapter's rows under title; the bottom back button only finishes the screen. */
    protected fun showList(title: String, files: List<FileTransfer>, adapter: RecyclerView.Adapter<*>) {
        binding.title.text = title
        binding.recycleView.adapter = adapter
        SelectPicker.refresh(binding, files, adapter)
        binding.back.setOnClickListener { finish() }
    }
}

/** What every picker screen does with its list: the size text, the confirm count, a row tap. */
object SelectPicker {

    fun selectedSize(files: List<FileTransfer>): String =
        FileSizeFormatter.format(files.filter { it.select }.sumOf { it.fileLength })

    fun refresh(
        binding: SelectVideoActivityBinding,
        files: List<FileTransfer>,
        adapter: RecyclerView.Adapter<*>?,
        onConfirm: (() -> Unit)? = null
    ) {
        binding.tvSelectFileSize.text = selectedSize(files)
        FileSizeFormatter.updateEnsureButton(files, binding.ensure, adapter, onConfirm)
    }

    fun toggle(
        binding: SelectVideoActivityBinding,
        files: List<FileTransfer>,
        position: Int,
        adapter: RecyclerView.Adapter<*>
    ) {
        files[position].select = !files[position].select
        adapter.notifyItemChanged(position)
        refresh(binding, files, adapter)
    }

    /** A file's shown name: its own, or else the last part of its path. */
    fun displayName(file: FileTransfer): String =
        file.name.ifEmpty { file.oldFilePath.substringAfterLast('/') }
}

/** One select_app_item row, shared by the pickers' adapters. */
class SelectItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image: ImageView = itemView.findViewById<ImageView>(R.id.image)!!
    val nameText: TextView = itemView.findViewById<TextView>(R.id.name)!!
    val sizeText: TextView = itemView.findViewById<TextView>(R.id.tv_size)!!
    val checkIcon: ImageView = itemView.findViewById<ImageView>(R.id.img_select)!!

    fun bind(name: String, detail: String, selected: Boolean) {
        nameText.text = name
        sizeText.text = detail
        checkIcon.setImageResource(if (selected) R.drawable.check else R.drawable.check_un)
    }

    /** Shows the image at path sampled down to about the icon's size; an unreadable file clears it. */
    fun showThumbnail(path: String) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= THUMB_SIZE && bounds.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2
        }
        image.setImageBitmap(BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }))
    }

    companion object {
        private const val THUMB_SIZE = 160

        fun create(parent: ViewGroup): SelectItemHolder = SelectItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.select_app_item, parent, false)
        )
    }
}
