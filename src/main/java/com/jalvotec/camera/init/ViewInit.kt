/*
 * Sets app-wide UI defaults once at startup. It registers the LoadingManager status adapter with
 * its loading, empty and failed images and texts. It also registers the header and footer creators
 * that SmartRefreshLayout uses for layouts built later, so it has to run before any refresh layout
 * is created.
 */
package com.jalvotec.camera.init

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.jalvotec.commonres.R
import com.jalvotec.commonres.customview.CustomHeader
import ezy.arch.initiator.Initializer
import ezy.ui.widget.loading.DefaultStatusAdapter
import ezy.ui.widget.loading.LoadingManager

/**
 * 初始化加载框
 */
class ViewInit : Initializer {
    override fun init(app: Application) {
        LoadingManager.init(DefaultStatusAdapter().apply {

            // These images come from the com.zalronix.hibird R, while the footer colour comes from
            // the commonres R.
            setImageLoading(com.zalronix.hibird.R.mipmap.loading_loading)
            setImageEmpty(com.zalronix.hibird.R.mipmap.loading_empty)
            setImageFailed(com.zalronix.hibird.R.mipmap.loading_failed)

            setTextLoading("加载中...")
            setTextFailed("加载失败")
            setTextEmpty("暂无数据")
        })


        // The creator is called for each new layout with that layout's context, so every refresh
        // view gets its own CustomHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
            CustomHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            ClassicsFooter(context).apply {
                // Each footer created this way gets the primary_bg_gray background colour.
                setPrimaryColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_bg_gray
                    )
                )


            }

        }

    }


}
