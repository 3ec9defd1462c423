/*
 * Shows images full screen in a ViewPager, one page each. getCallingIntent flattens the chosen
 * images into three index-aligned string arrays of g(), c() and d() values, plus the href to open
 * on. onCreate rebuilds k objects from those arrays, hands them to FullScreenGalleryAdapter, and
 * turns to the page whose href matches.
 */
package com.android.app.ui.view.fullscreengallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.renrovo.android.feed.entity.k
import handroix.arch.ui.view.BaseActivity

/**
 * A gallery's images, one page each, full screen; it opens on the image of the href given (with [isSingle], that
 * image alone).
 */
class FullScreenGalleryActivity : BaseActivity() {

    companion object {
        private const val EXTRA_HREF = "EXTRA_HREF"
        private const val EXTRA_HREFS = "EXTRA_HREFS"
        private const val EXTRA_COPYRIGHTS = "EXTRA_COPYRIGHTS"
        private const val EXTRA_CAPTIONS = "EXTRA_CAPTIONS"

        /**
         * The three arrays share indices: entry i of each describes the same image.
         */
        fun getCallingIntent(context: Context, href: String, images: ArrayList<k>, isSingle: Boolean = false): Intent {
            // With isSingle, every image whose g() equals href stays, so two equal hrefs give two
            // pages. No match gives an empty list.
            val shown = if (isSingle) images.filter { it.g() == href } else images
            return Intent(context, FullScreenGalleryActivity::class.java)
                .putExtra(EXTRA_HREF, href)
                .putExtra(EXTRA_HREFS, shown.map { it.g() }.toTypedArray())
                .putExtra(EXTRA_COPYRIGHTS, shown.map { it.c() }.toTypedArray())
                .putExtra(EXTRA_CAPTIONS, shown.map { it.d() }.toTypedArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty array, giving a gallery with no pages.
        val hrefs = intent.getStringArrayExtra(EXTRA_HREFS).orEmpty()
        val copyrights = intent.getStringArrayExtra(EXTRA_COPYRIGHTS).orEmpty()
        val captions = intent.getStringArrayExtra(EXTRA_CAPTIONS).orEmpty()
        val images = hrefs.mapIndexed { i, href -> k(href = href, copyright = copyrights.getOrElse(i) { "" }, caption = captions.getOrElse(i) { "" }) }
        val pager = ViewPager(this)
        setContentView(pager)
        pager.adapter = FullScreenGalleryAdapter(images)
        // indexOf returns -1 when the href is absent, and that is raised to 0. For example, hrefs
        // [a, b, c] with href b opens page 1, while href x opens page 0.
        pager.currentItem = hrefs.indexOf(intent.getStringExtra(EXTRA_HREF)).coerceAtLeast(0)
    }
}
