/*
 * Groupie list row that shows one cover entry: bind fills the title, a split author line and two
 * rounded thumbnails, and handleSongStatus picks the status badge's tint, animation and label from
 * the entry's result status. While the cover is processing, the badge label is the result's ETA,
 * turned into seconds, minutes or hours by formatTime. Groupie matches rows by entry id through
 * isSameAs and rebinds them when hasSameContentAs finds the entries unequal. The binding is built
 * from the view inflated from the layout that getLayout returns.
 */
package ai.song.cover.duet.ui.presentation.main.items

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.ItemCoverBinding
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.utils.enums.CoverStringStatus
import ai.song.cover.duet.utils.enums.Status

import android.content.Context
import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class CoverItem(
    val model: CoversEntity
) : BindableItem<ItemCoverBinding>() {

    override fun bind(binding: ItemCoverBinding, position: Int) {
        handleSongStatus(binding)

        binding.coverName.text = model.source.title
        // The author string is split at its first comma. "Ann, Bob" gives "Ann" and " Bob", with
        // the space kept. "Ann" alone gives "Ann" and an empty second part, because substringAfter
        // gets "" as the value to use when there is no comma.
        val authorFirstPart = model.source.author.substringBefore(",")
        val authorSecondPart = model.source.author.substringAfter(",", "")
        binding.coverAuthor.text = binding.root.context.getString(
            R.string.author_text, authorFirstPart, authorSecondPart
        )

        // An empty thumbnail string falls back to the bundled original_singer drawable. The image
        // is centre-cropped and then rounded with a 30-pixel radius, in that order.
        Glide.with(binding.root.context)
            .load(model.source.thumbnail.ifEmpty { R.drawable.original_singer })
            .apply(RequestOptions().transform(CenterCrop(),
                RoundedCorners(30)))
            .into(binding.coverImgs.firstImg)

        // The second image slot uses the same request, driven by thumbnail2 instead.
        Glide.with(binding.root.context)
            .load(model.source.thumbnail2.ifEmpty { R.drawable.original_singer })
            .apply(RequestOptions().transform(CenterCrop(),
                RoundedCorners(30)))
            .into(binding.coverImgs.secondImg)
    }

    private fun handleSongStatus(binding: ItemCoverBinding) {
        with (binding) {
            val statusLayout = singleLayout
            val icon = statusIcon
            val label = statusTv
            // Each of the four handled statuses reapplies the same background shape before tinting
            // it, so a recycled row shows the correct tint for these statuses. Any other status
            // changes none of the badge views.
            when (model.result.status) {
                Status.FAILED -> {
                    statusLayout.setBackgroundResource(R.drawable.status_shape_bg)
                    statusLayout.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            R.color.red
                        )
                    )
                    icon.setAnimation(R.raw.error_anim)
                    label.text = binding.root.context.getString(CoverStringStatus.FAILED.statusTextResId)
                }

                Status.PROCESSING -> {
                    statusLayout.setBackgroundResource(R.drawable.status_shape_bg)
                    statusLayout.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            R.color.dark_gray
                        )
                    )
                    icon.setAnimation(R.raw.loading_spinner_anim)
                    // Only PROCESSING shows a live value here: the result's ETA, formatted by
                    // formatTime, instead of a fixed status string.
                    label.text = formatTime(model.result.eta, binding.root.context)
                }

                Status.READY -> {
                    statusLayout.setBackgroundResource(R.drawable.status_shape_bg)
                    statusLayout.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            R.color.purple_orchid
                        )
                    )
                    icon.setAnimation(R.raw.share_anim)
                    label.text = binding.root.context.getString(CoverStringStatus.SHARE.statusTextResId)
                }

                // CREATED uses the same grey tint and spinner as PROCESSING and differs only in
                // its fixed creating label.
                Status.CREATED -> {
                    statusLayout.setBackgroundResource(R.drawable.status_shape_bg)
                    statusLayout.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            R.color.dark_gray
                        )
                    )
                    icon.setAnimation(R.raw.loading_spinner_anim)
                    label.text = binding.root.context.getString(CoverStringStatus.CREATING.statusTextResId)
                }

                else -> {}
            }
        }
    }

    // Shows the remaining time in whole seconds, minutes or hours
    private fun formatTime(seconds: Int, context: Context): String {
        // Integer division truncates: 59 gives 59 seconds, 125 gives 2 minutes and 7300 gives 2
        // hours. A negative value falls into the seconds branch unchanged.
        return when {
            seconds < 60 -> "$seconds ${context.getString(R.string.seconds)}"
            seconds < 3600 -> "${seconds / 60} ${context.getString(R.string.minutes)}"
            else -> "${seconds / 3600} ${context.getString(R.string.hours)}"
        }
    }

    interface CoverItemClickListener {
        fun onShareCoverClicked(model: CoversEntity)
    }

    override fun initializeViewBinding(view: View): ItemCoverBinding {
        return ItemCoverBinding.bind(view)
    }

    /**
     * Identity rests on the entry id alone, so an updated copy of the same cover counts as the
     * same row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return if(other is CoverItem) {
            other.model.id == model.id
        } else false
    }

    /**
     * Compares whole entries with CoversEntity's equals. When it returns false, Groupie rebinds
     * the row, which refreshes the badge, texts and images.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if(other is CoverItem) {
            other.model == model
        } else false
    }

    override fun getLayout(): Int = R.layout.item_cover
}
