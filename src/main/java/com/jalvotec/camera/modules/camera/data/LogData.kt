package com.jalvotec.camera.modules.camera.data

/**
 * 用户行为日志
 */
class LogData(var content: String)
