package com.daltavia.ui.me

import android.os.Bundle
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.module.recommend.personalize.PersonalizeRecommendationHelper
import me.daltavia.R

/**
 * "/settings/secret", the privacy settings opened from the settings page: the member's switch for
 * personalized recommendation, which the home tabs read (PersonalizeRecommendationHelper).
 */
class SecretActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secret)
        findViewById<TextView>(R.id.mi_navi_title).setText(R.string.secret_setting_title)
        findViewById<ImageButton>(R.id.mi_navi_left_img).setOnClickListener { finish() }
        val personalize = findViewById<Switch>(R.id.switch_personalize_recommendation)
        personalize.isChecked = PersonalizeRecommendationHelper.isEnabled()
        personalize.setOnCheckedChangeListener { _, checked -> PersonalizeRecommendationHelper.setEnabled(checked) }
    }
}
