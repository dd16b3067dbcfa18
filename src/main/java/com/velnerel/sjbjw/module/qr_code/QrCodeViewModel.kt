/*
 * Holds no state of its own, so all behaviour comes from MYBaseViewModel.
 */
package com.velnerel.sjbjw.module.qr_code

import android.app.Application
import com.velnerel.sjbjw.module.base.MYBaseViewModel

class QrCodeViewModel(
    app: Application,
    ) : MYBaseViewModel(app) {

}
