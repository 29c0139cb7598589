/*
 * RecyclerView adapter that shows InfoData items as key and value text rows. updateData replaces
 * the list and rebinds every row. Each bind applies keyMinWidth so that the keys line up as one
 * column.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R

/**
 * 每行一个键值对
 */
class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {

    /* 键所在列的最小宽度，px */
    var keyMinWidth = 0

    private var data: List<InfoData> = emptyList()

    fun updateData(list: List<InfoData>) {
        // The list is stored as passed, without a copy, and notifyDataSetChanged then rebinds all
        // rows.
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.debug_info_item, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Applied on every bind because a recycled holder may carry an older width. Changing
        // keyMinWidth alone does not refresh rows already on screen.
        holder.key.minWidth = keyMinWidth
        holder.key.text = data[position].key
        holder.value.text = data[position].value
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If the row layout lacks either id, !! throws when the holder is created.
         */
        val key: TextView = itemView.findViewById(R.id.debug_info_key)!!
        val value: TextView = itemView.findViewById(R.id.debug_info_value)!!
    }
}
