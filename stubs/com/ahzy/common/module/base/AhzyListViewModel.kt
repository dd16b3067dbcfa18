// Stand-in for the base library's common list view model.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.list.BaseListViewModel

open class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
