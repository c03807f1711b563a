/*
 * Edits a camera's smart notification settings: a mode picked by two mutually exclusive switches,
 * plus an include list and an exclude list of species ids, each row with its own check mark. Setup
 * first loads an id-to-name map from a language-specific asset, then fetches the SmartRemind for
 * the camera's device. setData copies that shared object into the switches and both adapters, and
 * nearly every edit mutates smartRemind and calls setData again to redraw. Adding a species
 * appends the placeholder id 99999, which renders as a search field whose typed text fills a chip
 * panel, and tapping a chip swaps the placeholder for the real id. Saving, which back also
 * triggers, strips placeholders and sends the object, closing the screen on success.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.KeyboardUtils
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.RemindItem
import com.jalvotec.camera.modules.camera.data.SmartRemind
import com.jalvotec.camera.modules.camera.databinding.ActivityNotificationSettingsBinding
import com.jalvotec.camera.modules.camera.databinding.ItemSmartRemindBinding
import com.jalvotec.camera.modules.camera.event.SwipeRefreshEvent
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.arch.router.Router
import ezy.handy.extension.dp
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import java.io.IOException

class NotificationSettingsActivity :
    BindingActivity<ActivityNotificationSettingsBinding>(R.layout.activity_notification_settings) {
    /**
     * Read from the "camera" intent extra in onSetupUI; its deviceId is the key used to fetch the
     * settings.
     */
    private lateinit var camera: CameraItem
    /**
     * Assigned only after getSmartRemind succeeds. Click handlers other than save that run before
     * then throw UninitializedPropertyAccessException.
     */
    lateinit var smartRemind: SmartRemind
    /**
     * Maps species id to display name, filled by initMap from a JSON asset. setData hides every
     * non-placeholder id with no non-empty name here, and filterList searches only its values, so
     * an empty map leaves both lists showing just placeholder rows.
     */
    private var speciesMap = hashMapOf<Int, String>()
    /**
     * The row most recently swiped open in the include list, tracked so the SwipeRefreshEvent
     * observer can close it when another include row opens; mExcludeLayout does the same for the
     * exclude list.
     */
    private var mIncludeLayout: SwipeRevealLayout? = null
    private var mExcludeLayout: SwipeRevealLayout? = null

    /**
     * Adapter for the include list. Its items are a filtered view of smartRemind.includeItemIds
     * rebuilt by setData, while check marks reflect membership in smartRemind.includeIds.
     */
    private val includeAdapter =
        ezy.ui.recycleview.adapter.SingleTypeAdapter<Int, BindingHolder>(
            ItemType.of(
                BindingHolder::class.java,
                R.layout.item_smart_remind,
                Int::class.javaObjectType,
                0L,
                object : ItemHolderBinder<Int, BindingHolder> {
                    // Runs each time a row is shown or recycled, so everything it sets, including
                    // listeners and swipe state, must be reset here rather than assumed from an
                    // earlier bind.
                    override fun bind(holder: BindingHolder, item: Int) {
                        holder.binding?.setVariable(BR.item, item)
                        val binding = holder.binding as? ItemSmartRemindBinding
                        binding?.let { _binding ->
                            if (item == 99999) {
                                _binding.tvSpecieName.visibility = View.GONE
                                _binding.slEdit.visibility = View.VISIBLE
                                // The placeholder row shows the name editor in place of a label
                                // and opens the soft keyboard at once, so adding a species goes
                                // straight to typing.
                                KeyboardUtils.showSoftInput(_binding.etName)
                                (_binding.etName.tag as? TextWatcher)?.let { _binding.etName.removeTextChangedListener(it) }
                                // The watcher is stored in etName's tag so the next bind of this
                                // recycled row can detach it first. Without that, listeners would
                                // stack and each keystroke would rebuild the chip panel several
                                // times.
                                val watcher = object : TextWatcher {
                                    override fun afterTextChanged(s: Editable) {
                                        // Blank text hides the chip panel. Otherwise the panel is
                                        // refilled with up to 20 matches, which addType builds
                                        // with isSelect true, so a tap replaces the placeholder in
                                        // includeItemIds.
                                        if (_binding.etName.stringValue().isEmpty()) {
                                            this@NotificationSettingsActivity.binding.slFilter.visibility = View.GONE
                                        } else {
                                            val list = filterList(_binding.etName.stringValue())
                                            this@NotificationSettingsActivity.binding.flexType.removeAllViews()
                                            list.forEach {
                                                addType(it, true)
                                            }
                                            // The panel is positioned only when it goes from
                                            // hidden to visible, which keeps it from jumping while
                                            // the user keeps typing. Its y is set to the field's
                                            // on-screen top minus 292 dp.
                                            if (this@NotificationSettingsActivity.binding.slFilter.visibility != View.VISIBLE) {
                                                this@NotificationSettingsActivity.binding.slFilter.visibility = View.VISIBLE
                                                val loc = IntArray(2)
                                                _binding.etName.getLocationOnScreen(loc)
                                                val y: Int = loc[1]
                                                this@NotificationSettingsActivity.binding.slFilter.y =
                                                    (y - dp(
                                                        292.0f
                                                    )).toFloat()
                                            }
                                        }
                                    }

                                    override fun beforeTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) {
                                    }
                                }
                                _binding.etName.addTextChangedListener(watcher)
                                _binding.etName.tag = watcher
                            } else {
                                // Rows for real ids show the name from speciesMap. setData has
                                // already dropped ids without a name, so this lookup finds text
                                // for every row it shows.
                                _binding.tvSpecieName.visibility = View.VISIBLE
                                _binding.slEdit.visibility = View.GONE
                                _binding.tvSpecieName.text = speciesMap[item]
                            }
                            // Tapping a row toggles that id in includeIds. The header check is
                            // then recomputed, and it is selected only when includeIds and
                            // includeItemIds have equal size. For example, with items [5, 7] and
                            // ids [5], it is unselected; tapping 7 makes both sizes 2 and selects
                            // it. The subscription gate runs first, and the placeholder row
                            // ignores taps.
                            _binding.llRoot.click {
                                if (UserData.subscribeInfo.value?.planLevel == 0) {
                                    Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 6))
                                        .go(it.context)
                                    return@click
                                }
                                if (item == 99999) {
                                    return@click
                                }
                                if (_binding.ivCheck.isSelected) {
                                    smartRemind.includeIds.remove(item)
                                    _binding.ivCheck.isSelected = false
                                } else {
                                    smartRemind.includeIds.add(item)
                                    _binding.ivCheck.isSelected = true
                                }
                                this@NotificationSettingsActivity.binding.ivCheckBird.isSelected =
                                    smartRemind.includeIds.size == smartRemind.includeItemIds.size
                            }
                            // Reapplied on every bind because rows are recycled and a row's
                            // selected state would otherwise carry over from a different id.
                            _binding.ivCheck.isSelected = smartRemind.includeIds.contains(item)
                            // The remove button is revealed by swiping the row. It drops the id
                            // from the include list and from its selection.
                            _binding.btnRemove.click {
                                removeItem(1, item)
                            }
                            // Recycled rows start closed without animation. Opening one posts a
                            // type 2 event, which the observer in onSetupUI uses to close the
                            // previously open include row, so at most one row per list stays open.
                            _binding.swipeLayout.close(false)
                            _binding.swipeLayout.setSwipeListener(object :
                                SwipeRevealLayout.SwipeListener {
                                override fun onClosed(view: SwipeRevealLayout?) {

                                }

                                override fun onOpened(view: SwipeRevealLayout?) {
                                    if (view != null) {
                                        LiveBus.with(SwipeRefreshEvent::class.java).postValue(
                                            SwipeRefreshEvent(
                                                view,
                                                2
                                            )
                                        )
                                    }
                                }

                                override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {

                                }

                            })
                        }
                        holder.binding?.executePendingBindings()
                    }
                }
            )
        )
    /**
     * Adapter for the exclude list, matching the include adapter except that it works on
     * excludeIds and excludeItemIds, builds chips with isSelect false, posts swipe events of type
     * 3 and removes rows with type 2.
     */
    private val excludeAdapter =
        ezy.ui.recycleview.adapter.SingleTypeAdapter<Int, BindingHolder>(
            ItemType.of(
                BindingHolder::class.java,
                R.layout.item_smart_remind,
                Int::class.javaObjectType,
                0L,
                object : ItemHolderBinder<Int, BindingHolder> {
                    override fun bind(holder: BindingHolder, item: Int) {
                        holder.binding?.setVariable(BR.item, item)
                        val binding = holder.binding as? ItemSmartRemindBinding
                        binding?.let { _binding ->
                            if (item == 99999) {
                                _binding.tvSpecieName.visibility = View.GONE
                                _binding.slEdit.visibility = View.VISIBLE
                                KeyboardUtils.showSoftInput(_binding.etName)
                                (_binding.etName.tag as? TextWatcher)?.let { _binding.etName.removeTextChangedListener(it) }
                                val watcher = object : TextWatcher {
                                    override fun afterTextChanged(s: Editable) {
                                        if (_binding.etName.stringValue().isEmpty()) {
                                            this@NotificationSettingsActivity.binding.slFilter.visibility = View.GONE
                                        } else {
                                            val list = filterList(_binding.etName.stringValue())
                                            this@NotificationSettingsActivity.binding.flexType.removeAllViews()
                                            list.forEach {
                                                // Chips from this list use the default isSelect
                                                // false, so tapping one replaces the placeholder in
                                                // excludeItemIds.
                                                addType(it)
                                            }
                                            if (this@NotificationSettingsActivity.binding.slFilter.visibility != View.VISIBLE) {
                                                this@NotificationSettingsActivity.binding.slFilter.visibility = View.VISIBLE
                                                val loc = IntArray(2)
                                                _binding.etName.getLocationOnScreen(loc)
                                                val y: Int = loc[1]
                                                this@NotificationSettingsActivity.binding.slFilter.y =
                                                    (y - dp(
                                                        292.0f
                                                    )).toFloat()
                                            }
                                        }
                                    }

                                    override fun beforeTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) {
                                    }
                                }
                                _binding.etName.addTextChangedListener(watcher)
                                _binding.etName.tag = watcher
                            } else {
                                _binding.tvSpecieName.visibility = View.VISIBLE
                                _binding.slEdit.visibility = View.GONE
                                _binding.tvSpecieName.text = speciesMap[item]
                            }
                            _binding.llRoot.click {
                                if (UserData.subscribeInfo.value?.planLevel == 0) {
                                    Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 6))
                                        .go(it.context)
                                    return@click
                                }
                                if (item == 99999) {
                                    return@click
                                }
                                if (_binding.ivCheck.isSelected) {
                                    smartRemind.excludeIds.remove(item)
                                    _binding.ivCheck.isSelected = false
                                } else {
                                    smartRemind.excludeIds.add(item)
                                    _binding.ivCheck.isSelected = true
                                }
                                // Uses the same size-equality rule as the include header. Two
                                // empty lists count as equal, so the header is selected then.
                                this@NotificationSettingsActivity.binding.ivCheckNoalert.isSelected =
                                    smartRemind.excludeIds.size == smartRemind.excludeItemIds.size
                            }
                            _binding.ivCheck.isSelected = smartRemind.excludeIds.contains(item)
                            _binding.btnRemove.click {
                                removeItem(2, item)
                            }
                            _binding.swipeLayout.close(false)
                            _binding.swipeLayout.setSwipeListener(object :
                                SwipeRevealLayout.SwipeListener {
                                override fun onClosed(view: SwipeRevealLayout?) {

                                }

                                override fun onOpened(view: SwipeRevealLayout?) {
                                    if (view != null) {
                                        LiveBus.with(SwipeRefreshEvent::class.java).postValue(
                                            SwipeRefreshEvent(
                                                view,
                                                3
                                            )
                                        )
                                    }
                                }

                                override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {

                                }

                            })
                        }
                        holder.binding?.executePendingBindings()
                    }
                }
            )
        )

    /**
     * Builds one tappable chip in flexType for a search result and stores the species id in the
     * view's tag for the click handler. isSelect chooses which list receives the id: true for
     * include, false for exclude.
     */
    fun addType(item: RemindItem, isSelect: Boolean = false) {
        val tv = TextView(this)
        tv.text = item.name
        tv.tag = item.id
        tv.setBackgroundResource(R.drawable.bg_remind_item)
        tv.setPadding(tv.dp(7.0f), tv.dp(8.0f), tv.dp(7.0f), tv.dp(8.0f))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        tv.setTextColor(Color.parseColor("#141414"))
        val lp: FlexboxLayout.LayoutParams =
            FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = tv.dp(12.0f)
                bottomMargin = tv.dp(12.0f)
            }
        tv.layoutParams = lp
        tv.setOnClickListener {
            // Replace the pending placeholder entry with the chosen species
            if (isSelect) {
                // replaceAll swaps every placeholder in the list, not just the first. After
                // setData, the placeholder row is gone and the add button shows again, because the
                // list no longer contains 99999.
                smartRemind.includeItemIds.replaceAll {
                    if (it == 99999) {
                        tv.tag as Int
                    } else {
                        it
                    }
                }
            } else {
                smartRemind.excludeItemIds.replaceAll {
                    if (it == 99999) {
                        tv.tag as Int
                    } else {
                        it
                    }
                }
            }
            // Hiding the keyboard and the panel together also matches the soft-input listener in
            // onSetupUI, which hides the panel whenever the keyboard reports a height of 0.
            KeyboardUtils.hideSoftInput(this)
            binding.slFilter.visibility = View.GONE
            setData(smartRemind)
        }
        binding.flexType.addView(tv)
    }

    /**
     * Reads a whole asset file into a string, sizing the buffer from available() and decoding with
     * the platform default charset. An IOException, such as a missing asset for the chosen
     * language, yields an empty string.
     */
    private fun getFromAssets(fileName: String): String {
        return try {
            val inputReader = ErrorCodeMsg.application.assets.open(fileName)
            val bufReader = ByteArray(inputReader.available())
            inputReader.read(bufReader)
            inputReader.close()
            String(bufReader)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Fetches the settings for this camera's device. On success it assigns smartRemind and renders
     * it through setData; on failure it only shows the mapped error message, leaving smartRemind
     * unassigned.
     */
    private fun getSmartRemind() {
        API.get(null, DeviceService::class.java)
            .getSmartRemind(camera.deviceId)
            .asResult {
                if (it.isSuccess) {
                    smartRemind = it.data
                    setData(smartRemind)
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /**
     * Chooses the asset from the user's language, falling back to "en" when that is null or empty,
     * and lowercases it; for example, "EN" loads species_en.json. Any parse error is printed and
     * leaves speciesMap as it was.
     */
    private fun initMap() {
        try {
            val language =
                if (UserData.useLanguage.value.isNullOrEmpty()) "en" else UserData.useLanguage.value
            val json = getFromAssets(
                "species_${
                    language?.lowercase()
                }.json"
            )
            val gson = Gson()
            speciesMap = gson.fromJson(json, object : TypeToken<HashMap<Int, String>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Type 1 edits the include side; any other value edits the exclude side. The id is removed
     * from the adapter rows, the selected ids and the full id list, so the header check is
     * recomputed against the shrunken list.
     */
    fun removeItem(type: Int, item: Int) {
        if (type == 1) {
            includeAdapter.items.remove(item)
            smartRemind.includeIds.remove(item)
            smartRemind.includeItemIds.remove(item)
            includeAdapter.notifyDataSetChanged()
            binding.ivCheckBird.isSelected =
                smartRemind.includeIds.size == smartRemind.includeItemIds.size
        } else {
            excludeAdapter.items.remove(item)
            smartRemind.excludeIds.remove(item)
            smartRemind.excludeItemIds.remove(item)
            excludeAdapter.notifyDataSetChanged()
            binding.ivCheckNoalert.isSelected =
                smartRemind.excludeIds.size == smartRemind.excludeItemIds.size
        }
    }

    /**
     * Rebuilds all UI from data, which is also stored as smartRemind. remindStatus 1 shows only
     * the include section, 2 shows only the exclude section, and any other value hides both. List
     * rows keep placeholders and named species in their stored order. The add buttons stay hidden
     * while their list holds a placeholder, which limits each list to one pending search row.
     */
    private fun setData(data: SmartRemind) {
        smartRemind = data

        binding.switcherBird.isSelected = data.remindStatus == 1
        binding.switcherNoalert.isSelected = data.remindStatus == 2
        binding.llOnlyBird.visibility = if (binding.switcherBird.isSelected) View.VISIBLE else View.GONE
        binding.llNoAlert.visibility = if (binding.switcherNoalert.isSelected) View.VISIBLE else View.GONE
        includeAdapter.items.clear()
        data.includeItemIds.forEach {
            if (it == 99999) {
                includeAdapter.items.add(it)
            } else {
                if (speciesMap[it]?.isNotEmpty() == true) {
                    includeAdapter.items.add(it)
                }
            }
        }
        includeAdapter.notifyDataSetChanged()

        excludeAdapter.items.clear()
        data.excludeItemIds.forEach {
            if (it == 99999) {
                excludeAdapter.items.add(it)
            } else {
                if (speciesMap[it]?.isNotEmpty() == true) {
                    excludeAdapter.items.add(it)
                }
            }
        }
        excludeAdapter.notifyDataSetChanged()
        binding.llAddInclude.visibility = if (data.includeItemIds.contains(99999)) View.GONE else View.VISIBLE
        binding.llAddExclude.visibility = if (data.excludeItemIds.contains(99999)) View.GONE else View.VISIBLE
        binding.ivCheckBird.isSelected =
            smartRemind.includeIds.size == smartRemind.includeItemIds.size
        binding.ivCheckNoalert.isSelected =
            smartRemind.excludeIds.size == smartRemind.excludeItemIds.size
    }

    /**
     * Wires every control that edits smartRemind. Each handler mutates that object, then redraws
     * through setData.
     */
    private fun setupClick() {
        // Selecting either switch deselects the other and sets remindStatus to 1 or 2; deselecting
        // sets 0. For example, with the bird switch on, tapping the no-alert switch gives status
        // 2, and setData hides llOnlyBird and shows llNoAlert.
        binding.switcherBird.click {
            it.isSelected = !it.isSelected
            smartRemind.remindStatus = if (it.isSelected) {
                binding.switcherNoalert.isSelected = false
                1
            } else {
                0
            }
            setData(smartRemind)
        }
        binding.switcherNoalert.click {
            it.isSelected = !it.isSelected
            smartRemind.remindStatus = if (it.isSelected) {
                binding.switcherBird.isSelected = false
                2
            } else {
                0
            }
            setData(smartRemind)
        }
        // Select-all replaces includeIds with a copy of every id in includeItemIds, including ids
        // that setData hides for lacking a name. Deselecting clears includeIds.
        binding.ivCheckBird.click {
            if (UserData.subscribeInfo.value?.planLevel == 0) {
                Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 6)).go(it.context)
                return@click
            }
            if (it.isSelected) {
                smartRemind.includeIds.clear()
                it.isSelected = false
            } else {
                smartRemind.includeIds.clear()
                smartRemind.includeIds.addAll(smartRemind.includeItemIds)
                it.isSelected = true
            }
            setData(smartRemind)
        }
        binding.ivCheckNoalert.click {
            if (UserData.subscribeInfo.value?.planLevel == 0) {
                Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 6)).go(it.context)
                return@click
            }

            if (it.isSelected) {
                smartRemind.excludeIds.clear()
                it.isSelected = false
            } else {
                smartRemind.excludeIds.clear()
                smartRemind.excludeIds.addAll(smartRemind.excludeItemIds)
                it.isSelected = true
            }
            setData(smartRemind)
        }
        // Appends the placeholder, and setData renders it as an editable row whose bind opens the
        // keyboard.
        binding.llAddInclude.click {
            if (UserData.subscribeInfo.value?.planLevel == 0) {
                Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 6)).go(it.context)
                return@click
            }
            smartRemind.includeItemIds.add(99999)
            setData(smartRemind)
            binding.llAddInclude.visibility = View.GONE

        }
        binding.llAddExclude.click {
            if (UserData.subscribeInfo.value?.planLevel == 0) {
                Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 6)).go(it.context)
                return@click
            }
            smartRemind.excludeItemIds.add(99999)
            setData(smartRemind)
            binding.llAddExclude.visibility = View.GONE
        }
        // Saving sends the current object as it is. Placeholder removal happens inside
        // updateSmartRemind. If nothing was loaded, the screen just closes.
        binding.btnSave.click {
            if (!::smartRemind.isInitialized) {
                finish()
                return@click
            }
            updateSmartRemind(smartRemind)
        }
    }

    /**
     * Modifies the passed object in place, removing every placeholder from both lists before the
     * request. On success the screen finishes; on failure only the error message is shown, so the
     * placeholders stay removed from the object.
     */
    private fun updateSmartRemind(data: SmartRemind) {
        data.excludeItemIds.removeAll { it == 99999 }
        data.includeItemIds.removeAll { it == 99999 }
        API.get(null, DeviceService::class.java)
            .updateSmartRemind(data)
            .asResult(this, true) {
                if (it.isSuccess) {
                    finish()
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }


    /**
     * Returns up to 20 species whose names contain query, ignoring case, scanned in the map's
     * iteration order. The size check runs before each entry, so the scan stops as soon as 20 are
     * collected. For example, with query "ow", both "Owl" and "Crow" match. An empty query returns
     * an empty list without scanning.
     */
    fun filterList(query: String): MutableList<RemindItem> {
        val filteredList = mutableListOf<RemindItem>()
        if (query.isEmpty()) {
            return mutableListOf()
        }
        speciesMap.forEach { (k, v) ->
            if (filteredList.size == 20) {
                return filteredList
            }
            if (v.contains(query, ignoreCase = true)) {
                filteredList.add(RemindItem(k, v))
            }
        }
        return filteredList
    }

    /**
     * Order matters here. initMap runs before getSmartRemind so speciesMap is filled when setData
     * filters rows by name, and both adapters are attached before the load renders into them.
     */
    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().apply {
            color(0)
            dark(true)
        }
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            onBackPressed()
        }
        // The extra is cast to a non-null type, so a missing extra fails at the cast itself.
        this.camera = intent.getSerializableExtra("camera") as CameraItem
        if (camera == null) {
            finish();return
        }
        binding.item = camera
        initMap()
        setupClick()
        binding.listOnlyBird.adapter = includeAdapter
        binding.listNoAlert.adapter = excludeAdapter
        getSmartRemind()

        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it == 0) { // keyboard hidden
                binding.slFilter.visibility = View.GONE
            }
        }

        // Swipe events come from both adapters. The type says which list they came from, and each
        // list closes its previously opened row with animation before remembering the new one.
        LiveBus.with(SwipeRefreshEvent::class.java).observe(this) {
            if (it.type == 2) {
                if (it.layout != mIncludeLayout) {
                    mIncludeLayout?.close(true)
                    mIncludeLayout = it.layout
                }
            } else if (it.type == 3) {
                if (it.layout != mExcludeLayout) {
                    mExcludeLayout?.close(true)
                    mExcludeLayout = it.layout
                }
            }
        }


    }

    /**
     * Back always goes through save. Once settings are loaded, finish() only runs after a
     * successful update. If the save fails, the screen stays open and a toast is shown.
     */
    override fun onBackPressed() {
        binding.btnSave.performClick()
    }
}
