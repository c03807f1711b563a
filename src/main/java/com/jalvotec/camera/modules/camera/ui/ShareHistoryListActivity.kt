/*
 * Shows the share history fetched from DeviceService as a pull-to-refresh list, labelling each row
 * with its approval state. onSetupUI attaches the adapter, registers the refresh listener and
 * starts the first load. getGuestList replaces the adapter's items with the fetched records and
 * switches between the list and the error text. The adapter is a field, so its items stay between
 * refreshes, and each refresh replaces the whole list because load-more is turned off.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.ShareUserInfo
import com.jalvotec.camera.modules.camera.databinding.ActivityShareHistoryListBinding
import com.jalvotec.camera.modules.camera.databinding.ItemShareUserBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI

class ShareHistoryListActivity :
	BindingActivity<ActivityShareHistoryListBinding>(R.layout.activity_share_history_list) {
	
	/**
	 * Binds each ShareUserInfo to item_share_user through data binding, hides the remove button on
	 * every row, and sets tvDesc from the record's status.
	 */
	private val usersAdapter = SingleTypeAdapter<ShareUserInfo, BindingHolder>(
		ItemType.of(BindingHolder::class.java, R.layout.item_share_user, ShareUserInfo::class.java, 0L,
			object : ItemHolderBinder<ShareUserInfo, BindingHolder> {
				override fun bind(holder: BindingHolder, item: ShareUserInfo) {
					holder.binding?.setVariable(BR.item, item)
					val itemBinding = holder.binding as? ItemShareUserBinding
					if (itemBinding != null) {
						itemBinding.btnRemove.visibility = View.GONE
						// Status 0 reads as approving and 1 as approved; any other value, such as
						// 2 or -1, falls through to the rejected text.
						itemBinding.tvDesc.text = when (item.status) {
							0 -> resources.getString(com.jalvotec.commonres.R.string.approval_approving)
							1 -> resources.getString(com.jalvotec.commonres.R.string.approval_approved)
							else -> resources.getString(com.jalvotec.commonres.R.string.apprpval_rejected)
						}
					}
					// Applies the pending binding now, so a recycled row shows the new item's
					// values in this bind pass rather than on a later frame.
					holder.binding?.executePendingBindings()
				}
			})
	)
	
	private fun getGuestList() {
		API.get(null, DeviceService::class.java).getHistoryList().asResult {
			//共享历史列表
			binding.refresh.finishRefresh()
			if (it.isSuccess) {
				if (it.data.records.isNullOrEmpty()) {
					// A null or empty record list still clears the old rows, so a refresh that
					// returns nothing leaves the list empty.
					usersAdapter.items.clear()
				} else {
					usersAdapter.items.clear()
					usersAdapter.items.addAll(it.data.records)
				}
				usersAdapter.notifyDataSetChanged()
				// Visibility follows the adapter contents after the update; for example, zero
				// records hides listUsers and shows tvError.
				if (usersAdapter.items.isNullOrEmpty()) {
					binding.listUsers.visibility = View.GONE
					binding.tvError.visibility = View.VISIBLE
				} else {
					binding.listUsers.visibility = View.VISIBLE
					binding.tvError.visibility = View.GONE
				}
			} else {
				// On failure, the list is hidden behind tvError but the adapter keeps its earlier
				// items, which show again after the next successful load.
				showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
				binding.listUsers.visibility = View.GONE
				binding.tvError.visibility = View.VISIBLE
			}
		}
		
	}
	
	
	override fun onSetupUI() {
		binding.toolbar.navigationAsBackButton(this)
		SystemUI.statusBar(this).color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray)).dark(true)
		
		binding.listUsers.adapter = usersAdapter
		
		binding.refresh.setOnRefreshListener {
			getGuestList()
		}
		binding.refresh.setEnableLoadMore(false)
		// Loads once on screen creation, without waiting for a pull.
		getGuestList()
	}
}
