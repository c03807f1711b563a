// Stand-in for the ezy widget library's loading views (ezy.ui.widget.loading), which is not
// served: the images and texts of the loading / empty / failed states.
package ezy.ui.widget.loading

import androidx.annotation.DrawableRes

/**
 * The image (drawable id, 0 = none) and text of each state, given once at start to
 * [LoadingManager.init].
 */
class DefaultStatusAdapter {
    private var imageLoading = 0
    private var imageEmpty = 0
    private var imageFailed = 0
    private var textLoading = ""
    private var textEmpty = ""
    private var textFailed = ""

    fun setImageLoading(@DrawableRes id: Int) { imageLoading = id }
    fun setImageEmpty(@DrawableRes id: Int) { imageEmpty = id }
    fun setImageFailed(@DrawableRes id: Int) { imageFailed = id }
    fun setTextLoading(text: String) { textLoading = text }
    fun setTextEmpty(text: String) { textEmpty = text }
    fun setTextFailed(text: String) { textFailed = text }

    @DrawableRes fun getImageLoading(): Int = imageLoading
    @DrawableRes fun getImageEmpty(): Int = imageEmpty
    @DrawableRes fun getImageFailed(): Int = imageFailed
    fun getTextLoading(): String = textLoading
    fun getTextEmpty(): String = textEmpty
    fun getTextFailed(): String = textFailed
}
