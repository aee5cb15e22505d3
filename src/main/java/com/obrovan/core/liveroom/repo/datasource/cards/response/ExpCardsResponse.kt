/*
 * A serializable response holding one optional experience card wrapper, which stays null until
 * set.
 */
package com.obrovan.core.liveroom.repo.datasource.cards.response

import androidx.annotation.Keep
import com.obrovan.core.liveroom.repo.bean.ExperienceCardWrapper
import java.io.Serializable

/**
 * Keep tells code shrinking tools to leave this class as it is.
 */
@Keep
class ExpCardsResponse : Serializable {
    var cards: ExperienceCardWrapper? = null
}
