/*
 * Edits one field of a `UserInfo` passed in by intent, choosing the field from a "type" string
 * extra. `onSetupUI` reads both extras and then calls `initView`. `initView` inflates the one
 * ViewStub for that type and fills it from `userInfo`. The save button copies the edited value
 * back into `userInfo`, and `modifyUserInfo` posts the whole object as JSON; on success it returns
 * the object as the "info" extra with `RESULT_OK`. The single-choice lists share one adapter whose
 * row clicks come back through `onClick`, while hobby chips in a `FlexboxLayout` mirror their
 * selection into a comma-joined label that save reads.
 */
package com.jalvotec.camera.modules.user.ui

import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.jalvotec.camera.modules.user.BR
import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.camera.modules.user.databinding.ActivityUserInfoEditBinding
import com.jalvotec.camera.modules.user.databinding.LayoutEditAddressBinding
import com.jalvotec.camera.modules.user.databinding.LayoutEditBirthdayBinding
import com.jalvotec.camera.modules.user.databinding.LayoutEditHobbyBinding
import com.jalvotec.camera.modules.user.databinding.LayoutEditInputBinding
import com.jalvotec.camera.modules.user.databinding.LayoutEditSingleBinding
import com.jalvotec.camera.modules.user.ui.dialog.SelectedDateDialog
import com.jalvotec.commonres.customview.WheelView
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.data.SingleInfo
import com.jalvotec.commonsdk.data.UserInfo
import com.jalvotec.commonsdk.data.countryList
import com.jalvotec.commonsdk.data.regionList
import com.jalvotec.commonsdk.data.hobbies
import com.jalvotec.commonsdk.data.getGroundTypeList
import com.jalvotec.commonsdk.data.getGroundSizeList
import com.jalvotec.commonsdk.data.getExperienceList
import com.jalvotec.commonsdk.data.getGenderList
import com.jalvotec.commonsdk.event.UserInfoStaleEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.RequetBodyUtil

import ezy.handy.extension.dp
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI

class UserInfoEditActivity : BindingActivity<ActivityUserInfoEditBinding>(R.layout.activity_user_info_edit),
    View.OnClickListener {
    /**
     * Shared by the gender, type, size and experience editors; its items start empty and
     * `initView` appends only the list for the current type, so selection state lives in the
     * `SingleInfo` items themselves.
     */
    private val singleTypeAdapter = SingleTypeAdapter<SingleInfo, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_single_value,
            SingleInfo::class.java,
            0L,
            object : ItemHolderBinder<SingleInfo, BindingHolder> {
                // Each row is tagged "layout_1" and routed to the activity's `onClick`, which uses
                // the tag to tell list rows from other views; `executePendingBindings` makes the
                // row show the item's current selection before the next frame.
                override fun bind(holder: BindingHolder, item: SingleInfo) {
                    holder.binding?.setVariable(BR.item, item)
                    holder.itemView.tag = "layout_1"
                    holder.itemView.setOnClickListener(this@UserInfoEditActivity)
                    holder.binding?.executePendingBindings()
                }
            }
        )
    )
    /**
     * Field key taken from the intent; it stays "" until `onSetupUI`, and every branch in
     * `initView` and in the save handler is chosen by this value.
     */
    private var type: String = ""
    /**
     * Edited in place by the save handler and then serialized whole, so the request carries every
     * field, not just the one being changed.
     */
    private var userInfo: UserInfo? = null
    /**
     * Each editor binding is assigned only in the `initView` branch for its type, so reading one
     * that belongs to another type throws `UninitializedPropertyAccessException`; save reads only
     * the binding of the current type.
     */
    private lateinit var editSingleBinding: LayoutEditSingleBinding
    private lateinit var editInputBinding: LayoutEditInputBinding
    private lateinit var editAddressBinding: LayoutEditAddressBinding
    private lateinit var editHobbyBinding: LayoutEditHobbyBinding
    private lateinit var editBirthdayBinding: LayoutEditBirthdayBinding

    /**
     * Layout动态类型
     */
    private fun initView() {
        when (type) {
            "gender" -> {
                // The stub is inflated through the data-binding proxy; after inflation the proxy's
                // `binding` holds the generated binding, which is cast to the layout-specific
                // class.
                binding.vsSingle.viewStub?.inflate()
                editSingleBinding = binding.vsSingle.binding as LayoutEditSingleBinding
                editSingleBinding.tvName.text = resources.getString(com.jalvotec.commonres.R.string.profile_gender)
                singleTypeAdapter.items.run {
                    addAll(getGenderList(binding.root.context))
                }
                singleTypeAdapter.items.forEach {
                    // Preselects the item whose id equals the stored gender; if no id matches, no
                    // row is selected and saving without a tap writes "".
                    it.isSelected = it.id == userInfo?.gender
                }
                // The adapter is notified before it is attached so the list shows the filled and
                // preselected items on its first layout.
                singleTypeAdapter.notifyDataSetChanged()
                editSingleBinding.list.adapter = singleTypeAdapter
            }
            "nickname", "phone", "job", "bio", "education" -> {
                binding.vsInput.viewStub?.inflate()
                editInputBinding = binding.vsInput.binding as LayoutEditInputBinding
                editInputBinding.tvName.text = when (type) {
                    "nickname" -> resources.getString(com.jalvotec.commonres.R.string.profile_name)
                    "phone" -> resources.getString(com.jalvotec.commonres.R.string.profile_phone)
                    "job" -> resources.getString(com.jalvotec.commonres.R.string.profile_job)
                    "bio" -> resources.getString(com.jalvotec.commonres.R.string.profile_bio)
                    "education" -> resources.getString(com.jalvotec.commonres.R.string.profile_edu)
                    else -> resources.getString(com.jalvotec.commonres.R.string.profile_name)
                }
                editInputBinding.etContent.run {
                    gravity = if (type == "bio") Gravity.TOP else Gravity.CENTER_VERTICAL
                    when (type) {
                        "bio" -> {
                            setPadding(dp(16f), dp(16f), dp(16f), dp(16f))
                            val params = layoutParams
                            params.height = dp(150f)
                            isSingleLine = false
                            layoutParams = params
                            maxLines = 100
                            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
                            hint = resources.getString(com.jalvotec.commonres.R.string.bio_hint)
                        }
                        "phone" -> {
                            inputType = InputType.TYPE_CLASS_PHONE
                        }
                        "education", "job" -> {
                            hint = ""
                        }
                    }
                }
                // Kotlin's `toString` on a null reference yields the text "null", so an unset
                // field appears as that word in the box.
                editInputBinding.etContent.setText(
                    when (type) {
                        "nickname" -> userInfo?.nickName.toString()
                        "phone" -> userInfo?.phoneNumber.toString()
                        "job" -> userInfo?.profession.toString()
                        "education" -> userInfo?.education.toString()
                        "bio" -> userInfo?.bio.toString()
                        else -> userInfo?.nickName.toString()
                    }
                )
            }
            "address" -> {
                binding.vsAddress.viewStub?.inflate()
                editAddressBinding = binding.vsAddress.binding as LayoutEditAddressBinding
                editAddressBinding.etContent.run {
                    gravity = Gravity.TOP
                    setPadding(dp(16f), dp(16f), dp(16f), dp(16f))
                    val params = layoutParams
                    params.height = dp(150f)
                    isSingleLine = false
                    layoutParams = params
                    maxLines = 100
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
                }
                // The label shows the stored region as saved, which the wheel listeners write as
                // "province,country" or as just "country".
                editAddressBinding.tvRegion.text = userInfo?.region.toString()
                editAddressBinding.etContent.setText(userInfo?.address.toString())
                // Tapping the region row toggles the wheel panel and swaps the arrow icon to match
                // its new visibility.
                editAddressBinding.llRegion.click {
                    editAddressBinding.slRegion.isVisible = !editAddressBinding.slRegion.isVisible
                    editAddressBinding.btnRegionMore.setImageResource(
                        if (editAddressBinding.slRegion.isVisible) com.jalvotec.commonres.R.drawable.icon_input_up
                        else com.jalvotec.commonres.R.drawable.icon_input_down
                    )
                }
                editAddressBinding.wvCountry.setData(countryList)
                editAddressBinding.wvCountry.setOnSelectListener(object : WheelView.OnSelectListener {
                    // Called when the country wheel settles; `text` is the chosen country and keys
                    // the province list.
                    override fun endSelect(id: Int, text: String) {
                        // A country with no entry in regionList clears the province wheel;
                        // otherwise the province wheel resets to its first item. The region text
                        // then pairs the new country with that province.
                        regionList[text].let {
                            if (it.isNullOrEmpty()) {
                                editAddressBinding.wvProv.setData(arrayListOf())
                            } else {
                                editAddressBinding.wvProv.setData(it)
                                editAddressBinding.wvProv.setDefault(0)
                            }
                        }
                        // With province P shown the label becomes "P,C" for country C; with an
                        // empty province wheel it is just "C", the one-part form the region parser
                        // reads as country only.
                        editAddressBinding.tvRegion.text =
                            if (TextUtils.isEmpty(editAddressBinding.wvProv.selectedText)) text else "${editAddressBinding.wvProv.selectedText},${text}"
                    }

                    override fun selecting(id: Int, text: String) {}
                })
                // Before any stored region is parsed, the province wheel is loaded with the
                // "United States" entry of `regionList`; the parsing below replaces it.
                editAddressBinding.wvProv.setData(regionList["United States"])
                editAddressBinding.wvProv.setOnSelectListener(object : WheelView.OnSelectListener {
                    override fun endSelect(id: Int, text: String) {
                        // A province change keeps the country wheel's current text, giving
                        // "province,country".
                        editAddressBinding.tvRegion.text = "$text,${editAddressBinding.wvCountry.selectedText}"
                    }

                    override fun selecting(id: Int, text: String) {}
                })
                // Turns the stored region back into wheel positions: a one-part value is a country
                // only, a two-part value is province first, then country.
                val region = userInfo?.region
                if (region.isNullOrEmpty()) {
                    editAddressBinding.wvCountry.setDefault(0)
                    editAddressBinding.wvProv.setDefault(0)
                } else {
                    val split = region.split(",")
                    if (split.isNullOrEmpty()) {
                        editAddressBinding.wvCountry.setDefault(0)
                        editAddressBinding.wvProv.setDefault(0)
                    } else {
                        var defaultProv = 0
                        // For "Texas,United States" the split has two parts, so the country index
                        // is looked up from part 1 and the province from part 0; with three or
                        // more parts the country falls back to index 0.
                        var defaultCountry = when (split.size) {
                            1 -> countryList.indexOfFirst {
                                it == split[0]
                            }
                            2 -> countryList.indexOfFirst {
                                it == split[1]
                            }
                            else -> 0
                        }
                        // `indexOfFirst` returns -1 when the name is not in the list, so an
                        // unknown country falls back to the first wheel entry.
                        if (defaultCountry < 1) {
                            defaultCountry = 0
                        }
                        editAddressBinding.wvCountry.setDefault(defaultCountry)
                        // The province list is keyed by the country wheel's `selectedText` after
                        // `setDefault`, not by the split text, so a fallback country still gets
                        // its own provinces.
                        regionList[editAddressBinding.wvCountry.selectedText].let {
                            if (it.isNullOrEmpty()) {
                                editAddressBinding.wvProv.setData(arrayListOf())
                            } else {
                                // The province name is searched only for two-part regions; a
                                // one-part region leaves the province wheel on its first entry.
                                defaultProv = if (split.size == 2) it.indexOfFirst { item ->
                                    item == split[0]
                                } else 0
                                if (defaultProv < 1) {
                                    defaultProv = 0
                                }
                                editAddressBinding.wvProv.setData(it)
                                editAddressBinding.wvProv.setDefault(defaultProv)
                            }
                        }
                    }
                }
            }
            "birthday" -> {
                binding.vsBirthday.viewStub?.inflate()
                editBirthdayBinding = binding.vsBirthday.binding as LayoutEditBirthdayBinding
                // Shows the stored birthday; the dialog is seeded with that same text, and its
                // chosen value overwrites this label, which save reads back.
                editBirthdayBinding.tvBirthday.text = userInfo?.birthday.toString()
                editBirthdayBinding.llBirthday.click {
                    SelectedDateDialog(this, userInfo?.birthday.toString()).setAcionRes {
                        editBirthdayBinding.tvBirthday.text = it
                    }.show()
                }
            }
            "hobby" -> {
                binding.vsHobby.viewStub?.inflate()
                editHobbyBinding = binding.vsHobby.binding as LayoutEditHobbyBinding
                editHobbyBinding.tvHobbies.text = userInfo?.hobby.toString()
                // The stored hobbies string is split on commas so that matching chips start
                // selected.
                val select = ArrayList<String>()
                if (userInfo?.hobby.isNullOrEmpty().not()) {
                    // The emptiness check just above means the chain yields a list here.
                    select.addAll(userInfo?.hobby?.split(",")!!)
                }
                // One chip per entry in `hobbies`, in list order; stored names not in that list
                // get no chip, so they drop out of the label once any chip is toggled and the
                // label is rebuilt.
                hobbies.forEach {
                    addHobbyTag(it, select.indexOf(it) >= 0)
                }
            }
            "type" -> {
                // Same single-choice flow as gender, filled from `getGroundTypeList` and
                // preselected by `huntingGroundType`.
                binding.vsSingle.viewStub?.inflate()
                editSingleBinding = binding.vsSingle.binding as LayoutEditSingleBinding
                editSingleBinding.tvName.text = resources.getString(com.jalvotec.commonres.R.string.profile_gender)
                singleTypeAdapter.items.run {
                    addAll(getGroundTypeList(binding.root.context))
                }
                singleTypeAdapter.items.forEach {
                    it.isSelected = it.id == userInfo?.huntingGroundType
                }
                singleTypeAdapter.notifyDataSetChanged()
                editSingleBinding.list.adapter = singleTypeAdapter
            }
            "size" -> {
                // Same single-choice flow, filled from `getGroundSizeList` and preselected by
                // `huntingGroundSize`.
                binding.vsSingle.viewStub?.inflate()
                editSingleBinding = binding.vsSingle.binding as LayoutEditSingleBinding
                editSingleBinding.tvName.text = resources.getString(com.jalvotec.commonres.R.string.profile_gender)
                singleTypeAdapter.items.run {
                    addAll(getGroundSizeList(binding.root.context))
                }
                singleTypeAdapter.items.forEach {
                    it.isSelected = it.id == userInfo?.huntingGroundSize
                }
                singleTypeAdapter.notifyDataSetChanged()
                editSingleBinding.list.adapter = singleTypeAdapter
            }
            "experience" -> {
                // Same single-choice flow, filled from `getExperienceList` and preselected by
                // `huntingExper`.
                binding.vsSingle.viewStub?.inflate()
                editSingleBinding = binding.vsSingle.binding as LayoutEditSingleBinding
                editSingleBinding.tvName.text = resources.getString(com.jalvotec.commonres.R.string.profile_gender)
                singleTypeAdapter.items.run {
                    addAll(getExperienceList(binding.root.context))
                }
                singleTypeAdapter.items.forEach {
                    it.isSelected = it.id == userInfo?.huntingExper
                }
                singleTypeAdapter.notifyDataSetChanged()
                editSingleBinding.list.adapter = singleTypeAdapter
            }
        }
    }

    /**
     * 请求接口更新信息
     */
    private fun modifyUserInfo() {
        // The request body is the Gson JSON of the entire `userInfo`, after the save handler has
        // changed one field.
        API.get(null, UserService::class.java).modifyUserInfo(
            RequetBodyUtil.getBody(
                Gson().toJson(userInfo)
            )
        ).asResult {
            if (it.isSuccess()) {
                // Only nickname and bio changes post `UserInfoStaleEvent` on `LiveBus`; other
                // fields reach the caller only through the result intent.
                if (type == "bio" || type == "nickname") {
                    LiveBus.with(UserInfoStaleEvent::class.java).postValue(UserInfoStaleEvent())
                }
                // The caller receives the edited object under "info" with `RESULT_OK`, and the
                // screen closes.
                val i = Intent()
                i.putExtra("info", userInfo)
                setResult(RESULT_OK, i)
                finish()
            } else {
                // On failure the message comes from the error code and the screen stays open;
                // `userInfo` keeps the edited value, so saving again resends it.
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    /**
     * 爱好Tag Layout 初始化
     */
    private fun addHobbyTag(tagName: String, isSelect: Boolean) {
        // Builds one selectable chip; its background and color state list change with
        // `isSelected`, and its text is what `setHobbyText` collects.
        TextView(this).apply {
            text = tagName
            tag = tagName
            setBackgroundResource(com.jalvotec.commonres.R.drawable.bg_hobby_tag)
            setPadding(dp(8f), dp(8f), dp(8f), dp(8f))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            setTextColor(
                ResourcesCompat.getColorStateList(
                    resources,
                    com.jalvotec.commonres.R.color.hobby_tag_text,
                    theme
                )
            )
            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            params.marginEnd = dp(16f)
            params.bottomMargin = dp(16f)
            layoutParams = params
            isSelected = isSelect
            // Each tap flips the chip's selection and rebuilds the label from all chips, so the
            // label always matches the chip states.
            setOnClickListener {
                it.isSelected = !it.isSelected
                setHobbyText()
            }
            editHobbyBinding.flexHobby.addView(this)
        }
    }

    /**
     * Walks the chips in child order and joins the selected ones with commas.
     */
    private fun setHobbyText() {
        val stringBuffer = StringBuffer()
        for (index in 0 until editHobbyBinding.flexHobby.childCount) {
            val tv = editHobbyBinding.flexHobby.getChildAt(index)
            if (tv.isSelected){
                // Every selected chip adds a leading comma: chips A and C give ",A,C", trimmed
                // below to "A,C".
                stringBuffer.append(",${(tv as TextView).text}")
            }
        }
        // With nothing selected the buffer is empty, nothing is deleted, and the label becomes "".
        if (stringBuffer.toString().isNotEmpty()){
            stringBuffer.deleteCharAt(0)
        }
        editHobbyBinding.tvHobbies.text = stringBuffer.toString()
    }

    /**
     * Gives the shared list single selection: the tapped row becomes selected and all others are
     * cleared.
     */
    override fun onClick(view: View) {
        try {
            // Only views tagged by the adapter's binder are handled; any exception, such as a
            // missing view holder, is caught and ignored, leaving selection unchanged.
            if (view.tag == "layout_1") {
                (editSingleBinding.list.findContainingViewHolder(view) as BindingHolder).run {
                    // Selection is set by comparing each index with the holder's
                    // `adapterPosition`, so exactly one item, the tapped one, ends up selected.
                    singleTypeAdapter.items.forEachIndexed { index, item ->
                        item.isSelected = index == adapterPosition
                    }
                    singleTypeAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Both extras must be read before `initView`, which branches on `type` and fills views from
     * `userInfo`; `setupClick` comes last because it reads the bindings `initView` created.
     */
    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray))
            .dark(true)
        // A missing "type" extra becomes the text "null", which matches no editor branch.
        type = this.intent?.getStringExtra("type").toString()
        userInfo = this.intent?.getSerializableExtra("info") as UserInfo?
        if (userInfo == null) {
            finish()
        }
        initView()
        setupClick()
    }

    /**
     * Save copies the current editor's value into `userInfo` according to `type`, then sends it;
     * the nickname check is the only case that stops before sending.
     */
    private fun setupClick() {
        binding.btnSave.click {
            when (type) {
                "type" -> {
                    // Stores the id of the first selected item, or "" when none is selected;
                    // `onClick` keeps at most one selected.
                    userInfo?.huntingGroundType =
                        singleTypeAdapter.items.filter { it.isSelected }.toMutableList().let {
                            if (it.isNullOrEmpty().not()){
                                it[0].id
                            }else{
                                ""
                            }
                        }
                }
                "gender" -> {
                    userInfo?.gender =
                        singleTypeAdapter.items.filter { it.isSelected }.toMutableList().let {
                            if (it.isNullOrEmpty().not()){
                                it[0].id
                            }else{
                                ""
                            }
                        }
                }
                "size" -> {
                    userInfo?.huntingGroundSize =
                        singleTypeAdapter.items.filter { it.isSelected }.toMutableList().let {
                            if (it.isNullOrEmpty().not()){
                                it[0].id
                            }else{
                                ""
                            }
                        }
                }
                "experience" -> {
                    userInfo?.huntingExper =
                        singleTypeAdapter.items.filter { it.isSelected }.toMutableList().let {
                            if (it.isNullOrEmpty().not()){
                                it[0].id
                            }else{
                                ""
                            }
                        }
                }
                "nickname" -> {
                    // A nickname that is blank after trimming shows a toast and leaves the click
                    // early without sending; a non-blank one is stored untrimmed.
                    if (editInputBinding.etContent.stringValue().trim().isEmpty()) {
                        showToast(resources.getString(com.jalvotec.commonres.R.string.nickname_error_tips))
                        return@click
                    }
                    userInfo?.nickName = editInputBinding.etContent.stringValue()
                }
                "phone" -> {
                    userInfo?.phoneNumber = editInputBinding.etContent.stringValue()
                }
                "birthday" -> {
                    // The birthday comes from the label text, which holds either the stored value
                    // or the dialog's last choice.
                    userInfo?.birthday = editBirthdayBinding.tvBirthday.stringValue()
                }
                "address" -> {
                    // The region is stored in the same "province,country" or "country" form that
                    // `initView` parses.
                    userInfo?.region = editAddressBinding.tvRegion.stringValue()
                    userInfo?.address = editAddressBinding.etContent.stringValue()
                }
                "job" -> {
                    userInfo?.profession = editInputBinding.etContent.stringValue()
                }
                "education" -> {
                    userInfo?.education = editInputBinding.etContent.stringValue()
                }
                "bio" -> {
                    userInfo?.bio = editInputBinding.etContent.stringValue()
                }
                "hobby"->{
                    // Hobbies are stored as the comma-joined label built by `setHobbyText`.
                    userInfo?.hobby = editHobbyBinding.tvHobbies.stringValue()
                }
            }
            // Reached for every type, including one with no branch above, in which case `userInfo`
            // is sent unchanged.
            modifyUserInfo()
        }
    }
}
