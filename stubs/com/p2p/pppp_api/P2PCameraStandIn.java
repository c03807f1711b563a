// Stand-in for the camera device (the Wi-Fi bird camera) at the far end of a PPCS session: the
// device can't be had, so this class plays its part behind the PPCS_APIs stand-in. Cameras are
// registered by DID (register(did) and the fluent setters for battery, Wi-Fi, SD card, firmware
// and settings). It reads the command frames the app writes on channel 0
// (55 AA len(2) 00 cmd 00 00 payload FF EE) and answers in the same framing, streams live video
// (channel 1, length-framed H.265 access units) and audio (channel 2, AAC ADTS frames) while live
// is on, takes talk audio on channel 3 and sends original files on channel 4.
package com.p2p.pppp_api;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class P2PCameraStandIn {

    // Command codes of the camera protocol.
    static final int CMD_INFO = 0x01;
    static final int CMD_SETTINGS = 0x02;
    static final int CMD_NETWORK_SPEED = 0x05;
    static final int CMD_HD_FILE = 0x06;
    static final int CMD_SET_SQUIRRELS = 0x1F;
    static final int CMD_FORMAT_SD = 0x30;
    static final int CMD_REBOOT = 0x31;
    static final int CMD_RECOVERY = 0x32;
    static final int CMD_UPDATE = 0x33;
    static final int CMD_DEBUG = 0x34;
    static final int CMD_LIVE = 0x35;
    static final int CMD_LIVE_CLARITY = 0x36;
    static final int CMD_ALERT_SOUND = 0x37;
    static final int CMD_BIRD_SOUND = 0x38;
    static final int CMD_LED = 0x39;
    static final int CMD_TALK = 0x3B;
    static final int CMD_LIVE_ZOOM = 0x3D;
    static final int CMD_POWER_OFF = 0x3E;
    static final int CMD_UNBIND = 0x3F;

    static final int CH_CONTROL = 0, CH_VIDEO = 1, CH_AUDIO = 2, CH_TALK = 3, CH_FILE = 4;

    // Positions in the settings block of the 0x02 reply (reply byte 1 + index).
    static final int S_ZOOM = 0, S_CAMERA_MODE = 1, S_IMAGE_SIZE = 2, S_MULTI_SHOT = 3, S_MULTI_INTERVAL = 4,
            S_SEND_MULTI = 5, S_SEND_IMAGE_SIZE = 6, S_VIDEO_SIZE = 7, S_VIDEO_LENGTH = 8, S_SEND_VIDEO_SIZE = 9,
            S_PIR = 10, S_SD_LOOP = 11, S_NIGHT_MODE = 12, S_NIGHT_VERSION = 13, S_WORK_MODE = 14,
            S_WATER_STAMP = 15, S_VOLUME = 16, S_STATUS_LIGHT = 17, S_DEBUG = 18, S_DELAY = 19,
            S_TIMELAPSE = 23, S_TIMER = 27;
    static final int SETTINGS_SIZE = 32;

    /** Setting write commands 0x10–0x1E (and 0x34): where each lands in the settings block and how many bytes. */
    private static final Map<Integer, int[]> SETTING_SLOTS = new HashMap<>();

    static {
        SETTING_SLOTS.put(0x10, new int[]{S_WORK_MODE, 1});
        SETTING_SLOTS.put(0x11, new int[]{S_CAMERA_MODE, 1});
        SETTING_SLOTS.put(0x12, new int[]{S_ZOOM, 1});
        SETTING_SLOTS.put(0x13, new int[]{S_IMAGE_SIZE, 1});
        SETTING_SLOTS.put(0x14, new int[]{S_PIR, 1});
        SETTING_SLOTS.put(0x15, new int[]{S_TIMER, 5});
        SETTING_SLOTS.put(0x16, new int[]{S_DELAY, 4});
        SETTING_SLOTS.put(0x17, new int[]{S_SD_LOOP, 1});
        SETTING_SLOTS.put(0x18, new int[]{S_NIGHT_VERSION, 1});
        SETTING_SLOTS.put(0x19, new int[]{S_STATUS_LIGHT, 1});
        SETTING_SLOTS.put(0x1A, new int[]{S_VOLUME, 1});
        SETTING_SLOTS.put(0x1B, new int[]{S_VIDEO_SIZE, 1});
        SETTING_SLOTS.put(0x1C, new int[]{S_VIDEO_LENGTH, 1});
        SETTING_SLOTS.put(0x1D, new int[]{S_WATER_STAMP, 1});
        SETTING_SLOTS.put(0x1E, new int[]{S_MULTI_SHOT, 2});
        SETTING_SLOTS.put(CMD_DEBUG, new int[]{S_DEBUG, 1});
    }

    /** Sessions one camera keeps; a new one past this closes the oldest. */
    static final int MAX_SESSIONS = 8;
    /** Live backlog a session may hold per channel before frames are dropped, as the camera's send buffer. */
    static final int VIDEO_BACKLOG = 256 * 1024, AUDIO_BACKLOG = 32 * 1024;
    /** Status reports pushed during live, and the window frame loss is counted over. */
    static final long STATUS_PERIOD_MS = 5000;
    /** Time between acknowledging a restart-type command and dropping the sessions. */
    static final long ACK_GRACE_MS = 300;
    /** An update is refused (reply 0x13) below this battery level when not charging. */
    static final int OTA_MIN_BATTERY = 20;
    /** AAC-LC at 16 kHz: 1024 samples a frame. */
    static final long AUDIO_FRAME_MS = 64;
    /** Talk audio is played at about 48 kbit/s. */
    static final int TALK_BYTES_PER_SEC = 6000;

    private static final Map<String, P2PCameraStandIn> CAMERAS = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "p2p-camera-stand-in");
        t.setDaemon(true);
        return t;
    });

    /** Registers (or replaces) the camera answering to did, with default state. */
    public static P2PCameraStandIn register(String did) {
        if (did == null || did.trim().isEmpty()) throw new IllegalArgumentException("did is empty");
        P2PCameraStandIn camera = new P2PCameraStandIn(did.trim());
        P2PCameraStandIn old = CAMERAS.put(key(did), camera);
        if (old != null) old.dropSessions(PPCS_APIs.ERROR_PPCS_SESSION_CLOSED_REMOTE);
        return camera;
    }

    public static P2PCameraStandIn find(String did) {
        return did == null ? null : CAMERAS.get(key(did));
    }

    public static void unregister(String did) {
        P2PCameraStandIn old = did == null ? null : CAMERAS.remove(key(did));
        if (old != null) old.dropSessions(PPCS_APIs.ERROR_PPCS_SESSION_CLOSED_REMOTE);
    }

    public static void unregisterAll() {
        for (String did : new ArrayList<>(CAMERAS.keySet())) unregister(did);
    }

    private static String key(String did) {
        return did.trim().toUpperCase(Locale.ROOT);
    }

    // ---- state ----
    private final String did;
    private final int p2pPort;
    private int[] firmware = {1, 0, 0};
    private int battery = 80;
    private int chargeStatus = 0;
    private int signalLevel = 3;
    private String ssid = "BirdHome-WiFi";
    private int sdStatus = 0;
    private int sdTotalMb = 30436;
    private int sdFreeMb = 24120;
    private int liveSize = 2;
    private int liveZoom = 1;
    private int liveFps = 15;
    private int lightOn = 0;
    private int msdc = 0;
    private int frameLoss = 0;
    private int framesToLose = 0;
    private int speedBytesPerSec = 320 * 1024;
    private final byte[] settings = defaultSettings();
    private int squirrelSwitch = 0;
    private boolean online = true;
    private boolean poweredOff = false;
    private boolean rebooting = false;
    private boolean bound = true;
    private long rebootMillis = 3000;
    private long soundMillis = 5000;
    private int alertSound = 0, birdSound = 0, talkPlaying = 0;
    private int soundToken = 0, talkToken = 0;
    private int talkExpected = 0;
    private ByteArrayOutputStream talkAudio = new ByteArrayOutputStream();
    private String otaUrl = null;
    private final Map<String, byte[]> sdFiles = new LinkedHashMap<>();
    private final List<Integer> commands = new ArrayList<>();
    private final List<PPCS_APIs.Session> sessions = new ArrayList<>();
    private final Map<PPCS_APIs.Session, ByteArrayOutputStream> controlIn = new HashMap<>();
    private final Map<PPCS_APIs.Session, Live> lives = new HashMap<>();

    private P2PCameraStandIn(String did) {
        this.did = did;
        this.p2pPort = 20000 + (key(did).hashCode() & 0x3FFF);
    }

    private static byte[] defaultSettings() {
        byte[] s = new byte[SETTINGS_SIZE];
        s[S_ZOOM] = 1;
        s[S_CAMERA_MODE] = 0;
        s[S_IMAGE_SIZE] = 1;
        s[S_MULTI_SHOT] = 1;
        s[S_MULTI_INTERVAL] = 1;
        s[S_VIDEO_SIZE] = 1;
        s[S_VIDEO_LENGTH] = 10;
        s[S_PIR] = 2;
        s[S_SD_LOOP] = 1;
        s[S_NIGHT_VERSION] = 1;
        s[S_WATER_STAMP] = 1;
        s[S_VOLUME] = 5;
        s[S_STATUS_LIGHT] = 1;
        s[S_DELAY] = 1;
        s[S_DELAY + 3] = 30;
        s[S_TIMER] = 1;
        s[S_TIMER + 1] = 5;
        s[S_TIMER + 3] = 19;
        return s;
    }

    // ---- configuration (fluent) ----

    public synchronized P2PCameraStandIn firmware(int major, int minor, int patch) {
        firmware = new int[]{major, minor, patch};
        return this;
    }

    public synchronized P2PCameraStandIn battery(int percent) {
        battery = Math.max(0, Math.min(100, percent));
        return this;
    }

    /** 0 on battery, 1 charging from outside, 2 full. */
    public synchronized P2PCameraStandIn charging(int status) {
        chargeStatus = status;
        return this;
    }

    /** Wi-Fi name and signal level 0–4. */
    public synchronized P2PCameraStandIn wifi(String ssid, int level) {
        this.ssid = ssid == null ? "" : ssid;
        this.signalLevel = level;
        return this;
    }

    /** SD card present, sizes in MB. */
    public synchronized P2PCameraStandIn sdCard(int totalMb, int freeMb) {
        sdStatus = 0;
        sdTotalMb = totalMb;
        sdFreeMb = Math.min(freeMb, totalMb);
        return this;
    }

    public synchronized P2PCameraStandIn noSdCard() {
        sdStatus = 1;
        sdTotalMb = 0;
        sdFreeMb = 0;
        return this;
    }

    /** Sets a setting as its write command (0x10–0x1F, 0x34) would. */
    public synchronized P2PCameraStandIn setting(int cmd, int... values) {
        byte[] payload = new byte[values.length];
        for (int i = 0; i < values.length; i++) payload[i] = (byte) values[i];
        if (!applySetting(cmd, payload)) throw new IllegalArgumentException("not a setting command: " + cmd);
        return this;
    }

    public synchronized P2PCameraStandIn liveFps(int fps) {
        liveFps = Math.max(1, fps);
        return this;
    }

    /** Upload speed the network test reports. */
    public synchronized P2PCameraStandIn networkSpeed(int bytesPerSec) {
        speedBytesPerSec = bytesPerSec;
        return this;
    }

    public synchronized P2PCameraStandIn rebootMillis(long millis) {
        rebootMillis = millis;
        return this;
    }

    public synchronized P2PCameraStandIn soundMillis(long millis) {
        soundMillis = millis;
        return this;
    }

    /** A file on the SD card that cmd 6 can fetch by name. */
    public synchronized P2PCameraStandIn addSdFile(String name, byte[] content) {
        sdFiles.put(name, content.clone());
        return this;
    }

    /** Bound cameras are on the P2P network; an unbound one waits for set-up. */
    public synchronized P2PCameraStandIn bound(boolean value) {
        bound = value;
        return this;
    }

    /**
     * Network reachability. Losing it leaves sessions waiting; if it is not back within the
     * session alive time they close with ERROR_PPCS_SESSION_CLOSED_TIMEOUT.
     */
    public P2PCameraStandIn online(boolean value) {
        List<PPCS_APIs.Session> waiting;
        synchronized (this) {
            online = value;
            if (value) return this;
            waiting = new ArrayList<>(sessions);
        }
        for (PPCS_APIs.Session s : waiting) {
            CLOCK.schedule(() -> {
                synchronized (this) {
                    if (online || !sessions.remove(s)) return;
                    stopLive(s);
                    controlIn.remove(s);
                }
                s.close(PPCS_APIs.ERROR_PPCS_SESSION_CLOSED_TIMEOUT);
            }, s.aliveSec, TimeUnit.SECONDS);
        }
        return this;
    }

    /** The camera restarts by itself (watchdog, button): its sessions drop and it is back after the reboot time. */
    public void restart() {
        restartLater();
    }

    /** The next count video frames are lost on the way (a weak link), as when the send buffer is full. */
    public synchronized P2PCameraStandIn loseFrames(int count) {
        framesToLose = count;
        return this;
    }

    /** Raw bytes on a data channel of every open session, as a camera with faulty firmware might send them. */
    public void sendRaw(int channel, byte[] data) {
        List<PPCS_APIs.Session> open;
        synchronized (this) {
            open = new ArrayList<>(sessions);
        }
        for (PPCS_APIs.Session s : open) s.deliver(channel, data);
    }

    /** Turns a powered-off camera back on. */
    public synchronized P2PCameraStandIn powerOn() {
        poweredOff = false;
        return this;
    }

    // ---- state for checks ----

    public String getDid() {
        return did;
    }

    public synchronized boolean isReachable() {
        return online && bound && !poweredOff && !rebooting;
    }

    public synchronized boolean isPoweredOff() {
        return poweredOff;
    }

    public synchronized boolean isBound() {
        return bound;
    }

    public synchronized int getBattery() {
        return battery;
    }

    public synchronized int getSdFreeMb() {
        return sdFreeMb;
    }

    public synchronized int getLiveSize() {
        return liveSize;
    }

    public synchronized int getLiveZoom() {
        return liveZoom;
    }

    public synchronized boolean isLightOn() {
        return lightOn != 0;
    }

    public synchronized boolean isSoundPlaying() {
        return alertSound != 0 || birdSound != 0;
    }

    public synchronized boolean isTalkPlaying() {
        return talkPlaying != 0;
    }

    public synchronized boolean isLive() {
        return !lives.isEmpty();
    }

    /** Settings block as the 0x02 reply carries it (32 bytes). */
    public synchronized byte[] getSettings() {
        return settings.clone();
    }

    public synchronized int getSquirrelSwitch() {
        return squirrelSwitch;
    }

    /** Address of the last firmware update the app asked for. */
    public synchronized String getOtaUrl() {
        return otaUrl;
    }

    /** Talk audio of the last clip received on channel 3. */
    public synchronized byte[] getTalkAudio() {
        return talkAudio.toByteArray();
    }

    /** Command codes received, in order. */
    public synchronized List<Integer> getCommands() {
        return new ArrayList<>(commands);
    }

    public synchronized int getOpenSessions() {
        return sessions.size();
    }

    // ---- session side (called by PPCS_APIs) ----

    int p2pPort() {
        return p2pPort;
    }

    synchronized boolean accept(PPCS_APIs.Session session) {
        if (!isReachable()) return false;
        if (sessions.size() >= MAX_SESSIONS) {
            PPCS_APIs.Session oldest = sessions.remove(0);
            stopLive(oldest);
            controlIn.remove(oldest);
            oldest.close(PPCS_APIs.ERROR_PPCS_SESSION_CLOSED_REMOTE);
        }
        sessions.add(session);
        return true;
    }

    synchronized void detach(PPCS_APIs.Session session) {
        sessions.remove(session);
        controlIn.remove(session);
        stopLive(session);
    }

    /** Data the app wrote on a channel of the session. */
    synchronized void receive(PPCS_APIs.Session session, int channel, byte[] data) {
        // Out of reach (network lost, off, restarting): the data never arrives.
        if (!isReachable() || !sessions.contains(session)) return;
        if (channel == CH_CONTROL) {
            ByteArrayOutputStream in = controlIn.computeIfAbsent(session, k -> new ByteArrayOutputStream());
            in.write(data, 0, data.length);
            byte[] rest = parseFrames(session, in.toByteArray());
            in.reset();
            in.write(rest, 0, rest.length);
        } else if (channel == CH_TALK) {
            receiveTalk(session, data);
        }
    }

    /** Handles every whole frame in buf; returns the bytes of an unfinished frame. */
    private byte[] parseFrames(PPCS_APIs.Session session, byte[] buf) {
        int i = 0;
        while (i + 1 < buf.length) {
            if (buf[i] != 0x55 || buf[i + 1] != (byte) 0xAA) {
                i++;
                continue;
            }
            if (i + 4 > buf.length) break;
            int total = (((buf[i + 2] & 0xFF) << 8) | (buf[i + 3] & 0xFF)) + 4;
            if (total < 10) {
                i += 2;
                continue;
            }
            if (i + total > buf.length) break;
            if (buf[i + total - 2] != (byte) 0xFF || buf[i + total - 1] != (byte) 0xEE) {
                i += 2;
                continue;
            }
            int cmd = buf[i + 5] & 0xFF;
            byte[] payload = Arrays.copyOfRange(buf, i + 8, i + total - 2);
            handle(session, cmd, payload);
            i += total;
        }
        return Arrays.copyOfRange(buf, Math.min(i, buf.length), buf.length);
    }

    private void handle(PPCS_APIs.Session session, int cmd, byte[] p) {
        commands.add(cmd);
        int arg = p.length > 0 ? p[0] & 0xFF : 0;
        switch (cmd) {
            case CMD_INFO:
                reply(session, cmd, statusBody());
                break;
            case CMD_SETTINGS: {
                byte[] body = new byte[1 + SETTINGS_SIZE];
                System.arraycopy(settings, 0, body, 1, SETTINGS_SIZE);
                reply(session, cmd, body);
                break;
            }
            case CMD_NETWORK_SPEED:
                if (signalLevel <= 0) {
                    reply(session, cmd, new byte[]{1});
                } else {
                    byte[] body = new byte[5];
                    putInt(body, 1, speedBytesPerSec);
                    reply(session, cmd, body);
                }
                break;
            case CMD_HD_FILE:
                sendHdFile(session, p);
                break;
            case CMD_SET_SQUIRRELS:
                squirrelSwitch = arg;
                reply(session, cmd, new byte[]{0});
                break;
            case CMD_FORMAT_SD:
                if (sdStatus != 0) {
                    reply(session, cmd, new byte[]{1});
                } else {
                    sdFiles.clear();
                    sdFreeMb = sdTotalMb;
                    reply(session, cmd, new byte[]{0});
                }
                break;
            case CMD_REBOOT:
                reply(session, cmd, new byte[]{0});
                restartLater();
                break;
            case CMD_RECOVERY:
                reply(session, cmd, new byte[]{0});
                System.arraycopy(defaultSettings(), 0, settings, 0, SETTINGS_SIZE);
                squirrelSwitch = 0;
                liveSize = 2;
                liveZoom = 1;
                lightOn = 0;
                restartLater();
                break;
            case CMD_UPDATE: {
                String url = p.length > 1 ? text(p, 1, p.length - 1) : "";
                if (arg != 1 || url.isEmpty()) {
                    reply(session, cmd, new byte[]{1});
                } else if (battery < OTA_MIN_BATTERY && chargeStatus == 0) {
                    reply(session, cmd, new byte[]{0x13});
                } else {
                    otaUrl = url;
                    reply(session, cmd, new byte[]{0});
                    // It fetches and installs the image, then restarts.
                    restartLater();
                }
                break;
            }
            case CMD_LIVE:
                if (arg == 1) {
                    startLive(session);
                } else {
                    stopLive(session);
                }
                reply(session, cmd, new byte[]{0, (byte) (arg == 1 ? 1 : 0)});
                break;
            case CMD_LIVE_CLARITY:
                if (arg >= 1 && arg <= 3) {
                    liveSize = arg;
                    for (Live live : lives.values()) live.needKey = true;
                    reply(session, cmd, new byte[]{0, (byte) arg});
                } else {
                    reply(session, cmd, new byte[]{1, (byte) liveSize});
                }
                break;
            case CMD_LIVE_ZOOM:
                liveZoom = arg;
                reply(session, cmd, new byte[]{0, (byte) arg});
                break;
            case CMD_ALERT_SOUND:
            case CMD_BIRD_SOUND:
                playSound(session, cmd, arg == 1);
                break;
            case CMD_LED:
                lightOn = arg == 1 ? 1 : 0;
                reply(session, cmd, new byte[]{0, (byte) lightOn});
                break;
            case CMD_TALK:
                startTalk(session, p);
                break;
            case CMD_POWER_OFF:
                reply(session, cmd, new byte[]{0});
                CLOCK.schedule(() -> {
                    synchronized (this) {
                        poweredOff = true;
                    }
                    dropSessions(PPCS_APIs.ERROR_PPCS_SESSION_CLOSED_REMOTE);
                }, ACK_GRACE_MS, TimeUnit.MILLISECONDS);
                break;
            case CMD_UNBIND:
                reply(session, cmd, new byte[]{0});
                // It forgets its owner and leaves the network until it is set up again.
                CLOCK.schedule(() -> {
                    synchronized (this) {
                        bound = false;
                    }
                    dropSessions(PPCS_APIs.ERROR_PPCS_SESSION_CLOSED_REMOTE);
                }, ACK_GRACE_MS, TimeUnit.MILLISECONDS);
                break;
            default:
                if (applySetting(cmd, p)) reply(session, cmd, new byte[]{0});
                // Other codes get no answer.
                break;
        }
    }

    private boolean applySetting(int cmd, byte[] p) {
        if (cmd == CMD_SET_SQUIRRELS) {
            squirrelSwitch = p.length > 0 ? p[0] : 0;
            return true;
        }
        int[] slot = SETTING_SLOTS.get(cmd);
        if (slot == null) return false;
        System.arraycopy(p, 0, settings, slot[0], Math.min(slot[1], p.length));
        return true;
    }

    private byte[] statusBody() {
        byte[] b = new byte[60];
        b[0] = 0;
        b[1] = (byte) firmware[0];
        b[2] = (byte) firmware[1];
        b[3] = (byte) firmware[2];
        b[4] = (byte) battery;
        putInt(b, 5, sdFreeMb);
        putInt(b, 9, sdTotalMb);
        putInt(b, 13, sdStatus);
        b[17] = (byte) signalLevel;
        byte[] name = ssid.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(name, 0, b, 18, Math.min(name.length, 32));
        b[50] = (byte) liveSize;
        b[51] = (byte) liveZoom;
        b[52] = (byte) liveFps;
        b[53] = (byte) lightOn;
        b[54] = (byte) chargeStatus;
        b[55] = (byte) msdc;
        putInt(b, 56, frameLoss);
        frameLoss = 0;
        return b;
    }

    private void sendHdFile(PPCS_APIs.Session session, byte[] p) {
        String name = p.length > 0 ? text(p, 0, Math.min(33, p.length)) : "";
        byte[] file = sdStatus == 0 ? sdFiles.get(name) : null;
        if (file == null) {
            reply(session, CMD_HD_FILE, new byte[]{1});
            return;
        }
        // Status, size, name (32 + 1) and the file's path on the card (128).
        byte[] body = new byte[1 + 4 + 33 + 128];
        putInt(body, 1, file.length);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(n, 0, body, 5, Math.min(n.length, 32));
        byte[] path = ("/mnt/sd/DCIM/" + name).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(path, 0, body, 38, Math.min(path.length, 127));
        reply(session, CMD_HD_FILE, body);
        session.deliver(CH_FILE, file);
    }

    private void playSound(PPCS_APIs.Session session, int cmd, boolean play) {
        int token = ++soundToken;
        if (cmd == CMD_ALERT_SOUND) alertSound = play ? 1 : 0;
        else birdSound = play ? 1 : 0;
        reply(session, cmd, new byte[]{0, (byte) (play ? 1 : 0)});
        if (!play) return;
        CLOCK.schedule(() -> {
            synchronized (this) {
                if (token != soundToken) return;
                if (cmd == CMD_ALERT_SOUND) alertSound = 0;
                else birdSound = 0;
                reply(session, cmd, new byte[]{0, 0});
            }
        }, soundMillis, TimeUnit.MILLISECONDS);
    }

    /** Talk header: [1 = open / 0 = close, 0, 0, clip length (4 bytes)]. */
    private void startTalk(PPCS_APIs.Session session, byte[] p) {
        talkToken++;
        if (p.length > 0 && p[0] == 1) {
            talkPlaying = 1;
            talkExpected = p.length >= 7 ? getInt(p, 3) : 0;
            talkAudio = new ByteArrayOutputStream();
            reply(session, CMD_TALK, new byte[]{0, 1});
        } else {
            talkPlaying = 0;
            talkExpected = 0;
            reply(session, CMD_TALK, new byte[]{0, 0});
        }
    }

    private void receiveTalk(PPCS_APIs.Session session, byte[] data) {
        talkAudio.write(data, 0, data.length);
        if (talkPlaying == 1 && talkExpected > 0 && talkAudio.size() >= talkExpected) {
            int token = talkToken;
            long playMs = Math.min(60_000L, talkAudio.size() * 1000L / TALK_BYTES_PER_SEC);
            CLOCK.schedule(() -> {
                synchronized (this) {
                    if (token != talkToken || talkPlaying == 0) return;
                    talkPlaying = 0;
                    talkExpected = 0;
                    reply(session, CMD_TALK, new byte[]{0, 0});
                }
            }, playMs, TimeUnit.MILLISECONDS);
        }
    }

    private void restartLater() {
        CLOCK.schedule(() -> {
            synchronized (this) {
                rebooting = true;
            }
            dropSessions(PPCS_APIs.ERROR_PPCS_SESSION_CLOSED_REMOTE);
            long back;
            synchronized (this) {
                back = rebootMillis;
            }
            CLOCK.schedule(() -> {
                synchronized (this) {
                    rebooting = false;
                }
            }, back, TimeUnit.MILLISECONDS);
        }, ACK_GRACE_MS, TimeUnit.MILLISECONDS);
    }

    private void dropSessions(int reason) {
        List<PPCS_APIs.Session> all;
        synchronized (this) {
            all = new ArrayList<>(sessions);
            sessions.clear();
            controlIn.clear();
            for (Live live : lives.values()) live.running = false;
            lives.clear();
            alertSound = 0;
            birdSound = 0;
            talkPlaying = 0;
        }
        for (PPCS_APIs.Session s : all) s.close(reason);
    }

    private void reply(PPCS_APIs.Session session, int cmd, byte[] body) {
        session.deliver(CH_CONTROL, frame(cmd, body));
    }

    /** 55 AA, length of what follows it (2 bytes), 00 cmd, 00 00, body, FF EE. */
    static byte[] frame(int cmd, byte[] body) {
        int length = body.length + 6;
        byte[] f = new byte[length + 4];
        f[0] = 0x55;
        f[1] = (byte) 0xAA;
        f[2] = (byte) (length >> 8);
        f[3] = (byte) length;
        f[4] = 0;
        f[5] = (byte) cmd;
        f[6] = 0;
        f[7] = 0;
        System.arraycopy(body, 0, f, 8, body.length);
        f[8 + body.length] = (byte) 0xFF;
        f[9 + body.length] = (byte) 0xEE;
        return f;
    }

    /** Four bytes, most significant first. */
    static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }

    static int getInt(byte[] b, int at) {
        return ((b[at] & 0xFF) << 24) | ((b[at + 1] & 0xFF) << 16) | ((b[at + 2] & 0xFF) << 8) | (b[at + 3] & 0xFF);
    }

    /** Text up to the first zero byte. */
    private static String text(byte[] b, int from, int len) {
        int end = from;
        while (end < from + len && b[end] != 0) end++;
        return new String(b, from, end - from, StandardCharsets.UTF_8);
    }

    // ---- live ----

    private void startLive(PPCS_APIs.Session session) {
        Live live = lives.get(session);
        if (live != null && live.running) {
            live.needKey = true;
            return;
        }
        live = new Live(session);
        lives.put(session, live);
        Thread t = new Thread(live, "p2p-camera-live-" + did + "-" + session.handle);
        t.setDaemon(true);
        t.start();
    }

    private void stopLive(PPCS_APIs.Session session) {
        Live live = lives.remove(session);
        if (live != null) live.running = false;
    }

    /** What one live stream needs from the camera state at a tick. */
    private synchronized int[] liveState(Live live) {
        if (lives.get(live.session) != live) return null;
        return new int[]{liveSize, liveFps, online ? 1 : 0};
    }

    private synchronized boolean loseOne() {
        if (framesToLose <= 0) return false;
        framesToLose--;
        return true;
    }

    private synchronized void countLoss() {
        frameLoss++;
    }

    private synchronized byte[] liveStatusFrame() {
        return frame(CMD_INFO, statusBody());
    }

    /** Streams video, audio and status reports to one session while live is on. */
    private final class Live implements Runnable {
        final PPCS_APIs.Session session;
        volatile boolean running = true;
        volatile boolean needKey = true;
        private int frameNo = 0;

        Live(PPCS_APIs.Session session) {
            this.session = session;
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            long nextVideo = start, nextAudio = start, nextStatus = start + STATUS_PERIOD_MS;
            while (running && session.isOpen()) {
                int[] st = liveState(this);
                if (st == null) break;
                int size = st[0], fps = st[1];
                boolean reachable = st[2] == 1;
                long now = System.currentTimeMillis();
                if (now >= nextVideo) {
                    if (reachable) sendVideo(size);
                    nextVideo += 1000L / fps;
                    if (nextVideo < now) nextVideo = now + 1000L / fps;
                }
                if (now >= nextAudio) {
                    if (reachable) sendAudio();
                    nextAudio += AUDIO_FRAME_MS;
                    if (nextAudio < now) nextAudio = now + AUDIO_FRAME_MS;
                }
                if (now >= nextStatus) {
                    if (reachable) session.deliver(CH_CONTROL, liveStatusFrame());
                    nextStatus = now + STATUS_PERIOD_MS;
                }
                long wait = Math.min(nextVideo, Math.min(nextAudio, nextStatus)) - System.currentTimeMillis();
                if (wait > 0) {
                    try {
                        Thread.sleep(wait);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            running = false;
        }

        private void sendVideo(int size) {
            boolean key = needKey || frameNo % 30 == 0;
            byte[] unit = videoUnit(key, size, frameNo);
            byte[] framed = lengthFramed(unit);
            if (session.pending(CH_VIDEO) + framed.length > VIDEO_BACKLOG || loseOne()) {
                // The send buffer is full: the frame is lost and the next one must be a key frame.
                countLoss();
                needKey = true;
            } else if (session.deliver(CH_VIDEO, framed)) {
                if (key) needKey = false;
            }
            frameNo++;
        }

        private void sendAudio() {
            byte[] framed = lengthFramed(audioUnit());
            if (session.pending(CH_AUDIO) + framed.length <= AUDIO_BACKLOG) {
                session.deliver(CH_AUDIO, framed);
            }
        }
    }

    /** [unit length (4)] unit [capture time in ms (8)]. */
    private static byte[] lengthFramed(byte[] unit) {
        byte[] out = new byte[4 + unit.length + 8];
        putInt(out, 0, unit.length);
        System.arraycopy(unit, 0, out, 4, unit.length);
        long ts = System.currentTimeMillis();
        for (int i = 0; i < 8; i++) out[4 + unit.length + i] = (byte) (ts >>> (56 - 8 * i));
        return out;
    }

    /**
     * An H.265 Annex-B access unit: a key frame is VPS, SPS, PPS and an IDR slice; any other frame
     * is one trailing slice. The slice data is filler (no zero bytes, so no false start codes),
     * larger at higher live sizes.
     */
    static byte[] videoUnit(boolean key, int liveSize, int frameNo) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int base = 600 * Math.max(1, liveSize);
        if (key) {
            nal(out, new byte[]{0x40, 0x01, 0x0C, 0x01, (byte) 0xFF, (byte) 0xFF, 0x01, 0x60, 0x5D, (byte) 0xAC, 0x09});
            nal(out, sps(liveSize));
            nal(out, new byte[]{0x44, 0x01, (byte) 0xC1, 0x72, (byte) 0xB4, 0x62, 0x40});
            nal(out, slice((byte) 0x26, base * 4, frameNo));
        } else {
            nal(out, slice((byte) 0x02, base, frameNo));
        }
        return out.toByteArray();
    }

    private static byte[] slice(byte type, int len, int frameNo) {
        byte[] s = new byte[len];
        s[0] = type;
        s[1] = 0x01;
        for (int i = 2; i < len; i++) s[i] = (byte) (Math.floorMod(i * 31 + frameNo * 7, 255) + 1);
        // Each picture is one slice: first_slice_segment_in_pic_flag set.
        s[2] |= (byte) 0x80;
        return s;
    }

    /**
     * The SPS (NAL type 33) of a live size: Main profile, level 4.1, 4:2:0 8-bit, the picture size of
     * 480p (848x480), 720p or 1080p, 8..64 coding blocks, no VUI; emulation-prevention bytes inserted.
     */
    static byte[] sps(int liveSize) {
        int w = liveSize == 1 ? 848 : liveSize == 3 ? 1920 : 1280;
        int h = liveSize == 1 ? 480 : liveSize == 3 ? 1080 : 720;
        Bits b = new Bits();
        b.u(4, 0).u(3, 0).u(1, 1);                                   // vps id, max sub-layers - 1, temporal id nesting
        b.u(2, 0).u(1, 0).u(5, 1).u(32, 0x60000000);                 // profile space, tier, Main, compatibility
        b.u(4, 0b1001).u(32, 0).u(12, 0).u(8, 123);                  // progressive, frame only; level 4.1
        b.ue(0).ue(1).ue(w).ue(h).u(1, 0);                           // sps id, 4:2:0, size, no conformance window
        b.ue(0).ue(0).ue(4);                                         // bit depths 8, POC lsb 8 bits
        b.u(1, 1).ue(1).ue(0).ue(0);                                 // ordering info: 2 pictures, no reorder
        b.ue(0).ue(3).ue(0).ue(3).ue(2).ue(2);                       // coding and transform block sizes, depths
        b.u(1, 0).u(1, 0).u(1, 1).u(1, 0);                           // no scaling lists, no AMP, SAO, no PCM
        b.ue(0).u(1, 0).u(1, 1).u(1, 1).u(1, 0).u(1, 0);             // no ref sets, no long-term, TMVP, smoothing, no VUI, no ext
        b.u(1, 1);                                                   // rbsp stop bit
        byte[] rbsp = b.bytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x42);
        out.write(0x01);
        int zeros = 0;
        for (byte x : rbsp) {
            if (zeros >= 2 && (x & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(x);
            zeros = x == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /** Writes bits most significant first, and Exp-Golomb codes. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur, n;

        Bits u(int count, long value) {
            for (int i = count - 1; i >= 0; i--) {
                cur = (cur << 1) | (int) ((value >>> i) & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int v = value + 1;
            int len = 32 - Integer.numberOfLeadingZeros(v);
            return u(len - 1, 0).u(len, v);
        }

        byte[] bytes() {
            if (n > 0) u(8 - n, 0);
            return out.toByteArray();
        }
    }

    private static void nal(ByteArrayOutputStream out, byte[] payload) {
        out.write(0);
        out.write(0);
        out.write(0);
        out.write(1);
        out.write(payload, 0, payload.length);
    }

    /** A silent AAC-LC frame, 16 kHz mono, with its ADTS header. */
    static byte[] audioUnit() {
        byte[] raw = {0x21, 0x00, 0x49, (byte) 0x90, 0x02, 0x19, 0x00, 0x23, (byte) 0x80};
        int len = 7 + raw.length;
        byte[] f = new byte[len];
        f[0] = (byte) 0xFF;
        f[1] = (byte) 0xF1;
        // profile LC (1), sampling index 8 (16 kHz), channel configuration 1
        f[2] = (byte) ((1 << 6) | (8 << 2));
        f[3] = (byte) ((1 << 6) | ((len >> 11) & 0x03));
        f[4] = (byte) ((len >> 3) & 0xFF);
        f[5] = (byte) (((len & 0x07) << 5) | 0x1F);
        f[6] = (byte) 0xFC;
        System.arraycopy(raw, 0, f, 7, raw.length);
        return f;
    }
}
