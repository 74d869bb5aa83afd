// Part of the stand-in server (see StandInServer.kt): remote config and banners.
package stubs.server

import com.teltavik.tars.idl.generated.novel.Banner
import com.teltavik.tars.idl.generated.novel.BannerReq
import com.teltavik.tars.idl.generated.novel.BannerRsp
import com.teltavik.tars.idl.generated.novel.GetLatestConfigReq
import com.teltavik.tars.idl.generated.novel.GetLatestConfigRsp

fun StandInServer.configFunctions() {
    on<GetLatestConfigReq>("getLatestConfig") { req ->
        val conf = store.seed.configs[req.confKey] ?: throw Refused(2)
        GetLatestConfigRsp(conf.id, conf.config.toString())
    }
    // The banners shown at one place (EBannerShowAt), and of one category where the request names one.
    on<BannerReq>("bannerList") { req ->
        BannerRsp(store.seed.banners
            .filter { it.showAt == req.showAt && (req.categoryId == 0L || it.categoryId == req.categoryId) }
            .map { Banner().apply { title = it.title; image = if ("://" in it.image) it.image else "$url/web/${it.image}"; link = it.link } }
            .toTypedArray())
    }
}
