/*
 * An Application base that starts Lokalise, Adapty, Amplitude, Mixpanel and AppsFlyer in a fixed
 * order in onCreate, each using a key supplied by the subclass. It then calls the subclass hooks
 * init and setUserId. Subclasses override the key properties, and an empty key makes its SDK be
 * skipped (the Lokalise setup is the exception). It also registers a lifecycle tracker, so code
 * holding this as an IActivityProvider can get the current Activity.
 */
package com.prilario.kit

import android.app.Activity
import android.app.Application
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.adapty.utils.AdaptyLogLevel
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.lokalise.sdk.Lokalise
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseApplication : Application(),
	IActivityProvider {
	private val activityLifecycleCallbacks = ActivityLifecycleCallbacks()

	open val lokaliseToken: String = ""
	open val lokaliseProjectId: String = ""
	abstract val isDebug: Boolean
	/**
	 * Read once in onCreate, when Amplitude and Adapty are set up, so a later value is not passed
	 * to them.
	 */
	open val userId: String? = null
	open val amplitudeKey: String = ""
	open val mixPanelKey: String = ""
	open val adaptyKey: String = ""
	open val appsFlyerKey: String = ""
	/**
	 * Coroutines launched here run on the main dispatcher. Launches made from the main thread are
	 * posted rather than run inline, so they start only after onCreate returns.
	 */
	private val appCoroutineScope: CoroutineScope = MainScope()

	/**
	 * Called from onCreate after the SDKs have been initialized
	 */
	abstract fun init()

	abstract fun handleAppsFlyerConversionData(conversionData: Map<String, Any>)

	abstract suspend fun setUserId()

	override fun onCreate() {
		super.onCreate()
		initLokalise()
		// This is registered before any Activity can exist, so the activity property is null until
		// the first one is created.
		registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
		initAdapty()
		initAmplitude()
		initMixPanel()
		initAppsFlyer()
		// Runs after every SDK above has been initialized.
		init()
		appCoroutineScope.launch {
			setUserId()
		}
	}

	private fun initLokalise() {
		// Lokalise is set up even with an empty token or project id. Any exception is logged, and
		// the remaining SDKs still start.
		try {
			Lokalise.init(
				this,
				lokaliseToken,
				lokaliseProjectId
			)
			Lokalise.setPreRelease(true)
			appCoroutineScope.launch {
				Lokalise.updateTranslations()
			}
		} catch (e: Exception) {
			Timber.e(e, "Can't init Lokalise sdk")
		}
	}

	private fun initAmplitude() {
		if (amplitudeKey.isNotEmpty()) {
			Amplitude.getInstance()
				.initialize(applicationContext, amplitudeKey, userId)
				.enableForegroundTracking(this)
		}
	}

	private fun initMixPanel() {
		if (mixPanelKey.isNotEmpty()) {
			MixpanelAPI.getInstance(applicationContext, mixPanelKey, true)
		}
	}

	private fun initAdapty() {
		if (adaptyKey.isNotEmpty()) {
			Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
			Adapty.activate(
				applicationContext,
				AdaptyConfig
					.Builder(adaptyKey)
					.withObserverMode(false)
					.withCustomerUserId(userId)
					.withIpAddressCollectionDisabled(false).build()
			)
		}
	}

	private fun initAppsFlyer() {
		if (appsFlyerKey.isNotEmpty()) {
			val conversionListener: AppsFlyerConversionListener =
				object : AppsFlyerConversionListener {
					override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
						// get conversion data
						if (conversionData == null) return
						// Null conversion data is dropped, and the failure and app-open callbacks
						// do nothing.
						handleAppsFlyerConversionData(conversionData)
					}

					override fun onConversionDataFail(errorMessage: String?) {

					}

					override fun onAppOpenAttribution(conversionData: Map<String, String>?) {

					}

					override fun onAttributionFailure(errorMessage: String?) {

					}
				}

			AppsFlyerLib.getInstance().init(appsFlyerKey, conversionListener, this)

			AppsFlyerLib.getInstance().start(this)

			AppsFlyerLib.getInstance().setDebugLog(isDebug)
		}
	}

	override val activity: Activity?
		get() = activityLifecycleCallbacks.currentActivity
}
