// Stand-in for the TopOn (anythink) SDK's ad info: no ad is ever loaded, so it carries nothing.
package com.anythink.core.api

class ATAdInfo
