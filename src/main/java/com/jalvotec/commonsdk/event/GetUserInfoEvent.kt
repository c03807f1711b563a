/*
 * Event object holding one nickName string, fixed at construction.
 */
package com.jalvotec.commonsdk.event

class GetUserInfoEvent(val nickName: String) {
    //昵称
}
