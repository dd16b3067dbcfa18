package com.velnerel.sjbjw.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

/**
 * Open base for view models, adding nothing to AhzyViewModel.
 */
open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
