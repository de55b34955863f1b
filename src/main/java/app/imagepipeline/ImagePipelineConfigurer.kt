package app.imagepipeline

import com.facebook.imagepipeline.core.ImagePipelineConfig
import okhttp3.OkHttpClient

/**
 * Hooks that adjust the HTTP client and pipeline builders before either is built.
 */
interface ImagePipelineConfigurer {

  /** Applies customisations to the OkHttp client builder. */
  fun configureOkHttp(builder: OkHttpClient.Builder)

  /** Applies customisations to the ImagePipelineConfig builder. */
  fun configurePipeline(builder: ImagePipelineConfig.Builder)
}
