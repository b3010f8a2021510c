// Takes the place of the Kotlin Android Extensions accessor (that plugin is gone in Kotlin 2) for
// the one view of item_block_gallery that GalleryViewPagerAdapter reads.
package kotlinx.android.synthetic.main.item_block_gallery.view

import android.view.View
import android.widget.ImageView
import com.aldarex.thedatai.R

val View.imageView: ImageView
    get() = findViewById(R.id.imageView)
