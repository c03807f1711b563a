package com.p2p.model;

import com.p2p.P2PUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Asks the wakeup servers how long ago a low-power device last logged in to them before going to
 * sleep. Each server gets one UDP datagram "DID=&lt;did&gt;&amp;" encrypted with
 * P2PUtil.iPN_StringEnc under the wakeup key; its answer, decrypted with iPN_StringDnc, carries
 * "LastLogin=&lt;seconds&gt;" (-1 when the device has no sleep login there).
 */
public class WakeupQuery {
    public static final int DEFAULT_PORT = 12305;
    public static final int TIMEOUT_MS = 1000;
    /** No server answered. */
    public static final int NO_RESPONSE = -99;
    /** The servers that answered hold no sleep login for the device. */
    public static final int NO_SLEEP_LOGIN = -1;
    public static final int ERROR_PARAMETER = -2;
    public static final int ERROR_SOCKET = -3;

    private static final Pattern LAST_LOGIN = Pattern.compile("LastLogin=(-?\\d+)");

    /** Last answer per server entry as given to query; NO_RESPONSE for a server that did not answer. */
    private Map<String, Integer> lastLoginMap = new HashMap<>();

    public Map<String, Integer> getLastLoginMap() {
        return lastLoginMap;
    }

    /**
     * Returns the fewest seconds since a sleep login over the servers that answered, NO_SLEEP_LOGIN
     * when they hold none, NO_RESPONSE when none answered, or another negative on failure.
     * Server entries are "host" or "host:port".
     */
    public int query(String did, String wakeupKey, ArrayList<String> servers) {
        Map<String, Integer> result = new HashMap<>();
        if (servers != null) {
            for (String server : servers) result.put(server, NO_RESPONSE);
        }
        lastLoginMap = result;
        if (did == null || did.isEmpty() || wakeupKey == null || wakeupKey.isEmpty()) return ERROR_PARAMETER;
        if (servers == null || servers.isEmpty()) return NO_RESPONSE;

        // The cipher reads 16 key bytes.
        byte[] key = Arrays.copyOf(wakeupKey.getBytes(StandardCharsets.US_ASCII), 16);
        byte[] plain = ("DID=" + did + "&").getBytes(StandardCharsets.US_ASCII);
        byte[] cipher = new byte[plain.length * 2 + 3];
        if (P2PUtil.iPN_StringEnc(key, plain, cipher, cipher.length) < 0) return ERROR_PARAMETER;
        int cipherLength = P2PUtil.getValidLength(cipher);

        Map<InetSocketAddress, String> targets = new HashMap<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            for (String server : servers) {
                InetSocketAddress address = resolve(server);
                if (address == null) continue;
                targets.put(address, server);
                try {
                    socket.send(new DatagramPacket(cipher, cipherLength, address));
                } catch (IOException e) {
                    Timber.e("WFPPCS-Wakeup_Query send to %s failed: %s", server, e.getMessage());
                }
            }
            long deadline = System.currentTimeMillis() + TIMEOUT_MS;
            int answered = 0;
            byte[] buffer = new byte[1024];
            while (answered < targets.size()) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) break;
                socket.setSoTimeout((int) left);
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String server = targets.get(new InetSocketAddress(packet.getAddress(), packet.getPort()));
                if (server == null || result.get(server) != NO_RESPONSE) continue;
                Integer lastLogin = parseAnswer(key, Arrays.copyOf(packet.getData(), packet.getLength()));
                if (lastLogin == null) continue;
                result.put(server, lastLogin);
                answered++;
            }
        } catch (IOException e) {
            Timber.e("WFPPCS-Wakeup_Query socket error: %s", e.getMessage());
            return ERROR_SOCKET;
        }

        int best = NO_RESPONSE;
        for (int value : result.values()) {
            if (value >= 0) {
                if (best < 0 || value < best) best = value;
            } else if (value == NO_SLEEP_LOGIN && best == NO_RESPONSE) {
                best = NO_SLEEP_LOGIN;
            }
        }
        return best;
    }

    private static InetSocketAddress resolve(String server) {
        String host = server.trim();
        int port = DEFAULT_PORT;
        int colon = host.lastIndexOf(':');
        if (colon > 0 && colon == host.indexOf(':')) {
            try {
                port = Integer.parseInt(host.substring(colon + 1).trim());
            } catch (NumberFormatException e) {
                return null;
            }
            host = host.substring(0, colon).trim();
        }
        if (host.isEmpty() || port <= 0 || port > 65535) return null;
        try {
            return new InetSocketAddress(InetAddress.getByName(host), port);
        } catch (IOException e) {
            Timber.e("WFPPCS-Wakeup_Query cannot resolve %s: %s", server, e.getMessage());
            return null;
        }
    }

    private static Integer parseAnswer(byte[] key, byte[] answer) {
        byte[] plain = new byte[answer.length / 2 + 1];
        if (P2PUtil.iPN_StringDnc(key, answer, plain, plain.length) < 0) return null;
        Matcher m = LAST_LOGIN.matcher(new String(plain, 0, P2PUtil.getValidLength(plain), StandardCharsets.US_ASCII));
        if (!m.find()) return null;
        try {
            return Integer.parseInt(m.group(1));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
