/*
 * Event wrapping a single UserInfo value for subscribers to read.
 */
package com.jalvotec.commonsdk.event

import com.jalvotec.commonsdk.data.UserInfo

class UpdateUserInfoEvent(val info: UserInfo) {
}
