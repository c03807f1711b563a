// Stand-in for the CS2 PPCS SDK's session info structure (com.p2p.pppp_api.st_PPCS_Session), whose
// SDK is not to be had. PPCS_Check fills it for a live session. It is Serializable and holds only
// plain fields, because the app keeps it inside SessionModel, which travels in Serializable
// CameraItems and is logged with Gson.
package com.p2p.pppp_api;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class st_PPCS_Session implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The session's socket: the session handle here. */
    public int Skt = -1;
    /** Zero-terminated dotted address and port of the far side. */
    public byte[] RemoteIP = new byte[16];
    public int RemotePort;
    /** Zero-terminated dotted address and port of this side on the local network. */
    public byte[] MyLocalIP = new byte[16];
    public int MyLocalPort;
    /** Zero-terminated dotted address and port of this side as the P2P server sees it. */
    public byte[] MyWanIP = new byte[16];
    public int MyWanPort;
    /** Seconds since the session was set up. */
    public int ConnectTime;
    /** Zero-terminated DID of the far side. */
    public byte[] DID = new byte[24];
    /** 0: this side connected (client), 1: this side listened (device). */
    public byte bCorD;
    /** 0: direct P2P, 1: relayed, 2: TCP relay. */
    public byte bMode;
    public byte[] Reserved = new byte[2];

    public st_PPCS_Session() {
    }

    /** Copies text into a fixed zero-terminated field, cutting it to fit. */
    static void putText(byte[] field, String text) {
        Arrays.fill(field, (byte) 0);
        if (text == null) return;
        byte[] b = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(b, 0, field, 0, Math.min(b.length, field.length - 1));
    }
}
