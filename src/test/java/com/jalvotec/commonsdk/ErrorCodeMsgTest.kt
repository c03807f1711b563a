package com.jalvotec.commonsdk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorCodeMsgTest {
    @Test
    fun unknownLanguageFallsBackToEnglishAndUnknownCodeToEmpty() {
        ErrorCodeMsg.init(RuntimeEnvironment.getApplication())
        UserData.useLanguage.value = "fr"
        assertEquals("This camera is already bound to your account.", ErrorCodeMsg.getErrorMsg(20019))
        assertEquals("", ErrorCodeMsg.getErrorMsg(12345))
    }
}
