/*
 * Passes the Status type to Gson for StatusConverter.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.utils.enums.Status
import com.google.gson.reflect.TypeToken

class StatusTypeToken : TypeToken<Status>()
