/*
 * Sends events and user identity to Firebase, Amplitude, Mixpanel, AppsFlyer and Adapty. logEvent
 * sends each event to the four analytics SDKs, converting its attributes into the form each one
 * takes. The suspend setUserId reads the inherited getUserId and passes any non-empty id to the
 * open setUserId(uid). That method registers the id with every SDK and, once Firebase returns its
 * app instance id, sends the other SDKs' ids to the Adapty profile. Subclasses supply the Mixpanel
 * token through getMixPanelKey.
 */
package com.prilario.kit.analytics

import android.content.Context

import androidx.annotation.Keep

import com.adapty.Adapty
import com.adapty.models.AdaptyAttributionSource
import com.adapty.models.AdaptyProfileParameters
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prilario.kit.auth.AuthRepositoryImpl

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

@Keep
abstract class BaseAnalyticsRepository(private val context: Context): AuthRepositoryImpl(), IBaseAnalyticsRepository {
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    private val amplitudeClient: AmplitudeClient = Amplitude.getInstance()
    /**
     * getMixPanelKey is called while the base class is being built, so an override can't depend on
     * its own subclass's properties.
     */
    var mixpanelClient: MixpanelAPI = MixpanelAPI.getInstance(context, getMixPanelKey(), true)
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    override fun logEvent(event: AnalyticEvents) {
        firebaseAnalytics.logEvent(event.getName(), event.bundleAttributes())
        val jsonAttributes = event.jsonAttributes()
        // The null check picks between the Amplitude and Mixpanel overloads with and without
        // properties.
        if (jsonAttributes != null) {
            amplitudeClient.logEvent(event.getName(), jsonAttributes)
            mixpanelClient.track(event.getName(), jsonAttributes)
        } else {
            amplitudeClient.logEvent(event.getName())
            mixpanelClient.track(event.getName())
        }
        // AppsFlyer gets the raw map, including value types that the Bundle and JSON conversions
        // leave out.
        appsFlyerLib.logEvent(context, event.getName(), event.attributes)
    }

    @Throws(JSONException::class)
    override fun setUserProperty(property: String, value: String) {
        firebaseAnalytics.setUserProperty(property, value)
        // The same pair becomes an Amplitude user property and a Mixpanel super property, which is
        // attached to the Mixpanel events tracked after it.
        amplitudeClient.setUserProperties(JSONObject().put(property, value))
        mixpanelClient.registerSuperProperties(JSONObject().put(property, value))
    }

    override fun onConversionData(conversionDataMap: Map<String, Any>) {
        // The AppsFlyer device UID goes to Adapty with the conversion data. An attribution failure
        // is only logged and is not retried.
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        Adapty.updateAttribution(
            conversionDataMap,
            AdaptyAttributionSource.APPSFLYER,
            appsFlyerUID
        ) { error ->
            if (error != null) {
                Timber.e(error, "Adapty update attribution error")
            }
        }
    }

    /**
     * The empty default means that subclasses which need Mixpanel must override this method.
     */
    open fun getMixPanelKey(): String? = ""

    override suspend fun setUserId() {
        val uid = getUserId()
        // Null or empty ids are skipped.
        if (!uid.isNullOrEmpty()) {
            setUserId(uid)
        }
    }

    open fun setUserId(uid: String) {
        amplitudeClient.setUserId(uid)
        mixpanelClient.identify(uid)
        mixpanelClient.people.withIdentity(uid)
        // Adapty identify runs asynchronously. Its errors are only logged, and the code below runs
        // without waiting for it.
        Adapty.identify(uid) { error ->
            if (error != null) {
                Timber.e(error, "Adapty identify error")
            }
        }
        val facebookAnonymousId = AppEventsLogger.getAnonymousAppDeviceGUID(context)
        appsFlyerLib.setCustomerUserId(uid)
        // The Adapty profile is updated only if Firebase delivers an instance id. The Amplitude
        // and Mixpanel ids are read when that callback fires, and the update's result is ignored.
        firebaseAnalytics.appInstanceId.addOnSuccessListener { appInstanceId: String ->
            Adapty.updateProfile(
                AdaptyProfileParameters.Builder()
                    .withFacebookAnonymousId(facebookAnonymousId)
                    .withFirebaseAppInstanceId(appInstanceId)
                    .withAmplitudeDeviceId(Amplitude.getInstance().deviceId)
                    .withMixpanelUserId(mixpanelClient.distinctId)
                    .build()) { }
        }
    }
}
