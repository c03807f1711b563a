/*
 * Holds one resource entry: its modification time, URL, name and integer type.
 */
package com.jalvotec.camera.modules.main.data

class ResourceData(val modifyGmt: String, val resUrl: String, val resName: String, val resType :Int)
