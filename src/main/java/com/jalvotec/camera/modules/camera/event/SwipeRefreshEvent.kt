/*
 * Event holding a nullable SwipeRevealLayout and a mutable type, default 1.
 */
package com.jalvotec.camera.modules.camera.event

import com.chauthai.swipereveallayout.SwipeRevealLayout

class SwipeRefreshEvent(val layout: SwipeRevealLayout?, var type: Int = 1)
