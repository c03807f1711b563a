/*
 * Empty event type with no fields; receivers act on type alone.
 */
package com.jalvotec.camera.modules.camera.event

class RefreshCapturePreviewEvent
