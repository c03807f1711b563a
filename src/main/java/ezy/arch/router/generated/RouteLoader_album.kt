/*
 * Registers the album module's screens and one handler with the shared Router: each call pairs a
 * slash-separated key with the class that key resolves to. The mapping is one-to-one within this
 * file, and no key here is also registered by the camera, main or user loaders. The third argument
 * to addRoute is null on every call in this and the other loaders.
 */
package ezy.arch.router.generated

import com.jalvotec.camera.modules.album.RecordedUpdateHandler
import com.jalvotec.camera.modules.album.ui.AiAlbumActivity
import com.jalvotec.camera.modules.album.ui.AiAlbumCaptureActivity
import com.jalvotec.camera.modules.album.ui.AiReportActivity
import com.jalvotec.camera.modules.album.ui.FavoriteGalleryActivity
import com.jalvotec.camera.modules.album.ui.GalleryInfoListActivity
import com.jalvotec.camera.modules.album.ui.NidcamCaptureActivity
import com.jalvotec.camera.modules.album.ui.NidcamPictureInfoActivity
import com.jalvotec.camera.modules.album.ui.NidcamPictureSpeciesActivity
import com.jalvotec.camera.modules.album.ui.NidcamShareCaptureActivity
import com.jalvotec.camera.modules.album.ui.PictureSpeciesInfoActivity
import com.jalvotec.camera.modules.album.ui.PictureViewActivity
import com.jalvotec.camera.modules.album.ui.SFMediaActivity

import ezy.arch.router.Router
import ezy.arch.router.loader.Loader

class RouteLoader_album : Loader {
    /**
     * Registration happens only when load runs; until then none of these keys resolve through
     * Router. Order of calls here has no dependency between entries, since every key is distinct.
     */
    override fun load() {
        // The only non-activity target in this loader. It sits under "recorded/update" rather than
        // under a "nidcam" prefix like most album screens.
        Router.addRoute("recorded/update", RecordedUpdateHandler::class.java, null)
        Router.addRoute("nidcam/ai/album", AiAlbumActivity::class.java, null)
        Router.addRoute("nidcam/aialbum/capture", AiAlbumCaptureActivity::class.java, null)
        Router.addRoute("nidcam/ai/report", AiReportActivity::class.java, null)
        Router.addRoute("favorite/gallery", FavoriteGalleryActivity::class.java, null)
        Router.addRoute("gallery/info/list", GalleryInfoListActivity::class.java, null)
        // "nidcam/capture" and "nidcam/aialbum/capture" are separate keys bound to two different
        // capture activities, so a caller picks the screen by the full string.
        Router.addRoute("nidcam/capture", NidcamCaptureActivity::class.java, null)
        Router.addRoute("nidcam/picture/info", NidcamPictureInfoActivity::class.java, null)
        Router.addRoute("nidcam/picture/species", NidcamPictureSpeciesActivity::class.java, null)
        // The camera loader binds the shorter "nidcam/share" to ShareInviteActivity; this longer
        // key is a separate entry that reaches NidcamShareCaptureActivity instead.
        Router.addRoute("nidcam/share/capture", NidcamShareCaptureActivity::class.java, null)
        Router.addRoute("picture/species/info", PictureSpeciesInfoActivity::class.java, null)
        Router.addRoute("picture/view", PictureViewActivity::class.java, null)
        // The key starts with "jalvotec", not "nidcam" or "picture", so callers must use exactly this
        // string to reach SFMediaActivity.
        Router.addRoute("jalvotec/video", SFMediaActivity::class.java, null)
    }
}
