package com.jalvotec.camera.modules.camera

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import com.jalvotec.camera.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

/**
 * Every layout of the camera module (the ones its DataBinderMapperImpl maps) inflates in the app's theme the way the
 * screens inflate it, through DataBindingUtil, and comes back as the binding class of its name with every view,
 * included binding and view stub that the class holds; each view stub inflates into the binding of its layout.
 */
class CameraLayoutsTest : AppTest() {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun everyCameraLayoutInflatesIntoItsBinding() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        assertEquals(104, layouts.size)
        val inflater = LayoutInflater.from(activity)
        for ((tag, layoutId) in layouts) {
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val parent = FrameLayout(activity)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
            assertNotNull("no binding for $name", binding)
            assertEquals(name, bindingClassName(name) + "Impl", binding.javaClass.simpleName)
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            checkHeldViews(name, binding)
        }
    }

    /** The public view fields of the binding class (views, included bindings, view stubs) are all there. */
    private fun checkHeldViews(name: String, binding: ViewDataBinding) {
        val base = binding.javaClass.superclass
        for (field in base.declaredFields) {
            if (!Modifier.isPublic(field.modifiers) || !Modifier.isFinal(field.modifiers)) continue
            val value = field.get(binding)
            assertNotNull("$name.${field.name}", value)
            when (value) {
                is View -> assertTrue("$name.${field.name} is not under the root", isUnder(value, binding.root))
                is ViewStubProxy -> {
                    val stub = value.viewStub!!
                    val stubLayout = activity.resources.getResourceEntryName(stub.layoutResource)
                    stub.inflate()
                    val inner = value.binding
                    assertNotNull("$name.${field.name}: no binding for $stubLayout", inner)
                    assertEquals(bindingClassName(stubLayout) + "Impl", inner!!.javaClass.simpleName)
                    checkHeldViews(stubLayout, inner)
                }
                is ViewDataBinding -> checkHeldViews("$name.${field.name}", value)
            }
        }
    }

    private fun isUnder(view: View, root: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v === root) return true
            v = v.parent as? View
        }
        return false
    }

    private fun bindingClassName(layout: String) =
        layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
}
