// Stand-in for the ad library's page-state holder: a screen says whether it is in the foreground.
package c0

import com.ahzy.topon.module.common.PageState

interface PageStateOwner {
    var pageState: PageState
}
