// Stand-in for the base library's binding adapters: clicks, visibility and images on views.
package adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

object ClickBindings {

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** true shows the view; false or null removes it from the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** Shows the placeholder without a url, else the image at the url (local uris only, no
     *  network loading). */
    @JvmStatic
    fun setImage(imageView: ImageView, url: String?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(placeholder)
        } else {
            imageView.setImageURI(Uri.parse(url))
        }
    }
}
