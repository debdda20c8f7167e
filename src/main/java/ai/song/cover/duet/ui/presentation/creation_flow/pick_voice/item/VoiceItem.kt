/*
 * Renders one voice in a Groupie list. It loads the thumbnail through Glide with a center crop and
 * rounded corners, and shows the English name, a pro badge and a selection marker. Selection and
 * premium access are fixed at construction, so a state change means building new items and letting
 * the diff decide which rows to rebind. Rows are matched by voice id and rebound when the entity,
 * selection or premium flag differ.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.pick_voice.item

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.ItemVoiceBinding
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VoiceItem(
    val voicesEntity: VoicesEntity,
    val isSelected: Boolean = false,
    val isPremium: Boolean = false
) : BindableItem<ItemVoiceBinding>() {

    override fun bind(viewBinding: ItemVoiceBinding, position: Int) {
        // Hides the badge before the image load starts; the later assignment decides its final
        // visibility.
        viewBinding.proVoiceLayout.visibility = View.GONE
        // RoundedCorners(60) is a radius in pixels, applied after the center crop.
        Glide.with(viewBinding.root.context)
            .load(voicesEntity.thumbnail)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(), RoundedCorners(60)
                    )
            )
            .into(viewBinding.imageView)

        // Pro badge only for premium voices while the user has no premium access
        viewBinding.proVoiceLayout.visibility =
            if (voicesEntity.isPremiumVoice && !isPremium) View.VISIBLE else View.GONE
        viewBinding.voiceNameTextView.text = voicesEntity.name.en
        viewBinding.selectionView.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int {
        return R.layout.item_voice
    }

    override fun isClickable(): Boolean {
        return true
    }

    override fun initializeViewBinding(view: View): ItemVoiceBinding =
        ItemVoiceBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean {
        if (other is VoiceItem) {
            // Matching by id lets the diff treat a voice whose fields changed as the same row
            // updated in place, rather than as a removal and an insertion.
            return other.voicesEntity.id == this.voicesEntity.id
        }
        return false
    }

    /**
     * isPremium is compared too, so a change of premium access rebinds the rows and their badges.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is VoiceItem) {
            other.voicesEntity == this.voicesEntity &&
                    this.isSelected == other.isSelected && this.isPremium == other.isPremium
        } else {
            false
        }
    }
}
