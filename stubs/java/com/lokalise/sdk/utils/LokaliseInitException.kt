// Stand-in for the Lokalise SDK's LokaliseInitException (com.lokalise.sdk.utils), which no registry here serves.
package com.lokalise.sdk.utils

class LokaliseInitException(message: String) : RuntimeException(message)
