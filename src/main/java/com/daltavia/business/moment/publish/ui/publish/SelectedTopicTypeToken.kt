/*
 * Supplies the Gson Type for the RecommendEntity read under selected_topic.
 */
package com.daltavia.business.moment.publish.ui.publish

import com.google.gson.reflect.TypeToken
import com.daltavia.feature.moment.common.bean.RecommendEntity

class SelectedTopicTypeToken : TypeToken<RecommendEntity>()
