/*
 * Adds nothing to BaseViewModel; it only forwards the application.
 */
package com.velnerel.sjbjw.module.choose_file

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

class SendAndReceivViewModel(
    app: Application
) : BaseViewModel(app)
