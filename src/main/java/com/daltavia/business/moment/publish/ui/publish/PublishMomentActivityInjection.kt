/*
 * Fills a PublishMomentActivity's fields from route parameters. For each of ten keys, in a fixed
 * order, it asks the injector for a value. Each request passes the key, a Gson Type from the
 * matching TypeToken subclass, the raw Kotlin class and InjectType.AUTO. The result is cast to the
 * field's nullable type. A field is written only when the returned value is non-null and the
 * target really is a PublishMomentActivity, so any parameter the injector returns as null leaves
 * that field's current value in place.
 */
package com.daltavia.business.moment.publish.ui.publish

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection as Injection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType
import app.shared.core.router.param.serialize.SerializeType as InjectType
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity

@Keep
class PublishMomentActivityInjection : Injection<PublishMomentActivity>() {

    /**
     * Declares activity targets, matching the PublishMomentActivity type argument.
     */
    override fun getType() = InjectionType.ACTIVITY

    /**
     * target arrives as Any; the safe cast turns any other type into null, in which case every
     * getVariable call still runs but no field is written.
     */
    override fun inject(target: Any, injector: Injector) {
        val activity = target as? PublishMomentActivity
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "photography_picture",
            PhotographyPictureTypeToken().type,
            String::class,
            InjectType.AUTO
        ) as String?)?.also { value ->
            activity?.apply {
                // Each as String? cast throws ClassCastException if the injector returns a value
                // of another type, and then no later key in this method is read.
                this.mPicturePath = value
            }
        }
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "photography_video",
            PhotographyVideoTypeToken().type,
            String::class,
            InjectType.AUTO
        ) as String?)?.also { value ->
            activity?.apply {
                this.mVideoPath = value
            }
        }
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "create_moment_material",
            MaterialMapTypeToken().type,
            Map::class,
            InjectType.AUTO
        ) as Map<String, String>?)?.also { value ->
            activity?.apply {
                // Generic types are erased, so the cast only checks that the value is a Map; a map
                // whose keys or values are not Strings passes here and fails only where an entry
                // is used.
                this.resIds = value
            }
        }
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "type",
            MomentTypeToken().type,
            String::class,
            InjectType.AUTO
        ) as String?)?.also { value ->
            activity?.apply {
                this.mType = value
            }
        }
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "share_topic_data",
            ShareTopicDataTypeToken().type,
            RecommendEntity::class,
            InjectType.AUTO
        ) as RecommendEntity?)?.also { value ->
            activity?.apply {
                this.mRecommendEntity = value
            }
        }
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "selected_topic",
            SelectedTopicTypeToken().type,
            RecommendEntity::class,
            InjectType.AUTO
        ) as RecommendEntity?)?.also { value ->
            activity?.apply {
                this.mShareTopicData = value
            }
        }
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "moment_theme",
            MomentThemeTypeToken().type,
            MomentTheme::class,
            InjectType.AUTO
        ) as MomentTheme?)?.also { value ->
            activity?.apply {
                this.mMomentTheme = value
            }
        }
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "creat_moment_refer_page",
            ReferPageTypeToken().type,
            String::class,
            InjectType.AUTO
        ) as String?)?.also { value ->
            activity?.apply {
                this.referTitle = value
            }
        }
        // Only a non-null Boolean overwrites hasVeltatix.
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "has_veltatix",
            HasVeltatixTypeToken().type,
            Boolean::class,
            InjectType.AUTO
        ) as Boolean?)?.also { value ->
            activity?.apply {
                this.hasVeltatix = value
            }
        }
        (injector.getVariable(
            this@PublishMomentActivityInjection,
            activity,
            "open_pictures",
            OpenPicturesTypeToken().type,
            String::class,
            InjectType.AUTO
        ) as String?)?.also { value ->
            activity?.apply {
                // open_pictures is the last key read, so mOpenPictures is written after all other
                // fields.
                this.mOpenPictures = value
            }
        }
    }
}
