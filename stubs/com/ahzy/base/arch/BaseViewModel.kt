// Stand-in for the base library's view model (com.ahzy.base, not published on a reachable
// registry): only the members this app calls.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.greenrobot.eventbus.EventBus

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    init {
        if (needEventBus()) EventBus.getDefault().register(this)
    }

    /** A model that answers true is registered on the default EventBus while it lives. */
    open fun needEventBus(): Boolean = false

    open fun isLoadingEnabled(): Boolean = false

    open fun enableSwipeBack(): Boolean = false

    /** Called by the screen once it is set up; loads the model's data. */
    open fun start() {
        loadData()
    }

    open fun loadData() {}

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
