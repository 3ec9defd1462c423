/*
 * Starts the stories player as its own activity and hosts StoriesPlayerFragment full screen. The
 * launch extras are passed straight through as the fragment's arguments, so the fragment reads its
 * args under ARGS_KEY.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs

/** Hosts the stories player for the args it is started with. */
internal class StoriesPlayerActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a configuration change the fragment manager restores the fragment itself, so
        // adding it again here would stack a second player.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, StoriesPlayerFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        /**
         * The key under which start stores the args and the fragment reads them back from its
         * arguments bundle.
         */
        const val ARGS_KEY = "storiesPlayerActivityArgs"

        fun start(context: Context, args: StoriesPlayerActivityArgs) {
            // NEW_TASK lets a context that is not an activity start the player.
            context.startActivity(
                Intent(context, StoriesPlayerActivity::class.java)
                    .putExtras(bundleOf(ARGS_KEY to args))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}
