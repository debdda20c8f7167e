/*
 * Lists four file kinds: image, Lottie animation, video and unknown.
 */
package ai.song.cover.duet.utils.enums

enum class FileType {
    IMAGE, LOTTIE, VIDEO, UNKNOWN
}
