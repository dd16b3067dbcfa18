// Stand-in for the base library's navigation helper: builds an Intent and starts the activity.
package navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velnerel.sjbjw.module.base.FragmentHostActivity
import helper.ActivityFinder

/** host is an Activity, a Fragment or a DialogFragment; its Activity starts the next screen. */
class ActivityIntentBuilder(private val host: Any) {

    private val extras = Bundle()

    var flags: Int = 0

    fun putExtra(key: String, value: String): ActivityIntentBuilder {
        extras.putString(key, value)
        return this
    }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val activity = ActivityFinder.findActivity(host)
        val intent = Intent(activity, cls).putExtras(extras).addFlags(flags)
        activity.startActivity(intent, options)
    }

    /** Opens the fragment in FragmentHostActivity, which adds the fragment named by "fragment". */
    fun startFragment(cls: Class<out Fragment>) {
        putExtra(EXTRA_FRAGMENT, cls.name)
        startActivity(FragmentHostActivity::class.java, null)
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
    }
}
