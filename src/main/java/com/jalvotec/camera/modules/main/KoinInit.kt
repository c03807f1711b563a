/*
 * Startup initializer that registers a web fragment factory with Koin, then asynchronously syncs
 * resource files from the server. For each type-1 resource, a saved modification time equal to the
 * server's plus a non-empty saved path counts as up to date, so only the error-code messages are
 * reloaded. Otherwise the file is downloaded along with its new modification time.
 */
package com.jalvotec.camera.modules.main

import android.app.Application
import android.text.TextUtils
import com.jalvotec.camera.modules.main.api.MainService
import com.jalvotec.camera.modules.main.ui.WebFragment
import com.jalvotec.commonsdk.DownloadFile
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.MyPreference
import ezy.arch.initiator.Initializer
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module

class KoinInit : Initializer {
    override fun init(app: Application) {
        loadKoinModules(module {
            // With factory, every lookup of the "web" qualifier builds a new WebFragment instead
            // of sharing one.
            factory(named("web")) { WebFragment()  }
        })

        //同步资源文件
        asResult(
            API
                .get(service = MainService::class.java)
                .getResList()){
            if (it.isSuccess){
                for (item in it.data){
                    // Resources of any other type are ignored.
                    if (item.resType == 1){
                        //判断本地文件是否已是最新
                        if(MyPreference.getErrorFileTime == item.modifyGmt && !TextUtils.isEmpty(MyPreference.getErrorFilePath)){
                            //刷新错误码
                            ErrorCodeMsg.refreshErrorCodeMsg()
                        }else{
                            DownloadFile.downLoadFile(app.applicationContext,item.modifyGmt,item.resUrl,item.resName)
                        }
                    }
                }
            }
        }
    }
}
