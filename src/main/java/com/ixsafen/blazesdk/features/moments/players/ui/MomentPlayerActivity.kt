package com.ixsafen.blazesdk.features.moments.players.ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.features.moments.models.args.MomentsPlayerArgs
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel
import com.ixsafen.blazesdk.players.contracts.DominantVideoType
import com.ixsafen.blazesdk.players.contracts.PlayerConfig
import com.ixsafen.blazesdk.players.factories.VideoManagerFactory
import com.ixsafen.blazesdk.players.models.ExitReason
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The moments player: a vertical pager over the entry's moments, each page showing the moment's title and like
 * button over the video, which plays the selected moment on ExoPlayer.
 */
internal class MomentPlayerActivity(
    context: Context,
    playerArgs: MomentsPlayerArgs,
    savedInstanceState: Bundle?,
    private val callback: ComponentActivity,
    playerEventListener: Any,
) : FrameLayout(context) {

    val viewModel = MomentsPlayerViewModel(playerArgs)
    private val videoManager = VideoManagerFactory().createVideoManager(PlayerConfig(true, DominantVideoType.VOD), null, callback.lifecycleScope)!!
    private val exoPlayer = videoManager.exoPlayer
    val playerView = PlayerView(context).apply { useController = false; player = exoPlayer }
    // Hidden till the first moments arrive.
    val pager = ViewPager2(context).apply { orientation = ViewPager2.ORIENTATION_VERTICAL; visibility = INVISIBLE }
    @JvmField val binding = Binding(pager)
    val activity: ContextWrapper? get() = callback
    val lifecycleOwner: LifecycleOwner get() = callback
    val adapter = PageAdapter()
    var isPagerReady = false

    private val job = callback.lifecycleScope.launch {
        launch { MomentsStateCollector(this@MomentPlayerActivity).collectMoments() }
        launch { viewModel.likeChanges.collect { adapter.notifyItemChanged(it) } }
        launch { ViewModelFlowCollector3(this@MomentPlayerActivity).collectStarted() }
        launch { viewModel.prefetchUrls.collect(PrefetchStringCollector(this@MomentPlayerActivity)) }
        viewModel.currentMoment.filterNotNull().collect { play(it) }
    }

    init {
        addView(playerView)
        addView(pager)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(MomentsPageChangeCallback(this))
        viewModel.initialize()
    }

    private fun play(moment: MomentModel) {
        videoManager.play(viewModel.currentPlayableItem ?: return)
    }

    fun exitPlayer(reason: ExitReason) {
        viewModel.exit(reason)
        callback.finish()
    }

    fun handleDismiss() {
        callback.finish()
    }

    fun releasePlayer() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
        videoManager.release()
    }

    class Binding(@JvmField val viewPager: ViewPager2)

    inner class PageAdapter : ListAdapter<MomentModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<MomentModel>() {
        override fun areItemsTheSame(old: MomentModel, new: MomentModel) = old.id == new.id
        override fun areContentsTheSame(old: MomentModel, new: MomentModel) = old == new
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.blaze_moments_player_page, parent, false),
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val moment = getItem(position)
            holder.itemView.findViewById<TextView>(R.id.momentTitleText)!!.text = moment.title
            holder.itemView.findViewById<ImageView>(R.id.momentLikeImage)!!.apply {
                isSelected = moment.isLiked
                setImageResource(if (moment.isLiked) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
                setOnClickListener { viewModel.toggleLike(moment) }
            }
        }
    }
}
