package com.velnerel.sjbjw.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

/**
 * Shared base for list view models, adding nothing to AhzyListViewModel.
 */
abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
