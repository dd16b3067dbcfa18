/*
 * Empty home-screen ViewModel; all of its behavior comes from MYBaseViewModel.
 */
package com.velnerel.sjbjw.module.main

import android.app.Application
import com.velnerel.sjbjw.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
