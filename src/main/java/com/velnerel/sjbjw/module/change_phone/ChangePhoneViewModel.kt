/*
 * An empty view model that gives the activity a type for its base class.
 */
package com.velnerel.sjbjw.module.change_phone

import android.app.Application
import com.velnerel.sjbjw.module.base.MYBaseViewModel

class ChangePhoneViewModel(app: Application) : MYBaseViewModel(app) {


}
