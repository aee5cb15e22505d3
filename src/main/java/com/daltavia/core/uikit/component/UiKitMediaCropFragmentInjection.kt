/*
 * Copies routing parameters onto a UiKitMediaCropFragment. For each of ten keys, inject asks the
 * Injector for a value, passing a Type captured by a matching nested TypeToken subclass along with
 * the Kotlin class, and assigns the result to the fragment property only when it is non-null. The
 * keys are handled in a fixed order from format to enable_scale, between AppMethodBeat entry and
 * exit calls that share one id. No state is kept between calls.
 */
package com.daltavia.core.uikit.component

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType as InjectType
import app.shared.core.router.param.serialize.SerializeType as VariableSource
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import java.lang.reflect.Type

/**
 * Fills the parameters of [UiKitMediaCropFragment] from the values the injector provides.
 */
@Keep
class UiKitMediaCropFragmentInjection : BaseInjection<UiKitMediaCropFragment>() {

    /**
     * Each empty TypeToken subclass exists so that .type gives its type argument as a
     * java.lang.reflect.Type for getVariable. The ten tokens pair one to one with the ten keys in
     * inject.
     */
    class FormatTypeToken : TypeToken<String>()

    class QualityTypeToken : TypeToken<Int>()

    class InputUriTypeToken : TypeToken<String>()

    class OutputUriTypeToken : TypeToken<String>()

    class AspectTypeToken : TypeToken<Float>()

    class MaxWidthTypeToken : TypeToken<Int>()

    class MaxHeightTypeToken : TypeToken<Int>()

    class MaxFileSizeTypeToken : TypeToken<Int>()

    class EnableRotateTypeToken : TypeToken<Boolean>()

    class EnableScaleTypeToken : TypeToken<Boolean>()

    /**
     * Reports FRAGMENT as the injection kind for this target.
     */
    override fun getType(): InjectType {
        return InjectType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // Marks method entry for Matrix tracing; the o call at the end uses the same id so the two
        // pair up.
        AppMethodBeat.i(258987)
        // A target of any other type becomes null here instead of throwing; getVariable is still
        // called with null for every key, but each ?. assignment is then skipped.
        val platformInstance = target as? UiKitMediaCropFragment

        val formatKey: String = "format"
        val formatType: Type = FormatTypeToken().type
        // The cast throws ClassCastException if the injector returns a non-null value of another
        // type. Null means no value, so the if below leaves format at whatever the fragment
        // already holds.
        val formatValue: String? = injector.getVariable(this, platformInstance, formatKey, formatType, String::class, VariableSource.AUTO) as String?
        if (formatValue != null) {
            platformInstance?.format = formatValue
        }

        val qualityKey: String = "quality"
        val qualityType: Type = QualityTypeToken().type
        val qualityValue: Int? = injector.getVariable(this, platformInstance, qualityKey, qualityType, Int::class, VariableSource.AUTO) as Int?
        if (qualityValue != null) {
            platformInstance?.quality = qualityValue
        }

        val inputUriKey: String = "input_uri"
        val inputUriType: Type = InputUriTypeToken().type
        val inputUriValue: String? = injector.getVariable(this, platformInstance, inputUriKey, inputUriType, String::class, VariableSource.AUTO) as String?
        if (inputUriValue != null) {
            // The input_uri and output_uri keys map to properties named input and output, so here
            // the key string and the property name differ.
            platformInstance?.input = inputUriValue
        }

        val outputUriKey: String = "output_uri"
        val outputUriType: Type = OutputUriTypeToken().type
        val outputUriValue: String? = injector.getVariable(this, platformInstance, outputUriKey, outputUriType, String::class, VariableSource.AUTO) as String?
        if (outputUriValue != null) {
            platformInstance?.output = outputUriValue
        }

        val aspectKey: String = "aspect"
        val aspectType: Type = AspectTypeToken().type
        // Kotlin's cast does not convert numbers, so a value that arrives as a Double rather than
        // a Float fails here.
        val aspectValue: Float? = injector.getVariable(this, platformInstance, aspectKey, aspectType, Float::class, VariableSource.AUTO) as Float?
        if (aspectValue != null) {
            platformInstance?.aspect = aspectValue
        }

        val maxWidthKey: String = "max_width"
        val maxWidthType: Type = MaxWidthTypeToken().type
        // max_width, max_height and max_file_size follow the same Int path as quality; nothing
        // here checks ranges, so zero or negative values pass straight to the fragment.
        val maxWidthValue: Int? = injector.getVariable(this, platformInstance, maxWidthKey, maxWidthType, Int::class, VariableSource.AUTO) as Int?
        if (maxWidthValue != null) {
            platformInstance?.maxWidth = maxWidthValue
        }

        val maxHeightKey: String = "max_height"
        val maxHeightType: Type = MaxHeightTypeToken().type
        val maxHeightValue: Int? = injector.getVariable(this, platformInstance, maxHeightKey, maxHeightType, Int::class, VariableSource.AUTO) as Int?
        if (maxHeightValue != null) {
            platformInstance?.maxHeight = maxHeightValue
        }

        val maxFileSizeKey: String = "max_file_size"
        val maxFileSizeType: Type = MaxFileSizeTypeToken().type
        val maxFileSizeValue: Int? = injector.getVariable(this, platformInstance, maxFileSizeKey, maxFileSizeType, Int::class, VariableSource.AUTO) as Int?
        if (maxFileSizeValue != null) {
            platformInstance?.maxFileSize = maxFileSizeValue
        }

        val enableRotateKey: String = "enable_rotate"
        val enableRotateType: Type = EnableRotateTypeToken().type
        // A missing enable_rotate leaves the fragment's current flag instead of forcing false.
        val enableRotateValue: Boolean? = injector.getVariable(this, platformInstance, enableRotateKey, enableRotateType, Boolean::class, VariableSource.AUTO) as Boolean?
        if (enableRotateValue != null) {
            platformInstance?.enableRotate = enableRotateValue
        }

        val enableScaleKey: String = "enable_scale"
        val enableScaleType: Type = EnableScaleTypeToken().type
        val enableScaleValue: Boolean? = injector.getVariable(this, platformInstance, enableScaleKey, enableScaleType, Boolean::class, VariableSource.AUTO) as Boolean?
        if (enableScaleValue != null) {
            platformInstance?.enableScale = enableScaleValue
        }
        // Closes the trace opened by the i call, after all ten keys are processed.
        AppMethodBeat.o(258987)
    }
}
