/*
 * A bottom-sheet chat dialog in which the user sends text, a picture or both over a websocket and
 * gets a reply streamed back in chunks. A send goes through sendChatGptWebSocket, which adds the
 * user's row, locks the input and arms a timeout. updateWsMessage then grows a reply row chunk by
 * chunk until the end flag unlocks the input, refreshes the quota and writes the history. The
 * history is a JSON file named after the user's uuid: setupView reads it, and the end of a stream,
 * an error or a dismiss mid-reply writes it. isNewChat, isWaitingReply and newChatMessage are the
 * reply state that these paths share.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.BirdMessage
import com.jalvotec.camera.modules.camera.data.DrBirdData
import com.jalvotec.camera.modules.camera.data.DrBirdImgData
import com.jalvotec.camera.modules.camera.data.DrBirdImgUrlData
import com.jalvotec.camera.modules.camera.data.DrBirdTextData
import com.jalvotec.camera.modules.camera.data.DrBirdUidData
import com.jalvotec.camera.modules.camera.data.ImageElem
import com.jalvotec.camera.modules.camera.data.MessageElem
import com.jalvotec.camera.modules.camera.databinding.DialogDrBirdBinding
import com.jalvotec.camera.modules.camera.databinding.ItemBirdChatBinding
import com.jalvotec.camera.modules.camera.event.RefreshDrBirdShareEvent
import com.jalvotec.camera.modules.camera.util.JsonFileUtil
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.OSSData
import com.jalvotec.commonsdk.event.WebSocketMessageEvent
import com.jalvotec.commonsdk.extenstion.avatar
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.enable
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.loadNoDecrypt
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.takephoto.utils.PhotoZoomUtils
import com.jalvotec.commonsdk.util.AESUtils
import com.jalvotec.commonsdk.util.selectalbum.SelectPictureUtils
import com.jalvotec.commonsdk.util.upload.UploadFileUtils
import com.jalvotec.commonsdk.websockct.WebSocketManager
import ezy.arch.router.Router
import ezy.handy.preference.PreferenceString
import ezy.ui.dialog.BottomDialog
import ezy.ui.dialog.DialogUtil
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.recycleview.itemtype.databinding.BindingType
import java.io.File
import java.net.URL
import kotlin.random.Random
import timber.log.Timber

/**
 * The dialog is its own dismiss listener, so every observer, the socket and the timeout are
 * released in onDismiss.
 */
class DrBirdDialog(context: Context) : BottomDialog(context),DialogInterface.OnDismissListener{

    /**
     * Inflated without a parent; init hands the root to setView before setupView reads its layout
     * params.
     */
    internal val binding :DialogDrBirdBinding = DataBindingUtil.inflate(layoutInflater, com.jalvotec.camera.modules.camera.R.layout.dialog_dr_bird, null, false)

    /**
     * Used only as the Handler message code for the reply timeout; the delay itself is set in
     * sendChatGptWebSocket.
     */
    private val WHAT_TIME_OUT = 10000
    /**
     * Created in setupView on the main looper and nulled in onDismiss, so the ?. calls on it do
     * nothing once the dialog is gone.
     */
    private var handler: Handler? = null
    /**
     * Kept so onDismiss can remove the observeForever registration made in setupClick.
     */
    private var subscribeObserver: Observer<Any?>? = null
    /**
     * Read from preferences; its protocol and host give the websocket address.
     */
    private var partServer by PreferenceString()
    /**
     * Each refresh event re-queries the quota; disposed in onDismiss.
     */
    private val statusDisposableHandle = LiveBus.with(RefreshDrBirdShareEvent::class.java).observeDisposable(observer = Observer { event -> queryChatBirdInfo() })
    private val wsMessageDisposableHandle = LiveBus.with(WebSocketMessageEvent::class.java).observeDisposable(observer = Observer { event ->
        if(event.isError){
            // a connection error while a reply is pending marks the last message as failed
            if(!isNewChat || isWaitingReply){
                // The pending timeout is cancelled so the same failure is not flagged a second
                // time.
                handler?.removeMessages(WHAT_TIME_OUT)
                setErrorChat()
            }
        }else{
            updateWsMessage(event)
        }
    })

    companion object{
        // Lives on the companion, so it outlasts one dialog and lets the next one show the last
        // known quota before its own query returns.
        var drBirdData: DrBirdData? = null
    }
    /**
     * Each row shows either the user's layout or the reply layout, chosen by isSelf.
     */
    internal val chatAdapter = SingleTypeAdapter<BirdMessage, BindingHolder>(
        BindingType.of<BirdMessage>(com.jalvotec.camera.modules.camera.R.layout.item_bird_chat) { holder, bean ->
            holder.binding?.setVariable(BR.item, bean)
            (holder.binding as? ItemBirdChatBinding)?.apply {
                llMsg.visibility = if(!bean.isSelf) View.VISIBLE else View.GONE
                llSelfMsg.visibility = if(bean.isSelf) View.VISIBLE else View.GONE
                if(bean.isSelf){
                    tvNickname.text = "${UserData.userInfo.value?.nickName}"
                    civSelfHead.avatar("${UserData.userInfo.value?.avatar}")
                    ivContentSelf.visibility = View.GONE
                    // Every element is checked: a text element fills the text view, and an image
                    // element shows the picture and keeps its address for the viewer.
                    bean.messages.forEach {
                        if(it.type.equals("text")){
                            tvMessageSelf.text = "${it.text}"
                        }
                        if(it.type.equals("image_url")){
                            ivContentSelf.visibility = View.VISIBLE
                            ivContentSelf.load(it.image_url?.url)
                            // Stored on the row's binding so the click below opens this row's
                            // picture.
                            imageUrl = "${it.image_url?.url}"
                        }
                    }
                    ivContentSelf.click(){
                        Router.of("image/show").extras(bundleOf("pictureUrl" to imageUrl)).go(it.context)
                    }
                    ivResend.click {
                        // adapterPosition is read at click time, so the row's current position is
                        // used even after rows have shifted.
                        reSendMessage(holder.adapterPosition)
                    }
                }else{
                    tvMessage.text = "${bean.content}"
                    if(bean.isError){
                        llMsg.setBackgroundColor(ContextCompat.getColor(context, R.color.color_red_6))
                    }else{
                        llMsg.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                    }
                    // The loading animation appears only on the last row while a reply streams;
                    // with 5 rows mid-reply, only position 4 shows it.
                    if(isNewChat || bean.isError){
                        lottieLoad.visibility = View.INVISIBLE
                    }else{
                        if(holder.adapterPosition == binding.listChat.adapter!!.itemCount - 1){
                            lottieLoad.visibility = View.VISIBLE
                        }else{
                            lottieLoad.visibility = View.INVISIBLE
                        }
                    }
                    tvMessage.customSelectionActionModeCallback

                }
            }
            holder.binding?.executePendingBindings()
        }
    )
    /**
     * True while no reply is streaming. It is false from the first reply chunk until
     * setInputMessageState(true). The exit save acts only while it is false. Timeouts and socket
     * errors also act while isWaitingReply holds.
     */
    var isNewChat = false
    /** True from a send until setInputMessageState(true), including before the first chunk. */
    private var isWaitingReply = false
    /**
     * Holds the reply text joined from all chunks so far; setInputMessageState(true) empties it.
     */
    var newChatMessage = ""

    private fun connectChatGptWebSocket(){
        val serverUrl = URL(partServer)
        val domain = serverUrl.host
        val wsScheme = if(serverUrl.protocol.equals("http", ignoreCase = true)) "ws" else "wss"
        Timber.d("partServer is $partServer connectChatGptWebSocket domain is $domain")
        WebSocketManager.setDsnUrl("$wsScheme://$domain/ws/chatBird/sendMsg/${UserData.uid.value}")
        WebSocketManager.connect()
    }

    /**
     * The album picture's uri; selectCapture and pickAlbumImage each clear the other kind of pick,
     * so only one is set at a time.
     */
    private var selectPicUrl: Uri? = null
    /**
     * Fetches upload credentials and then uploads through uploadCode; on failure it closes the
     * loading dialog and shows the error text for the code.
     */
    private fun getOssInfo(uri: Uri, txtMsg: MessageElem?) {
        API.get<DeviceService>().getOssInfo().asResult {
            if (it.isSuccess) {
                uploadCode(it.data, uri, txtMsg)
            } else {
                dialog?.dismiss()
                context.showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }
    /**
     * Drawn anew in setupView on each open and put into the first element of every outgoing array.
     */
    private var sessionId = 0
    /**
     * Builds a JSON array of one uid and session element followed by one element per text or image
     * item, in list order; items of other types are skipped. Text, image url and type are read
     * with !!, so a null there throws.
     */
    private fun sendChatGptWebSocket(content: List<MessageElem>){
        val msgArray = JsonArray()
        msgArray.add(Gson().toJsonTree(DrBirdUidData(UserData.uid.value!!, sessionId)))
        content.forEachIndexed { index, messageElem ->
            if(messageElem.type.equals("text")){
                msgArray.add(Gson().toJsonTree(DrBirdTextData(messageElem.text!!, messageElem.type!!)))
            }else if(messageElem.type.equals("image_url")){
                msgArray.add(Gson().toJsonTree(DrBirdImgData(DrBirdImgUrlData(messageElem.image_url?.url!!), messageElem.type!!)))
            }
        }
        // The user's row is added before any send, so a failed send still has a row that
        // setErrorChat can mark and ivResend can retry.
        chatAdapter.items.add(BirdMessage(true, "", content))
        setInputMessageState(false)
        chatAdapter.notifyDataSetChanged()
        binding.listChat.smoothScrollToPosition(chatAdapter.items.size - 1)
        // Any earlier timeout is cleared before a new one can be armed.
        handler?.removeMessages(WHAT_TIME_OUT)
        if(WebSocketManager.isConnected()){
            isWaitingReply = true
            WebSocketManager.send(Gson().toJson(msgArray))
            // 60 * 1000 = 60000 ms. The timeout is not restarted by chunks, so the whole reply
            // must end in that time. It flags an error whether or not a reply has started.
            handler?.sendEmptyMessageDelayed(WHAT_TIME_OUT, (60 * 1000).toLong())
        }else{
            // With no connection the new row is marked failed at once and the input is unlocked.
            setErrorChat()
        }

    }

    private var selectPic: PictureDetail?= null
    /**
     * A capture is sent by its address right away, while an album picture must be uploaded first.
     * A fileUrl containing "http" is sent as it is, any other non-empty one is AES-decrypted with
     * the configured key and IV, and an empty one gives "".
     */
    private fun sendImageMsgData(msg: String){
        if(selectPic != null){
            val selectPicUrl = if(selectPic!!.fileUrl.isNotEmpty()){
                if(!selectPic!!.fileUrl.contains("http")){
                    if(!selectPic!!.fileUrl.contains("https")){
                        AESUtils.decrypt(selectPic!!.fileUrl, Config.aesKey.value as String, Config.aesIV.value as String)!!
                    }else{
                        selectPic!!.fileUrl
                    }
                }else{
                    selectPic!!.fileUrl
                }
            }else{
                ""
            }
            // Image first, then text, the same order uploadCode uses.
            val elevContentArray = arrayListOf<MessageElem>(
                MessageElem("image_url", null, ImageElem(selectPicUrl)),
                MessageElem("text", msg),
            )
            sendChatGptWebSocket(elevContentArray)
        }else if(selectPicUrl != null){
            // The upload starts only while connected, because the message is sent only once the
            // upload completes.
            if(WebSocketManager.isConnected()){
                dialog = DialogUtil.showLoading(context,context.resources.getString(R.string.public_uploading))
                getOssInfo(selectPicUrl!!, MessageElem("text", msg))
            }else{
                context.showToast(context.resources.getString(R.string.dr_send_msg_failed_alert))
            }
        }

    }

    /**
     * Clears the error flag on the last row before writing, so a reply cut off by closing is
     * stored as a plain reply and not as a failure.
     */
    private fun saveExitChat(){
        chatAdapter.items[chatAdapter.items.size - 1].isError = false
        JsonFileUtil.writeJsonToFile(context, Gson().toJson(chatAdapter.items), "${UserData.uuid.value}.json")
    }

    /**
     * Marks the last row failed, redraws and stores the list, then unlocks the input for a retry.
     */
    private fun setErrorChat(){
        chatAdapter.items[chatAdapter.items.size - 1].isError = true
        chatAdapter.notifyDataSetChanged()
        JsonFileUtil.writeJsonToFile(context, Gson().toJson(chatAdapter.items), "${UserData.uuid.value}.json")
        setInputMessageState(true)
    }

    private fun setupClick() {
        binding.btnClose.click {
            dismiss()
        }
        // When a subscription with a non-zero plan level appears, the upsell banner hides and the
        // quota is reloaded; observeForever also delivers any value already set.
        subscribeObserver = Observer<Any?> {
            if(UserData.subscribeInfo.value != null && UserData.subscribeInfo.value!!.planLevel != 0){
                binding.llFlipupLogo.visibility = View.GONE
                queryChatBirdInfo()
            }
        }.also { UserData.subscribeInfo.observeForever(it) }
        binding.llFlipupLogo.click {
            Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 5)).go(it.context)
        }
        // After two confirmations the history file is deleted and the list is reset to the default
        // greeting alone, which brings back the suggestion layout.
        binding.btnOpr.click {
            DrBirdOprDialog(it.context)
                .setAcionRes {
                    InviteShareAlertDialog(it.context, 5).setAcionRes {
                        JsonFileUtil.deleteJsonFile(context, "${UserData.uuid.value}.json")
                        chatAdapter.items.clear()
                        chatAdapter.items.add(BirdMessage(false, context.getString(R.string.hibird_drbird_default), arrayListOf()))
                        chatAdapter.notifyDataSetChanged()
                        setPreLayoutVisible()
                    }.show()
                }.show()
        }
        // Presets 1 to 3 send their text directly; presets 4 to 6 go through sendImageMsgData,
        // which does nothing unless a picture is chosen.
        binding.tvPrecontent1.click {
            sendChatGptWebSocket(mutableListOf(MessageElem("text", binding.tvPrecontent1.stringValue())))
        }
        binding.tvPrecontent2.click {
            sendChatGptWebSocket(mutableListOf(MessageElem("text", binding.tvPrecontent2.stringValue())))
        }
        binding.tvPrecontent3.click {
            sendChatGptWebSocket(mutableListOf(MessageElem("text", binding.tvPrecontent3.stringValue())))
        }
        binding.tvPrecontent4.click {
            sendImageMsgData(binding.tvPrecontent4.stringValue())
        }
        binding.tvPrecontent5.click {
            sendImageMsgData(binding.tvPrecontent5.stringValue())
        }
        binding.tvPrecontent6.click {
            sendImageMsgData(binding.tvPrecontent6.stringValue())
        }
        binding.btnSend.click(1000 * 2){
            // An alpha of 0.7 marks a locked input; setInputMessageState(false) and a used-up
            // quota in updateDrBirdData set it.
            if(binding.llChatOpr.alpha == 0.7f){
                return@click
            }
            // A closed socket starts connecting; the isConnected checks further down still decide
            // whether this message goes out or is marked failed.
            if(!WebSocketManager.isConnected()){
                WebSocketManager.connect()
            }
            // Sending stops when sendMsgCount equals msgCount times shareCount: with 20 messages
            // and 2 shares, the 40th sent message ends it.
            if(binding.item?.let {
                    it.msgCount * it.shareCount == it.sendMsgCount
                } == true){
                return@click
            }
            if(selectPic == null && selectPicUrl == null && binding.etMessage.stringValue().isEmpty()){
                return@click
            }
            // A capture goes out only with text; an album picture may go alone, with a null text
            // element.
            if(selectPic != null){
                if(binding.etMessage.stringValue().isNotEmpty()){
                    sendImageMsgData(binding.etMessage.stringValue())
                }
            } else if(selectPicUrl != null){
                if(WebSocketManager.isConnected()){
                    dialog = DialogUtil.showLoading(context,context.resources.getString(R.string.public_uploading))
                    getOssInfo(selectPicUrl!!, if(binding.etMessage.stringValue().isNotEmpty()) MessageElem("text", binding.etMessage.stringValue()) else null)
                }else{
                    context.showToast(context.resources.getString(R.string.dr_send_msg_failed_alert))
                }
            }else{
                // Text made only of whitespace is not sent.
                if(binding.etMessage.stringValue().trim().isEmpty()) return@click
                sendChatGptWebSocket(mutableListOf(MessageElem("text", binding.etMessage.stringValue())))
            }
        }
        binding.btnPhoto.click {
            // The picture to ask about: one of the user's captures or one of the phone's album.
            DrBirdSelectImageDialog(it.context)
                .setTakeAcion {
                    // Only the first chosen capture is used.
                    DrBirdCapturesDialog(context).setAcionRes { pictures ->
                        pictures.firstOrNull()?.let { picture -> selectCapture(picture) }
                    }.show()
                }
                .setSelectAction { pickAlbumImage() }
                .show()
        }
        // Clears both kinds of pick and brings back the suggestion layout if it applies.
        binding.btnDelete.click {
            selectPic = null
            selectPicUrl = null
            binding.slImage.visibility = View.GONE
            setPreLayoutVisible()
        }
        binding.etMessage.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text disables the send button and dims it to 0.3.
                if(s.isNullOrEmpty() || s.trim().isEmpty()){
                    binding.btnSend.alpha = 0.3f
                    binding.btnSend.enable(false)
                }else{
                    binding.btnSend.alpha = 1f
                    binding.btnSend.enable(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // vFrame covers the input once the quota is used up; the toast depends on whether the plan
        // level is 3.
        binding.vFrame.click {
            if(UserData.subscribeInfo.value != null){
                if(UserData.subscribeInfo.value!!.planLevel == 3){
                    context.showToast(context.resources.getString(R.string.drbird_no_chats_premium))
                }else{
                    context.showToast(context.resources.getString(R.string.drbird_no_chats))
                }
            }
        }
    }

    /**
     * The upload loading dialog, closed when the upload succeeds or fails.
     */
    private var dialog: Dialog?= null
    private fun selectImage(file: File,uri: Uri){
        // 10 * 1024 * 1024 = 10485760 bytes; a larger file is rejected with a toast and the
        // previous pick stays as it was.
        val maxSize = 10 * 1024 * 1024
        if(file.length() <= maxSize){
            selectPicUrl = uri
            binding.ivPhoto.loadNoDecrypt("${file.absolutePath}")
            binding.slImage.visibility = View.VISIBLE
            binding.llPreLayout.visibility = View.GONE
            Timber.e("当前选择文件的地址---------${file.absolutePath}")
        }else{
            context.showToast(context.resources.getString(R.string.hibird_file_larger_than))
        }
    }

    /** A capture of the user's cameras, sent by its address with the next message. */
    private fun selectCapture(picture: PictureDetail){
        selectPicUrl = null
        selectPic = picture
        binding.ivPhoto.load(picture.fileUrl)
        binding.slImage.visibility = View.VISIBLE
        binding.llPreLayout.visibility = View.GONE
    }

    /** A picture of the phone's album, copied to the cache and uploaded with the next message. */
    private fun pickAlbumImage(){
        var owner: Context? = context
        // Unwraps ContextWrapper layers until a ComponentActivity is found, since its
        // activityResultRegistry is needed; with none it returns silently.
        while (owner is ContextWrapper && owner !is ComponentActivity) owner = owner.baseContext
        val activity = owner as? ComponentActivity ?: return
        SelectPictureUtils.pickVisualMediaLaunch(activity.activityResultRegistry, 2) { uri ->
            if (uri != null) {
                // The picture is copied to the cache; an empty path means the copy failed and the
                // pick is dropped.
                val path = PhotoZoomUtils.save2Cache(context, uri)
                if (path.isNotEmpty()) {
                    selectPic = null
                    selectImage(File(path), uri)
                }
            }
        }
    }

    /**
     * Uses the same lock and quota guards as the send button. The failed row is removed and its
     * elements are sent again, so the retried row is appended at the end of the list.
     */
    internal fun reSendMessage(position: Int){
        if(binding.llChatOpr.alpha == 0.7f){
            return
        }
        if(!WebSocketManager.isConnected()){
            WebSocketManager.connect()
        }
        if(binding.item?.let {
                it.msgCount * it.shareCount == it.sendMsgCount
            } == true){
            return
        }
        val item = chatAdapter.items[position]
        chatAdapter.items.removeAt(position)
        sendChatGptWebSocket(item.messages)
    }

    /**
     * Builds the list from the history file, opens the socket, starts a new session and locks the
     * input until quota data unlocks it.
     */
    private fun setupView() {
        setOnDismissListener(this@DrBirdDialog)
        setDimAmount(0.5f)
        val layoutParams = binding.root.layoutParams
        // 8/9 of the screen in integer math: on 2400 px, 2400 * 8 / 9 = 2133.
        layoutParams.height = context.resources.displayMetrics.heightPixels * 8 / 9
        binding.llFlipupLogo.visibility = if(UserData.subscribeInfo.value == null || UserData.subscribeInfo.value!!.planLevel == 0) View.VISIBLE else View.GONE
        binding.listChat.adapter = chatAdapter
        val dataStore = JsonFileUtil.readJsonFromFile(context, "${UserData.uuid.value}.json")
        if(dataStore == null || dataStore.isEmpty()){
            chatAdapter.items.add(BirdMessage(false, context.getString(R.string.hibird_drbird_default), arrayListOf()))
            chatAdapter.notifyDataSetChanged()
        }else{
            try {
                val listType = object : TypeToken<List<BirdMessage>>(){}.type
                val items = Gson().fromJson<List<BirdMessage>>(dataStore, listType)
                if(items.isNotEmpty()){
                    chatAdapter.items.clear()
                    chatAdapter.items.addAll(items)
                    chatAdapter.notifyDataSetChanged()
                }
            }catch(e: Exception){
                // an unreadable history file is ignored
            }
        }
        // Posted so the scroll to the last row runs after the list has been laid out.
        binding.root.post {
            binding.listChat.scrollToPosition(chatAdapter.itemCount - 1)
        }
        queryChatBirdInfo()
        connectChatGptWebSocket()
        // nextInt(MAX_VALUE) gives 0 to MAX_VALUE - 1, so the session is 1 to MAX_VALUE.
        sessionId = Random.nextInt(Integer.MAX_VALUE) + 1
        isNewChat = true

        // Locked until updateDrBirdData, from the cache below or from the query, unlocks it if
        // quota is left.
        setInputMessageState(false)
        // A timeout flags the last row only while a reply is pending or streaming.
        handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if(msg.what == WHAT_TIME_OUT){
                if(!isNewChat || isWaitingReply){
                    setErrorChat()
                }
            }
            true
        })
        if(drBirdData != null) {
            updateDrBirdData(drBirdData!!)
        }
        if(UserData.drBirdMsg.isNotEmpty()){
            // Restored after the lock above, because locking empties etMessage.
            binding.etMessage.setText(UserData.drBirdMsg)
        }

    }

    /**
     * true unlocks the input and resets the reply state; false hides the keyboard and clears the
     * draft and the chosen pictures before locking.
     */
    private fun setInputMessageState(isCanSend: Boolean){
        if(isCanSend){
            newChatMessage = ""
            isNewChat = true
            isWaitingReply = false
            binding.llChatOpr.alpha = 1f
            binding.etMessage.isEnabled = true
            binding.etMessage.hint = context.resources.getString(R.string.hibird_drbird_hint)
        }else{
            KeyboardUtils.hideSoftInput(binding.etMessage)
            binding.etMessage.setText("")
            selectPic = null
            selectPicUrl = null
            binding.slImage.visibility = View.GONE
            setPreLayoutVisible()
            binding.llChatOpr.alpha = 0.7f
            binding.etMessage.clearFocus()
            binding.etMessage.isEnabled = false
            // The hint reads "replying" only once a reply has begun streaming.
            if(isNewChat){
                binding.etMessage.hint = context.resources.getString(R.string.hibird_drbird_hint)
            }else{
                binding.etMessage.hint = context.resources.getString(R.string.dr_bird_is_replying)
            }
        }
        setPreLayoutVisible()
    }

    /**
     * Suggestions show only when the default greeting is the single row and no reply is streaming.
     */
    internal fun setPreLayoutVisible(){
        if(chatAdapter.items.size == 1 && isNewChat){
            binding.llPreLayout.visibility = if(chatAdapter.items[0].content == context.getString(R.string.hibird_drbird_default)) View.VISIBLE else View.GONE
        }else{
            binding.llPreLayout.visibility = View.GONE
        }
    }

    /**
     * A failed query leaves both the cache and the screen as they were.
     */
    private fun queryChatBirdInfo(){
        API.get<DeviceService>().getChatBird().asResult {
            if(it.isSuccess){
                drBirdData = it.data
                updateDrBirdData(drBirdData!!)
            }
        }
    }
    private fun updateDrBirdData(data: DrBirdData){
        binding.item = data
        // The count is capped at msgCount: 25 of 20 shows "(20/20)", and 7 of 20 shows "(7/20)".
        binding.tvChatNum.text = if(data.sendMsgCount>= data.msgCount) "(${data.msgCount}/${data.msgCount})" else "(${data.sendMsgCount}/${data.msgCount})"
        binding.vFrame.visibility = if(data.sendMsgCount == data.msgCount) View.VISIBLE else View.GONE
        // While a reply is pending the input stays as it is; the refresh at the end of the stream
        // applies the quota.
        if(!isNewChat || isWaitingReply) return
        // A used-up quota locks the input and any quota left unlocks it.
        binding.llChatOpr.alpha = if(data.sendMsgCount == data.msgCount) 0.7f else 1f
        binding.etMessage.isEnabled = data.sendMsgCount < data.msgCount
        if(binding.etMessage.isEnabled){
            setInputMessageState(true)
        }else{
            setInputMessageState(false)
        }
    }

    /**
     * setView has to come first, so setupView can read the root's layout params.
     */
    init {
        setView(binding.root)
        setupClick()
        setupView()
        isNewChat = true
        newChatMessage = ""
    }

    /**
     * The first chunk adds a reply row and later chunks replace its text with the whole reply so
     * far: chunks "Hel" and "lo" give "Hel", then "Hello".
     */
    private fun updateWsMessage(it: WebSocketMessageEvent){
        Timber.e("WebSocketManager updateWsMessage  ====> ${it.message} ")
        newChatMessage += it.message
        if(isNewChat){
            isNewChat = false
            //说明这时候最后一个消息是用户的消息
            chatAdapter.items.add(BirdMessage(false, "$newChatMessage", arrayListOf()))
            chatAdapter.notifyDataSetChanged()
            binding.listChat.smoothScrollToPosition(chatAdapter.items.size - 1)
            // Called after isNewChat turns false, so the locked input shows the replying hint.
            setInputMessageState(false)
        }else{
            chatAdapter.items[chatAdapter.items.size - 1].content = newChatMessage
            chatAdapter.notifyDataSetChanged()
            binding.listChat.smoothScrollBy(0,100)
        }
        // The last chunk cancels the timeout, unlocks the input, reloads the quota and writes the
        // history.
        if(it.isEnd){
            handler?.removeMessages(WHAT_TIME_OUT)
            setInputMessageState(true)
            queryChatBirdInfo()
            JsonFileUtil.writeJsonToFile(context, Gson().toJson(chatAdapter.items), "${UserData.uuid.value}.json")
        }
    }

    /**
     * Uploads under a path built from the user's uuid and the current milliseconds. On success it
     * sends the uploaded address as an image element, followed by the text element when one was
     * given.
     */
    private fun uploadCode(ossData: OSSData?, uri: Uri?, b: MessageElem?) {
        val uploadPath = "zalronix/Hibird_ChatGPT/${UserData.uuid.value}/${System.currentTimeMillis()}.jpg"
        UploadFileUtils(uploadPath, uri, ossData).uploadFile(object : UploadFileUtils.OnUploadListener {
            override fun onSuccess(uploadPath: String) {
                dialog?.dismiss()
                Timber.e("上传后的图片地址:$uploadPath")
                val elevContentArray = arrayListOf<MessageElem>(
                    MessageElem("image_url", null, ImageElem(uploadPath)),
                )
                b?.let {
                    elevContentArray.add(b)
                }
                sendChatGptWebSocket(elevContentArray)
            }

            override fun onFailure(errMsg: String) {
                dialog?.dismiss()
                context.showToast(context.resources.getString(R.string.dr_send_msg_failed_alert))
            }

        })
    }

    /**
     * Disposes both bus handles, removes the subscription observer, closes the socket and cancels
     * the timeout.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        // A non-empty draft is kept and an empty input clears it. setupView restores a kept draft
        // into etMessage on the next open.
        if(binding.etMessage.stringValue().isNotEmpty() ){
            UserData.drBirdMsg = binding.etMessage.stringValue()
        }else{
            UserData.drBirdMsg = ""
        }
        statusDisposableHandle.dispose()
        wsMessageDisposableHandle.dispose()
        subscribeObserver?.let { UserData.subscribeInfo.removeObserver(it) }
        WebSocketManager.close()
        handler?.removeMessages(WHAT_TIME_OUT)
        handler = null
        // The history is written here only mid-reply, because the other paths write it themselves.
        if(!isNewChat){
            saveExitChat()
        }
    }
}
