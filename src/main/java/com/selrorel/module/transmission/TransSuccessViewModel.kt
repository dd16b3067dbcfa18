package com.selrorel.module.transmission

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

/**
 * Adds nothing to BaseViewModel and serves as the view model type of TransSuccess.
 */
class TransSuccessViewModel(application: Application) : BaseViewModel(application) {
}
