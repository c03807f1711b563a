/*
 * Runs a UDP echo loop on its own thread: run binds the given port on all local interfaces,
 * receives each datagram and sends the same packet back to its source until stopRun is set or an
 * error occurs. packetSize must be set before start because the buffer is allocated inside run.
 */
package com.p2p.model;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import timber.log.Timber;

public class UDPRecvEcho extends Thread{

    public int port;
    public volatile boolean stopRun = false;
    public int packetSize = 1024;
    public int socketTimeout;

    public UDPRecvEcho(int port, int socketTimeout){
        this.socketTimeout = socketTimeout;
        this.port = port;
    }

    /**
     * Counts bytes up to the first zero, so the log shows the payload as text without trailing
     * buffer zeros; for example, {0x41,0x42,0,0x43} gives 2.
     */
    public int getValidLength(byte[] bytes){
        int len = 0;
        if(bytes == null || bytes.length == 0) {
            return len;
        }
        for (int i= 0; i<bytes.length; i++){
            if(bytes[i] != 0){
                len++;
            }else{
                break;
            }
        }
        return len;
    }


    @Override
    public void run() {
        super.run();
        Timber.d("$$$ UDP_RECV_ECHO_THREAD(port="+port+") running.");
        this.stopRun = false;
        InetAddress address;

        try {
            address = InetAddress.getByName("0.0.0.0");
        } catch (UnknownHostException e) {
            Timber.e("$$$ UDP_PING_THREAD getByName errno: "+e.getMessage());
            return;
        }

        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket(port, address);
            socket.setSoTimeout(socketTimeout);
            Timber.d("$$$ create socket success!");
        } catch (SocketException e) {
            Timber.e("$$$ UDP_RECV_ECHO_THREAD create socket exception: "+e.getMessage());
            return;
        }
        byte[] data = new byte[packetSize];
        DatagramPacket pack = new DatagramPacket(data, packetSize);
        // stopRun is checked only between receives, so with a nonzero socketTimeout a timeout lets
        // the loop see the flag. An IOException whose message is "Poll timed out" continues the
        // loop, and any other exception ends it and closes the socket.
        while(!stopRun) {
            try {
                socket.receive(pack);
                socket.send(pack);
                Timber.d("$$$ UDP_RECV_ECHO_THREAD receive packet(size="+pack.getLength()+"):"+new String(pack.getData(), 0, this.getValidLength(pack.getData())));
            } catch (SocketException e) {
                Timber.e("$$$ UDP_RECV_ECHO_THREAD SocketException: "+e.getMessage());
                break;
            } catch (IOException e){
                String msg = e.getMessage();
                if ( msg != null && msg.equals("Poll timed out")){
                    continue;
                }else{
                    Timber.e("$$$ UDP_RECV_ECHO_THREAD IO Exception: "+msg);
                }
                break;
            }
        }
        Timber.d("$$$ UDP_RECV_ECHO_THREAD(port="+port+") exit, socket close.");
        socket.close();
    }
}
