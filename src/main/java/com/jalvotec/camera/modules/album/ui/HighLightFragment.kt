/*
 * Shows a swipeable card stack of highlight pictures together with a header for user info, an
 * unread-message badge, a subscription crown and a prompt to add a camera. getData fetches batches
 * from getHighlightRandom into imageDatas, a list shared with StackAdapter, and then either
 * rebinds the adapter or notifies it. Loads start from a delayed first call in onSetupUI, from
 * swipes near the end of the stack, from the fragment becoming visible, and from LiveBus and
 * UserData observers. The guide banner's visibility is kept in a persisted preference flag.
 */
package com.jalvotec.camera.modules.album.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import com.jalvotec.camera.modules.album.adapter.StackAdapter
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.FragmentHighLightBinding
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.commonres.R
import com.jalvotec.commonres.customview.StackLayout
import com.jalvotec.commonres.customview.stackLayout.AlphaTransformer
import com.jalvotec.commonres.customview.stackLayout.AngleTransformer
import com.jalvotec.commonres.customview.stackLayout.StackPageTransformer
import com.jalvotec.commonres.dialog.CommonGreenDialog
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.RefreshHighlightEvent
import com.jalvotec.commonsdk.event.RefreshNoticeEvent
import com.jalvotec.commonsdk.event.ShowLeftMenuEvent
import com.jalvotec.commonsdk.event.UpdateUserInfoEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.Constant
import ezy.arch.router.Router
import ezy.handy.extension.dp
import ezy.handy.preference.PreferenceBoolean
import ezy.ui.dialog.DialogUtil
import timber.log.Timber

class HighLightFragment : BindingFragment<FragmentHighLightBinding>(com.jalvotec.camera.modules.album.R.layout.fragment_high_light) {


    /**
     * Created in onSetupUI and replaced whenever getData clears the list; the appending path of
     * getData reads it, so it must already be set.
     */
    lateinit var stackAdapter: StackAdapter

    /**
     * The same list instance is handed to every StackAdapter; batches are appended to it and it is
     * emptied only on a needClear load.
     */
    var imageDatas = mutableListOf<PictureDetail>()

    /**
     * Backed by PreferenceBoolean with a default of false; once the close dialog is confirmed, the
     * guide stays invisible on every later setup.
     */
    private var isCloseGuide: Boolean by PreferenceBoolean(false)

    /**
     * needRefresh shows a spinner, dismissed once a batch is applied or none came; needClear
     * replaces the list, otherwise the batch is appended.
     */
    private fun getData(needRefresh: Boolean = false, needClear: Boolean = false) {
        // The spinner exists only when needRefresh is set; otherwise pd is null and each
        // pd?.dismiss() does nothing.
        val pd =  if (needRefresh) {
            DialogUtil.showSpinning(binding.root.context)
        } else null
        API.get<AlbumService>().getHighlightRandom().asResult {
            // A null data field reaches the elvis branch and dismisses the spinner; an empty batch
            // dismisses it and leaves the list untouched, and return@let yields Unit, so the elvis
            // branch does not run again.
            it.data?.let { it ->
                if (it.isEmpty()) {
                    pd?.dismiss()
                    return@let
                }
                // A clearing load gives StackLayout a new adapter instance over the refilled
                // shared list instead of only notifying the old one.
                if (needClear) {
                    imageDatas.clear()
                    imageDatas.addAll(it)
                    stackAdapter = StackAdapter(imageDatas)
                    binding.stackLayout.adapter = stackAdapter
                    stackAdapter.notifyDataSetChanged()
                } else {
                    imageDatas.addAll(it)
                    stackAdapter.notifyDataSetChanged()
                }
                // The adapter is notified again 60 ms later, and the spinner stays up until that
                // delayed notify has run.
                binding.root.postDelayed({
                    stackAdapter.notifyDataSetChanged()
                    pd?.dismiss()
                }, 60)
            } ?: pd?.dismiss()
        }
    }

    /**
     * Becoming visible posts RefreshNoticeEvent and replaces the stack without a spinner; being
     * hidden triggers nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("高光时刻是否显示---------------->$hidden")
        if (hidden.not()) {
            LiveBus.with<RefreshNoticeEvent>().postValue(RefreshNoticeEvent())
            getData(needClear = true)
        }
    }

    override fun onSetupUI() {
        // The top bar is moved below the status bar only if its height is already known.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.flGuide.isInvisible = isCloseGuide

        binding.llHead.click {
            LiveBus.with<ShowLeftMenuEvent>().postValue(ShowLeftMenuEvent())
        }

        binding.btnMsg.click {
            Router.of("app/message").go(it.context)
        }

        UserData.run {
            // The badge is hidden for counts of 0 or less and capped in its text, so 150 shows
            // "99" and 5 shows "5".
            messageNum.observe(this@HighLightFragment, { messageNum ->
                binding.stvPoint.visibility = if (messageNum > 0) View.VISIBLE else View.GONE
                binding.stvPoint.text = if (messageNum > 99) "99" else "$messageNum"
            })
            userInfo.value?.let {
                binding.item = it
            }
        }
        LiveBus.with<UpdateUserInfoEvent>().observe(this@HighLightFragment, {
            binding.item = it.info
        })
        // This observer is bound to the view lifecycle.
        LiveBus.with<RefreshHighlightEvent>().observe(viewLifecycleOwner, {
            // The add-camera prompt is refreshed first, since the device list may have changed,
            // and a batch is then appended.
            setAddCamera()
            getData(false)
        })
        LiveBus.with<UpdatePictureEvent>().observe(this@HighLightFragment, {
            // Only albumType 1 with type 3 or 4 appends a batch; every other event is ignored.
            if (it.albumType != 1) return@observe
            if (it.type == 3 || it.type == 4) {
                getData(false)
            }
        })
        UserData.run {
            // LiveData delivers its current value on observe, so this observer can append a batch
            // alongside the delayed first load, and it appends one on every change.
            subscribeInfo.observe(viewLifecycleOwner, {
                getData(false)
                // A null value or planLevel 0 hides the crown; 2 shows yellow, 3 shows pink, and
                // any other nonzero level, such as 1, shows green.
                if (it != null && it.planLevel != 0) {
                    binding.ivPlanType.visibility = View.VISIBLE
                    binding.ivPlanType.setImageResource(
                        if (it.planLevel == 2) R.drawable.xxhdpi_highlight_icon_crown_yellow
                        else if (it.planLevel == 3) R.drawable.xxhdpi_highlight_icon_crown_pink
                        else R.drawable.xxhdpi_highlight_icon_crown_green
                    )
                } else {
                    binding.ivPlanType.visibility = View.GONE
                }
            })
        }
        // The stack starts out empty and fills when the first batch arrives.
        stackAdapter = StackAdapter(imageDatas)
        binding.stackLayout.adapter = stackAdapter
        binding.stackLayout.addPageTransformer(
                StackPageTransformer(),
                AlphaTransformer(),
                AngleTransformer()
        )
        binding.stackLayout.setOnSwipeListener(object : StackLayout.OnSwipeListener {
            override fun onSwiped(
                    swipedView: View,
                    swipedItemPos: Int,
                    isSwipeLeft: Boolean,
                    itemLeft: Int
            ) {
                // When fewer than two cards remain, another batch is appended without a spinner;
                // each qualifying swipe sends its own request.
                if (itemLeft < 2) {
                    getData()
                }
            }
        })

        // vClick is an overlay placed over llAddNidcam by the delayed block below, and it
        // navigates only while the prompt is visible.
        binding.vClick.click {
            if (binding.llAddNidcam.visibility == View.VISIBLE) {
                Router.of("add/camera/type").go(it.context)
            }
        }
        binding.btnFaq.click {
            Router.of("web").extras(bundleOf("url" to Constant.HIBIRD_FAQ)).go(it.context)
        }
        // After 200 ms, vClick's y is set to llAddNidcam's screen y minus 102dp; for example,
        // 500px at 3x density gives 500 − 306 = 194. The first load with a spinner follows.
        binding.root.postDelayed({
            val location = IntArray(2) // 位置
            binding.llAddNidcam.getLocationOnScreen(location) //获取在屏幕上的绝对坐标
            binding.vClick.y =
                    (location[1] - binding.root.dp(102f)).toFloat()
            getData(true)
        }, 200)
        binding.btnCloseGuide.click {
            // Only the confirm action hides the guide and stores the flag; the other button leaves
            // both unchanged.
            CommonGreenDialog(it.context,
                resources.getString(R.string.want_close_it),
                resources.getString(R.string.tap_avatar_view),
                resources.getString(R.string.public_no),
                resources.getString(R.string.public_yes),
                confirmAction = {
                    isCloseGuide = true
                    binding.flGuide.isInvisible = true
                },
            ).show()
        }
        binding.flGuide.click {
            // Any exception from starting the browser intent, such as no activity able to handle
            // ACTION_VIEW, is caught and only printed.
            try {
                val uri: Uri = Uri.parse(Constant.HIBIRD_USER_GUIDE)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        setAddCamera()
    }

    private fun setAddCamera() {
        // An empty device list shows the prompt with the "add now" text; otherwise the prompt is
        // hidden and the text switches to the other string.
        binding.llAddNidcam.visibility = if (UserData.deviceList.size == 0) View.VISIBLE else View.GONE
        binding.stvAddTips.text = if (UserData.deviceList.size == 0)  binding.stvAddTips.resources.getString(R.string.hibird_add_now) else binding.stvAddTips.resources.getString(R.string.hibird_you_best_mom)
    }
}
