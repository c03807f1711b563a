package com.jalvotec.camera.modules.album.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.LayoutHighLightBinding
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.commonres.customview.StackLayout
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.util.DateUtil
import ezy.arch.router.Router
import java.util.Date

/**
 * The highlight cards of HighLightFragment's stack, one layout_high_light per picture: the picture
 * (a video shows its thumbnail and iv_play), the first species found and the capture time, and
 * iv_my_self on captures of the user's own cameras (not on the sample highlights, systemDefault 1).
 * Tapping a card opens the detail pager (nidcam/picture/info) over all cards as a highlight album.
 */
class StackAdapter(private val items: MutableList<PictureDetail>) : StackLayout.Adapter<StackAdapter.Holder>() {

    class Holder(val binding: LayoutHighLightBinding) : StackLayout.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<LayoutHighLightBinding>(
            LayoutInflater.from(parent.context), R.layout.layout_high_light, parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.bigImg.load(item.fileUrl)
        binding.ivPlay.visibility = if (item.isPhoto) View.GONE else View.VISIBLE
        binding.ivMySelf.visibility = if (item.systemDefault == 0) View.VISIBLE else View.GONE
        val species = item.speciesAiResult.firstOrNull { it.aiName.isNotEmpty() }?.aiName
        binding.tvSpeciesName.visibility = if (species == null) View.GONE else View.VISIBLE
        binding.tvSpeciesName.text = species ?: ""
        binding.tvTime.text = if (item.createTimeStamp > 0) {
            DateUtil.getTimeFormatLong(Date(item.createTimeStamp), UserData.value.dateFormat)
        } else {
            item.createTime
        }
        binding.root.click {
            val index = holder.adapterPosition
            if (index < 0) return@click
            ImageData.pictureList.clear()
            ImageData.pictureList.addAll(items)
            Router.of("nidcam/picture/info")
                .extras(bundleOf("position" to index, "isHighLight" to true, "albumType" to ALBUM_TYPE_HIGHLIGHT))
                .go(it.context)
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /** The detail screen allows the AI report for album types 1 (cloud) and 3 (highlight). */
        const val ALBUM_TYPE_HIGHLIGHT = 3
    }
}
