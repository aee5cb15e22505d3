/*
 * Shows university search results as a list where the part of each name that matches the search
 * keyword is drawn in blue. A caller passes a new list and keyword through updateResults, which
 * redraws every row. Binding passes each name through highlightText, and tapping a row hands that
 * row's university to the listener.
 */
package com.daltavia.ui.me.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.me.bean.UniversityBean

import app.media.file.TextUtils2
import app.media.ui.me.university.UniversitySelectListener

import me.daltavia.R

class UniversitySearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var universities: List<UniversityBean>? = arrayListOf()

    private var keyword: String? = ""

    var listener: UniversitySelectListener? = null

    /**
     * Sets the list and keyword together, so each rebound row is highlighted against the keyword
     * that produced the results. notifyDataSetChanged rebinds every row.
     */
    fun updateResults(universities: List<UniversityBean>, keyword: String?) {
        this.universities = universities
        this.keyword = keyword
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = this.universities?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversitySearchResultViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.university_search_result_item, parent, false)
        return UniversitySearchResultViewHolder(view)
    }

    fun bindItem(holder: UniversitySearchResultViewHolder, position: Int) {
        // The click lambda keeps the bean read here, so a tap reports the university bound to this
        // row, which may be null.
        val universityBean = this.universities?.get(position)
        this.highlightText(holder.nameView, universityBean?.name)
        holder.itemView.setOnClickListener {
            listener?.onSelected(universityBean)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns holders from
        // createItemViewHolder.
        bindItem(holder as UniversitySearchResultViewHolder, position)
    }

    // Colors the first occurrence of the current keyword inside the text
    fun highlightText(view: TextView?, s: String?) {
        if (TextUtils2.isEmptyText(this.keyword)) {
            view?.text = s.toString()
            return
        }
        s?.apply {
            // Matching is case-sensitive and only the first hit is colored. For "Northbridge
            // Harbor" and the keyword "bridge", indexOf gives 5 and endIndex gives 11, so
            // characters 5 to 10 turn blue.
            if (contains(keyword!!)) {
                val startIndex: Int = indexOf(keyword!!)
                val endIndex: Int = startIndex + keyword!!.length
                val spannableString = SpannableString(s)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#0091FF"))
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                view?.apply {
                    text = spannableString
                }
            } else {
                view?.text = s.toString()
            }
        } ?: kotlin.run {
            view?.text = s.toString()
        }
    }

}
