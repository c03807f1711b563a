/*
 * Drives SFP2PSDK against cameras registered with P2PCameraStandIn by device id. A reachable
 * camera connects and its session is reused, a status check keeps no session open, and an unknown
 * or offline camera gets none.
 */
package com.p2p

import com.p2p.model.PPCSModel
import com.p2p.pppp_api.P2PCameraStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import com.jalvotec.camera.AppTest
import org.junit.Test

class SFP2PSDKTest : AppTest() {
    /**
     * Every model shares the same fields except the device id, which picks the registered camera.
     */
    private fun model(did: String) = PPCSModel(1, "imei", "init", "INIT-STRING", "", "WAKEUP-KEY", "", "", did)

    @After
    fun tearDown() {
        // Closing all connections and unregistering every camera keeps sessions and cameras from
        // leaking into the next test.
        SFP2PSDK.closeAllConnect()
        P2PCameraStandIn.unregisterAll()
    }

    @Test
    fun connectsToAReachableCameraAndReusesItsSession() {
        P2PCameraStandIn.register("CAM-1").online(true)
        val connected = SFP2PSDK.connect(model("CAM-1"))
        assertNotNull(connected.mSessionModel)
        assertEquals(1, SFP2PSDK.checkStatus(model("CAM-1")))
        assertEquals(connected.mSessionModel!!.session, SFP2PSDK.connect(model("CAM-1")).mSessionModel!!.session)
    }

    @Test
    fun statusChecksAndConnectsKeepOnlyTheSessionInUse() {
        val cam = P2PCameraStandIn.register("CAM-3").online(true)
        assertEquals(1, SFP2PSDK.checkStatus(model("CAM-3")))
        // A status check leaves no session open on the camera; only connect keeps one.
        assertEquals(0, cam.openSessions)
        assertNotNull(SFP2PSDK.connect(model("CAM-3")).mSessionModel)
        assertEquals(1, cam.openSessions)
    }

    @Test
    fun unknownOrOfflineCameraGetsNoSession() {
        assertNull(SFP2PSDK.connect(model("CAM-404")).mSessionModel)
        P2PCameraStandIn.register("CAM-2").online(false)
        assertEquals(-1, SFP2PSDK.checkStatus(model("CAM-2")))
    }
}
