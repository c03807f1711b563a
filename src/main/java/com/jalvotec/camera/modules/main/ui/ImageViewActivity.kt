/*
 * Shows a full-screen picture from the "pictureUrl" extra in a zoomable PhotoView, loaded by Glide
 * at its original size. Tapping the photo, or finishing a drag-to-close gesture in the surrounding
 * DragRelativeLayout, closes the screen through back navigation. The fling and drag callbacks only
 * log. The cancel button hides the save panel.
 */
package com.jalvotec.camera.modules.main.ui

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.github.chrisbanes.photoview.OnViewDragListener
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.databinding.ActivityImageShowBinding
import com.jalvotec.commonres.customview.DragRelativeLayout
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.systemui.SystemUI
import timber.log.Timber

class ImageViewActivity : BindingActivity<ActivityImageShowBinding>(R.layout.activity_image_show) {

    private var pictureUrl: String? = ""
    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(false)
        pictureUrl = intent.getStringExtra("pictureUrl")
        // True when the extra is null (null != false) or empty. finish() does not return, so the
        // rest of setup still runs.
        if (pictureUrl?.isEmpty() != false) {
            finish()
        }
        // Resumes any paused requests on the application-context Glide manager before loading into
        // it.
        Glide.with(Env.application.applicationContext).resumeRequests()
        Glide.with(Env.application.applicationContext)
                .load(pictureUrl)
                .override(Target.SIZE_ORIGINAL)
                .into(binding.photoView)
        binding.photoView.click {
            super.onBackPressed()
        }
        binding.photoView.setOnSingleFlingListener(object : OnSingleFlingListener {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                Timber.e("SingleFling------${e1}-----${e2}--------${velocityX}--------${velocityY}")
                // Returning false reports the fling as not consumed.
                return false
            }
        })
        binding.photoView.setOnViewDragListener(object : OnViewDragListener {
            override fun onDrag(dx: Float, dy: Float) {
                Timber.e("ViewDrag-------${dx}-------${dy}")
            }
        })
        binding.llSavePhoto.click {

        }
        binding.btnSave.click {

        }
        binding.btnCancel.click {
            binding.llSavePhoto.visibility = View.GONE
        }
        binding.dragLayout.setOnDragCloseListener(object : DragRelativeLayout.DragCloseListener{
            override fun contentViewNeedTouchEvent(): Boolean {
                Timber.e("拖拉contentViewNeedTouchEvent-------------")
                // Always false, so the content view is never reported as needing the touch event.
                return false
            }

            override fun onCloseAnimationEnd() {
                Timber.e("拖拉结束---------------------")
                // The screen closes only after the close animation ends, not when it starts.
                onBackPressed()
            }

            override fun onCloseAnimationStart() {
                Timber.e("拖拉开始----------------------")

            }

            override fun onRollBackToNormalAnimationEnd() {
                Timber.e("拖拉复原结束---------------------")
            }

        })

        // Resets the zoom to 1 after all listeners are attached.
        binding.photoView.setScale(1f)
    }
}
