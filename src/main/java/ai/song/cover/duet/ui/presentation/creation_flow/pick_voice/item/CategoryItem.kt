/*
 * Renders one voice tag as a clickable chip in a Groupie list, showing the tag name and tinting
 * the chip by selection state. Selection lives in a mutable field, and setSelectedItem updates it
 * and calls notifyChanged so the adapter rebinds the row. The diff matches rows by the tag's slag
 * and treats them as changed when the selection or the tag differs.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.pick_voice.item

import ai.song.cover.duet.R
import ai.song.cover.duet.data.source.model.voice_tags.VoiceTag
import ai.song.cover.duet.databinding.ItemCategoryBinding
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class CategoryItem(val voiceTag: VoiceTag, var isSelected: Boolean = false) :
    BindableItem<ItemCategoryBinding>() {

    override fun bind(viewBinding: ItemCategoryBinding, position: Int) {
        viewBinding.wordTextView.text = voiceTag.name

        viewBinding.wordTextView.backgroundTintList =
            getColor(viewBinding.root.context, isSelected)

    }

    override fun getLayout(): Int {
        return R.layout.item_category
    }

    override fun initializeViewBinding(view: View): ItemCategoryBinding {
        return ItemCategoryBinding.bind(view)
    }

    override fun isClickable(): Boolean {
        return true
    }

    fun setSelectedItem(isSelected: Boolean) {
        this.isSelected = isSelected
        notifyChanged()
    }

    /**
     * Builds a single-color tint list, purple_orchid when selected and black otherwise. The color
     * resources are resolved through the view's context.
     */
    private fun getColor(ctx: Context, isSelected: Boolean): ColorStateList {
        return if (isSelected)
            ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.purple_orchid))
        else
            ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.black))
    }

    override fun isSameAs(other: Item<*>): Boolean {
        if (other is CategoryItem) {
            return other.voiceTag.slag == voiceTag.slag
        }
        return false
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is CategoryItem) {
            // Comparing isSelected makes a selection toggle count as a content change, so the chip
            // gets rebound with its new tint.
            other.isSelected == this.isSelected && other.voiceTag == this.voiceTag
        } else {
            false
        }
    }


}
