/*
 * Event carrying an integer command and its value string.
 */
package com.jalvotec.commonsdk.event

class BleCmdParseEvent(val cmd: Int, val valueHexStr: String)
