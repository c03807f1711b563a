/*
 * Robolectric tests for the album module's layouts, its Koin-registered tab fragments and its
 * router routes. Every layout listed in the module's R.layout is found by reflection and inflated
 * into one shared host activity. Each binding's class name and public view fields are then checked
 * against the layout name. A second test inflates chosen screens directly and checks their list
 * layout managers and layout params. The last test resolves named fragments from Koin, fires
 * routes and reads the started intents back from the activity's shadow in the order they were
 * fired.
 */
package com.jalvotec.camera.modules.album

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.album.databinding.ActivityCaptureNidcamBinding
import com.jalvotec.camera.modules.album.databinding.ActivityFavoriteGalleryBinding
import com.jalvotec.camera.modules.album.databinding.ActivityGalleryInfoListBinding
import com.jalvotec.camera.modules.album.databinding.ActivityNidcamPictureInfoBinding
import com.jalvotec.camera.modules.album.databinding.ActivityPictureSpeciesInfoBinding
import com.jalvotec.camera.modules.album.databinding.FragmentGalleryIndexBinding
import com.jalvotec.camera.modules.album.ui.GalleryIndexFragment
import com.jalvotec.camera.modules.album.ui.GalleryInfoListActivity
import com.jalvotec.camera.modules.album.ui.HighLightFragment
import com.jalvotec.camera.modules.album.ui.NidcamCaptureActivity
import com.jalvotec.camera.modules.album.ui.SFMediaActivity
import ezy.arch.router.Router
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier

class AlbumLayoutsTest : AppTest() {

    /**
     * Lazy, so the activity is built only when a test first touches it; JUnit makes a fresh test
     * instance per method, so each test gets its own activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Gives each inflation a parent so root layout params are created, while attachToRoot false
     * keeps the views out of the window; the !! fails fast if setup left no content view.
     */
    private val content: ViewGroup get() = activity.findViewById<ViewGroup>(android.R.id.content)!!

    /** The album module's layouts, as its R.layout lists them. */
    private fun albumLayouts(): Map<String, Int> = R.layout::class.java.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
        .associate { it.name to it.getInt(null) }

    /**
     * Inflates a layout the way its screen does: list items through the recycler's holder (inflated
     * into the list, bound by the root tag), everything else (screens, pages, dialogs, pop-ups)
     * through DataBindingUtil.inflate.
     */
    private fun inflate(name: String, id: Int): ViewDataBinding? =
        if (name.startsWith("item_")) {
            // Item layouts are inflated plainly and handed to BindingHolder, so a broken holder
            // binding shows up here rather than only in a running list.
            BindingHolder(activity.layoutInflater.inflate(id, content, false)).binding
        } else {
            DataBindingUtil.inflate(activity.layoutInflater, id, content, false)
        }

    /**
     * The reified type lets each call name its binding class without a cast at the call site.
     */
    private inline fun <reified T : ViewDataBinding> screen(id: Int): T =
        DataBindingUtil.inflate(activity.layoutInflater, id, content, false)

    @Test
    fun everyAlbumLayoutInflatesToItsBindingWithAllItsViews() {
        val layouts = albumLayouts()
        // Pins the layout count, so adding or removing a layout in the module means updating 39
        // here.
        assertEquals(39, layouts.size)
        for ((name, id) in layouts) {
            val binding = inflate(name, id)
            assertNotNull(name, binding)
            binding!!
            // Each underscore-separated part gets its first letter uppercased and the parts are
            // joined, e.g. "activity_gallery_info_list" becomes
            // "ActivityGalleryInfoListBindingImpl".
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            // Each view field of the binding class was found in the layout, with the type the field has.
            val views = binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
            // The fields are read from the superclass because the runtime class is the generated
            // ...Impl subclass, while the public view fields are declared on the binding class
            // above it.
            for (field in views) {
                val view = field.get(binding)
                assertNotNull("$name: ${field.name}", view)
                assertTrue("$name: ${field.name}", field.type.isInstance(view))
            }
            // The root must map back to this same binding object, which proves the root view is
            // tagged with it and that no second binding exists for the view.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Runs the layout's binding expressions with no variables set, so any expression that
            // throws on default or null variables fails here.
            binding.executePendingBindings()
        }
    }

    @Test
    fun captureGridsCarryTheirLayoutManagers() {
        // The cast throws ClassCastException when a list's layout manager is not a
        // GridLayoutManager, which fails the test as well.
        fun RecyclerView.spans() = (layoutManager as GridLayoutManager).spanCount

        assertEquals(3, screen<ActivityCaptureNidcamBinding>(R.layout.activity_capture_nidcam).list.spans())
        assertEquals(3, screen<ActivityFavoriteGalleryBinding>(R.layout.activity_favorite_gallery).list.spans())
        val gallery = screen<ActivityGalleryInfoListBinding>(R.layout.activity_gallery_info_list)
        assertEquals(3, gallery.list.spans())
        assertEquals(2, gallery.listDayCapture.spans())
        val index = screen<FragmentGalleryIndexBinding>(R.layout.fragment_gallery_index)
        assertEquals(2, index.list.spans())
        assertEquals(3, index.listAiClassified.spans())
        val species = screen<ActivityPictureSpeciesInfoBinding>(R.layout.activity_picture_species_info)
        assertTrue(species.listAi.layoutManager is LinearLayoutManager)
        // The detail screen moves ll_content by RelativeLayout rules.
        val detail = screen<ActivityNidcamPictureInfoBinding>(R.layout.activity_nidcam_picture_info)
        assertTrue(detail.llContent.layoutParams is RelativeLayout.LayoutParams)
    }

    @Test
    fun tabsAndRoutesReachTheAlbumScreens() {
        // GlobalContext.get() throws unless Koin has already been started before this test runs.
        val koin = GlobalContext.get()
        assertTrue(koin.get<Fragment>(named("gallery")) is GalleryIndexFragment)
        assertTrue(koin.get<Fragment>(named("highlight")) is HighLightFragment)

        // The shadow records every started intent, and nextStartedActivity pops them in order, so
        // each assertion reads the intent from the go() just before it.
        val shadow = shadowOf(activity)
        Router.of("gallery/info/list").go(activity)
        assertEquals(GalleryInfoListActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        Router.of("nidcam/capture").go(activity)
        assertEquals(NidcamCaptureActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        Router.of("jalvotec/video").go(activity)
        assertEquals(SFMediaActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }
}
