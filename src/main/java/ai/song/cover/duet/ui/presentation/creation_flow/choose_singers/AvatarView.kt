/*
 * Displays a singer avatar loaded through Glide next to a dice animation, and forwards taps on
 * each to the diceClicked and avatarClicked callbacks. Those callbacks are read at tap time, so
 * they may be set after construction. The two-argument constructor inflates the layout and wires
 * the listeners, and the one-argument constructor reaches it; the three-argument constructor only
 * calls super.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.choose_singers

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.ItemAvatarBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide

class AvatarView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        _binding = ItemAvatarBinding.inflate(LayoutInflater.from(context), this, true)
        setupClickListener()
    }


    private var _binding: ItemAvatarBinding? = null
    val binding: ItemAvatarBinding get() = _binding!!


    fun setUp(image: String?) {
        // An empty string falls back to the bundled original_singer drawable; any other value,
        // including null, goes to Glide unchanged.
        val data = if(image?.isEmpty() == true) R.drawable.original_singer else image
        Glide.with(binding.root.context).load(data).into(binding.avatarImg)
        // This replaces the listeners set by setupClickListener, so after this call the dice
        // callback runs before the animation starts.
        binding.diceAnimation.setOnClickListener {
            diceClicked?.invoke()
            binding.diceAnimation.playAnimation()
        }
        binding.imgAvatar1.setOnClickListener {
            avatarClicked?.invoke()
        }
    }

    var avatarClicked: (() -> Unit)? = null
    var diceClicked: (() -> Unit)? = null


    private fun setupClickListener() {
        binding.diceAnimation.setOnClickListener {
            binding.diceAnimation.playAnimation()
            diceClicked?.invoke()
        }
        binding.imgAvatar1.setOnClickListener {
            avatarClicked?.invoke()
        }
    }

    /**
     * Reloads only the image with the same empty-string fallback as setUp and leaves the click
     * listeners as they are.
     */
    fun updateAvatarView(image: String?) {
        val data = if(image?.isEmpty() == true) R.drawable.original_singer else image
        Glide
            .with(binding.root.context)
            .load(data)
            .into(binding.avatarImg)
    }
}
