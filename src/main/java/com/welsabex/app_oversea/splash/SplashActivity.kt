/*
 * Runs the launch screen: it may first record the device's last GPS location, then fetches a
 * splash banner, shows it with a skippable countdown, and finally opens MainActivity. onCreate
 * picks the location path (skip, request permission, or read location), and every path ends in
 * showSplashAdIfNeeded. That method calls loadSplashAd and, given a banner, showSplashAd; a null
 * banner or any ad timeout, skip or click leads to gotoMainActivity. Both loading phases share
 * mLoadTimeoutDisposable as a one-second watchdog and set mLoadDidTimeout when it fires, so late
 * results are ignored.
 */
package com.welsabex.app_oversea.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teltavik.tars.idl.generated.novel.Banner
import com.teltavik.tars.idl.generated.novel.BannerReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.main.MainActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.OverseaApp
import com.welsabex.app_oversea.R
import com.welsabex.base.activity.BaseBindingActivity
import com.welsabex.app.databinding.ActivitySplashBinding
import app.util.InsetsHelper
import base.ui.bindToEvent
import com.app.base.kv.KVUtils
import com.welsabex.app.log.Logger
import com.welsabex.app.ui.ext.DimenUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {
    companion object {
        private const val TAG = "Splash"

        private const val REQUEST_LOCATION = 1
    }
    private var mLoadTimeoutDisposable: Disposable? = null
    private var mSplashAdTimeoutDisposable: Disposable? = null
    /**
     * Seconds left on the ad countdown; showSplashAd resets it to its timeout argument when the
     * image is ready.
     */
    private var mSplashAdTimeoutCountDown = 5
    /**
     * Set by either one-second watchdog; the Glide callbacks check it so an image that arrives
     * after the watchdog has already moved on is not shown.
     */
    private var mLoadDidTimeout: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Requests banners for showAt = 3 and passes one random banner, or null on an empty list, an
     * error or a timeout, to onAd.
     */
    private fun loadSplashAd(onAd: Consumer<Banner?>? = null) {
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val rsp = api.bannerList(
                    BannerReq().apply {
                        tId = UserModule.userId()
                        showAt = 3
                    },
                )
                // The response arrived in time, so the watchdog is cancelled and does not also
                // deliver null.
                mLoadTimeoutDisposable?.dispose()
                val randomBanner: Banner? = if (rsp.data.isEmpty()) {
                    null
                } else {
                    // Picks a uniform random index, e.g. three banners give an index from 0 to 2.
                    rsp.data[(0 until rsp.data.size).random()]
                }
                onAd?.accept(randomBanner)
            } catch (e: CancellationException) {
                // cancelled, nothing to report
            } catch (e: Exception) {
                e.printStackTrace()
                mLoadTimeoutDisposable?.dispose()
                onAd?.accept(null)
            }
        }.let {
            mLoadTimeoutDisposable?.dispose()
            mLoadTimeoutDisposable = AndroidSchedulers.mainThread().scheduleDirect({
                try {
                    it.cancel()
                } catch (e: Exception) {
                }
                mLoadDidTimeout = true
                onAd?.accept(null)
            }, 1, TimeUnit.SECONDS)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSplashAd(banner: Banner, timeout: Int = 5, onTimeout: Runnable?) {
        // Runs only once the image has loaded: it reveals the ad, wires the skip button and starts
        // the countdown.
        val onTimeoutRunnable = Runnable {
            mSplashAdTimeoutCountDown = timeout
            binding.clAd.visibility = View.VISIBLE
            binding.llSkip.setOnClickListener {
                mSplashAdTimeoutDisposable?.dispose()
                mSplashAdTimeoutDisposable = null
                onTimeout?.run()
            }
            // 计数
            mSplashAdTimeoutDisposable?.dispose()
            // Ticks once per second, e.g. a timeout of 5 shows 4s, 3s, 2s, 1s, 0s, and the last
            // tick calls onTimeout.
            mSplashAdTimeoutDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindToEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe {
                    mSplashAdTimeoutCountDown -= 1
                    binding.txtSeconds.text = "${mSplashAdTimeoutCountDown}s"
                    // The interval is stopped when the countdown reaches 0, so onTimeout runs
                    // only once from here.
                    if (mSplashAdTimeoutCountDown <= 0) {
                        mSplashAdTimeoutDisposable?.dispose()
                        mSplashAdTimeoutDisposable = null
                        onTimeout?.run()
                    }
                }
        }
        mLoadTimeoutDisposable?.dispose()
        // The image gets one second to load; otherwise onTimeout moves on without the ad.
        mLoadTimeoutDisposable = AndroidSchedulers.mainThread().scheduleDirect({
            mLoadDidTimeout = true
            onTimeout?.run()
        }, 1, TimeUnit.SECONDS)
        Glide.with(this)
            .load(banner.image)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    mLoadTimeoutDisposable?.dispose()
                    // Skipped when the watchdog has already called onTimeout, so navigation is not
                    // triggered a second time.
                    if (!mLoadDidTimeout) {
                        onTimeout?.run()
                    }
                    // Returning false lets Glide go on with its default handling, such as setting
                    // the drawable into imgAd.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    mLoadTimeoutDisposable?.dispose()
                    if (!mLoadDidTimeout) {
                        onTimeoutRunnable.run()
                    }
                    return false
                }
            })
            .into(binding.imgAd)
        // A tap stops the countdown, starts the move to the main screen and also opens the
        // banner's link.
        binding.imgAd.setOnClickListener {
            mSplashAdTimeoutDisposable?.dispose()
            mSplashAdTimeoutDisposable = null
            onTimeout?.run()
            OasisSchema.openUrl(this, banner.link)
        }
    }

    private fun gotoMainActivity() {
        // Returns once finish() has been called, so a late second trigger after navigation does
        // nothing.
        if (isFinishing) {
            return
        }
        openFirebaseActionIfExists()
        (application as OverseaApp).beforeEnterMain()
        // MainActivity is started only when UserModule reports the user is ready, which may happen
        // after this call returns.
        UserModule.runOnUserReady {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
        }
    }

    /**
     * Callers only reach this after the permission check or the request result.
     */
    @SuppressLint("MissingPermission")
    private fun updateLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Reads only the cached GPS fix, which may be null; no new fix is requested.
        val lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (lastLocation != null) {
            (application as OverseaApp).setLastLocation(lastLocation)
            if (!isFinishing) {
                showSplashAdIfNeeded()
            }
        } else {
            showSplashAdIfNeeded()
        }
    }

    private fun showSplashAdIfNeeded() {
        loadSplashAd(Consumer { banner ->
            if (banner == null) {
                // Navigation is posted to the main thread rather than run inside the callback.
                AndroidSchedulers.mainThread().scheduleDirect {
                    gotoMainActivity()
                }
                return@Consumer
            }
            showSplashAd(banner, 5, Runnable {
                gotoMainActivity()
            })
        })
    }

    private fun openFirebaseActionIfExists() {
        // Reads the optional "action" string extra; when it is missing or blank, nothing is
        // opened.
        val action = intent.extras?.get("action") as String?
        if (action.isNullOrBlank()) {
            return
        }
        Logger.tag(TAG).log("open with action: $action")
        // The action URL is opened 500 ms later on the main thread, marked as coming from a push.
        AndroidSchedulers.mainThread().scheduleDirect({
            OasisSchema.openUrl(this@SplashActivity, action, fromPush = true)
        }, 500, TimeUnit.MILLISECONDS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceFullscreen()
        // Pushes the skip button below the top inset, e.g. a 24px inset gives 24px plus 14dp of
        // top margin.
        InsetsHelper.applyTopInset(binding.root, {
            val llSkip = binding.llSkip
            val params = llSkip.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = it + DimenUtils.dp2px(14)
            llSkip.layoutParams = params
        })
        Logger.tag(TAG).log("splash onCreate, intent: $intent, extras: ${intent.extras}")
        intent.extras?.let { extras ->
            extras.keySet().forEach {
                Logger.tag(TAG).debug("splash onCreate, extras key: $it, value: ${extras.get(it)}")
            }
        }
        // When the app says to skip location, the flow goes straight to the ad.
        if ((application as OverseaApp).shouldSkipLocation()) {
            showSplashAdIfNeeded()
            return
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The stored flag limits the permission prompt to one request; later launches without
            // the permission go straight to the ad.
            if (!KVUtils.getBoolean("did_request_location_permission")) {
                KVUtils.putBoolean("did_request_location_permission", true)
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
            } else {
                showSplashAdIfNeeded()
            }
        } else {
            updateLocation()
        }
    }

    /**
     * Back presses are ignored, so the user cannot leave the splash screen this way.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending watchdog or countdown so neither fires after the activity is
        // destroyed.
        mLoadTimeoutDisposable?.dispose()
        mSplashAdTimeoutDisposable?.dispose()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // Reads location only when this permission is granted; otherwise it continues to the
            // ad without it.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                updateLocation()
            } else {
                showSplashAdIfNeeded()
            }
        }
    }
}
