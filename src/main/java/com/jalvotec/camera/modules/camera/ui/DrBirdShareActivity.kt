/*
 * Shows a chat passed in through the intent and lets the user share or save an image of its
 * scrolling content. onSetupUI reads the "chat_list" extra into chatAdapter and wires the share
 * and save buttons. Both buttons ask for storage permission, capture nsvContent as a bitmap, save
 * it with FileUtilsAndroid29 and then call modifyChatBird, which reports to DeviceService and
 * posts RefreshDrBirdShareEvent. isDelayShowToast links the share path, modifyChatBird and
 * onResume, so that after a share the success toast waits until the activity is back in front.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Color
import androidx.core.view.isVisible
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.BirdMessage
import com.jalvotec.camera.modules.camera.databinding.ActivityDrBirdShareBinding
import com.jalvotec.camera.modules.camera.databinding.ItemBirdChatShareBinding
import com.jalvotec.camera.modules.camera.event.RefreshDrBirdShareEvent
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.helper.PermissionHelper
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.BitmapUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.ShareUtils
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import timber.log.Timber

class DrBirdShareActivity : BindingActivity<ActivityDrBirdShareBinding>(R.layout.activity_dr_bird_share) {
    /**
     * Holds the messages read from the intent; it is replaced in onSetupUI and its contents are
     * copied into the adapter.
     */
    private var list: MutableList<BirdMessage> = mutableListOf()

    private val chatAdapter = SingleTypeAdapter<BirdMessage, BindingHolder>(
        ItemType.of(BindingHolder::class.java, R.layout.item_bird_chat_share, BirdMessage::class.java, 0L,
            object : ItemHolderBinder<BirdMessage, BindingHolder> {
                // Each row shows either the self layout or the other party's layout, chosen by
                // isSelf; self rows take their nickname and avatar from the current user, not from
                // the message.
                override fun bind(holder: BindingHolder, item: BirdMessage) {
                    holder.binding?.setVariable(BR.item, item)
                    (holder.binding as? ItemBirdChatShareBinding)?.apply {
                        llMsg.isVisible = !item.isSelf
                        llSelfMsg.isVisible = item.isSelf
                        if (item.isSelf) {
                            tvNickname.text = UserData.userInfo.value?.nickName.toString()
                            civSelfHead.load(UserData.userInfo.value?.avatar.toString())
                            // The image is hidden first so a recycled holder does not keep an
                            // earlier image visible; it is shown again only if an "image_url" part
                            // is found.
                            ivContentSelf.isVisible = false
                            // Parts are read in order, so if several parts are "text", the last
                            // one is the text that stays in tvMessageSelf.
                            item.messages.forEach {
                                if (it.type == "text") {
                                    tvMessageSelf.text = it.text.toString()
                                }
                                if (it.type == "image_url") {
                                    ivContentSelf.isVisible = true
                                    ivContentSelf.load(it.image_url?.url)
                                }
                            }
                        } else {
                            // Rows from the other party use only content and ignore the messages
                            // parts.
                            tvMessage.text = item.content.toString()
                        }
                    }
                    // Applies the BR.item binding at once, so the row is measured with its data
                    // already in place.
                    holder.binding?.executePendingBindings()
                }
            })
    )

    override fun onSetupUI() {
        SystemUI.statusBar(this)
            .translucent().color(Color.TRANSPARENT).dark(true)
        binding.btnClose.click {
            finish()
        }
        val bundle = intent.extras
        val listData = bundle?.getSerializable("chat_list") as List<BirdMessage>
        list = listData.toMutableList()
        binding.listChat.adapter = chatAdapter
        // The adapter is filled once, here, and then refreshed as a whole.
        chatAdapter.items.addAll(list)
        chatAdapter.notifyDataSetChanged()

        //分享图片和保存图片到本地
        binding.llShare.click { v ->
            PermissionHelper.checkDownLoadPermissions(onGranted = {
                Timber.e("文件读写权限------onGranted")
                val bitmapTask = BitmapUtil.getBitmapByScrollview(binding.nsvContent)
                bitmapTask?.let {
                    // On the share path the saved image's URI goes to the share sheet, and the
                    // flag is set so modifyChatBird does not show a toast while the sheet covers
                    // the screen.
                    val qrBitmapUri = FileUtilsAndroid29.saveQrCode(bitmapTask)
                    ShareUtils.shareQrCode(v.context, "Dr.Bird Share", qrBitmapUri)
                    isDelayShowToast = true
                    modifyChatBird()
                }

            }, onDenied = {
                Timber.e("文件读写权限------onDenied")
            })

        }
        // On the save path the save toast is shown at once and the flag is cleared, so a
        // successful modifyChatBird shows its own share-success toast right away.
        binding.llSave.click {
            PermissionHelper.checkDownLoadPermissions(onGranted = {
                Timber.e("文件读写权限------onGranted")
                val bitmapTask = BitmapUtil.getBitmapByScrollview(binding.nsvContent)
                FileUtilsAndroid29.saveQrCode(bitmapTask)
                showToast(resources.getString(com.jalvotec.commonres.R.string.save_success))
                isDelayShowToast = false
                modifyChatBird()
            }, onDenied = {
                Timber.e("文件读写权限------onDenied")
            })

        }

        // The string's "xxx" placeholder is replaced with the user's nickname.
        binding.tvShareWho.text =
            resources.getString(com.jalvotec.commonres.R.string.hibird_drbird_share_who)
                .replace("xxx", UserData.userInfo.value?.nickName.toString())
        binding.tvShareWho1.text = "@" + UserData.userInfo.value?.nickName
    }

    /**
     * True while a share-success toast is waiting for onResume.
     */
    var isDelayShowToast = false

    /**
     * On success, it toasts only when no toast is waiting, and it always posts the refresh event;
     * on failure it clears the flag so onResume stays silent.
     */
    fun modifyChatBird() {
        API.get(null, DeviceService::class.java).modifyChatBird()
            .asResult {
                if (it.isSuccess) {
                    if (!isDelayShowToast) {
                        showToast(resources.getString(com.jalvotec.commonres.R.string.hibird_drbird_share_succ))
                    }
                    LiveBus.with(RefreshDrBirdShareEvent::class.java)
                        .postValue(RefreshDrBirdShareEvent())
                } else {
                    isDelayShowToast = false
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Example: share is pressed, so the flag is true; the request succeeds with no toast; the
        // user returns from the sheet; this branch clears the flag and shows the toast once.
        if (isDelayShowToast) {
            isDelayShowToast = false
            showToast(resources.getString(com.jalvotec.commonres.R.string.hibird_drbird_share_succ))
        }
    }

}
