/*
 * Lets Kotlin lambdas be used as ViewPager page transformers.
 */
package com.daltavia.core.uikit.view

import androidx.viewpager.widget.ViewPager

fun interface IViewPagerTransformer : ViewPager.PageTransformer
