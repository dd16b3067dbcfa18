/*
 * Adds nothing to MYBaseViewModel; VipActivity gets it from Koin.
 */
package com.velnerel.sjbjw.module.vip

import android.app.Application
import com.velnerel.sjbjw.module.base.MYBaseViewModel

class VipViewModel(app: Application) : MYBaseViewModel(app)
