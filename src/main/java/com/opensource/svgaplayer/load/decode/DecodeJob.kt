/*
 * Runs one SVGA decode on whatever thread executes it and reports the result through its Callback.
 * run picks a decoder method by the model's concrete type: URL, asset or input stream. Each path
 * wraps a decoded SVGAVideoEntity in a Resource for onResourceReady, or forwards decoder errors to
 * onLoadFailed. The play callbacks handed to the decoder ignore their file lists. cancel only sets
 * a flag that run checks once before starting, so a decode already under way continues.
 */
package com.opensource.svgaplayer.load.decode

import android.content.Context

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.cache.recycle.Resource
import com.opensource.svgaplayer.load.model.AssetModel
import com.opensource.svgaplayer.load.model.InputStreamModel
import com.opensource.svgaplayer.load.model.Model
import com.opensource.svgaplayer.load.model.UrlModel
import com.tencent.matrix.trace.core.AppMethodBeat

import java.io.File

@NBSInstrumented
class DecodeJob(private val context: Context,private val model: Model,private val decoder: ISvgaDecoder,private val callback: Callback) :
                    Runnable {

    /**
     * Read only at the start of run; once true, run reports a failure instead of decoding.
     */
    private var isCancelled = false

    private val TAG = DecodeJob::class.java.simpleName

    init {
        AppMethodBeat.i(231907)
        AppMethodBeat.o(231907)
    }

    /**
     * The job forwards decoder callbacks directly, so the thread these run on depends on where the
     * decoder calls DecodeCallback.
     */
    interface Callback{
        fun onResourceReady(resource: Resource)

        fun onLoadFailed(e: Throwable)
    }

    /**
     * The anonymous DecodeCallback adapts decoder results to this job's Callback at the model's
     * width and height.
     */
    private fun decodeAssets(model: AssetModel) {
        AppMethodBeat.i(231908)
        decoder.decodeFromAssets(context, model.assetName, model.width, model.height,
            object : ISvgaDecoder.DecodeCallback {
                override fun onComplete(videoEntity: SVGAVideoEntity) {
                    AppMethodBeat.i(231898)
                    callback.onResourceReady(Resource(videoEntity))
                    AppMethodBeat.o(231898)
                }

                override fun onError(e: Exception) {
                    AppMethodBeat.i(231899)
                    callback.onLoadFailed(e)
                    AppMethodBeat.o(231899)
                }
            },
            object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                    AppMethodBeat.i(231900)
                    AppMethodBeat.o(231900)
                }
            })
        AppMethodBeat.o(231908)
    }

    /**
     * Also passes the model's cacheKey and closeInputStream flag, so the model decides whether the
     * stream is closed.
     */
    private fun decodeInputStream(model: InputStreamModel) {
        AppMethodBeat.i(231909)
        decoder.decodeFromInputStream(model.inputStream, model.width, model.height, model.cacheKey,
            object : ISvgaDecoder.DecodeCallback {
                override fun onComplete(videoEntity: SVGAVideoEntity) {
                    AppMethodBeat.i(231901)
                    callback.onResourceReady(Resource(videoEntity))
                    AppMethodBeat.o(231901)
                }

                override fun onError(e: Exception) {
                    AppMethodBeat.i(231902)
                    callback.onLoadFailed(e)
                    AppMethodBeat.o(231902)
                }
            },
            model.closeInputStream,
            object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                    AppMethodBeat.i(231903)
                    AppMethodBeat.o(231903)
                }
            })
        AppMethodBeat.o(231909)
    }

    /**
     * The function that decodeFromURL returns is not kept, so the job holds no handle to the
     * request afterwards.
     */
    private fun decodeUrl(model: UrlModel) {
        AppMethodBeat.i(231910)
        decoder.decodeFromURL(model.url, model.width, model.height,
            object : ISvgaDecoder.DecodeCallback {
                override fun onComplete(videoEntity: SVGAVideoEntity) {
                    AppMethodBeat.i(231904)
                    callback.onResourceReady(Resource(videoEntity))
                    AppMethodBeat.o(231904)
                }
                override fun onError(e: Exception) {
                    AppMethodBeat.i(231905)
                    callback.onLoadFailed(e)
                    AppMethodBeat.o(231905)
                }
            },
            object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                    AppMethodBeat.i(231906)
                    AppMethodBeat.o(231906)
                }
            }
        )
        AppMethodBeat.o(231910)
    }



    /**
     * Has effect only if called before run starts, since the flag is not rechecked during
     * decoding.
     */
    fun cancel(){
        isCancelled = true
    }

    @Transient
    @JvmField
    var nbsHandler : NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
        if (nbsHandler != null) nbsHandler!!.preRunMethod()
        AppMethodBeat.i(231911)
        if (!isCancelled){
            try {
                // With no else branch, a Model of any other subtype decodes nothing and fires no
                // callback.
                when(model){
                    is UrlModel -> decodeUrl(model)
                    is AssetModel -> decodeAssets(model)
                    is InputStreamModel -> decodeInputStream(model)
                }
            } catch (e: Throwable) {
                // Catches only what the decoder throws synchronously; later failures arrive
                // through onError.
                callback.onLoadFailed(e)
            }
        }else{
            callback.onLoadFailed(Throwable("DecodeJob:: model=$model,The job is cancel"))
        }
        AppMethodBeat.o(231911)
        if (nbsHandler != null) nbsHandler!!.sufRunMethod()
    }

}
