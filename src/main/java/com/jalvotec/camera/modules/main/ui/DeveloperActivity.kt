/*
 * Developer settings screen with two switches stored through MyPreference, only one of which is
 * shown depending on whether the build is debuggable, plus a title action that restarts the app.
 */
package com.jalvotec.camera.modules.main.ui

import android.content.Intent
import android.os.Process
import android.view.View
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.databinding.ActivityDeveloperBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.util.MyPreference

class DeveloperActivity : BindingActivity<ActivityDeveloperBinding>(R.layout.activity_developer) {
    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        binding.tvTitleRight.click {
            // Launches the splash screen in a new task, then kills the current process, so the app
            // comes back in a fresh process.
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
            //杀死该应用进程
            Process.killProcess(Process.myPid())
        }
        // Exactly one row is visible: the server switch in debuggable builds, the capture switch
        // otherwise.
        binding.llServer.visibility = if (Env.isDebuggable()) View.VISIBLE else View.GONE
        binding.llCatch.visibility = if (Env.isDebuggable()) View.GONE else View.VISIBLE
        // The checked state is set before the listener is attached, so setting the initial value
        // does not write back to MyPreference.
        binding.swServer.isChecked = MyPreference.isDebugServer
        binding.swServer.setOnCheckedChangeListener{ buttonView, isChecked ->
            MyPreference.isDebugServer = isChecked
        }
        binding.swCatch.isChecked = MyPreference.isCatchPackage
        binding.swCatch.setOnCheckedChangeListener{ buttonView, isChecked ->
            MyPreference.isCatchPackage = isChecked
        }
    }
}
