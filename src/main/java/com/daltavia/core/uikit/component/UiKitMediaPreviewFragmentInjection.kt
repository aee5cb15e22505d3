/*
 * Copies routed parameters into a UiKitMediaPreviewFragment. inject asks the Injector for each
 * value by its string key, passing a Gson TypeToken type, a Kotlin class and a serialize type.
 * Each non-null result is cast and assigned to a fragment property. getType marks the target as a
 * fragment. No state is kept between calls, and each inject call reads all eight keys in a fixed
 * order.
 */
package com.daltavia.core.uikit.component

import android.net.Uri
import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection as AbstractInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType as InjectionTargetType
import app.shared.core.router.param.serialize.SerializeType as VariableType
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
class UiKitMediaPreviewFragmentInjection : AbstractInjection<UiKitMediaPreviewFragment>() {

    /**
     * Each TypeToken subclass captures its type argument at runtime, so .type keeps element types
     * such as List<String> that a plain class literal would lose.
     */
    internal class ImgUrlTypeToken : TypeToken<String>()
    internal class ImagesTypeToken : TypeToken<String>()
    internal class ImgListTypeToken : TypeToken<List<String>>()
    internal class ImgUriListTypeToken : TypeToken<List<Uri>>()
    internal class PositionTypeToken : TypeToken<Int>()
    internal class VideoPathTypeToken : TypeToken<String>()
    internal class FromTypeToken : TypeToken<Int>()
    internal class VideoImageBgUrlTypeToken : TypeToken<String>()

    override fun getType(): InjectionTargetType {
        return InjectionTargetType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // AppMethodBeat.i here and AppMethodBeat.o at the end use the same id, so Matrix tracing
        // brackets the whole method.
        AppMethodBeat.i(259017)
        // Targets of another type are not injected
        val instance = target as? UiKitMediaPreviewFragment
        // With a non-matching target, getVariable still runs for every key but receives a null
        // instance.
        injector.getVariable(
            this,
            instance,
            "imgurl",
            ImgUrlTypeToken().type,
            String::class,
            VariableType.AUTO
        )?.let {
            // The key imgurl fills oldImageUrl, while images fills imageUrl below; a value of
            // another type would throw ClassCastException at this cast.
            instance?.oldImageUrl = (it as String)
        }
        injector.getVariable(
            this,
            instance,
            "images",
            ImagesTypeToken().type,
            String::class,
            VariableType.AUTO
        )?.let {
            instance?.imageUrl = (it as String)
        }
        injector.getVariable(
            this,
            instance,
            "imgList",
            ImgListTypeToken().type,
            List::class,
            VariableType.AUTO
        )?.let {
            instance?.imgList = (it as List<String>)
        }
        // This Uri list is the only key read as PARCELABLE_LIST; every other key uses AUTO.
        injector.getVariable(
            this,
            instance,
            "imgUriList",
            ImgUriListTypeToken().type,
            List::class,
            VariableType.PARCELABLE_LIST
        )?.let {
            instance?.imageUriList = (it as List<Uri>)
        }
        injector.getVariable(
            this,
            instance,
            "position",
            PositionTypeToken().type,
            Int::class,
            VariableType.AUTO
        )?.let {
            // As for every key, let runs only on a non-null result, so a missing position leaves
            // the fragment's current value unchanged.
            instance?.position = (it as Int)
        }
        injector.getVariable(
            this,
            instance,
            "video_path",
            VideoPathTypeToken().type,
            String::class,
            VariableType.AUTO
        )?.let {
            instance?.videoPath = (it as String)
        }
        injector.getVariable(
            this,
            instance,
            "from",
            FromTypeToken().type,
            Int::class,
            VariableType.AUTO
        )?.let {
            instance?.from = (it as Int)
        }
        injector.getVariable(
            this,
            instance,
            "videoImageBgUrl",
            VideoImageBgUrlTypeToken().type,
            String::class,
            VariableType.AUTO
        )?.let {
            instance?.videoImageBgUrl = (it as String)
        }
        AppMethodBeat.o(259017)
    }
}
