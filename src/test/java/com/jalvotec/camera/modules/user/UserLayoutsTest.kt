/*
 * Runs the user module's binding layouts and routed screens under Robolectric. The layout test
 * walks the static fields of R.layout, inflates each layout through DataBindingUtil and
 * recursively checks the binding class, its view fields and the bindings of its stubs. The route
 * tests start each route from one host activity and read the intent Robolectric recorded. The last
 * test also builds each started screen with a logged-in UserData session, which the @After method
 * clears.
 */
package com.jalvotec.camera.modules.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.user.databinding.ActivityUserSettingBinding
import com.jalvotec.camera.modules.user.databinding.ItemSingleValueBinding
import com.jalvotec.camera.modules.user.databinding.LayoutEditInputBinding
import com.jalvotec.camera.modules.user.databinding.LayoutEditSingleBinding
import com.jalvotec.camera.modules.user.databinding.LayoutForgetPasswordBinding
import com.jalvotec.camera.modules.user.databinding.LayoutSetupPasswordBinding
import com.jalvotec.camera.modules.user.ui.BugFeedbackHistoryActivity
import com.jalvotec.camera.modules.user.ui.ChangeEmailActivity
import com.jalvotec.camera.modules.user.ui.SettingLanguageActivity
import com.jalvotec.camera.modules.user.ui.SetupPasswordActivity
import com.jalvotec.camera.modules.user.ui.UserAccountActivity
import com.jalvotec.camera.modules.user.ui.UserEmailActivity
import com.jalvotec.camera.modules.user.ui.UserInfoActivity
import com.jalvotec.camera.modules.user.ui.UserInfoEditActivity
import com.jalvotec.camera.modules.user.ui.UserSettingActivity
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.LoginInfo
import com.jalvotec.commonsdk.data.SingleInfo
import com.jalvotec.commonsdk.data.UserInfo
import ezy.arch.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier

/**
 * The user module's layouts and screens in the running app: every layout of the module inflates
 * through the app's binder mapper (DataBindingUtil, as the screens, dialogs and list holders do) to
 * its binding with all of its views, and the module's routes open its screens.
 */
class UserLayoutsTest : AppTest() {
    /**
     * A plain AppCompatActivity, created anew for each test, serves as inflater context, resource
     * source and the activity that routes are started from.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun endSession() {
        // Clears the session set by routedScreensShowTheAccount so later tests start with no user.
        UserData.reset()
    }

    @Test
    fun everyUserLayoutInflatesToItsBindingWithItsViews() {
        val inflater = LayoutInflater.from(host)
        val parent = FrameLayout(host)
        // Each static field of R.layout is one layout id of the module, so the count of 28 has to
        // change whenever a layout is added to or removed from the module.
        val layouts = R.layout::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }
        assertEquals(28, layouts.size)
        for (layout in layouts) {
            // With attachToParent false, DataBindingUtil binds the returned root through the
            // mapper, which gives null for a layout no mapper knows; the parent only supplies
            // layout params.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), parent, false)
            assertNotNull(layout.name, binding)
            checkBinding(layout.name, binding)
        }
    }

    /** The binding is the module's one for the layout, every view field holds its view, stubs inflate to theirs. */
    private fun checkBinding(layout: String, binding: ViewDataBinding) {
        // Turns the layout name into its binding class name, for example item_single_value becomes
        // ItemSingleValueBinding, whose generated class is ItemSingleValueBindingImpl.
        val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        assertEquals(layout, "com.jalvotec.camera.modules.user.databinding.${name}Impl", binding.javaClass.name)
        // Runs the binding expressions once, so an expression that fails on default values throws
        // here rather than in a screen.
        binding.executePendingBindings()
        // The Impl class extends the layout's binding class, whose public final fields are the
        // views and stub proxies of the layout; fields that ViewDataBinding itself declares are
        // not listed there.
        val fields = binding.javaClass.superclass.declaredFields.filter {
            Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers)
        }
        assertTrue(layout, fields.isNotEmpty())
        for (field in fields) {
            val value = field.get(binding)
            assertNotNull("$layout.${field.name}", value)
            if (value is ViewStubProxy) {
                // As the screens do: inflate the stub, then take the binding of what it inflated.
                val stub = value.viewStub!!
                // The stub's layout name is read before inflating, so the nested binding can be
                // checked against its own expected class.
                val stubLayout = host.resources.getResourceEntryName(stub.layoutResource)
                stub.inflate()
                assertNotNull("$layout.${field.name}", value.binding)
                checkBinding(stubLayout, value.binding!!)
            } else {
                assertTrue("$layout.${field.name}", value is View)
            }
        }
    }

    @Test
    fun listItemAndSwitcherShowTheirBoundValues() {
        val inflater = LayoutInflater.from(host)
        val item = DataBindingUtil.inflate<ItemSingleValueBinding>(inflater, R.layout.item_single_value, null, false)
        // The check mark follows the third SingleInfo argument: true shows it, and false hides it
        // with GONE, as the two passes show.
        item.setVariable(BR.item, SingleInfo("1", "Female", true))
        item.executePendingBindings()
        assertEquals("Female", item.tvName.text.toString())
        assertEquals(View.VISIBLE, item.ivCheck.visibility)
        item.setVariable(BR.item, SingleInfo("0", "Male", false))
        item.executePendingBindings()
        assertEquals(View.GONE, item.ivCheck.visibility)

        val setting = DataBindingUtil.inflate<ActivityUserSettingBinding>(inflater, R.layout.activity_user_setting, null, false)
        // With no variable set, one binding pass must still leave the switcher selected.
        setting.executePendingBindings()
        assertTrue(setting.switcher.isSelected)
    }

    @Test
    fun userRoutesOpenTheirScreens() {
        // Each route string must start exactly the listed activity, so adding a route to the
        // module means adding its pair here.
        val routes = mapOf(
            "app/feedback/history" to BugFeedbackHistoryActivity::class.java,
            "change/email" to ChangeEmailActivity::class.java,
            "setting/language" to SettingLanguageActivity::class.java,
            "setup/password" to SetupPasswordActivity::class.java,
            "user/account" to UserAccountActivity::class.java,
            "user/email" to UserEmailActivity::class.java,
            "user/info" to UserInfoActivity::class.java,
            "user/info/edit" to UserInfoEditActivity::class.java,
            "user/setting" to UserSettingActivity::class.java,
        )
        for ((route, screen) in routes) {
            Router.of(route).go(host)
            // nextStartedActivity removes the intent it returns, so each pass reads only the
            // intent its own route started.
            val next = shadowOf(host).nextStartedActivity
            assertNotNull(route, next)
            assertEquals(route, screen.name, next.component!!.className)
        }
    }

    @Test
    fun routedScreensShowTheAccount() {
        // Sets a logged-in account so the screens have an email to show; its fourth field is the
        // address the assertions expect.
        UserData.value = LoginInfo(7, "u7", "", "ann@example.org", "", "dd/MM/yyyy", 1, 1, 1)

        val email = open<UserEmailActivity>("user/email")
        assertEquals("ann@example.org", email.findViewById<TextView>(R.id.tv_email)!!.text.toString())

        val account = open<UserAccountActivity>("user/account")
        assertEquals("ann@example.org", account.findViewById<TextView>(R.id.tv_email)!!.text.toString())

        // Change-password form: only its stub is inflated.
        val change = open<SetupPasswordActivity>("setup/password")
        assertTrue(change.binding.vsSetupPassword.binding is LayoutSetupPasswordBinding)
        assertNull(change.binding.vsForgetPassword.binding)

        // Reset form from the account screen: the email is locked to the account's.
        val reset = open<SetupPasswordActivity>("setup/password") { putBoolean("forgetPassword", true) }
        // The forgetPassword extra makes the screen inflate the reset stub, whose email box is
        // filled from the account set above.
        val form = reset.binding.vsForgetPassword.binding as LayoutForgetPasswordBinding
        assertEquals("ann@example.org", form.etMail.text.toString())
        assertNull(reset.binding.vsSetupPassword.binding)

        // The first field is the nickname the input form must show; the type extra picks which
        // stub UserInfoEditActivity inflates.
        val info = UserInfo("Ann", "ann@example.org", "", "1", "", "", "", "", "", "", "", "", "", "", "")
        val nickname = open<UserInfoEditActivity>("user/info/edit") {
            putString("type", "nickname")
            putSerializable("info", info)
        }
        assertEquals("Ann", (nickname.binding.vsInput.binding as LayoutEditInputBinding).etContent.text.toString())

        val gender = open<UserInfoEditActivity>("user/info/edit") {
            putString("type", "gender")
            putSerializable("info", info)
        }
        val single = gender.binding.vsSingle.binding as LayoutEditSingleBinding
        // For gender the screen inflates the single-choice stub, whose list must have a
        // LinearLayoutManager and at least one option.
        assertTrue(single.list.layoutManager is LinearLayoutManager)
        assertTrue(single.list.adapter!!.itemCount > 0)

        val language = open<SettingLanguageActivity>("setting/language")
        // Exactly one language check mark may be visible, whichever language is current.
        assertEquals(1, listOf(R.id.iv_english, R.id.iv_deutsch, R.id.iv_french)
            .count { language.findViewById<View>(it)!!.visibility == View.VISIBLE })
    }

    /** Routes [route] from the host as the app does, then runs the screen it started. */
    private inline fun <reified T : Activity> open(route: String, noinline extras: android.os.Bundle.() -> Unit = {}): T {
        // Router receives the extras lambda as a value, which is why it is noinline; its Bundle
        // reaches the screen with the started intent.
        Router.of(route).extras(extras).go(host)
        val next: Intent = shadowOf(host).nextStartedActivity
        // Fails with the route as message when the route starts some other screen; the non-null
        // Intent type throws when nothing was started.
        assertEquals(route, T::class.java.name, next.component!!.className)
        // Builds the recorded intent into a real activity and runs setup, which creates, starts
        // and resumes it.
        val screen = Robolectric.buildActivity(T::class.java, next).setup().get()
        // Runs work the screen posted to the main looper during setup, so views filled by posted
        // work are set before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }
}
