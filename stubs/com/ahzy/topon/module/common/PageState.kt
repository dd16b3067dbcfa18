// Stand-in for the TopOn module's page state: whether a screen is resumed.
package com.ahzy.topon.module.common

enum class PageState {
    FOREGROUND,
    BACKGROUND
}
