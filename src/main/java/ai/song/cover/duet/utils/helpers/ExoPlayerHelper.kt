/*
 * Plays one URI as a looping MP4 inside a PlayerView. Each call creates a new ExoPlayer, attaches
 * it to the view, gives it a progressive media source and starts playback at once.
 */
package ai.song.cover.duet.utils.helpers

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player.REPEAT_MODE_ONE
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView

fun initMediaExoPlayer(
	context: Context,
	videoView: PlayerView,
	uri: Uri?,
) {
	val player = ExoPlayer.Builder(context).build()
	videoView.player = player

	val mediaItem = MediaItem.Builder()
		.setUri(uri)
		.setMimeType(MimeTypes.APPLICATION_MP4)
		.build()

	val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
		.createMediaSource(mediaItem)

	with(player) {
		setMediaSource(mediaSource)
		// REPEAT_MODE_ONE restarts the same item whenever it ends, so the clip loops until the
		// player is stopped.
		repeatMode = REPEAT_MODE_ONE
		prepare()
		play()
	}
}
