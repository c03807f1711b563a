/*
 * Keeps one app-wide OkHttp WebSocket open to a configured URL and relays its text frames to the
 * UI through LiveBus as WebSocketMessageEvent values. setDsnUrl must run before connect or resume,
 * because connect reads dsnUrl when it launches the socket. A shared state field moves from None
 * to Connecting in connect, to Connected in onOpen, and back to None on closing, closed or
 * failure. connect and tryConnect act only from None. Incoming fragments are joined in
 * receiveMessage and flushed in batches, and failures schedule tryConnect five seconds later on
 * the main-looper handler, counted by attempts.
 */
package com.jalvotec.commonsdk.websockct

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.WebSocketMessageEvent
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import timber.log.Timber

object WebSocketManager {
    const val TAG = "WebSocketManager"
    /**
     * Set by connectDSN and nulled by the listener on close or failure, so send and close do
     * nothing while no socket is open.
     */
    private var socket: WebSocket? = null

    private var dsnUrl: String = ""
    /**
     * Both maps are keyed by command string and filled together by register; a second register for
     * the same command replaces both the type and the callback.
     */
    private val classes: MutableMap<String, Any> = mutableMapOf()
    private val mapping: MutableMap<String, (Any) -> Unit> = mutableMapOf()
    private var state = State.None
    /**
     * Holds text fragments not yet dispatched; it is cleared on each flush and at the start of
     * connect.
     */
    private var receiveMessage = ""
    /**
     * Time in milliseconds of the last flush; fragments that arrive less than 50 ms after it are
     * held in receiveMessage instead of being dispatched.
     */
    private var laseReceiveTime = 0L

    /**
     * Bounds automatic reconnects; it is raised by tryConnect and reset only by a successful
     * onOpen.
     */
    private var attempts = 0
    /**
     * Runs the delayed reconnects, so after a failure tryConnect and connect run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isPaused = false

    /**
     * Held weakly so this process-long object does not keep a Dialog, and the window context
     * behind it, alive.
     */
    private var connectingDialog: WeakReference<Dialog?> = WeakReference(null)

    fun showConfirm(message: String) {
    }

    // Opens the websocket to the DSN and wires up the listener callbacks
    private fun connectDSN(dsn: String) {
        socket = OkHttpClient
            .Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .pingInterval(60, TimeUnit.SECONDS)
            .build().newWebSocket(
                Request.Builder().url(dsn).build(), object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        Timber.e("WebSocketManager ws.onOpen ====> ")

                        // A successful open restarts the retry budget checked in tryConnect.
                        attempts = 0

                        state = State.Connected
                    }

                    // Trace: with the last flush long past, "a" at 0 ms is dispatched alone. "b"
                    // at 20 ms and "c" at 30 ms fall inside the 50 ms window and are buffered.
                    // "[DONE]" at 40 ms adds nothing, and the block below flushes "bc" with isLast
                    // true. A frame that contains [DONE] adds none of its own text.
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        try {
                            val webSocketMessage = text
                            val isLast = text.contains("[DONE]")

                            if (System.currentTimeMillis() - laseReceiveTime < 50) {
                                receiveMessage += if (isLast) "" else webSocketMessage
                            } else {
                                receiveMessage += if (isLast) "" else webSocketMessage
                                if (isLast.not()) {
                                    Timber.e("WebSocketManager ws.onMessage text  ====> ${receiveMessage} ")
                                    //发送消息
                                    // Each chunk is handed to the main thread on its own: postValue keeps only the
                                    // latest value, so a chunk followed at once by the [DONE] flush was lost.
                                    val event = WebSocketMessageEvent(receiveMessage, isLast)
                                    Handler(Looper.getMainLooper()).post { LiveBus.with(WebSocketMessageEvent::class.java).setValue(event) }

                                    receiveMessage = ""
                                    laseReceiveTime = System.currentTimeMillis()
                                }
                            }

                            // The end marker always flushes whatever is buffered, even an empty
                            // string, and restarts the 50 ms window.
                            if (isLast) {
                                Timber.e("WebSocketManager ws.onMessage text  ====> ${receiveMessage} ")
                                //发送消息
                                val event = WebSocketMessageEvent(receiveMessage, isLast)
                                Handler(Looper.getMainLooper()).post { LiveBus.with(WebSocketMessageEvent::class.java).setValue(event) }

                                receiveMessage = ""
                                laseReceiveTime = System.currentTimeMillis()
                                Timber.e("WebSocketManager ws.onMessage text  ====> $text ")
                            }
                        } catch (e: Exception) {
                            Timber.e("WebSocketManager ws.onMessage text ====> $text")
                            e.printStackTrace()
                        }
                    }

                    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                        Timber.e("WebSocketManager ws.onMessage bytes ====> ${bytes}")
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        Timber.e("WebSocketManager ws.onClosing text ====> $code, $reason")
                        // Returning to None lets connect and tryConnect start again, and dropping
                        // the socket makes send and close no-ops.
                        WebSocketManager.state = State.None
                        WebSocketManager.socket = null
                    }

                    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                        Timber.e("WebSocketManager ws.onClosed text ====> $code, $reason")
                        WebSocketManager.state = State.None
                        WebSocketManager.socket = null
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        Timber.e("WebSocketManager ws.onFailure ====> $t")
                        t.printStackTrace()
                        // Sends observers the partial buffer with the error flag set, so they can
                        // end the message in progress.
                        LiveBus.with(WebSocketMessageEvent::class.java)
                            .postValue(WebSocketMessageEvent(receiveMessage, false, true))

                        WebSocketManager.close()
                        WebSocketManager.state = State.None
                        WebSocketManager.socket = null

                        // A 401 response stops retrying here; any other failure retries after 5
                        // seconds while attempts allows it.
                        if (response?.code == 401) return

                        WebSocketManager.handler.postDelayed({
                            WebSocketManager.tryConnect()
                        }, 5_000)
                    }
                }
            )
    }


    fun pause() {
        isPaused = true
    }

    fun resume() {
        // Reconnects only from None, so resuming while Connecting or Connected does not open a
        // second socket.
        if (state == State.None) {
            tryConnect()
        }
        isPaused = false
    }

    fun setDsnUrl(dsn: String) {
        this.dsnUrl = dsn
    }

    fun isConnected(): Boolean {
        return state == State.Connected
    }


    fun handleKickoutByClient() {
        // 4002 lies in the 4000–4999 range of close codes left to applications; onClosing and
        // onClosed then reset state.
        close(4002, "")
    }

    /**
     * The lock makes the state check and the move to Connecting one step, so two concurrent calls
     * cannot both pass from None.
     */
    @Synchronized
    fun connect() {
        Timber.e("WebSocketManager connect()")
        if (state != WebSocketManager.State.None) return


        // An empty URL is only logged and the attempt still goes ahead; an exception while
        // building the request falls to the catch below.
        if (dsnUrl.isEmpty()) {
            Timber.e("WebSocketManager dsnUrl is empty please set dsnUrl ")
        }
        state = WebSocketManager.State.Connecting
        // Drops fragments left from an earlier connection, so they are not prefixed to the first
        // new message.
        this.receiveMessage = ""

        // newWebSocket returns at once and connects in the background, reporting through the
        // listener, so only synchronous errors reach this catch.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                WebSocketManager.connectDSN(dsnUrl)
            } catch (e: Exception) {
                WebSocketManager.state = WebSocketManager.State.None
                WebSocketManager.handler.postDelayed({
                    WebSocketManager.tryConnect()
                }, 5_000)
            }

        }
    }

    private fun hideConnecting() {
        // Dismisses the dialog only if it has not been collected, then clears the reference.
        connectingDialog.get()?.dismiss()
        connectingDialog = WeakReference(null)
    }

    @MainThread
    private fun showConnecting() {
        connectingDialog.get()
    }

    fun <T> register(cmd: String, type: Type, callback: (T) -> Unit) {
        classes[cmd] = type
        // The cast is unchecked, so the caller must pair cmd with a type whose values the callback
        // accepts.
        mapping[cmd] = callback as (Any) -> Unit
    }

    fun <T> register(cmd: String, clazz: Class<T>, callback: (T) -> Unit) {
        classes[cmd] = clazz
        mapping[cmd] = callback as (Any) -> Unit
    }

    /**
     * 1000 is the normal-closure code; the listener's onClosing and onClosed clear socket and
     * state once the close handshake runs.
     */
    fun close(code: Int = 1000, reason: String = "") {
        Timber.e("WebSocketManager close()")
        socket?.close(code, reason)
    }

    private fun tryConnect() {
        Timber.e("WebSocketManager tryConnect() attempts is $attempts")
        if (state != State.None) return
        // With attempts at 12 a call still goes ahead and raises it to 13, and every later call
        // stops here, so at most 13 reconnects run between successful opens.
        if (attempts > 12) return

        attempts++

        showConnecting()
        connect()
    }

    fun send(message: String) {
        Timber.e("WebSocketManager send message is $message")
        // A message sent while no socket exists is discarded.
        socket?.send(message)
    }

    fun send(bytes: ByteArray) {
        // Wraps the whole array as an okio ByteString, which OkHttp sends as one binary frame.
        socket?.send(bytes.toByteString(0, bytes.size))
    }

    enum class State {
        None, Connecting, Connected;
    }
}
