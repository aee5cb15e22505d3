/*
 * Times each view's inflation by putting a custom LayoutInflater.Factory2 on a context's inflater.
 * An injector holds one PageInflateData for its page name; inject or inject2 installs a
 * MonitorFactory2 on that context's inflater. For each view the factory creates, it records a
 * start time, builds the view, and appends a ViewInflateData with the elapsed time and the tag's
 * attributes to the shared page record. Only layouts inflated after injection pass through the
 * factory.
 */
package com.daltavia.apm.core.tools.monitor.experiments.inflate

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat
import com.tencent.matrix.trace.core.AppMethodBeat
import app.base.core.network.LoggerFactory

/**
 * Desc: 布局加载注入类，该方法主要用于监测布局的加载情况
 */
class InflateInjector constructor(pageName: String) {

    private val TAG = "InflateInjector"

    /**
     * Nullable in type, but init always assigns it, so every recorded view lands in this page's
     * record.
     */
    val pageInflateData: PageInflateData?


    companion object {
        fun get(pageName: String): InflateInjector {
            AppMethodBeat.i(246381)
            val injector = InflateInjector(pageName)
            AppMethodBeat.o(246381)
            return injector
        }
    }

    init {
        AppMethodBeat.i(246389)
        this.pageInflateData = PageInflateData()
        this.pageInflateData?.pageName = pageName
        AppMethodBeat.o(246389)
    }


    fun inject(context: Context) {
        AppMethodBeat.i(246390)
        val inflater = LayoutInflater.from(context)
        try {
            // LayoutInflater rejects a second factory once its private mFactorySet flag is true;
            // clearing it lets setFactory2 run even if a factory was already set, and any failure
            // is only logged.
            val field = LayoutInflater::class.java.getDeclaredField("mFactorySet")
            field.isAccessible = true
            field.set(inflater, false)
            LayoutInflaterCompat.setFactory2(inflater, MonitorFactory2(context, inflater))
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerFactory.getLogger().d(TAG, "布局替换失败->" + e.message)
        }
        AppMethodBeat.o(246390)
    }

    fun inject2(context: Context) {
        AppMethodBeat.i(246391)
        val inflater = LayoutInflater.from(context)
        try {
            var LayoutInflaterCompatClass = LayoutInflaterCompat::class.java

            var checkField = LayoutInflaterCompatClass.getDeclaredField("sCheckedField");
            checkField.isAccessible = true;
            checkField.setBoolean(inflater, false);

            // Writes the factory straight into both private factory fields, bypassing setFactory2,
            // so any factory already there is overwritten rather than combined.
            var mFactoryField = LayoutInflater::class.java.getDeclaredField("mFactory");
            mFactoryField.isAccessible = true;
            var mFactory2Field = LayoutInflater::class.java.getDeclaredField("mFactory2");
            mFactory2Field.isAccessible = true;

            var factory = MonitorFactory2(context, inflater)
            mFactory2Field.set(inflater, factory);
            mFactoryField.set(inflater, factory);
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        AppMethodBeat.o(246391)
    }


    inner class MonitorFactory2 constructor(mContext: Context, layoutInflater: LayoutInflater) : LayoutInflater.Factory2 {
        private val TAG = "MonitorFactory2"

        private var mContext: Context? = mContext
        /**
         * Start time, in elapsedRealtime milliseconds, of the view being created; one field serves
         * every call, so recordStart must precede recordEnd for each view.
         */
        private var startAt: Long = 0

        var layoutInflater: LayoutInflater = layoutInflater
            set(value) {
                AppMethodBeat.i(246387)
                field = value
                AppMethodBeat.o(246387)
            }


        init {
            AppMethodBeat.i(246382)
            AppMethodBeat.o(246382)
        }

        private fun recordEnd(parent: View?, name: String?, attrs: AttributeSet) {
            AppMethodBeat.i(246385)
            val end = SystemClock.elapsedRealtime()
            // For example, startAt 1000 and end 1004 give this view a costTime of 4 ms.
            val costTime = end - this.startAt
            val viewData = ViewInflateData()
            viewData.viewName = name
            viewData.costTime = costTime
            // Copies each attribute of the tag as name to raw value; a repeated name keeps the
            // last value.
            for (index in 0 until attrs.attributeCount) {
                viewData.attributes.put(attrs.getAttributeName(index), attrs.getAttributeValue(index))
            }
            LoggerFactory.getLogger().d(TAG, "布局加载->" + viewData.toString())
            pageInflateData?.addViewInflateData(viewData)
            AppMethodBeat.o(246385)
        }

        private fun recordStart() {
            AppMethodBeat.i(246386)
            this.startAt = SystemClock.elapsedRealtime()
            AppMethodBeat.o(246386)
        }

        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
            AppMethodBeat.i(246383)
            recordStart()
            var view: View? = null
            // An AppCompatActivity's delegate gets the first try, so its own widget substitution
            // still applies.
            if (mContext is AppCompatActivity) {
                view = (mContext as AppCompatActivity).getDelegate().createView(parent, name, context, attrs)
            }
            if (view == null) {
                // A name containing a dot is a full class name created as is; a bare tag is
                // resolved by the inflater's own onCreateView.
                if (-1 != name.lastIndexOf('.')) {
                    view = layoutInflater.createView(context, name, null, attrs)
                } else {
                    try {
                        view = layoutInflater.onCreateView(context, parent, name, attrs)
                    } catch (e: ClassNotFoundException) {
                        // Tags the inflater handles itself, such as fragment, are left to it.
                        view = null
                    }
                }
            }
            // Timing is recorded even when view is null, in which case the inflater falls back to
            // creating the view itself.
            recordEnd(parent, name, attrs)
            AppMethodBeat.o(246383)
            return view
        }

        /**
         * Forwards with a null parent so both entry points share the timing logic.
         */
        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
            AppMethodBeat.i(246384)
            val view = onCreateView(null, name, context, attrs)
            AppMethodBeat.o(246384)
            return view
        }
    }


}
