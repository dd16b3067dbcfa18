// Sign-in stand-in (the base library's user): a signed-in user's data. No user is made up
// anywhere; without sign-in there is none.
package com.ahzy.common.data.bean

data class User(
    /** VIP member. */
    var mStatus: Boolean = false,
    var avatarUrl: String? = null,
    var nickName: String? = null,
    var username: String? = null
)
