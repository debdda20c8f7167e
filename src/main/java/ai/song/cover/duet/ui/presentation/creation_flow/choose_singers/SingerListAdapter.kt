/*
 * Backs a RecyclerView of singers, numbering each row and showing the singer's English name.
 * setSingerList copies the given entries into the adapter's own list and redraws every row.
 * setNameForPosition swaps one entry and rebinds only that row. A tap on a row reports the row's
 * position through itemClicked.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.choose_singers

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.ItemSingerListBinding
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingerListAdapter :
    RecyclerView.Adapter<SingerListAdapter.ViewHolder>() {


    private val singerList = ArrayList<VoicesEntity>()

    fun setNameForPosition(position: Int, voicesEntity: VoicesEntity) {
        // Out-of-range positions, negatives included, are ignored and the view is not notified.
        if (position >= 0 && position < singerList.size) {
            singerList[position] = voicesEntity
            notifyItemChanged(position)
        }
    }

    var itemClicked: ((currSingerPos: Int) -> Unit)? = null


    inner class ViewHolder(val binding: ItemSingerListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(voicesEntity: VoicesEntity) {
            // An empty English name shows the original_singer string resource instead.
            val singerName = voicesEntity.name.en.ifEmpty {
                binding.root.context.getString(R.string.original_singer)
            }
            binding.txtSingerName.text = singerName
            // Numbering is one-based, so the row at adapter position 0 shows 1.
            binding.txtOrder.text = "${bindingAdapterPosition + 1}"

            binding.root.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound.
                itemClicked?.invoke(bindingAdapterPosition)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSingerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return singerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(singerList[position])
    }

    fun setSingerList(list: ArrayList<VoicesEntity>) {
        singerList.clear()
        singerList.addAll(list)
        notifyDataSetChanged()
    }
}
