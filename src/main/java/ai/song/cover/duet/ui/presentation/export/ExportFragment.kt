/*
 * setupUi wires the share-options list, the buttons and three flow collectors, then asks the view
 * model whether to open the paywall. Each save or share action reads the current videoUri from
 * uiState through getVideoUri and does nothing until a real file is there. The uiState collector
 * keeps one ExoPlayer per distinct video Uri, tracked in playedVideoUri, and onDestroyView resets
 * that field along with the player.
 */
package ai.song.cover.duet.ui.presentation.export

import ai.song.cover.duet.databinding.FragmentExportBinding
import ai.song.cover.duet.utils.RatingUtils
import ai.song.cover.duet.utils.enums.ShareOptions
import ai.song.cover.duet.utils.helpers.initMediaExoPlayer
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilario.kit.extensions.collectLatestWhenStarted
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a ready cover and lets the user save, share or unlock its full video.
 */
@AndroidEntryPoint
class ExportFragment : Hilt_ExportFragment<FragmentExportBinding, ExportViewModel>() {

    override val viewModel: ExportViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExportBinding
        get() = FragmentExportBinding::inflate

    /**
     * Created with the fragment rather than with the view, so it survives a view rebuild and is
     * attached again in setupShareOptions.
     */
    private val shareOptionsAdapter = ExportShareOptionsAdapter()

    /**
     * The Uri the player was last built for; each new state is compared against it so that an
     * unchanged Uri does not restart playback.
     */
    private var playedVideoUri: Uri? = null

    override fun setupUi() {
        setupShareOptions()
        clickListeners()
        collectDataFromFlows()
        viewModel.navigateToPaywallIfNeeded()
    }

    private fun setupShareOptions() {
        binding.shareOptionsRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.shareOptionsRv.adapter = shareOptionsAdapter
        shareOptionsAdapter.setListeners(object : ExportShareOptionsAdapter.Listeners {
            override fun onShareOptionClicked(shareOption: ShareOptions) {
                shareToApp(shareOption)
            }
        })
    }

    private fun clickListeners() = with(binding) {
        shareUrlButton.setOnClickListener {
            val shareUrl = viewModel.uiState.value.videoShareUrl
            // A null link is still loading and an empty one has nothing to copy; both are ignored.
            if (shareUrl.isNullOrEmpty()) return@setOnClickListener
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(shareUrl, shareUrl))
            viewModel.analyticsRepository.shareLinkCopied()
            Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
        }
        saveToGalleryButton.setOnClickListener {
            val videoUri = getVideoUri() ?: return@setOnClickListener
            viewModel.analyticsRepository.outputSaved()
            // The callback checks context because the fragment may have been detached by the time
            // the save finishes.
            viewModel.saveVideoToGallery(videoUri) {
                context?.let { Toast.makeText(it, "Saved to gallery", Toast.LENGTH_SHORT).show() }
            }
        }
        instagramButton.setOnClickListener {
            shareToApp(ShareOptions.INSTAGRAM)
        }
        tiktokButton.setOnClickListener {
            shareToApp(ShareOptions.TIKTOK)
        }
        moreButton.setOnClickListener {
            val videoUri = getVideoUri() ?: return@setOnClickListener
            viewModel.analyticsRepository.moreTapped()
            startActivity(Intent.createChooser(getShareVideoIntent(videoUri), null))
        }
        getFullSongLayout.setOnClickListener {
            viewModel.unlockFullCover()
        }
    }

    private fun collectDataFromFlows() {
        collectLatestWhenStarted(viewModel.uiState) { state ->
            binding.videoProgress.isVisible = state.isVideoLoading
            // Spinner while the link is null, arrow once it exists, even if it is empty.
            binding.shareUrlProgress.isVisible = state.videoShareUrl == null
            binding.shareUrlArrow.isVisible = state.videoShareUrl != null
            // Hidden once the full video is unlocked or the user is premium; isPremium is read at
            // each state emission rather than collected, so a change in premium alone does not
            // update it.
            binding.getFullSongLayout.isVisible = !state.isFullVideoUnlocked && !viewModel.isPremium.value
            binding.getFullSongTxt.text = "Get the full song for ${state.fullVideoCost} credits"

            // A new video (the full one after an unlock) replaces the player of the previous one.
            // Both are saved under the same cache Uri, so the null set before each download ends the last one.
            if (state.videoUri == null) playedVideoUri = null
            // Uri.EMPTY is skipped, so the offline state shows no player. Example: the states
            // null, A, A build a player for A once; the states null, A, null, A build it a second
            // time, because the null reset playedVideoUri.
            if (state.videoUri != null && state.videoUri != Uri.EMPTY && state.videoUri != playedVideoUri) {
                playedVideoUri = state.videoUri
                // Releases the current player first, so it is not left running when a new one is
                // built.
                binding.resultVideo.player?.release()
                initMediaExoPlayer(requireContext(), binding.resultVideo, state.videoUri)
            }
        }
        collectLatestWhenStarted(viewModel.installedApplications) { shareOptions ->
            binding.instagramButton.isVisible = shareOptions.contains(ShareOptions.INSTAGRAM)
            binding.tiktokButton.isVisible = shareOptions.contains(ShareOptions.TIKTOK)
            shareOptionsAdapter.submitList(shareOptions)
        }
        collectLatestWhenStarted(viewModel.showFeedback) { showFeedback ->
            if (showFeedback) RatingUtils.showFeedbackDialog(requireActivity())
        }
    }

    private fun shareToApp(shareOption: ShareOptions) {
        val videoUri = getVideoUri() ?: return
        // Logs the tap for the chosen app, then aims the share intent at that app's package.
        when (shareOption) {
            ShareOptions.INSTAGRAM -> viewModel.analyticsRepository.shareInstagramIconTapped()
            ShareOptions.TIKTOK -> viewModel.analyticsRepository.shareTiktokIconTapped()
        }
        startActivity(getShareVideoIntent(videoUri).setPackage(shareOption.packageName))
    }

    /**
     * Null until the video is downloaded; Uri.EMPTY (offline) counts as no video.
     */
    private fun getVideoUri(): Uri? = viewModel.uiState.value.videoUri?.takeIf { it != Uri.EMPTY }

    private fun getShareVideoIntent(videoUri: Uri) = Intent(Intent.ACTION_SEND).apply {
        type = "video/mp4"
        putExtra(Intent.EXTRA_STREAM, videoUri)
        // Lets the receiving app read the Uri without needing its own storage permission.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun onDestroyView() {
        // The player is released with the view, and playedVideoUri is cleared so that a rebuilt
        // view creates a new player even for the same Uri.
        binding.resultVideo.player?.release()
        playedVideoUri = null
        super.onDestroyView()
    }
}
