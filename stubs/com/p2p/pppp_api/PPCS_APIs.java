// Stand-in for the CS2 PPCS P2P SDK's Java binding (com.p2p.pppp_api.PPCS_APIs): its native
// library and the P2P network behind it are not to be had, so the same static API is written here
// in plain Java. Sessions run inside this process to the cameras registered with
// P2PCameraStandIn (the device side); each session has byte queues per channel, and the calls keep
// the SDK's return codes and blocking rules (PPCS_Read waits for the whole requested size until its
// timeout, then hands over what it has with ERROR_PPCS_TIME_OUT).
package com.p2p.pppp_api;

import org.json.JSONObject;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

public class PPCS_APIs {
    public static final int ERROR_PPCS_SUCCESSFUL = 0;
    public static final int ERROR_PPCS_NOT_INITIALIZED = -1;
    public static final int ERROR_PPCS_ALREADY_INITIALIZED = -2;
    public static final int ERROR_PPCS_TIME_OUT = -3;
    public static final int ERROR_PPCS_INVALID_ID = -4;
    public static final int ERROR_PPCS_INVALID_PARAMETER = -5;
    public static final int ERROR_PPCS_DEVICE_NOT_ONLINE = -6;
    public static final int ERROR_PPCS_FAIL_TO_RESOLVE_NAME = -7;
    public static final int ERROR_PPCS_INVALID_PREFIX = -8;
    public static final int ERROR_PPCS_ID_OUT_OF_DATE = -9;
    public static final int ERROR_PPCS_NO_RELAY_SERVER_AVAILABLE = -10;
    public static final int ERROR_PPCS_INVALID_SESSION_HANDLE = -11;
    public static final int ERROR_PPCS_SESSION_CLOSED_REMOTE = -12;
    public static final int ERROR_PPCS_SESSION_CLOSED_TIMEOUT = -13;
    public static final int ERROR_PPCS_SESSION_CLOSED_CALLED = -14;
    public static final int ERROR_PPCS_REMOTE_SITE_BUFFER_FULL = -15;
    public static final int ERROR_PPCS_USER_LISTEN_BREAK = -16;
    public static final int ERROR_PPCS_MAX_SESSION = -17;
    public static final int ERROR_PPCS_UDP_PORT_BIND_FAILED = -18;
    public static final int ERROR_PPCS_USER_CONNECT_BREAK = -19;
    public static final int ERROR_PPCS_SESSION_CLOSED_INSUFFICIENT_MEMORY = -20;
    public static final int ERROR_PPCS_INVALID_APILICENSE = -21;
    public static final int ERROR_PPCS_FAIL_TO_CREATE_THREAD = -22;
    public static final int ERROR_PPCS_INVALID_DSK = -23;
    public static final int ERROR_PPCS_FAILED_TO_CONNECT_TCP_RELAY = -24;
    public static final int ERROR_PPCS_FAIL_TO_ALLOCATE_MEMORY = -25;

    /** Channels per session, as in the SDK. */
    public static final int CHANNEL_COUNT = 8;

    private static final int VERSION_MAJOR = 5, VERSION_MINOR = 0, VERSION_PATCH = 1, VERSION_BUILD = 0;

    /** API version, one byte each: major, minor, patch, build. */
    public static int ms_verAPI = PPCS_GetAPIVersion();

    private static final Object LOCK = new Object();
    private static boolean initialized = false;
    private static String initString = "";
    private static int sessAliveSec = 6;
    private static int maxNumSess = 128;
    private static int nextHandle = 0;
    private static final Map<Integer, Session> SESSIONS = new HashMap<>();

    public static int PPCS_GetAPIVersion() {
        return (VERSION_MAJOR << 24) | (VERSION_MINOR << 16) | (VERSION_PATCH << 8) | VERSION_BUILD;
    }

    public static String PPCS_GetAPIInformation() {
        synchronized (LOCK) {
            return "{\"PPCS_API\":\"" + VERSION_MAJOR + "." + VERSION_MINOR + "." + VERSION_PATCH + "." + VERSION_BUILD
                    + "\",\"Initialized\":" + initialized + ",\"SessAliveSec\":" + sessAliveSec
                    + ",\"MaxNumSess\":" + maxNumSess + ",\"Sessions\":" + openSessionCount() + "}";
        }
    }

    /**
     * Parameter is the init string itself, or JSON {"InitString":…, "SessAliveSec":…, "MaxNumSess":…}.
     */
    public static int PPCS_Initialize(byte[] Parameter) {
        if (Parameter == null || Parameter.length == 0) return ERROR_PPCS_INVALID_PARAMETER;
        String text = new String(Parameter).trim();
        int end = text.indexOf('\0');
        if (end >= 0) text = text.substring(0, end).trim();
        String init = text;
        int alive = 6;
        int maxSess = 128;
        if (text.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(text);
                init = json.optString("InitString", "");
                alive = json.optInt("SessAliveSec", alive);
                maxSess = json.optInt("MaxNumSess", maxSess);
            } catch (Exception e) {
                return ERROR_PPCS_INVALID_PARAMETER;
            }
        }
        if (init.isEmpty() || alive <= 0 || maxSess <= 0) return ERROR_PPCS_INVALID_PARAMETER;
        synchronized (LOCK) {
            if (initialized) return ERROR_PPCS_ALREADY_INITIALIZED;
            initialized = true;
            initString = init;
            sessAliveSec = alive;
            maxNumSess = maxSess;
            return ERROR_PPCS_SUCCESSFUL;
        }
    }

    /** Closes every session, then leaves the API uninitialized. */
    public static int PPCS_DeInitialize() {
        Session[] all;
        synchronized (LOCK) {
            if (!initialized) return ERROR_PPCS_NOT_INITIALIZED;
            initialized = false;
            all = SESSIONS.values().toArray(new Session[0]);
            SESSIONS.clear();
        }
        for (Session s : all) closeLocal(s);
        return ERROR_PPCS_SUCCESSFUL;
    }

    /** Connects with the init string given at PPCS_Initialize. */
    public static int PPCS_Connect(String TargetID, byte bEnableLanSearch, int UDP_Port) {
        String init;
        synchronized (LOCK) {
            if (!initialized) return ERROR_PPCS_NOT_INITIALIZED;
            init = initString;
        }
        return PPCS_ConnectByServer(TargetID, bEnableLanSearch, UDP_Port, init);
    }

    /**
     * ServerString is an init string, or JSON {"InitString":…, "0x7X_Timeout":…}. Returns a session
     * handle (≥ 0), or ERROR_PPCS_DEVICE_NOT_ONLINE for a DID that no reachable camera answers to.
     */
    public static int PPCS_ConnectByServer(String TargetID, byte bEnableLanSearch, int UDP_Port, String ServerString) {
        synchronized (LOCK) {
            if (!initialized) return ERROR_PPCS_NOT_INITIALIZED;
        }
        if (TargetID == null || TargetID.trim().isEmpty()) return ERROR_PPCS_INVALID_ID;
        if (ServerString == null || ServerString.trim().isEmpty() || UDP_Port < 0 || UDP_Port > 65535) {
            return ERROR_PPCS_INVALID_PARAMETER;
        }
        String server = ServerString.trim();
        if (server.startsWith("{")) {
            try {
                if (new JSONObject(server).optString("InitString", "").isEmpty()) return ERROR_PPCS_INVALID_PARAMETER;
            } catch (Exception e) {
                return ERROR_PPCS_INVALID_PARAMETER;
            }
        }
        String did = TargetID.trim();
        P2PCameraStandIn camera = P2PCameraStandIn.find(did);
        if (camera == null || !camera.isReachable()) return ERROR_PPCS_DEVICE_NOT_ONLINE;
        Session session;
        synchronized (LOCK) {
            if (!initialized) return ERROR_PPCS_NOT_INITIALIZED;
            if (openSessionCount() >= maxNumSess) return ERROR_PPCS_MAX_SESSION;
            session = new Session(nextHandle++, did, camera, UDP_Port, sessAliveSec);
            SESSIONS.put(session.handle, session);
        }
        if (!camera.accept(session)) {
            synchronized (LOCK) {
                SESSIONS.remove(session.handle);
            }
            return ERROR_PPCS_DEVICE_NOT_ONLINE;
        }
        return session.handle;
    }

    /** Stops connect attempts in progress; connects here finish at once, so there is none to stop. */
    public static int PPCS_Connect_Break() {
        synchronized (LOCK) {
            return initialized ? ERROR_PPCS_SUCCESSFUL : ERROR_PPCS_NOT_INITIALIZED;
        }
    }

    /** 0 and SInfo filled for a live session; the close reason for a closed one. */
    public static int PPCS_Check(int SessionHandle, st_PPCS_Session SInfo) {
        Session s;
        synchronized (LOCK) {
            if (!initialized) return ERROR_PPCS_NOT_INITIALIZED;
            s = SESSIONS.get(SessionHandle);
        }
        if (s == null) return ERROR_PPCS_INVALID_SESSION_HANDLE;
        int state = s.state();
        if (state != 0) return state;
        if (SInfo != null) s.fill(SInfo);
        return ERROR_PPCS_SUCCESSFUL;
    }

    /** Bytes waiting to go to the far side (WriteSize) and to be read here (ReadSize) on a channel. */
    public static int PPCS_Check_Buffer(int SessionHandle, byte Channel, int[] WriteSize, int[] ReadSize) {
        Session s;
        synchronized (LOCK) {
            if (!initialized) return ERROR_PPCS_NOT_INITIALIZED;
            s = SESSIONS.get(SessionHandle);
        }
        if (s == null) return ERROR_PPCS_INVALID_SESSION_HANDLE;
        if (Channel < 0 || Channel >= CHANNEL_COUNT) return ERROR_PPCS_INVALID_PARAMETER;
        int state = s.state();
        if (state != 0) return state;
        // The camera takes written data as it arrives, so nothing waits on the way out.
        if (WriteSize != null && WriteSize.length > 0) WriteSize[0] = 0;
        if (ReadSize != null && ReadSize.length > 0) ReadSize[0] = s.pending(Channel);
        return ERROR_PPCS_SUCCESSFUL;
    }

    /** Hands DataSizeToWrite bytes to the camera on Channel; returns the count written. */
    public static int PPCS_Write(int SessionHandle, byte Channel, byte[] DataBuf, int DataSizeToWrite) {
        Session s;
        synchronized (LOCK) {
            if (!initialized) return ERROR_PPCS_NOT_INITIALIZED;
            s = SESSIONS.get(SessionHandle);
        }
        if (s == null) return ERROR_PPCS_INVALID_SESSION_HANDLE;
        if (Channel < 0 || Channel >= CHANNEL_COUNT || DataBuf == null
                || DataSizeToWrite < 0 || DataSizeToWrite > DataBuf.length) {
            return ERROR_PPCS_INVALID_PARAMETER;
        }
        int state = s.state();
        if (state != 0) return state;
        byte[] copy = new byte[DataSizeToWrite];
        System.arraycopy(DataBuf, 0, copy, 0, DataSizeToWrite);
        s.camera.receive(s, Channel, copy);
        return DataSizeToWrite;
    }

    /**
     * Reads DataSize[0] bytes from Channel into DataBuf, waiting up to TimeOut_ms for all of them.
     * DataSize[0] is set to the count read. Returns 0 when all arrived, ERROR_PPCS_TIME_OUT when
     * the time ran out first (with what had arrived), or the close reason once the session is
     * closed and drained.
     */
    public static int PPCS_Read(int SessionHandle, byte Channel, byte[] DataBuf, int[] DataSize, int TimeOut_ms) {
        Session s;
        synchronized (LOCK) {
            s = initialized ? SESSIONS.get(SessionHandle) : null;
        }
        if (s == null) {
            if (DataSize != null && DataSize.length > 0) DataSize[0] = 0;
            return initialized() ? ERROR_PPCS_INVALID_SESSION_HANDLE : ERROR_PPCS_NOT_INITIALIZED;
        }
        if (Channel < 0 || Channel >= CHANNEL_COUNT || DataBuf == null || DataSize == null
                || DataSize.length == 0 || DataSize[0] < 0 || DataSize[0] > DataBuf.length) {
            if (DataSize != null && DataSize.length > 0) DataSize[0] = 0;
            return ERROR_PPCS_INVALID_PARAMETER;
        }
        return s.read(Channel, DataBuf, DataSize, TimeOut_ms);
    }

    /** Closes the session after what was written has gone out (here: at once). */
    public static int PPCS_Close(int SessionHandle) {
        return closeHandle(SessionHandle);
    }

    /** Closes the session at once. */
    public static int PPCS_ForceClose(int SessionHandle) {
        return closeHandle(SessionHandle);
    }

    private static int closeHandle(int handle) {
        Session s;
        synchronized (LOCK) {
            if (!initialized) return ERROR_PPCS_NOT_INITIALIZED;
            s = SESSIONS.remove(handle);
        }
        if (s == null) return ERROR_PPCS_INVALID_SESSION_HANDLE;
        closeLocal(s);
        return ERROR_PPCS_SUCCESSFUL;
    }

    private static void closeLocal(Session s) {
        s.close(ERROR_PPCS_SESSION_CLOSED_CALLED);
        s.camera.detach(s);
    }

    private static boolean initialized() {
        synchronized (LOCK) {
            return initialized;
        }
    }

    private static int openSessionCount() {
        int n = 0;
        for (Session s : SESSIONS.values()) {
            if (s.state() == 0) n++;
        }
        return n;
    }

    /**
     * One session between the app and a camera. The queues hold what the camera sent, per channel,
     * until the app reads it.
     */
    static final class Session {
        final int handle;
        final String did;
        final P2PCameraStandIn camera;
        final int localPort;
        final int aliveSec;
        final long connectedAt = System.currentTimeMillis();
        private final ByteQueue[] toApp = new ByteQueue[CHANNEL_COUNT];
        private int closeCode = 0;

        Session(int handle, String did, P2PCameraStandIn camera, int localPort, int aliveSec) {
            this.handle = handle;
            this.did = did;
            this.camera = camera;
            this.localPort = localPort;
            this.aliveSec = aliveSec;
            for (int i = 0; i < CHANNEL_COUNT; i++) toApp[i] = new ByteQueue();
        }

        /** 0 while open, else the close reason. */
        synchronized int state() {
            return closeCode;
        }

        synchronized boolean isOpen() {
            return closeCode == 0;
        }

        /** Queues data from the camera for the app; dropped once the session is closed. */
        synchronized boolean deliver(int channel, byte[] data) {
            if (closeCode != 0) return false;
            toApp[channel].put(data, 0, data.length);
            notifyAll();
            return true;
        }

        synchronized int pending(int channel) {
            return toApp[channel].size();
        }

        synchronized void close(int reason) {
            if (closeCode == 0) closeCode = reason;
            notifyAll();
        }

        synchronized int read(int channel, byte[] buf, int[] size, int timeoutMs) {
            int want = size[0];
            ByteQueue q = toApp[channel];
            long deadline = System.currentTimeMillis() + Math.max(timeoutMs, 0);
            while (q.size() < want && closeCode == 0) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) break;
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    // The reader threads stop on interrupt; the flag is kept for their loop test.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            int n = Math.min(q.size(), want);
            q.take(buf, 0, n);
            size[0] = n;
            if (n == want) return ERROR_PPCS_SUCCESSFUL;
            if (closeCode != 0) return closeCode;
            return ERROR_PPCS_TIME_OUT;
        }

        void fill(st_PPCS_Session info) {
            String loopback = InetAddress.getLoopbackAddress().getHostAddress();
            info.Skt = handle;
            st_PPCS_Session.putText(info.RemoteIP, loopback);
            info.RemotePort = camera.p2pPort();
            st_PPCS_Session.putText(info.MyLocalIP, loopback);
            info.MyLocalPort = localPort;
            st_PPCS_Session.putText(info.MyWanIP, loopback);
            info.MyWanPort = localPort;
            info.ConnectTime = (int) ((System.currentTimeMillis() - connectedAt) / 1000);
            st_PPCS_Session.putText(info.DID, did);
            info.bCorD = 0;
            info.bMode = 0;
        }
    }

    /** A growable ring of bytes. */
    static final class ByteQueue {
        private byte[] buf = new byte[4096];
        private int head = 0;
        private int size = 0;

        int size() {
            return size;
        }

        void put(byte[] src, int off, int len) {
            if (size + len > buf.length) {
                int cap = buf.length;
                while (cap < size + len) cap *= 2;
                byte[] bigger = new byte[cap];
                take(bigger, 0, size, false);
                buf = bigger;
                head = 0;
            }
            int tail = (head + size) % buf.length;
            int first = Math.min(len, buf.length - tail);
            System.arraycopy(src, off, buf, tail, first);
            System.arraycopy(src, off + first, buf, 0, len - first);
            size += len;
        }

        void take(byte[] dst, int off, int len) {
            take(dst, off, len, true);
        }

        private void take(byte[] dst, int off, int len, boolean consume) {
            int first = Math.min(len, buf.length - head);
            System.arraycopy(buf, head, dst, off, first);
            System.arraycopy(buf, 0, dst, off + first, len - first);
            if (consume) {
                head = (head + len) % buf.length;
                size -= len;
                if (size == 0) head = 0;
            }
        }
    }
}
