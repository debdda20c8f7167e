// Stand-in for the Xiaomi GetApps referrer listener interface that AppsFlyer 6.12.2 links (no registry here serves
// it). Empty: GetAppsReferrerClient stays absent, so AppsFlyer's Class.forName guard skips the Xiaomi referrer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
}
