/*
 * Names drawable ids for the shared components' label backgrounds and icons, plus one colour id;
 * every field is a resource id to resolve through Resources, not a ready value.
 */
package org.belratro.app.shared

/**
 * The shared components' label backgrounds and icons (placeholder shapes in res/drawable) and the image placeholder
 * colour.
 */
object Colors {
    val audioIcon: Int = R.drawable.belratro_audio_icon
    val darkEndedBackground: Int = R.drawable.belratro_dark_ended_background
    /**
     * The only colour resource here; the other fields are drawable ids.
     */
    val imagePlaceholder: Int = R.color.belratro_image_placeholder
    val lightEndedBackground: Int = R.drawable.belratro_light_ended_background
    val liveBackground: Int = R.drawable.belratro_live_background
    val liveIcon: Int = R.drawable.belratro_live_icon
    val liveOffBackground: Int = R.drawable.belratro_live_off_background
    val videoIcon: Int = R.drawable.belratro_video_icon
}
