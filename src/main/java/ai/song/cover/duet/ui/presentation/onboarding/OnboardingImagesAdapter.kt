/*
 * Backs a RecyclerView of onboarding pages from three separately set lists plus a theme flag.
 * Every setter replaces its field and calls notifyDataSetChanged, so all pages rebind. The page
 * count comes only from items. Titles and subtitles are looked up by the same position and fall
 * back to empty text. Each bind releases the view's previous player before choosing which media
 * view to show.
 */
package ai.song.cover.duet.ui.presentation.onboarding

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.ItemOnboardingBinding
import ai.song.cover.duet.utils.helpers.initMediaExoPlayer
import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.InputStream

/**
 * Onboarding pages: title and subtitle by position, with an image, a looping video or a Lottie
 * animation; a null item shows no media.
 */
@SuppressLint("NotifyDataSetChanged")
class OnboardingImagesAdapter : RecyclerView.Adapter<OnboardingImagesAdapter.ViewHolder>() {

    private var isDarkTheme = false
    private var titles: List<String> = emptyList()
    private var subTitles: List<String> = emptyList()
    /**
     * Sets the page count; titles and subtitles may be shorter than it.
     */
    private var items: List<OnboardingItem?> = emptyList()

    fun setTheme(isDarkTheme: Boolean) {
        this.isDarkTheme = isDarkTheme
        notifyDataSetChanged()
    }

    fun setTitles(titles: List<String>) {
        this.titles = titles
        notifyDataSetChanged()
    }

    fun setSubTitles(subTitles: List<String>) {
        this.subTitles = subTitles
        notifyDataSetChanged()
    }

    fun setItems(items: List<OnboardingItem?>) {
        // Copied, so later changes to the caller's list cannot alter the count without a notify.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) = with(binding) {
            val context = root.context
            val textColor = ContextCompat.getColor(context, if (isDarkTheme) R.color.white else R.color.black)
            // Example: two titles and three items leave page 2 with an empty title.
            itemOnboardingTitle.text = titles.getOrNull(position) ?: ""
            itemOnboardingSubtitle.text = subTitles.getOrNull(position) ?: ""
            itemOnboardingTitle.setTextColor(textColor)
            itemOnboardingSubtitle.setTextColor(textColor)

            // Always in range, because the position is below getItemCount, which is items.size.
            val item = items[position]
            // At most one media view is visible; a null item hides all three.
            onboardingImage.isVisible = item is OnboardingItem.Image
            onboardingVideoView.isVisible = item is OnboardingItem.Video
            lottieAnimationView.isVisible = item is OnboardingItem.LottieAnimation
            // A recycled holder may still own the previous page's player, so that player is
            // released and detached before any new media is set.
            onboardingVideoView.player?.release()
            onboardingVideoView.player = null

            when (item) {
                is OnboardingItem.Image -> Glide.with(context).load(item.uri).into(onboardingImage)
                is OnboardingItem.Video -> initMediaExoPlayer(context, onboardingVideoView, item.uri)
                is OnboardingItem.LottieAnimation -> {
                    // The cache key lets a rebound page reuse the parsed animation, as the stream
                    // can be read only once.
                    lottieAnimationView.setAnimation(item.stream, "onboarding_page_$position")
                    lottieAnimationView.playAnimation()
                }
                null -> Unit
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size

    sealed class OnboardingItem {
        data class Image(val uri: Uri?) : OnboardingItem()
        data class Video(val uri: Uri?) : OnboardingItem()
        data class LottieAnimation(val stream: InputStream) : OnboardingItem()
    }
}
