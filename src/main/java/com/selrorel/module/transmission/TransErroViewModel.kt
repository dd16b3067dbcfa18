/*
 * Adds nothing to BaseViewModel and serves as the view model type of TransError.
 */
package com.selrorel.module.transmission

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

class TransErroViewModel(application: Application) : BaseViewModel(application) {
}
