package vn.cyveren.refactor.common.media

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory

/**
 * Extractors that can seek in constant-bitrate streams without a seek table (AAC, AMR).
 */
class SeekAbleExtractorsFactory : ExtractorsFactory {
    private val delegate = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)

    override fun createExtractors(): Array<Extractor> = delegate.createExtractors()
}
