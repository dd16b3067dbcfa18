/*
 * View model with no members of its own, backing EmptyFileActivity.
 */
package com.velnerel.sjbjw.module.choose_file

import android.app.Application
import com.velnerel.sjbjw.module.base.MYBaseViewModel

class EmptyFileViewModel (app: Application): MYBaseViewModel(app) {

}
