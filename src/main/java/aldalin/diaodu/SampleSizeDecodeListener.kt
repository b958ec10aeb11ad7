/*
 * Configures each ImageDecoder decode once the header is read. It forces a software-backed bitmap
 * and downsamples by a factor computed from the context and the image's width and height.
 */
package aldalin.diaodu

import android.content.Context
import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
class SampleSizeDecodeListener(
    loader: BackgroundImageLoader,
    private val context: Context
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        // Use SOFTWARE allocator
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE

        // Apply calculated sample size
        val sampleSize = BackgroundImageLoader.calculateSampleSize(
            context,
            info.size.width,
            info.size.height
        )
        // Applied here, before pixel decoding starts, so the bitmap is decoded at the reduced
        // size.
        decoder.setTargetSampleSize(sampleSize)
    }
}
