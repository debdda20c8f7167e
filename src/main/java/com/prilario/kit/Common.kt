/*
 * Shared helpers: a mutable global flag, lenient Gson parsing, an app label lookup and a
 * country-code membership check.
 */
package com.prilario.kit

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Locale
import timber.log.Timber

object Common {
	var isBeta: Boolean? = null
}

/**
 * With isList true, the reified TypeToken keeps generic arguments, so
 * "[1,2]".fromJson<List<Int>>() yields a List<Int>. With false, only T's raw class is used. Any
 * parse or type error returns null.
 */
inline fun <reified T> String.fromJson(isList: Boolean = true): T? = try {
	val type = if (isList) {
		object : TypeToken<T>() {}.type
	} else {
		T::class.java
	}
	GsonBuilder().setLenient()
		.create()
		.fromJson<T>(
			this, type
		)
} catch (e: Exception) {
	null
}

fun getAppName(context: Context): String {
	var applicationInfo: ApplicationInfo? = null
	try {
		applicationInfo = context.packageManager.getApplicationInfo(context.applicationInfo.packageName, 0)
	} catch (e: PackageManager.NameNotFoundException) {
		Timber.e(e, "The package with the given name cannot be found on the system.")
	}
	// Returns "Unknown" when the package lookup throws NameNotFoundException.
	return if (applicationInfo != null) {
		context.packageManager.getApplicationLabel(applicationInfo).toString()
	} else {
		"Unknown"
	}
}

fun isInEuRegion(countryCode: String): Boolean {
	val euCountryCodes = listOf(
		"AT",
		"BE",
		"BG",
		"CY",
		"CH",
		"CZ",
		"DE",
		"DK",
		"EE",
		"ES",
		"FI",
		"FR",
		"GB",
		"GR",
		"HR",
		"HU",
		"IE",
		"IS",
		"IT",
		"LI",
		"LT",
		"LU",
		"LV",
		"MT",
		"NL",
		"NO",
		"PL",
		"PT",
		"RO",
		"SE",
		"SI",
		"SK",
	)
	// Uppercases with Locale.ROOT, so "de" matches "DE" whatever the device locale is.
	return countryCode.uppercase(Locale.ROOT) in euCountryCodes
}
