/*
 * Holds the web addresses the app opens: help pages, legal terms with German counterparts, and
 * installation videos. All are fixed strings except the user guide and FAQ, which pick a test or a
 * production host from MyPreference.isDebugServer.
 */
package com.jalvotec.commonsdk.util

object Constant {
    var ip = "https://"

    const val URL_PREFIX = "https://"
    /**
     * Being a var with an initializer, the host is chosen once, when Constant is first accessed; a
     * later change to isDebugServer has no effect unless this is reassigned.
     */
    var HIBIRD_USER_GUIDE = if (MyPreference.isDebugServer) "https://t-us.acme.example/user-guide/QuickStartQuide.html"
    else "https://space.acme.example/docs/nestview/QuickStartQuide.html"

    var HIBIRD_FAQ = if (MyPreference.isDebugServer) "https://t-us.acme.example/user-guide/FAQ.html"
    else "https://space.acme.example/docs/nestview/FAQ.html"
    const val TERMS_OF_USER = "https://space.acme.example/docs/Acme-Terms-and-Policy.html"
    const val CONTACT_US = "https://nestview.example/pages/contact"
    const val TERMS_OF_DATAPLAN = "https://space.acme.example/docs/Acme-Data-Plan-Terms.html"
    const val TERMS_OF_COUPON = "https://space.acme.example/docs/Acme-Coupon-Terms.html"

    /**
     * Each _DE entry is the German page for the same-named constant without the suffix.
     */
    const val TERMS_OF_USER_DE = "https://space.acme.example/docs/Acme-Terms-and-Policy-de.html"
    const val TERMS_OF_DATAPLAN_DE = "https://space.acme.example/docs/Acme-Data-Plan-Terms-de.html"
    const val TERMS_OF_COUPON_DE = "https://space.acme.example/docs/Acme-Coupon-Terms-de.html"
    const val CONFIG_NETWORK = "https://youtube.com/playlist?list=PLACEHOLDER_PLAYLIST_ID"

    // 隐私政策
    const val PRIVACY_STATEMENT = "https://space.acme.example/docs/Acme-Privacy-Statement.html"
    const val PRIVACY_STATEMENT_DE = "https://space.acme.example/docs/Acme-Privacy-Statement-de.html"

    //订阅服务
    const val SUBSCRIBE_SERVICE = "https://space.acme.example/docs/nestview/Nestview_App_Subscription_TermsOfUse.html"
    const val SUBSCRIBE_SERVICE_DE = "https://space.acme.example/docs/nestview/Nestview_App_Subscription_TermsOfUse_DE.html"

  /**
   * Each INSTALL_GUIDE constant points to one video file, picked by its K6, K7 or K8 suffix.
   */
  const val INSTALL_GUIDE_K6 = "https://files.acme.example/file/Nestview_Pro_Installation_Tutorial.mp4"
  const val INSTALL_GUIDE_K7 = "https://files.acme.example/file/Nestview_Installation_Tutorial.mp4"
  const val INSTALL_GUIDE_K8 = "https://files.acme.example/file/Nestview_DIY_Installation_Tutorial.mp4"
}
