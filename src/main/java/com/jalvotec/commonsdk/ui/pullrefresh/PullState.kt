/*
 * Stages of a pull gesture and its loading lifecycle.
 */
package com.jalvotec.commonsdk.ui.pullrefresh

enum class PullState() {
    NORMAL, PULLING, READY, LOADING, FINISHED, FAILURE
}
