// Stand-in for the ad library's page-state holder: a screen says whether it is in the foreground.
package com.ahzy.topon.module.common

interface PageStateOwner {
    var pageState: PageState
}
