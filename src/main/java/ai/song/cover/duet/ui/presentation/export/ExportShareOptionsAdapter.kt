/*
 * Shows the share options as a list. Each row loads the option's large icon with Coil, sets its
 * title and reports taps to one listener registered through setListeners. ListAdapter diffs each
 * submitted list with ExportShareOptionsDiffCallback, and rows read their option from currentList
 * by adapter position.
 */
package ai.song.cover.duet.ui.presentation.export

import ai.song.cover.duet.databinding.ItemShareOptionBinding
import ai.song.cover.duet.utils.enums.ShareOptions
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest

class ExportShareOptionsAdapter :
    ListAdapter<ShareOptions, ExportShareOptionsAdapter.ViewHolder>(ExportShareOptionsDiffCallback()) {


    /**
     * Stays null until setListeners is called, so the safe call drops any tap made before then.
     */
    private var listeners: Listeners? = null

    interface Listeners {
        fun onShareOptionClicked(shareOption: ShareOptions)
    }

    fun setListeners(listener: Listeners) {
        this.listeners = listener
    }

    inner class ViewHolder(
        private val binding: ItemShareOptionBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun setupView(position: Int) {
            // The option is captured when the row is bound, so a tap reports the option that was
            // shown at bind time.
            val shareOption = currentList[position]

            binding.apply {
                //Set Image
                val request = ImageRequest.Builder(itemImageView.context)
                    .data(shareOption.largeIcon)
                    .target(itemImageView)
                    .build()
                // The request is queued and runs asynchronously, so binding does not wait for the
                // icon to load.
                Coil.imageLoader(itemImageView.context).enqueue(request)

                //Set Title
                itemTitleTv.setText(shareOption.title)

                root.setOnClickListener {
                    listeners?.onShareOptionClicked(shareOption)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemShareOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setupView(position)
    }

    override fun getItemCount(): Int = currentList.size
}
