package ai.song.cover.duet.data.repository

import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity

// Orders voices by their position in orderMap; ids missing from the map come first
class OrderedVoicesComparator(private val orderMap: Map<String, Int>) : Comparator<VoicesEntity> {
    /**
     * Equal or unmapped positions compare as 0, so a stable sort keeps input order.
     */
    override fun compare(o1: VoicesEntity, o2: VoicesEntity): Int {
        return compareValues(orderMap[o1.id], orderMap[o2.id])
    }
}
