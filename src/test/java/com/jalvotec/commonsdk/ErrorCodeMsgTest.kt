/*
 * Loads the error-message table from the application and selects French. It checks that code 20019
 * falls back to its English text and that a code with no entry gives an empty string.
 */
package com.jalvotec.commonsdk

import org.junit.Assert.assertEquals
import com.jalvotec.camera.AppTest
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ErrorCodeMsgTest : AppTest() {
    @Test
    fun unknownLanguageFallsBackToEnglishAndUnknownCodeToEmpty() {
        ErrorCodeMsg.init(RuntimeEnvironment.getApplication())
        UserData.useLanguage.value = "fr"
        assertEquals("This camera is already bound to your account.", ErrorCodeMsg.getErrorMsg(20019))
        assertEquals("", ErrorCodeMsg.getErrorMsg(12345))
    }
}
