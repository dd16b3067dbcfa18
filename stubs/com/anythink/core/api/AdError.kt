// Stand-in for the TopOn (anythink) SDK's ad error.
package com.anythink.core.api

class AdError(val code: String = "", val desc: String = "")
