/*
 * Screen of the cover creation flow where the user enters a video link that goes into the
 * activity-scoped view model. setupUi pre-fills the field from the activity intent, then attaches
 * a watcher that copies each text change into viewModel.videoUrl and logs pastes. The continue,
 * sample-link and retry actions all write through that field, so the watcher keeps the view model
 * in step. A looping tutorial video plays meanwhile, and its player is released in onDestroyView.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.video_link_input

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentVideoLinkInputBinding
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel
import ai.song.cover.duet.utils.CheckNetwork
import ai.song.cover.duet.utils.appendClickableText
import ai.song.cover.duet.utils.enableButton
import ai.song.cover.duet.utils.hideKeyboard

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.prilario.kit.ui.BaseFragment

class VideoLinkInputFragment :
    BaseFragment<FragmentVideoLinkInputBinding, DuetCreationViewModel>() {
    /**
     * Link passed in the launching intent under "videoLink"; it is only read while setting up the
     * UI.
     */
    private var youtubeVideoLink: String? = null
    private var tutorialPlayer: ExoPlayer? = null

    /**
     * Scoped to the activity, so videoUrl and uiState are shared with the other screens of the
     * flow.
     */
    override val viewModel: DuetCreationViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideoLinkInputBinding
        get() = FragmentVideoLinkInputBinding::inflate

    override fun setupUi() {
        youtubeVideoLink = requireActivity().intent.getStringExtra("videoLink")

        // This setText runs before the watcher is attached, so it does not pass through
        // onTextChanged.
        if (!youtubeVideoLink.isNullOrEmpty()) {
            binding.youtubeLinkEditText.setText(Editable.Factory.getInstance().newEditable(youtubeVideoLink))
        }

        binding.youtubeLinkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Fires on every keystroke and on each setText; only a change that inserts more than
            // one character (a paste, or a sample or default link) counts as a pasted link.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change overwrites videoUrl, so it always mirrors the whole field,
                // including when the field is cleared.
                viewModel.videoUrl = s.toString()
                if (count > 1) viewModel.analyticsRepository.musicLinkPasted("youtube")
            }

            override fun afterTextChanged(s: Editable?) {}
        })



        // Only IME_ACTION_NONE is consumed, by hiding the keyboard; any other action returns false
        // and keeps its default handling.
        binding.youtubeLinkEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NONE) {
                view?.let { fragmentView ->
                    activity?.hideKeyboard(fragmentView)
                }
                true
            } else {
                false
            }
        }



        binding.continueButton.setOnClickListener {
            // An empty field gets the default link, and that setText goes through the watcher, so
            // videoUrl holds the default before navigating.
            if (binding.youtubeLinkEditText.text.isEmpty()) {
                binding.youtubeLinkEditText.setText(
                    viewModel.uiState.value.defaultYoutubeUrl
                )
            }
            viewModel.navigate(
                VideoLinkInputFragmentDirections.actionVideoLinkInputFragmentToNotifyFragment()
            )
        }

        // Back goes to singer selection through an explicit action rather than popping the back
        // stack.
        binding.backButton.setOnClickListener {
            viewModel.navigate(
                VideoLinkInputFragmentDirections.actionVideoLinkInputFragmentToChooseSingersFragment()
            )
        }

        viewModel.analyticsRepository.coverCreationStepShown("link")
        initTutorialPlayer(R.raw.youtube_tutorial)
        setCheckInternetText()
        setSampleLinkText()
    }

    private fun initTutorialPlayer(videoRes: Int) {
        // The player is made anew each time setupUi runs and is released with the view.
        val player = ExoPlayer.Builder(binding.root.context).build().also { tutorialPlayer = it }
        binding.videoView.player = player
        val mediaItem =
            MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(videoRes))

        // The raw resource is wrapped in a progressive source, then looped with REPEAT_MODE_ONE
        // and started at once.
        player.apply {
            setMediaSource(
                ProgressiveMediaSource.Factory(DefaultDataSource.Factory(binding.root.context))
                    .createMediaSource(
                        mediaItem
                    )
            )
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            play()
        }
    }



    override fun onDestroyView() {
        // The player is released before the view is torn down so it no longer holds the view it
        // renders into.
        tutorialPlayer?.release()
        super.onDestroyView()
    }

    private fun setCheckInternetText(){
        // The hint is shown only if the device is offline during setup, but the clickable retry
        // text is appended in every case.
        if (!CheckNetwork.isNetworkAvailable(requireContext())) binding.checkInternetTxt.visibility = View.VISIBLE
        binding.checkInternetTxt.appendClickableText(
            getString(R.string.try_again),
            R.color.purple_orchid
        ) {
            val context = requireContext()
            // Connectivity is checked again on each tap; on success the hint is hidden and
            // continue is enabled only when the field already has text.
            if (CheckNetwork.isNetworkAvailable(context)) {
                binding.checkInternetTxt.visibility = View.GONE
                if (binding.youtubeLinkEditText.text.isNotEmpty()) {
                    binding.continueButton.enableButton()
                }
                Toast.makeText(
                    requireContext(),
                    getString(R.string.internet_connection_is_back),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setSampleLinkText() {
        binding.sampleLinkTxt.appendClickableText(
            getString(R.string.apply_sample_song_link),
            R.color.red,
        ) {
            // A null default becomes an empty string, which clears the field and leaves videoUrl
            // empty through the watcher.
            binding.youtubeLinkEditText.setText( viewModel.uiState.value.defaultYoutubeUrl ?: "")
            viewModel.analyticsRepository.applySampleLinkTapped()
        }
    }
}
